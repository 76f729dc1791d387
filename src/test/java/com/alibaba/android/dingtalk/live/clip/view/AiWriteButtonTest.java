/*
 * Checks how the AI intro button switches between its pause and active groups and its commerce
 * label. It also checks that a click reaches the registered listener with the button itself as the
 * view.
 */
package com.alibaba.android.dingtalk.live.clip.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The AI intro button: running shows the pause state; stopped shows its commerce label only when it has text. */
@RunWith(RobolectricTestRunner.class)
public class AiWriteButtonTest {

    @Test
    public void runningHidesTheLabelAndStoppingShowsItWithText() {
        AiWriteButton button = new AiWriteButton(RuntimeEnvironment.getApplication());
        List<View> clicks = new ArrayList<>();
        button.setButtonClickListener(clicks::add);
        button.getCommerceLabel().setText("Pro");

        // Running shows pauseGroup and hides activeGroup, and hides the label even though it has
        // text.
        button.setRunningState(true);
        assertEquals(View.VISIBLE, button.pauseGroup.getVisibility());
        assertEquals(View.GONE, button.activeGroup.getVisibility());
        assertEquals(View.GONE, button.getCommerceLabel().getVisibility());

        // On stopping, the label shows because it holds "Pro"; with empty text set while running,
        // the next stop keeps it gone.
        button.setRunningState(false);
        assertEquals(View.VISIBLE, button.getCommerceLabel().getVisibility());
        button.setRunningState(true);
        button.getCommerceLabel().setText("");
        button.setRunningState(false);
        assertEquals(View.GONE, button.getCommerceLabel().getVisibility());

        button.performClick();
        assertEquals(List.of(button), clicks);
    }
}
