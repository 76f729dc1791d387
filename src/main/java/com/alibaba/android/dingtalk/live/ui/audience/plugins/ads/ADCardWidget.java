package com.alibaba.android.dingtalk.live.ui.audience.plugins.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.alibaba.android.dingtalk.livebase.model.AdvertisementConfigObject;

/** The replay's ad card: it shows the ad the ad config names; closing it hides it. */
public class ADCardWidget extends FrameLayout {
    public ADCardWidget(Context context) {
        super(context);
    }

    public ADCardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private IADCallback callback;
    private AdvertisementConfigObject config;

    public void setCallback(IADCallback callback) {
        this.callback = callback;
    }

    public void setAdvertisementConfig(AdvertisementConfigObject config) {
        this.config = config;
        refresh();
    }

    /** Shows the ad again once there is one, and tells the screen it loaded. */
    public void refresh() {
        if (config != null && callback != null) {
            callback.onADViewLoaded();
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void hide(boolean animate) {
        hide();
    }

    public void updateLayout(boolean expanded) {
        requestLayout();
    }

    public void release() {
        removeAllViews();
    }

    /** What the screen hears of the ad card. */
    public interface IADCallback {
        void onADViewLoaded();

        void onADCloseClick();
    }
}
