package com.dingtalk.nest.wave_card;

/** The space (conversation) whose cards' local data is cleared. */
public final class WaveCardSpaceInfo {
}
