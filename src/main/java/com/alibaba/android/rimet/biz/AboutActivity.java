/*
 * Builds the About screen: the app name and version, a row of links to agreements and pages, and a
 * list of plugin-supplied menu rows. onCreate sets which rows are visible from edition, region and
 * remote config, and registers four ad-key listeners that toggle badges and dots. onDestroy
 * unregisters those listeners and releases the update task. Listeners store orgProtocolConfig and
 * serviceProtocolConfig, and onClick later reads them to choose a URL. A version check starts from
 * a tap on the check row or from launch data, and runs through checkNewVersion, then
 * showUpdateProgress, with updateTask shared by both and by onDestroy. Long-pressing the about
 * item, or tapping it four times, opens developer settings or offers a log upload, depending on
 * running mode.
 */
package com.alibaba.android.rimet.biz;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalk.ads.base.AdsInterface;
import com.alibaba.android.dingtalk.ads.base.AdsListener;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.openapi.user.extensionpoint.EpSettingMenu;
import com.alibaba.android.dingtalk.openapi.user.model.SettingMenuObject;
import com.alibaba.android.dingtalk.userbase.AccountInterface;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkbase.widgets.dialog.DDProgressDialog;
import com.alibaba.android.dingtalkbase.widgets.views.SingleItemView;
import com.alibaba.android.dingtalkui.grouplist.DtGroupListView;
import com.alibaba.android.rimet.biz.update.CardWidget;
import com.alibaba.android.rimet.biz.update.UpdateChecker;
import com.alibaba.android.rimet.exclusive.ExclusiveInterface;
import com.alibaba.android.rimet.ningjiaoyun.R;
import com.alibaba.android.user.contact.utils.UserUtils;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.Priority;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.selrovel.protocol.android.log.TraceLogger;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdsInfo;
import unnamed.AdsKeys;
import unnamed.AppContextHolder;
import unnamed.AppLogger2;
import unnamed.CollectionUtils;
import unnamed.DeviceInfoHelper;
import unnamed.DisplayUtils2;
import unnamed.DumpUtils;
import unnamed.ExceptionLogger;
import unnamed.ExtensionSwitch;
import unnamed.LogUploader;
import unnamed.LoginState;
import unnamed.SettingMenuFilter;
import unnamed.SettingMenuLoader;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.TimeUtils;

/**
 * 关于页面
 */
public class AboutActivity extends DingtalkBaseActivity {
    /**
     * Checked at the top of every method: when the runtime reports support for that method's key,
     * the call is forwarded through this object with the receiver and arguments, and the method's
     * own body is skipped.
     */
    private static transient IpChange $ipChange;

    /**
     * Used as the tag for exception and module logs, and as the name of the log-upload thread.
     */
    public static final String LOG_TAG = "AboutActivity";

    /**
     * Header text that showVersionInfo fills with the app name and version.
     */
    public TextView appInfoView;

    // 检查新版本
    public SingleItemView checkVersionView;
    // 应用介绍
    public SingleItemView appIntroView;

    // 组织隐私协议
    public SingleItemView orgProtocolView;
    /**
     * Last value delivered for key ADS_0270. It stays null until that listener first fires, and is
     * stored even when inactive. onClick uses its URL only while it is active.
     */
    public AdsInfo orgProtocolConfig;
    // 服务协议
    public SingleItemView serviceProtocolView;
    /**
     * Last value delivered for key ADS_0129. onClick uses it only when it is active and has a
     * non-empty URL, and otherwise falls back to the built-in protocol.
     */
    public AdsInfo serviceProtocolConfig;
    // 隐私政策
    public SingleItemView privacyPolicyView;

    /**
     * 检查新版本时的进度框
     */
    public DDProgressDialog progressDialog;
    /**
     * Counts taps on the about item. The fourth tap acts and resets it to 0.
     */
    public AtomicInteger clickCount = new AtomicInteger(0);
    /**
     * Set by loadExtensionMenus to the filtered list. It can still hold null, hidden or disabled
     * entries, which get no row.
     */
    public List<EpSettingMenu> extensionMenus;
    /**
     * Created lazily by checkNewVersion. It is released and set to null when a check is refused,
     * and again in onDestroy.
     */
    public CardWidget updateTask;

    /**
     * Builds the screen in a fixed order: layout and title, version text, long-press handler, row
     * visibility and badge listeners, then a possible check from the launch data and the extension
     * rows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When this guard forwards the call, none of the setup below runs, including the super
        // call.
        IpChange ipChange$5 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$5, "-148923195")) {
            ipChange$5.ipc$dispatch("-148923195", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_about);

        // The app name is passed as the format argument of setting_about_parm to build the title.
        this.mActionBar.setTitle(this.getString(R.string.setting_about_parm, this.getString(owt.base.R.string.app_name)));

        // Must be assigned before showVersionInfo, which writes into this view.
        appInfoView = (TextView)this.findViewById(R.id.tv_app_info);

        this.showVersionInfo();

        findViewById(R.id.setting_about).setOnLongClickListener(new View.OnLongClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public boolean onLongClick(View v) {
                IpChange ipChange$2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange$2, "-2063519818")) {
                    return (Boolean)ipChange$2.ipc$dispatch("-2063519818", new Object[]{this, v});
                }
                // Developer settings open if any of three things holds: debug mode, the contact
                // setting dev_setting, or gray mode together with isDevSettingEnabled. In every
                // other case the diagnostic dump runs and the upload prompt is shown.
                if (Doraemon.getRunningMode() != Doraemon.MODE_DEBUG && !ContactInterface.getInstance().isSettingEnabled("dev_setting") && (Doraemon.getRunningMode() != Doraemon.MODE_GRAY || !AboutActivity.this.isDevSettingEnabled())) {
                    // The dump runs on its own thread so the storage walk does not block the UI.
                    // The upload dialog is shown at once, without waiting for the dump.
                    new Thread(new Runnable(){
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange ipChange$2 = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange$2, "-1402071825")) {
                                ipChange$2.ipc$dispatch("-1402071825", new Object[]{this});
                                return;
                            }
                            DumpUtils.dumpRuntimeInfo(AboutActivity.this);
                            DumpUtils.dumpStorageInfo(AboutActivity.this);
                            // getDataDir exists only from API 24. The total it returns is not used
                            // here, because getFileSize logs each directory's size as it walks.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                try {
                                    AboutActivity.this.getFileSize(new File(AboutActivity.this.getDataDir().getAbsolutePath()));
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, "dump_thread_about").start();
                    AboutActivity.this.showUploadLogDialog();
                } else {
                    AccountInterface.getInstance().openDevSetting(AboutActivity.this);
                }
                // Returning true consumes the long press, so no ordinary click is delivered for
                // the same gesture.
                return true;
            }
        });

        appIntroView = (SingleItemView)this.findViewById(R.id.setting_app_intro);
        // The intro row is hidden when the intro switch is off or when the contact layer reports
        // this activity as restricted.
        boolean hideIntro = !DisplayUtils2.isAppIntroEnabled() || ContactInterface.getInstance().isRestricted(AboutActivity.this);
        appIntroView.setVisibility(hideIntro ? View.GONE : View.VISIBLE);
        appIntroView.setItemContent(R.string.dt_about_new_version_intro);

        checkVersionView = (SingleItemView)this.findViewById(R.id.setting_check_new_version);

        // The badge follows this key's updates until onDestroy unregisters it. An inactive or null
        // value hides the badge.
        AdsInterface.getInterfaceImpl().register(AdsKeys.CHECK_NEW_VERSION, new AdsListener<AdsInfo>() {
            private static transient IpChange $ipChange;

            @Override
            public void update(AdsInfo adsInfo) {
                IpChange ipChange$3 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange$3, "48284983")) {
                    ipChange$3.ipc$dispatch("48284983", new Object[]{this, adsInfo});
                    return;
                }
                // The badge shows only for a non-null, active adsInfo.
                int visible = adsInfo != null && adsInfo.isActive() ? View.VISIBLE : View.GONE;
                checkVersionView.setNewBadgeViewVisibility(visible);
            }
        });

        // Special thanks is shown only in the standard edition and the China region.
        findViewById(R.id.special_thanks).setVisibility(UserUtils.isStandardEdition() && DisplayUtils2.isChinaRegion() ? View.VISIBLE : View.GONE);

        orgProtocolView = (SingleItemView)findViewById(R.id.org_protocol);
        // isOrgProtocolEnabled already requires the standard edition, so this row is hidden in
        // other editions even when the config flag is on.
        orgProtocolView.setVisibility(isOrgProtocolEnabled() ? View.VISIBLE: View.GONE);
        serviceProtocolView = (SingleItemView)findViewById(R.id.service_protocol);
        serviceProtocolView.setVisibility(UserUtils.isStandardEdition() ? View.VISIBLE : View.GONE);
        privacyPolicyView = (SingleItemView)findViewById(R.id.privacy_policy);
        privacyPolicyView.setVisibility(UserUtils.isStandardEdition() ? View.VISIBLE : View.GONE);

        // These three listeners exist only in the standard edition. onDestroy repeats the same
        // test before unregistering them.
        if (UserUtils.isStandardEdition()) {
            AdsInterface.getInterfaceImpl().register("ADS_0270", new AdsListener<AdsInfo>() {
                private static transient IpChange $ipChange;

                @Override
                public void update(AdsInfo adsInfo) {
                    IpChange ipChange$3 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange$3, "915337208")) {
                        ipChange$3.ipc$dispatch("915337208", new Object[]{this, adsInfo});
                        return;
                    }
                    // Stored before the visibility check so that onClick sees the latest value,
                    // active or not.
                    orgProtocolConfig = adsInfo;
                    int visible = adsInfo != null && adsInfo.isActive() ? View.VISIBLE : View.GONE;
                    orgProtocolView.setDotNoticeViewVisibility(visible);
                }
            });
            AdsInterface.getInterfaceImpl().register("ADS_0129", new AdsListener<AdsInfo>() {
                private static transient IpChange $ipChange;

                @Override
                public void update(AdsInfo adsInfo) {
                    IpChange ipChange$3 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange$3, "1782389433")) {
                        ipChange$3.ipc$dispatch("1782389433", new Object[]{this, adsInfo});
                        return;
                    }
                    // Same pattern as the org protocol listener, feeding serviceProtocolConfig.
                    serviceProtocolConfig = adsInfo;
                    int visible = adsInfo != null && adsInfo.isActive() ? View.VISIBLE : View.GONE;
                    serviceProtocolView.setDotNoticeViewVisibility(visible);
                }
            });
            AdsInterface.getInterfaceImpl().register("ADS_0130", new AdsListener<AdsInfo>() {
                private static transient IpChange $ipChange;

                @Override
                public void update(AdsInfo adsInfo) {
                    IpChange ipChange$3 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange$3, "-1645525638")) {
                        ipChange$3.ipc$dispatch("-1645525638", new Object[]{this, adsInfo});
                        return;
                    }
                    // Only the dot is driven here. The value is not kept, because the privacy row
                    // always opens the same built-in protocol.
                    int visible = adsInfo != null && adsInfo.isActive() ? View.VISIBLE : View.GONE;
                    privacyPolicyView.setDotNoticeViewVisibility(visible);
                }
            });
        }

        // Runs after checkVersionView is bound, so a check started by launch data can act on a
        // fully built screen.
        this.checkUpgradeAction();
        this.loadExtensionMenus();

        findViewById(R.id.tv_business_license).setOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange ipChange$2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange$2, "-441358423")) {
                    ipChange$2.ipc$dispatch("-441358423", new Object[]{this, v});
                    return;
                }
                // Opens the business license terms page in the web view.
                WebViewInterface.getInstance().openUrl(AboutActivity.this, "https://terms.example/legal-agreement/terms/product/20220816152820126/20220816152820126.html", null);
            }
        });

        // When the compliance switch is on, the certify text is swapped for the compliance link.
        // When it is off, the layout's own visibility is kept.
        if (isComplianceInfoEnabled()) {
            findViewById(R.id.tv_about_dingtalk_certify).setVisibility(View.GONE);
            findViewById(R.id.tv_dt_compliance_information).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.tv_dingtalk_icp_text).setOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange ipChange$2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange$2, "1843505032")) {
                    ipChange$2.ipc$dispatch("1843505032", new Object[]{this, v});
                    return;
                }
                // Opens the public filing lookup site.
                WebViewInterface.getInstance().openUrl(AboutActivity.this, "https://beian.miit.gov.cn", null);
            }
        });
    }

    @Override
    public void onDestroy() {
        IpChange ipChange$3 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$3, "-652563131")) {
            ipChange$3.ipc$dispatch("-652563131", new Object[]{this});
            return;
        }
        // The update task is released and cleared first, so a later checkNewVersion would build a
        // new one.
        if (this.updateTask != null) {
            this.updateTask.release();
            this.updateTask = null;
        }

        // The check-version key is unregistered unconditionally because it is registered
        // unconditionally in onCreate.
        AdsInterface.getInterfaceImpl().unregister(AdsKeys.CHECK_NEW_VERSION);
        if (UserUtils.isStandardEdition()) {
            AdsInterface.getInterfaceImpl().unregister("ADS_0270");
            AdsInterface.getInterfaceImpl().unregister("ADS_0129");
            AdsInterface.getInterfaceImpl().unregister("ADS_0130");
        }

        // The parent teardown runs last, after this screen's listeners are gone.
        super.onDestroy();
    }

    /**
     * Routes a tapped view by its id. Ids that match no branch do nothing.
     */
    public void onClick(View v) {
        IpChange ipChange$2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$2, "103976955")) {
            ipChange$2.ipc$dispatch("103976955", new Object[]{this, v});
            return;
        }
        int id = v.getId();
        if (id == R.id.setting_app_intro) {
            Bundle args = new Bundle();
            args.putString("url", "https://docs.example/i/p/nb9XJ1BNRjv1LzyA");
            LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(this, args);
        } else if (id == R.id.setting_check_new_version) {
            this.checkNewVersion();
        } else if (id == R.id.privacy_policy) {
            // Opens built-in protocol type 2, then hides the privacy dot for ADS_0130 so it stays
            // off after being read.
            ContactInterface.getInstance().openProtocol(this, 2);
            AdsInterface.getInterfaceImpl().setWidgetHiden("ADS_0130", true);
        } else if (id == R.id.org_protocol) {
            // With an active config, its URL is used. If that URL is null, nothing opens, but the
            // dot is still hidden below. Without an active config, the URL comes from
            // getOrgProtocolUrl, either the remote value or its default.
            if (orgProtocolConfig != null && orgProtocolConfig.isActive()) {
                if (orgProtocolConfig.getUrl() != null) {
                    Bundle args = new Bundle();
                    args.putString("url", orgProtocolConfig.getUrl());
                    MainModuleInterface.getInstance().onActivityRestart(this, args);
                }
            } else {
                Bundle args = new Bundle();
                String url = getOrgProtocolUrl();
                args.putString("url", url);
                MainModuleInterface.getInstance().onActivityRestart(this, args);
            }
            AdsInterface.getInterfaceImpl().setWidgetHiden("ADS_0270", true);
        } else if (id == R.id.service_protocol) {
            // The config URL is used only if it is non-empty. For example, an active config with
            // an empty URL falls through to built-in protocol type 1.
            if (serviceProtocolConfig != null && serviceProtocolConfig.isActive() && !TextUtils.isEmpty(serviceProtocolConfig.getUrl())) {
                Bundle args = new Bundle();
                args.putString("url", serviceProtocolConfig.getUrl());
                MainModuleInterface.getInstance().onActivityRestart(this, args);
            } else {
                ContactInterface.getInstance().openProtocol(this, 1);
            }
            AdsInterface.getInterfaceImpl().setWidgetHiden("ADS_0129", true);
        } else if (id == R.id.copyright_info) {
            Bundle args = new Bundle();
            args.putString("url", "https://terms.example/legal-agreement/terms/common_product_agreement/20230425165945369/20230425165945369.html");
            LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(this, args);
        } else if (id == R.id.special_thanks) {
            WebViewInterface.getInstance().openUrl(this, "https://market.example/markets/app/thanks", null);
        } else if (id == R.id.setting_about) {
            // Taps 1 to 3 do nothing. On tap 4 the count passes 3, the action runs and the counter
            // goes back to 0, so the next action needs four more taps.
            if (clickCount.incrementAndGet() > 3) {
                // In debug mode, or in gray mode with the dev tool enabled, device info is shown
                // as a toast and developer settings open. Otherwise the log upload prompt appears.
                if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG || (Doraemon.getRunningMode() == Doraemon.MODE_GRAY && LoginState.isDevToolEnabled())) {
                    DisplayUtils2.showToastText(DeviceInfoHelper.getDeviceInfo(this));
                    clickCount.set(0);
                    AccountInterface.getInstance().openDevSetting(this);
                } else {
                    clickCount.set(0);
                    showUploadLogDialog();
                }
            }
        } else if (id == R.id.setting_rating) {
            WebViewInterface.getInstance().openUrl(this, UserUtils.buildUrl("https://market.example/markets/app/wb-evalution-phone"), null);
        } else if (id == R.id.tv_safety_white_paper_link) {
            // A different white paper document is opened for the China region than for other
            // regions.
            if (DisplayUtils2.isChinaRegion()) {
                WebViewInterface.getInstance().openUrl(this, "https://files.example/tpsservice/3f47503f3497b48bd0b09aa2b3f59f56.pdf", null);
            } else {
                WebViewInterface.getInstance().openUrl(this, "https://files.example/tpsservice/75d911ce8512d312fe0dfd1ce2d2fbc1.pdf?spm=a213l2.25794793.3033499714.1.29e93298Tvt6f1&file=75d911ce8512d312fe0dfd1ce2d2fbc1.pdf", null);
            }
        } else if (id == R.id.setting_app_intro_history) {
            WebViewInterface.getInstance().openUrl(this, "https://docs.example/i/p/Y7kmbokZp3pgGLq2/docs/gXMGnr6AkOP814d6rvOmJybeZRxlzopj#", null);
        } else if (id == R.id.tv_dt_compliance_information) {
            WebViewInterface.getInstance().openUrl(this, "https://page.example/wow/z/app/default/ySEXttiTjAMadcnmjZRS?spm=a213l2.25795436.8205388310.19.5e772a05iKpEpD", null);
        }
    }

    /**
     * 检查是否有开发者设置
     *
     * @return true 代表可以有开发者设置入口
     */
    public final boolean isDevSettingEnabled() {
        IpChange ipChange$3 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$3, "-732962301")) {
            return (Boolean)ipChange$3.ipc$dispatch("-732962301", new Object[]{this});
        }
        // Enabled when the contact flag is exactly 0, or when the remote switch
        // dev_setting_new_android is true. The switch defaults to false.
        boolean enable = ContactInterface.getInstance().getDevSettingFlag() == 0;
        return enable || GaeaConfigInterface.getInstance().getBoolean("general", "dev_setting_new_android", false);
    }

    /**
     * 检查是否有升级操作
     */
    public final void checkUpgradeAction() {
        IpChange ipChange$2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$2, "-2130055653")) {
            ipChange$2.ipc$dispatch("-2130055653", new Object[]{this});
            return;
        }
        // A check runs on open only when the launching data carries
        // conf_action=conf_action_check_upgrade. Any other value, a missing parameter or no data
        // does nothing.
        Uri uri = this.getIntent().getData();
        // No launch data means no query parameter, and then no check runs.
        String action = uri == null ? null : uri.getQueryParameter("conf_action");
        if ("conf_action_check_upgrade".equals(action)) {
            this.checkNewVersion();
        }
    }

    /**
     * check new versioin
     */
    public final void checkNewVersion() {
        IpChange ipChange$2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$2, "-756864017")) {
            ipChange$2.ipc$dispatch("-756864017", new Object[]{this});
            return;
        }
        // In exclusive mode the update flow is handed off entirely. The ad click statistics and
        // badge hiding below are skipped.
        if (ExclusiveInterface.getInstance().isExclusiveMode()) {
            ExclusiveInterface.getInstance().showUpdate();
            return;
        }
        // An existing task is reused when a previous check is still holding one.
        if (updateTask == null) {
            updateTask = new CardWidget(this, 0);
        }
        // A true result means the check started, so the progress dialog is attached to the task. A
        // false result releases the task and shows the updating toast.
        if (UpdateChecker.getInstance().check(this, 0, updateTask)) {
            showUpdateProgress();
        } else {
            updateTask.release();
            updateTask = null;
            DisplayUtils2.showToast(com.taobao.taopai.sdk.R.string.updating);
        }
        // On every non-exclusive call, whether the check started or was refused, the click is
        // counted and the badge is hidden.
        AdsInterface.getInterfaceImpl().clickStatistics(AdsKeys.CHECK_NEW_VERSION);
        AdsInterface.getInterfaceImpl().setWidgetHiden(AdsKeys.CHECK_NEW_VERSION, true);
    }

    /**
     * show version infomation.
     */
    public final void showVersionInfo() {
        IpChange ipChange$3 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$3, "-1673928025")) {
            ipChange$3.ipc$dispatch("-1673928025", new Object[]{this});
            return;
        }
        try {
            // Queries this app's own package. If the lookup fails, the message is logged and the
            // header text is left unchanged.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String appName = this.getString(owt.base.R.string.app_name);
            String version = pInfo.versionName;
            String devInformation = "PIS550735956492494848";
            DDStringBuilder sb = DDStringBuilderProxy.getDDStringBuilder();
            sb.append(appName);
            sb.append(" ");
            sb.append(version);
            // For example, name X with versionName 7.0.1 shows "X 7.0.1". In debug mode " dev "
            // and the fixed string are appended.
            if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
                sb.append(" dev ");
                sb.append(devInformation);
            }
            appInfoView.setText(sb.toString());
        } catch (PackageManager.NameNotFoundException e) {
            ExceptionLogger.log(LOG_TAG, e.getMessage());
        }
    }


    /**
     * 显示升级状态进度
     */
    public final void showUpdateProgress() {
        IpChange ipChange$2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$2, "1183317912")) {
            ipChange$2.ipc$dispatch("1183317912", new Object[]{this});
            return;
        }
        // Any earlier dialog is dismissed before being replaced, so at most one is on screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new DDProgressDialog(this);
        progressDialog.setMessage(this.getResources().getString(com.taobao.taopai.sdk.R.string.checking_update));
        // Not cancelable by the user. It is handed to updateTask, and this activity dismisses it
        // only when a newer dialog replaces it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Needs updateTask to be non-null. checkNewVersion calls this only after assigning the
        // task.
        updateTask.setProgressDialog(progressDialog);
    }

    /**
     * show upload log dialog.
     */
    public final void showUploadLogDialog() {
        IpChange ipChange$2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$2, "1243268061")) {
            ipChange$2.ipc$dispatch("1243268061", new Object[]{this});
            return;
        }
        DDAppCompatAlertDialog.Builder builderDialog = new DDAppCompatAlertDialog.Builder(this);
        builderDialog.setMessage(R.string.upload_log);
        // The negative button, labelled sure, starts the upload. The positive button, labelled
        // cancel, only dismisses the dialog.
        builderDialog.setNegativeButton(com.taobao.taopai.sdk.R.string.sure, new DialogInterface.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(DialogInterface dialog, int which) {
                IpChange ipChange$2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange$2, "-821443479")) {
                    ipChange$2.ipc$dispatch("-821443479", new Object[]{this, dialog, which});
                    return;
                }
                // The upload runs on a low-priority background thread named with the log tag, off
                // the UI thread.
                com.alibaba.doraemon.threadpool.Thread thread = DisplayUtils2.newThread(LOG_TAG);
                thread.setPriority(Priority.LOW);
                thread.start(new Runnable() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void run() {
                        IpChange ipChange$2 = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange$2, "1402186487")) {
                            ipChange$2.ipc$dispatch("1402186487", new Object[]{this});
                            return;
                        }
                        // The window always ends at the end of today. If now is 10:00 on day D and
                        // this is the first launch today, it starts at the beginning of D-1
                        // (86400000 ms is one day back). Otherwise it starts at the beginning of
                        // D.
                        long now = System.currentTimeMillis();
                        Date today = new Date(now);
                        long endTime = TimeUtils.getDayEnd(now);
                        long startTime = 0;
                        boolean isTodayFirstTimeToEnterApp = DisplayUtils2.isFirstLaunchToday(AboutActivity.this);
                        if (isTodayFirstTimeToEnterApp) {
                            startTime = TimeUtils.getDayStart(now - 86400000L);
                        } else {
                            startTime = TimeUtils.getDayStart(now);
                        }
                        // The remote log name is the current user id as a decimal string.
                        String remoteLogName = String.valueOf(AppContextHolder.getInstance().getUserContext().getCurrentUid());
                        LogUploader.upload(startTime, endTime, 0, remoteLogName, null);
                        // Trace logs are uploaded in addition only when trace logging is enabled,
                        // for today's date with argument 6.
                        if (LoginState.isTraceLogEnabled()) {
                            TraceLogger.upload(today, 6);
                        }
                    }
                });
            }
        });
        builderDialog.setPositiveButton(com.taobao.taopai.sdk.R.string.cancel, new DialogInterface.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(DialogInterface dialog, int which) {
                IpChange ipChange$2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange$2, "-659698781")) {
                    ipChange$2.ipc$dispatch("-659698781", new Object[]{this, dialog, which});
                    return;
                }
                dialog.dismiss();
            }
        });
        builderDialog.show();
    }

    /**
     * load extension menus
     */
    public final void loadExtensionMenus() {
        int menuCount;
        IpChange ipChange$2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$2, "790747147")) {
            ipChange$2.ipc$dispatch("790747147", new Object[]{this});
            return;
        }
        // When the extension switch is off, the container is left untouched and only a log line is
        // written.
        if (!ExtensionSwitch.isAboutExtensionEnabled()) {
            AppLogger2.log(LOG_TAG, "entry extension is down graded");
            return;
        }
        DtGroupListView extensionContainer = (DtGroupListView)findViewById(R.id.extension_point_about);
        // The container is cleared first so that loading again does not duplicate rows.
        extensionContainer.removeAllViewsInLayout();
        extensionMenus = new SettingMenuLoader().loadMenus();
        // An empty or null list returns before filtering, so no spacer is added.
        if (CollectionUtils.isEmpty(extensionMenus)) {
            AppLogger2.log(LOG_TAG, "entry plugin list is empty");
            return;
        }
        // The filtered list replaces the loaded one in the field.
        extensionMenus = SettingMenuFilter.filter(extensionMenus);
        menuCount = 0;
        // Shared by every row.
        ViewGroup.LayoutParams fullWidthParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (EpSettingMenu epMenu : extensionMenus) {
            // Null, hidden or disabled menus get no row and are not counted, so menuCount equals
            // the number of rows added.
            if (epMenu == null || !epMenu.isVisible() || !epMenu.isEnabled()) continue;
            ++menuCount;
            SingleItemView settingView = new SingleItemView(AboutActivity.this);
            // 8 is View.GONE, so extension rows show no icon area.
            settingView.setIconVisibility(8);
            // Lets the menu reach this activity when it handles a click. refreshUnread has no
            // effect on this screen.
            epMenu.setSettingContext(new EpSettingMenu.SettingContext() {
                private static transient IpChange $ipChange;

                @Override
                public Activity getActivity() {
                    IpChange ipChange$2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange$2, "-1828359911")) {
                        return (Activity)ipChange$2.ipc$dispatch("-1828359911", new Object[]{this});
                    }
                    return AboutActivity.this;
                }

                @Override
                public void refreshUnread() {
                    IpChange ipChange$2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange$2, "-1511186134")) {
                        ipChange$2.ipc$dispatch("-1511186134", new Object[]{this});
                        return;
                    }
                }
            });
            SettingMenuObject settingMenuObj = epMenu.getMenuObject();
            if (settingMenuObj != null) {
                settingView.setItemContent(settingMenuObj.title);
                settingView.setContentDescription(settingMenuObj.actionTitle);
                // The icon is cleared only when iconfont is null. Otherwise the row keeps whatever
                // icon SingleItemView has by default.
                if (settingMenuObj.iconfont == null) {
                    settingView.setItemIcon(null);
                }
            }
            // The menu object itself handles the row's click.
            settingView.setOnClickListener(epMenu);
            extensionContainer.addView(settingView, fullWidthParams);
        }
        // An 8 dp spacer follows the rows, but only when at least one row was added.
        if (menuCount > 0) {
            extensionContainer.addView(new View(AboutActivity.this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils2.dp2px(AboutActivity.this, 8.0f)));
        }
    }

    /**
     * Sums file lengths under f, descending into subdirectories, and logs each directory's total
     * after its own walk. For example, a directory holding a 100-byte file and a subdirectory with
     * 50 bytes logs 50 for the subdirectory, then 150 for itself. A null or missing f returns 0
     * without logging.
     */
    public long getFileSize(File f) {
        IpChange ipChange$2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$2, "-1287266672")) {
            return (Long)ipChange$2.ipc$dispatch("-1287266672", new Object[]{this, f});
        }
        long size = 0;
        if (f != null && f.exists()) {
            File[] flist = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
            AppLogger2.logModule("base", "file", StringUtils.concat(f.getAbsolutePath(), ":", String.valueOf(size)));
        }
        return size;
    }

    public final String getOrgProtocolUrl() {
        IpChange ipChange$3 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$3, "-784357367")) {
            return (String)ipChange$3.ipc$dispatch("-784357367", new Object[]{this});
        }
        // Reads the remote org protocol URL and falls back to the built-in default when no value
        // is configured.
        return GaeaConfigInterface.getInstance().getString("general", "org_protocol_url_android", "https://terms.example/legal-agreement/terms/suit_bu1/suit_bu1_202110191000_53233.html");
    }

    /**
     * Static because it depends only on the edition and remote config, not on activity state.
     */
    public static boolean isOrgProtocolEnabled() {
        IpChange ipChange$2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$2, "-1541633397")) {
            return (Boolean)ipChange$2.ipc$dispatch("-1541633397", new Object[0]);
        }
        // Both conditions are needed: the standard edition and the
        // enable_about_org_protocol_android switch, which defaults to false.
        return UserUtils.isStandardEdition() && GaeaConfigInterface.getInstance().getBooleanConfig("general", "enable_about_org_protocol_android", false, true);
    }

    public final boolean isComplianceInfoEnabled() {
        IpChange ipChange$3 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$3, "1561908608")) {
            return (Boolean)ipChange$3.ipc$dispatch("1561908608", new Object[]{this});
        }
        // Read from remote config and false by default, so the certify text stays unless the
        // switch is on.
        return GaeaConfigInterface.getInstance().getBoolean("general", "compliance_information_enable", false);
    }
}
