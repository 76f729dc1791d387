package com.alibaba.android.rimet.tab.personnal.tabapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalkbase.widgets.guide.CommonGuideView;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;
import com.alipay.security.mobile.util.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AI tab of the home, while the personal edition is not ready. */
@RunWith(RobolectricTestRunner.class)
public class PersonalAiTabAppTest {

    @Test
    public void aiTabOpensItsPageAndShowsItsGuide() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View button = home.getWindow().getDecorView().findViewWithTag("personal_ai");
        assertEquals("AI", ((android.widget.TextView) button).getText().toString());

        // The tab has no view of its own here: choosing it opens its page.
        button.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(new PersonalAiTabApp().getOpenUrl(), opened.getDataString());

        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("person_ai_guide"));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        boolean guide = false;
        for (int i = 0; i < decor.getChildCount(); i++) {
            guide |= decor.getChildAt(i) instanceof CommonGuideView;
        }
        assertTrue(guide);
    }
}
