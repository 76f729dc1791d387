/*
 * Starts the UC WebView core through U4Engine and reports the outcome to tracing, statistics,
 * core-type listeners and init waiters. initUCCore applies fixed global settings, then cloud
 * overrides, then looks up the per-ABI dynamic core URL. If SharedPreferences maps that URL to an
 * extracted directory, that directory is used; otherwise the bundled compressed core is used and a
 * background thread runs handleDownload, then extractCoreZip, then stores the directory under the
 * URL for a later start. Both init callbacks notify CoreTypeNotifier, apply UC settings, run
 * CoreInitHooks, post UcInitWaiter.notifyInitDone to the main thread and reset or bump a persisted
 * failure counter. The other helpers gate UC use, preloading and the Apollo player download on
 * debug mode, device checks and cloud settings.
 */
package unnamed;

import static com.alibaba.lightapp.runtime.monitor.RuntimeTrace.trace;
import static com.alibaba.lightapp.runtime.monitor.RuntimeTrace.traceAndLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.request.Request;
import com.alibaba.doraemon.request.Response;
import com.alibaba.doraemon.request.ResponseReceiver;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.RuntimeUtil;
import com.alibaba.lightapp.runtime.ariver.TheOneLauncher;
import com.alibaba.lightapp.runtime.ddweb.DDUCCore;
import com.alibaba.lightapp.runtime.ddweb.DDUCSettings;
import com.alibaba.lightapp.runtime.monitor.RuntimeStatistics;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.settings.CloudSetting;
import com.alibaba.wukong.settings.CloudSettingService;
import com.uc.webview.base.UCKnownException;
import com.uc.webview.base.klog.ILogger;
import com.uc.webview.export.WebView;
import com.uc.webview.export.extension.GlobalSettings;
import com.uc.webview.export.extension.ICoreVersion;
import com.uc.webview.export.extension.IRunningCoreInfo;
import com.uc.webview.export.extension.SettingKeys;
import com.uc.webview.export.extension.U4Engine;
import com.uc.webview.export.extension.UCPlayer;

import dingtalk.alipay.mobile.nebula.provider.H5UcInitCallbackProvider;
import dingtalk.alipay.mobile.nebula.util.H5FileUtil;
import dingtalk.alipay.mobile.nebula.util.H5IOUtils;
import dingtalk.alipay.mobile.nebula.util.H5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every member is static. initUCCore is synchronized on the class, so concurrent calls run one
 * after another, and each call runs the full setup sequence again.
 */
public class UcCoreManager {
    /**
     * Used as the log tag in the download and extract helpers and as the name of the background
     * core-download thread.
     */
    public static final String TAG = "vo3";
    public static boolean enabled = true;

    /**
     * Passed as the first argument to every trace call here, so all output from this class is
     * grouped under one event id.
     */
    private static final String WV_UCCORE_EVENT_ID = "UCCore";

    public static synchronized void initUCCore(Context context) {
        // A null argument falls back to the holder's application context. If that is also null the
        // method returns before any setting is applied, and UcInitWaiter is never notified by this
        // call.
        if (context == null && (context = AppContextHolder.getInstance().getContext()) == null) {
            return;
        }

        // Installed before any other engine call so that the engine's own log lines during
        // initialization go to traceAndLog under the same event id, tagged with the level names
        // debug, info, warn and error.
        ILogger.Instance.set(new ILogger() {
            @Override
            public void d(String tag, String msg, Throwable tr) {
                traceAndLog(WV_UCCORE_EVENT_ID, "debug", tag, msg, tr);
            }

            @Override
            public void i(String tag, String msg, Throwable tr) {
                traceAndLog(WV_UCCORE_EVENT_ID, "info", tag, msg, tr);
            }

            @Override
            public void w(String tag, String msg, Throwable tr) {
                traceAndLog(WV_UCCORE_EVENT_ID, "warn", tag, msg, tr);
            }

            @Override
            public void e(String tag, String msg, Throwable tr) {
                traceAndLog(WV_UCCORE_EVENT_ID, "error", tag, msg, tr);
            }
        });
        trace(WV_UCCORE_EVENT_ID, null, "uc_core_init begin");
        // These fixed values are set before createInitializer so the engine sees them at start.
        // Because fallback to the system WebView is allowed on failure, the callbacks below read
        // WebView.getCoreType() instead of assuming which core is running.
        GlobalSettings.set(SettingKeys.IsInternationalVersion, AppVersion.isInternational());
        GlobalSettings.set(SettingKeys.UBISiVersion, AppInfoUtil.getUBISiVersion(Doraemon.getContext()));
        GlobalSettings.set(SettingKeys.IsHardwareAC, true);
        GlobalSettings.set(SettingKeys.VideoUseStandardMode, true);
        GlobalSettings.set(SettingKeys.SdkUseUCPlayer, true);
        GlobalSettings.set(SettingKeys.SdkInitFailedAndFallbackSystem, true);
        // The maximum wait for WebView initialization is given in milliseconds: 15000 means 15
        // seconds.
        GlobalSettings.set(SettingKeys.SdkInitWebViewMaxWaitMillis, 15000);
        GlobalSettings.set(SettingKeys.SdkEnableReuseLastCore, true);
        GlobalSettings.set(SettingKeys.SdkEnableCorruptionDetector, true);

        GlobalSettings.set(SettingKeys.PrivateDataDirSuffix, "1");

        // 进程类型
        GlobalSettings.set(SettingKeys.RenderProcMode, 1);
        GlobalSettings.set(SettingKeys.GpuProcMode, 2);

        // 从服务端下发云控
        applyGlobalSettingsFromCloud();

        // applyGlobalSettingsFromCloud has just run after the fixed values, so a cloud key that
        // matches one of them replaces it. An empty URL means no dynamic core is configured, and
        // dynamicCoreDir then stays null.
        String downloadUrl = getDynamicCoreUrl();
        DynamicCoreStats.recordCoreUrl(downloadUrl);
        String dynamicCoreDir = null;
        if (!TextUtils.isEmpty(downloadUrl)) {
            // The preference key is the download URL itself, so a changed URL finds no saved
            // directory and triggers a fresh download. A saved path is used as stored, without
            // checking that it still exists on disk.
            String savedDir = PreferenceUtils.getPreferences(AppContextHolder.getInstance().getContext())
                    .getString(downloadUrl, "");
            if (!TextUtils.isEmpty(savedDir)) {
                trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "use dynamicCore, url", downloadUrl, "dynamicCoreDir:", savedDir);
                dynamicCoreDir = savedDir;
            } else {
                // The download runs without waiting on a new thread, so this start still uses the
                // bundled core. The extracted directory only takes effect on a later initUCCore
                // call, after downloadAndExtractCore has saved it under this URL.
                trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "dynamicCoreUrl", downloadUrl, "try to downloadAndExtraCore");
                // 下载动态下发的内核
                DisplayUtils2.newThread(TAG).start(() -> downloadCore(downloadUrl));
            }
        }
        try {
            U4Engine.Initializer initializer = U4Engine.createInitializer()
                    .setContext(context)
                    .setAuthKey(UcCoreConfig.authKey)
            ;
            // With no saved directory, the engine gets the bundled compressed core and a null
            // specified dir. Otherwise it loads the already-decompressed dynamic core directly.
            if (TextUtils.isEmpty(dynamicCoreDir)) {
                initializer.setCompressedFile(UcCoreFiles.getCompressedCoreFile(context))
                        .setSpecifiedDir(null);
            } else {
                initializer.setDecompressedDir(new File(dynamicCoreDir));
            }

            // Captured as a final copy because the anonymous client below reads it when reporting
            // dynamic-core state on success or failure.
            final boolean hasDynamicCore = !TextUtils.isEmpty(dynamicCoreDir);
            initializer.setClient(new U4Engine.InitializerClient() {
                @Override
                public void onInitStart(IRunningCoreInfo info) {
                    trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "init onInitStart");
                }

                @Override
                public void onDexReady(final ClassLoader classLoader) {
                    trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "init onDexReady");
                }

                @Override
                public void onNativeReady(File libDir) {
                    trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "init onNativeReady");
                }

                @Override
                public boolean onExtractStart(File compressedFile, File specifiedDir) {
                    // Returning true lets extraction proceed; returning false here would decline
                    // it.
                    trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "init onExtractStart");
                    return true;
                }

                @Override
                public void onExtractFinish(File directory) {
                    trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "init onExtractStart");
                }

                @Override
                public void onSuccess(IRunningCoreInfo info) {
                    // 初始化成功
                    final int uc_core_type = WebView.getCoreType();
                    // Core type 3 is treated as the UC core throughout this class; any other value
                    // counts as a fallback core.
                    trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "init onSuccess,uc_core_type=", uc_core_type);
                    CoreTypeNotifier.setUcCore(WebView.getCoreType() == 3);
                    CoreTypeNotifier.notifyCoreReady();

                    // Settings, hooks and the two init flags are applied before the failure
                    // counter reset and the provider callbacks, so code reacting to those
                    // callbacks sees a finished init.
                    applyUCSettingsOnStart();
                    CoreInitHooks.onInitFinished();
                    UcInitFlags.initFinished = true;
                    UcInitFlags.coreReady = true;
                    // Passing true resets the persisted continuous-failure count to 0. The
                    // returned previous count is not used on this path.
                    try {
                        getContinuousFailCount(true);
                    } catch (Throwable e) {
                        trace(WV_UCCORE_EVENT_ID, null, "getHasFailedCount throws", e.getMessage());
                    }

                    // Stores "version_buildTimestamp" in TheOneLauncher. The statistics call below
                    // reads it back, so this call must come first.
                    saveCoreVersionInfo(ICoreVersion.Instance.get());

                    trace(WV_UCCORE_EVENT_ID, null, "async UcInitCallback");
                    // Exceptions from the provider callbacks are swallowed so that the main-thread
                    // notification, statistics and extraction steps below still run.
                    try {
                        H5UcInitCallbackProvider h5UcInitCallbackProvider = new UcInitCallbackProviderImpl();
                        h5UcInitCallbackProvider.onInitUcSuccess();
                        h5UcInitCallbackProvider.preLoadAppX();
                    } catch (Throwable e) {
                        // 忽略回调异常
                    }
                    // notifyInitDone is always posted to the main thread, whichever thread
                    // delivers this callback.
                    H5Utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            UcInitWaiter.getInstance().notifyInitDone();
                        }
                    });
                    applyCoreType(uc_core_type);

                    trace(WV_UCCORE_EVENT_ID, null, "uc_core_init_success", "uc_core_type=", uc_core_type);
                    RuntimeStatistics.commitUCCoreInit(true, "", "", TheOneLauncher.getInstance().getUCCoreVersion());
                    // The third argument is the failure count; it is 0 here because this is the
                    // success path.
                    RuntimeStatistics.commitUCCoreInitCoreType(WebView.getCoreType(), 2, 0);

                    //上报使用的云端下发内核
                    if (hasDynamicCore) {
                        // Dynamic-core state codes in this class: 0 means the downloaded core was
                        // used, 1 download failed, 2 extraction failed, 3 init failed while a
                        // dynamic core was set.
                        DynamicCoreStats.recordCoreState(0);
                    }

                    //安装到固定地点
                    extractUcCore(Doraemon.getContext());
                    // After the bundled V8 package has been unpacked, the AX service list from
                    // remote config is applied.
                    applyAxSupportServiceList();
                }

                private void applyAxSupportServiceList() {
                    // An empty remote value leaves the engine's existing AXSupportServiceList
                    // unchanged.
                    String ucAxSupportServices = RemoteConfig.getString("7035x_config_uc_ax_android", "");
                    if (!TextUtils.isEmpty(ucAxSupportServices)) {
                        trace(WV_UCCORE_EVENT_ID, null, "setAXSupportServiceList", ucAxSupportServices);
                        GlobalSettings.set(SettingKeys.AXSupportServiceList, ucAxSupportServices);
                    }
                }

                // Also runs when the engine has fallen back to another core. isUcSuccess is read
                // from the live core type, so a failure report can still end with the UC core
                // running.
                @Override
                public void onFailed(IRunningCoreInfo info) {
                    // 初始化内核失败
                    boolean isUcSuccess = WebView.getCoreType() == 3;
                    // failedInfo() is checked for null before each access, so the trace prints
                    // "null" instead of throwing.
                    trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "init onFailed,info=", info.failedInfo() == null ? "null" : info.failedInfo().errorCode(), info.failedInfo() == null ? "null" : info.failedInfo().reason(), "isSuccess:", isUcSuccess);
                    // Stays 0 if reading or writing the preference throws, and 0 is then what gets
                    // reported.
                    int hasFailedCount = 0;
                    try {
                        // A running UC core resets the counter. Otherwise the count is incremented
                        // and the previous value is returned: with two earlier failures this
                        // returns 2 and stores 3.
                        hasFailedCount = getContinuousFailCount(isUcSuccess);
                    } catch (Throwable e) {
                        trace(WV_UCCORE_EVENT_ID, null, "getHasFailedCount throws", e.getMessage());
                    }
                    // The alarm and the failed-init statistic are only sent when the UC core is
                    // not running.
                    if (!isUcSuccess) {
                        // 针对初始化UC失败的情况，进行告警
                        recordInitFail(true, hasFailedCount);

                        RuntimeStatistics.commitUCCoreInit(false, info.failedInfo() == null ? null : String.valueOf(info.failedInfo().errorCode()),
                                info.failedInfo() == null ? "null" : info.failedInfo().reason(), null);
                    }

                    // Listeners are still notified on failure, so anything waiting on
                    // notifyCoreReady is released with the UC flag set to false.
                    CoreTypeNotifier.setUcCore(isUcSuccess);
                    CoreTypeNotifier.notifyCoreReady();

                    RuntimeStatistics.commitUCCoreInitCoreType(WebView.getCoreType(), 2, hasFailedCount);

                    //UC初始化失败，上报使用的云端下发内核
                    if (hasDynamicCore) {
                        DynamicCoreStats.recordCoreState(3);
                    }

                    // Settings and hooks run on both paths. UcInitFlags are left unset here,
                    // unlike onSuccess.
                    applyUCSettingsOnStart();
                    CoreInitHooks.onInitFinished();
                    H5Utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            UcInitWaiter.getInstance().notifyInitDone();
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            // When building or starting the initializer throws, only the waiters are released.
            // CoreTypeNotifier is not notified and no statistics are sent.
            trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "init exception:", e.getMessage());
            H5Utils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    UcInitWaiter.getInstance().notifyInitDone();
                }
            });
        }
        // Execution continues past initialization whether or not the init callbacks have already
        // fired.
        trace(WV_UCCORE_EVENT_ID, null, "uc_core_init", "nativeLibraryDir=", context.getApplicationInfo().nativeLibraryDir);

        // The player update, the render-process preference and the run-check listeners run on
        // every call, including after an init exception.
        updateUCPlayer(context);
        bindMotuOnRenderProcess();
        // A null or empty listener list is skipped, and null entries in the list are skipped one
        // by one.
        List<RunCheckListener> runCheckNotifyListeners = RunCheckRegistry.getInstance().getListeners();
        if (!CollectionUtils.isEmpty(runCheckNotifyListeners)) {
            for (RunCheckListener listener : runCheckNotifyListeners) {
                if (listener == null) {
                    continue;
                }
                listener.onRunCheck();
            }
        }
    }

    /**
     * Copies the current switch value into the "UCBindMotu" boolean preference on every call, so
     * the stored value follows the switch.
     */
    public static void bindMotuOnRenderProcess() {
        boolean enableBindMotuOnRenderProcess = SwitchCenter.getInstance().isOn("ga_517x_bind_motu_on_render_process_android");
        PreferenceUtils.putBoolean(AppContextHolder.getInstance().getContext(), "UCBindMotu", enableBindMotuOnRenderProcess);
    }


    /**
     * Only acts when the UC core is not disabled in config. The Apollo player update is skipped
     * entirely when isApolloDisabled() is true.
     */
    public static void updateUCPlayer(Context context) {
        // 阿波罗框架初始化
        if (!UcCoreConfig.disableUcCore) {
            if (isApolloDisabled()) {
                trace(WV_UCCORE_EVENT_ID, null, "updateUCPlayer", "isDisableUpdateApollo to return！");
                return;
            }
            String apolloSoUrl = getApolloSoUrl();
            // 阿波罗so自动加载 云控
            GlobalSettings.set(SettingKeys.SdkUseUCPlayer, true);

            // Wi-Fi state is read once here and captured by the client. The download start check
            // uses this value, not a fresh reading.
            boolean allowLoad = DeviceUtil.isWifiConnected(context.getApplicationContext());
            // The updater is only created in the main process; other processes just trace that it
            // was skipped.
            if (RuntimeUtil.isMainProcess()) {

                UCPlayer.createUpdater()
                        .setContext(context)
                        .setUrl(apolloSoUrl)
                        .setDownloader(null)
                        .setClient(new UCPlayer.UpdaterClient() {
                            @Override
                            public boolean onDownloadStart(String url, U4Engine.IDownloadHandle downloadHandle) {
                                // When this remote switch is on, the download always proceeds and
                                // the captured Wi-Fi state is only traced.
                                if (RemoteConfig.isEnabled("ga_7021x_apollo_net_android")) {
                                    // 忽略wifi判断
                                    trace(WV_UCCORE_EVENT_ID, null, "apollo onDownloadStart", "ignore wifi=", allowLoad);

                                    return true;
                                }
                                trace(WV_UCCORE_EVENT_ID, null, "apollo onDownloadStart", "start loading?", allowLoad);
                                // Returning false declines the download, so without the switch the
                                // player downloads only if Wi-Fi was connected when updateUCPlayer
                                // ran.
                                return allowLoad;
                            }

                            @Override
                            public void onDownloadProgress(int progress) {

                            }

                            @Override
                            public void onDownloadFinish(String file, File path) {
                                trace(WV_UCCORE_EVENT_ID, null, "apollo onDownloadFinish", file);
                            }

                            @Override
                            public void onSuccess(String dir) {
                                trace(WV_UCCORE_EVENT_ID, null, "apollo onSuccess,dirPath=", dir);
                            }

                            @Override
                            public void onFailed(UCKnownException ex) {
                                trace(WV_UCCORE_EVENT_ID, null, "apollo onFailed,ex=", ex.getMessage());
                            }
                        })
                        .start();
                trace(WV_UCCORE_EVENT_ID, null, "apollo download starting");
            } else {
                trace(WV_UCCORE_EVENT_ID, null, "apollo download canceled,is not mainprocess");
            }
        }
    }

    /**
     * Chooses the per-ABI remote key. If the remote value is empty, it falls back to the built-in
     * URL for that ABI, so the result is never empty.
     */
    public static String getApolloSoUrl() {
        // 先从下载云端配置，如果云端配置为空，使用代码写死的地址
        String apolloSoUrl;
        if (DeviceUtil.is64Bit()) {
            // 64位
            apolloSoUrl = RemoteConfig.getString("ga_7021x_apollo_fb_64_android", "");
            if (TextUtils.isEmpty(apolloSoUrl)) {
                apolloSoUrl = "https://files.example/miniapp/ApolloSo_V2.17.4.115_release64_Build220622144550.zip";
            }
        } else {
            apolloSoUrl = RemoteConfig.getString("ga_7021x_apollo_fb_32_android", "");
            if (TextUtils.isEmpty(apolloSoUrl)) {
                // 32位
                apolloSoUrl = "https://files.example/miniapp/ApolloSo_V2.17.4.115_release32_Build220622144550.zip";
            }
        }
        return apolloSoUrl;
    }

    /**
     * 获取动态下发的内核地址
     */
    public static String getDynamicCoreUrl() {
        // Reads the per-ABI remote key with an empty default. An empty result means initUCCore
        // uses the bundled core and starts no download.
        String downloadUrl;
        if (DeviceUtil.is64Bit()) {
            // 按位数取内核下载地址
            downloadUrl = RemoteConfig.getString("7115x_core_so_url_64_android", "");
        } else {
            downloadUrl = RemoteConfig.getString("7115x_core_so_url_32_android", "");
        }
        trace(WV_UCCORE_EVENT_ID, null, "uc_core_init getDynamicCoreUrl:", downloadUrl);
        return downloadUrl;
    }

    /**
     * Chains download, then extraction, then saving the extracted directory path under the URL.
     * Each failure stage records its own dynamic-core state code and saves nothing.
     */
    public static void downloadAndExtractCore(String dynamicCoreUrl) {
        handleDownload(dynamicCoreUrl, new Callback<String>() {
            @Override
            public void onSuccess(String zipFile) {
                extractCoreZip(zipFile, new Callback<File>() {
                    @Override
                    public void onSuccess(File dirFile) {
                        // Only an existing directory is saved. A null or non-directory result is
                        // only logged, so the next start retries the download path.
                        if (null != dirFile && dirFile.exists() && dirFile.isDirectory()) {
                            // Written with apply(), so the write is asynchronous. The key matches
                            // the lookup initUCCore does with the same URL.
                            PreferenceUtils.getPreferences(AppContextHolder.getInstance().getContext())
                                    .edit().putString(dynamicCoreUrl, dirFile.getAbsolutePath()).apply();
                            LogHelper.i(getTag(), "downloadAndExtraCore success,dirFile:" + dirFile.getAbsolutePath());
                        } else {
                            LogHelper.i(getTag(), "downloadAndExtraCore fail ,dirFile error");
                        }
                    }

                    @Override
                    public void onException(String errCode, String msg) {
                        //上报解压内核失败
                        DynamicCoreStats.recordCoreState(2);
                    }

                    @Override
                    public void onProgress(File file, int progress) {

                    }
                });
            }

            @Override
            public void onException(String errorCode, String errMsg) {
                // State 1 marks a download failure; the error code and message are not used.
                DynamicCoreStats.recordCoreState(1);
            }

            @Override
            public void onProgress(String file, int progress) {

            }
        });
    }

    /**
     * Returns the cloud setting parsed as an integer. A missing setting or a non-numeric value
     * such as "abc" returns 0, with the parse exception caught and printed.
     */
    public static int getCoreConfig() {
        CloudSetting cloudSetting = IMEngine.getIMService(CloudSettingService.class).getSetting("dt_function",
                "uc_core_config");
        if (cloudSetting != null) {
            String value = cloudSetting.getValue();
            trace(WV_UCCORE_EVENT_ID, null, "checkUCCoreConfigCloudSetting", "value =", value);
            try {
                return Integer.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * @return false 代表不使用  uc
     */
    public static boolean isUseUCCore() {
        // In debug mode the local config alone decides. Otherwise the result is true unless the
        // cloud value is exactly "disable": "enable", an empty value or a missing setting all give
        // true.
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            final boolean result = !UcCoreConfig.disableUcCore;
            trace(WV_UCCORE_EVENT_ID, null, "checkUseUCCoreCloudSetting", "runtimeMode = debug");
            return result;
        }
        boolean block = true;
        CloudSettingService settingService = IMEngine.getIMService(CloudSettingService.class);
        CloudSetting cloudSetting = settingService.getSetting("dt_function", "uc_core_enable_v2");
        if (cloudSetting != null) {
            String value = cloudSetting.getValue();
            trace(WV_UCCORE_EVENT_ID, null, "checkUseUCCoreCloudSetting", "value =", value);
            block = TextUtils.equals(value, "disable") ? false : true;
        }
        return block;
    }

    /**
     * aar 内部的so 文件解压
     */
    public static void extractUcCore(Context context) {
        // Does nothing without a context. The only caller in this class passes
        // Doraemon.getContext().
        if (null == context) {
            trace(WV_UCCORE_EVENT_ID, null, "extractUcCoreV8", "context is null");
            return;
        }
        // The mere existence of the output directory counts as already extracted; its contents are
        // not checked.
        File outDir = UcCoreFiles.getV8OutDir();
        if (outDir.exists()) {
            trace(WV_UCCORE_EVENT_ID, null, "extractUcCoreV8", " outDir exist:", outDir.getAbsolutePath());
            return;
        }
        try {
            // The source package sits in the app's native library directory under a fixed .so file
            // name.
            File zipFile = new File(StringUtil.concat(context.getApplicationInfo().nativeLibraryDir, File.separator, "libWebViewCore_7z_uc_jsi_255.so"));
            trace(WV_UCCORE_EVENT_ID, null, "extractUcCoreV8", "zipFile:", zipFile.getAbsolutePath(), " outDir:", outDir.getAbsolutePath());
            U4Engine.extractFile(context, zipFile, outDir, false);
        } catch (Exception e) {
            trace(WV_UCCORE_EVENT_ID, null, "extractUcCoreV8 error:", e.getMessage());
            // 出现异常时再删除文件
            try {
                if (outDir.exists()) {
                    // On failure, the output directory is first moved to a unique path with a
                    // timestamp suffix and then deleted. The next call then finds no outDir and
                    // tries extraction again.
                    String tmpFilePath = outDir.getAbsolutePath() + "_tmp_" + System.currentTimeMillis();
                    FileHelper.move(outDir.getAbsolutePath(), tmpFilePath, true);
                    FileHelper.delete(tmpFilePath);
                    trace(WV_UCCORE_EVENT_ID, null, "extractUcCoreV8 error remove dir:", tmpFilePath);
                }
            } catch (Exception de) {
                de.printStackTrace();
            }
        }
    }

    /**
     * Debug mode always returns true. Otherwise three system properties are checked in order, each
     * against one exact value.
     */
    public static boolean isCheckJniEnabled() {
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        }
        // debug.checkjni=1
        String property = getSystemProperty("debug.checkjni");
        // The match is exact: debug.checkjni must be "1". A value of "true" there does not match
        // and falls through to the next property.
        if (!TextUtils.isEmpty(property) && TextUtils.equals(property, "1")) {
            return true;
        }
        // dalvik.vm.checkjni=true
        property = getSystemProperty("dalvik.vm.checkjni");
        if (!TextUtils.isEmpty(property) && TextUtils.equals(property, "true")) {
            return true;
        }
        property = getSystemProperty("ro.kernel.android.checkjni");
        if (!TextUtils.isEmpty(property) && TextUtils.equals(property, "1")) {
            return true;
        }
        return false;
    }

    /**
     * android.os.SystemProperties is a hidden platform class, so it is reached by reflection. Any
     * failure is logged and returns null, which the callers' TextUtils checks treat as empty.
     */
    public static String getSystemProperty(String property) {
        String value = null;
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class);
            value = (String) method.invoke(null, property);
        } catch (Exception e) {
            AppLogger2.log("LightApp", "Core", "getSystemProperty error: " + Log.getStackTraceString(e));
        }
        return value;
    }

    /**
     * True only when the manufacturer matches the string below, ignoring case, and the API level
     * is exactly Android O. Other API levels on the same device return false.
     */
    public static boolean isHmdGlobalDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.equalsIgnoreCase("HMD Global") && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return true;
        }
        return false;
    }

    /**
     * Apollo is disabled for the matching device when CheckJNI is on. International builds also
     * skip it unless the remote switch named below is enabled.
     */
    public static boolean isApolloDisabled() {
        // GP Google Play 渠道禁用加载阿波罗的逻辑
        if (isHmdGlobalDevice() && isCheckJniEnabled()) {
            return true;
        } else if (AppVersion.isInternational() && !RemoteConfig.isEnabled("ga_7050x_gp_disable_apollo_android")) {
            return true;
        }
        return false;
    }


    /**
     * 在 UC 内核与预加载均开启时，于主线程预加载资源
     */
    public static void preloadResource(String url, int priority, int initiator,
                                       ValueCallback<WebResourceResponse> callback) {
        // When UC use or preloading is off, the method returns without posting anything, and the
        // callback is never invoked.
        if (!isUseUCCore() || !isPreloadEnabled()) {
            return;
        }
        // The preload call is posted to the main-thread handler, so the caller may be on any
        // thread and returns before the preload starts.
        MainHandler.get().post(new Runnable() {
            @Override
            public void run() {
                DDUCCore.preloadResource(url, priority, initiator, callback);
            }
        });
    }

    /**
     * Debug mode uses the local config flag. Otherwise preloading is on unless the cloud value is
     * exactly "disable"; a missing setting also means on.
     */
    public static boolean isPreloadEnabled() {
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            final boolean result = UcCoreConfig.preloadEnabled;
            trace(WV_UCCORE_EVENT_ID, null, "checkPreloadCloudSetting", "runtimeMode = debug");
            return result;
        }
        CloudSettingService settingService = IMEngine.getIMService(CloudSettingService.class);
        CloudSetting cloudSetting = settingService.getSetting("dt_function", "uc_preload_enable");
        if (cloudSetting != null) {
            String value = cloudSetting.getValue();
            trace(WV_UCCORE_EVENT_ID, null, "checkPreloadCloudSetting", "value =", value);
            if (TextUtils.equals(value, "disable")) {
                return false;
            }
        }
        return true;
    }

    /**
     * 遍历云端配置，逐项写入 GlobalSettings
     */
    public static void applyGlobalSettingsFromCloud() {
        // The remote value is a JSON object. Each non-empty key is set with its value read as a
        // string, so {"A":1,"B":true} sets "A" to "1" and "B" to "true".
        String disableCoreCfgJsonStr = RemoteConfig.getString("7040x_load_uc5.0_cfg_and", "");
        if (!TextUtils.isEmpty(disableCoreCfgJsonStr)) {
            try {
                JSONObject cfgJsonObject = JSON.parseObject(disableCoreCfgJsonStr);
                Set<String> keys = cfgJsonObject.keySet();
                for (String key : keys) {
                    if (!TextUtils.isEmpty(key)) {
                        GlobalSettings.set(key, cfgJsonObject.getString(key));
                        trace(WV_UCCORE_EVENT_ID, null, "uc_core_init GlobalSettings.set:", key, cfgJsonObject.getString(key));
                    }
                }
            } catch (Exception e) {
                // A parse error or a failure mid-loop stops the loop. Keys already set before the
                // exception keep their new values.
                trace(WV_UCCORE_EVENT_ID, null, "uc_core_init GlobalSettings.set error,", e.getMessage());
            }
        }
    }

    /**
     * Stores the core type in TheOneLauncher without changing it; applyCoreType forwards here.
     */
    public static void setUCCoreType2(int uc_core_type) {
        TheOneLauncher.getInstance().setUCCoreType(uc_core_type);
    }

    /**
     * Runs on the background thread that initUCCore starts. It only delegates to
     * downloadAndExtractCore.
     */
    public static void downloadCore(String downloadUrl) {
        downloadAndExtractCore(downloadUrl);
    }

    /**
     * Called on both the success and the failure path of initialization.
     */
    public static void applyUCSettingsOnStart() {
        applyUCSettings();
    }

    public static void saveCoreVersionInfo(ICoreVersion coreVersion) {
        saveUCCoreVersion(coreVersion);
    }

    /**
     * Turns off UC fullscreen video, sets the proxy from config and sets page cache capacity to 0.
     * It also registers two business entries, each with the single host pattern "*".
     */
    public static void applyUCSettings() {
        DDUCSettings.setEnableUCVideoViewFullscreen(false);
        DDUCSettings.setGlobalEnableUCProxy(!UcCoreConfig.disableUcProxy);
        DDUCSettings.setPageCacheCapacity(0);
        DDUCSettings.updateBussinessInfo(1, 2, "video_fixed_sw_hostlist", new String[]{"*"});
        DDUCSettings.updateBussinessInfo(1, 2, "crsp_sp_rc", new String[]{"*"});

        GlobalSettings.set(SettingKeys.EmbedViewEmbedSurfaceEnableList, "0");
        GlobalSettings.set(SettingKeys.EmbedViewReattachList, "map");

        // The same-site cookie degradation setting is only set when the remote switch is on;
        // otherwise it is left as it was.
        if (RemoteConfig.isSwitchOn("ra_6325x_enable_same_site_android")) {

            GlobalSettings.set(SettingKeys.EnableSameSiteCookieDegradation, true);
            trace(WV_UCCORE_EVENT_ID, null, "EnableSameSiteCookieDegradation : true");
        }
        UcExtraSettings.apply();
    }

    /**
     * Builds "version_buildTimestamp": version "1.0" with timestamp "42" gives "1.0_42". A null
     * object or an exception leaves the stored version unchanged.
     */
    public static void saveUCCoreVersion(ICoreVersion coreVersion) {
        if (coreVersion == null) {
            trace(WV_UCCORE_EVENT_ID, null, "saveUCCoreImplVersion error:coreVersion null");
            return;
        }
        try {
            String ucCoreVersion = coreVersion.buildTimestamp();
            ucCoreVersion = coreVersion.version() + "_" + ucCoreVersion;
            TheOneLauncher.getInstance().setUCCoreVersion(ucCoreVersion);
            trace(WV_UCCORE_EVENT_ID, null, "saveUCCoreImplVersion: ", ucCoreVersion);
        } catch (Exception e) {
            trace(WV_UCCORE_EVENT_ID, null, "saveUCCoreImplVersion error:", e.getMessage());
        }
    }

    public static void applyCoreType(int uc_core_type) {
        setUCCoreType2(uc_core_type);
    }

    /**
     * 更新uc连续失败的次数
     *
     * @param clear true-清空失败次数；false-累计失败次数+1
     * @return 原值（非加1后的结果）
     */
    public static int getContinuousFailCount(boolean clear) {
        // The value passed in decides the write: true stores 0, false stores count + 1. The
        // pre-update count is returned either way, and writes use apply(), so they are
        // asynchronous.
        final SharedPreferences p = PreferenceUtils.getPreferences(AppContextHolder.getInstance().getContext());
        final int count = p.getInt("uc_init_continuous_fail_count", 0);
        if (clear) {
            p.edit().putInt("uc_init_continuous_fail_count", 0).apply();
        } else {
            p.edit().putInt("uc_init_continuous_fail_count", count + 1).apply();
        }
        trace(WV_UCCORE_EVENT_ID, null, "core has continuous failed times:", count);
        return count;
    }

    /**
     * Reports under a fixed alarm id. The flag passed in is stored under the key
     * "isUseUCCoreWebView", next to the current core type and the failure count.
     */
    public static void recordInitFail(boolean isUCInitFail, int hasFailedCount) {
        Map<String, String> map = new HashMap<>();
        map.put("coreType", String.valueOf(WebView.getCoreType())); // 当前失败时的使用内核类型
        map.put("isUseUCCoreWebView", String.valueOf(isUCInitFail));// 内核是否初始化失败
        map.put("hasFailedCount", String.valueOf(hasFailedCount));  // 内核初始化连续失败次数
        AlarmReporter.report(205600012, "UCInitFail", map);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Does nothing without a callback. Output goes next to the zip as name + "_" + millis +
     * "_dir": "/d/core.zip" gives "/d/core.zip_<millis>_dir". Extraction is asynchronous, with
     * forced verification.
     */
    public static void extractCoreZip(String zipFile, final Callback<File> callback) {
        if (callback == null) {
            return;
        }
        try {
            // Captured before extraction starts so onSuccess can record the extraction time.
            long start = System.currentTimeMillis();
            final File zip = new File(zipFile);
            final File outDir = new File(zip.getParentFile() + File.separator + zip.getName() + "_" + System.currentTimeMillis() + "_dir");
            U4Engine.Extractor e = U4Engine.createExtractor()
                    .setContext(Doraemon.getContext())
                    .setCompressedFile(zip)
                    .setSpecifiedDir(outDir)
                    .setForceVerification(true)
                    .setASync(true)
                    .setClient(new U4Engine.Extractor.Client() {
                        @Override
                        public boolean onStart(File compressedFile, File dir) {
                            // Returning true lets extraction proceed.
                            return true;
                        }

                        @Override
                        public void onSuccess(File f) {
                            LogHelper.i(getTag(), "handleExtra onSuccess:", f);
                            DynamicCoreStats.recordExtractCost(start);
                            callback.onSuccess(f);
                        }

                        @Override
                        public void onFailed(UCKnownException ex) {
                            LogHelper.i(getTag(), "handleExtra onFailed:", ex.getMessage());
                            callback.onException(null, null);
                        }

                        @Override
                        public void onExists(File compressedFile, File dir) {
                            LogHelper.i(getTag(), "handleExtra onExists:", dir);
                            // When the engine reports the target already extracted, its directory
                            // is passed on as a success.
                            callback.onSuccess(dir);
                        }
                    })
                    ;
            e.start();
        } catch (UCKnownException e) {
            LogHelper.i(TAG, "handleExtra", e.getMessage());
        }
    }

    /**
     * Resolves a verified local zip for the URL and reports its path through the callback. A
     * cached path is reused if its file still exists; otherwise the file is downloaded, checked
     * against the MD5 in its name and renamed into place.
     */
    public static void handleDownload(final String url, final Callback<String> callback) {
        if (callback == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            LogHelper.i(TAG, "Invalid download URL.");
            callback.onException(null, null);
            return;
        }
        try {

            SharedPreferences preferences = PreferenceUtils.getPreferences(AppContextHolder.getInstance().getContext());
            // The cache key is the URL with "_zipFile" appended, which keeps it apart from the
            // extracted-directory entry stored under the bare URL.
            String downloadFile = preferences.getString(url + "_zipFile", "");
            if (!TextUtils.isEmpty(downloadFile) && new File(downloadFile).exists()) {
                LogHelper.i(TAG, "handleDownload already downloadFile:" + downloadFile);
                callback.onSuccess(downloadFile);
                return;
            }

            // 提取文件名
            String[] urlParts = url.split("/");
            // Needs at least one "/" so a last path segment exists to use as the file name.
            if (urlParts.length < 2) {
                LogHelper.i(TAG, "Invalid download URL format.");
                callback.onException(null, null);
                return;
            }

            // 提取文件的MD5值
            String fileName = urlParts[urlParts.length - 1];
            // The file name needs a "." so that the part before the first dot can hold the MD5.
            String[] fileNameParts = fileName.split("\\.");
            if (fileNameParts.length < 2) {
                LogHelper.i(TAG, "Invalid file name format.");
                callback.onException(null, null);
                return;
            }

            // 提取md5
            String[] md5Parts = fileNameParts[0].split("_");
            // For "x/uc_core_abc123.zip", the file name is "uc_core_abc123.zip", the part before
            // the first dot is "uc_core_abc123", and the md5 is "abc123", the text after the last
            // "_".
            if (md5Parts.length < 2) {
                LogHelper.i(TAG, "Invalid md5 format.");
                callback.onException(null, null);
                return;
            }

            String md5 = md5Parts[md5Parts.length - 1];
            LogHelper.i(TAG, "downloadUrl:" + url + "File Name:" + fileName + "MD5:" + md5);
            if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(md5)) {
                LogHelper.i(TAG, "invalid downloadUrl, fileName or md5 is null.");
                callback.onException(null, null);
                return;
            }
            // 开启下载流程
            final long start = System.currentTimeMillis();
            // A fresh request object is taken from the Doraemon artifact registry for each
            // download.
            Request r = (Request) Doraemon.getArtifact("REQUEST");
            r.setRequestUrl(url);
            r.setResponseReceiver(new ResponseReceiver() {
                @Override
                public void onRequestFinsh(Request request, Response response) {
                    if (response == null) {
                        LogHelper.i(TAG, "onRequestFinish response is null");
                        callback.onException(null, null);
                        return;
                    }

                    LogHelper.i(TAG, "onRequestFinish code==>", response.getStatusCode(), "url:", url);
                    // Both the HTTP status 200 and the response's own success flag are required
                    // before the body is read.
                    if (response.getStatusCode() == 200 && response.isSuccess()) {
                        // 处理下载完成的逻辑
                        InputStream inputStream = response.getResponseBody();
                        if (inputStream == null) {
                            LogHelper.i(TAG, "onRequestFinish inputStream is null, errorMsg is: ", response.getErrorDescription());
                            callback.onException(null, null);
                            return;
                        }
                        try {
                            // 创建目录
                            File saveDir = new File(Doraemon.getContext().getFilesDir() + File.separator + "uc_so");
                            if (!saveDir.exists()) {
                                com.alibaba.wireless.security.aopsdk.replace.java.io.File.mkdir(saveDir);
                            }
                            // The file is written under a temporary timestamped name. Only a fully
                            // written file that passes the MD5 check is renamed to its final name.
                            final String safixFile = "__TMPFILE__" + System.currentTimeMillis();
                            String filePath = saveDir.getAbsolutePath() + File.separator + fileName + safixFile;
                            File tmpFile = new File(filePath);
                            if (!H5FileUtil.create(tmpFile.getAbsolutePath())) {
                                callback.onException(null, null);
                                return;
                            }
                            FileOutputStream fos = null;
                            // The buffer comes from a shared pool and is returned in the finally
                            // block, together with closing both streams.
                            byte[] buffer = H5IOUtils.getBuf(1024);
                            try {
                                fos = new FileOutputStream(tmpFile.getAbsolutePath());
                                int bytesRead;
                                while ((bytesRead = inputStream.read(buffer)) != -1) {
                                    fos.write(buffer, 0, bytesRead);
                                }
                                // 进行md5校验
                                String downloadFileMd5 = Md5Util.getFileMd5(tmpFile);
                                // On a mismatch the temporary file is deleted so no unverified
                                // data stays under the save folder.
                                if (!md5.equals(downloadFileMd5)) {
                                    LogHelper.i(TAG, "download file md5 error");
                                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.delete(tmpFile);
                                    callback.onException(null, null);
                                    return;
                                }
                                // The final name is the temporary path with the suffix removed.
                                // Any rename failure is caught by the file.exists() check below.
                                File file = new File(tmpFile.getAbsolutePath().replace(safixFile, ""));
                                try {
                                    tmpFile.renameTo(file);
                                } catch (Exception e) {
                                    LogHelper.i(TAG, "onRequestFinish rename tmpFile to file error==>", e.getMessage());
                                }
                                // 确保文件存在
                                if (!file.exists()) {
                                    LogHelper.i(TAG, "download file:", file.getAbsolutePath() + " not exist!");
                                    callback.onException(null, null);
                                    return;
                                }
                                // Saving the path lets the next call for the same URL skip the
                                // network entirely.
                                preferences.edit().putString(url + "_zipFile", file.getAbsolutePath()).apply();
                                DynamicCoreStats.recordDownloadCost(start);
                                callback.onSuccess(file.getAbsolutePath());
                                LogHelper.i(TAG, "onRequestFinish download so file success,path==>", file.getAbsolutePath());
                                // Returning here skips the generic failure report at the end of
                                // this branch.
                                return;
                            } catch (Exception e) {
                                LogHelper.i(TAG, "onRequestFinish write file error:", e.getMessage());
                            } finally {
                                // 关闭流等资源
                                H5IOUtils.returnBuf(buffer);
                                H5IOUtils.closeQuietly(fos);
                                H5IOUtils.closeQuietly(inputStream);
                            }
                        } catch (Exception e) {
                            LogHelper.i(TAG, "onRequestFinish error:", e.getMessage());
                        }
                        // Reached after any write, MD5-independent I/O or folder error in this
                        // branch; reports failure without a code.
                        callback.onException(null, null);
                    } else {
                        // A non-200 or unsuccessful response passes the status code and error
                        // description to the callback.
                        callback.onException(String.valueOf(response.getStatusCode()), response.getErrorDescription());
                    }
                }

                @Override
                public void onRequestStarted(Request request) {
                    LogHelper.i(TAG, "onRequestStarted ");
                }

                @Override
                public void onProgressChange(Request request, long totalSize, long downloadSize) {
                    LogHelper.i(TAG, "onProgressChange ,totalSize:", totalSize, "downloadSize:", downloadSize);
                }
            });
            r.start();
        } catch (Exception e) {
            LogHelper.i(TAG, "handleDownload error:", e.getMessage());
        }
    }

}
