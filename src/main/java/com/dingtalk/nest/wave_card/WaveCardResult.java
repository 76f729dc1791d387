package com.dingtalk.nest.wave_card;

/** The cards the engine answers a fetch with. */
public final class WaveCardResult {
}
