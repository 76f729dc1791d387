package com.dingtalk.nest.wave_card;

/** A command sent to the cards' engine. */
public final class WaveCardCommandParam {
}
