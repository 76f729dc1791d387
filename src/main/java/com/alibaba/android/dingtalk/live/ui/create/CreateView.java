/*
 * Runs the screen where a user sets up a live stream before starting it. It binds views from one
 * of two layouts, chosen by a feature flag, and wires click handlers to them. Each choice (title,
 * link-mic, replay, watch permission, owner org, orientation) is written into the LiveInfoObject
 * that the presenter holds. Data flows one way: a click changes that shared object, then a refresh
 * method redraws icons and labels from it. setPresenter must run before initView, because
 * initView, the refresh methods and the click handlers all read presenter.getLiveInfo and
 * getCreateLiveInfo. Starting the live asks for camera and audio permissions, checks the network,
 * passes the title to the presenter and finishes the activity on success.
 */
package com.alibaba.android.dingtalk.live.ui.create;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.avbase.widget.ConfirmDialog;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;
import com.alibaba.android.dingtalk.live.rpc.model.RecommendRecordObject;
import com.alibaba.android.dingtalk.live.share.AuthSettingBottomContentFragment;
import com.alibaba.android.dingtalk.live.share.AuthSettingBottomDialogFragment;
import com.alibaba.android.dingtalk.live.ui.anchor2.AnchorNetworkChangeHelper;
import com.alibaba.android.dingtalk.live.ui.contract.CreateLiveContract;
import com.alibaba.android.dingtalk.live.ui.setting.AuthSettingInfo;
import com.alibaba.android.dingtalk.live.ui.setting.PublicTypeFormatter;
import com.alibaba.android.dingtalk.live.widget.tips.LiveTipsController;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.userbase.model.OrgInfoObject;
import com.alibaba.android.dingtalk.userbase.select.IOrgSelectView;
import com.alibaba.android.dingtalk.userbase.select.OrgSelector;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.widgets.views.TextWatcherAdapter;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.LiveColors;
import unnamed.ApiError;
import unnamed.PreferenceStore;
import unnamed.ResourceUtils;
import unnamed.PermissionUtils;
import unnamed.MainHandler;
import unnamed.LiveToasts;
import unnamed.TouchConstants;
import unnamed.LiveDrawables;
import unnamed.LiveLog;
import unnamed.StringResources;
import unnamed.CollectionUtils;
import unnamed.LiveIds;
import unnamed.LiveGrayFeatures;
import unnamed.TipsConfig;
import unnamed.DisplayUtils2;
import unnamed.PermissionCallback;
import unnamed.LiveLayouts;
import unnamed.LiveTracker;
import unnamed.NavBarUtils;

public class CreateView implements ICreateView, View.OnClickListener,
        LiveTipsController.OnTipsActionListener {
    /**
     * The four feature flags are read once, when the view is constructed, so a flag that changes
     * later has no effect on this screen.
     */
    public final boolean aiChapterSupported = LiveGrayFeatures.isAiChapterEnabled();
    public final boolean beautyFeatureEnabled = LiveGrayFeatures.isBeautyPanelHideEnabled();
    public final boolean customerServiceEnabled = LiveGrayFeatures.isCustomerServiceEntryEnabled();
    /**
     * newLayoutEnabled picks the layout resource in getLayoutRes, which views initView binds,
     * which view updateMarginsForOrientation moves, and whether the owner-org and watch-auth
     * clicks are handled.
     */
    public final boolean newLayoutEnabled = LiveGrayFeatures.isNewCreatePageEnabled();
    /**
     * Every view is looked up through this activity in findView, and the activity is also finished
     * from here when the user closes the screen or a start succeeds.
     */
    public final DingtalkBaseActivity activity;
    /**
     * All view fields stay null until initView binds them.
     */
    public ViewGroup rootContainer;
    public TextView closeView;
    public TextView beautyView;
    public EditText titleInput;
    public TextView startView;
    public TextView settingsView;

    /**
     * The owner-org views and the watch-auth views below are bound only under the new layout; in
     * the old layout they stay null.
     */
    public TextView ownerOrgText;
    public ViewGroup ownerOrgLayout;
    public IconFontTextView ownerOrgArrow;

    /**
     * titleView is bound only under the old layout.
     */
    public TextView titleView;
    public TextView watchAuthText;
    public View authView;

    public TextView saveReplayView;
    public TextView allowLinkMicView;
    public ImageView linkMicIcon;
    public ImageView saveReplayIcon;

    /**
     * Created lazily by showDefaultPrivateTips and released in onDestroy.
     */
    public LiveTipsController tipsController;
    public CreateLiveContract.Presenter presenter;

    /**
     * The three looks of a checkbox row. updateCheckState maps each one to an icon and a text
     * color. Only the link-mic row can be DISABLED; the replay row is CHECKED or NORMAL.
     */
    public enum CheckState {
        NORMAL, CHECKED, DISABLED
    }

    public CreateView(DingtalkBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives the result of the auth-setting dialog. It copies publicType, shareToCids and
     * orgIdList back into the shared LiveInfoObject, then redraws the permission label from the
     * new publicType.
     */
    private void onAuthSettingChanged(AuthSettingInfo authSettingInfo) {
        final LiveInfoObject liveInfoObject = this.presenter.getLiveInfo();
        liveInfoObject.publicType = authSettingInfo.publicType;
        liveInfoObject.shareToCids = authSettingInfo.shareToCids;
        liveInfoObject.orgIdList = authSettingInfo.orgIdList;
        refreshPublicTypeText();
    }

    /**
     * A live counts as new when it has neither a liveUuid nor a fromRoomId. refreshOwnerOrgText
     * uses this to allow switching the org only on a new live, and showDefaultPrivateTips repeats
     * the same test inline.
     */
    public final boolean isCreatingNewLive() {
        CreateLiveContract.Presenter presenter = this.presenter;
        return TextUtils.isEmpty(presenter.getCreateLiveInfo().liveUuid)
            && TextUtils.isEmpty(this.presenter.getLiveInfo().fromRoomId);
    }

    /**
     * Without an owner org there is nothing to switch between, so a toast about the personal
     * context is shown instead of the selector.
     */
    public final void onOwnerOrgClick() {
        if (this.presenter.hasOwnerOrg()) {
            showOwnerOrgSelector();
        } else {
            LiveToasts.showToast(StringResources.dt_live_org_switch_personal_toast);
        }
    }

    /**
     * Builds an AuthSettingInfo snapshot from the current live and create info, with isFromCreate
     * and forceDark fixed to true. It then shows the bottom dialog under a fixed fragment tag. The
     * callback is a method reference, so the user's choice is written back through
     * onAuthSettingChanged.
     */
    public final void showAuthSettingDialog() {
        final LiveInfoObject liveInfo = this.presenter.getLiveInfo();
        AuthSettingInfo authSettingInfo = new AuthSettingInfo();
        authSettingInfo.liveUuid = presenter.getCreateLiveInfo().liveUuid;
        authSettingInfo.isFromCreate = true;
        authSettingInfo.publicType = liveInfo.publicType;
        authSettingInfo.isLandscape = liveInfo.isLandscape();
        authSettingInfo.forceDark = true;
        authSettingInfo.shareToCids = liveInfo.shareToCids;
        authSettingInfo.orgIdList = liveInfo.orgIdList;
        authSettingInfo.ownerOrgInfo = this.presenter.getOwnerOrgInfo();
        final CommerceAbilityObject commerceAbilityObject =
            this.presenter.getCreateLiveInfo().commerceAbility;
        authSettingInfo.commerceAbility = commerceAbilityObject;
        final AuthSettingBottomContentFragment.Parameter parameter =
            new AuthSettingBottomContentFragment.Parameter(authSettingInfo);
        parameter.callback = this::onAuthSettingChanged;
        new AuthSettingBottomDialogFragment().showWithParameter(
            this.activity.getSupportFragmentManager(), "AuthSettingBottomDialogFragment", parameter);
    }

    /**
     * Margins are given in dp and converted to px. For example, in landscape the close button gets
     * a 23dp top margin and a 70dp end margin, and in portrait it gets 20dp and 16dp. Each view is
     * null-checked because only one of ownerOrgLayout and titleView is bound, depending on the
     * layout.
     */
    public final void updateMarginsForOrientation(boolean landscape) {
        final DingtalkBaseActivity activity = this.activity;
        if (this.closeView != null) {
            final ViewGroup.MarginLayoutParams closeViewLayoutParams = (ViewGroup.MarginLayoutParams) this.closeView.getLayoutParams();
            closeViewLayoutParams.topMargin = DisplayUtils2.dp2px(activity, landscape ? 23.0f : 20.0f);
            closeViewLayoutParams.setMarginEnd(DisplayUtils2.dp2px(activity, landscape ? 70.0f : 16.0f));
            this.closeView.setLayoutParams(closeViewLayoutParams);
        }
        if (this.settingsView != null) {
            final ViewGroup.MarginLayoutParams settingsViewLayoutParams = (ViewGroup.MarginLayoutParams) this.settingsView.getLayoutParams();
            settingsViewLayoutParams.setMarginEnd(DisplayUtils2.dp2px(activity, landscape ? 40.0f : 16.0f));
            this.settingsView.setLayoutParams(settingsViewLayoutParams);
        }
        if (this.newLayoutEnabled) {
            if (this.ownerOrgLayout != null) {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.ownerOrgLayout.getLayoutParams();
                layoutParams.topMargin = DisplayUtils2.dp2px(activity, landscape ? 12.0f : 76.0f);
                this.ownerOrgLayout.setLayoutParams(layoutParams);
            }
        } else {
            if (this.titleView != null) {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.titleView.getLayoutParams();
                layoutParams.topMargin = DisplayUtils2.dp2px(activity, landscape ? 12.0f : 76.0f);
                this.titleView.setLayoutParams(layoutParams);
            }
        }
        if (this.startView != null) {
            final ViewGroup.MarginLayoutParams startViewLayoutParams = (ViewGroup.MarginLayoutParams) this.startView.getLayoutParams();
            startViewLayoutParams.bottomMargin = DisplayUtils2.dp2px(activity, landscape ? 8.0f : 44.0f);
            this.startView.setLayoutParams(startViewLayoutParams);
        }
    }

    /**
     * The stored value is requested AND allowed. If the commerce ability does not allow link-mic,
     * a request for true still stores false in both allowAudienceLinkMic and enableLinkMic, and
     * the row is drawn DISABLED. liveInteractionSetting must already be non-null; setPresenter
     * makes sure of this through initLinkMicSetting.
     */
    public final void applyLinkMicSetting(boolean requested) {
        final LiveInfoObject liveInfo = this.presenter.getLiveInfo();
        final boolean linkMicAllowed = this.isLinkMicAllowed();
        final boolean allowed = linkMicAllowed && requested;
        liveInfo.liveInteractionSetting.allowAudienceLinkMic = allowed;
        liveInfo.enableLinkMic = allowed;
        this.updateCheckState(
            this.linkMicIcon, this.allowLinkMicView,
            this.resolveLinkMicCheckState(linkMicAllowed, allowed));
    }

    /**
     * The text is white unless DISABLED, which uses the dimmed level-4 color.
     */
    public final void updateCheckState(ImageView imageView, TextView textView, CheckState state) {
        int iconRes;
        int textColor;
        if (state == CheckState.CHECKED) {
            iconRes = LiveDrawables.live_checkbox_checked;
            textColor = Color.WHITE;
        } else {
            if (state == CheckState.DISABLED) {
                iconRes = LiveDrawables.live_checkbox_disabled;
                textColor = ResourceUtils.getColor(LiveColors.live_dark_common_level4_base_color);
            } else {
                iconRes = LiveDrawables.live_checkbox_unchecked;
                textColor = Color.WHITE;
            }
        }
        // Both views must be bound. Callers pass either the link-mic pair or the replay pair from
        // initView.
        imageView.setImageResource(iconRes);
        textView.setTextColor(textColor);
    }

    /**
     * Unless the always-show flag is on, the tip is skipped once the preference is set, and
     * onTipsActionClick sets it on any action. Like isCreatingNewLive, it then shows only for a
     * new live. initView calls it only under the old layout.
     */
    public final void showDefaultPrivateTips() {
        if (!LiveGrayFeatures.isPrivateTipsAlwaysShown()) {
            if (PreferenceStore.getBoolean("sp_key_share_default_private")) {
                return;
            }
        }
        if (TextUtils.isEmpty(this.presenter.getCreateLiveInfo().liveUuid) && TextUtils.isEmpty(this.presenter.getLiveInfo().fromRoomId)) {
            final TipsConfig liveTipsConfig = new TipsConfig();
            liveTipsConfig.key = "share_default_private_tips";
            liveTipsConfig.closable = true;
            liveTipsConfig.content = String.format(Locale.getDefault(),
                ResourceUtils.getString(StringResources.dt_live_share_range_change_default_guide_text),
                ResourceUtils.getString(StringResources.dt_live_share_permission_group_org));
            liveTipsConfig.actionText = ResourceUtils.getString(StringResources.dt_common_go_setting_v2);
            // One controller is kept and reused. This view is its action listener, so tip actions
            // arrive in onTipsActionClick.
            if (this.tipsController == null) {
                (this.tipsController = new LiveTipsController()).setActionListener(this);
            }
            // The provider tells the controller which activity to use, to put the tip into
            // rootContainer, and where to place it inside that container.
            this.tipsController.show(liveTipsConfig, new LiveTipsController.ContainerProvider() {
                @Override
                public Activity getActivity() {
                    return CreateView.this.activity;
                }

                @Override
                public ViewGroup getContainer() {
                    return CreateView.this.rootContainer;
                }

                @Override
                public ViewGroup.LayoutParams getLayoutParams() {
                    // The tip spans the parent just below the close button, so closeView must
                    // already be bound by initView.
                    final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topToBottom = CreateView.this.closeView.getId();
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.topMargin = TouchConstants.topMargin;
                    layoutParams.leftMargin = TouchConstants.sideMargin;
                    layoutParams.rightMargin = TouchConstants.sideMargin;
                    return layoutParams;
                }
            });
        }
    }

    /**
     * Asks for confirmation before switching the org when the presenter reports a selected
     * commerce right. Cancel has no listener, so the org stays unchanged. Nothing is shown if the
     * activity-state check fails.
     */
    public final void showSwitchOrgConfirm(long orgId, @NonNull String orgName) {
        if (!DisplayUtils2.isActivitySafe((Activity) this.activity)) {
            LiveLog.log("[CreateView] ", "[ERROR] showSwitchOrgConfirmDialog, activity not safe");
            return;
        }
        new ConfirmDialog.Builder(this.activity).withDefaultStyle()
            .title(StringResources.dt_live_switch_org_alert_title)
            .positiveButton(StringResources.dt_common_confirm, (dialog, which) -> {
                this.onSwitchOrgConfirmed(orgId, orgName, dialog, which);
            })
            .negativeButton(StringResources.dt_common_cancel, null)
            .show();
    }

    /**
     * The dialog and button index are not used; confirming simply runs the normal update.
     */
    private void onSwitchOrgConfirmed(long orgId, String orgName,
                                      DialogInterface dialogInterface,
                                      int n) {
        updateOwnerOrg(orgId, orgName);
    }

    /**
     * Opens the org picker in dark mode. When an owner org exists, its id is preselected. If the
     * selector has no select view, it only logs and shows nothing.
     */
    public final void showOwnerOrgSelector() {
        if (!DisplayUtils2.isActivitySafe(this.activity)) {
            LiveLog.log("[CreateView] ", "[ERROR] switchOwnerOrg, activity not safe");
            return;
        }
        final OrgSelector orgSelector = new OrgSelector(this.activity, new IOrgSelectView.OrgSelectListener() {

            @Override
            public void onSelect(IOrgSelectView.SelectedItem selected) {
                // A null selection or a selection without orgInfo is only logged; the owner org is
                // not changed.
                if (selected != null) {
                    final OrgInfoObject orgInfo = selected.orgInfo;
                    if (orgInfo != null) {
                        // Goes through the static selectOrg helper to onOrgSelected, which
                        // validates the org before switching.
                        selectOrg(CreateView.this,
                            orgInfo.orgId, orgInfo.orgName);
                        return;
                    }
                }
                LiveLog.log("[CreateView] ", "[ERROR] showSwitchOwnerOrgWidget, orgInfo null");
            }

            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
            }
        });
        final IOrgSelectView orgSelectView = orgSelector.getSelectView();
        if (orgSelectView != null) {
            orgSelectView.setTitle(ResourceUtils.getString(StringResources.dt_live_org_list_view_title));
            orgSelectView.setFocusDarkMode(true);
            if (this.presenter.hasOwnerOrg()) {
                orgSelectView.setSelectedOrgId(this.presenter.getOwnerOrgInfo().ownerOrgid);
            }
            orgSelector.show();
            return;
        }
        LiveLog.log("[CreateView] ", "[ERROR] switchOwnerOrg, selectView null");
    }

    /**
     * Hides the keyboard first. getTitleText falls back to the default title when the input is
     * blank. On success the activity finishes after 1000 ms, or at once when the no-delay flag is
     * on. Either way the activity must still be alive. A failure does nothing here.
     */
    public final void startLive() {
        DisplayUtils2.hideSoftInput(this.activity, this.titleInput);
        this.presenter.startLive(this.getTitleText(), new DDCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (!LiveGrayFeatures.isFinishWithoutDelayEnabled()) {
                    MainHandler.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (DisplayUtils2.isActivityAlive(CreateView.this.activity)) {
                                CreateView.this.activity.finish();
                            }
                        }
                    }, 1000L);
                } else if (DisplayUtils2
                        .isActivityAlive(CreateView.this.activity)) {
                    CreateView.this.activity.finish();
                }
            }

            @Override
            public void onFail(ApiError error) {
            }
        });
    }

    /**
     * Uses watchAuthText, which initView binds only under the new layout.
     */
    public final void refreshPublicTypeText() {
        final String publicTypeText = PublicTypeFormatter.format(this.presenter.getLiveInfo().publicType);
        this.watchAuthText.setText(publicTypeText);
    }

    /**
     * Formats the belong-to string with the owner org name, or with the personal-context text when
     * there is no owner org, and picks a matching arrow glyph. For an existing live the layout is
     * disabled and the arrow is hidden, so the org cannot be changed.
     */
    public final void refreshOwnerOrgText() {
        final String belongToFormat = ResourceUtils.getString(StringResources.dt_live_belong_to_AT);
        String label;
        if (this.presenter.hasOwnerOrg()) {
            final OwnerOrgInfoObject ownerOrgInfo = this.presenter.getOwnerOrgInfo();
            label = String.format(Locale.getDefault(), belongToFormat, ownerOrgInfo.ownerOrgName);
            this.ownerOrgText.setText(label);
            this.ownerOrgArrow.setText(StringResources.TL_dropdown_12);
        } else {
            label = String.format(Locale.getDefault(), belongToFormat, ResourceUtils.getString(StringResources.dt_live_org_switch_personal_text));
            this.ownerOrgText.setText(label);
            this.ownerOrgArrow.setText(StringResources.XDS_Info);
        }
        if (this.isCreatingNewLive()) {
            this.ownerOrgLayout.setEnabled(true);
            this.ownerOrgArrow.setVisibility(View.VISIBLE);
        } else {
            this.ownerOrgLayout.setEnabled(false);
            this.ownerOrgArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a loading indicator and dismisses it both on success and on exception. Only a true
     * result shows the success toast and redraws the org and permission labels. A false result
     * just removes the indicator, and progress events are ignored.
     */
    public final void updateOwnerOrg(long orgId, @NonNull String orgName) {
        NavBarUtils.showLoading(this.activity);
        this.presenter.updateOwnerOrgInfo(orgId, orgName, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean bl) {
                NavBarUtils.dismissLoading(CreateView.this.activity);
                if (bl) {
                    LiveToasts.showToast(StringResources.dt_common_setting_success);
                    CreateView.this.refreshAll();
                }
            }

            @Override
            public void onProgress(Boolean data, int progress) {
            }

            @Override
            public void onException(String code, String reason) {
                NavBarUtils.dismissLoading(CreateView.this.activity);
            }
        });
    }

    /**
     * Redraws both labels that depend on the owner org and the watch permission.
     */
    public final void refreshAll() {
        this.refreshOwnerOrgText();
        this.refreshPublicTypeText();
    }

    /**
     * The layout follows the same flag that initView uses to decide which views to look up, so the
     * two must agree.
     */
    @Override
    public int getLayoutRes() {
        if (this.newLayoutEnabled) {
            return LiveLayouts.layout_live_create_page;
        }
        return LiveLayouts.layout_create_live_activity_v2;
    }

    /**
     * Binds views, sets up listeners, input limits and toggles, and then draws the initial state.
     * The presenter must already be set, because the agreement, service, default title and live
     * info all come from it. The last steps redraw the toggles, apply orientation margins, and
     * then show the private tip (old layout) or refresh the labels (new layout).
     */
    @Override
    public void initView() {
        final TextView agreementView;
        final View tvDivider;
        final boolean haveAgreement;
        final boolean haveService;
        this.rootContainer = this.findView(LiveIds.root_view);
        this.closeView = this.findView(LiveIds.tv_close);
        this.beautyView = this.findView(LiveIds.tv_beauty);
        this.settingsView = this.findView(LiveIds.tv_settings);

        if (this.newLayoutEnabled) {
            this.ownerOrgText = this.findView(LiveIds.tv_owner_org);
            this.ownerOrgArrow = this.findView(LiveIds.tv_owner_org_arrow);
            this.ownerOrgLayout = this.findView(LiveIds.layout_owner_org);
            this.watchAuthText = this.findView(LiveIds.tv_watch_auth);
            this.authView = this.findView(LiveIds.layout_watch_auth);
            this.ownerOrgLayout.setOnClickListener(this);
            this.authView.setOnClickListener(this);

        } else {
            this.titleView = this.findView(LiveIds.tv_title);
        }
        this.titleInput = this.findView(LiveIds.et_title);
        this.startView = this.findView(LiveIds.tv_start);
        this.saveReplayView = this.findView(LiveIds.tv_save_replay);
        this.allowLinkMicView = this.findView(LiveIds.tv_allow_link_mic);
        this.linkMicIcon = this.findView(LiveIds.iv_allow_link_mic);
        this.saveReplayIcon = this.findView(LiveIds.iv_save_replay);
        this.closeView.setOnClickListener(this);
        this.beautyView.setOnClickListener(this);
        this.titleInput.setOnClickListener(this);
        this.startView.setOnClickListener(this);
        this.settingsView.setOnClickListener(this);
        this.rootContainer.setOnClickListener(this);
        this.findView(LiveIds.tv_camera).setOnClickListener(this);
        this.findView(LiveIds.tv_orientation).setOnClickListener(this);
        agreementView = this.findView(LiveIds.tv_agreement);
        // refreshAgreement and refreshService return whether their text is shown. The divider is
        // visible only when both are, so it never sits next to a hidden item.
        haveAgreement = this.presenter.refreshAgreement(agreementView);
        final TextView serviceView = this.findView(LiveIds.tv_service);
        serviceView.setOnClickListener(this);
        haveService = this.presenter.refreshService(serviceView);
        tvDivider = this.findView(LiveIds.divider);
        if (haveAgreement && haveService) {
            tvDivider.setVisibility(View.VISIBLE);
        } else {
            tvDivider.setVisibility(View.GONE);
        }
        if (this.customerServiceEnabled) {
            serviceView.setText(StringResources.dt_live_customer_service_and_help);
        }
        // At most 80 characters. For example, with 78 characters in the field and 5 pasted with no
        // selection, the room left is 80 - 78 = 2, which is less than 5. The toast appears and
        // LengthFilter keeps only the first 2 pasted characters.
        this.titleInput.setFilters(new InputFilter[] {
            new InputFilter.LengthFilter(80) {
                @Override
                public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
                    // Warn when the pasted or typed text does not fit into the remaining length
                    if (80 - (dest.length() - (dend - dstart)) < end - start && CreateView.this.activity != null) {
                        LiveToasts.showToastText(CreateView.this.activity.getString(StringResources.dt_lv_live_topic_length_limit, String.valueOf(80)));
                    }
                    return super.filter(charSequence, start, end, dest, dstart, dend);
                }
            }
        });
        this.titleInput.addTextChangedListener(new TextWatcherAdapter<EditText>(this.titleInput, new TextWatcherAdapter.TextWatcherListener<EditText>() {
            @Override
            public void onTextChanged(EditText editText, String text) {
                int targetGravity = editText.getGravity();
                if (TextUtils.isEmpty(text)) {
                    // An empty field aligns its hint to the start, and typed text is centered.
                    targetGravity = Gravity.START;
                } else {
                    targetGravity = Gravity.CENTER;
                }
                // Gravity is set only when it actually changes, which avoids a new layout pass on
                // every keystroke.
                if (targetGravity != editText.getGravity()) {
                    editText.setGravity(targetGravity);
                }
            }
        }));
        // onStop clears focus on the title, so the system bars are hidden again after each click
        // outside the input.
        this.titleInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    NavBarUtils.hideSystemBars(CreateView.this.activity);
                }
            }
        });
        // The hint shows the same default title that getTitleText uses when the input is blank.
        this.titleInput.setHint(this.presenter.getDefaultLiveTitle());
        final LiveInfoObject liveInfo = this.presenter.getLiveInfo();
        if (!TextUtils.isEmpty(liveInfo.title)) {
            this.titleInput.setText(liveInfo.title);
        }
        // The old layout has a plain org-name label, shown only when the owner org has a non-empty
        // name.
        if (!this.newLayoutEnabled) {
            final OwnerOrgInfoObject ownerOrgInfo = this.presenter.getCreateLiveInfo().ownerOrgInfo;
            if (ownerOrgInfo != null && !TextUtils.isEmpty(ownerOrgInfo.ownerOrgName)) {
                final TextView orgNameView = this.findView(LiveIds.tv_org_name);
                orgNameView.setText(ownerOrgInfo.ownerOrgName);
                orgNameView.setVisibility(View.VISIBLE);
            }
        }
        // Inverts the stored flag and applies it; the result may be clamped to false. For example,
        // when not allowed and stored false, the request is true, the stored value stays false,
        // the pay dialog opens and "on" is tracked. The tracker logs the requested value, not the
        // stored one.
        this.findView(LiveIds.layout_allow_link_mic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final boolean allowing = !liveInfo.liveInteractionSetting.allowAudienceLinkMic;
                CreateView.this.applyLinkMicSetting(allowing);
                if (!CreateView.this.isLinkMicAllowed()) {
                    new ConfirmDialog.Builder(CreateView.this.activity)
                        .withDefaultStyle()
                        .title(StringResources.dt_live_pay_for_use_vas)
                        .positiveButton(StringResources.dt_live_go_to_pay, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int n) {
                                LiveNavigator.openLiveCommercePage(CreateView.this.activity, CreateView.this.getCommerceJumpUrl(), null);
                                LiveTracker.click("Link-ToUpgrade");
                            }
                        })
                        .negativeButton(StringResources.dt_common_i_know, null)
                        .build()
                        .show();
                }
                LiveTracker.clickWithParam("LinkMic", "status", allowing ? "on" : "off");
            }
        });
        // Toggles recordSeenLevel between 0 and 1; 0 is drawn as the checked save-replay box.
        // Switching to 1 turns the AI chapter off. Switching back to 0 turns it on only if
        // startLiveSetting allows it. Tracking sends "on" when the new level is 0.
        this.findView(LiveIds.layout_allow_playback).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int status;
                if (liveInfo.recordSeenLevel == 0) {
                    status = 1;
                    liveInfo.recordSeenLevel = 1;
                    if (aiChapterSupported) {
                        presenter.getLiveInfo().enableAIChapter = false;
                    }
                } else {
                    status = 0;
                    liveInfo.recordSeenLevel = 0;
                    if (aiChapterSupported) {
                        presenter.getLiveInfo().enableAIChapter = CreateView.this.isAiChapterAllowed();
                    }
                }
                CreateView.this.refreshRecordState();
                LiveTracker.clickWithParam("Replay", "status", status == 0 ? "on" : "off");
            }
        });
        // Runs after the listeners are set, so the toggles and margins reflect the live info as
        // passed to setPresenter.
        this.updateView();
        this.updateUiOrientation();
        if (!this.newLayoutEnabled) {
            showDefaultPrivateTips();
        }
        if (this.newLayoutEnabled) {
            this.refreshAll();
        }
    }

    /**
     * Every click except one on the title input first clears the title's focus through onStop,
     * which hides the system bars through the focus listener. The click is then dispatched by view
     * id.
     */
    @Override
    public void onClick(final View view) {
        NavBarUtils.onViewClicked(view);
        final CreateLiveInfo createLiveInfo = this.presenter.getCreateLiveInfo();
        final LiveInfoObject liveInfo = this.presenter.getLiveInfo();
        final int id = view.getId();
        if (id != LiveIds.et_title) {
            this.onStop();
        }
        if (id == LiveIds.tv_close) {
            this.activity.finish();
        } else if (id == LiveIds.tv_start) {
            // Both camera and audio permissions are requested with request code 0. After a grant,
            // no network shows an error toast. A non-Wi-Fi connection asks for confirmation, and
            // only its positive button starts the live. Wi-Fi starts at once. The start event is
            // tracked in both connected cases, even while the dialog is still open.
            PermissionUtils.requestPermissions(this.activity, 0, new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, new PermissionCallback() {
                @Override
                public void grant() {
                    if (!DisplayUtils2.isNetworkConnected(this.mActivity)) {
                        LiveToasts.showToast(StringResources.dt_lv_live_error_network);
                    }
                    else {
                        if (!DisplayUtils2.isWifiConnected(this.mActivity, false)) {
                            AnchorNetworkChangeHelper.showMobileNetworkDialog(this.mActivity, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int n) {
                                    CreateView.this.startLive();
                                }
                            }, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int n) {
                                }
                            });
                        }
                        else {
                            CreateView.this.startLive();
                        }
                        final HashMap<String, String> params = new HashMap<String, String>();
                        params.put("livePic", "0");
                        String text = "1";
                        // liveName is "1" only when the user typed a non-empty title; the default
                        // title counts as "0".
                        params.put("liveName", (CreateView.this.titleInput.getText() != null && !TextUtils.isEmpty(CreateView.this.titleInput.getText().toString())) ? text : "0");
                        params.put("liveGroup", CollectionUtils.isEmpty(liveInfo.shareToCids) ? "0" : "1");
                        params.put("cameraFlip", (createLiveInfo.cameraId == 1) ? "1" : "0");
                        params.put("beauty", createLiveInfo.isBeautyOn ? "1" : "0");
                        params.put("direction", (liveInfo.isLandscape == 1) ? "1" : "0");
                        params.put("linkMic", liveInfo.enableLinkMic ? "1" : "0");
                        String shareLink = "0";
                        if (liveInfo.publicType != 0) {
                            shareLink = "1";
                        }
                        params.put("shareLink", shareLink);
                        params.put("clarity", (liveInfo.codeLevel == 3) ? "1" : "0");
                        // The "from" value is the intent extra of the callback's activity, or an
                        // empty string when there is no activity or intent.
                        final Activity mActivity = this.mActivity;
                        if (mActivity != null && mActivity.getIntent() != null) {
                            text = this.mActivity.getIntent().getStringExtra("from");
                        }
                        else {
                            text = "";
                        }
                        params.put("from", text);
                        LiveTracker.clickWithParams("Start", params);
                    }
                }
            });
        } else if (id == LiveIds.tv_camera) {
            // The camera value is tracked from isCameraFront after the switch has been asked for.
            this.presenter.switchCamera();
            final String value = this.presenter.isCameraFront() ? "back" : "front";
            LiveTracker.clickWithValue("CameraFlip", value);
        } else if (id == LiveIds.tv_beauty) {
            // When the video-effect flag is on, the effect page opens and the method returns
            // early. setContentHidden is passed only if beautyFeatureEnabled, letting the
            // presenter hide and show the root container. Otherwise beauty is toggled, and
            // isBeautyOn is read after switchBeauty to choose the toast and icon.
            if (LiveGrayFeatures.isVideoEffectEnabled()){
                LiveTracker.click("BeautySet");
                if (beautyFeatureEnabled) {
                    this.presenter.nav2VideoEffect(this::setContentHidden);
                } else {
                    this.presenter.nav2VideoEffect(null);
                }
                return;
            }
            this.presenter.switchBeauty();
            LiveToasts.showToast(createLiveInfo.isBeautyOn ? StringResources.dt_lv_create_live_beauty_on : StringResources.dt_lv_create_live_beauty_off);
            this.beautyView.setText(createLiveInfo.isBeautyOn ? StringResources.TL_beauty_24 : StringResources.TL_emoji_24);
        } else if (id == LiveIds.tv_orientation) {
            this.presenter.onOrientationClick();
            final String direction = liveInfo.isLandscape() ? "vertical" : "horizontal";
            LiveTracker.clickWithValue("Direction", direction);
        } else if (id == LiveIds.tv_settings) {
            this.presenter.nav2LiveSetting();
            LiveTracker.click("Set");
        } else if (id == LiveIds.tv_service) {
            this.presenter.onHelpClick(this.activity);
        } else if (this.newLayoutEnabled && id == LiveIds.layout_owner_org) {
            this.onOwnerOrgClick();
        } else if (this.newLayoutEnabled && id == LiveIds.layout_watch_auth) {
            this.showAuthSettingDialog();
        }
    }

    /**
     * Hidden removes the whole root container from layout (GONE) instead of only making it
     * invisible.
     */
    private void setContentHidden(boolean hidden) {
        this.rootContainer.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Any value other than ORIENTATION_LANDSCAPE, including portrait and undefined, is treated
        // as portrait.
        final int orientation = configuration.orientation;
        boolean landscape;
        // Landscape is stored in isLandscape as 1 or 0.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
        } else {
            landscape = false;
        }
        // The stored value is updated before the margins change and the toast shows, so
        // updateUiOrientation later reads the same orientation.
        this.presenter.getLiveInfo().isLandscape = landscape ? 1 : 0;
        this.updateMarginsForOrientation(landscape);
        LiveToasts.showToast(landscape ? StringResources.dt_lv_create_live_landscape : StringResources.dt_lv_create_live_portrait);
    }

    @Override
    public void onDestroy() {
        // The controller is released and the field cleared, so a later showDefaultPrivateTips
        // creates a new one.
        if (this.tipsController != null) {
            this.tipsController.destroy();
            this.tipsController = null;
        }
    }

    @Override
    public void onStop() {
        // Clearing focus also hides the keyboard context and triggers the focus listener set in
        // initView.
        if (this.titleInput != null) {
            this.titleInput.clearFocus();
        }
    }

    @Override
    public void onTipsActionClick(String key, int action) {
        // Any action on the private tip sets the preference, so the tip is not shown again unless
        // the always-show flag is on. Action 1 also opens the live settings.
        if (TextUtils.equals(key, "share_default_private_tips")) {
            PreferenceStore.putBoolean("sp_key_share_default_private", true);
            if (action == 1) {
                this.presenter.nav2LiveSetting();
            }
        }
    }

    /**
     * Returns false when createLiveInfo or its startLiveSetting is null, and otherwise returns
     * allowAIChapter.
     */
    public final boolean isAiChapterAllowed() {
        final CreateLiveInfo createLiveInfo = this.presenter.getCreateLiveInfo();
        return createLiveInfo != null
            && createLiveInfo.startLiveSetting != null
            && createLiveInfo.startLiveSetting.allowAIChapter;
    }

    @Override
    public void refreshBeauty(boolean visible, boolean beautyOn) {
        // When hidden, the icon text is left as it was; it is set only when the button is visible.
        if (!visible) {
            this.beautyView.setVisibility(View.GONE);
        } else {
            this.beautyView.setVisibility(View.VISIBLE);
            this.beautyView.setText(beautyOn ? StringResources.TL_beauty_24 : StringResources.TL_emoji_24);
        }
    }

    /**
     * Must run before initView. It stores the presenter, sets unifyLiveType to 2, and adds the
     * live's cid to shareToCids once, creating the list if it is null. It then makes sure a
     * link-mic setting exists and sets the AI chapter default: off under the default-off flag,
     * otherwise on only when replay level is 0 and the chapter is allowed.
     */
    @Override
    public void setPresenter(CreateLiveContract.Presenter Presenter) {
        this.presenter = Presenter;
        final LiveInfoObject liveInfo = this.presenter.getLiveInfo();
        liveInfo.unifyLiveType = 2;
        if (!TextUtils.isEmpty(liveInfo.cid)) {
            if (liveInfo.shareToCids == null) {
                liveInfo.shareToCids = new ArrayList<String>();
            }
            if (!liveInfo.shareToCids.contains(liveInfo.cid)) {
                liveInfo.shareToCids.add(liveInfo.cid);
            }
        }
        this.initLinkMicSetting(liveInfo);
        if (this.aiChapterSupported) {
            if (LiveGrayFeatures.isAiChapterDefaultOff()) {
                liveInfo.enableAIChapter = false;
            } else {
                liveInfo.enableAIChapter = liveInfo.recordSeenLevel == 0 && this.isAiChapterAllowed();
            }
        }
    }

    /**
     * Rejects an orgId of 0 or less, or an empty name, with a retry toast and a log. For example,
     * orgId 0 with any name is rejected. When the presenter reports a selected commerce right, the
     * user must confirm first; otherwise the org is updated at once.
     */
    public final void onOrgSelected(long orgId, String orgName) {
        if (orgId > 0L && !TextUtils.isEmpty(orgName)) {
            if (this.presenter.checkSelectedCommerceRight()) {
                this.showSwitchOrgConfirm(orgId, orgName);
            } else {
                this.updateOwnerOrg(orgId, orgName);
            }
        } else {
            LiveToasts.showToast(StringResources.dt_common_error_retry_tips);
            LiveLog.log("[CreateView] ", "[ERROR] switchOwnerOrg, org info invalid, orgId=", orgId, ", orgName=", orgName);
        }
    }

    /**
     * Acts only when no setting exists yet, so a setting that came with the live info is kept. The
     * default is on only when the commerce ability allows link-mic and the default-off flag is not
     * set.
     */
    public final void initLinkMicSetting(@NonNull LiveInfoObject liveInfoObject) {
        if (liveInfoObject.liveInteractionSetting == null) {
            liveInfoObject.liveInteractionSetting = new LiveInteractionSettingObject();
            liveInfoObject.liveInteractionSetting.allowAudienceLinkMic = this.isLinkMicAllowed() && !LiveGrayFeatures.isLinkMicDefaultOff();
        }
    }

    /**
     * Redraws both toggle rows. Re-applying the stored link-mic value also clamps it to false if
     * the commerce ability does not allow it.
     */
    @Override
    public void updateView() {
        this.refreshRecordState();
        this.applyLinkMicSetting(this.presenter.getLiveInfo().liveInteractionSetting.allowAudienceLinkMic);
    }

    /**
     * When not allowed, the result is DISABLED whatever checked is. When allowed, it is CHECKED
     * if on and NORMAL if off. It never returns null.
     */
    public final CheckState resolveLinkMicCheckState(boolean allowed, boolean checked) {
        CheckState state = null;
        if (allowed) {
            if (checked) {
                state = CheckState.CHECKED;
            } else {
                state = CheckState.NORMAL;
            }
        } else if (!allowed) {
            state = CheckState.DISABLED;
        }
        return state;
    }

    @Override public void disableHD() {
    }

    @Override public void initRecommendCompleted(List<RecommendRecordObject> list) {}

    @Override public void initSoCompleted() {
        // The start button is enabled only when this callback runs.
        this.startView.setEnabled(true);
    }

    @Override public void onSettingChanaged() {
        this.refreshAll();
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override public void refreshClarity(int codeLevel) {
    }

    /**
     * Reads the commerce ability from the create info each time, so a changed ability takes effect
     * on the next toggle or redraw.
     */
    public final boolean isLinkMicAllowed() {
        return CommerceAbilityObject.allowLinkMic(this.presenter.getCreateLiveInfo().commerceAbility);
    }

    @Override public void updateUiOrientation() {
        this.updateMarginsForOrientation(this.presenter.getLiveInfo().isLandscape());
    }

    public final String getCommerceJumpUrl() {
        return CommerceAbilityObject.commerceJumpUrl(this.presenter.getCreateLiveInfo().commerceAbility);
    }

    /**
     * The cast is unchecked: a view of another type fails with a ClassCastException where the
     * result is assigned, and a missing id returns null.
     */
    public final <T extends View> T findView(int id) {
        return (T) this.activity.findViewById(id);
    }

    /**
     * A null, empty or whitespace-only title is replaced with the presenter's default. For
     * example, "   " has a trimmed length of 0, so the default is returned.
     */
    public final String getTitleText() {
        String title;
        if (this.titleInput.getText() == null) {
            title = null;
        } else {
            title = this.titleInput.getText().toString();
        }
        if (TextUtils.isEmpty(title) || TextUtils.getTrimmedLength(title) <= 0) {
            title = this.presenter.getDefaultLiveTitle();
        }
        return title;
    }

    /**
     * Level 0 means CHECKED and any other level means NORMAL, so the replay row is never DISABLED.
     */
    public final CheckState resolveRecordCheckState(int level) {
        CheckState state = null;
        if (level == 0) {
            state = CheckState.CHECKED;
        } else {
            state = CheckState.NORMAL;
        }
        return state;
    }

    public final void refreshRecordState() {
        // The replay row is always drawn from the level currently stored in the presenter's live
        // info.
        this.updateCheckState(this.saveReplayIcon, this.saveReplayView, this.resolveRecordCheckState(this.presenter.getLiveInfo().recordSeenLevel));
    }



    /**
     * The static helpers below each forward to one field or member of the given view. Of these,
     * only selectOrg is called here, from the org selector's listener.
     */
    public static DingtalkBaseActivity getActivity2(CreateView view) {
        return view.activity;
    }

    public static void applyLinkMicFromView(CreateView view, boolean enabled) {
        view.applyLinkMicSetting(enabled);
    }

    public static void selectOrg(CreateView view, long orgId, String orgName) {
        view.onOrgSelected(orgId, orgName);
    }

    public static void refreshAllFromView(CreateView view) {
        view.refreshAll();
    }

    public static ViewGroup getRootContainer(CreateView view) {
        return view.rootContainer;
    }

    public static TextView getCloseView(CreateView view) {
        return view.closeView;
    }

    public static boolean isLinkMicAllowedFrom(CreateView view) {
        return view.isLinkMicAllowed();
    }

    public static String getCommerceUrlFrom(CreateView view) {
        return view.getCommerceJumpUrl();
    }

    public static boolean isAiChapterSupported(CreateView view) {
        return view.aiChapterSupported;
    }

    public static CreateLiveContract.Presenter getPresenter(CreateView view) {
        return view.presenter;
    }

    public static boolean isAiChapterAllowedFrom(CreateView view) {
        return view.isAiChapterAllowed();
    }

    public static void refreshRecordUi(CreateView view) {
        view.refreshRecordState();
    }

    public static void startLiveFromView(CreateView view) {
        view.startLive();
    }

    public static EditText getTitleInput(CreateView view) {
        return view.titleInput;
    }

}
