package com.dingtalk.nest.wave_card;

import com.dingtalk.nest.core.NestError;

/** Hears how a Durbo page command went. */
public abstract class WaveDurboCommandCallBack {
    public abstract void onSucceed(String result);

    public abstract void onFailure(NestError error);
}
