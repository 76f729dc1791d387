package com.dingtalk.nest.wave_card;

/** Which of the engine's Durbo page caches a fetch reads. */
public enum WaveDurboCacheType {
    MEMORY, DISK
}
