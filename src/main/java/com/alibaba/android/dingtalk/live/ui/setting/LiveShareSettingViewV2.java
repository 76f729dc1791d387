/*
 * Builds the live-share permission panel, where the host picks who may watch: group members
 * (optionally behind a watch password), the owner organization, or anyone with the public link.
 * Two gray-feature flags, read once in the constructor, pick the inflated layout and decide which
 * password and view-scope widgets are looked up, so every later use of those widgets is guarded by
 * the same flag. setShareInfo must come first: it stores the AuthSettingInfo and seeds
 * permissionType, and then bindData fills labels, ticks and group titles. Row clicks, the password
 * dialog, the people chooser and a local broadcast from the linked-group page all update
 * settingInfo and pass through notifyShareChanged, which redraws the ticks and calls the listener;
 * destroy unregisters the broadcast and releases the chooser.
 */
package com.alibaba.android.dingtalk.live.ui.setting;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.commerce.CommerceUtils;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.other.contact.LiveOrgInnerChoosePeople;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;
import com.alibaba.android.dingtalk.live.ui.setting.editdialog.LiveEditConfirmDialog;
import com.alibaba.android.dingtalk.live.widget.CommerceLabelWidget;
import com.alibaba.android.dingtalk.livebase.model.AuthPasswordObject;
import com.alibaba.android.dingtalk.livebase.model.DeptObject;
import com.alibaba.android.dingtalk.livebase.model.LiveUserObject;
import com.alibaba.android.dingtalk.livebase.model.ViewScopeInfoObject;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.LiveIds;
import unnamed.LiveGrayFeatures;
import unnamed.AppContextHolder;
import unnamed.LiveColors;
import unnamed.LiveLayouts;
import unnamed.UrlRouter;
import unnamed.ReplayTracker;
import unnamed.CommerceGuideParams;
import unnamed.LiveModelUtils;
import unnamed.ResourceUtils;
import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import unnamed.AppLogger2;
import unnamed.LiveStrings;

/**
 * 直播分享设置面板
 */
public class LiveShareSettingViewV2 extends FrameLayout implements View.OnClickListener, IShareSettingView {

    /**
     * Fixed at construction; when false, the view-scope widgets below are never looked up and stay
     * null, so each use of them checks this flag first.
     */
    public final boolean orgRangeEnabled; // 允许设置可见范围
    /**
     * Fixed at construction; when false, the password widgets are never looked up and stay null,
     * and settingInfo.authPassword is neither read nor changed by clicks.
     */
    public final boolean pwdEnabled; // 允许设置访问密码

    public TextView setPwdAction; // 设置密码文本
    public TextView setPwdArrow; // 设置密码文本右侧箭头

    public View pwdWatchLayout; // 密码观看布局
    public View setPwdLayout; // 设置密码布局
    public View publicLine; // 公开播放分割线

    public TextView groupPermissionCheck; // 群聊/话题讨论群权限选择文本
    public TextView orgPermissionCheck; // 组织内权限选择文本
    public TextView publicPermissionCheck; // 公开播放权限选择文本
    public TextView pwdWatchCheck; // 密码观看

    public TextView groupTips; // 当前只显示第一个群聊/话题群名称
    public TextView orgTips; // 显示组织名称
    public TextView modifyLinkGroupText; // 添加群提示
    public TextView pwdWatchTitle; // 密码观看标题
    public TextView pwdWatchSubtitle; // 密码观看子标题

    // 可见范围
    public TextView choosePeopleText; // 选择可见范围文本
    public TextView choosePeopleArrow; // 选择可见范围箭头
    public TextView orgVisibleRange; // 组织内可见范围
    public TextView orgWhoCanWatch; // 可观看范围
    public View orgRangeDescLayout; // 组织范围描述布局
    public View orgRangeDivider; // 组织范围分隔线
    public View choosePeopleLayout; // 选择可见人员占位控件

    public CommerceLabelWidget shareAllLabel;// 公开播放标签
    public CommerceLabelWidget pwdWatchLabel;// 密码观看标签

    public View modifyLinkGroupLayout; // 添加群占位控件

    public AuthSettingInfo settingInfo; // Share设置数据
    /**
     * Selected permission: 0 for group, which also covers password watch when authPassword.enable
     * is true; 1 for public; 2 for organization. It is seeded from settingInfo.publicType.
     */
    public int permissionType;
    /**
     * After setShareInfo this is the same list object as settingInfo.orgIdList, not a copy; it is
     * sent to the listener only while permissionType is 2.
     */
    public List<Long> orgIds;
    /**
     * Ability info that gates the public-link and password options and drives their decorator
     * labels; assigned in bindData.
     */
    public CommerceAbilityObject commerceAbility;
    /**
     * Non-null only while registered, which lets registerCidsReceiver skip a second registration
     * and lets unregisterCidsReceiver know there is something to remove.
     */
    public BroadcastReceiver cidsReceiver;

    /**
     * Created in setShareInfo only when orgRangeEnabled, with an empty object as fallback, so
     * after that call it is never null; the chooser result replaces its two lists.
     */
    public ViewScopeInfoObject viewScope; // 可见范围
    // 选择组织人员弹框
    public LiveOrgInnerChoosePeople orgPeopleChooser;

    /**
     * May stay null, in which case changes only update this panel's ticks and texts.
     */
    public IShareSettingViewListener shareListener;

    public LiveShareSettingViewV2(@NonNull Context context) {
        this(context, null);
    }

    public LiveShareSettingViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveShareSettingViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppLogger2.log("[LiveShareSettingViewV2] ", "constructor");
        // Both flags must be set before initViews, because it uses them to choose the layout and
        // which ids to look up.
        orgRangeEnabled = LiveGrayFeatures.isViewScopeEnabled();
        pwdEnabled = LiveGrayFeatures.isWatchPasswordEnabled();
        initViews(context);
    }

    @Override
    public void setShareSettingViewListener(IShareSettingViewListener listener) {
        shareListener = listener;
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        // Clears only the broadcast receiver and the people chooser; the listener and settingInfo
        // stay in place.
        AppLogger2.log("[LiveShareSettingViewV2] ", "destroy");
        // 解注册
        unregisterCidsReceiver();
        // The chooser can only exist when the scope feature is on, since the choose-people row is
        // wired only then.
        if (orgRangeEnabled) {
            releasePeopleChooser();
        }
    }

    /**
     * 绑定数据
     *
     * @param ownerOrgInfo   机构信息
     * @param commerceAbility 能力信息
     * @param cids            cids
     */
    public final void bindData(OwnerOrgInfoObject ownerOrgInfo, CommerceAbilityObject commerceAbility, List<String> cids) {
        // Returns early when password watch is on and setShareInfo has not stored any data yet,
        // leaving the views as initViews left them.
        if (pwdEnabled && settingInfo == null) {
            AppLogger2.log("[LiveShareSettingViewV2] ", "[ERROR] bindData data null");
            return;
        }
        this.commerceAbility = commerceAbility;
        // 禁止关联群时隐藏添加群入口
        modifyLinkGroupLayout.setVisibility(settingInfo.disabledLinkGroup ? GONE : VISIBLE);
        if (!settingInfo.disabledLinkGroup) {
            modifyLinkGroupLayout.setOnClickListener(this);
        }
        // An owner org counts only with a positive id and a non-empty name; for example id 0 or an
        // empty name shows the no-org text and, with scope enabled, hides the scope rows.
        boolean hasOrg = ownerOrgInfo != null && ownerOrgInfo.ownerOrgid > 0 && !TextUtils.isEmpty(ownerOrgInfo.ownerOrgName);
        // orgIds may be the same list object as settingInfo.orgIdList, so the owner org id is
        // appended to that list as well. It is appended only when not already present.
        if (orgIds == null) {
            orgIds = new ArrayList<>();
        }
        if (hasOrg) {
            if (!orgIds.contains(ownerOrgInfo.ownerOrgid)) {
                orgIds.add(ownerOrgInfo.ownerOrgid);
            }
            orgTips.setText(ownerOrgInfo.ownerOrgName);
        } else {
            orgTips.setText(LiveStrings.dt_live_share_no_org);
        }
        // findViewById returns null when the inflated layout has no such id, hence the check
        // before binding the public-link label.
        if (shareAllLabel != null) {
            CommerceUtils.bindDecoratorText("live_external_link", commerceAbility, shareAllLabel);
        }

        // Sets the no-group text at once for an empty list; loadConversationTitle below handles
        // that case the same way.
        if (CollectionUtils.isEmpty(cids)) {
            setNoSimulcastGroupText();
        }
        if (pwdEnabled) {
            refreshPasswordViews();
        }
        // Ticks depend on permissionType and, for type 0, on authPassword.enable, both of which
        // are already in place at this point.
        updatePermissionViews();

        // Titles load asynchronously, so groupTips may show older text until the conversation
        // service answers.
        loadConversationTitle(cids);

        // The chooser row and the description block both depend on having an owner org; the
        // summary text is rebuilt from viewScope only when they are shown.
        if (orgRangeEnabled) {
            choosePeopleLayout.setVisibility(hasOrg ? VISIBLE : GONE);
            orgRangeDescLayout.setVisibility(hasOrg ? VISIBLE : GONE);
            // 更新可见范围描述信息
            if (hasOrg) {
                refreshScopeSummary();
            }
        }
    }

    public final void setNoSimulcastGroupText() {
        groupTips.setText(ResourceUtils.getAppString(LiveStrings.dt_live_setting_no_simulcast_group));
    }

    /**
     * Shows the title of the first returned conversation, followed by a count suffix when more
     * than one came back; for example three conversations give the first title plus the count
     * string formatted with 3. On an exception the old text stays and the error is only logged.
     */
    public final void loadConversationTitle(List<String> cids) {
        if (CollectionUtils.isEmpty(cids)) {
            setNoSimulcastGroupText();
        } else {
            IMEngine.getIMService(ConversationService.class).getConversations(new Callback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> conversations) {
                    if (CollectionUtils.isEmpty(conversations)) {
                        AppLogger2.log("CreateViewV2, getConversations-onSuccess: getConversations null");
                        setNoSimulcastGroupText();
                        return;
                    }

                    // The count is the number of conversations returned, which can differ from the
                    // number of ids requested.
                    int size = conversations.size();
                    Conversation c = conversations.get(0);
                    StringBuilder builder = new StringBuilder(c.title());

                    if (size > 1) {
                        builder.append(String.format(
                                Locale.getDefault(),
                                ResourceUtils.getAppString(LiveStrings.dt_lv_create_live_add_conversation_count),
                                size));
                    }

                    groupTips.setText(builder.toString());
                }

                @Override
                public void onException(String code, String reason) {
                    AppLogger2.log("CreateViewV2, getConversations-onException: getConversations s=", code, "; s1=", reason);
                }

                @Override
                public void onProgress(List<Conversation> conversations, int i) {
                }
            }, cids);
        }
    }

    @Override
    public void setShareInfo(@NonNull AuthSettingInfo info) {
        // Keeps the passed object itself, so later edits to shareToCids, authPassword and
        // orgIdList change the caller's AuthSettingInfo as well.
        this.settingInfo = info;
        // Ensures a list exists, because the cids receiver clears and refills this list in place
        // rather than replacing it.
        if (this.settingInfo.shareToCids == null) {
            this.settingInfo.shareToCids = new ArrayList<>();
        }
        this.permissionType = this.settingInfo.publicType;
        // Shares the list object, so the owner org id that bindData appends also ends up in
        // settingInfo.orgIdList.
        this.orgIds = settingInfo.orgIdList;
        // 解析可见范围
        if (orgRangeEnabled) {
            // Parses the stored scope; the empty fallback lets updateViewScope, the summary and
            // the chooser read its lists.
            viewScope = LiveModelUtils.toViewScopeInfo(this.settingInfo.viewScopeInfo);
            if (viewScope == null) {
                viewScope = new ViewScopeInfoObject();
            }
        }
        // bindData reads the fields set above, so it has to run after them.
        bindData(settingInfo.ownerOrgInfo, settingInfo.commerceAbility, settingInfo.shareToCids);
        // 强制暗色模式
        if (settingInfo.forceDark) {
            applyForceDarkColors();
        }
    }

    /**
     * Recolors the panel in three text levels (level2 for ticks, level1 for titles, level3 for
     * tips, subtitles and arrows) plus a divider color. Password and scope widgets are recolored
     * only when their flags are on, because they are null otherwise.
     */
    public final void applyForceDarkColors() {
        TextView tvGroupPermissionTile = findViewById(LiveIds.tv_group_title);
        TextView tvPrivatePermissionTile = findViewById(LiveIds.tv_org_title);

        TextView tvPublicPermissionTile = findViewById(LiveIds.tv_share_live_all);
        TextView tvPublicPermissionContent = findViewById(LiveIds.tv_live_share_normal);

        TextView tvArrow1 = findViewById(LiveIds.tv_modify_link_group_arrow);
        View line1 = findViewById(LiveIds.v_auth_group_line);
        View line2 = findViewById(LiveIds.v_auth_org_line);

        {
            int fsBg = ResourceUtils.getColor(LiveColors.live_ui_common_level2_base_dark_color);
            groupPermissionCheck.setTextColor(fsBg);
            orgPermissionCheck.setTextColor(fsBg);
            publicPermissionCheck.setTextColor(fsBg);
            // 密码观看
            if (pwdEnabled) {
                pwdWatchCheck.setTextColor(fsBg);
            }

            int fsMain = ResourceUtils.getColor(LiveColors.live_ui_common_level1_base_dark_color);
            tvGroupPermissionTile.setTextColor(fsMain);
            tvPrivatePermissionTile.setTextColor(fsMain);
            tvPublicPermissionTile.setTextColor(fsMain);
            // 密码观看
            if (pwdEnabled) {
                pwdWatchTitle.setTextColor(fsMain);
            }

            int fsSub = ResourceUtils.getColor(LiveColors.live_ui_common_level3_base_dark_color);
            groupTips.setTextColor(fsSub);
            orgTips.setTextColor(fsSub);
            // 公开模式
            tvPublicPermissionContent.setTextColor(fsSub);
            // 密码观看
            if (pwdEnabled) {
                pwdWatchSubtitle.setTextColor(fsSub);
            }
            modifyLinkGroupText.setTextColor(fsSub);
            tvArrow1.setTextColor(fsSub);
            // 密码观看
            if (pwdEnabled) {
                setPwdAction.setTextColor(fsSub);
                setPwdArrow.setTextColor(fsSub);
            }

            int lineColor = ResourceUtils.getColor(LiveColors.live_ui_divider_line_dark_color);
            line1.setBackgroundColor(lineColor);
            line2.setBackgroundColor(lineColor);
            // 密码观看
            if (pwdEnabled) {
                publicLine.setBackgroundColor(lineColor);
            }
            // 组织可见范围
            if (orgRangeEnabled) {
                choosePeopleText.setTextColor(fsSub);
                choosePeopleArrow.setTextColor(fsSub);
                orgRangeDivider.setBackgroundColor(fsSub);
                orgVisibleRange.setTextColor(fsSub);
                orgWhoCanWatch.setTextColor(fsSub);
            }
        }
    }

    /**
     * The scope-enabled layout is a separate resource; the views shared by both layouts are looked
     * up in both cases, and the feature-specific ones only under their flag.
     */
    public final void initViews(Context context) {
        if (orgRangeEnabled) {
            LayoutInflater.from(context).inflate(LiveLayouts.view_live_watch_permission_250120, this);
        } else {
            LayoutInflater.from(context).inflate(LiveLayouts.view_live_watch_permission, this);
        }
        shareAllLabel = findViewById(LiveIds.label_share_live_all);

        groupTips = findViewById(LiveIds.tv_group_tips);
        orgTips = findViewById(LiveIds.tv_org_tips);
        groupPermissionCheck = findViewById(LiveIds.tv_check_group_permission);
        orgPermissionCheck = findViewById(LiveIds.tv_check_private_permission);
        publicPermissionCheck = findViewById(LiveIds.tv_check_public_permission);
        modifyLinkGroupText = findViewById(LiveIds.tv_modify_link_group);

        // 组织可见范围
        if (orgRangeEnabled) {
            choosePeopleLayout = findViewById(LiveIds.layout_choose_people);
            choosePeopleText = findViewById(LiveIds.tv_choose_people);
            choosePeopleArrow = findViewById(LiveIds.tv_choose_people_arrow);
            orgRangeDescLayout = findViewById(LiveIds.layout_org_range_desc);
            orgVisibleRange = findViewById(LiveIds.tv_auth_org_visible_range);
            orgWhoCanWatch = findViewById(LiveIds.tv_auth_org_who_can_watch);
            orgRangeDivider = findViewById(LiveIds.v_auth_org_range_divider);
        }
        // 密码观看
        if (pwdEnabled) {
            pwdWatchLayout = findViewById(LiveIds.layout_pwd_watch_permission);
            publicLine = findViewById(LiveIds.v_auth_pub_line);
            pwdWatchTitle = findViewById(LiveIds.tv_pwd_watch_title);
            pwdWatchCheck = findViewById(LiveIds.tv_check_pwd_watch);
            pwdWatchLabel = findViewById(LiveIds.label_pwd_watch);
            pwdWatchSubtitle = findViewById(LiveIds.tv_pwd_watch_subtitle);
            setPwdLayout = findViewById(LiveIds.layout_set_pwd);
            setPwdAction = findViewById(LiveIds.tv_set_pwd_action);
            setPwdArrow = findViewById(LiveIds.v_set_pwd_action_arrow);

            // The password divider and row are shown and wired explicitly here, and only when the
            // password feature is on.
            publicLine.setVisibility(VISIBLE);
            pwdWatchLayout.setVisibility(VISIBLE);
            pwdWatchLayout.setOnClickListener(this);
            setPwdLayout.setOnClickListener(this);
        }

        // All three permission rows route to onClick, which tells them apart by view id.
        findViewById(LiveIds.layout_group_permission).setOnClickListener(this);
        findViewById(LiveIds.layout_private_permission).setOnClickListener(this);
        findViewById(LiveIds.layout_public_permission).setOnClickListener(this);
        // 组织可见范围
        if (orgRangeEnabled) {
            choosePeopleLayout.setOnClickListener(this);
        }

        modifyLinkGroupLayout = findViewById(LiveIds.layout_modify_link_group);
        modifyLinkGroupLayout.setVisibility(GONE); // 默认隐藏
        // The text is fixed here; bindData later controls whether the row is shown.
        modifyLinkGroupText.setText(LiveStrings.dt_live_add_link_group_action_title);
    }

    /**
     * Registers the broadcast receiver before opening the link-list page, so group changes made
     * there come back through the cids-changed action.
     */
    public final void jumpToLiveLinkList() {
        if (pwdEnabled && settingInfo == null) {
            AppLogger2.log("[LiveShareSettingViewV2] ", "[ERROR] jumpToLiveLinkList data null");
            return;
        }
        registerCidsReceiver();
        // The values are copied into locals, so the intent decorator uses them as they were when
        // the page was opened.
        String liveUuId = settingInfo.liveUuid;
        boolean isLandscape = settingInfo.isLandscape;
        List<String> cids = settingInfo.shareToCids;
        boolean isFromCreate = settingInfo.isFromCreate;
        // The page is opened with a callback that lets applyLiveIntentExtras add extras to the
        // outgoing intent.
        LiveNavigator.openCommerceLinkListPage(ActivityUtils.findActivity(getContext()), null,
                liveUuId, commerceAbility, intent -> {
                    return applyLiveIntentExtras(isLandscape, isFromCreate, cids, intent);
                });
    }

    /**
     * Adds the orientation extra only on API 27 (O_MR1) or later and in landscape, and adds the
     * source marker and selected cid list only in the create flow; the same intent is returned.
     */
    public static Intent applyLiveIntentExtras(boolean isLandscape, boolean isFromCreate, List<String> cids, Intent i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && isLandscape) {
            // 0: 横屏
            i.putExtra("intent_extra_orientation_when_finish", 0);
        }
        if (isFromCreate) {
            i.putExtra("intent_extra_from", "from_create_live");
            // 已选择的群聊id列表
            i.putStringArrayListExtra("intent_extra_cid_list", (ArrayList<String>) cids);
        }
        return i;
    }

    /**
     * Registers once on the application-wide LocalBroadcastManager; a repeated call returns while
     * the earlier receiver is still registered.
     */
    public final void registerCidsReceiver() {
        if (cidsReceiver != null) {
            return;
        }
        cidsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (pwdEnabled && settingInfo == null) {
                    AppLogger2.log("[LiveShareSettingViewV2] ", "[ERROR] registerReceiver data null");
                    return;
                }
                String action = intent.getAction();
                // On the cids-changed action, replaces the contents of the existing shareToCids
                // list and notifies the listener; titles are reloaded even when the extra is
                // missing, which then shows the no-group text.
                if ("intent_action_link_live_cids_changed".equals(action)) {
                    List<String> cids = intent.getStringArrayListExtra("conversation_ids");
                    if (cids != null) {
                        // Copies first, so the new ids survive the clear even if the extra list
                        // were the very list being cleared.
                        List<String> tmp = new ArrayList<>(cids.size());
                        tmp.addAll(cids);
                        settingInfo.shareToCids.clear();
                        settingInfo.shareToCids.addAll(tmp);
                        notifyShareChanged();
                    }
                    loadConversationTitle(cids);
                }

            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("intent_action_link_live_cids_changed");
        LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext()).registerReceiver(cidsReceiver, filter);
    }

    /**
     * Setting the field to null after unregistering lets a later jump to the link list register
     * again.
     */
    public final void unregisterCidsReceiver() {
        if (cidsReceiver != null) {
            LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext()).unregisterReceiver(cidsReceiver);
            this.cidsReceiver = null;
        }
    }

    /**
     * Decides, for permission 0, whether the password tick or the group tick is shown.
     */
    public final boolean isPasswordEnabled() {
        return settingInfo != null && settingInfo.authPassword.enable;
    }

    private String getPassword() {
        return settingInfo != null ? settingInfo.authPassword.password : null;
    }

    @Override
    public void onClick(View v) {
        if (pwdEnabled && settingInfo == null) {
            AppLogger2.log("[LiveShareSettingViewV2] ", "[ERROR] onClick, but data null");
            return;
        }
        int id = v.getId();
        // Snapshot of the password state before this click; it is compared after the click to
        // detect whether anything changed.
        AuthPasswordObject lastAuthPwd = pwdEnabled ? LiveModelUtils.copyAuthPassword(this.settingInfo.authPassword) : null;
        // Starts from the current value, so rows that set no permission leave it unchanged.
        int permission = this.permissionType;
        if (id == LiveIds.layout_group_permission || id == LiveIds.layout_private_permission || id == LiveIds.layout_public_permission
                || (pwdEnabled && id == LiveIds.layout_pwd_watch_permission)) {
            String logEv = null;
            if (id == LiveIds.layout_group_permission) {
                permission = 0;
                logEv = "GroupRange";
            } else if (id == LiveIds.layout_public_permission) {
                // Without the external-link ability, an upgrade dialog opens and nothing changes.
                if (!CommerceUtils.isExternalLinkEnabled(commerceAbility)) {
                    showUpgradeDialog("live_external_link", "OpenRange-ToUpgrade");
                    return;
                }
                permission = 1;
                logEv = "OpenRange";
            } else if (id == LiveIds.layout_private_permission) {
                permission = 2;
                logEv = "OrgRange";
            } else if (pwdEnabled && id == LiveIds.layout_pwd_watch_permission) {
                if (!CommerceUtils.isSetPasswordAllowed(commerceAbility)) {
                    AppLogger2.log("[LiveShareSettingViewV2] ", "click layout_pwd_watch_permission, allowSetPassword=false");
                    showUpgradeDialog("live_auth_password", "password-ToUpgrade");
                    return;
                }
                AppLogger2.log("[LiveShareSettingViewV2] ", "click layout_pwd_watch_permission");
                String password = getPassword();
                // With no password stored yet, this click only opens the dialog with
                // apply-after-success set, and the dialog later replays this click once a password
                // exists.
                if (TextUtils.isEmpty(password)) {
                    showEditPasswordDialog(true);
                    return;
                } else {
                    // Password watch reuses type 0 and is distinguished from plain group
                    // permission only by authPassword.enable.
                    permission = 0;
                    settingInfo.authPassword.enable = true;
                    logEv = "permission_password";
                }
            }
            if (pwdEnabled) {
                AppLogger2.log("[LiveShareSettingViewV2] ", "onClick, lastAuthPwd=", lastAuthPwd, ", mData.authPassword=", settingInfo.authPassword);
                // 选择非密码观看权限时，关闭密码观看
                if (id != LiveIds.layout_pwd_watch_permission) {
                    settingInfo.authPassword.enable = false;
                }
            }
            // Skips notifying only when the type is unchanged and the password state is unchanged
            // (or password is disabled); in the example of password watch to group, enable goes
            // from true to false, so the change is still reported.
            if (this.permissionType == permission
                    && (!pwdEnabled || !LiveModelUtils.isAuthPasswordChanged(lastAuthPwd, settingInfo.authPassword))) {
                return;
            } else {
                this.permissionType = permission;
            }
            notifyShareChanged();
            // The same event name goes to the H5 tracker or the native tracker, depending on
            // settingInfo.fromH5.
            String from = settingInfo == null ? null : settingInfo.changeFrom;
            if (settingInfo != null && settingInfo.fromH5) {
                ReplayTracker.trackH5Event(logEv, "changeFrom", from);
            } else {
                ReplayTracker.trackEvent(logEv, "changeFrom", from);
            }
        } else if (id == LiveIds.layout_modify_link_group) {
            jumpToLiveLinkList();
            // Tracked only when the gray switch is on and the current permission is not the group
            // one.
            if (LiveGrayFeatures.isLinkGroupRangeTrackEnabled() && permissionType != 0) {
                ReplayTracker.trackClick("LiveGroup-InBigRange");
            }
        } else if (pwdEnabled && id == LiveIds.layout_set_pwd) {
            showEditPasswordDialog(false);
        } else if (orgRangeEnabled && id == LiveIds.layout_choose_people) {
            // The chooser is created on the first click only; every click then reopens it with the
            // current user and department selection.
            showPeopleSelector();
            if (orgPeopleChooser != null && viewScope != null) {
                orgPeopleChooser.show(viewScope.userList, viewScope.deptList);
            }
        }
    }

    /**
     * 通知分享内容改变
     */
    public final void notifyShareChanged() {
        if (pwdEnabled && settingInfo == null) {
            AppLogger2.log("[LiveShareSettingViewV2] ", "[ERROR] updateShareAndNotify data null");
            return;
        }
        // Ticks are redrawn before the listener is called, even when no listener is set.
        updatePermissionViews();
        if (shareListener != null) {
            // A new list is built on every call, so the listener never receives orgIds itself.
            List<Long> choiceOrgIds = new ArrayList<>();
            // 仅组织内可见时才带上orgIds
            if (permissionType == 2 && !CollectionUtils.isEmpty(orgIds)) {
                choiceOrgIds.addAll(orgIds);
            }
            // 带上可见范围参数
            if (orgRangeEnabled) {
                // The listener gets viewScope only when the scope feature is on, and the password
                // only when either the scope or the password feature is on; otherwise both are
                // null.
                shareListener.onShareChanged(permissionType,
                        choiceOrgIds,
                        settingInfo.shareToCids,
                        viewScope,
                        settingInfo.authPassword);
            } else if (pwdEnabled) {
                shareListener.onShareChanged(permissionType,
                        choiceOrgIds,
                        settingInfo.shareToCids,
                        null,
                        settingInfo.authPassword);
            } else {
                shareListener.onShareChanged(permissionType, choiceOrgIds, settingInfo.shareToCids, null, null);
            }
        }
    }

    /**
     * 刷新权限控件显示
     */
    public final void updatePermissionViews() {
        // For each known type exactly one tick is visible; INVISIBLE keeps the row layout stable.
        // Any other type value leaves the ticks as they were.
        if (this.permissionType == 0) {
            // permissionType 为 0 时，密码访问启用 显示密码观看控件 否则显示群播控件
            if (pwdEnabled) {
                if (isPasswordEnabled()) {
                    pwdWatchCheck.setVisibility(View.VISIBLE);
                    groupPermissionCheck.setVisibility(View.INVISIBLE);
                } else {
                    pwdWatchCheck.setVisibility(View.INVISIBLE);
                    groupPermissionCheck.setVisibility(View.VISIBLE);
                }
            } else {  // 不允许密码设置，显示群播按钮
                groupPermissionCheck.setVisibility(VISIBLE);
            }
            orgPermissionCheck.setVisibility(INVISIBLE);
            publicPermissionCheck.setVisibility(INVISIBLE);
        } else if (this.permissionType == 2) {
            if (pwdEnabled) {
                pwdWatchCheck.setVisibility(View.INVISIBLE);
            }
            groupPermissionCheck.setVisibility(INVISIBLE);
            orgPermissionCheck.setVisibility(VISIBLE);
            publicPermissionCheck.setVisibility(INVISIBLE);
        } else if (this.permissionType == 1) {
            if (pwdEnabled) {
                pwdWatchCheck.setVisibility(View.INVISIBLE);
            }
            groupPermissionCheck.setVisibility(INVISIBLE);
            orgPermissionCheck.setVisibility(INVISIBLE);
            publicPermissionCheck.setVisibility(VISIBLE);
        }
    }

    /**
     * 升级弹框
     */
    public final void showUpgradeDialog(String ability, @Nullable String logEv) {
        // The guide parameters come from the ability info; when none can be built, the dialog is
        // not shown and only an error is logged.
        CommerceGuideParams guideExtra = CommerceUtils.createCommerceGuideParams(commerceAbility, ability);
        if (guideExtra == null) {
            AppLogger2.log("[LiveShareSettingViewV2] ", "[ERROR] showPubLiveUpgradeDialog, guideExtra=null");
            return;
        }
        guideExtra.lightTheme = !(settingInfo != null && settingInfo.forceDark); // 非强制暗色时使用浅色模式
        // The tracking event name is passed with the guide dialog; it may be null.
        guideExtra.eventName = logEv;
        CommerceUtils.showCommerceGuideDialog(getContext(), guideExtra);
    }

    // 设置密码弹框
    public final void showEditPasswordDialog(boolean needApplyAfterSuccess) {
        // Needs settingInfo and a live hosting Activity; in either failure case the dialog is not
        // shown and only a log line is written.
        if (settingInfo == null) {
            AppLogger2.log("[LiveShareSettingViewV2] ", "[ERROR] showEditPasswordDialog data null");
            return;
        }
        Activity activity = UrlRouter.getActivity(getContext());
        if (activity == null || !ActivityUtils.isActivityAlive(activity)) {
            AppLogger2.log("[LiveShareSettingViewV2] ", "showEditDialog activity invalid");
            return;
        }
        LiveEditConfirmDialog.Config configBuilder = new LiveEditConfirmDialog.Config();
        configBuilder.title = ResourceUtils.getString(activity, LiveStrings.dt_live_input_password_title);
        configBuilder.message = ResourceUtils.getString(activity, LiveStrings.dt_live_input_password_message);
        configBuilder.maxLength = 6;// 仅六位
        configBuilder.inputMode = LiveEditConfirmDialog.InputMode.LIVE_WATCH_PASSWORD; // 直播间观看密码输入
        // The input starts with the current password, so editing shows the existing value.
        configBuilder.content = settingInfo.authPassword.password;

        LiveEditConfirmDialog dialog = new LiveEditConfirmDialog(activity, configBuilder);
        // An empty confirmation is ignored, so the stored password and the views stay unchanged.
        dialog.setOnConfirmListener(content -> {
            AppLogger2.log("[LiveShareSettingViewV2] ", "showEditDialog content empty: ", String.valueOf(TextUtils.isEmpty(content)));
            // 点击了确定
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // The new password is stored, the subtitle is refreshed and a change is reported right
            // away, before any replayed click.
            settingInfo.authPassword.password = content;
            refreshPasswordViews();
            notifyShareChanged();
            // When requested, replays the password-watch row click. onClick now finds a non-empty
            // password and switches to password watch. If the row was already selected with the
            // same password, the change check in onClick returns early, so no second notification
            // follows.
            if (needApplyAfterSuccess) {
                pwdWatchLayout.performClick();
            }
        });
        // Not cancelable, so the user has to use the dialog's own buttons to close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The subtitle shows the password-to-play text followed by the password when one is set, and
     * the hint text otherwise; the action reads modify or set to match. The set-password row is
     * visible only when the ability allows passwords.
     */
    public final void refreshPasswordViews() {
        String pwd = getPassword();
        boolean hasPwd = !TextUtils.isEmpty(pwd);
        if (hasPwd) {
            String pwdStr = ResourceUtils.getString(getContext(), LiveStrings.dt_live_password_to_play);
            String pwdStrWithArg = StringUtils.concat(pwdStr, " ", pwd);
            pwdWatchSubtitle.setText(pwdStrWithArg);
        } else {
            pwdWatchSubtitle.setText(LiveStrings.dt_live_play_password_subtip);
        }
        // 密码观看标签
        CommerceUtils.bindDecoratorText("live_auth_password", commerceAbility, pwdWatchLabel);
        setPwdAction.setText(hasPwd ? LiveStrings.dt_live_modify_password : LiveStrings.dt_live_set_password);
        // 允许设置密码时显示设置密码入口
        if (CommerceUtils.isSetPasswordAllowed(commerceAbility)) {
            setPwdLayout.setVisibility(View.VISIBLE);
        } else {
            setPwdLayout.setVisibility(View.GONE);
        }
    }


    /* 组织人员选择 */

    // 展示组织内部人员选择器
    public final void showPeopleSelector() {
        // Only one chooser is kept; later calls return at once and onClick reuses the existing
        // instance.
        if (orgPeopleChooser != null) {
            return;
        }
        // The chooser is scoped to the owner org, so it needs a positive owner org id.
        if (settingInfo.ownerOrgInfo == null || this.settingInfo.ownerOrgInfo.ownerOrgid <= 0) {
            AppLogger2.log("[LiveShareSettingViewV2] ", "[WARN] showPeopleSelector, ownerOrgId invalid");
            return;
        }
        if (getContext() == null || settingInfo == null || viewScope == null) {
            AppLogger2.log("[LiveShareSettingViewV2] ", "[ERROR] data invalid");
            return;
        }
        long ownerOrgId = this.settingInfo.ownerOrgInfo.ownerOrgid;
        // 选人页面title
        String title = ResourceUtils.getString(getContext(), LiveStrings.dt_live_choose_view_scope_title);
        // Each confirmed selection goes to updateViewScope, which decides whether to notify.
        orgPeopleChooser = new LiveOrgInnerChoosePeople(getContext(), ownerOrgId, title);
        orgPeopleChooser.setOnChooseListener(((userList, deptList) -> {
            updateViewScope(userList, deptList);
        }));
    }

    // 释放人员选择器
    public final void releasePeopleChooser() {
        // Clearing the field lets the next showPeopleSelector call create a fresh chooser.
        if (orgPeopleChooser != null) {
            orgPeopleChooser.release();
            orgPeopleChooser = null;
        }
    }

    // 更新可见范围、变更通知更新
    private void updateViewScope(@NonNull List<LiveUserObject> userList, @NonNull List<DeptObject> deptList) {
        // 可见范围变化才通知
        if (!Objects.equals(this.viewScope.userList, userList)
                || !Objects.equals(this.viewScope.deptList, deptList)) {
            // Uses List equality, so the same members in the same order count as unchanged; the
            // new lists are stored by reference, the summary is refreshed and then the listener is
            // called.
            viewScope.userList = userList;
            viewScope.deptList = deptList;
            refreshScopeSummary();
            notifyShareChanged();
        }
    }

    /**
     * 刷新组织范围展示文案
     */
    public final void refreshScopeSummary() {
        // Joins user nicknames first and then department names with commas, skipping null entries
        // and empty names. The length check runs only before each append, so the text can go past
        // 20 characters: names of 9, 8 and 11 characters give lengths 9, then 18, then 30, and the
        // loop stops there.
        StringBuilder builder = new StringBuilder();
        if (viewScope != null && (!CollectionUtils.isEmpty(viewScope.userList) || !CollectionUtils.isEmpty(viewScope.deptList))) {
            int MAX_LEN = 20;
            // 已选择员工和部门：员工1、员工2、部门1、部门2
            if (!CollectionUtils.isEmpty(viewScope.userList)) {
                for (LiveUserObject u : viewScope.userList) {
                    if (builder.length() >= MAX_LEN) {
                        break;
                    }
                    if (u == null || TextUtils.isEmpty(u.userNick)) {
                        continue;
                    }
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(u.userNick);
                }
            }
            if (!CollectionUtils.isEmpty(viewScope.deptList)) {
                for (DeptObject d : viewScope.deptList) {
                    if (builder.length() >= MAX_LEN) {
                        break;
                    }
                    if (d == null || TextUtils.isEmpty(d.deptOrgName)) {
                        continue;
                    }
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(d.deptOrgName);
                }
            }
        }
        // 显示或隐藏
        if (!TextUtils.isEmpty(builder)) {
            orgRangeDescLayout.setVisibility(VISIBLE);
            // 仅@某某有权限
            String template = ResourceUtils.getString(getContext(), LiveStrings.dt_live_only_AT);
            // The template is filled with the joined names using String.format with the default
            // locale.
            orgVisibleRange.setText(String.format(template, builder.toString()));
            // 修改文案
            choosePeopleText.setText(LiveStrings.dt_live_watch_auth_change_org_range);
        } else {
            // 隐藏可见范围描述
            orgRangeDescLayout.setVisibility(GONE);
            choosePeopleText.setText(LiveStrings.dt_live_watch_auth_set_org_range);
        }
    }
}
