/*
 * Drives a conference subtitle panel that shows a one-time guide on first entry, and otherwise
 * shows a translation trial banner above a subtitle content view. Non-empty subtitle batches
 * dismiss the guide and reveal the views. They also feed a lazily built SubtitleController, which
 * lays text out against the content view's paint and width and calls back to display each item,
 * and they restart a five-second auto-hide. Trial status and time events update the banner, or
 * remove the content when the trial ends, and role changes refresh the banner text. After each
 * layout change a height derived from the constants is pushed to MCSViewState, unless a drag is in
 * progress; listeners are removed in onDestroyView.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.content;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.mvp.core.BaseFragment;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.commercial.ITrialManager;
import com.alibaba.android.mozisdk.conf.service.ConfBusinessService;
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleService;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziSubTitleImMsgModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziSubtitleMessageModel;
import com.alibaba.android.mozisdk.mozi.idl.models.biz.MoziTrialFunctionMessageModel;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.android.teleconf.mozi.biz.purchase.ConfBizFunction;
import com.alibaba.android.teleconf.mozi.manager.MCSViewState;
import com.alibaba.android.teleconf.widget.AbstractTeleConfView;

import unnamed.ClickThrottle;
import unnamed.ResourceUtils;
import unnamed.MainHandler;
import unnamed.TrialActionRouter;
import unnamed.WidgetIds;
import unnamed.LayoutIds2;
import unnamed.DisplayUtils2;
import unnamed.StringIds;
import unnamed.SubtitleSessionHelper;

/**
 * The fragment registers itself with the subtitle service, the trial manager and the local member,
 * and it serves as the panel's callback.
 */
public class TeleSubtitleFragment extends BaseFragment implements
    AbstractTeleConfView.InitContextProvider,
    SubtitleService.SubtitleMessageObserver, SubtitleService.SubtitleSettingObserver,
    ITeleSubtitleFragment, ITrialManager.OnTrialStatusChangeListener,
    ConfMember.StateChangeListener, TeleSubtitlePanel.IPanelCallback {

    private static final String TAG = "TeleSubtitleFragment";

    /**
     * Its key filters every trial event and lookup, and its channel is passed when routing the
     * banner's action.
     */
    public static final ConfBizFunction translationFunction = ConfBizFunction.Translation;

    /**
     * The trial heights exceed the plain heights by 44dp (174-130, 244-200), which is the banner's
     * guideHeight of 40 plus its smallGap bottom margin of 4.
     */
    public static final int smallGap = DisplayUtils2.dp(null, 4.0F);
    public static final int guideHeight = DisplayUtils2.dp(null, 40.0F);
    public static final int panelHeight = DisplayUtils2.dp(null, 70.0F);
    public static final int minSubtitleHeight = DisplayUtils2.dp(null, 56.0F);
    public static final int singleHeight = DisplayUtils2.dp(null, 130.0F);
    public static final int bilingualHeight = DisplayUtils2.dp(null, 200.0F);
    public static final int singleWithTrialHeight = DisplayUtils2.dp(null, 174.0F);
    public static final int bilingualWithTrialHeight = DisplayUtils2.dp(null, 244.0F);

    /**
     * Set once in onCreate from the engine's current session, and it may be null.
     */
    public IConfSession session;
    public SubtitleController subtitleController;
    /**
     * Filled in onCreate only when the session offers a ConfBusinessService; the banner callbacks
     * and tip lookups read this field.
     */
    public ITrialManager trialManager;

    public TeleSubtitlePanel panel;
    public TeleSubtitleGuideView guideView;
    public TeleSubtitleTrialView trialView;
    public TeleSubtitleContentView contentView;

    /**
     * Set by onDrag and cleared by onOrientation; while it is true, notifyHeightChanged reports
     * nothing.
     */
    public boolean dragging;
    /**
     * Cached bilingual setting; onBilingualChanged compares against it, so only a real change
     * triggers a height update.
     */
    public boolean bilingual;

    /**
     * Throttled so that a burst of taps opens the session sheet once.
     */
    private void onGuideClick(@NonNull final View view) {
        if (unnamed.ClickThrottle.isFastClick()) {
            return;
        }
        SubtitleSessionHelper.show(getChildFragmentManager());
    }

    // Swallows taps on the trial banner.
    public static void onTrialClick(@NonNull View view) {
    }

    /**
     * Same throttled action as a guide tap, reached by tapping the subtitle content.
     */
    private void onContentClick(@NonNull final View view) {
        if (unnamed.ClickThrottle.isFastClick()) {
            return;
        }
        SubtitleSessionHelper.show(getChildFragmentManager());
    }

    /**
     * While the panel is being dragged, hiding is postponed by another five seconds. The guide
     * goes GONE, but the banner and content turn INVISIBLE, so they keep their layout space and
     * the reported height stays valid.
     */
    public final Runnable autoHideTask = new Runnable() {
        @Override
        public void run() {
            if (panel != null && panel.isDragging()) {
                scheduleAutoHide();
                return;
            }
            if (guideView != null) {
                guideView.setVisibility(View.GONE);
            }
            if (trialView != null) {
                trialView.setVisibility(View.INVISIBLE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.INVISIBLE);
            }
        }
    };

    public final void scheduleAutoHide() {
        // Removing first keeps at most one task pending, so every call restarts the full 5000 ms
        // countdown.
        unnamed.MainHandler.get().removeCallbacks(autoHideTask);
        unnamed.MainHandler.get().postDelayed(autoHideTask, 5000);
    }

    //region TrialView
    public final void showTrial() {
        ConfBusinessService bus = session.getAPI(ConfBusinessService.class);
        if (bus == null) {
            return;
        }
        // This local shadows the field; the callback below reads the field explicitly.
        ITrialManager trialManager = bus.getTrialManager();
        // If a manager exists and reports anything but Trialing, the banner is detached and
        // nulled, so height reporting falls back to the no-trial sizes. With no manager at all,
        // the banner is still shown.
        if (trialManager != null && trialManager.getState(translationFunction.getKey()) != ITrialManager.TrialingState.Trialing) {
            if (trialView != null) {
                if (trialView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) trialView.getParent()).removeView(trialView);
                }
                trialView = null;
            }
            return;
        }
        registerTrialListener();
        if (trialView == null) {
            trialView = new TeleSubtitleTrialView(getContext());
        }
        // The banner may still sit in the panel from an earlier call, and adding a view that
        // already has a parent throws, so it is detached first.
        if (trialView.getParent() instanceof ViewGroup) {
            ((ViewGroup) trialView.getParent()).removeView(trialView);
        }
        trialView.setCallback(new TeleSubtitleTrialView.ITrialCallback() {
            @Override
            public void onAction() {
                ITrialManager manager = TeleSubtitleFragment.this.trialManager;
                if (manager != null) {
                    String action = null;
                    // A missing model leaves action null, which is still handed to parseAction.
                    MoziTrialFunctionMessageModel model = manager.getActionData(translationFunction.getKey());
                    if (model != null) {
                        action = model.actionInfo;
                    }
                    TrialActionRouter.route(getContext(), TrialActionRouter.parseAction(action), translationFunction.getChannel());
                }
            }

            @Override
            public void onClose() {
                SubtitleSessionHelper.leave(session);
            }
        });
        trialView.setOnClickListener(TeleSubtitleFragment::onTrialClick);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, guideHeight);
        params.bottomMargin = smallGap;
        // Index 0 places the banner above the content view, which is appended later.
        panel.addView(trialView, 0, params);
        refreshTrialTips();
        DDLog.e(TAG, "showTrialIfNeed");
    }

    @Override
    public void onTrialStatusChange(@NonNull String functionId, boolean trial) {
        // Events for other functions are ignored.
        if (!TextUtils.equals(translationFunction.getKey(), functionId)) {
            return;
        }
        refreshTrialTips();
        // When the trial ends, the session is reset, auto-hide is cancelled, and the banner is
        // pinned visible at zero time left. The content view is also dropped, so the next height
        // is minSubtitleHeight (56dp).
        if (trialManager.getState(translationFunction.getKey()) == ITrialManager.TrialingState.End) {
            SubtitleSessionHelper.reset(session);
            unnamed.MainHandler.get().removeCallbacks(autoHideTask);
            if (trialView != null) {
                trialView.setVisibility(View.VISIBLE);
                trialView.setTimeLeft(0L);
            }
            if (contentView != null) {
                contentView.setCallback(null);
                panel.removeView(contentView);
                contentView = null;
            }
            notifyHeightChanged();
        }
    }

    @Override
    public void onTrialTimeChange(@NonNull final String functionId) {
        // Countdown updates apply only while the banner is visible and the key matches. The time
        // left is read in seconds for that function.
        if (trialManager == null) {
            return;
        }
        if (trialView == null || trialView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!TextUtils.equals(translationFunction.getKey(), functionId)) {
            return;
        }
        trialView.setTimeLeft(trialManager.getTimeLeftS(functionId));
    }

    /**
     * Hosts see the purchase guide's content, other members see memberContent, and the button
     * shows buttonName. Without a model or guide, local fallback strings are used for both.
     */
    public final void refreshTrialTips() {
        if (trialManager == null || trialView == null) {
            return;
        }
        String tips;
        String action = null;
        MoziTrialFunctionMessageModel model =
            trialManager.getActionData(translationFunction.getKey());
        if (model != null && model.purchaseGuide != null) {
            if (session.getSelf() != null && session.getSelf().isHost(true)) {
                tips = model.purchaseGuide.content;
            } else {
                tips = model.purchaseGuide.memberContent;
            }
            action = model.purchaseGuide.buttonName;
        } else {
            DDLog.b(TAG, "onTrialStatusChange MoziTrialFunctionMessageModel or purchaseGuide is null");
            tips = unnamed.ResourceUtils.getString(getContext(), StringIds.dt_conf_subtitle_trial_tips);
            action = unnamed.ResourceUtils.getString(getContext(), StringIds.dt_live_upgrade_now);
        }
        trialView.setTips(tips, action);
    }
    //endregion

    //region GuideView
    public final void showGuide() {
        // A new guide is built on each call; its callback subscribes to subtitles and starts the
        // auto-hide countdown.
        guideView = new TeleSubtitleGuideView(getContext());
        guideView.setGuideCallback(this::setupAndScheduleHide);
        guideView.setOnClickListener(this::onGuideClick);
        panel.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, guideHeight));

        DDLog.e(TAG, "showGuide");
    }

    public final void dismissGuide() {
        // The null check makes later subtitle batches skip this, so the panel is rebuilt only on
        // the first batch after the guide.
        if (guideView == null) {
            return;
        }
        guideView.dismiss();
        guideView = null;
        // Clearing the panel and re-adding the banner and then the content keeps their order; the
        // content is reused without a reset.
        panel.removeAllViews();
        showTrial();
        showContent(false);
        notifyHeightChanged();
    }
    //endregion

    //region ContentView
    public final void showContent(boolean resetState) {
        // Subscribing here means subtitles flow even when the guide was never shown.
        registerSubtitleListeners();
        if (contentView == null) {
            contentView = new TeleSubtitleContentView(getContext());
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // Only initView passes true; rebuilding after the guide keeps any state the view already
        // holds.
        if (resetState) {
            contentView.reset();
        }
        contentView.setCallback(this::leaveSession);
        contentView.setOnClickListener(this::onContentClick);
        panel.addView(contentView);
        contentView.setBilingual(bilingual);
        DDLog.f(TAG, "showContent, isBilingual = ", bilingual);
    }

    /**
     * Target of the SubtitleController callback. Items are dropped once the content view has been
     * removed at trial end.
     */
    private void updateContent(@NonNull SubtitleController.SubtitleItem item) {
        if (contentView != null) {
            contentView.display(item, session);
        }
    }

    private void leaveSession() {
        SubtitleSessionHelper.leave(session);
    }
    //endregion

    //region --- Life Cycle

    @Nullable
    @Override
    public AbstractTeleConfView.InitContext getInitContext() {
        final Context context = getContext();
        // Returns null while the fragment has no context, for example when it is not attached.
        return context != null ? new AbstractTeleConfView.InitContext(context, this, (ViewGroup) rootView, getChildFragmentManager(), session) : null;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds2.fragment_tele_subtitle;
    }

    @Override
    public boolean isActive() {
        // The fragment reports itself active only on tablets.
        return DisplayUtils2.isTablet(getContext());
    }

    @Override
    public void onPanelInit() {
        initView();
    }

    public final void initView() {
        panel = (TeleSubtitlePanel) rootView.findViewById(WidgetIds.subtitle_panel);
        panel.removeAllViews();
        panel.setBottomOffset(panelHeight);
        panel.setCallback(this);
        // The flag is set before the guide is built, so later inits for the same session go
        // straight to the banner and content. With the guide up, the height is minSubtitleHeight.
        if (!SubtitleSessionHelper.isGuideShown(session)) {
            SubtitleSessionHelper.setGuideShown(session, true);
            showGuide();
            notifyHeightChanged();
        } else {
            showTrial();
            showContent(true);
            notifyHeightChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = ConfEngine.getInstance().getCurrentSession();
        if (session != null && session.getAPI(ConfBusinessService.class) != null) {
            trialManager = session.getAPI(ConfBusinessService.class).getTrialManager();
        }
        bilingual = SubtitleSessionHelper.isBilingual(session);
    }

    @Override
    public void onDecorFragmentsVisibleChange(boolean visible) {
        // Visibility changes that arrive while the fragment is not attached are ignored.
        if (!isAdded() || isDetached()) {
            return;
        }
        if (panel != null) {
            // The panel sits above the decor strip at panelHeight, or drops to smallGap when the
            // decor is hidden.
            panel.setBottomOffset(visible ? panelHeight : smallGap);
        }
    }

    @Override
    public void onDestroyView() {
        // Teardown removes every observer and any pending hide, then releases the controller if
        // one was created.
        super.onDestroyView();
        unregisterListeners();
        unnamed.MainHandler.get().removeCallbacks(autoHideTask);
        if (subtitleController != null) {
            subtitleController.release();
        }
    }

    @Override
    public void onOrientation() {
        dragging = false;
    }

    @Override
    public void onDrag() {
        dragging = true;
    }

    @Override
    public void onListenChanged() {
        // A listening change is handled as a possible bilingual change.
        onBilingualChanged();
    }

    @Override
    public void onBilingualChanged() {
        // For example, switching from single to bilingual with a banner shown changes the reported
        // height from 174dp to 244dp.
        final boolean newer = SubtitleSessionHelper.isBilingual(session);
        if (newer == bilingual) {
            return;
        }
        bilingual = newer;
        if (contentView != null) {
            contentView.setBilingual(newer);
        }
        notifyHeightChanged();
    }
    //endregion

    //region SubtitleObservers
    public final void registerSubtitleListeners() {
        // Without a session nothing is subscribed. Both observers are attached only if the
        // subtitle service exists.
        if (session == null) {
            return;
        }
        DDLog.e(TAG, "initSubtitleMessageListener");
        if (session.getAPI(SubtitleService.class) != null) {
            session.getAPI(SubtitleService.class).addSubtitleMessageObserver(this);
            session.getAPI(SubtitleService.class).addSettingObserver(this);
        }
    }

    @Override
    public void onReceiveSubtitleMessage(MoziSubTitleImMsgModel msgModel) {
        // Only a non-empty batch acts. It first rebuilds the panel if the guide is showing, then
        // restarts auto-hide and reveals the hidden views.
        if (msgModel != null && msgModel.subtitleMessageModels != null && msgModel.subtitleMessageModels.size() != 0) {
            dismissGuide();
            scheduleAutoHide();
            if (trialView != null) {
                trialView.setVisibility(View.VISIBLE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
                // The controller is created once, so the paint is captured from the first content
                // view. The width is refreshed on every batch.
                if (subtitleController == null) {
                    subtitleController = new SubtitleController();
                    subtitleController.setPaint(contentView.getTextPaint());
                    subtitleController.setCallback(this::updateContent);
                }
                subtitleController.setWidth(contentView.getTextWidth());
                subtitleController.postMessages(msgModel.subtitleMessageModels);
            }
        } else {
            // Null, missing or empty batches are only logged.
            DDLog.e(TAG, "invalid subtitle");
        }
    }
    //endregion

    //region ContentObservers

    public final void registerTrialListener() {
        // The trial listener is added only when a manager exists, so onTrialStatusChange can use
        // the field without a null check.
        if (session == null) {
            return;
        }
        DDLog.e(TAG, "initTrialListener");
        if (trialManager != null) {
            trialManager.addStatusChangeListener(this);
        }
        if (session.getSelf() != null) {
            session.getSelf().addStateChangeListener(this);
        }
    }

    /**
     * Mirrors both registration methods; each removal is guarded by the same availability checks.
     */
    public final void unregisterListeners() {
        if (session == null) {
            return;
        }
        DDLog.e(TAG, "releaseListener");
        if (session.getAPI(SubtitleService.class) != null) {
            session.getAPI(SubtitleService.class).removeSubtitleMessageObserver(this);
            session.getAPI(SubtitleService.class).removeSettingObserver(this);
        }
        if (trialManager != null) {
            trialManager.removeStatusChangeListener(this);
        }
        if (session.getSelf() != null) {
            session.getSelf().removeStateChangeListener(this);
        }
    }

    /**
     * Guide callback that starts the subtitle flow and the hide countdown while the guide is still
     * showing.
     */
    private void setupAndScheduleHide() {
        registerSubtitleListeners();
        scheduleAutoHide();
    }

    @Override
    public void onStateChange(ConfMember.StateChangeEvent changes) {
        // Only role changes matter, because host and member tips differ.
        if (changes != null && changes.getStateType() == ConfMember.StateType.Role) {
            refreshTrialTips();
        }
    }
    //endregion

    //region Height reporting
    public final void notifyHeightChanged() {
        if (dragging) {
            return;
        }
        // A guide, or missing content, gives 56dp. Content with a banner gives 174dp, or 244dp
        // when bilingual. Content alone gives 130dp, or 200dp when bilingual.
        int height = minSubtitleHeight;
        if (guideView == null && contentView != null) {
            if (trialView != null) {
                height = bilingual ? bilingualWithTrialHeight : singleWithTrialHeight;
            } else {
                height = bilingual ? bilingualHeight : singleHeight;
            }
        }
        // With no view state for the session, the computed height is discarded.
        MCSViewState state = MCSViewState.get(session);
        if (state != null) {
            state.setSubtitleHeight(height);
            DDLog.d(TAG, "onSubtitleHeightChanged height = ", height);
        }
    }
    //endregion
}
