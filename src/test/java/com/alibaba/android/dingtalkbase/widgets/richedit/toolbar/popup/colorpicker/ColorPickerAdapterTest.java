package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J-C-29, the colour picker: each swatch shows its colour; picking one marks it and reports it. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerAdapterTest {

    @Test
    public void pickingASwatchMarksItAndReportsItsColour() {
        List<Integer> picked = new ArrayList<>();
        ColorPickerAdapter adapter = new ColorPickerAdapter(Arrays.asList(Color.RED, Color.BLUE), picked::add);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        ColorPickerViewHolder red = adapter.onCreateViewHolder(parent, 0);
        ColorPickerViewHolder blue = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(red, 0);
        adapter.onBindViewHolder(blue, 1);
        blue.itemView.performClick();

        assertEquals(1, picked.size());
        assertEquals(Color.BLUE, (int) picked.get(0));
        assertTrue(blue.itemView.isSelected());
        assertFalse(red.itemView.isSelected());
        assertEquals(2, adapter.getItemCount());
    }
}
