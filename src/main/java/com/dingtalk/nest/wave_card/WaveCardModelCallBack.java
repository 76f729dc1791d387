package com.dingtalk.nest.wave_card;

import com.dingtalk.nest.core.NestError;

/** Hears the card an action or interaction left, and whether it changed; or the error. */
public abstract class WaveCardModelCallBack {
    public abstract void onSucceed(WaveCardModel model, boolean changed);

    public abstract void onFailure(NestError error);
}
