package com.dingtalk.nest.wave_card;

/** An event the engine hands a card: the card, the event's type and its JSON arguments. */
public final class WaveCardEventInfo {
    public long cardInstanceId;
    public String eventType;
    public String arguments;
}
