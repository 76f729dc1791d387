package com.alibaba.android.dingtalk.live.ui.audience.plugins.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.android.dingtalk.livebase.model.AdvertisementConfigObject;

/** The replay's floating ad card: an ad card that tells its own listener when it loads or goes. */
public class ADFloatCardWidget extends ADCardWidget {
    private FloatCardADListener listener;

    public ADFloatCardWidget(Context context) {
        super(context);
    }

    public ADFloatCardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(FloatCardADListener listener) {
        this.listener = listener;
    }

    /** Takes an ad to show; no ad dismisses the card. */
    public void bindData(AdvertisementConfigObject config) {
        if (listener == null) {
            return;
        }
        if (config == null) {
            hide();
            listener.onADFloatCardDismiss();
        } else {
            listener.onADFloatCardViewLoaded();
        }
    }

    /** What the screen hears of the floating ad card. */
    public interface FloatCardADListener {
        void onADFloatCardDismiss();

        void onADFloatCardViewLoaded();
    }
}
