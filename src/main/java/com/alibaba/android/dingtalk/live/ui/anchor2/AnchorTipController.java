/*
 * Shows one tip at a time in the page's container through a LiveTipsController and routes that
 * tip's clicks back to the page. Watch-limit and single-action tips use fixed keys. Action tips
 * use their own tipKey and are remembered in shownActionTip, which is the only thing an action
 * click passes on. setContainer must be called before any show, or the show does nothing. A close
 * click is reported by key to the dismiss callback.
 */
package com.alibaba.android.dingtalk.live.ui.anchor2;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.live.widget.tips.LiveTipsController;

import unnamed.ActionTip;
import unnamed.ActionTipData;
import unnamed.TipsConfig;
import unnamed.WatchLimitTip;

/**
 * The anchor page's tip bar: one tip at a time (watch limit, a server's action tip or the
 * presenter's own), its action click and its close told to the presenter.
 */
public class AnchorTipController implements LiveTipsController.OnTipsActionListener {
    private static final String KEY_WATCH_LIMIT = "watch_limit";
    private static final String KEY_SINGLE_ACTION = "single_action";

    public interface TipDismissCallback {
        void onWatchLimitTipDismiss();

        void onSingleActionTipDismiss();

        void onLiveTimeoutTipDismiss();

        void onLiveActionTipDismiss(String tipKey);
    }

    public interface ActionTipClickListener {
        void onActionTipClick(ActionTipData data);
    }

    private final String liveUuid;
    private final LiveTipsController tipsController = new LiveTipsController();
    private ViewGroup container;
    private TipDismissCallback dismissCallback;
    private ActionTipClickListener clickListener;
    /**
     * The action tip on screen now. It becomes null once another tip is shown, the tips are hidden
     * or a click arrives. Both a pending auto-dismiss and a click read it.
     */
    private ActionTipData shownActionTip;

    public AnchorTipController(String liveUuid) {
        this.liveUuid = liveUuid;
        // The tips controller reports each action and close of a shown tip back here through
        // onTipsActionClick.
        tipsController.setActionListener(this);
    }

    /** The page's container the tips show in. */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setTipDismissCallback(TipDismissCallback callback) {
        this.dismissCallback = callback;
    }

    public void setActionTipClickListener(ActionTipClickListener listener) {
        this.clickListener = listener;
    }

    /** An action tip; one that dismisses itself goes after its duration. */
    public void showActionTip(final ActionTipData data) {
        shownActionTip = data;
        show(data.tipKey, data.content, data.actionText);
        if (data.autoDismiss && container != null) {
            // When the timer fires (after duration milliseconds), it checks that the same tip
            // object is still shown. If another tip replaced it, or it was clicked or hidden, the
            // newer state is left alone.
            container.postDelayed(() -> {
                if (shownActionTip == data) {
                    hide();
                }
            }, data.duration);
        }
    }

    public void showWatchLimitTip(WatchLimitTip tip) {
        // Clears the remembered action tip so an action click here is not taken as a click on an
        // earlier action tip.
        shownActionTip = null;
        show(KEY_WATCH_LIMIT, tip.content, null);
    }

    public void showSingleActionTip(ActionTip tip) {
        shownActionTip = null;
        show(KEY_SINGLE_ACTION, tip.content, tip.actionText);
    }

    public void hide() {
        shownActionTip = null;
        // After destroy, a pending auto-dismiss finds no remembered tip and does nothing.
        tipsController.destroy();
    }

    private void show(String key, String content, String actionText) {
        if (container == null) {
            return;
        }
        TipsConfig config = new TipsConfig();
        config.key = key;
        config.content = content;
        config.actionText = actionText;
        config.closable = true;
        // The container is captured now, so the provider keeps pointing at it even if setContainer
        // later changes the field.
        final ViewGroup target = container;
        tipsController.show(config, new LiveTipsController.ContainerProvider() {
            @Override
            public Activity getActivity() {
                // Requires the container to have been inflated in an Activity's context, because
                // the cast needs it.
                return (Activity) target.getContext();
            }

            @Override
            public ViewGroup getContainer() {
                return target;
            }

            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                // The tip spans the full width and is as tall as its content.
                return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /** Action 1 is the tip's action, 0 its close. */
    @Override
    public void onTipsActionClick(String key, int action) {
        // The remembered tip is read and cleared before anything else, so each click is handled
        // once.
        ActionTipData data = shownActionTip;
        shownActionTip = null;
        // An action click on an action tip goes only to the click listener. An action click on a
        // watch-limit or single-action tip, or one with no listener, is dropped by the check
        // below, as is any action other than 0 and 1.
        if (action == 1 && data != null && clickListener != null) {
            clickListener.onActionTipClick(data);
            return;
        }
        if (action != 0 || dismissCallback == null) {
            return;
        }
        // Keys other than the two fixed ones belong to action tips, so their own key is passed on.
        // onLiveTimeoutTipDismiss is not called from here.
        if (KEY_WATCH_LIMIT.equals(key)) {
            dismissCallback.onWatchLimitTipDismiss();
        } else if (KEY_SINGLE_ACTION.equals(key)) {
            dismissCallback.onSingleActionTipDismiss();
        } else {
            dismissCallback.onLiveActionTipDismiss(key);
        }
    }
}
