/*
 * Tests the pull-down gesture on the home's chat list with the drop-down switch turned on before
 * each test and cleared after it. pull finds the shown list with findList and builds one touch
 * gesture from its window position. It sends the events through the activity's dispatchTouchEvent
 * and then advances the main looper's clock so the springs finish. Each test then reads the
 * drop-down layout's scrollY and whether the more page's Close, the tab bar and the top bar are
 * shown.
 */
package com.alibaba.android.rimet.biz.home.v2.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkim.session.SessionListTest;
import com.alibaba.android.dingtalkim.session.v7.view.SessionHomeDropDownLayout;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import unnamed.ChatViewIds;

import static org.robolectric.Shadows.shadowOf;

/** The home's chat list pulled down: past its threshold it opens the "more" page above it. */
@RunWith(RobolectricTestRunner.class)
public class HomeMorePageTest {

    /**
     * These values are put before each test builds the home, so the home sees focus mode off and
     * the drop-down on.
     */
    @Before
    public void dropDownOn() {
        GaeaConfigInterface.getInstance().putConfigValue("im", "session_focus_enable", "false");
        GaeaConfigInterface.getInstance().putConfigValue("im", "en_session_list_drop_down_1219_android", "true");
    }

    @After
    public void dropDownOff() {
        // Only the drop-down switch is cleared; the focus switch keeps "false" after the test.
        GaeaConfigInterface.getInstance().putConfigValue("im", "en_session_list_drop_down_1219_android", null);
    }

    /** The finger goes down on the list, moves down px in steps and is lifted; the springs settle. */
    static void pull(LaunchHomeActivity home, int px) {
        // Starts the search at the drop-down view; if no shown list is found, the null leads to a
        // NullPointerException on the next call.
        RecyclerView list = findList(home.findViewById(ChatViewIds.drop_down_view_id));
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The touch goes in at the list's horizontal centre in window coordinates, 20 px below its
        // top edge.
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 20;
        // Every event reuses this down time, so the events form one gesture.
        long down = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves in 10 px steps: 200 gives 20 moves ending at y+200, and 40 gives 4. When px is not
        // a multiple of 10, the last move stops short of px, but the lift still happens at y+px.
        for (int moved = 10; moved <= px; moved += 10) {
            home.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + moved, 0));
        }
        home.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + px, 0));
        // Advances the clock by a second so the posted spring animations run to the end before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView that is shown. A
     * hidden RecyclerView is not returned, but its children are still searched.
     */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when neither this view nor any descendant is a shown RecyclerView.
        return null;
    }

    /**
     * A long pull expands the list away and shows the more page, the tab bar stepping aside and the
     * header faded out; its Close folds the list back, hides the page and brings both back.
     */
    @Test
    public void longPullOpensTheMorePageAndCloseFoldsItBack() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SessionHomeDropDownLayout dropDown = home.findViewById(ChatViewIds.drop_down_view_id);
        pull(home, 200);
        // A scrollY of minus the layout's height means the list has moved fully out of view.
        assertEquals(-dropDown.getHeight(), dropDown.getScrollY());
        View close = SessionListTest.findText(home.findViewById(unnamed.R.id.home_more_container), "Close");
        assertTrue(close.isShown());
        assertFalse(home.findViewById(unnamed.R.id.home_tab_bar).isShown());
        assertFalse(home.findViewById(unnamed.R.id.session_top_bar).isShown());

        close.performClick();
        // Closing animates too, so the clock is advanced a second before reading the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, dropDown.getScrollY());
        assertFalse(close.isShown());
        assertTrue(home.findViewById(unnamed.R.id.home_tab_bar).isShown());
        assertTrue(home.findViewById(unnamed.R.id.session_top_bar).isShown());
    }

    /** A pull short of 60 dp springs back and opens nothing. */
    @Test
    public void shortPullSpringsBack() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // 40 px stops short of the threshold, so lifting the finger should spring the list back.
        pull(home, 40);
        assertEquals(0, ((View) home.findViewById(ChatViewIds.drop_down_view_id)).getScrollY());
        View close = SessionListTest.findText(home.findViewById(unnamed.R.id.home_more_container), "Close");
        // The page may not have been inflated at all, which leaves Close null, or it may be
        // present but hidden.
        assertTrue(close == null || !close.isShown());
    }
}
