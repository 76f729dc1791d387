package com.dingtalk.nest.wave_card;

import com.dingtalk.nest.core.NestError;

/** Hears a Durbo page fetched, or why not. */
public abstract class WaveDurboModelCallBack {
    public abstract void onSucceed(WaveDurboModel model);

    public abstract void onFailure(NestError error);
}
