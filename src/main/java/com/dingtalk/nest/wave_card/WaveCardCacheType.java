package com.dingtalk.nest.wave_card;

/** Which of the engine's card caches a call reads or clears. */
public enum WaveCardCacheType {
}
