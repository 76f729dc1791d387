/*
 * Answers calendar feature-switch and settings questions from remote configuration. Values come by
 * one of three routes: getConfigSwitch reads on every call, getConstSwitch reads once per open id
 * and key and then serves the result from grayCache, and the remaining methods call the config
 * interfaces directly. A few composite checks (isAliUser, isCalendarOfflineV4Enabled,
 * isShowSyncMainCalendarEntry, isCalendarSyncMail) keep their own per-user LongSparseArray caches,
 * which are filled on the first call and read afterwards. isShowSyncMainCalendarEntry depends on
 * isCalendarSyncMail, which also writes a preference. The home-tab URL methods parse a JSON config
 * string and return an empty string on any failure.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import com.alibaba.android.dingtalk.config.base.ConfigInterface;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.auth.AuthService;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member is static, so callers use the class directly. All mutable state lives in the five
 * public cache maps and the dispatch hook, and nothing in this class removes cache entries.
 */
public class CalendarGrayUtil {
    // Hot-patch hook; when set, calls are dispatched to the patched implementation.
    private static transient IpChange $ipChange;

    // Per-user caches of evaluated gray switches.
    @NonNull
    public static final LongSparseArray<Boolean> aliUserCache = new LongSparseArray<>();

    /**
     * Holds the combined result of isShowSyncMainCalendarEntry, keyed by the AuthService open id.
     */
    @NonNull
    public static final LongSparseArray<Boolean> mergeEmailCache = new LongSparseArray<>();
    /**
     * Holds the offline-V4 flag read by isCalendarOfflineV4Enabled, keyed by open id, so a config
     * change after the first read is not seen for that id.
     */
    public static final LongSparseArray<Boolean> offlineCache = new LongSparseArray<>();
    /**
     * Holds the cloud-setting result of isCalendarSyncMail, keyed by open id. Filling it is also
     * the only point where the matching preference is written.
     */
    public static final LongSparseArray<Boolean> syncMailCache = new LongSparseArray<>();
    /**
     * Keys have the form openId_ding_key, built in getConstSwitch. ConcurrentHashMap rejects null
     * values, so a null from get always means the key was never filled.
     */
    public static final ConcurrentHashMap<String, Boolean> grayCache = new ConcurrentHashMap<>();

    public static boolean isOptimizeCalendarQuery() {
        // Each method first asks the runtime whether a replacement is registered under its own
        // string id. If one is, the boxed result is unwrapped and the body below is skipped, so a
        // replacement must return a non-null Boolean or unboxing throws.
        if (AndroidInstantRuntime.support($ipChange, "1949345530")) {
            return ((Boolean) $ipChange.ipc$dispatch("1949345530", new Object[0])).booleanValue();
        }
        // Goes through getConfigSwitch, so the value is read fresh on every call instead of being
        // cached like getConstSwitch values.
        return getConfigSwitch("optimize_calendar_query_android", false);
    }

    public static boolean isShowPublicTab() {
        if (AndroidInstantRuntime.support($ipChange, "1773520920")) {
            return ((Boolean) $ipChange.ipc$dispatch("1773520920", new Object[0])).booleanValue();
        }
        // The tab-mode switch is checked first, and && short-circuits, so the public-tab key is
        // only read when tab mode is on; with tab mode off the result is false whatever the second
        // key holds.
        return isShowCalendarTabMode() && GaeaConfigInterface.getInstance().getBoolean(Module.DING.getValue(), "enable_show_public_tab_v2_android", false);
    }

    public static boolean isShowTaskTab() {
        if (AndroidInstantRuntime.support($ipChange, "485764340")) {
            return ((Boolean) $ipChange.ipc$dispatch("485764340", new Object[0])).booleanValue();
        }
        // Uses the same gating as isShowPublicTab: the task-tab key matters only while
        // isShowCalendarTabMode returns true.
        return isShowCalendarTabMode() && GaeaConfigInterface.getInstance().getBoolean(Module.DING.getValue(), "enable_show_task_tab_v2_android", false);
    }

    public static boolean isQuickTaskTab() {
        if (AndroidInstantRuntime.support($ipChange, "1419245381")) {
            return ((Boolean) $ipChange.ipc$dispatch("1419245381", new Object[0])).booleanValue();
        }
        // Both conditions must hold. The config switch is read first, so TabUtil.isSupported is
        // only consulted when the switch is on.
        return isQuickTaskAddTab() && TabUtil.isSupported();
    }

    public static boolean isQuickTaskAddTab() {
        if (AndroidInstantRuntime.support($ipChange, "1875798968")) {
            return ((Boolean) $ipChange.ipc$dispatch("1875798968", new Object[0])).booleanValue();
        }
        return getConfigSwitch("enable_quick_task_add_tab_android", false);
    }

    public static boolean isQuickTaskTabDefaultShow() {
        if (AndroidInstantRuntime.support($ipChange, "-1252769105")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1252769105", new Object[0])).booleanValue();
        }
        return getConfigSwitch("enable_quick_task_tab_default_show_android", false);
    }

    public static boolean isDisableTooLong2PullTaskData() {
        if (AndroidInstantRuntime.support($ipChange, "939313166")) {
            return ((Boolean) $ipChange.ipc$dispatch("939313166", new Object[0])).booleanValue();
        }
        // The default is true, so the feature stays disabled unless config explicitly sets the key
        // to false. The value is then cached for the current open id.
        return getConstSwitch("disable_too_long_2_pull_task_data_v2_android", true);
    }

    public static boolean isCalendarLocalResetFolder() {
        if (AndroidInstantRuntime.support($ipChange, "-124962730")) {
            return ((Boolean) $ipChange.ipc$dispatch("-124962730", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_calendar_local_reset_folder_android", false);
    }

    public static boolean isReduceCalendarPermissionCheck() {
        if (AndroidInstantRuntime.support($ipChange, "1805296932")) {
            return ((Boolean) $ipChange.ipc$dispatch("1805296932", new Object[0])).booleanValue();
        }
        return getConstSwitch("reduce_calendar_permission_check_frequency_android", false);
    }

    public static String getEventDefaultDurationSettings() {
        if (AndroidInstantRuntime.support($ipChange, "2106302673")) {
            return (String) $ipChange.ipc$dispatch("2106302673", new Object[0]);
        }
        // The raw string is handed back unparsed, with an empty default, so callers must handle an
        // empty string when the key is missing.
        String serverStr = GaeaConfigInterface.getInstance().getString(Module.DING.getValue(), "event_default_duration_value", "");
        AppLogger.info("[CalendarGrayUtil] getEventDefaultDurationSettings serverStr=", serverStr);
        return serverStr;
    }

    public static boolean isCancelRemindButtonOrder() {
        if (AndroidInstantRuntime.support($ipChange, "557172109")) {
            return ((Boolean) $ipChange.ipc$dispatch("557172109", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_cancel_remind_button_order_android", false);
    }

    public static boolean isOptCalendarSyncTaskExecute() {
        if (AndroidInstantRuntime.support($ipChange, "1260376269")) {
            return ((Boolean) $ipChange.ipc$dispatch("1260376269", new Object[0])).booleanValue();
        }
        return getConfigSwitch("opt_calendar_sync_task_execute_android", false);
    }
    public static boolean isDisable0xu0000CrashAlarm() {
        if (AndroidInstantRuntime.support($ipChange, "2099735749")) {
            return ((Boolean) $ipChange.ipc$dispatch("2099735749", new Object[0])).booleanValue();
        }
        // Read directly without caching, with a default of true, so the alarm stays disabled
        // unless config sets false.
        return GaeaConfigInterface.getInstance().getBoolean(Module.DING.getValue(), "disable_0xu0000_crash_alarm_android", true);
    }

    public static boolean isFixRepeatCalendarOverFlow() {
        if (AndroidInstantRuntime.support($ipChange, "-1576874241")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1576874241", new Object[0])).booleanValue();
        }
        // Defaults to true and is read fresh each time through getConfigSwitch.
        return getConfigSwitch("fix_repeat_calendar_over_flow_error_android", true);
    }



    public static boolean isWidgetFilterEvent() {
        if (AndroidInstantRuntime.support($ipChange, "1763980076")) {
            return ((Boolean) $ipChange.ipc$dispatch("1763980076", new Object[0])).booleanValue();
        }
        // Cached through getConstSwitch with a true default: the first read for an open id decides
        // the value for the rest of the process.
        return getConstSwitch("enable_widget_filter_event_android", true);
    }

    public static boolean isOptimizeDrawerStatusBar() {
        if (AndroidInstantRuntime.support($ipChange, "204462603")) {
            return ((Boolean) $ipChange.ipc$dispatch("204462603", new Object[0])).booleanValue();
        }
        return getConstSwitch("optimize_calendar_drawer_status_bar_android", true);
    }

    public static boolean isCalendarSharySchedulePage() {
        if (AndroidInstantRuntime.support($ipChange, "-1703987291")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1703987291", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_calendar_share_schedule_page_android", true);
    }

    public static boolean isShowMoreShareCalendar() {
        if (AndroidInstantRuntime.support($ipChange, "2118114111")) {
            return ((Boolean) $ipChange.ipc$dispatch("2118114111", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_show_more_share_calendar_android", false);
    }

    public static boolean isCalendarBatchImportCourse() {
        if (AndroidInstantRuntime.support($ipChange, "969625384")) {
            return ((Boolean) $ipChange.ipc$dispatch("969625384", new Object[0])).booleanValue();
        }
        // Both the config flag (default true) and ActivityUtils.isSupported must hold. The flag is
        // evaluated first.
        return GaeaConfigInterface.getInstance().getBoolean(Module.DING.getValue(), "enable_calendar_batch_import_course_android", true) && ActivityUtils.isSupported();
    }

    public static boolean isThreeDayViewMergeData() {
        if (AndroidInstantRuntime.support($ipChange, "-209307210")) {
            return ((Boolean) $ipChange.ipc$dispatch("-209307210", new Object[0])).booleanValue();
        }
        // Uses a typed GaeaConfigKey instead of a module and key string pair, and is not cached
        // here.
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.CALENDAR_THREE_DAY_VIEW_MERGE_DATA_ENABLE, false);
    }

    public static boolean isWeekViewDefault() {
        if (AndroidInstantRuntime.support($ipChange, "926831794")) {
            return ((Boolean) $ipChange.ipc$dispatch("926831794", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_week_view_default_android", false);
    }

    public static boolean isFixMonthViewQuickBack() {
        if (AndroidInstantRuntime.support($ipChange, "-1966151101")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1966151101", new Object[0])).booleanValue();
        }
        return getConstSwitch("fix_month_view_quick_back_android", true);
    }

    public static boolean isCalendarAddFragmentAlarmV2() {
        if (AndroidInstantRuntime.support($ipChange, "982295663")) {
            return ((Boolean) $ipChange.ipc$dispatch("982295663", new Object[0])).booleanValue();
        }
        // Read directly through the module and key pair on each call, with no caching in this
        // class.
        return GaeaConfigInterface.getInstance().getBoolean(Module.DING.getValue(), "enable_calendar_add_fragment_alarm_v2_android", false);
    }

    public static boolean isFixQueryConflictCalendarTitle() {
        if (AndroidInstantRuntime.support($ipChange, "-714616526")) {
            return ((Boolean) $ipChange.ipc$dispatch("-714616526", new Object[0])).booleanValue();
        }
        return getConfigSwitch("fix_query_conflict_calendar_title_android", true);
    }

    public static boolean isTooLong2DirectAckSuccess() {
        if (AndroidInstantRuntime.support($ipChange, "612451907")) {
            return ((Boolean) $ipChange.ipc$dispatch("612451907", new Object[0])).booleanValue();
        }
        // Default false, uncached, so a remote change takes effect on the next call.
        return getConfigSwitch("enable_too_long_2_direct_ack_success_android", false);
    }

    public static boolean isCreateMenuBlur() {
        if (AndroidInstantRuntime.support($ipChange, "231218971")) {
            return ((Boolean) $ipChange.ipc$dispatch("231218971", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.CALENDAR_CREATE_MENU_BLUR_ENABLE, false);
    }

    public static boolean isAliUser() {
        if (AndroidInstantRuntime.support($ipChange, "1094055176")) {
            return ((Boolean) $ipChange.ipc$dispatch("1094055176", new Object[0])).booleanValue();
        }
        boolean isAliUser;
        // The cache is keyed by the contact user id, so switching user triggers a fresh lookup
        // while the old user's entry stays in the map.
        long userId = ContactInterface.getInstance().getCurrentUid();
        // The check keys on the current user id, while the other per-user caches key on
        // the AuthService open id. After the put the entry is non-null, so the unboxing on return
        // has a value to work with.
        if (aliUserCache.get(userId) == null) {
            // The lookup and its log line run only on a cache miss, so repeated calls cost one
            // sparse-array read each.
            isAliUser = ContactInterface.getInstance().isAliUser(false);
            AppLogger.info("[CalendarGrayUtil] isAliUser, isAliUser:", String.valueOf(isAliUser));
            aliUserCache.put(userId, isAliUser);
        }
        return aliUserCache.get(userId);
    }

    public static boolean isCalendarViewMonitor() {
        if (AndroidInstantRuntime.support($ipChange, "-1280849773")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1280849773", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_calendar_view_monitor_android", false);
    }

    @Deprecated
    public static boolean isCalendarSmartDeviceCheckIn() {
        if (AndroidInstantRuntime.support($ipChange, "1013202878")) {
            return ((Boolean) $ipChange.ipc$dispatch("1013202878", new Object[0])).booleanValue();
        }
        // Uses the older ConfigInterface with a ConfigKey, not the Gaea config the other methods
        // use, and defaults to true.
        return ConfigInterface.getInstance().getBooleanByKey(ConfigKey.CALENDAR_SMART_DEVICE_CHECK_IN, true);
    }

    public static boolean isSupportCheckout() {
        if (AndroidInstantRuntime.support($ipChange, "1313687321")) {
            return ((Boolean) $ipChange.ipc$dispatch("1313687321", new Object[0])).booleanValue();
        }
        // Uncached typed-key read with a false default.
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.CALENDAR_SUPPORT_CHECKOUT_ENABLE, false);
    }

    public static boolean isOtherAccountLoginManage() {
        if (AndroidInstantRuntime.support($ipChange, "-1220677724")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1220677724", new Object[0])).booleanValue();
        }
        // Uncached typed-key read with a false default.
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.CALENDAR_OTHER_ACCOUNT_LOGIN_MANAGE_ENABLE, false);
    }

    public static boolean isCalendarBackUpStream() {
        if (AndroidInstantRuntime.support($ipChange, "1729886696")) {
            return ((Boolean) $ipChange.ipc$dispatch("1729886696", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_calendar_back_up_stream_android", false);
    }

    public static boolean isCalendarCreateBackUpStream() {
        if (AndroidInstantRuntime.support($ipChange, "-1323472493")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1323472493", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_calendar_create_back_up_stream_android", false);
    }

    public static boolean isDingTalkApp() {
        if (AndroidInstantRuntime.support($ipChange, "1009394594")) {
            return ((Boolean) $ipChange.ipc$dispatch("1009394594", new Object[0])).booleanValue();
        }
        // Compares the running app's package name against two fixed names and returns true on
        // either match. The context is fetched again for the second comparison only if the first
        // fails.
        return "com.alibaba.dingtalk.global".equals(AppContextHolder.getInstance().getContext().getPackageName()) || "com.alibaba.android.rimet".equals(AppContextHolder.getInstance().getContext().getPackageName());
    }

    public static boolean isCalendarWidgetLoadFromLocalV2() {
        if (AndroidInstantRuntime.support($ipChange, "2119101949")) {
            return ((Boolean) $ipChange.ipc$dispatch("2119101949", new Object[0])).booleanValue();
        }
        // Equivalent to getConstSwitch with a false default, so the result is cached per open id.
        return getConstSwitchDefaultFalse("calendar_widget_load_from_local_v2_android");
    }

    public static boolean isListCalendarNewestStartTimeRound() {
        if (AndroidInstantRuntime.support($ipChange, "474740743")) {
            return ((Boolean) $ipChange.ipc$dispatch("474740743", new Object[0])).booleanValue();
        }
        // Defaults to true and is read on every call, not cached.
        return getConfigSwitch("enable_list_calendar_newest_start_time_round_android", true);
    }

    public static boolean isOptCalendarDbSaveCost() {
        if (AndroidInstantRuntime.support($ipChange, "-240063592")) {
            return ((Boolean) $ipChange.ipc$dispatch("-240063592", new Object[0])).booleanValue();
        }
        // Defaults to true and is uncached, so config can switch it off at run time.
        return getConfigSwitch("opt_calendar_db_save_cost_v3_android", true);
    }

    public static boolean isOptCalendarDataDuplicateDbSave() {
        if (AndroidInstantRuntime.support($ipChange, "995788186")) {
            return ((Boolean) $ipChange.ipc$dispatch("995788186", new Object[0])).booleanValue();
        }
        // Same uncached read as the other getConfigSwitch callers, with a true default.
        return getConfigSwitch("opt_calendar_data_duplicate_db_save_android", true);
    }

    public static boolean isCalendarMultiEventStyle() {
        if (AndroidInstantRuntime.support($ipChange, "-1124539524")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1124539524", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_calendar_multi_event_style_android", true);
    }

    public static boolean isCalendarTaskAllDayShow() {
        if (AndroidInstantRuntime.support($ipChange, "-1911792920")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1911792920", new Object[0])).booleanValue();
        }
        // Calls getSwitchValue directly with the module value from Module.DING, mirroring
        // getConfigSwitch, with a true default and no caching.
        return GaeaConfigInterface.getInstance().getSwitchValue(Module.DING.getValue(), "enable_calendar_task_all_day_show_android", true, true);
    }

    public static boolean isCalendarTaskEventShow() {
        if (AndroidInstantRuntime.support($ipChange, "828142488")) {
            return ((Boolean) $ipChange.ipc$dispatch("828142488", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_calendar_task_event_show_android", true);
    }

    public static boolean isCalendarTransparentChannel() {
        if (AndroidInstantRuntime.support($ipChange, "944432142")) {
            return ((Boolean) $ipChange.ipc$dispatch("944432142", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_calendar_transparent_channel_android", false);
    }

    public static boolean isCalendarListViewTopDateV2() {
        if (AndroidInstantRuntime.support($ipChange, "-1600467142")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1600467142", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_calendar_listview_top_date_v2_android", true);
    }

    public static boolean isCalendarOfflineV4Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-720749963")) {
            return ((Boolean) $ipChange.ipc$dispatch("-720749963", new Object[0])).booleanValue();
        }
        // The cache key is the AuthService open id, not the contact uid that isAliUser uses.
        long openId = AuthService.getInstance().getOpenId();
        if (offlineCache.get(openId) == null) {
            // Evaluated only on a cache miss; the logged line records the value that will be
            // served for this open id from then on.
            boolean offlineV4Enable = GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.CALENDAR_OFFLINE_V4_ENABLE, false);
            AppLogger.log(true, "[CalendarGrayUtil] isEnableGrayCalendarOfflineV3  offlineV4Enable=" + offlineV4Enable);
            offlineCache.put(openId, offlineV4Enable);
        }
        return offlineCache.get(openId);
    }

    public static boolean isNewVersionSupported() {
        if (AndroidInstantRuntime.support($ipChange, "-1615289071")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1615289071", new Object[0])).booleanValue();
        }
        // The first true condition wins, and later checks are skipped. For example, if the
        // week-view switch and both device checks are false, a screen width of 1080 returns true
        // and 1079 returns false.
        return isWeekViewDefault() || DeviceCheck.isTargetDevice() || ActivityUtils.isTabletMode() || ActivityUtils.getScreenWidth(ResourceUtils.getContext()) >= 1080;
    }

    public static boolean isSyncWidgetFolderSetting() {
        if (AndroidInstantRuntime.support($ipChange, "486584696")) {
            return ((Boolean) $ipChange.ipc$dispatch("486584696", new Object[0])).booleanValue();
        }
        // Cached per open id through getConstSwitch with a true default.
        return getConstSwitch("enable_sync_widget_folder_setting_android", true);
    }

    public static boolean isSyncUnSelectFolder() {
        if (AndroidInstantRuntime.support($ipChange, "388405770")) {
            return ((Boolean) $ipChange.ipc$dispatch("388405770", new Object[0])).booleanValue();
        }
        // Cached per open id with a false default, by way of getConstSwitchDefaultFalse.
        return getConstSwitchDefaultFalse("enable_sync_un_select_folder_android");
    }

    public static boolean isWidgetFilterFinishedTaskV3() {
        if (AndroidInstantRuntime.support($ipChange, "1469868369")) {
            return ((Boolean) $ipChange.ipc$dispatch("1469868369", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_widget_filter_finished_task_v3_android", false);
    }

    public static boolean isCalendarShowLocalMailEvent() {
        if (AndroidInstantRuntime.support($ipChange, "-1457440877")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1457440877", new Object[0])).booleanValue();
        }
        // Same cached false-default path as isSyncUnSelectFolder.
        return getConstSwitchDefaultFalse("calendar_show_local_mail_event_android");
    }

    public static boolean isFixApprovalZeroToZero() {
        if (AndroidInstantRuntime.support($ipChange, "-761722091")) {
            return ((Boolean) $ipChange.ipc$dispatch("-761722091", new Object[0])).booleanValue();
        }
        // Uncached direct read with a false default.
        return GaeaConfigInterface.getInstance().getBoolean(Module.DING.getValue(), "fix_approval_zero_to_zero_android", false);
    }

    public static boolean isDisableCalendarCheckConfig() {
        if (AndroidInstantRuntime.support($ipChange, "-1978453591")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1978453591", new Object[0])).booleanValue();
        }
        return getConstSwitch("disable_calendar_check_config_android", false);
    }

    public static boolean isDisableRefreshTitleInTab() {
        if (AndroidInstantRuntime.support($ipChange, "-2010705408")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2010705408", new Object[0])).booleanValue();
        }
        // Uncached, defaulting to true, so refreshing the title in the tab stays disabled unless
        // config sets false.
        return getConfigSwitch("disable_refresh_title_in_tab_android", true);
    }

    public static boolean isFixConcurrentModificationException() {
        if (AndroidInstantRuntime.support($ipChange, "445521956")) {
            return ((Boolean) $ipChange.ipc$dispatch("445521956", new Object[0])).booleanValue();
        }
        // Uncached, default false.
        return getConfigSwitch("fix_calendar_concurrent_modification_exception_android", false);
    }

    public static boolean isPopupWindowDarkMode() {
        if (AndroidInstantRuntime.support($ipChange, "306868875")) {
            return ((Boolean) $ipChange.ipc$dispatch("306868875", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_popup_window_dark_mode_android", false);
    }

    public static boolean isHomeTabMeetingEmpty() {
        if (AndroidInstantRuntime.support($ipChange, "-17492371")) {
            return ((Boolean) $ipChange.ipc$dispatch("-17492371", new Object[0])).booleanValue();
        }
        // True whenever getHomeTabMeetingUrl yields an empty string. That covers tab mode off, no
        // corp id, missing or unparsable config, a missing url field, or any exception during
        // lookup.
        return StringUtils.isEmpty(getHomeTabMeetingUrl());
    }

    public static boolean isOptimizeInvalidCharFilter() {
        if (AndroidInstantRuntime.support($ipChange, "1011735551")) {
            return ((Boolean) $ipChange.ipc$dispatch("1011735551", new Object[0])).booleanValue();
        }
        return getConstSwitch("enable_optimize_invalid_char_filter_android", true);
    }

    public static boolean isNewTaskFolderTag() {
        if (AndroidInstantRuntime.support($ipChange, "-557519903")) {
            return ((Boolean) $ipChange.ipc$dispatch("-557519903", new Object[0])).booleanValue();
        }
        // Uncached, default false.
        return getConfigSwitch("enable_new_task_folder_tag_android", false);
    }

    public static boolean isFixCheckInSavePicPermission() {
        if (AndroidInstantRuntime.support($ipChange, "1767483523")) {
            return ((Boolean) $ipChange.ipc$dispatch("1767483523", new Object[0])).booleanValue();
        }
        // Cached per open id with a false default.
        return getConstSwitch("fix_check_in_save_pic_permission_android", false);
    }

    public static boolean getConfigSwitch(@NonNull String key, boolean defaultValue) {
        if (AndroidInstantRuntime.support($ipChange, "-510194055")) {
            return ((Boolean) $ipChange.ipc$dispatch("-510194055", new Object[]{key, Boolean.valueOf(defaultValue)})).booleanValue();
        }
        // Passes the literal module "ding" with the trailing true flag. Nothing is cached, so each
        // call goes to the config interface.
        return GaeaConfigInterface.getInstance().getSwitchValue("ding", key, defaultValue, true);
    }

    public static boolean getConstSwitchDefaultFalse(@NonNull String key) {
        if (AndroidInstantRuntime.support($ipChange, "-1608061516")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1608061516", new Object[]{key})).booleanValue();
        }
        // A shorthand that fixes the default at false and shares getConstSwitch's cache, including
        // its dispatch check.
        return getConstSwitch(key, false);
    }

    // Value is cached per user and key for the lifetime of the process.
    public static boolean getConstSwitch(@NonNull String key, boolean defaultValue) {
        if (AndroidInstantRuntime.support($ipChange, "1689746216")) {
            return ((Boolean) $ipChange.ipc$dispatch("1689746216", new Object[]{key, Boolean.valueOf(defaultValue)})).booleanValue();
        }
        // The open id is the first part of the key, so two accounts never share an entry. For
        // example, open id 42 and key x give the cache key 42_ding_x.
        String grayKey = StringUtils.concat(AuthService.getInstance().getOpenId(), "_", "ding", "_", key);
        // Two threads missing at the same moment can both read config and put. The map stays
        // consistent, and the later put wins.
        if (grayCache.get(grayKey) == null) {
            boolean value = GaeaConfigInterface.getInstance().getBoolean("ding", key, defaultValue);
            AppLogger.info("[CalendarGrayUtil] getConstSwitch grayKey=", key, ", value=", String.valueOf(value));
            grayCache.put(grayKey, value);
        }
        // The cached Boolean and the caller's default are handed to NumberUtils.toBoolean to
        // produce the primitive result.
        return NumberUtils.toBoolean(grayCache.get(grayKey), defaultValue);
    }

    public static boolean isUserPrivilegeSettingsV2() {
        if (AndroidInstantRuntime.support($ipChange, "1790076542")) {
            return ((Boolean) $ipChange.ipc$dispatch("1790076542", new Object[0])).booleanValue();
        }
        // Uncached typed-key read, default false.
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.CALENDAR_USER_PRIVILEGE_SETTINGS_V2, false);
    }

    public static boolean isSupportHolmes() {
        if (AndroidInstantRuntime.support($ipChange, "68542343")) {
            return ((Boolean) $ipChange.ipc$dispatch("68542343", new Object[0])).booleanValue();
        }
        // True if either the normal or the VIP key is on. The VIP key is read only when the first
        // is false.
        return (GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.CALENDAR_SUPPORT_HOLMES_ENABLE, false) || GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.CALENDAR_SUPPORT_HOLMES_VIP_ENABLE, false));
    }

    public static String getSnoozeRemindLaterConfig() {
        if (AndroidInstantRuntime.support($ipChange, "-207419088")) {
            return (String) $ipChange.ipc$dispatch("-207419088", new Object[0]);
        }
        // Returns the configured string as is. When the key is absent, the default is a JSON array
        // of four numeric strings in descending order, left for the caller to parse.
        return GaeaConfigInterface.getInstance().getStringByKey(GaeaConfigKey.CALENDAR_SNOOZE_REMIND_LATER_CONFIG, "[\"10\",\"5\",\"1\",\"0\"]");
    }

    public static boolean isShowCalendarTabMode() {
        if (AndroidInstantRuntime.support($ipChange, "-1034413499")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1034413499", new Object[0])).booleanValue();
        }
        // The gate for the public and task tabs and for both home-tab URL methods; when it is
        // false, all of them return false or an empty string.
        return GaeaConfigInterface.getInstance().getBoolean(Module.DING.getValue(), "enable_show_calendar_tab_mode_v2_android", false);
    }

    public static boolean isDisableListNonRepeat() {
        if (AndroidInstantRuntime.support($ipChange, "-1740516077")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1740516077", new Object[0])).booleanValue();
        }
        // Defaults to true and is cached per open id.
        return getConstSwitch("disable_list_non_repeat_calendar_by_non_repeat_model_android", true);
    }

    public static boolean isDisablePreloadMiniAppContainer() {
        if (AndroidInstantRuntime.support($ipChange, "-160173982")) {
            return ((Boolean) $ipChange.ipc$dispatch("-160173982", new Object[0])).booleanValue();
        }
        // Uncached direct read, default false.
        return GaeaConfigInterface.getInstance().getBoolean(Module.DING.getValue(), "disable_preload_mini_app_container_android", false);
    }

    public static boolean isRemoveListAllFolder() {
        if (AndroidInstantRuntime.support($ipChange, "-394445857")) {
            return ((Boolean) $ipChange.ipc$dispatch("-394445857", new Object[0])).booleanValue();
        }
        // Read on each call. isShowSyncMainCalendarEntry consults it only on a cache miss, so
        // later changes do not alter its cached result.
        return GaeaConfigInterface.getInstance().getBoolean(Module.DING.getValue(), "remove_list_all_folder_gray_android", false);
    }

    public static boolean isShowSyncMainCalendarEntry() {
        if (AndroidInstantRuntime.support($ipChange, "49372687")) {
            return ((Boolean) $ipChange.ipc$dispatch("49372687", new Object[0])).booleanValue();
        }
        // This early return happens before the cache is touched, so nothing is stored while the
        // account manager is unavailable, and the check repeats on every call.
        if (!AccountManager.getInstance().isAvailable()) {
            AppLogger.info("[CalendarGrayUtil] showSyncMainCalendarEntry: false");
            return true;
        }
        long openId = AuthService.getInstance().getOpenId();
        if (mergeEmailCache.get(openId) == null) {
            // Called before the branch on every cache miss, so isCalendarSyncMail fills its own
            // cache and writes its preference even when the result would not need it.
            boolean isSyncMailEnable = isCalendarSyncMail();
            if (isRemoveListAllFolder()) {
                AppLogger.log(true, "[CalendarGrayUtil] is1202CalendarDataMergeEmailEnable ", ",isSyncMailEnable=" + isSyncMailEnable);
                // With the remove-all-folder switch on, the result depends on the sync-mail
                // setting alone, and the preference write in the other branch is skipped.
                mergeEmailCache.put(openId, isSyncMailEnable);
            } else {
                boolean is1202CalendarDataMergeEmailEnable = GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.CALENDAR_LIST_ALL_FOLDER_ENABLE, false);
                // The list-all-folder flag is persisted to preferences before being combined, so
                // the stored flag reflects the config key alone, not the combined result.
                PrefUtils2.putBoolean("CALENDAR_DATA_MERGE_EMAIL_ENABLE", is1202CalendarDataMergeEmailEnable);
                AppLogger.log(true, "[CalendarGrayUtil] is1202CalendarDataMergeEmailEnable listAllFolderEnable=", String.valueOf(is1202CalendarDataMergeEmailEnable), ",isSyncMailEnable=" + isSyncMailEnable);
                // For example, list-all-folder false and sync-mail true cache true, while both
                // false cache false.
                mergeEmailCache.put(openId, is1202CalendarDataMergeEmailEnable || isSyncMailEnable);
            }
        }
        return mergeEmailCache.get(openId);
    }

    public static boolean isCalendarSyncMail() {
        if (AndroidInstantRuntime.support($ipChange, "1825777807")) {
            return ((Boolean) $ipChange.ipc$dispatch("1825777807", new Object[0])).booleanValue();
        }
        long openId = AuthService.getInstance().getOpenId();
        if (syncMailCache.get(openId) == null) {
            // The cloud setting is read only on a cache miss. The preference write and the cache
            // put below happen together, so the stored preference matches the first cached value
            // for this open id.
            boolean calendarSyncMailEnable = CloudSettings.isSyncMailEnabled();
            AppLogger.log(true, "[CalendarGrayUtil] is220310CalendarSyncMail,isCloudSettingSyncMail=" + calendarSyncMailEnable);
            PrefUtils2.putBoolean("CALENDAR_SYNC_MAIL_ENABLE", calendarSyncMailEnable);

            syncMailCache.put(openId, calendarSyncMailEnable);
        }
        return syncMailCache.get(openId);
    }

    public static int getCalendarPullLimit() {
        if (AndroidInstantRuntime.support($ipChange, "-546783912")) {
            return ((Integer) $ipChange.ipc$dispatch("-546783912", new Object[0])).intValue();
        }
        // The value arrives as a string, and 3 is both the config default and the fallback passed
        // to NumberUtils.parseInt for text it cannot parse.
        String limitStr = GaeaConfigInterface.getInstance().getString("ding", "calendar_pull_limit_android", "3");
        return NumberUtils.parseInt(limitStr, 3);
    }

    public static String getHomeTabMeetingUrl() {
        if (AndroidInstantRuntime.support($ipChange, "998678029")) {
            return (String) $ipChange.ipc$dispatch("998678029", new Object[0]);
        }
        if (!isShowCalendarTabMode()) {
            AppLogger.info("[getHomeTabMeetingUrl]: not supportTab");
            return "";
        }
        try {
            // The corp id is looked up from the current organization id on each call, so switching
            // organization changes the substituted value without any cache to clear.
            long tenantId = ContactInterface.getInstance().getCurrentOrgId();
            String corpId = ContactInterface.getInstance().getCorpIdByOrgId(tenantId);
            if (StringUtils.isEmpty(corpId)) {
                AppLogger.info("[getHomeTabMeetingUrl]: corpId is null");
                return "";
            }
            String config = getHomeTabMeetingConfig();
            if (StringUtils.isEmpty(config)) {
                return "";
            }
            // The try block covers parsing, so malformed JSON or a non-object value throws into
            // the catch and yields an empty string, like the explicit null check below.
            JSONObject obj = JSON.parseObject(config);
            if (obj == null) {
                return "";
            }
            String url = obj.getString("url");
            if (StringUtils.isEmpty(url)) {
                return "";
            }
            // String.replace swaps every occurrence of the placeholder. For example, a url of
            // a?c={{corpId}} with corp id c1 becomes a?c=c1.
            return url.replace("{{corpId}}", corpId);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getHomeTabTaskUrl() {
        if (AndroidInstantRuntime.support($ipChange, "1411662226")) {
            return (String) $ipChange.ipc$dispatch("1411662226", new Object[0]);
        }
        if (!isShowCalendarTabMode()) {
            AppLogger.info("[getHomeTabMeetingUrl]: not supportTab");
            return "";
        }
        try {
            // Unlike the meeting URL, this config string is read inline and the url is returned
            // without substitution. The gate and the empty-string fallbacks are the same.
            String config = GaeaConfigInterface.getInstance().getString(Module.DING.getValue(), "cal_home_tab_task_v2", "");
            if (StringUtils.isEmpty(config)) {
                return "";
            }
            JSONObject obj = JSON.parseObject(config);
            if (obj == null) {
                return "";
            }
            String url = obj.getString("url");
            if (StringUtils.isEmpty(url)) {
                return "";
            }
            return url;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getHomeTabMeetingConfig() {
        if (AndroidInstantRuntime.support($ipChange, "382444088")) {
            return (String) $ipChange.ipc$dispatch("382444088", new Object[0]);
        }
        // Returns the raw JSON string, empty when the key is absent. getHomeTabMeetingUrl depends
        // on that empty value to stop early.
        return GaeaConfigInterface.getInstance().getString(Module.DING.getValue(), "cal_home_tab_meeting_v2", "");
    }

    // The calendar home's switches below have no key in any source; their keys are this build's
    // own, read like the other per-account switches (off unless set, week mode on).
    public static boolean isFlashMeetingEnabled() {
        // These methods call getConstSwitch directly, with no dispatch check of their own, so
        // their values are cached per open id like the other constant switches.
        return getConstSwitch("enable_flash_meeting_android", false);
    }

    public static boolean isFloatActionPanelEnabled() {
        return getConstSwitch("enable_float_action_panel_android", false);
    }

    public static boolean isListPreloadEnabled() {
        return getConstSwitch("enable_list_preload_android", false);
    }

    public static boolean isPreloadOnJumpEnabled() {
        return getConstSwitch("enable_preload_on_jump_android", false);
    }

    public static boolean isDatePreloadEnabled() {
        return getConstSwitch("enable_date_preload_android", false);
    }

    public static boolean isWeekModeEnabled() {
        // The only one in this group that defaults to true: week mode stays on unless config sets
        // the key to false for this account.
        return getConstSwitch("enable_week_mode_android", true);
    }

    public static boolean isWeekViewV2Enabled() {
        return getConstSwitch("enable_week_view_v2_android", false);
    }

    public static boolean isWidgetGuideV2Enabled() {
        return getConstSwitch("enable_widget_guide_v2_android", false);
    }

    /** Days between two showings of the repeating widget guide. */
    public static int getWidgetGuideIntervalDays() {
        // Read on every call with no caching, and the config default is the same 7 that the parse
        // fallback returns.
        String days = GaeaConfigInterface.getInstance().getString(Module.DING.getValue(), "widget_guide_interval_days_android", "7");
        try {
            // There is no range check, so 14 gives 14 and a configured 0 or -3 is returned as is.
            return Integer.parseInt(days);
        } catch (NumberFormatException e) {
            // Any text Integer.parseInt rejects, such as 7d, an empty string or null, falls back
            // to 7.
            return 7;
        }
    }
}
