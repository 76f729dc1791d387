/*
 * Declares the card service operations as abstract methods and supplies CppProxy, a final subclass
 * in which each overridden service method forwards to a private native method. Each forwarded call
 * passes the stored native handle first, then the caller's arguments unchanged, and returns
 * whatever the native side returns. Results reach callers either as return values
 * (fetchCardInfoList, clearCache) or through the callback objects passed in, and card changes
 * reach registered WaveCardModelChangeListener objects. The constructor is private, so ordinary
 * outside Java code cannot create a proxy. The native object is released once, by
 * djinniPrivateDestroy, whether that is called directly or from finalize.
 */
package com.dingtalk.nest.wave_card;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ServiceWaveCard {
    public abstract void sendInteractionRequest(WaveCardParam card, HashMap<String, String> commandData, WaveCardModelCallBack callBack);

    public abstract void preloadCardInfos(ArrayList<WaveCardParam> cardList, boolean isAggregateCardPolymer);

    public abstract void cardWillAppear(WaveCardParam card);

    public abstract void cardDidDisappear(WaveCardParam card);

    /**
     * Unlike asyncFetchCardInfoList, which hands its result to a WaveCardModelListCallBack, this
     * returns a WaveCardResult straight to the caller.
     */
    public abstract WaveCardResult fetchCardInfoList(ArrayList<WaveCardParam> cardList, WaveCardCacheType cacheType);

    public abstract void asyncFetchCardInfoList(ArrayList<WaveCardParam> cardList, WaveCardModelListCallBack modelListCallBack);

    public abstract boolean clearCache(WaveCardCacheType cacheType);

    /**
     * CppProxy keeps no listener list in Java; this call and removeCardListener just pass the
     * listener object to native code.
     */
    public abstract void addCardListener(WaveCardModelChangeListener listener);

    public abstract void removeCardListener(WaveCardModelChangeListener listener);

    public abstract void sendCommand(WaveCardCommandParam commandParam, WaveCardCommandCallBack commandCallBack);

    public abstract void sendAction(WaveCardActionParam actionParam, WaveCardModelCallBack cardModelCallBack);

    public abstract void clearCardMemoryLocalGeneratedData(WaveCardSpaceInfo spaceInfo, HashMap<String, String> dataMap);

    public static final class CppProxy extends ServiceWaveCard {
        /**
         * Opaque handle to the native object, passed as the first argument of every native call;
         * it is never 0, because the constructor rejects that value.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true on the first destroy, so nativeDestroy runs at most once,
         * even with repeated calls or calls from several threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle points at no native object, so construction throws a RuntimeException
            // and no proxy is created.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            } else {
                this.nativeRef = nativeRef;
            }
        }

        public void djinniPrivateDestroy() {
            // getAndSet swaps in true and returns the old value in one atomic step, so only the
            // first caller sees false and frees the native object. For example, a direct call
            // followed later by finalize sees true the second time and skips nativeDestroy.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }

        }

        @Override
        public void finalize() throws Throwable {
            // Frees the native object when the proxy is collected without an explicit destroy; if
            // it was already freed, the destroyed flag makes this step do nothing.
            this.djinniPrivateDestroy();
            super.finalize();
        }

        public void sendInteractionRequest(WaveCardParam card, HashMap<String, String> commandData, WaveCardModelCallBack callBack) {
            this.sendInteractionRequestNative(this.nativeRef, card, commandData, callBack);
        }

        private native void sendInteractionRequestNative(long ref, WaveCardParam card, HashMap<String, String> commandData, WaveCardModelCallBack callBack);

        public void preloadCardInfos(ArrayList<WaveCardParam> cardList, boolean isAggregateCardPolymer) {
            this.preloadCardInfosNative(this.nativeRef, cardList, isAggregateCardPolymer);
        }

        private native void preloadCardInfosNative(long ref, ArrayList<WaveCardParam> cardList, boolean isAggregateCardPolymer);

        public void cardWillAppear(WaveCardParam card) {
            this.cardWillAppearNative(this.nativeRef, card);
        }

        private native void cardWillAppearNative(long ref, WaveCardParam card);

        public void cardDidDisappear(WaveCardParam card) {
            this.cardDidDisappearNative(this.nativeRef, card);
        }

        private native void cardDidDisappearNative(long ref, WaveCardParam card);

        public WaveCardResult fetchCardInfoList(ArrayList<WaveCardParam> cardList, WaveCardCacheType cacheType) {
            return this.fetchCardInfoListNative(this.nativeRef, cardList, cacheType);
        }

        private native WaveCardResult fetchCardInfoListNative(long ref, ArrayList<WaveCardParam> cardList, WaveCardCacheType cacheType);

        public void asyncFetchCardInfoList(ArrayList<WaveCardParam> cardList, WaveCardModelListCallBack modelListCallBack) {
            this.asyncFetchCardInfoListNative(this.nativeRef, cardList, modelListCallBack);
        }

        private native void asyncFetchCardInfoListNative(long ref, ArrayList<WaveCardParam> cardList, WaveCardModelListCallBack modelListCallBack);

        public boolean clearCache(WaveCardCacheType cacheType) {
            return this.clearCacheNative(this.nativeRef, cacheType);
        }

        private native boolean clearCacheNative(long ref, WaveCardCacheType cacheType);

        public void addCardListener(WaveCardModelChangeListener listener) {
            this.addCardListenerNative(this.nativeRef, listener);
        }

        private native void addCardListenerNative(long ref, WaveCardModelChangeListener listener);

        public void removeCardListener(WaveCardModelChangeListener listener) {
            this.removeCardListenerNative(this.nativeRef, listener);
        }

        private native void removeCardListenerNative(long ref, WaveCardModelChangeListener listener);

        public void sendCommand(WaveCardCommandParam commandParam, WaveCardCommandCallBack commandCallBack) {
            this.sendCommandNative(this.nativeRef, commandParam, commandCallBack);
        }

        private native void sendCommandNative(long ref, WaveCardCommandParam commandParam, WaveCardCommandCallBack commandCallBack);

        public void sendAction(WaveCardActionParam actionParam, WaveCardModelCallBack cardModelCallBack) {
            this.sendActionNative(this.nativeRef, actionParam, cardModelCallBack);
        }

        private native void sendActionNative(long ref, WaveCardActionParam actionParam, WaveCardModelCallBack cardModelCallBack);

        /**
         * Frees the native object behind ref; within this class it is called only from
         * djinniPrivateDestroy, which guards it with the destroyed flag.
         */
        private native void nativeDestroy(long ref);

        public void clearCardMemoryLocalGeneratedData(WaveCardSpaceInfo spaceInfo, HashMap<String, String> dataMap) {
            this.clearCardMemoryLocalGeneratedDataNative(this.nativeRef, spaceInfo, dataMap);
        }

        private native void clearCardMemoryLocalGeneratedDataNative(long ref, WaveCardSpaceInfo spaceInfo, HashMap<String, String> dataMap);
    }
}
