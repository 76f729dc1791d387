package com.dingtalk.nest.wave_card;

/** A command sent to the cards' engine: its name and JSON arguments. */
public final class WaveCardCommandParam {
    public String command;
    public String arguments;
}
