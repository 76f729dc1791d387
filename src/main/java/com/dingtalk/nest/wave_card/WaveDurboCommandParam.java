package com.dingtalk.nest.wave_card;

import java.util.HashMap;

/** A command a Durbo page sends to the engine: its name and JSON arguments, the page and node it comes from. */
public final class WaveDurboCommandParam {
    public String command;
    public String arguments;
    public WaveDurboParam durboParam;
    public String nodeId;
    public HashMap<String, String> ext;
}
