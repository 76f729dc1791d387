package com.dingtalk.nest.wave_card;

import com.dingtalk.nest.core.NestError;

import java.util.ArrayList;

/** Hears the cards of an asynchronous fetch (those the engine has, in the order asked), or the error. */
public abstract class WaveCardModelListCallBack {
    public abstract void onSucceed(ArrayList<WaveCardModel> models);

    public abstract void onFailure(NestError error);
}
