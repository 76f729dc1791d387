package com.dingtalk.nest.wave_card;

import com.dingtalk.nest.core.NestError;

/** Hears how a card command went. */
public abstract class WaveCardCommandCallBack {
    public abstract void onSucceed(String result);

    public abstract void onFailure(NestError error);
}
