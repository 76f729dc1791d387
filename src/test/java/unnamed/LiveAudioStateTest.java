package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import com.alibaba.android.mcslive.LiveEngine;
import com.alibaba.android.mozisdk.audio.AudioDeviceManager;
import com.alibaba.android.mozisdk.conf.AudioType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;

/** The live's audio: played through the speaker while it runs, the earlier route back once released. */
@RunWith(RobolectricTestRunner.class)
public class LiveAudioStateTest {

    /** Started and resumed, the live plays through the speaker with the audio focus; released, both are given back. */
    @Test
    public void liveAudioHoldsSpeakerAndFocusUntilReleased() {
        AudioDeviceManager devices = AudioDeviceManager.getInstance();
        devices.setAudioType(AudioType.Receiver);
        AudioType before = devices.getCurrentAudioType();
        ShadowAudioManager audio = shadowOf((AudioManager) LiveEngine.getInstance().getEngineContext().getSystemService(Context.AUDIO_SERVICE));

        LiveAudioState state = new LiveAudioState();
        state.resume();
        assertNull(audio.getLastAudioFocusRequest());

        state.start();
        state.resume();
        assertEquals(AudioType.Speaker, devices.getCurrentAudioType());
        assertNotNull(audio.getLastAudioFocusRequest());

        state.release();
        assertEquals(before, devices.getCurrentAudioType());
        assertNotNull(audio.getLastAbandonedAudioFocusRequest());
        state.release();
    }
}
