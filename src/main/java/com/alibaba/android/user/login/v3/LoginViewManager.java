/*
 * Drives the phone-number login screen as the View side of LoginContract. It binds views from the
 * activity layout and keeps the next button, the history-account block and the entry links in step
 * with the presenter's state. It also opens the privacy, more-factor and fallback panels and the
 * error dialogs. User actions go from these listeners to the presenter (setCurrentMobile,
 * queryFactorList, queryMoreOptions) or to the controller (loginByFactor, nav2Register,
 * nav2H5Page), and the presenter updates the screen back through the View methods. setPresenter
 * must come before initView for the saved login record to show, because presenter-dependent steps
 * return early while it is null. The next, factor and scan-login actions all pass the privacy
 * checkbox or the privacy panel first.
 */
package com.alibaba.android.user.login.v3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.dingtalk.extension.api.ApiCallback;
import com.alibaba.android.dingtalk.openapi.login.extensionpoint.EpLoginNode;
import com.alibaba.android.dingtalk.openapi.login.model.AccountObject;
import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.foldable.FoldableHelper;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkui.widget.loading.DtLoadingView;
import com.alibaba.android.rimet.exclusive.ExclusiveInterface;
import com.alibaba.android.user.UserBaseActivity;
import com.alibaba.android.user.contact.utils.UserUtils;
import com.alibaba.android.user.login.ChooseDistrictCodeActivity;
import com.alibaba.android.user.login.change.model.LoginRecordObject;
import com.alibaba.android.user.login.factor.LoginFactor;
import com.alibaba.android.user.login.v3.panel.LoginFactorMorePanel;
import com.alibaba.android.user.login.v3.panel.PrivacyPanel;
import com.alibaba.android.user.login.v3.panel.TerriblePanel;
import com.alibaba.android.user.login.widget.AccountEditText;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;
import com.alibaba.doraemon.usability.ZeroUsability;

import unnamed.ConfigFlags;
import unnamed.DrawableRes3;
import unnamed.DisplayUtils2;
import unnamed.EpLoginRunner;
import unnamed.ExclusiveNavigator;
import unnamed.FeatureSwitches;
import unnamed.H5Urls;
import unnamed.LoginRecordHolder;
import unnamed.LoginState;
import unnamed.Logger;
import unnamed.MainHandler;
import unnamed.PhoneUtils;
import unnamed.PrivacyAgreementView;
import unnamed.PrivacyLinks;
import unnamed.RecordFetcher;
import unnamed.ResourceUtils;
import unnamed.StatTracker;
import unnamed.StringRes4;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.IdRes5;
import unnamed.ColorRes2;
import unnamed.ViewUtils;
import unnamed.OpenIdChecker;

/**
 * view处理相关逻辑
 */
public class LoginViewManager implements LoginContract.View, KeyboardChecker.KeyboardStateChangeListener,
    LoginFactorMorePanel.MoreOptionClickListener {

    /**
     * Width cap in dp for the bottom content, and the threshold for the long "more" label. It is
     * converted to px per device: 480 dp is 1440 px at density 3 and 960 px at density 2.
     */
    private static final int MAX_BOTTOM_WIDTH = 480;

    private UserBaseActivity activity;
    private LoginContract.Presenter presenter;
    private LoginContract.Controller controller;
    /**
     * factorMorePanel is built in initInputViews, while privacyPanel and terriblePanel are built
     * on first use. All three are kept so that resetPanelWidth and cancelDialog can re-show or
     * dismiss whichever one is open.
     */
    private LoginFactorMorePanel factorMorePanel;
    private TerriblePanel terriblePanel;
    private PrivacyPanel privacyPanel;
    /**
     * Created in initInputViews; cancelDialog null-checks it, but the click handlers use it
     * directly.
     */
    private KeyboardChecker keyboardChecker;

    private ViewGroup rootView;
    private View nextButton;
    private DtLoadingView loadingView;
    private View fingerprintIcon;
    private TextView nextText;
    private View addConfView;
    private View registerView;
    private View exclusiveView;
    private TextView scanLoginView;
    private TextView moreView;
    private View scanLoginDivider;
    private View addConfDivider;
    private View registerDivider;
    private View otherEntry;
    private View historyUserLayout;
    private View inputMobileLayout;
    private AvatarImageView avatarView;
    private TextView mobileView;
    private TextView areaCodeView;
    private View areaArrowIcon;
    private AccountEditText phoneInput;
    private View editPhoneIcon;
    private View bottomLayout;
    private View bottomContent;
    private View bgPlaceholder;
    private PrivacyAgreementView privacyAgreement;
    /**
     * Only the retry dialog is kept here. showRetryDialog dismisses any earlier one, and
     * cancelDialog closes it.
     */
    private AlertDialog dialog;

    /**
     * Set on the first startAnim call, so the entry animation runs at most once per instance.
     */
    private boolean animPlayed;
    /**
     * Copied from the controller once in bindEntryListeners. It hides the join-conf, register and
     * more entries and is passed on to the more-factor panel.
     */
    private boolean onlyLogin;

    public LoginViewManager(@NonNull UserBaseActivity activity, @NonNull LoginContract.Controller controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        // Until this is called, the text watcher, the next button, the more entry and
        // resetMobileViewWithLoginRecord all return early.
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        // Every lookup must finish before the init helpers below, which use these fields directly.
        rootView = (ViewGroup)activity.findViewById(IdRes5.root_view);
        bottomLayout = activity.findViewById(IdRes5.ll_bottom);
        bottomContent = activity.findViewById(IdRes5.ll_bottom_content);
        bgPlaceholder = activity.findViewById(IdRes5.bg_placeholder);
        inputMobileLayout = activity.findViewById(IdRes5.ll_input_mobile);
        areaCodeView = (TextView)activity.findViewById(IdRes5.tv_area_code);
        areaArrowIcon = activity.findViewById(IdRes5.icon_arrow);
        phoneInput = (AccountEditText)activity.findViewById(IdRes5.et_phone_input);
        historyUserLayout = activity.findViewById(IdRes5.ll_history_user);
        avatarView = (AvatarImageView)activity.findViewById(IdRes5.iv_avatar);
        mobileView = (TextView)activity.findViewById(IdRes5.tv_mobile);
        editPhoneIcon = activity.findViewById(IdRes5.ic_edit_phone);
        nextButton = activity.findViewById(IdRes5.ll_next);
        loadingView = (DtLoadingView)activity.findViewById(IdRes5.view_loading);
        fingerprintIcon = activity.findViewById(IdRes5.ic_fingerprint);
        nextText = (TextView)activity.findViewById(IdRes5.tv_next);
        addConfView = activity.findViewById(IdRes5.tv_add_conf);
        scanLoginView = (TextView)activity.findViewById(IdRes5.tv_scan_login);
        registerView = activity.findViewById(IdRes5.tv_register);
        exclusiveView = activity.findViewById(IdRes5.tv_exclusive);
        moreView = (TextView)activity.findViewById(IdRes5.tv_more);
        scanLoginDivider = activity.findViewById(IdRes5.divider0);
        addConfDivider = activity.findViewById(IdRes5.divider1);
        registerDivider = activity.findViewById(IdRes5.divider2);
        otherEntry = activity.findViewById(IdRes5.ll_other_entry);

        // The order matters. initInputViews calls resetMobileViewWithLoginRecord, which reaches
        // changeBtnStateNext and needs loadingView, fingerprintIcon and nextText.
        // bindEntryListeners needs scanLoginView and moreView.
        initPrivacy();
        initInputViews();
        bindEntryListeners();
        // resetBottomWidth also refreshes the scan-login entry, so that entry is evaluated twice
        // during init: once here and once from bindEntryListeners.
        resetBottomWidth();
    }

    private void initPrivacy() {
        PrivacyLinks.PrivacyLink serviceLink = new PrivacyLinks.PrivacyLink(
            2, ResourceUtils.getString(StringRes4.dt_privacy_service_link_lite));
        PrivacyLinks.PrivacyLink policyLink = new PrivacyLinks.PrivacyLink(
            1, ResourceUtils.getString(StringRes4.dt_privacy_policy_link_lite));

        // Built from the protocol text view, the checkbox and its container. isUnchecked on this
        // object gates the next button, factor clicks and scan login.
        privacyAgreement = new PrivacyAgreementView(
            (TextView)activity.findViewById(IdRes5.tv_protocol),
            (CheckBox)activity.findViewById(IdRes5.cb_privacy),
            activity.findViewById(IdRes5.rl_privacy_container),
            new PrivacyLinks.PrivacyLink[] {serviceLink, policyLink}
        );
    }

    private void initInputViews() {
        // 地区选择入口
        View.OnClickListener districtClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.info("LoginViewManager", "choose districtCode");
                Intent intent = new Intent();
                intent.setClass(activity, ChooseDistrictCodeActivity.class);
                activity.startActivity(intent);
            }
        };
        // The area code text and its arrow share one listener that opens
        // ChooseDistrictCodeActivity.
        areaCodeView.setOnClickListener(districtClick);
        areaArrowIcon.setOnClickListener(districtClick);
        // These views are shown here only when video conference is supported. Otherwise their
        // visibility comes from the layout, setAreaCodeView or the login record.
        if (FeatureSwitches.isVideoConfSupported()) {
            ViewUtils.setVisibility(View.VISIBLE, areaCodeView, areaArrowIcon);
        }

        // 手机号输入框
        phoneInput.setClearDrawable(ViewUtils.createClearDrawable());
        // TYPE_CLASS_PHONE brings up the phone-style keyboard.
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text changes that arrive before setPresenter are ignored entirely.
                if (presenter == null) {
                    return;
                } else {
                    // Marks the number as user-edited. After this, resetMobileViewWithLoginRecord
                    // shows the record's full mobile instead of the masked one.
                    presenter.setEdited();
                }
                // Each edit pushes the shown area code and the trimmed number to the presenter,
                // then re-evaluates the next button.
                presenter.setCurrentMobile(areaCodeView.getText().toString(), phoneInput.getTrimText());
                changeBtnStateNext();
            }
        });

        // Keyboard show and hide changes arrive at onKeyboardStateChanged, which swaps the
        // placeholder and the other-entry row.
        keyboardChecker = new KeyboardChecker(activity, rootView, phoneInput);
        keyboardChecker.setKeyboardStateChangeListener(this);

        editPhoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeAccount();
                Logger.info("LoginViewManager", "user change account");
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter == null) {
                    return;
                } else {
                    Logger.info(
                        "LoginViewManager", "user click next:" + presenter.getCurrentAccountId());
                }
                // Hides the keyboard and reloads the login record without the cache before the
                // privacy gate is checked.
                keyboardChecker.hideKeyboard();
                resetMobileViewWithLoginRecord(false);

                // 隐私协议检查
                if (privacyAgreement.isUnchecked()) {
                    Logger.info("LoginViewManager", "user not check privacy");
                    // 弹出隐私协议弹窗
                    if (privacyPanel == null) {
                        privacyPanel = new PrivacyPanel(activity, rootView);
                    }
                    privacyPanel.setPrivacyConfirmListener(new PrivacyPanel.PrivacyConfirmListener() {
                        @Override
                        public void onPrivacyConfirm() {
                            Logger.info("LoginViewManager", "user privacy check");
                            setPrivacyCheck(true);
                            // Confirmation happens later, from the panel, so presenter is checked
                            // again before the flow starts.
                            if (presenter == null) {
                                return;
                            }
                            startLoginFlow();
                        }

                        @Override
                        public void onPrivacyCancel() {
                            Logger.info("LoginViewManager", "user privacy cancel");
                        }
                    });
                    privacyPanel.show();
                } else {
                    startLoginFlow();
                }
            }
        });

        // 更多弹窗
        factorMorePanel = new LoginFactorMorePanel(activity, rootView);
        factorMorePanel.setMoreOptionClickListener(this);

        // true lets the presenter return a cached record for the first display; the next button
        // later passes false.
        resetMobileViewWithLoginRecord(true);
    }

    /**
     * 启动登录流程（隐私协议检查通过后调用）
     */
    private void startLoginFlow() {
        // 上报登录开始
        ZeroUsability.reportStart("Login", "LoginV2");
        // Every non-scan entry clears the LoginState flag; only startScanLogin sets it, to
        // isFoldableScan.
        LoginState.setFlag(false);

        // Only the exclusive path sends this input. The default path goes straight to
        // queryFactorList.
        EpLoginNode.LoginNodeInput lifecycleDataInput = new EpLoginNode.LoginNodeInput();
        lifecycleDataInput.account = new AccountObject();
        lifecycleDataInput.account.accountId = presenter.getCurrentAccountId();
        lifecycleDataInput.account.type = AccountObject.Type.Mobile;
        // In exclusive login the Prepare node must succeed before the factor list is queried. On
        // failure the step is reported, a toast is shown and the flow stops.
        if (ExclusiveInterface.getInstance().isExclusiveLogin()) {
            // 调用专属钉钉节点
            Logger.info("LoginViewManager", "start exclusive EpLoginNode");

            EpLoginRunner.getInstance().execute(EpLoginNode.NodeType.Prepare, lifecycleDataInput,
                new ApiCallback<Void>() {
                    @Override
                    public void onSuccess(Void output) {
                        ZeroUsability.reportStepSuccess("Login", "LoginV2", "realm_pre_node");
                        Logger.info("LoginViewManager", "exclusive EpLoginNode finish");
                        presenter.queryFactorList();
                    }

                    @Override
                    public void onException(String code, String msg) {
                        ZeroUsability.reportStepFail("Login", "LoginV2", "realm_pre_node", code, msg);
                        Logger.info("LoginViewManager", StringUtils.join("exclusive EpLoginNode error:", code, msg));
                        DisplayUtils2.showToast(code, msg);
                    }
                });
        } else {
            presenter.queryFactorList();
        }
    }

    private void bindEntryListeners() {
        onlyLogin = controller.isOnlyLogin();
        // 扫码登录
        updateScanLoginVisibility();
        // 视频会议
        if (onlyLogin == false && UserUtils.isJoinConfEnabled()
            && ConfigFlags.getBoolean(StringRes4.is_support_login_by_video_conf, true)) {
            // Join-conf needs all three conditions: not onlyLogin, join-conf enabled for the user,
            // and the config flag, which is read with true as its default.
            ViewUtils.setVisibility(View.VISIBLE, addConfView, addConfDivider);
            addConfView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before leaving for the join-conf URI.
                    LoginState.setFlag(false);
                    DoraemonUT.uploadClickPropsWithSpmD(addConfView, "Login_V2_Join_Conf", null,
                        "Login_V2_Join_Conf");
                    MainModuleInterface.getInstance().processUriIntent(activity,
                        Uri.parse("dingtalk://dingtalkclient/action/join_conf"), null);
                }
            });
        } else {
            ViewUtils.setVisibility(View.GONE, addConfView, addConfDivider);
        }
        // 注册
        if (onlyLogin == false) {
            ViewUtils.setVisibility(View.VISIBLE, registerView, registerDivider);
            registerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginState.setFlag(false);
                    onRegisterClick();
                }
            });
        } else {
            ViewUtils.setVisibility(View.GONE, registerView, registerDivider);
        }
        // 行业专属钉钉
        exclusiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exclusive entry gets a listener here but no visibility change, so it shows
                // as the layout defines it.
                LoginState.setFlag(false);
                ExclusiveNavigator.openExclusive(activity);
            }
        });
        // 更多
        if (onlyLogin == false) {
            ViewUtils.setVisibility(View.VISIBLE, moreView);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter == null) {
                        return;
                    }
                    LoginState.setFlag(false);
                    // Loading the extra login options is left to the presenter.
                    presenter.queryMoreOptions();
                }
            });
        } else {
            ViewUtils.setVisibility(View.GONE, moreView);
        }
    }

    /**
     * Also reached from the more-factor panel, because this class is its MoreOptionClickListener.
     */
    @Override
    public void onRegisterClick() {
        controller.nav2Register("new_user_pwd_bottom");
    }

    @Override
    public void setPrivacyCheck(boolean isCheck) {
        privacyAgreement.setChecked(isCheck);
    }

    /**
     * Called from the more panel, the fallback panel and the retry dialog. loginByFactor runs at
     * once if privacy is already checked, otherwise after the user confirms in the panel;
     * cancelling does nothing. factor is captured by the anonymous listener, so it must be
     * effectively final.
     */
    @Override
    public void onFactorClick(FidoFactorModel factor) {
        Logger.info("LoginViewManager", "click factor");
        keyboardChecker.hideKeyboard();
        // 隐私协议检查
        if (privacyAgreement.isUnchecked()) {
            // 弹出隐私协议弹窗
            if (privacyPanel == null) {
                privacyPanel = new PrivacyPanel(activity, rootView);
            }
            privacyPanel.setPrivacyConfirmListener(new PrivacyPanel.PrivacyConfirmListener() {
                @Override
                public void onPrivacyConfirm() {
                    setPrivacyCheck(true);
                    LoginViewManager.this.controller.loginByFactor(factor);
                }

                @Override
                public void onPrivacyCancel() {

                }
            });
            privacyPanel.show();
        } else {
            this.controller.loginByFactor(factor);
        }
    }

    /**
     * Caps the bottom content width and centres it at the bottom. Example: on a 1440 px screen at
     * density 2 the cap is 960 px, which is exceeded, so the width becomes 960. At density 3 the
     * cap is 1440 px, which is not exceeded, so the content fills the width.
     */
    @Override
    public void resetBottomWidth() {
        ViewGroup.LayoutParams layoutParams = bottomContent.getLayoutParams();
        // Other parameter types are replaced with new FrameLayout params, so the gravity cast
        // below cannot fail.
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int maxBottomWidth = DisplayUtils2.dpToPx(activity, MAX_BOTTOM_WIDTH);
        if (DisplayUtils2.getScreenWidth(activity) > maxBottomWidth) {
            // 做个约束，大屏情况下限制最大宽度
            layoutParams.width = maxBottomWidth;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ((FrameLayout.LayoutParams)layoutParams).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        bottomContent.setLayoutParams(layoutParams);

        // The scan entry's "more" label also depends on screen width, so it is refreshed together
        // with the width.
        updateScanLoginVisibility();
    }

    /**
     * Three cases, checked in order. If scan login is enabled, the normal scan link is shown.
     * Otherwise, on a foldable device, the foldable scan link is shown in blue. Otherwise the link
     * and its divider are hidden and "more" gets the full title. Each visible case binds a fresh
     * click listener.
     */
    private void updateScanLoginVisibility() {
        if (FeatureSwitches.isScanLoginSupported() && LoginState.isScanLoginEnabled()) {
            // 扫码登录
            ViewUtils.setVisibility(View.VISIBLE, scanLoginView, scanLoginDivider);
            scanLoginView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startScanLogin(false);
                }
            });
            scanLoginView.setText(ResourceUtils.getString(StringRes4.dt_scan_login_title_v2));
            scanLoginView.setTextColor(ResourceUtils.getColor(ColorRes2.ui_common_level3_base_color));

            moreView.setText(ResourceUtils.getString(StringRes4.dt_login_more_title));
        } else if (FeatureSwitches.isFoldableSupported() && FoldableHelper.isFoldable(activity)) {
            // 折叠屏驱动扫码登录
            ViewUtils.setVisibility(View.VISIBLE, scanLoginView, scanLoginDivider);
            scanLoginView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startScanLogin(true);
                }
            });
            scanLoginView.setText(ResourceUtils.getString(StringRes4.dt_foldable_scan_login_title));
            scanLoginView.setTextColor(ResourceUtils.getColor(ColorRes2.ui_common_blue1_color));

            // Screens at or below the cap get the short "more" string; wider screens get the full
            // title.
            int maxBottomWidth = DisplayUtils2.dpToPx(activity, MAX_BOTTOM_WIDTH);
            if (DisplayUtils2.getScreenWidth(activity) > maxBottomWidth) {
                moreView.setText(ResourceUtils.getString(StringRes4.dt_login_more_title));
            } else {
                moreView.setText(ResourceUtils.getString(StringRes4.more));
            }
        } else {
            moreView.setText(ResourceUtils.getString(StringRes4.dt_login_more_title));

            ViewUtils.setVisibility(View.GONE, scanLoginView, scanLoginDivider);
        }
    }

    /**
     * isFoldableScan picks both the H5 scan URL and the LoginState flag. Tracking and navigation
     * run directly when privacy is checked, otherwise after the user confirms in the panel.
     */
    private void startScanLogin(final boolean isFoldableScan) {
        if (privacyAgreement.isUnchecked()) {
            Logger.info("LoginViewManager", "user not check privacy");
            // 弹出隐私协议弹窗
            if (privacyPanel == null) {
                privacyPanel = new PrivacyPanel(activity, rootView);
            }
            privacyPanel.setPrivacyConfirmListener(new PrivacyPanel.PrivacyConfirmListener() {
                @Override
                public void onPrivacyConfirm() {
                    Logger.info("LoginViewManager", "user privacy check");
                    setPrivacyCheck(true);
                    if (presenter == null) {
                        return;
                    }
                    StatTracker.track("ScanLogin");
                    LoginState.setFlag(isFoldableScan);
                    controller.nav2H5Page(H5Urls.scanLoginUrl(isFoldableScan));
                }

                @Override
                public void onPrivacyCancel() {
                    Logger.info("LoginViewManager", "user privacy cancel");
                }
            });
            privacyPanel.show();
        } else {
            StatTracker.track("ScanLogin");
            LoginState.setFlag(isFoldableScan);
            controller.nav2H5Page(H5Urls.scanLoginUrl(isFoldableScan));
        }
    }

    /**
     * Calls show again on any panel that is currently showing; panels that are closed or never
     * created are skipped.
     */
    @Override
    public void resetPanelWidth() {
        if (factorMorePanel != null && factorMorePanel.isShowing()) {
            factorMorePanel.show();
        }

        if (privacyPanel != null && privacyPanel.isShowing()) {
            privacyPanel.show();
        }

        if (terriblePanel != null && terriblePanel.isShowing()) {
            terriblePanel.show();
        }
    }

    /**
     * A null or empty code hides both the code and the arrow. The value, empty included, is still
     * stored in the presenter, which is used here without a null check.
     */
    @Override
    public void setAreaCodeView(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            areaCodeView.setVisibility(View.GONE);
            areaArrowIcon.setVisibility(View.GONE);
        } else {
            areaCodeView.setVisibility(View.VISIBLE);
            areaArrowIcon.setVisibility(View.VISIBLE);
            areaCodeView.setText(areaCode);
            // The accessibility description combines the "select area" prompt with the view.
            areaCodeView.setContentDescription(StringUtils.describe(activity.getString(StringRes4.login_title_select_area), areaCodeView));
        }

        presenter.setCurrentStateCode(areaCode);
    }

    /**
     * Fills the input from the presenter only when the field is empty and the presenter holds a
     * mobile, so text the user typed is not overwritten.
     */
    @Override
    public void setEtPhoneView() {
        if (TextUtils.isEmpty(phoneInput.getTrimText()) && !TextUtils.isEmpty(presenter.getCurrentMobile())) {
            phoneInput.setText(PhoneUtils.formatMobile(presenter.getCurrentMobile()));
            areaCodeView.setText(presenter.getCurrentStateCode());
        }
    }

    /**
     * Hides the bottom layout, then 300 ms later slides it up by 30 dp over 250 ms with
     * deceleration. Elevation is 30 dp while it moves and 0 at the end.
     */
    @Override
    public void startAnim() {
        final View view = getBottomLayout();
        if (view == null || animPlayed) {
            return;
        }
        animPlayed = true;

        // Start offset of the slide, for example 90 px at density 3, animated to 0.
        final int offset = DisplayUtils2.dpToPx(activity, 30);
        // Stays GONE through the delay until onAnimationStart makes it visible at the offset.
        view.setVisibility(View.GONE);
        final AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                view.setVisibility(View.VISIBLE);
                view.setElevation(DisplayUtils2.dpToPx(activity, 0));
                Logger.info("LoginViewManager", "login page animation is finish");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
                view.setElevation(DisplayUtils2.dpToPx(activity, 30));
                super.onAnimationStart(animation);
            }
        };
        MainHandler.get().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", offset, 0);
                AnimatorSet animationSet = new AnimatorSet();
                animationSet.playTogether(translationY);
                animationSet.setDuration(250);
                animationSet.setInterpolator(new DecelerateInterpolator());
                animationSet.addListener(listener);
                animationSet.start();
                Logger.info("LoginViewManager", "login page animation start");
            }
        }, 300);
    }

    public View getBottomLayout() {
        return bottomLayout;
    }

    /**
     * With no record, or a record that is not a mobile account, the input row is shown. Otherwise
     * the history block is shown with avatar, number and area code, and the presenter's current
     * mobile is synced to the record. changeBtnStateNext runs at the end in both cases, unless
     * presenter is null.
     */
    @Override
    public void resetMobileViewWithLoginRecord(boolean useCachedLoginRecord) {
        if (presenter == null) {
            return;
        }

        LoginRecordObject loginRecord = presenter.getCurrentLoginRecord(useCachedLoginRecord);
        if (loginRecord == null || loginRecord.isAccountMobile() == false) {
            inputMobileLayout.setVisibility(View.VISIBLE);
            historyUserLayout.setVisibility(View.GONE);
        } else {
            // The avatar is hidden only when both nick and mediaId are empty.
            if (TextUtils.isEmpty(loginRecord.nick) && TextUtils.isEmpty(loginRecord.mediaId)) {
                avatarView.setVisibility(View.GONE);
            } else {
                avatarView.showAvatar(loginRecord.nick, loginRecord.mediaId);
                avatarView.setVisibility(View.VISIBLE);
            }
            inputMobileLayout.setVisibility(View.GONE);
            historyUserLayout.setVisibility(View.VISIBLE);
            // The masked number is used until the user edits; after that, or when there is no
            // masked value, the full mobile is used. If both are empty, mobileView keeps its
            // earlier text.
            if (!TextUtils.isEmpty(loginRecord.mobileDesensitize) && !presenter.isEdited()) {
                Logger.info("LoginViewManager", "has login record:" + loginRecord.mobileDesensitize);
                mobileView.setText(PhoneUtils.formatMobile(loginRecord.mobileDesensitize));
            } else if (!TextUtils.isEmpty(loginRecord.mobile)) {
                Logger.info("LoginViewManager", "has login record:" + loginRecord.mobile);
                mobileView.setText(PhoneUtils.formatMobile(loginRecord.mobile));
            }
            if (!TextUtils.isEmpty(loginRecord.stateCode)) {
                // Adds a leading plus when missing: "86" becomes "+86", and "+852" stays as it is.
                areaCodeView.setText(loginRecord.stateCode.startsWith("+")
                    ? loginRecord.stateCode : "+" + loginRecord.stateCode);
                // A code other than +86 forces the area views visible; for +86 their visibility is
                // left as it was.
                if (!TextUtils.equals(areaCodeView.getText(), "+86")) {
                    ViewUtils.setVisibility(View.VISIBLE, areaCodeView, areaArrowIcon);
                }
            }
            // The raw stateCode, without the added plus, goes to the presenter.
            presenter.setCurrentMobile(loginRecord.stateCode, loginRecord.mobile);
        }
        changeBtnStateNext();
    }

    @Override
    public void onChangeAccount() {
        historyUserLayout.setVisibility(View.GONE);
        inputMobileLayout.setVisibility(View.VISIBLE);
        // 过滤脱敏数据
        if (!mobileView.getText().toString().contains("*")) {
            phoneInput.setText(mobileView.getText());
        } else {
            phoneInput.setText("");
        }
        phoneInput.setSelection(phoneInput.getText().length());
        phoneInput.requestFocus(View.FOCUS_DOWN, null);
        // This runs after the layout switch, so isStateEdit is now true and the input length
        // decides the button.
        changeBtnStateNext();
        keyboardChecker.showKeyboard();
    }

    @Override
    public void onChangeGpAccount() {
        // Same as onChangeAccount, but the area selector is forced visible first.
        ViewUtils.setVisibility(View.VISIBLE, areaCodeView, areaArrowIcon);
        onChangeAccount();
    }

    @Override
    public void showMoreFactor(final boolean isCompactMode) {
        if (presenter == null) {
            return;
        }

        Logger.info("LoginViewManager", "show more panel, options is " + isCompactMode);
        if (factorMorePanel == null) {
            factorMorePanel = new LoginFactorMorePanel(activity, rootView);
        }
        // A non-compact call lets the panel offer the extra options.
        final boolean supportMoreOptions = !isCompactMode;
        // 获取当前登录记录的openId
        long currentHistoryOpenId = 0;
        // false bypasses the cached record. With no record, openId 0 is compared, and needGuide is
        // true whenever OpenIdChecker finds the two accounts differ.
        LoginRecordObject historyRecord = presenter.getCurrentLoginRecord(false);
        if (historyRecord != null) {
            currentHistoryOpenId = historyRecord.openId;
        }
        boolean needGuide = !OpenIdChecker.isSameAccount(currentHistoryOpenId, presenter.getCurrentAccountId());
        factorMorePanel.setFactorData(presenter.getCurrentFactorObject(), supportMoreOptions, needGuide);
        factorMorePanel.setOnlyLogin(onlyLogin);
        factorMorePanel.show();
    }

    @Override
    public void onShowTerriblePanel() {
        if (presenter == null) {
            return;
        }
        // The panel and its listener are created once. A certify-login click goes through
        // onFactorClick, so the privacy gate still applies. The factor data is refreshed on every
        // show.
        if (terriblePanel == null) {
            terriblePanel = new TerriblePanel(activity, rootView);
            terriblePanel.setTerribleListener(new TerriblePanel.TerribleListener() {
                @Override
                public void onCLickCertifyLogin(FidoFactorModel model) {
                    LoginViewManager.this.onFactorClick(model);
                }
            });
        }
        terriblePanel.setFactorObject(presenter.getCurrentFactorObject());
        terriblePanel.show();
    }

    @Override
    public void showError(String errorCode, String errorMsg) {
        DisplayUtils2.showToast(errorCode, errorMsg);
    }

    @Override
    public void showErrorAlert(String errorCode, String errorMsg) {
        DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(activity);
        // An empty message falls back to the generic error text. This dialog is not stored in the
        // dialog field.
        if (TextUtils.isEmpty(errorMsg)) {
            builder.setMessage(ResourceUtils.getString(StringRes4.h5_task_error));
        } else {
            builder.setMessage(errorMsg);
        }
        builder.setNegativeButton(StringRes4.dt_i_know, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }

    /**
     * At most one retry dialog is kept, because the previous one is dismissed first. The positive
     * button opens the full more-factor panel. The negative button retries the same factor only
     * for native biometric and cancels for any other factor.
     */
    @Override
    public void showRetryDialog(final LoginRecordHolder holder, String errorCode, String errorMsg) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // 提示登录失败
        DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(activity);
        builder.setTitle(ResourceUtils.getString(StringRes4.dt_cmail_login_bind_alert_title));
        if (TextUtils.isEmpty(errorMsg)) {
            builder.setMessage(ResourceUtils.getString(StringRes4.h5_task_error));
        } else {
            builder.setMessage(errorMsg);
        }
        builder.setPositiveButton(StringRes4.dt_login_other_type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showMoreFactor(false);
            }
        });

        String curFactorCode = null;
        // If holder or its factor is null, curFactorCode stays null and the cancel button is used.
        if (holder != null && holder.getFactor() != null) {
            curFactorCode = holder.getFactor().factorCode;
        }
        if (TextUtils.equals(curFactorCode, LoginFactor.nativeBiometric.code())) {
            builder.setNegativeButton(StringRes4.dt_common_retry, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Reached only in the biometric branch, where holder and its factor were
                    // already non-null.
                    onFactorClick(holder.getFactor());
                }
            });
        } else {
            builder.setNegativeButton(StringRes4.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        dialog = builder.show();
    }

    /**
     * Closes one layer per call, in this order: retry dialog, more panel, privacy panel, fallback
     * panel, then the keyboard. Returns false only when nothing was closed.
     */
    @Override
    public boolean cancelDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return true;
        }
        if (factorMorePanel != null && factorMorePanel.isShowing()) {
            factorMorePanel.dismiss();
            return true;
        }
        if (privacyPanel != null && privacyPanel.isShowing()) {
            privacyPanel.dismiss();
            return true;
        }
        if (terriblePanel != null && terriblePanel.isShowing()) {
            terriblePanel.dismiss();
            return true;
        }
        if (keyboardChecker != null && keyboardChecker.getKeyboardState() == 1) {
            keyboardChecker.hideKeyboard();
            return true;
        }
        return false;
    }

    @Override
    public void showLoading() {
        activity.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void changeBtnStateNext() {
        if (isStateEdit()) {
            // In edit mode the button is enabled at four or more trimmed characters: "1381"
            // enables it and "138" does not. In history mode it follows presenter.isMobileVail,
            // and a null presenter disables it.
            setNextButtonEnabled(phoneInput.getTrimText().length() >= 4);
        } else {
            setNextButtonEnabled(presenter != null && presenter.isMobileVail());
        }
        // Both branches reset the button face to the plain "next" label, with no spinner and no
        // fingerprint icon.
        loadingView.setVisibility(View.GONE);
        fingerprintIcon.setVisibility(View.GONE);
        nextText.setVisibility(View.VISIBLE);
        nextText.setText(ResourceUtils.getString(StringRes4.login_next));
    }

    @Override
    public void changeBtnStateFirstFactor() {
        Logger.info("LoginViewManager", "login page btn show touchId");
        // Always enabled, showing the fingerprint icon and the touch-ID label.
        setNextButtonEnabled(true);
        loadingView.setVisibility(View.GONE);
        fingerprintIcon.setVisibility(View.VISIBLE);
        nextText.setVisibility(View.VISIBLE);
        nextText.setText(ResourceUtils.getString(StringRes4.dt_login_touchid_auth));
    }

    @Override
    public void changeBtnStateLoading() {
        nextButton.setEnabled(false);
        // Disabled but given the enabled blue background, unlike setNextButtonEnabled(false),
        // while the spinner replaces the label.
        nextButton.setBackgroundResource(DrawableRes3.bg_corner_8_blue);

        loadingView.setVisibility(View.VISIBLE);
        fingerprintIcon.setVisibility(View.GONE);
        nextText.setVisibility(View.GONE);
    }

    @Override
    public boolean isActive() {
        return DisplayUtils2.isActivityAlive(activity);
    }

    @Override
    public boolean isStateEdit() {
        // Edit mode is simply whether the input row is visible; resetMobileViewWithLoginRecord and
        // onChangeAccount switch it.
        return inputMobileLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isPhoneDesensitize() {
        // The shown history number counts as masked when it contains '*'.
        String loginUserId = mobileView.getText().toString();
        return loginUserId.contains("*");
    }

    @Override
    public void onKeyboardStateChanged(boolean inputMethodShown) {
        // When the keyboard is shown, the placeholder appears and the other entries hide; when it
        // is hidden, the reverse.
        ViewUtils.setVisibility(inputMethodShown ? View.VISIBLE : View.GONE, bgPlaceholder);
        ViewUtils.setVisibility(inputMethodShown ? View.GONE : View.VISIBLE, otherEntry);
    }

    private void setNextButtonEnabled(boolean value) {
        nextButton.setEnabled(value);
        // The background follows the enabled state: blue when enabled, blue3 when disabled.
        nextButton.setBackgroundResource(
            value ? DrawableRes3.bg_corner_8_blue : DrawableRes3.bg_corner_8_blue3);
    }

    /**
     * Static entry point for querying a login record from any activity; a null activity does
     * nothing. The loading dialog is opened only for DingtalkBaseActivity, matching the dismissals
     * in LoginRecordCallback and MorePanelTask.
     */
    public static void fetchLoginRecord(final Activity activity, final String accountId, final long timestamp,
                                        final boolean scanFlag) {
        if (activity == null) {
            return;
        }
        if (activity instanceof DingtalkBaseActivity) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((DingtalkBaseActivity)activity).showLoadingDialog();
                }
            });
        }
        RecordFetcher fetcher = new RecordFetcher();
        // The callback carries the activity, the account id, the timestamp and the scan flag into
        // the lookup chain.
        fetcher.fetch(accountId, timestamp, new LoginRecordCallback(activity, accountId, timestamp, scanFlag));
    }
}
