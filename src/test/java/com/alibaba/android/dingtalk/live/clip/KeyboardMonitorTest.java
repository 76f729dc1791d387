package com.alibaba.android.dingtalk.live.clip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DisplayUtils2;

/** The clip editor's keyboard monitor, on a page whose visible frame the keyboard shrinks. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardMonitorTest {

    /**
     * The keyboard is reported shown (with its height) once the visible frame loses more than
     * 300 px, and hidden once the frame is whole again; smaller changes keep the state.
     */
    @Test
    public void reportsOnlyTheKeyboardsChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int screen = DisplayUtils2.getScreenHeight(activity);
        int[] visibleBottom = {screen};
        View page = new View(activity) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect r) {
                r.set(0, 0, 100, visibleBottom[0]);
            }
        };
        page.layout(0, 0, 100, screen);
        List<String> events = new ArrayList<>();
        KeyboardMonitor monitor = new KeyboardMonitor(activity, page, new KeyboardMonitor.KeyboardStateChangeListener() {
            @Override
            public void onShow(int keyboardSize) {
                events.add("show " + keyboardSize);
            }

            @Override
            public void onHide() {
                events.add("hide");
            }
        });

        for (int covered : new int[]{200, 400, 400, 100, 0}) {
            visibleBottom[0] = screen - covered;
            monitor.onGlobalLayout();
        }
        assertEquals(Arrays.asList("show 400", "hide"), events);
    }
}
