package com.alibaba.android.rimet.biz.home.v2.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChatViewIds;
import unnamed.R;

/** The org's head colour themes the home: its theme view and the page of the tab it shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeExclusiveThemeWidgetTest {

    @After
    public void noHeadColour() {
        GaeaConfigInterface.getInstance().putConfigValue("realm", "head_bg_color", null);
    }

    /** With a head colour set, the theme view shows it and the chats page gets its gradient. */
    @Test
    public void headColourPaintsTheHomeAndTheShownPage() {
        GaeaConfigInterface.getInstance().putConfigValue("realm", "head_bg_color", String.valueOf(0xFF3366FF));
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        LayerDrawable theme = (LayerDrawable) home.findViewById(R.id.home_theme_view).getBackground();
        assertEquals(0xFF3366FF, ((ColorDrawable) theme.getDrawable(1)).getColor());
        assertNull(home.findViewById(R.id.tab_app_container).getBackground());
        View page = (View) home.findViewById(ChatViewIds.nested_frame_ly_id);
        assertTrue(page.getBackground() instanceof LayerDrawable);
    }

    /** A page shown and closed again before the home is laid out leaves the themed home working. */
    @Test
    public void pageClosedBeforeLayoutIsPassedOver() {
        GaeaConfigInterface.getInstance().putConfigValue("realm", "head_bg_color", String.valueOf(0xFF3366FF));
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment page = new Fragment(android.R.layout.simple_list_item_1);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        home.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        home.getWindow().getDecorView().requestLayout();
        ShadowLooper.idleMainLooper();
        assertTrue(home.findViewById(R.id.home_theme_view).getBackground() instanceof LayerDrawable);
    }

    /** Without one (the stored default 1) the home keeps its own backgrounds. */
    @Test
    public void noHeadColourLeavesTheHomeAlone() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(home.findViewById(R.id.home_theme_view).getBackground());
        assertTrue(home.findViewById(R.id.tab_app_container).getBackground() instanceof ColorDrawable);
    }
}
