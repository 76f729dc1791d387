package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.fontfamilypicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontType;
import unnamed.IdRes;

/** J-C-30, the font family picker: four fonts, a tap picks one and moves the check mark. */
@RunWith(RobolectricTestRunner.class)
public class FontFamilyViewTest {

    @Test
    public void tappingAFontSelectsItAndTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FontType> picked = new ArrayList<>();
        FontFamilyView view = new FontFamilyView(activity, picked::add);
        activity.setContentView(view, new FrameLayout.LayoutParams(800, 1600));
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 1600);
        RecyclerView list = view.findViewById(IdRes.font_family_recycler);
        assertEquals(4, list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 1600);

        assertEquals(1, picked.size());
        assertEquals(FontType.Type2, picked.get(0));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(IdRes.font_family_selected).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(IdRes.font_family_selected).getVisibility());
    }
}
