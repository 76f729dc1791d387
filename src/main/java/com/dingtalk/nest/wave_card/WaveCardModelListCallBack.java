package com.dingtalk.nest.wave_card;

/** Hears the cards of an asynchronous fetch. */
public abstract class WaveCardModelListCallBack {
}
