package com.alibaba.android.rimet.tab.personnal.tabapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.personal.header.PersonalHeaderView;
import com.alibaba.android.dingtalkbase.widgets.guide.CommonGuideView;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;
import com.alibaba.android.rimet.ningjiaoyun.R;
import com.alipay.security.mobile.util.LocalBroadcastManager;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PersonalGray;

/** The AI tab of the home: the personal module makes its page. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PersonalAiTabAppTest {

    @Test
    public void aiTabOpensItsPageAndShowsItsGuide() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View button = home.getWindow().getDecorView().findViewWithTag("personal_ai");
        assertEquals("AI", ((android.widget.TextView) button).getText().toString());

        // The personal module makes the tab's page: the header of the AI page, with its title;
        // nobody is signed in, so the header shows no avatar.
        button.performClick();
        PersonalHeaderView header = (PersonalHeaderView) ((ViewGroup) home.findViewById(R.id.home_content)).getChildAt(0);
        assertEquals(home.getString(R.string.dt_personal_ai_conversation),
            ((TextView) header.contentContainer.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, header.avatarView.getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());

        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("person_ai_guide"));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        boolean guide = false;
        for (int i = 0; i < decor.getChildCount(); i++) {
            guide |= decor.getChildAt(i) instanceof CommonGuideView;
        }
        assertTrue(guide);
    }

    @Test
    public void withThePersonalEditionOnTheAvatarIsReadyToDragOntoTheModeSwitch() {
        GaeaConfigInterface.getInstance().putConfigValue("general", "enable_personal_edition_v2_android", "true");
        PersonalGray.personalEditionCache = null;
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.getWindow().getDecorView().findViewWithTag("personal_ai").performClick();
        PersonalHeaderView header = (PersonalHeaderView) ((ViewGroup) home.findViewById(R.id.home_content)).getChildAt(0);

        // The page's drop area goes over the home's tab container, so a long press starts the drag.
        assertEquals(home.findViewById(R.id.tab_app_container), header.headerInfo.shortcutData);
        assertTrue(header.avatarView.hasOnLongClickListeners());
        GaeaConfigInterface.getInstance().putConfigValue("general", "enable_personal_edition_v2_android", "false");
        PersonalGray.personalEditionCache = null;
    }
}
