/*
 * Checks RingtonePlayer against Robolectric's shadow media player. On the default path a second
 * play builds a new MediaPlayer, and stop ends playback. With the is_ringtone_thread_enabled
 * config set, playback is reported right after play returns, without idling the main looper. Both
 * sound URIs are first registered with the shadow, which has no media info for unregistered data
 * sources.
 */
package com.alibaba.android.teleconf.mozi.biz.ringtone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.doraemon.Doraemon;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.RingtoneSource;

/** The conference ringtone player: plays a ringtone until stopped, at most one at a time. */
@RunWith(RobolectricTestRunner.class)
public class RingtonePlayerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Uri ring = Uri.parse("file:///sdcard/ring.mp3");
    private final Uri other = Uri.parse("file:///sdcard/other.mp3");

    /**
     * Gives each URI a duration of 30000 ms and a preparation delay of 0. The data sources are
     * built from Doraemon.getContext(), and the shadow matches the player's data source against
     * these entries.
     */
    private void knowSounds() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Doraemon.getContext(), ring),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Doraemon.getContext(), other),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    @After
    public void tearDown() {
        // Clears the switch, so the worker-thread mode set in one test does not reach the other.
        GaeaConfigInterface.getInstance().putConfigValue("teleconf", "is_ringtone_thread_enabled", null);
    }

    @Test
    public void playsUntilStoppedAndANewRingtoneReplacesTheOld() {
        knowSounds();
        RingtonePlayer player = new RingtonePlayer(app);
        player.play(new RingtoneSource(ring));
        // Idles the main looper so that work posted by play runs before the check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());

        android.media.MediaPlayer first = player.mediaPlayer;
        player.play(new RingtoneSource(other));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        // Compares identities: the second ringtone plays on a new MediaPlayer, not on the first
        // one.
        assertFalse(first == player.mediaPlayer);

        player.stop();
        assertFalse(player.isPlaying());
        // Nothing to play is no change.
        player.play(null);
        assertFalse(player.isPlaying());
    }

    @Test
    public void onTheWorkerThreadItPlaysUntilStopped() {
        knowSounds();
        GaeaConfigInterface.getInstance().putConfigValue("teleconf", "is_ringtone_thread_enabled", "true");
        RingtonePlayer player = new RingtonePlayer(app);
        player.play(new RingtoneSource(ring));
        // No looper idle comes before this check, so playback must already be reported when play
        // returns.
        assertTrue(player.isPlaying());

        player.stop();
        assertFalse(player.isPlaying());
    }
}
