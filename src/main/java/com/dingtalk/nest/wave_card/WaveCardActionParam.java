package com.dingtalk.nest.wave_card;

/** An action on one card, sent to the cards' engine. */
public final class WaveCardActionParam {
}
