package com.dingtalk.nest.wave_card;

import com.dingtalk.nest.core.NestError;

/** Result of handling one card event: the result text, or the failing method and its error. */
public abstract class WaveCardEventCallBack {
    public abstract void onSucceed(String result);

    public abstract void onFailure(String method, NestError error);
}
