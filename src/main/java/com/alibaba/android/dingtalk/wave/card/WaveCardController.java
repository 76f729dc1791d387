package com.alibaba.android.dingtalk.wave.card;

/**
 * The session list's wave card (the recommendation card's animation): it runs while the list is
 * started and resumed, and stops for good once released.
 */
public class WaveCardController {
    private boolean started;
    private boolean resumed;
    private boolean released;

    public void start() {
        started = !released;
    }

    public void resume() {
        resumed = !released;
    }

    public void pause() {
        resumed = false;
    }

    public void stop() {
        started = false;
    }

    public void release() {
        released = true;
        started = false;
        resumed = false;
    }

    public boolean isRunning() {
        return started && resumed;
    }
}
