package com.alibaba.android.dingtalk.live.chapter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveIds;

/** The chapter input panel: shows a prefilled text with its count, confirms it, closes on a tap outside once the keyboard is down. */
@RunWith(RobolectricTestRunner.class)
public class SimpleInputPanelTest {
    private KeyboardPanel panel;
    private final List<String> heard = new ArrayList<>();

    /** A panel whose window shows the keyboard over its lower part while keyboardUp is set. */
    private static class KeyboardPanel extends SimpleInputPanel {
        boolean keyboardUp;

        KeyboardPanel(Context context) {
            super(context);
        }

        @Override
        public void getWindowVisibleDisplayFrame(Rect outRect) {
            outRect.set(0, 0, 480, keyboardUp ? 0 : 100_000);
        }
    }

    @Before
    public void openPanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = new KeyboardPanel(activity);
        activity.setContentView(panel);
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
    }

    @Test
    public void confirmsTheTextAndClosesOnATapOutside() {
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

    /** A tap outside while the keyboard is up hides the panel, but it is dismissed only once the keyboard goes down. */
    @Test
    public void dismissWaitsForTheKeyboardToGoDown() {
        panel.show("Intro");
        panel.keyboardUp = true;
        panel.getViewTreeObserver().dispatchOnGlobalLayout();
        panel.performClick();
        assertFalse(panel.isShowing());
        assertTrue(heard.isEmpty());

        panel.keyboardUp = false;
        panel.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(List.of("dismiss"), heard);
    }
}
