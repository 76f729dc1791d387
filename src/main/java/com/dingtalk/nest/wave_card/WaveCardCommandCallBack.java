package com.dingtalk.nest.wave_card;

/** Hears how a card command went. */
public abstract class WaveCardCommandCallBack {
}
