package com.dingtalk.nest.wave_card;

/** Hears the card an action or interaction left. */
public abstract class WaveCardModelCallBack {
}
