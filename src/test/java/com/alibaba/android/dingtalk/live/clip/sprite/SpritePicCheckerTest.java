/*
 * Exercises the sprite checker against the live server stub. It keeps asking for a live's sprite
 * sheet until the stub holds one, then passes the callback a SpritesObject carrying the stub's URL
 * and slice count. With nothing ever stored and 2 given in the config, retryCount settles at that
 * 2.
 */
package com.alibaba.android.dingtalk.live.clip.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalk.live.idl.models.SpritesModel;
import com.alibaba.android.dingtalk.livebase.model.SpritesObject;
import com.selrovel.protocol.android.server.LiveServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The clip page polls the live server for a live's highlight frames until they are made or the tries run out. */
@RunWith(RobolectricTestRunner.class)
public class SpritePicCheckerTest {

    /**
     * Sleeps so off-thread replies can land, then runs main-looper work due within 20 ms, letting
     * posted retries fire.
     */
    private static void run(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(15);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void pollsUntilTheServerHasMadeTheSprites() throws InterruptedException {
        SpritesObject[] got = {null};
        SpritePicChecker checker = new SpritePicChecker(new SpritePicChecker.CheckConfig("live-s1", 50, 10));
        checker.startCheck(s -> got[0] = s);
        run(10);
        // No sprites are stored for this live yet, so no answer is delivered.
        assertNull(got[0]);

        SpritesModel sprites = new SpritesModel();
        sprites.spritesUrl = "https://cdn.example/live-s1/sprites.jpg";
        sprites.sliceCount = 40;
        // Storing the sheet lets a later poll find it; its URL and slice count must come through
        // unchanged.
        LiveServer.putSprites("live-s1", sprites);
        run(20);
        assertEquals("https://cdn.example/live-s1/sprites.jpg", got[0].spritesUrl);
        assertEquals(40, got[0].sliceCount);
    }

    @Test
    public void givesUpAfterTheLastTry() throws InterruptedException {
        SpritePicChecker checker = new SpritePicChecker(new SpritePicChecker.CheckConfig("live-none", 2, 10));
        checker.startCheck(s -> {
        });
        // Thirty rounds are far more than two tries need, so a count of exactly 2 shows polling
        // stopped there rather than running on.
        run(30);
        assertEquals(2, checker.retryCount);
    }
}
