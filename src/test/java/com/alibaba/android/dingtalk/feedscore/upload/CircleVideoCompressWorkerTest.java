/*
 * Runs the circle video worker on a real activity and waits on a latch, because compress answers
 * through its callback on another path. Either callback releases the latch. The exception's code
 * and reason are joined into one string, and that string is the failure text the picker receives,
 * which the test then compares.
 */
package com.alibaba.android.dingtalk.feedscore.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.laiwang.photokit.picker.PhotoPickResult;
import com.alibaba.wukong.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The circle's video worker tells the picker when the chat's encoder cannot transcode the video. */
@RunWith(RobolectricTestRunner.class)
public class CircleVideoCompressWorkerTest {

    @Test
    public void aTranscodeFailureReachesThePicker() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the anonymous callback hand its value back to the test method.
        final String[] code = new String[1];
        new CircleVideoCompressWorker().compress(activity, "/sdcard/video.mp4", "/sdcard/cover.jpg",
                new Callback<PhotoPickResult>() {
                    @Override
                    public void onSuccess(PhotoPickResult result) {
                        done.countDown();
                    }

                    @Override
                    public void onException(String c, String reason) {
                        code[0] = c + " " + reason;
                        done.countDown();
                    }

                    @Override
                    public void onProgress(PhotoPickResult result, int progress) {
                    }
                });
        // await returns false if neither callback has run within 20 seconds, which fails the test.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // This device holds none of the encoder's native libraries.
        assertEquals("404 no 64-bit so", code[0]);
    }
}
