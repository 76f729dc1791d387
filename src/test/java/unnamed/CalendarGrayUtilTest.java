/*
 * Writes calendar switches into the ding config and reads them back through the gray helper.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calendar's switches: which keep their first value, which follow the config, which are gated. */
@RunWith(RobolectricTestRunner.class)
public class CalendarGrayUtilTest {

    private static void put(String key, String value) {
        GaeaConfigInterface.getInstance().putConfigValue("ding", key, value);
    }

    @Test
    public void aConstSwitchKeepsItsFirstValueWhileAConfigSwitchFollowsTheConfig() {
        put("enable_calendar_local_reset_folder_android", "true");
        put("optimize_calendar_query_android", "true");
        assertTrue(CalendarGrayUtil.isCalendarLocalResetFolder());
        assertTrue(CalendarGrayUtil.isOptimizeCalendarQuery());

        // Both switches are now false. The local reset folder switch still reads true, holding its
        // first value, while the query switch follows the config.
        put("enable_calendar_local_reset_folder_android", "false");
        put("optimize_calendar_query_android", "false");
        assertTrue(CalendarGrayUtil.isCalendarLocalResetFolder());
        assertFalse(CalendarGrayUtil.isOptimizeCalendarQuery());
    }

    @Test
    public void theHomeTabsNeedTabMode() {
        put("enable_show_public_tab_v2_android", "true");
        put("enable_show_task_tab_v2_android", "true");
        // With tab mode unset, the public and task tabs stay off even though their own switches
        // are on.
        assertFalse(CalendarGrayUtil.isShowPublicTab());
        assertFalse(CalendarGrayUtil.isShowTaskTab());

        // Turning tab mode on lets both tab switches take effect.
        put("enable_show_calendar_tab_mode_v2_android", "true");
        assertTrue(CalendarGrayUtil.isShowPublicTab());
        assertTrue(CalendarGrayUtil.isShowTaskTab());
    }
}
