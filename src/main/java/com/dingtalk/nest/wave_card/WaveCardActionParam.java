package com.dingtalk.nest.wave_card;

import java.util.HashMap;

/**
 * An action on one card, sent to the cards' engine: the card, the action's name ("localData",
 * "lockCard", "unlockCard", "formatData", "eventChain"), its data, the card's params and the
 * context the engine hands back with the action's events.
 */
public final class WaveCardActionParam {
    public long cardInstanceId;
    public String actionType;
    public HashMap<String, String> actionData;
    public WaveCardParam cardParam;
    public String context;

    public WaveCardActionParam(long cardInstanceId, String actionType, HashMap<String, String> actionData,
            WaveCardParam cardParam, String context) {
        this.cardInstanceId = cardInstanceId;
        this.actionType = actionType;
        this.actionData = actionData;
        this.cardParam = cardParam;
        this.context = context;
    }
}
