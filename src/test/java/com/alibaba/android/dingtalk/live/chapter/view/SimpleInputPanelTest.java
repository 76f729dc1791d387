package com.alibaba.android.dingtalk.live.chapter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveIds;

/** The chapter input panel: shows a prefilled text with its count, confirms it, closes on a tap outside. */
@RunWith(RobolectricTestRunner.class)
public class SimpleInputPanelTest {

    @Test
    public void confirmsTheTextAndClosesOnATapOutside() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleInputPanel panel = new SimpleInputPanel(activity);
        activity.setContentView(panel);
        List<String> heard = new ArrayList<>();
        panel.setInputListener(new SimpleInputPanel.InputListener() {
            @Override
            public void onConfirmClick(String inputText) {
                heard.add("confirm " + inputText);
            }

            @Override
            public void onDismiss() {
                heard.add("dismiss");
            }
        });
        TextView confirm = panel.findViewById(LiveIds.btn_edit_confirm);

        panel.show(null);
        assertFalse(confirm.isEnabled());
        panel.show("Intro");
        assertTrue(panel.isShowing());
        assertEquals("5/32", panel.inputLimitView.getText().toString());
        confirm.performClick();
        panel.performClick();

        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(List.of("confirm Intro", "dismiss"), heard);
    }
}
