package com.alibaba.android.teleconf.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rect video tile shows the avatar, dimmed or with a state line. */
@RunWith(RobolectricTestRunner.class)
public class TeleVideoRectAvatarViewTest {

    @Test
    public void stateLineShowsOnlyWithTips() {
        TeleVideoRectAvatarView view = new TeleVideoRectAvatarView(RuntimeEnvironment.getApplication());
        view.showAvatarWithState("https://img.example/a.png", "s1", "Reconnecting");
        assertEquals(View.VISIBLE, view.coverView.getVisibility());
        assertEquals(View.VISIBLE, view.stateView.getVisibility());
        assertEquals("Reconnecting", view.stateView.getText().toString());

        // Empty tips: a plain avatar with neither cover nor state.
        view.showAvatarWithState("https://img.example/a.png", "s1", "");
        assertEquals(View.GONE, view.coverView.getVisibility());
        assertEquals(View.GONE, view.stateView.getVisibility());

        view.showDimmedAvatar("https://img.example/a.png", "s1");
        assertEquals(View.VISIBLE, view.coverView.getVisibility());
    }
}
