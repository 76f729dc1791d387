/*
 * Robolectric tests of BaseBrowserFragment showing a single PhotoObject inside a plain
 * FragmentActivity. storeVideo writes a small file to the media server and returns its id and
 * playback URL. ShadowMediaPlayer is then told how that URL behaves, and show commits the page and
 * idles the main looper. The tests read the page's VideoKitV2 controls, its views and the latest
 * toast, and rate reaches into the kit by reflection to read its play rate. setUp turns the
 * general is_speed_up_enabled config on, and the side-press 2x behaviour is tested with it on.
 */
package com.alibaba.laiwang.photokit.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.selrovel.photokit.browser.VideoKitV2;
import com.selrovel.protocol.media.MediaIdManager;
import com.selrovel.protocol.media.MediaServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import unnamed.ViewIds;

/** The photo browser's page plays a video through the video kit, with the side areas' 2x press. */
@RunWith(RobolectricTestRunner.class)
public class BrowserVideoTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Written before each test builds its activity and page.
        GaeaConfigInterface.getInstance().putConfigValue("general", "is_speed_up_enabled", "true");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Stores a video on the media server and answers its media id and the URL it plays from. */
    private String[] storeVideo() throws Exception {
        File video = new File(activity.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The file only has to exist with some content. The shadowed player's behaviour comes
            // from addMediaInfo or addException, keyed on the URL, not from these bytes.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        String id = MediaServer.store(video, new File(activity.getCacheDir(), "media-server")).getId();
        // Index 0 is the id handed to the fragment as the photo URL; index 1 is the URL that the
        // player's data source is keyed on.
        return new String[]{id, MediaIdManager.parse(id).getUrl()};
    }

    private BaseBrowserFragment show(String url) {
        PhotoObject photo = new PhotoObject();
        photo.url = url;
        BaseBrowserFragment page = new BaseBrowserFragment();
        // One photo, shown at position 0. commitNow attaches the fragment synchronously, and the
        // idle then runs work its views have posted.
        page.setPhotos(Collections.singletonList(photo), 0, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static float rate(IVideoKit kit) throws Exception {
        // The field is looked up on the kit's runtime class. getDeclaredField throws
        // NoSuchFieldException if that class does not itself declare playRate.
        Field field = kit.getClass().getDeclaredField("playRate");
        field.setAccessible(true);
        return field.getFloat(kit);
    }

    private static void touch(View view, int action) {
        // The event sits at (10,10) with down time and event time 0, and goes through the view's
        // own touch dispatch as a real press would.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    /** A video plays at once; holding a side plays it at 2x, looping, until the finger lifts. */
    @Test
    public void aVideoPlaysAndHoldingASideSpeedsItUp() throws Exception {
        String[] video = storeVideo();
        // Gives this URL a duration of 90,000 ms and a preparation delay of 0, so the player
        // prepares at once and the page can start playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(video[1])),
                new ShadowMediaPlayer.MediaInfo(90_000, 0));
        BaseBrowserFragment page = show(video[0]);
        VideoKitV2 controls = page.getVideoKit();
        assertTrue(controls.videoKit.isPlaying());
        assertEquals(View.GONE, page.requireView().findViewById(ViewIds.play).getVisibility());

        View side = page.requireView().findViewById(ViewIds.bg_speed_area_right);
        touch(side, MotionEvent.ACTION_DOWN);
        // Advances the main looper clock by 600 ms while the finger is down, which is long enough
        // for the press to count as a hold.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2f, rate(controls.videoKit), 0f);
        assertTrue(controls.videoKit.isLoop());
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(unnamed.R.string.dt_im_video_speed_playing, "2"),
                ((TextView) page.requireView().findViewById(ViewIds.tv_hint_speed_up)).getText().toString());

        touch(side, MotionEvent.ACTION_UP);
        assertEquals(1f, rate(controls.videoKit), 0f);
        assertFalse(controls.videoKit.isLoop());
        assertEquals(View.GONE, page.requireView().findViewById(ViewIds.ll_speed_up_toast).getVisibility());

        // A short tap on a side pauses instead, and the play button comes back.
        touch(side, MotionEvent.ACTION_DOWN);
        touch(side, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controls.videoKit.isPlaying());
        assertEquals(View.VISIBLE, page.requireView().findViewById(ViewIds.play).getVisibility());
    }

    /** A video the player cannot open hides the spinner and says loading failed; an image gets an image view, no video page. */
    @Test
    public void anUnplayableVideoSaysLoadingFailed() throws Exception {
        String[] video = storeVideo();
        // The shadowed player throws this IOException when the URL is set as its data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity, Uri.parse(video[1])), new IOException("gone"));
        BaseBrowserFragment page = show(video[0]);
        assertFalse(page.getVideoKit().videoKit.isPlaying());
        assertEquals(View.GONE, page.requireView().findViewById(ViewIds.photo_waiting).getVisibility());
        assertEquals("Loading failed", ShadowToast.getTextOfLatestToast());

        // A second page is added to the same container. A plain image URL gives an ImageView root
        // and no video kit.
        BaseBrowserFragment image = show("https://img.example/a.jpg");
        assertTrue(image.getView() instanceof android.widget.ImageView);
        assertEquals(null, image.getVideoKit());
    }
}
