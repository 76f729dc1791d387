package com.alibaba.android.dingtalk.wave.card;

import com.alibaba.android.dingtalk.interactivecard.Callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A page's link to the wave-card service: its commands (getCards, sendInteractionRequest,
 * cardDidDisappear, …) go to the service, and the changes of the cards it asked for come back to
 * its listeners. The service runs in the native card engine, which this build does not hold, so a
 * command is answered "no_card_engine".
 */
public class JSAPIHelper2 {
    /** Told the changes of the page's cards. */
    public interface IWaveCardChangeListener {
        void onCardChanges(Object changes);
    }

    private final List<IWaveCardChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addWaveCardChangeListener(IWaveCardChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeWaveCardChangeListener(IWaveCardChangeListener listener) {
        listeners.remove(listener);
    }

    /** The cards a getCards command names, whose changes the page would then hear from the engine. */
    public void onGetCards(String params) {
    }

    public void sendCommand(String command, String params, Callback<String> callback) {
        callback.onFail("no_card_engine", "no card engine for " + command);
    }

    /** The page went to the background; the engine would hold its card updates. */
    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        listeners.clear();
    }
}
