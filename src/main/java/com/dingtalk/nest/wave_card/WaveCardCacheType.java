package com.dingtalk.nest.wave_card;

/** Which of the engine's card caches a call reads, writes or clears. */
public enum WaveCardCacheType {
    MEMORY(0);

    private final int value;

    WaveCardCacheType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
