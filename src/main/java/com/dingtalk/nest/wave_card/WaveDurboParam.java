package com.dingtalk.nest.wave_card;

/** Which server-driven (Durbo) page the engine serves. */
public final class WaveDurboParam {
}
