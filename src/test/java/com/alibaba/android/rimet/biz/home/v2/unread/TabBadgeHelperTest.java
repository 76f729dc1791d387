package com.alibaba.android.rimet.biz.home.v2.unread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabBadgeHelperTest {

    /** The user's choice of tab badges is kept and its listeners are told (on the main thread). */
    @Test
    public void badgeChoiceIsKeptAndListenersAreTold() {
        TabBadgeHelper helper = TabBadgeHelper.getInstance();
        final List<String> told = new ArrayList<>();
        helper.addBadgeConfigChangeListener(new TabBadgeHelper.OnTabBadgeConfigChangeListener() {
            @Override
            public void onBadgeConfigChange() {
                told.add("changed");
            }
        });
        helper.setBadgeConfig(Arrays.asList("doc", "todo"));
        assertEquals(1, told.size());
        assertTrue(helper.isBadgeEnabled("doc"));
        assertFalse(helper.isBadgeEnabled("mail"));
        assertFalse(helper.isBadgeEnabled(""));
        // An empty choice turns every badge off rather than going back to the defaults.
        helper.setBadgeConfig(Collections.<String>emptyList());
        assertFalse(helper.isBadgeEnabled("doc"));
        assertEquals(2, told.size());
    }
}
