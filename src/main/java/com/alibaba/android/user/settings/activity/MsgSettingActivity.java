/*
 * Builds the message settings screen: onCreate sets the layout, then initView calls one init
 * method per row. Each init method finds its list item, shows or hides it from a feature or
 * capability check, seeds the switch from a stored value, and installs a listener that writes each
 * toggle back. Values live in several places: global and per-context preferences, a cloud setting
 * cache, remote config, and the IM, search and personal interfaces. File-name recognition reads
 * and writes a remote switch status. The org wiki row appears only after a background query finds
 * a matching org app. Several rows flip their switch back when a write fails.
 */
package com.alibaba.android.user.settings.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.personalbase.PersonalInterface;
import com.alibaba.android.dingtalk.search.base.SearchInterface;
import com.alibaba.android.dingtalk.userbase.config.SettingsConfig;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.tools.CloudSettingMemCache;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkui.grouplist.DtCommonListItemView;
import com.alibaba.android.dingtalkui.widget.DtSwitchView;
import com.alibaba.android.user.UserBaseActivity;
import com.alibaba.android.user.idl.models.BoxControlSwitchModel;
import com.alibaba.android.user.model.BoxControlSwitchResponseObject;
import com.alibaba.android.user.settings.SettingGuideHelper;
import com.alibaba.dingtalk.gaea.config.ConfigUpdateResultListener;
import com.alibaba.dingtalk.oabase.OAInterface;
import com.alibaba.dingtalk.oabase.models.MicroAPPObject;
import com.alibaba.dingtalk.oabase.models.OrgMicroAPPObject;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.settings.CloudSetting;

import java.util.List;

import unnamed.AiWorkerGate;
import unnamed.BoxControlClient;
import unnamed.ActivityUtils;
import unnamed.CallbackFactory;
import unnamed.ConfigManager;
import unnamed.FeatureFlags;
import unnamed.IdRes;
import unnamed.LayoutRes2;
import unnamed.Logger3;
import unnamed.MainHandler;
import unnamed.PrefUtils2;
import unnamed.ResourceUtils;
import unnamed.RichInputConfig;
import unnamed.StringRes2;
import unnamed.ViewUtils;

public class MsgSettingActivity extends UserBaseActivity {
    /**
     * Switch for intent recognition, bound in initIntentRecognize.
     */
    public DtSwitchView videoContainer;

    /**
     * Switch for automatic audio-to-text, bound in initAudioToTextSwitch.
     */
    public DtSwitchView gestureContainer;

    /**
     * Switch for full-screen voice, bound in initFullScreenVoice.
     */
    public DtSwitchView recommendList;

    /**
     * Org wiki switch, set in initOrgWiki and read later by OrgWikiRevertRunnable, so it is null
     * until the org wiki query succeeds.
     */
    public DtSwitchView durationView;

    public DtSwitchView coverView;

    /**
     * Switch for one-line input mode, bound in initOneLineMode.
     */
    public DtSwitchView gestureLayout;

    /**
     * File-name recognition switch; it stays null until a successful status response arrives,
     * which is why the callbacks in setFileNameRecognition check it for null.
     */
    public DtSwitchView contentView;

    // org wiki 配置 开关
    public DtCommonListItemView playerOverlayView;

    /**
     * Org wiki hint text, whose wording OrgWikiTextUpdater replaces after a successful save.
     */
    public TextView timeView;
    /**
     * Settings config singleton that isSecretChatHidden asks whether the secret chat entry is
     * enabled.
     */
    public SettingsConfig rootLayout = SettingsConfig.getInstance();
    /**
     * 是否隐藏创建密聊功能
     *
     * @return true 隐藏，false 显示
     */
    public final boolean isSecretChatHidden() {

        //获取密聊灰度
        if (!rootLayout.isEntryEnabled(SettingsConfig.EntryType.GENERAL_PRIVACY_CHAT)) {

            return true;
        }

        // The remote key defaults to true, so a missing key does not hide the row; only an
        // explicit false does.
        if (!ConfigManager.INSTANCE.getBoolean("im_is_burn_chat_enable", true)) {

            return true;
        }

        // In restricted mode the row shows only with a personal or org permission; for example
        // restricted with both permissions false returns true (hidden). Unrestricted mode hides it
        // only when blocked.
        boolean isAddSet = IMInterface.getInstance().isSecretChatRestricted();
        if (isAddSet) {
            if (!(IMInterface.getInstance().isSecretChatPermitted() || IMInterface.getInstance().isSecretChatOrgPermitted())) {
                return true;
            }
        } else {
            if (IMInterface.getInstance().isSecretChatBlocked()) {
                return true;
            }
        }
        return false;
    }

    public final void initAudioToTextSwitch() {
        int container_id = IdRes.setting_chat_manage;
        int hit_id = IdRes.setting_chat_manage_hint;
        // Row and hint are made visible first and hidden again at the end when the feature flag
        // says so, so the switch is bound in both cases.
        this.findViewById(container_id).setVisibility(View.VISIBLE);
        this.findViewById(hit_id).setVisibility(View.VISIBLE);
        this.gestureContainer = ((DtCommonListItemView)(this.findViewById(container_id))).getSwitch();

        // The global preference defaults to off, and the listener writes the same key back on
        // every toggle.
        boolean is_checked = PrefUtils2.getGlobalBoolean("im_auto_audio_to_text_mode", false);
        this.gestureContainer.setChecked(is_checked);
        this.gestureContainer.setOnCheckedChangeListener(new DtSwitchView.OnCheckedChangeListener() {
            public void onCheckChanged(View view, boolean isChecked) {

                CallbackFactory.getInstance().uploadClickPropsWithSpmD("VoiceToWordSwitch");

                PrefUtils2.putGlobalBoolean("im_auto_audio_to_text_mode",
                        isChecked);
            }
        });
        this.gestureContainer.setContentDescription(this.getString(StringRes2.audio_to_text));
        if (FeatureFlags.isAudioToTextHidden() ) {
            this.findViewById(container_id).setVisibility(View.GONE);
            this.findViewById(hit_id).setVisibility(View.GONE);
        }
    }

    public final void initFileNameRecognition() {
        if (!FeatureFlags.isFileNameRecognitionEnabled()) {
            return;
        }

        final ApiEventListener<BoxControlSwitchResponseObject> boxControlListener = new ApiEventListener<BoxControlSwitchResponseObject>() {

            @Override
            public void onDataReceived(BoxControlSwitchResponseObject res) {
                // The response can arrive after the screen has closed, so views are touched only
                // while the activity is alive.
                if (!ActivityUtils.isActivityAlive(MsgSettingActivity.this)) {
                    return;
                }
                // Rows are shown and bound only when a successful response object arrives. A
                // status of "1" means on and any other value means off.
                if (res != null && res.success) {
                    TextView smartFileNameRecognitionHintView = MsgSettingActivity.this.findViewById(IdRes.setting_smart_file_name_recognition_hint);
                    DtCommonListItemView smartFileNameRecognitionItemView = MsgSettingActivity.this.findViewById(IdRes.setting_smart_file_name_recognition);

                    smartFileNameRecognitionItemView.setVisibility(View.VISIBLE);
                    smartFileNameRecognitionHintView.setVisibility(View.VISIBLE);

                    // Kept in a field so that setFileNameRecognition's callbacks can revert and
                    // re-enable this same switch.
                    contentView = smartFileNameRecognitionItemView.getSwitch();
                    contentView.setChecked("1".equals(res.switchStatus));
                    contentView.setOnCheckedChangeListener(new DtSwitchView.OnCheckedChangeListener() {
                        @Override
                        public void onCheckChanged(View view, boolean isChecked) {
                            // The enabled state works as a lock: the switch is disabled while a
                            // write is pending, so toggles are ignored until
                            // setFileNameRecognition's callback re-enables it.
                            if (contentView.isEnabled()) {
                                contentView.setEnabled(false);
                                contentView.setChecked(isChecked);
                                setFileNameRecognition(isChecked);
                            }
                        }
                    });
                    SettingGuideHelper.bindGuideHint(smartFileNameRecognitionHintView, 9);
                } else {
                    Logger3.info("msg setting init file name recognition error: res is empty or NOT success");
                }
            }

            @Override
            public void onException(String errCode, String errMsg) {
                Logger3.info("msg setting init file name recognition error:"+errCode+","+errMsg);
            }

            @Override
            public void onProgress(Object data, int progress) {

            }
        };

        // The rows stay as the layout defines them until this asynchronous call returns.
        BoxControlClient.getSwitchStatus(boxControlListener);
    }

    public final void initFullScreenVoice() {

        this.recommendList = ((DtCommonListItemView)this.findViewById(IdRes.setting_full_screen_voice)).getSwitch();

        String isCheckedStr = CloudSettingMemCache.getInstance().getValue("user_settings",
                "full_screen_voice");
        // Only the exact string "1" counts as on; a null value or any other string leaves the
        // switch off.
        boolean is_checked = "1".equals(isCheckedStr);
        if (is_checked) {
            this.recommendList.setChecked(true);
        } else {
            this.recommendList.setChecked(false);
        }

        this.recommendList.setOnCheckedChangeListener(new DtSwitchView.OnCheckedChangeListener() {
            public void onCheckChanged(View view, boolean isChecked) {
                String isCheckedStr = isChecked ? "1" : "0";
                // Writes "1" or "0", the same encoding the read above expects, with an effect
                // scope of all.
                CloudSettingMemCache.getInstance().setValue("user_settings",
                        "full_screen_voice", isCheckedStr, CloudSetting.EffectScopeType.ALL);
            }
        });

        this.recommendList.setContentDescription(this.getString(StringRes2.setting_full_screen_voice));
        final TextView hint_textview = findViewById(IdRes.setting_full_screen_voice_hint);
        SettingGuideHelper.bindGuideHint(hint_textview, 3);
    }

    public final void initIntentRecognize() {
        DtCommonListItemView dtCommonListItemView = this.findViewById(IdRes.setting_intent_recognize);
        dtCommonListItemView.setVisibility(View.VISIBLE);

        // 智能意图识别
        this.videoContainer = dtCommonListItemView.getSwitch();
        this.videoContainer.setChecked(SearchInterface.getInstance().isIntentRecognizeEnabled());

        this.videoContainer.setOnCheckedChangeListener(new DtSwitchView.OnCheckedChangeListener() {
            public void onCheckChanged(View view, boolean isChecked) {
                // The first toggle sets the authorize flag once; later toggles find it already
                // true and leave it alone.
                if(!PrefUtils2.getGlobalBoolean("menu_search_try_authorize", false)){
                    PrefUtils2.putGlobalBoolean("menu_search_try_authorize", true);
                }
                SearchInterface.getInstance().setIntentRecognizeEnabled(isChecked);
            }
        });
        // allow the subtitle up to three lines
        TextView dtCommonListItemViewSubTitle1 = dtCommonListItemView.getTitleSub1();
        // The subtitle view may be absent, so the line limit is applied only when it exists.
        if (dtCommonListItemViewSubTitle1 != null) {
            dtCommonListItemViewSubTitle1.setMaxLines(3);
        }
        final TextView hintText = findViewById(IdRes.setting_intent_recognize_hint);
        SettingGuideHelper.bindGuideHint(hintText, 8);
    }

    public final void initMessageDrag() {
        DtCommonListItemView dtCommonListItemView = this.findViewById(IdRes.setting_message_drag);
        View tips = this.findViewById(IdRes.setting_message_drag_tips);
        if (IMInterface.getInstance().isMessageDragSupported()) {
            dtCommonListItemView.setVisibility(View.VISIBLE);
            tips.setVisibility(View.VISIBLE);
        } else {
            dtCommonListItemView.setVisibility(View.GONE);
            tips.setVisibility(View.GONE);
        }

        // The switch is bound even when the row is hidden.
        DtSwitchView dtSwitchView = dtCommonListItemView.getSwitch();
        dtSwitchView.setChecked(IMInterface.getInstance().isMessageDragEnabled());

        dtSwitchView.setOnCheckedChangeListener(new DtSwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean isChecked) {
                IMInterface.getInstance().setMessageDragEnabled(isChecked);
            }
        });
    }

    public final void initOneLineMode() {

        // When new lines are supported, the same row and preference are relabelled with new-line
        // titles and hint text; the stored value keeps its key.
        if (FeatureFlags.isNewLineSupported()) {
            DtCommonListItemView dtCommonListItemView = (DtCommonListItemView)this.findViewById(IdRes.setting_one_line_mode);
            dtCommonListItemView.setTitleText(this.getString(StringRes2.dt_im_msg_support_new_line));
            dtCommonListItemView.setContentDescription(this.getString(StringRes2.dt_im_msg_support_new_line));
            ((TextView)this.findViewById(IdRes.setting_one_line_mode_hint)).setText(this.getString(StringRes2.dt_im_msg_support_new_line_description));
        }
        int container_id = IdRes.setting_one_line_mode;
        int hit_id = IdRes.setting_one_line_mode_hint;
        this.findViewById(container_id).setVisibility(View.VISIBLE);
        this.gestureLayout = ((DtCommonListItemView) (this.findViewById(container_id))).getSwitch();
        // Stored per context, unlike the global preferences used by the audio-to-text and intent
        // rows.
        boolean is_checked = PrefUtils2.getBoolean(this, "im_input_one_line_mode");
        this.gestureLayout.setChecked(is_checked);
        this.gestureLayout.setOnCheckedChangeListener(new DtSwitchView.OnCheckedChangeListener() {
            public void onCheckChanged(View view, boolean isChecked) {
                PrefUtils2.putBoolean(MsgSettingActivity.this, "im_input_one_line_mode",
                        isChecked);
            }
        });
        this.gestureLayout.setContentDescription(this.getString(StringRes2.setting_one_line_mode));
        final TextView hint_textview = (TextView)this.findViewById(hit_id);
        SettingGuideHelper.bindGuideHint(hint_textview, 4);
    }

    public final void initOrgWiki() {
        // Called only from the org wiki query after a matching app is found, and only then are
        // these views shown.
        playerOverlayView = this.findViewById(IdRes.setting_org_wiki);
        timeView = this.findViewById(IdRes.setting_org_wiki_hint);

        playerOverlayView.setVisibility(View.VISIBLE);
        timeView.setVisibility(View.VISIBLE);

        this.durationView = playerOverlayView.getSwitch();
        // default true
        boolean enabled = GaeaConfigInterface.getInstance().getBoolean("general", "org_wiki_personal_enable", true);
        this.durationView.setChecked(enabled);
        SettingGuideHelper.bindGuideHint(timeView, 7);
        // The toggle listener gets this activity, which OrgWikiSwitchListener,
        // OrgWikiRevertRunnable and OrgWikiTextUpdater later reach through it.
        this.durationView.setOnCheckedChangeListener(new OrgWikiToggleListener(this));
    }

    public final void initRichInput() {
        // When rich input is unsupported, the row is never made visible or bound here.
        if (!AiWorkerGate.isRichInputSupported()) {
            return;
        }
        DtCommonListItemView dtCommonListItemView = (DtCommonListItemView)this.findViewById(IdRes.setting_rich_input);
        View richInputHintView = this.findViewById(IdRes.setting_rich_input_hint);
        dtCommonListItemView.setVisibility(View.VISIBLE);
        richInputHintView.setVisibility(View.VISIBLE);

        DtSwitchView richInputSwitchView = dtCommonListItemView.getSwitch();
        richInputSwitchView.setChecked(RichInputConfig.isEnabled());
        richInputSwitchView.setOnCheckedChangeListener(new DtSwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean isChecked) {
                RichInputConfig.setEnabled(isChecked, new ConfigUpdateResultListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail(@Nullable String code, @Nullable String reason) {
                        // On a failed config update the switch flips back to the state it had
                        // before the toggle, and the error is shown.
                        richInputSwitchView.setChecked(!isChecked);
                        ActivityUtils.showError(code, reason);
                    }
                });
            }
        });
    }

    public final void initSecretChat() {
        DtCommonListItemView commonListItemView = this.findViewById(IdRes.setting_secret_chat);
        // Visibility is decided once, at creation, from isSecretChatHidden.
        ViewUtils.setVisibility(commonListItemView, isSecretChatHidden() ? View.GONE : View.VISIBLE);
        commonListItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Navigator)Doraemon.getArtifact("NAVIGATOR")).from(MsgSettingActivity.this).to("https://qr.chat.example/secret_chat_setting.html");
            }
        });
    }

    public final void initSmartCalendarTodo() {
        this.coverView = ((DtCommonListItemView) this.findViewById(IdRes.setting_smart_calendar_todo)).getSwitch();
        this.coverView.setChecked(IMInterface.getInstance().isSmartCalendarTodoEnabled());
        this.coverView.setOnCheckedChangeListener(new DtSwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean isChecked) {
                IMInterface.getInstance().setSmartCalendarTodoEnabled(isChecked);
                // Only turning the feature off is reported as a click event.
                if (!isChecked) {
                    CallbackFactory.getInstance().ctrlClicked("close_mindnlu_todomeeting");
                }
            }
        });
        final TextView hintText = this.findViewById(IdRes.setting_smart_calendar_todo_hint);
        SettingGuideHelper.bindGuideHint(hintText, 1);

        // The switch and hint are bound before this check, so they are ready when the row is
        // hidden as well.
        if (IMInterface.getInstance().isSmartCalendarTodoSupported()) {
            this.findViewById(IdRes.setting_smart_calendar_todo).setVisibility(View.VISIBLE);
            this.findViewById(IdRes.setting_smart_calendar_todo_hint).setVisibility(View.VISIBLE);
        } else {
            this.findViewById(IdRes.setting_smart_calendar_todo).setVisibility(View.GONE);
            this.findViewById(IdRes.setting_smart_calendar_todo_hint).setVisibility(View.GONE);
        }
    }

    public final void initUnreadStatus() {
        // One permission check drives the visibility of both the row and its hint.
        int visibility = PersonalInterface.getInstance().isUnreadStatusAllowed() ? View.VISIBLE : View.GONE;
        DtCommonListItemView dtCommonListItemView = (DtCommonListItemView)this.findViewById(IdRes.setting_unread_status);
        DtSwitchView unreadSwitch = null;

        if (dtCommonListItemView != null) {
            unreadSwitch = dtCommonListItemView.getSwitch();
        }

        if (dtCommonListItemView != null) {
            dtCommonListItemView.setVisibility(visibility);
            View unreadStatusHint = this.findViewById(IdRes.setting_unread_status_hint);
            unreadStatusHint.setVisibility(visibility);
            unreadSwitch.setChecked(IMInterface.getInstance().isUnreadStatusEnabled());
            // The listener receives the switch, so a failed save can flip this same view back
            // through SwitchCallback.
            unreadSwitch.setOnCheckedChangeListener(new UnreadStatusListener(this, unreadSwitch));
        }

        unreadSwitch.setContentDescription(this.getString(StringRes2.setting_unread_status_title));
    }

    public final void setFileNameRecognition(final boolean isChecked) {
        BoxControlSwitchModel model = new BoxControlSwitchModel();
        // Uses the same "1"/"0" encoding that initFileNameRecognition reads.
        model.switchStatus = isChecked ? "1" : "0";

        ApiEventListener<BoxControlSwitchResponseObject> listener = new ApiEventListener<BoxControlSwitchResponseObject>() {
            @Override
            public void onDataReceived(BoxControlSwitchResponseObject res) {
                if (!ActivityUtils.isActivityAlive(MsgSettingActivity.this)) {
                    return;
                }
                // A null or unsuccessful response restores the previous state and shows the
                // server's error message, or a generic error string when the message is empty.
                if (res == null || !res.success) {
                    if (contentView != null) {
                        contentView.setChecked(!isChecked);
                    }
                    ActivityUtils.showToast(res != null && !TextUtils.isEmpty(res.errorMessage) ? res.errorMessage : ResourceUtils.getString(StringRes2.h5_task_error));
                    Logger3.info("msg setting set file name recognition switch failed");
                }
                // Re-enabled after both success and failure, which releases the lock taken in the
                // switch listener.
                if (contentView != null) {
                    contentView.setEnabled(true);
                }
            }

            @Override
            public void onException(String errCode, String errMsg) {
                if (!ActivityUtils.isActivityAlive(MsgSettingActivity.this)) {
                    return;
                }
                // A thrown error also reverts the switch, re-enables it and shows the code and
                // message joined by a comma.
                if (contentView != null) {
                    contentView.setChecked(!isChecked);
                    contentView.setEnabled(true);
                }
                String msg = errCode+","+errMsg;
                ActivityUtils.showToast(msg);
                Logger3.info("msg setting set file name recognition switch failed:" + msg);
            }

            @Override
            public void onProgress(Object data, int progress) {

            }
        };
        BoxControlClient.setSwitchStatus(model, listener);
    }

    public final void initView() {
        // startOrgWikiQuery only starts a background query, so the org wiki row appears after the
        // rows that follow it are already set up.
        this.initOneLineMode();
        this.initRichInput();
        this.initUnreadStatus();
        this.initAudioToTextSwitch();
        this.initSmartCalendarTodo();
        this.initFileNameRecognition();
        this.startOrgWikiQuery();
        this.initIntentRecognize();
        this.initFullScreenVoice();
        this.initMessageDrag();
        this.initSecretChat();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every init method looks up its views
        // with findViewById.
        this.setContentView(LayoutRes2.activity_setting_msg);
        this.mActionBar.setTitle(StringRes2.dt_setting_msg_setting);
        this.initView();
    }

    private void queryOrgWikiApps() {
        OAInterface.getInstance().queryOrgMicroApps(new ApiEventListener<List<OrgMicroAPPObject>>() {
            @Override
            public void onDataReceived(List<OrgMicroAPPObject> list) {
                // A null or empty result leaves initOrgWiki uncalled.
                if (list == null || list.isEmpty()) {
                    return;
                }
                for (OrgMicroAPPObject orgMicroAPPObject : list) {
                    if (orgMicroAPPObject == null) {
                        continue;
                    }
                    List<MicroAPPObject> microAPPList = orgMicroAPPObject.microAPPList;
                    if (microAPPList == null || microAPPList.isEmpty()) {
                        continue;
                    }
                    for (MicroAPPObject microAPPObject : microAPPList) {
                        if (microAPPObject == null) {
                            continue;
                        }
                        // App ids are compared as strings against a fixed id. The first match
                        // posts initOrgWiki to the main handler and returns, so it is posted at
                        // most once per query.
                        if (TextUtils.equals("84384", String.valueOf(microAPPObject.appId))) {
                            Logger3.info("org :%s  has  ORG_WIKI_APP", orgMicroAPPObject.orgId);
                            MainHandler.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    initOrgWiki();
                                }
                            });
                            return;
                        }
                    }
                }
            }

            @Override
            public void onException(String code, String reason) {
                Logger3.error("OrgWikiQuery error code: %s reason: %s", code, reason);
            }

            @Override
            public void onProgress(Object obj, int progress) {

            }
        });
    }

    public void startOrgWikiQuery() {
        MsgSettingActivity activity = this;
        // Runs queryOrgWikiApps as a named task, and the result is handled in the listener above.
        ActivityUtils.newTask("OrgWikiQuery")
                .start(() -> activity.queryOrgWikiApps());
    }
}
