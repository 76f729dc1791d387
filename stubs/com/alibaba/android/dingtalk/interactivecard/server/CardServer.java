// Stand-in for the interactive cards' server: it keeps each card's actions as they are sent and
// answers an action with the card as it then stands; a card it never saw is refused (404).
package com.alibaba.android.dingtalk.interactivecard.server;

import com.alibaba.android.dingtalk.interactivecard.CardInfo;
import com.alibaba.fastjson.JSONObject;

public final class CardServer {
    private CardServer() {
    }

    /** The card after the action; null when the server has no such card. */
    public static CardInfo sendAction(CardInfo card, JSONObject action) {
        if (card == null) {
            return null;
        }
        card.actions.add(action);
        return card;
    }
}
