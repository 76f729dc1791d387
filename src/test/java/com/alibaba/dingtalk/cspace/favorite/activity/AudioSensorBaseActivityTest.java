/*
 * Runs a minimal AudioSensorBaseActivity subclass with a proximity sensor added to Robolectric's
 * SensorManager shadow. A voice is started through the activity's voiceListener, and proximity
 * readings are fed by calling onSensorChanged directly. Whether the screen is covered is found by
 * scanning the root view, and sound routing is read from the system AudioManager. The voice's
 * completion is then checked to drop the sensor registration.
 */
package com.alibaba.dingtalk.cspace.favorite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * While a voice plays, holding the phone to the ear (proximity near) covers the screen
 * and moves the sound to the earpiece; taking it away uncovers it and goes back to the speaker.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioSensorBaseActivityTest {

    /**
     * Gives the base class a plain frame layout as both content and anchorView before setUpAudio
     * runs; covered() later walks the root view of this anchor.
     */
    public static class VoiceScreen extends AudioSensorBaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            setContentView(content);
            anchorView = content;
            setUpAudio();
        }
    }

    @Test
    public void proximityCoversTheScreenAndUsesTheEarpiece() {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // With the range at 5f, the reading 0f counts as near and 5f, equal to the range, counts
        // as far, as the assertions below show.
        Shadows.shadowOf(proximity).setMaximumRange(5f);
        // The sensor is added before the activity is built, so it already exists when the activity
        // is created.
        Shadows.shadowOf(sensors).addSensor(proximity);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        VoiceScreen screen = Robolectric.buildActivity(VoiceScreen.class).setup().get();
        // The voice player tells its listeners that a voice started playing.
        screen.voiceListener.onStart("voice-1");
        assertTrue(screen.registered);

        // The same near reading is sent twice because the first one after registering does not
        // count.
        screen.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{0f}).build());
        assertFalse("the first reading after registering is dropped", covered(screen));

        screen.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{0f}).build());
        assertTrue(covered(screen));
        // Earpiece routing shows as MODE_IN_COMMUNICATION with the speakerphone off.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());

        screen.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{5f}).build());
        assertFalse(covered(screen));
        assertTrue(audio.isSpeakerphoneOn());

        screen.voiceListener.onComplete("voice-1");
        assertFalse(screen.registered);
    }

    /**
     * The cover is recognised as a root child, other than the anchor, that is a FrameLayout with a
     * background, no click listener and no id. A cover built any other way would not be found.
     */
    private static boolean covered(VoiceScreen screen) {
        ViewGroup root = (ViewGroup) screen.anchorView.getRootView();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof FrameLayout && child != screen.anchorView && child.hasOnClickListeners() == false
                    && child.getBackground() != null && child.getId() == View.NO_ID) {
                return true;
            }
        }
        return false;
    }
}
