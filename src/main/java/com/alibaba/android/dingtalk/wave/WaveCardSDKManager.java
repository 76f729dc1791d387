package com.alibaba.android.dingtalk.wave;

import com.alibaba.android.dingtalk.wave.card.page.WaveDurboPageEventHandler;
import com.dingtalk.nest.wave_card.ServiceWaveCard;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DurboDataSource;

/**
 * The wave-card SDK's services. The native card engine makes them; this build does not hold that
 * engine, so there is no card service (null) and the Durbo pages' data source answers that no
 * engine is there. The engine's page events go to the handler registered under the page's key.
 */
public final class WaveCardSDKManager {
    private static final WaveCardSDKManager INSTANCE = new WaveCardSDKManager();

    private final DurboDataSource durboDataSource = new DurboDataSource();
    private final Map<String, WaveDurboPageEventHandler> pageEventHandlers = new ConcurrentHashMap<>();

    public static WaveCardSDKManager getInstance() {
        return INSTANCE;
    }

    public ServiceWaveCard getCardService() {
        return null;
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
}
