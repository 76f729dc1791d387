// Stand-in for the MCS live RTC engine's screencast service (device/engine: plain stand-in):
// whether the screen (and the device's sound with it) is shared into the session, and who hears of
// it; no screen is captured.
package com.alibaba.android.mcslive.services;

import android.content.Intent;

import com.alibaba.android.mozisdk.utils.DDCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiError;

public class ScreencastService {

    public interface ScreencastObserver {
        void onScreencastChanged(boolean screencasting);
    }

    public interface AudioShareObserver {
        void onAudioShareChanged(boolean sharing);
    }

    private final List<ScreencastObserver> screencastObservers = new CopyOnWriteArrayList<>();
    private final List<AudioShareObserver> audioShareObservers = new CopyOnWriteArrayList<>();
    private boolean screencasting;
    private boolean audioSharing;

    public void addScreencastObserver(ScreencastObserver observer) {
        if (observer != null) {
            screencastObservers.add(observer);
        }
    }

    public void removeScreencastObserver(ScreencastObserver observer) {
        screencastObservers.remove(observer);
    }

    public void addAudioShareObserver(AudioShareObserver observer) {
        if (observer != null) {
            audioShareObservers.add(observer);
        }
    }

    public void removeAudioShareObserver(AudioShareObserver observer) {
        audioShareObservers.remove(observer);
    }

    public boolean isScreencasting() {
        return screencasting;
    }

    public boolean isAudioSharing() {
        return audioSharing;
    }

    /** Starts sharing the screen the capture grant (the projection's result) allows. */
    public void start(boolean inSession, Intent grant, DDCallback<Object> callback) {
        if (!inSession || grant == null) {
            callback.onFail(new ApiError("-1", inSession ? "no capture grant" : "no session"));
            return;
        }
        setScreencasting(true);
        callback.onSuccess(null);
    }

    /** Stops the screen share and the sound shared with it. */
    public void stop() {
        stopAudioShare();
        setScreencasting(false);
    }

    /** The device's sound is shared only with the screen. */
    public void startAudioShare(DDCallback<Object> callback) {
        if (!screencasting) {
            callback.onFail(new ApiError("-1", "not screencasting"));
            return;
        }
        setAudioSharing(true);
        callback.onSuccess(null);
    }

    public void stopAudioShare() {
        setAudioSharing(false);
    }

    private void setScreencasting(boolean value) {
        if (screencasting != value) {
            screencasting = value;
            for (ScreencastObserver o : screencastObservers) {
                o.onScreencastChanged(value);
            }
        }
    }

    private void setAudioSharing(boolean value) {
        if (audioSharing != value) {
            audioSharing = value;
            for (AudioShareObserver o : audioShareObservers) {
                o.onAudioShareChanged(value);
            }
        }
    }
}
