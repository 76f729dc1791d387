package com.alibaba.android.dingtalk.wave.card;

import com.dingtalk.nest.core.NestError;
import com.dingtalk.nest.wave_card.ServiceWaveCard;
import com.dingtalk.nest.wave_card.WaveCardModel;
import com.dingtalk.nest.wave_card.WaveCardModelCallBack;
import com.dingtalk.nest.wave_card.WaveCardParam;

import java.util.HashMap;

import unnamed.CardActionData;
import unnamed.CardEventHandler;
import unnamed.ImLogger;

/**
 * Sends one card request (an action of the card's mini widget) to the card's server through the
 * card service, and tells the callback how it went, with the card as the server then has it and
 * whether it changed.
 */
public class SendRequestHelper {

    /** How a card request went, for the card of the unique id that sent it. */
    public interface Callback {
        void onStart(String uniqueId);

        void onSuccess(String uniqueId, WaveCardModel model, boolean updateUI);

        void onError(String uniqueId);
    }

    public final CardActionData actionData;
    public final String uniqueId;
    public final ServiceWaveCard cardService;
    public final CardEventHandler eventHandler;
    public final long cardId;
    public final WaveCardParam cardParam;

    public SendRequestHelper(CardActionData actionData, String uniqueId, ServiceWaveCard cardService,
            CardEventHandler eventHandler, long cardId, WaveCardParam cardParam) {
        this.actionData = actionData;
        this.uniqueId = uniqueId;
        this.cardService = cardService;
        this.eventHandler = eventHandler;
        this.cardId = cardId;
        this.cardParam = cardParam;
    }

    public void sendRequest(WaveCardParam param, HashMap<String, String> params, final Callback callback) {
        callback.onStart(uniqueId);
        cardService.sendInteractionRequest(param, params, new WaveCardModelCallBack() {
            @Override
            public void onSucceed(WaveCardModel model, boolean changed) {
                callback.onSuccess(uniqueId, model, changed);
            }

            @Override
            public void onFailure(NestError error) {
                ImLogger.d("SendRequestHelper", "card request failed: cardId = " + cardId + ", actionId = "
                        + actionData.actionId + ", error = " + error);
                callback.onError(uniqueId);
            }
        });
    }
}
