/*
 * Holds the feature switches of this long-link protocol layer, and both writes and reads go
 * through Android preferences rather than memory. Writing follows a start, fill and save cycle.
 * injectStart creates a pending map, the public setters and fillConfigMap (which asks the
 * installed BaseLWPSwitchProvider for remote "general" switches) add string entries to it, and
 * injectSetup persists the map through AndroidUtils.savePrefs and empties it. Reading goes the
 * other way: each is* getter reads one pref key on first use, turns "1" into true and anything
 * else into false, and caches the answer in a static field. Every method first asks
 * AndroidInstantRuntime whether $ipChange handles its id, and if so it returns the dispatched
 * result instead of running its own body.
 */
package com.selrovel.protocol;

import android.text.TextUtils;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.selrovel.protocol.android.GaeaHelper;
import com.selrovel.protocol.android.ServiceSwitchConfig;
import com.selrovel.protocol.util.AndroidUtils;
import com.selrovel.protocol.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LWPSwitch {
    private static transient /* synthetic */ IpChange $ipChange;
    /**
     * Each Boolean cache such as this one starts null and is filled by its getter from prefs on
     * first read. Nothing in this class resets it, so a value saved later by injectSetup only
     * shows up in a getter whose field is still null.
     */
    private static volatile Boolean aladdinOrgIdAdd;
    private static volatile Boolean authNoCallbackFix;
    /**
     * Parsed form of the "lwp_backup_svr_config" pref. Unlike the flag caches it is not volatile.
     * It stays null while the pref is empty or parses to null, so getBackupSvrConfig repeats the
     * pref read until a usable value appears.
     */
    private static Map<String, ServiceSwitchConfig> backupSvrConfig;
    private static volatile Boolean backupRequestSupport;
    /**
     * Pending key/value pairs waiting for injectSetup. The map is null until injectStart runs, and
     * every writer checks for null first, so setters called before injectStart drop their value
     * without any error.
     */
    private static Map<String, String> configs;
    private static volatile Boolean createUserAgentSafely;
    private static volatile Boolean fileBizTypeDefaultValueClose;
    private static volatile Boolean fileDownloadAlwaysNew;
    private static volatile Boolean flowControlMultiProcessOpt;
    private static volatile Boolean gaeaLwpReqOpt;
    private static volatile Boolean gaeaSdkUpgradeV5;
    private static volatile Boolean honorLinkTurboSupport;
    private static volatile Boolean lwpMainKeepAlive;
    private static volatile Boolean mainProcessStartStatistics;
    private static volatile Boolean mobanFrameworkEnable;
    private static volatile Boolean netStatOpt;
    private static volatile Boolean quicLongLinkOpt;
    /**
     * Cached parse of "lwp_quic_long_link_rpc_opt", assigned by loadQuicLongLinkRpcConfig only
     * when that pref holds non-empty text.
     */
    private static Map<String, ServiceSwitchConfig> quicLongLinkRpcConfig;
    private static volatile Boolean regAsyncExceptFix;
    private static volatile Boolean routeSaveOpt;
    private static volatile Boolean samsungHeartbeatOpt;
    private static volatile Boolean serverTimeSaveOpt;
    /**
     * Source of remote switches for fillConfigMap. While it is null, getLemonSwitchBoolean yields
     * false and getLemonSwitchString yields its default, so setSwitchProvider has to run before
     * injectSetup for remote values to be stored.
     */
    private static volatile BaseLWPSwitchProvider switchProvider;
    private static volatile Boolean supportMultiProcess;
    private static volatile Boolean tokenGettingOptEnable;
    private static volatile Boolean tokenRefreshUpgrade;
    private static volatile Boolean tranIdOpt;
    /**
     * Integer cache for getUdpChannelRetryTimes, null until the first call and then kept for later
     * calls.
     */
    private static volatile Integer udpChannelRetryTimes;
    private static volatile Boolean usePerformanceIdleCheck;
    private static volatile Boolean vipScheduleOpt;
    private static volatile Boolean wakeLockSupportOpt;

    /**
     * Reads the raw backup-service config text and parses it with ServiceSwitchConfig.Parser. An
     * empty pref gives null rather than an empty map, and callers treat null as no service
     * configured. No caching happens here; getBackupSvrConfig stores the result.
     */
    private static Map<String, ServiceSwitchConfig> loadBackupSvrConfig() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-927072575")) {
            return (Map) ipChange.ipc$dispatch("-927072575", new Object[0]);
        }
        String value = AndroidUtils.getStringFromPrefs("lwp_backup_svr_config", "", true);
        if (!TextUtils.isEmpty(value)) {
            return ServiceSwitchConfig.Parser.parse(value);
        }
        return null;
    }

    /**
     * Looks up a per-service timeout in the backup config. It falls back to 1000 when the name is
     * empty, no config is stored, the parser returns a negative number, or anything throws. For
     * example, a configured 3000 for the service returns 3000, while -1 returns 1000.
     */
    public static long getBackupRequestTimeout(String svrName) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-466244887")) {
            return ((Long) ipChange.ipc$dispatch("-466244887", new Object[]{svrName})).longValue();
        }
        if (TextUtils.isEmpty(svrName)) {
            // An empty or null name returns before the config is touched, so such calls never
            // trigger the pref read and parse.
            return 1000;
        }
        long timeout = 1000;
        try {
            // getBackupSvrConfig is called here for its side effect of loading and caching the
            // map. The next line then reads that same map through the backupSvrConfig field.
            if (getBackupSvrConfig() != null) {
                long configTimeout = ServiceSwitchConfig.Parser.getTimeout(backupSvrConfig, svrName);
                // Zero passes this check, so a configured 0 replaces the default of 1000; only
                // negative values are ignored.
                if (configTimeout >= 0) {
                    timeout = configTimeout;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeout;
    }

    /**
     * Returns true only when the name is non-empty, a backup config is stored, and
     * ServiceSwitchConfig.Parser.isMatch accepts the name. Load or match errors are printed and
     * reported as false, so a bad config turns backup matching off instead of failing the caller.
     */
    public static boolean isBackupSvrMatch(String svrName) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1790666136")) {
            return ((Boolean) ipChange.ipc$dispatch("1790666136", new Object[]{svrName})).booleanValue();
        } else if (TextUtils.isEmpty(svrName)) {
            return false;
        } else {
            try {
                Map<String, ServiceSwitchConfig> map = getBackupSvrConfig();
                if (map != null) {
                    return ServiceSwitchConfig.Parser.isMatch(map, svrName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Returns the provider last passed to setSwitchProvider, or null if none has been set.
     */
    public static BaseLWPSwitchProvider getSwitchProvider() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1819367348") ? (BaseLWPSwitchProvider) ipChange.ipc$dispatch("1819367348", new Object[0]) : switchProvider;
    }

    /**
     * Lazily parses the QUIC long-link RPC config, which fillConfigMap copies from the remote key
     * "lwp_quic_long_link_rpc_opt_android". The check-then-assign has no lock, so concurrent first
     * calls may each read and parse the pref, and the last assignment wins.
     */
    private static Map<String, ServiceSwitchConfig> loadQuicLongLinkRpcConfig() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-620394691")) {
            return (Map) ipChange.ipc$dispatch("-620394691", new Object[0]);
        }
        if (quicLongLinkRpcConfig == null) {
            String value = AndroidUtils.getStringFromPrefs("lwp_quic_long_link_rpc_opt", "", true);
            // An empty string leaves the field null so the next call reads the pref again.
            // fillConfigMap stores an empty string when the provider has no value.
            if (!TextUtils.isEmpty(value)) {
                quicLongLinkRpcConfig = ServiceSwitchConfig.Parser.parse(value);
            }
        }
        return quicLongLinkRpcConfig;
    }

    /**
     * Reads the retry count stored under "lwp_gaea_backup_udp_channel_retry_times". It defaults to
     * 5 both when the key is missing and when it holds an empty string, which is what
     * fillConfigMap writes for an unset remote switch. For example, a stored "3" gives 3 and ""
     * gives 5, and the first result is cached for later calls.
     */
    public static int getUdpChannelRetryTimes() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1977493670")) {
            return ((Integer) ipChange.ipc$dispatch("-1977493670", new Object[0])).intValue();
        }
        if (udpChannelRetryTimes == null) {
            String value = AndroidUtils.getStringFromPrefs("lwp_gaea_backup_udp_channel_retry_times", "5", true);
            if (TextUtils.isEmpty(value)) {
                value = "5";
            }
            // How non-numeric text converts is left to StringUtils.toInt.
            udpChannelRetryTimes = StringUtils.toInt(value);
        }
        return udpChannelRetryTimes;
    }

    // Copies the remote switch values into the pending config map for persisting.
    private static void fillConfigMap() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1977463866")) {
            ipChange.ipc$dispatch("-1977463866", new Object[0]);
        } else if (configs != null) {
            // Remote keys and stored keys differ. Here "lwp_route_save_opt" keeps its name, but
            // most remote keys carry an "_android" suffix or another name and are stored under the
            // short key the matching getter reads. For example,
            // "lwp_service_main_keep_alive_opt_android" becomes "lwp_main_keep_alive" for
            // isLwpMainKeepAliveOpt, so renaming either side breaks the link.
            boolean routeSaveOpt2 = getLemonSwitchBoolean("lwp_route_save_opt", false);
            configs.put("lwp_route_save_opt", toFlagString(routeSaveOpt2));
            // The two string switches are copied verbatim. An unset remote value is stored as "",
            // which the getters read as no QUIC RPC config and a retry count of 5 respectively.
            configs.put("lwp_quic_long_link_rpc_opt", getLemonSwitchString("lwp_quic_long_link_rpc_opt_android", ""));
            configs.put("lwp_gaea_backup_udp_channel_retry_times", getLemonSwitchString("lwp_gaea_backup_udp_channel_retry_times_v2_android", ""));
            boolean mainKeepAlive = getLemonSwitchBoolean("lwp_service_main_keep_alive_opt_android", false);
            configs.put("lwp_main_keep_alive", toFlagString(mainKeepAlive));
            boolean processStart = getLemonSwitchBoolean("lwp_main_process_start_statistics_android", false);
            configs.put("lwp_main_start_statistics", toFlagString(processStart));
            boolean useGaeaUpge = getLemonSwitchBoolean("lwp_gaea_sdk_upgrade_enable_v5_android", false);
            configs.put("lwp_gaea_sdk_upgrade_v5", toFlagString(useGaeaUpge));
            boolean supportWakeLock = getLemonSwitchBoolean("lwp_wake_lock_support_opt_android", false);
            configs.put("lwp_wake_lock_support_opt", toFlagString(supportWakeLock));
            boolean supportHonorLink = getLemonSwitchBoolean("lwp_honor_link_turbo_support_android", false);
            configs.put("lwp_honor_link_turbo_support", toFlagString(supportHonorLink));
            // Flags combined with AndroidUtils.isDebugOrRc are stored as "1" whenever that call is
            // true, whatever the remote switch says and even with a null provider. Flags without
            // such an override become "0" in that case.
            boolean authNoCallbackFix2 = getLemonSwitchBoolean("lwp_auth_no_callback_fix_android", false) || AndroidUtils.isDebugOrRc();
            configs.put("auth_no_callback_fix", toFlagString(authNoCallbackFix2));
            // This flag uses AndroidUtils.isDebug instead of isDebugOrRc as its override, so the
            // set of builds that force it on is whatever isDebug reports.
            boolean fileBizTypeDefaultValueClose2 = getLemonSwitchBoolean("lwp_file_biz_type_default_value_close_android", false) || AndroidUtils.isDebug();
            configs.put("file_biz_type_default_value_close", toFlagString(fileBizTypeDefaultValueClose2));
            boolean tokenGettingOpt = getLemonSwitchBoolean("lwp_token_getting_opt_enable_android", false) || AndroidUtils.isDebugOrRc();
            configs.put("token_getting_opt_enable", toFlagString(tokenGettingOpt));
            boolean tokenRefreshUpgrade2 = getLemonSwitchBoolean("lwp_token_refresh_upgrade_enable_android", false) || AndroidUtils.isDebugOrRc();
            configs.put("token_refresh_upgrade", toFlagString(tokenRefreshUpgrade2));
            boolean aladdinOrgIdAdd2 = getLemonSwitchBoolean("lwp_aladdin_org_id_add_android", false);
            configs.put("aladdin_org_id_add", toFlagString(aladdinOrgIdAdd2));
            boolean fileDownloadAlwaysNew2 = getLemonSwitchBoolean("lwp_file_download_always_new_android", false);
            // Stored under "download_always_new_obj", the key isFileDownloadAlwaysNew reads,
            // rather than under a name derived from the remote key.
            configs.put("download_always_new_obj", toFlagString(fileDownloadAlwaysNew2));
            boolean serverTimeSaveOpt2 = getLemonSwitchBoolean("lwp_server_time_save_opt_enable_android", false);
            configs.put("server_time_save_opt", toFlagString(serverTimeSaveOpt2));
            boolean safeUserAgent = getLemonSwitchBoolean("lwp_create_user_agent_safely_android", false) || AndroidUtils.isDebugOrRc();
            configs.put("create_user_agent_safely", toFlagString(safeUserAgent));
            boolean performanceIdleCheck = getLemonSwitchBoolean("lwp_use_performance_idle_check_android", false) || AndroidUtils.isDebugOrRc();
            configs.put("use_performance_idle_check", toFlagString(performanceIdleCheck));
            boolean regAsyncExceptFix2 = getLemonSwitchBoolean("lwp_reg_async_except_fix_opt_enable", false) || AndroidUtils.isDebugOrRc();
            configs.put("reg_async_except_fix", toFlagString(regAsyncExceptFix2));
        }
    }

    /**
     * Ends the cycle begun by injectStart. fillConfigMap adds the remote switches, then all
     * pending entries, including those from the setters, go to prefs in one savePrefs call. The
     * setters' keys and fillConfigMap's keys do not overlap, so neither side overwrites the other,
     * and values already cached by getters stay as they were.
     */
    public static void injectSetup() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1698037599")) {
            ipChange.ipc$dispatch("-1698037599", new Object[0]);
            return;
        }
        fillConfigMap();
        // When configs is non-null and fillConfigMap runs its own body, it adds 18 entries, so in
        // that case the map is not empty here.
        if (configs != null && !configs.isEmpty()) {
            AndroidUtils.savePrefs(configs);
            // Clearing keeps the map allocated, so setters called afterwards still collect values,
            // but those values reach prefs only through another injectSetup.
            configs.clear();
        }
    }

    /**
     * Same pattern for each flag getter below. A null cache triggers one pref read with default
     * "0", parseFlag maps it to a Boolean, and later calls return the cached value. For example, a
     * stored "1" gives true, while a missing key, "0" or "true" gives false.
     */
    public static boolean isAladdinSupportOrgId() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-349074672")) {
            return ((Boolean) ipChange.ipc$dispatch("-349074672", new Object[0])).booleanValue();
        }
        if (aladdinOrgIdAdd == null) {
            aladdinOrgIdAdd = parseFlag(AndroidUtils.getStringFromPrefs("aladdin_org_id_add", "0", true));
        }
        return aladdinOrgIdAdd.booleanValue();
    }

    public static boolean isAuthNoCallbackFix() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-363678156")) {
            return ((Boolean) ipChange.ipc$dispatch("-363678156", new Object[0])).booleanValue();
        }
        if (authNoCallbackFix == null) {
            authNoCallbackFix = parseFlag(AndroidUtils.getStringFromPrefs("auth_no_callback_fix", "0", true));
        }
        return authNoCallbackFix.booleanValue();
    }

    /**
     * Backed by "lwp_backup_request_v2", which setLwpBackupReqSupport writes rather than
     * fillConfigMap.
     */
    public static boolean isBackupRequestSupport() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1537785845")) {
            return ((Boolean) ipChange.ipc$dispatch("1537785845", new Object[0])).booleanValue();
        }
        if (backupRequestSupport == null) {
            backupRequestSupport = parseFlag(AndroidUtils.getStringFromPrefs("lwp_backup_request_v2", "0", true));
        }
        return backupRequestSupport.booleanValue();
    }

    public static boolean isCreateUserAgentSafelyOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-309688516")) {
            return ((Boolean) ipChange.ipc$dispatch("-309688516", new Object[0])).booleanValue();
        }
        if (createUserAgentSafely == null) {
            createUserAgentSafely = parseFlag(AndroidUtils.getStringFromPrefs("create_user_agent_safely", "0", true));
        }
        return createUserAgentSafely.booleanValue();
    }

    /**
     * Outside the dispatch path this returns the constant true, just as isExecuteAsyncOpt below
     * returns the constant false, with no pref read.
     */
    public static boolean isDualRouteIpOpt() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-2068560616") ? ((Boolean) ipChange.ipc$dispatch("-2068560616", new Object[0])).booleanValue() : true;
    }

    public static boolean isExecuteAsyncOpt() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-841362513") ? ((Boolean) ipChange.ipc$dispatch("-841362513", new Object[0])).booleanValue() : false;
    }

    public static boolean isFileBizTypeDefaultValueClose() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1580795872")) {
            return ((Boolean) ipChange.ipc$dispatch("-1580795872", new Object[0])).booleanValue();
        }
        if (fileBizTypeDefaultValueClose == null) {
            fileBizTypeDefaultValueClose = parseFlag(AndroidUtils.getStringFromPrefs("file_biz_type_default_value_close", "0", true));
        }
        return fileBizTypeDefaultValueClose.booleanValue();
    }

    public static boolean isFileDownloadAlwaysNew() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1481586798")) {
            return ((Boolean) ipChange.ipc$dispatch("1481586798", new Object[0])).booleanValue();
        }
        if (fileDownloadAlwaysNew == null) {
            fileDownloadAlwaysNew = parseFlag(AndroidUtils.getStringFromPrefs("download_always_new_obj", "0", true));
        }
        return fileDownloadAlwaysNew.booleanValue();
    }

    public static boolean isFlowControlForMultiProcess() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-807935673")) {
            return ((Boolean) ipChange.ipc$dispatch("-807935673", new Object[0])).booleanValue();
        }
        if (flowControlMultiProcessOpt == null) {
            flowControlMultiProcessOpt = parseFlag(AndroidUtils.getStringFromPrefs("lwp_flow_control_multi_process_opt", "0", true));
        }
        return flowControlMultiProcessOpt.booleanValue();
    }

    public static boolean isGaeaLwpRequestSupport() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "224264940")) {
            return ((Boolean) ipChange.ipc$dispatch("224264940", new Object[0])).booleanValue();
        }
        if (gaeaLwpReqOpt == null) {
            gaeaLwpReqOpt = parseFlag(AndroidUtils.getStringFromPrefs("lwp_gaea_lwp_req_opt", "0", true));
        }
        return gaeaLwpReqOpt.booleanValue();
    }

    /**
     * Backed by "lwp_gaea_sdk_upgrade_v5", which fillConfigMap fills from the remote key
     * "lwp_gaea_sdk_upgrade_enable_v5_android".
     */
    public static boolean isGaeaMainAndFileSupport() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-500893588")) {
            return ((Boolean) ipChange.ipc$dispatch("-500893588", new Object[0])).booleanValue();
        }
        if (gaeaSdkUpgradeV5 == null) {
            gaeaSdkUpgradeV5 = parseFlag(AndroidUtils.getStringFromPrefs("lwp_gaea_sdk_upgrade_v5", "0", true));
        }
        return gaeaSdkUpgradeV5.booleanValue();
    }

    /**
     * Not cached; each call asks GaeaHelper.isValidForFileNow afresh.
     */
    public static boolean isGaeaValidForFileNow() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1808630268") ? ((Boolean) ipChange.ipc$dispatch("-1808630268", new Object[0])).booleanValue() : GaeaHelper.isValidForFileNow();
    }

    public static boolean isHonorLinkTurboSupport() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1726384826")) {
            return ((Boolean) ipChange.ipc$dispatch("-1726384826", new Object[0])).booleanValue();
        }
        if (honorLinkTurboSupport == null) {
            honorLinkTurboSupport = parseFlag(AndroidUtils.getStringFromPrefs("lwp_honor_link_turbo_support", "0", true));
        }
        return honorLinkTurboSupport.booleanValue();
    }

    public static boolean isLwpMainKeepAliveOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-21700942")) {
            return ((Boolean) ipChange.ipc$dispatch("-21700942", new Object[0])).booleanValue();
        }
        if (lwpMainKeepAlive == null) {
            lwpMainKeepAlive = parseFlag(AndroidUtils.getStringFromPrefs("lwp_main_keep_alive", "0", true));
        }
        return lwpMainKeepAlive.booleanValue();
    }

    /**
     * Backed by the key "lwp_state", which setLwpNetStatOpt writes.
     */
    public static boolean isLwpNetStatOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-940979724")) {
            return ((Boolean) ipChange.ipc$dispatch("-940979724", new Object[0])).booleanValue();
        }
        if (netStatOpt == null) {
            netStatOpt = parseFlag(AndroidUtils.getStringFromPrefs("lwp_state", "0", true));
        }
        return netStatOpt.booleanValue();
    }

    public static boolean isMainProcessAliveStatisticEnable() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1289858849")) {
            return ((Boolean) ipChange.ipc$dispatch("-1289858849", new Object[0])).booleanValue();
        }
        if (mainProcessStartStatistics == null) {
            mainProcessStartStatistics = parseFlag(AndroidUtils.getStringFromPrefs("lwp_main_start_statistics", "0", true));
        }
        return mainProcessStartStatistics.booleanValue();
    }

    public static boolean isMobanFrameworkEnable() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1892972253")) {
            return ((Boolean) ipChange.ipc$dispatch("-1892972253", new Object[0])).booleanValue();
        }
        if (mobanFrameworkEnable == null) {
            mobanFrameworkEnable = parseFlag(AndroidUtils.getStringFromPrefs("moban_framework_enable", "0", true));
        }
        return mobanFrameworkEnable.booleanValue();
    }

    public static boolean isQuicLongLinkSupport() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1539455680")) {
            return ((Boolean) ipChange.ipc$dispatch("-1539455680", new Object[0])).booleanValue();
        }
        if (quicLongLinkOpt == null) {
            quicLongLinkOpt = parseFlag(AndroidUtils.getStringFromPrefs("lwp_quic_long_link_opt", "0", true));
        }
        return quicLongLinkOpt.booleanValue();
    }

    public static boolean isRegAsyncExceptFixOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "498691128")) {
            return ((Boolean) ipChange.ipc$dispatch("498691128", new Object[0])).booleanValue();
        }
        if (regAsyncExceptFix == null) {
            regAsyncExceptFix = parseFlag(AndroidUtils.getStringFromPrefs("reg_async_except_fix", "0", true));
        }
        return regAsyncExceptFix.booleanValue();
    }

    /**
     * The only getter guarded by double-checked locking on LWPSwitch.class. Because the field is
     * volatile, the unlocked null check either sees a fully assigned Boolean or falls into the
     * lock, and the second check stops two threads from both reading prefs. The other getters skip
     * the lock and may read prefs more than once on concurrent first use.
     */
    public static boolean isRouterSaveOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1415521614")) {
            return ((Boolean) ipChange.ipc$dispatch("1415521614", new Object[0])).booleanValue();
        }
        if (routeSaveOpt == null) {
            synchronized (LWPSwitch.class) {
                if (routeSaveOpt == null) {
                    routeSaveOpt = parseFlag(AndroidUtils.getStringFromPrefs("lwp_route_save_opt", "0", true));
                }
            }
        }
        return routeSaveOpt.booleanValue();
    }

    public static boolean isSamsungHeartbeatOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-725614454")) {
            return ((Boolean) ipChange.ipc$dispatch("-725614454", new Object[0])).booleanValue();
        }
        if (samsungHeartbeatOpt == null) {
            samsungHeartbeatOpt = parseFlag(AndroidUtils.getStringFromPrefs("lwp_samsung_heartbeat_v2_opt", "0", true));
        }
        return samsungHeartbeatOpt.booleanValue();
    }

    public static boolean isServerTimeUpdateOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1857249599")) {
            return ((Boolean) ipChange.ipc$dispatch("-1857249599", new Object[0])).booleanValue();
        }
        if (serverTimeSaveOpt == null) {
            serverTimeSaveOpt = parseFlag(AndroidUtils.getStringFromPrefs("server_time_save_opt", "0", true));
        }
        return serverTimeSaveOpt.booleanValue();
    }

    public static boolean isSupportMultiProcess() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1382076202")) {
            return ((Boolean) ipChange.ipc$dispatch("-1382076202", new Object[0])).booleanValue();
        }
        if (supportMultiProcess == null) {
            supportMultiProcess = parseFlag(AndroidUtils.getStringFromPrefs("lwp_support_multi_process_enable", "0", true));
        }
        return supportMultiProcess.booleanValue();
    }

    /**
     * Backed by "lwp_tran_id_opt", the key setLwpTranIdSupport writes.
     */
    public static boolean isSupportUUID() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-170935023")) {
            return ((Boolean) ipChange.ipc$dispatch("-170935023", new Object[0])).booleanValue();
        }
        if (tranIdOpt == null) {
            tranIdOpt = parseFlag(AndroidUtils.getStringFromPrefs("lwp_tran_id_opt", "0", true));
        }
        return tranIdOpt.booleanValue();
    }

    public static boolean isTokenGettingOptEnable() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "443974576")) {
            return ((Boolean) ipChange.ipc$dispatch("443974576", new Object[0])).booleanValue();
        }
        if (tokenGettingOptEnable == null) {
            tokenGettingOptEnable = parseFlag(AndroidUtils.getStringFromPrefs("token_getting_opt_enable", "0", true));
        }
        return tokenGettingOptEnable.booleanValue();
    }

    /**
     * Backed by "token_refresh_upgrade", which fillConfigMap stores as "1" whenever
     * AndroidUtils.isDebugOrRc is true.
     */
    public static boolean isTokenRefreshProgressOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1340007063")) {
            return ((Boolean) ipChange.ipc$dispatch("1340007063", new Object[0])).booleanValue();
        }
        if (tokenRefreshUpgrade == null) {
            tokenRefreshUpgrade = parseFlag(AndroidUtils.getStringFromPrefs("token_refresh_upgrade", "0", true));
        }
        return tokenRefreshUpgrade.booleanValue();
    }

    public static boolean isUsePerformanceIdleCheckOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1092065009")) {
            return ((Boolean) ipChange.ipc$dispatch("-1092065009", new Object[0])).booleanValue();
        }
        if (usePerformanceIdleCheck == null) {
            usePerformanceIdleCheck = parseFlag(AndroidUtils.getStringFromPrefs("use_performance_idle_check", "0", true));
        }
        return usePerformanceIdleCheck.booleanValue();
    }

    public static boolean isVipScheduleOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "321074616")) {
            return ((Boolean) ipChange.ipc$dispatch("321074616", new Object[0])).booleanValue();
        }
        if (vipScheduleOpt == null) {
            vipScheduleOpt = parseFlag(AndroidUtils.getStringFromPrefs("vip_schedule_opt", "0", true));
        }
        return vipScheduleOpt.booleanValue();
    }

    public static boolean isWakeLockSupportOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-823709756")) {
            return ((Boolean) ipChange.ipc$dispatch("-823709756", new Object[0])).booleanValue();
        }
        if (wakeLockSupportOpt == null) {
            wakeLockSupportOpt = parseFlag(AndroidUtils.getStringFromPrefs("lwp_wake_lock_support_opt", "0", true));
        }
        return wakeLockSupportOpt.booleanValue();
    }

    /**
     * Stores the raw string without parsing it. getFlowControlConfig reads it back from prefs once
     * injectSetup has saved it.
     */
    public static void setFlowControlConfig(String value) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1043680792")) {
            ipChange.ipc$dispatch("1043680792", new Object[]{value});
        } else if (configs != null) {
            configs.put("lwp_flow_control_config", value);
        }
    }

    /**
     * Like the other recording setters, converts the boolean with toFlagString so the stored "1"
     * or "0" round-trips through parseFlag.
     */
    public static void setFlowControlForMultiProcessOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1505419048")) {
            ipChange.ipc$dispatch("-1505419048", new Object[]{Boolean.valueOf(enable)});
        } else if (configs != null) {
            configs.put("lwp_flow_control_multi_process_opt", toFlagString(enable));
        }
    }

    /**
     * Persisted under "lwp_gaea_lwp_req_opt", which isGaeaLwpRequestSupport reads.
     */
    public static void setGaeaLwpReqSupportOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1380111452")) {
            ipChange.ipc$dispatch("1380111452", new Object[]{Boolean.valueOf(enable)});
        } else if (configs != null) {
            configs.put("lwp_gaea_lwp_req_opt", toFlagString(enable));
        }
    }

    public static void setIpcCallFrequencyOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "146614342")) {
            ipChange.ipc$dispatch("146614342", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpAppAliveAlarmOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "211881512")) {
            ipChange.ipc$dispatch("211881512", new Object[]{Boolean.valueOf(enable)});
        }
    }

    /**
     * The raw text under "lwp_backup_svr_config" is parsed later by loadBackupSvrConfig. A
     * backupSvrConfig map already cached is not replaced, so new text takes effect only while that
     * cache is still null.
     */
    public static void setLwpBackupReqConfig(String value) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1712053732")) {
            ipChange.ipc$dispatch("-1712053732", new Object[]{value});
        } else if (configs != null) {
            configs.put("lwp_backup_svr_config", value);
        }
    }

    /**
     * Persisted under "lwp_backup_request_v2", read back by isBackupRequestSupport.
     */
    public static void setLwpBackupReqSupport(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1940888173")) {
            ipChange.ipc$dispatch("1940888173", new Object[]{Boolean.valueOf(enable)});
        } else if (configs != null) {
            configs.put("lwp_backup_request_v2", toFlagString(enable));
        }
    }

    public static void setLwpBuildConnectOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1943642021")) {
            ipChange.ipc$dispatch("-1943642021", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpIpcAnrOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-809347602")) {
            ipChange.ipc$dispatch("-809347602", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpIpcBindServiceExpDowngradeOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-726489021")) {
            ipChange.ipc$dispatch("-726489021", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpIpcInvalidDowngradeOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-964244909")) {
            ipChange.ipc$dispatch("-964244909", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpIpcNotifyOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1156966488")) {
            ipChange.ipc$dispatch("-1156966488", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpIpcProviderOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1324963904")) {
            ipChange.ipc$dispatch("1324963904", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpIpcRegisterCallbacksOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1959398888")) {
            ipChange.ipc$dispatch("1959398888", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpNetStatOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1567444444")) {
            ipChange.ipc$dispatch("1567444444", new Object[]{Boolean.valueOf(enable)});
        } else if (configs != null) {
            configs.put("lwp_state", toFlagString(enable));
        }
    }

    public static void setLwpResDeadLockOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "927330238")) {
            ipChange.ipc$dispatch("927330238", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpRpcCacheSendingOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1914598128")) {
            ipChange.ipc$dispatch("1914598128", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpServiceAlarmOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1063696805")) {
            ipChange.ipc$dispatch("-1063696805", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setLwpSingleModeOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1964437684")) {
            ipChange.ipc$dispatch("-1964437684", new Object[]{Boolean.valueOf(enable)});
        }
    }

    /**
     * Persisted under "lwp_tran_id_opt", read back by isSupportUUID.
     */
    public static void setLwpTranIdSupport(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "70017389")) {
            ipChange.ipc$dispatch("70017389", new Object[]{Boolean.valueOf(enable)});
        } else if (configs != null) {
            configs.put("lwp_tran_id_opt", toFlagString(enable));
        }
    }

    public static void setLwpVipScheduleOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1798312633")) {
            ipChange.ipc$dispatch("1798312633", new Object[]{Boolean.valueOf(enable)});
        } else if (configs != null) {
            configs.put("vip_schedule_opt", toFlagString(enable));
        }
    }

    public static void setLwpWifiGetConnectionOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-617681874")) {
            ipChange.ipc$dispatch("-617681874", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setMessageIPCOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "461246643")) {
            ipChange.ipc$dispatch("461246643", new Object[]{Boolean.valueOf(enable)});
        }
    }

    /**
     * Persisted under "moban_framework_enable", read back by isMobanFrameworkEnable.
     */
    public static void setMobanFrameworkEnable(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1381359517")) {
            ipChange.ipc$dispatch("1381359517", new Object[]{Boolean.valueOf(enable)});
        } else if (configs != null) {
            configs.put("moban_framework_enable", toFlagString(enable));
        }
    }

    public static void setProgressiveConnect(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-860588728")) {
            ipChange.ipc$dispatch("-860588728", new Object[]{Boolean.valueOf(enable)});
        }
    }

    /**
     * Persisted under "lwp_quic_long_link_opt", the on/off flag isQuicLongLinkSupport reads. It is
     * separate from the per-service RPC map that fillConfigMap stores.
     */
    public static void setQuicLongLinkSupport(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "766353936")) {
            ipChange.ipc$dispatch("766353936", new Object[]{Boolean.valueOf(enable)});
        } else if (configs != null) {
            configs.put("lwp_quic_long_link_opt", toFlagString(enable));
        }
    }

    public static void setSamsungHeartbeatOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "225628166")) {
            ipChange.ipc$dispatch("225628166", new Object[]{Boolean.valueOf(enable)});
        } else if (configs != null) {
            configs.put("lwp_samsung_heartbeat_v2_opt", toFlagString(enable));
        }
    }

    public static void setSlaverConnectionOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "689625999")) {
            ipChange.ipc$dispatch("689625999", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setSlaverRouteOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1831410350")) {
            ipChange.ipc$dispatch("1831410350", new Object[]{Boolean.valueOf(enable)});
        }
    }

    /**
     * Persisted under "lwp_support_multi_process_enable", read back by isSupportMultiProcess.
     */
    public static void setSupportMultiProcess(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1350150458")) {
            ipChange.ipc$dispatch("1350150458", new Object[]{Boolean.valueOf(enable)});
        } else if (configs != null) {
            configs.put("lwp_support_multi_process_enable", toFlagString(enable));
        }
    }

    /**
     * Writes a volatile field, so later calls on other threads see the new provider. Passing null
     * makes remote lookups fall back as described for the field.
     */
    public static void setSwitchProvider(BaseLWPSwitchProvider switchProvider2) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1797313907")) {
            ipChange.ipc$dispatch("-1797313907", new Object[]{switchProvider2});
            return;
        }
        switchProvider = switchProvider2;
    }

    public static void setTokenChangeOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1910361299")) {
            ipChange.ipc$dispatch("1910361299", new Object[]{Boolean.valueOf(enable)});
        }
    }

    public static void setUnknownCacheRouteOpt(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1864337525")) {
            ipChange.ipc$dispatch("-1864337525", new Object[]{Boolean.valueOf(enable)});
        }
    }

    /**
     * Same shape as isBackupSvrMatch but checks the QUIC long-link RPC map. An empty name, no
     * stored config, or any exception during load or match yields false.
     */
    public static boolean isQuicLongLinkRpcMatch(String svrName) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-247390153")) {
            return ((Boolean) ipChange.ipc$dispatch("-247390153", new Object[]{svrName})).booleanValue();
        }
        if (TextUtils.isEmpty(svrName)) {
            return false;
        }
        try {
            Map<String, ServiceSwitchConfig> map = loadQuicLongLinkRpcConfig();
            if (map != null) {
                return ServiceSwitchConfig.Parser.isMatch(map, svrName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Asks the provider whether the "general" switch named by key is on. With no provider the
     * result is false whatever defVal is; defVal is returned only when the provider throws. Every
     * caller here passes false, so both paths give false.
     */
    private static boolean getLemonSwitchBoolean(String key, boolean defVal) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1481559362")) {
            return ((Boolean) ipChange.ipc$dispatch("1481559362", new Object[]{key, Boolean.valueOf(defVal)})).booleanValue();
        }
        try {
            // Throwable is caught, not just Exception, so even errors raised by the provider end
            // with a printed trace and the default.
            if (switchProvider == null || !switchProvider.isLemonSwitchEnable("general", key, defVal)) {
                return false;
            }
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
            return defVal;
        }
    }

    /**
     * Uncached: every call reads "lwp_flow_control_config" from prefs, returning "" when nothing
     * has been saved.
     */
    public static String getFlowControlConfig() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1905319403") ? (String) ipChange.ipc$dispatch("-1905319403", new Object[0]) : AndroidUtils.getStringFromPrefs("lwp_flow_control_config", "", true);
    }

    /**
     * Caches the parsed map on the first non-null load. While the pref is empty, each call repeats
     * the pref read and returns null. There is no lock, so concurrent first calls may each parse.
     */
    public static Map<String, ServiceSwitchConfig> getBackupSvrConfig() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1373750015")) {
            return (Map) ipChange.ipc$dispatch("1373750015", new Object[0]);
        }
        if (backupSvrConfig == null) {
            backupSvrConfig = loadBackupSvrConfig();
        }
        return backupSvrConfig;
    }

    /**
     * Looks up a "general" string switch from the provider. It returns defVal when no provider is
     * set or the provider throws; otherwise it returns whatever the provider gives back.
     */
    private static String getLemonSwitchString(String key, String defVal) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-546351104")) {
            return (String) ipChange.ipc$dispatch("-546351104", new Object[]{key, defVal});
        }
        try {
            if (switchProvider != null) {
                return switchProvider.getLemonSwitchString("general", key, defVal);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return defVal;
    }

    /**
     * Only the exact string "1" is true; null, "", "0", "true" and " 1" are all false, which makes
     * every getter default to off.
     */
    private static boolean parseFlag(String flag) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1571811418") ? ((Boolean) ipChange.ipc$dispatch("1571811418", new Object[]{flag})).booleanValue() : "1".equals(flag);
    }

    /**
     * Inverse of parseFlag for stored values: true becomes "1" and false becomes "0".
     */
    private static String toFlagString(boolean flag) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1546488536") ? (String) ipChange.ipc$dispatch("1546488536", new Object[]{Boolean.valueOf(flag)}) : flag ? "1" : "0";
    }

    /**
     * Must run before the setters and injectSetup, which all ignore writes while configs is null.
     * Each call replaces the map, discarding any entries not yet saved.
     */
    public static void injectStart() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1816989540")) {
            ipChange.ipc$dispatch("-1816989540", new Object[0]);
        } else {
            configs = new HashMap<>();
        }
    }
}
