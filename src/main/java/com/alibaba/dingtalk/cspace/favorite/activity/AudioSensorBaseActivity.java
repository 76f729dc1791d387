/*
 * Base activity that, while voice audio plays, uses the proximity sensor to move playback between
 * speaker and earpiece and to cover the screen when the phone is held close. A subclass calls
 * setUpAudio to obtain the audio regulator, look up the sensor and subscribe to VoicePlayer
 * events, and it sets anchorView for the overlay. Player start and resume register the sensor;
 * pause, stop, completion and errors unregister it and hide the overlay. Readings act only in
 * speaker mode with no headset. Destroy releases everything and restores audio.
 */
package com.alibaba.dingtalk.cspace.favorite.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.widgets.AudioRegulatorManager;
import com.alibaba.android.dingtalkbase.widgets.PhoneStatusManager;
import com.alibaba.android.dingtalkbase.widgets.VoiceModeManager;
import com.alibaba.android.dingtalkbase.widgets.voice.VoicePlayer;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.lang.reflect.Field;

import unnamed.AppContextHolder;
import unnamed.DisplayUtils2;
import unnamed.ScreenLockOverlay;

/**
 * audio sensor handle.
 */
public class AudioSensorBaseActivity extends DingtalkBaseActivity implements SensorEventListener {
    /**
     * Forwarding hook: when it supports a method's signature string, it handles the call and the
     * body is skipped.
     */
    private static transient /* synthetic */ IpChange $ipChange;
    /**
     * Set in setUpAudio. onSensorChanged uses it without a null check; the sensor can only be
     * registered once sensorManager is set, and setUpAudio sets sensorManager after this field.
     */
    public AudioRegulatorManager.AudioRegulator audioRegulator;
    /**
     * anchor view used to create overlay to block.
     */
    public View anchorView;

    /**
     * default sensor manager & proximitySensor.
     */
    public SensorManager sensorManager;
    /**
     * Looked up by initSensor and null until then.
     */
    public Sensor proximitySensor;

    /**
     * Created lazily on the first show and reused for later shows.
     */
    public ScreenLockOverlay overlay;

    /**
     * Reset to true on every new registration, so the first qualifying reading after each
     * registration is dropped.
     */
    public boolean ignoreNextEvent = true;
    /**
     * Updated on each reading before the mode, first-event and headset checks, so it reflects the
     * latest reading even when that reading is otherwise ignored.
     */
    public boolean isNear = false;
    /**
     * Keeps register and unregister from repeating within one cycle; it is flipped before the
     * sensor manager call.
     */
    public boolean registered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"1164247784")) {
            ipChange.ipc$dispatch("1164247784", new Object[]{this, savedInstanceState});
            return;
        }

        super.onCreate(savedInstanceState);
        // Clears the framework's cached permanent-menu-key flag on this configuration so that it
        // reports no hardware menu key. Any reflection failure is only printed, and creation
        // continues.
        try {
            // 通过反射关闭 ViewConfiguration 的永久菜单键标记
            ViewConfiguration config = ViewConfiguration.get(this);
            Field f = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (f != null) {
                f.setAccessible(true);
                f.setBoolean(config, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ties sensor registration to playback: start and resume register the sensor, while error,
     * completion, pause and stop unregister it, which also hides the overlay.
     */
    public VoicePlayer.VoicePlayerListener voiceListener = new VoicePlayer.VoicePlayerListener() {

        private static transient /* synthetic */ IpChange $ipChange;
        @Override
        public void onProgress(Object tag, int progress, int duration) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,"305250346")) {
                ipChange.ipc$dispatch("305250346", new Object[]{this, tag, Integer.valueOf(progress), Integer.valueOf(duration)});
            }
        }

        @Override
        public void onError(Object tag, int reason) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,"998111456")) {
                ipChange.ipc$dispatch("998111456", new Object[]{this, tag, Integer.valueOf(reason)});
            } else {
                unregisterSensor();
            }
        }

        @Override
        public void onStart(Object tag) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,"-1782270871")) {
                ipChange.ipc$dispatch("-1782270871", new Object[]{this, tag});
            } else {
                registerSensor();
            }
        }

        @Override
        public void onComplete(Object tag) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,"1919711934")) {
                ipChange.ipc$dispatch("1919711934", new Object[]{this, tag});
            } else {
                unregisterSensor();
            }
        }

        @Override
        public void onResume(Object tag) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,"686579146")) {
                ipChange.ipc$dispatch("686579146", new Object[]{this, tag});
            } else {
                registerSensor();
            }
        }

        @Override
        public void onPause(Object tag) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,"-652355755")) {
                ipChange.ipc$dispatch("-652355755", new Object[]{this, tag});
            } else {
                unregisterSensor();
            }
        }

        @Override
        public void onStop(Object tag) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange,"106364565")) {
                ipChange.ipc$dispatch("106364565", new Object[]{this, tag});
            } else {
                unregisterSensor();
            }
        }
    };

    @Override
    public void onDestroy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-1836489176")) {
            ipChange.ipc$dispatch("-1836489176", new Object[]{this});
            return;
        }

        // Cleanup order: hide the overlay, stop sensor events, stop listening to the player, then
        // restore audio routing.
        super.onDestroy();
        releaseOverlay();
        unregisterSensor();
        VoicePlayer.getInstance().removeListener(voiceListener);
        // Audio is restored only when no headset is plugged in and setUpAudio has supplied a
        // regulator.
        if (!PhoneStatusManager.getInstance(AppContextHolder.getInstance().getContext()).isHeadsetOn() && audioRegulator != null) {
            audioRegulator.restore();
        }
    }

    /**
     * sensor data monitor.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"421511614")) {
            ipChange.ipc$dispatch("421511614", new Object[]{this, event});
            return;
        }

        // Readings that arrive after the activity is no longer valid are dropped.
        if (!DisplayUtils2.isActivityValid(this)) {
            return;
        }

        float value = event.values[0];
        // A reading counts as near when it is in [0, 5) and also below the sensor's maximum range.
        // With a maximum of 5, a reading of 0 is near and 5 is far; with a maximum of 1, a reading
        // of 3 is far.
        isNear = (value >= 0.0 && value < 5.0F && value < event.sensor.getMaximumRange());

        // 扬声器
        if (VoiceModeManager.getVoiceMode(this) != VoiceModeManager.VoiceMode.Speaker) {
            // 非扬声器模式, 不做处理
            return;
        }

        // 忽略第一次的数据
        if (ignoreNextEvent) {
            // Only a reading that got past the speaker-mode check uses up the skip, so the next
            // such reading is acted on.
            ignoreNextEvent = false;
            return;
        }

        // 插入耳机时不做处理
        PhoneStatusManager phoneStatusManager = PhoneStatusManager.getInstance(AppContextHolder.getInstance().getContext());
        if (phoneStatusManager.isHeadsetOn()) {
            return;
        }

        // 靠近
        if (isNear) {
            // Near: cover the screen, route audio to the earpiece, and set the player's stream
            // type to 0, which is AudioManager.STREAM_VOICE_CALL.
            showOverlay();
            audioRegulator.switchToEarpiece();
            VoicePlayer.getInstance().setStreamType(0);
        } else {
            // Far: remove the overlay and route audio back to the speaker.
            releaseOverlay();
            audioRegulator.switchToSpeaker(true);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-1946298518")) {
            ipChange.ipc$dispatch("-1946298518", new Object[]{this, sensor, Integer.valueOf(accuracy)});
        }
    }

    /**
     * Does nothing until a subclass sets anchorView; the overlay is built on the first call and
     * shown again on later calls.
     */
    public void showOverlayView() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"45711007")) {
            ipChange.ipc$dispatch("45711007", new Object[]{this});
            return;
        }

        if (anchorView == null) {
            return;
        }
        if (overlay == null) {
            overlay = new ScreenLockOverlay(this, anchorView);
        }
        overlay.show();
    }

    public final void initSensor() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"370779418")) {
            ipChange.ipc$dispatch("370779418", new Object[]{this});
            return;
        }

        // getDefaultSensor returns null when the device has no proximity sensor.
        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    /**
     * Must run before playback events matter: it fills audioRegulator, then sensorManager, and
     * until then registerSensor does nothing.
     */
    public void setUpAudio() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-942177977")) {
            ipChange.ipc$dispatch("-942177977", new Object[]{this});
            return;
        }

        audioRegulator = AudioRegulatorManager.getAudioRegulator(getApplicationContext());
        initSensor();

        // The listener is removed again in onDestroy.
        VoicePlayer.getInstance().addListener(voiceListener);
    }

    public final void showOverlay() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-641492266")) {
            ipChange.ipc$dispatch("-641492266", new Object[]{this});
            return;
        }

        showOverlayView();
    }

    public void hideOverlay() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"361386097")) {
            ipChange.ipc$dispatch("361386097", new Object[]{this});
            return;
        }

        // Does nothing when no overlay was ever created.
        if (overlay != null) {
            overlay.dismiss();
        }
    }

    public final void releaseOverlay() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"1118620485")) {
            ipChange.ipc$dispatch("1118620485", new Object[]{this});
            return;
        }

        hideOverlay();
    }

    public void registerSensor() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"676787926")) {
            ipChange.ipc$dispatch("676787926", new Object[]{this});
            return;
        }

        // Registration needs setUpAudio to have run and is skipped while already registered;
        // exceptions from the sensor manager are swallowed.
        if (sensorManager != null && !registered) {
            registered = true;
            try {
                sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
                // Re-arms the skip so the first reading after this registration is ignored.
                ignoreNextEvent = true;
            } catch (Exception e) {
            }

        }
    }

    public void unregisterSensor() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-2097128995")) {
            ipChange.ipc$dispatch("-2097128995", new Object[]{this});
            return;
        }

        // Unregistering also hides the overlay, so the screen does not stay covered once readings
        // stop.
        if (sensorManager != null && registered) {
            registered = false;
            try {
                sensorManager.unregisterListener(this, proximitySensor);
                releaseOverlay();
            } catch (Exception e) {
            }

        }
    }
}
