package unnamed;

import com.alibaba.android.dingtalk.interactivecard.Callback;
import com.alibaba.android.dingtalk.interactivecard.CardChangeListener;
import com.alibaba.android.dingtalk.interactivecard.CardInfo;
import com.alibaba.android.dingtalk.interactivecard.datacenter.models.CardRequestObject;
import com.alibaba.android.dingtalk.interactivecard.server.CardServer;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process's interactive cards by instance id: what pages read, the local data this client
 * writes beside a card, actions sent to the card's server; each change is told to the listeners.
 */
public final class CardDataCenter {
    private static final CardDataCenter INSTANCE = new CardDataCenter();
    private final Map<Long, CardInfo> cards = new ConcurrentHashMap<>();
    private final List<CardChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static CardDataCenter getInstance() {
        return INSTANCE;
    }

    /** The card the request names; null when there is none. */
    public CardInfo getCardInfo(CardRequestObject request) {
        return request == null ? null : cards.get(request.cardInstanceId);
    }

    /**
     * Merges the data into the card (its "localData" into the card's local data, the rest into its
     * data), making the card if it is new, and tells the listeners.
     */
    public void updateCardData(CardRequestObject request, JSONObject data, Callback<CardInfo> callback) {
        CardInfo card = cards.get(request.cardInstanceId);
        if (card == null) {
            card = new CardInfo(request.cardInstanceId);
            card.context.putAll(request.context);
            cards.put(request.cardInstanceId, card);
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            if ("localData".equals(entry.getKey()) && entry.getValue() instanceof Map) {
                card.localData.putAll((Map<String, ?>) entry.getValue());
            } else {
                card.cardData.put(entry.getKey(), entry.getValue());
            }
        }
        changed(card);
        if (callback != null) {
            callback.onSuccess(card);
        }
    }

    /** Sends the card's action to its server; the answer is the card as the server then has it. */
    public void sendCardAction(CardRequestObject request, JSONObject action, Callback<CardInfo> callback) {
        CardInfo card = CardServer.sendAction(cards.get(request.cardInstanceId), action);
        if (card == null) {
            callback.onFail("404", "no card " + request.cardInstanceId);
            return;
        }
        changed(card);
        callback.onSuccess(card);
    }

    /** Forgets the cards: later reads find none. */
    public void disposeCards(List<Long> cardInstanceIds) {
        for (Long id : cardInstanceIds) {
            cards.remove(id);
        }
    }

    public void addCardChangeListener(CardChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCardChangeListener(CardChangeListener listener) {
        listeners.remove(listener);
    }

    private void changed(CardInfo card) {
        for (CardChangeListener listener : listeners) {
            listener.onCardChanged(card);
        }
    }
}
