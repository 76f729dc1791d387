package com.alibaba.android.dingtalk.wave;

import com.dingtalk.nest.wave_card.ServiceWaveCard;

/**
 * The wave-card SDK's services. The native card engine makes them; this build does not hold that
 * engine, so there is no card service (null).
 */
public final class WaveCardSDKManager {
    private static final WaveCardSDKManager INSTANCE = new WaveCardSDKManager();

    public static WaveCardSDKManager getInstance() {
        return INSTANCE;
    }

    public ServiceWaveCard getCardService() {
        return null;
    }
}
