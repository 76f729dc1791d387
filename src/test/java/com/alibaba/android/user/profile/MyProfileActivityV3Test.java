package com.alibaba.android.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The own profile screen opens on the page its "index" extra names, and its tabs turn the pages. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityV3Test {

    @Test
    public void opensOnIndexedPageAndTabsFollowThePager() {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.user.profile.MyProfileActivityV3")).putExtra("index", 1);
        MyProfileActivityV3 activity = Robolectric.buildActivity(MyProfileActivityV3.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.viewPager.getCurrentItem());
        // The old layout's tab view is the layout's own; the organisations tab is the selected one.
        TextView orgsTab = (TextView) ((android.view.ViewGroup) activity.findViewById(unnamed.IdRes5.tab_profile_title)).getChildAt(1);
        assertEquals("My organisations", orgsTab.getText().toString());
        assertTrue(orgsTab.isSelected());

        ((android.view.ViewGroup) activity.findViewById(unnamed.IdRes5.tab_profile_title)).getChildAt(0).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
    }
}
