package com.alibaba.android.dingtalk.wave;

import com.alibaba.android.dingtalk.wave.card.page.WaveDurboPageEventHandler;
import com.dingtalk.nest.wave_card.ServiceWaveCard;
import com.dingtalk.nest.wave_card.WaveCardChangeModel;
import com.dingtalk.nest.wave_card.WaveCardEngine;
import com.dingtalk.nest.wave_card.WaveCardModelChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DurboDataSource;

/**
 * The wave-card SDK's services. The native card engine makes them; this build does not hold that
 * engine: the card service is its stand-in (WaveCardEngine), and the Durbo pages' data source
 * answers that no engine is there. Card changes, the engine's and those the app announces
 * (cardInfoChanged), go to the card listeners added here. The engine's page events go to the
 * handler registered under the page's key.
 */
public final class WaveCardSDKManager implements WaveCardModelChangeListener {
    private static final WaveCardSDKManager INSTANCE = new WaveCardSDKManager();

    private final DurboDataSource durboDataSource = new DurboDataSource();
    private final Map<String, WaveDurboPageEventHandler> pageEventHandlers = new ConcurrentHashMap<>();
    private final List<WaveCardModelChangeListener> cardListeners = new CopyOnWriteArrayList<>();

    private WaveCardSDKManager() {
        WaveCardEngine.getInstance().addCardListener(this);
    }

    public static WaveCardSDKManager getInstance() {
        return INSTANCE;
    }

    public ServiceWaveCard getCardService() {
        return WaveCardEngine.getInstance();
    }

    public DurboDataSource getDurboDataSource() {
        return durboDataSource;
    }

    public void addPageEventHandler(WaveDurboPageEventHandler handler) {
        String key = handler.getPageEventHandlerKey();
        if (key != null) {
            pageEventHandlers.put(key, handler);
        }
    }

    public void removePageEventHandler(WaveDurboPageEventHandler handler) {
        pageEventHandlers.values().remove(handler);
    }

    public void addCardListener(WaveCardModelChangeListener listener) {
        if (!cardListeners.contains(listener)) {
            cardListeners.add(listener);
        }
    }

    public void removeCardListener(WaveCardModelChangeListener listener) {
        cardListeners.remove(listener);
    }

    /** Tells the card listeners that the named cards changed. */
    @Override
    public void cardInfoChanged(ArrayList<WaveCardChangeModel> changeModels, HashMap<String, String> message) {
        for (WaveCardModelChangeListener listener : cardListeners) {
            listener.cardInfoChanged(changeModels, message);
        }
    }
}
