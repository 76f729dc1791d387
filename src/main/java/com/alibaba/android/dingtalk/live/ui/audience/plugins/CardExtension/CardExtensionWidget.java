package com.alibaba.android.dingtalk.live.ui.audience.plugins.CardExtension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCardExtensionObject;

import unnamed.ExtensionContext;

/** The card a live's custom extension puts over the replay; closing it calls the dismiss callback. */
public class CardExtensionWidget extends FrameLayout {
    public CardExtensionWidget(Context context) {
        super(context);
    }

    public CardExtensionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Runnable dismissCallback;
    private LiveRoomCardExtensionObject card;
    private boolean expanded;

    public void setDismissCallback(Runnable dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void bindData(ExtensionContext context, LiveRoomCardExtensionObject card) {
        bindData(context, card, false);
    }

    public void bindData(ExtensionContext context, LiveRoomCardExtensionObject card, boolean show) {
        this.card = card;
        setVisibility(card != null && show ? View.VISIBLE : View.GONE);
    }

    /** The user closed the card. */
    public void dismiss() {
        hide(false);
        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }

    public void hide(boolean animate) {
        setVisibility(View.GONE);
    }

    /** The card is laid out again for the controls shown (expanded) or hidden. */
    public void updateLayout(boolean controlsShown) {
        expanded = controlsShown;
        requestLayout();
    }

    public void release() {
        dismissCallback = null;
    }
}
