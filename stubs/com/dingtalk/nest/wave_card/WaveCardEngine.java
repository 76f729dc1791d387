// Stand-in for the native card engine's card service (ServiceWaveCard, made by the engine, which is
// the maker's and not in this build) and its card server. Cards are published on it as the server
// sends them (schema, view data; each publish raises the card's version and tells the listeners);
// fetches answer the cards it has. Actions change the card's view data as their names say (local
// data, lock and unlock, the mini widget's format data); a card request is kept as the server's
// record of it and answers the card as it stands. The cards on screen are those between
// cardWillAppear and cardDidDisappear. The engine's script runtime is not here: commands and event
// chains answer "no_card_engine". An unknown card is refused (404).
package com.dingtalk.nest.wave_card;

import com.dingtalk.nest.core.NestError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WaveCardEngine extends ServiceWaveCard {
    private static final WaveCardEngine INSTANCE = new WaveCardEngine();
    private final Map<Long, WaveCardModel> cards = new ConcurrentHashMap<>();
    private final Map<Long, List<HashMap<String, String>>> requests = new ConcurrentHashMap<>();
    private final Set<Long> shown = ConcurrentHashMap.newKeySet();
    private final List<WaveCardModelChangeListener> listeners = new CopyOnWriteArrayList<>();

    private WaveCardEngine() {
    }

    public static WaveCardEngine getInstance() {
        return INSTANCE;
    }

    private static NestError error(int code, String reason) {
        NestError error = new NestError();
        error.code = code;
        error.reason = reason;
        return error;
    }

    /** Publishes the card as its server sends it; returns its version (1 for a new card). */
    public synchronized long publish(long cardInstanceId, String miniAppId, String widgetName, String schemaData,
            HashMap<String, String> cardViewData) {
        WaveCardModel old = cards.get(cardInstanceId);
        long version = old == null ? 1 : old.version + 1;
        cards.put(cardInstanceId, new WaveCardModel(cardInstanceId, miniAppId + "_" + cardInstanceId, miniAppId, widgetName,
                System.currentTimeMillis(), version, cardViewData == null ? new HashMap<String, String>() : new HashMap<>(cardViewData),
                schemaData, version));
        if (old != null) {
            changed(cards.get(cardInstanceId));
        }
        return version;
    }

    /** The card requests the server got for the card, oldest first. */
    public List<HashMap<String, String>> getRequests(long cardInstanceId) {
        List<HashMap<String, String>> list = requests.get(cardInstanceId);
        return list == null ? new ArrayList<HashMap<String, String>>() : list;
    }

    public boolean isShown(long cardInstanceId) {
        return shown.contains(cardInstanceId);
    }

    public void clear() {
        cards.clear();
        requests.clear();
        shown.clear();
    }

    private void changed(WaveCardModel card) {
        ArrayList<WaveCardChangeModel> list = new ArrayList<>();
        list.add(new WaveCardChangeModel(card.cardInstanceId, card.cardUniqueKey));
        for (WaveCardModelChangeListener listener : listeners) {
            listener.cardInfoChanged(list, new HashMap<String, String>());
        }
    }

    @Override
    public void sendInteractionRequest(WaveCardParam card, HashMap<String, String> commandData, WaveCardModelCallBack callBack) {
        WaveCardModel model = card == null ? null : cards.get(card.cardInstanceId);
        if (model == null) {
            callBack.onFailure(error(404, "no card"));
            return;
        }
        List<HashMap<String, String>> list = requests.get(model.cardInstanceId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            requests.put(model.cardInstanceId, list);
        }
        list.add(new HashMap<>(commandData));
        callBack.onSucceed(model, false);
    }

    @Override
    public void preloadCardInfos(ArrayList<WaveCardParam> cardList, boolean isAggregateCardPolymer) {
    }

    @Override
    public void cardWillAppear(WaveCardParam card) {
        if (card != null) {
            shown.add(card.cardInstanceId);
        }
    }

    @Override
    public void cardDidDisappear(WaveCardParam card) {
        if (card != null) {
            shown.remove(card.cardInstanceId);
        }
    }

    @Override
    public WaveCardResult fetchCardInfoList(ArrayList<WaveCardParam> cardList, WaveCardCacheType cacheType) {
        WaveCardResult result = new WaveCardResult();
        for (WaveCardParam param : cardList) {
            WaveCardModel model = cards.get(param.cardInstanceId);
            if (model != null) {
                result.cardModels.add(model);
            }
        }
        return result;
    }

    @Override
    public void asyncFetchCardInfoList(ArrayList<WaveCardParam> cardList, WaveCardModelListCallBack modelListCallBack) {
        modelListCallBack.onSucceed(fetchCardInfoList(cardList, WaveCardCacheType.MEMORY).cardModels);
    }

    @Override
    public boolean clearCache(WaveCardCacheType cacheType) {
        return true;
    }

    @Override
    public void addCardListener(WaveCardModelChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeCardListener(WaveCardModelChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void sendCommand(WaveCardCommandParam commandParam, WaveCardCommandCallBack commandCallBack) {
        commandCallBack.onFailure(error(-1, "no_card_engine"));
    }

    @Override
    public void sendAction(WaveCardActionParam actionParam, WaveCardModelCallBack cardModelCallBack) {
        WaveCardModel model = cards.get(actionParam.cardInstanceId);
        if (model == null) {
            cardModelCallBack.onFailure(error(404, "no card"));
            return;
        }
        HashMap<String, String> data = actionParam.actionData == null ? new HashMap<String, String>() : actionParam.actionData;
        HashMap<String, String> view = model.cardViewData;
        switch (String.valueOf(actionParam.actionType)) {
            case "localData":
                view.put("localData", data.get("localData"));
                break;
            case "lockCard":
                view.put("isLocked", "1");
                view.put("lockData", data.get("lockCard"));
                break;
            case "unlockCard":
                view.put("isLocked", "0");
                view.remove("lockData");
                break;
            case "formatData":
                view.put("formatStatus", data.get("formatStatus"));
                if (data.containsKey("formatData")) {
                    view.put("formatData", data.get("formatData"));
                }
                break;
            default:
                cardModelCallBack.onFailure(error(-1, "no_card_engine"));
                return;
        }
        cardModelCallBack.onSucceed(model, true);
    }

    @Override
    public void clearCardMemoryLocalGeneratedData(WaveCardSpaceInfo spaceInfo, HashMap<String, String> dataMap) {
        for (WaveCardModel model : cards.values()) {
            model.cardViewData.remove("localData");
        }
    }
}
