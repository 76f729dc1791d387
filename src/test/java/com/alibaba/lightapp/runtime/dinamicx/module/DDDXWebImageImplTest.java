/*
 * Robolectric tests that drive DDDXWebImageImpl's loading end to end. Each test builds a view with
 * buildView, calls setImage with a source and options that carry a listener, and then polls until
 * the impl's pending listeners drain. The listener appends every reported result to a shared list,
 * so the assertions count reports. One case loads a real PNG registered under a media id. The
 * other uses a file path that does not exist, then the "undefined" source, and checks that the
 * registered flag is up while a request is pending and down afterwards.
 */
package com.alibaba.lightapp.runtime.dinamicx.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.selrovel.protocol.media.MediaId;
import com.selrovel.protocol.media.MediaIdManager;
import com.selrovel.protocol.media.MediaType;
import com.taobao.android.dinamicx.widget.DXImageWidgetNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DDDXWebImageImplTest {

    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test and holds only that test's reports.
     */
    private final List<DXImageWidgetNode.d> results = new ArrayList<>();

    private DXImageWidgetNode.c options() {
        DXImageWidgetNode.c options = new DXImageWidgetNode.c();
        // The listener goes in field j. Every result delivered through it is appended to results,
        // which the assertions count.
        options.j = new DXImageWidgetNode.ImageLoadListener() {
            @Override
            public void onHappen(DXImageWidgetNode.d result) {
                results.add(result);
            }
        };
        return options;
    }

    /**
     * Polls at most 2000 times with 10 ms sleeps, about 20 seconds, and stops as soon as
     * impl.listeners is empty. It does not fail on timeout; a load that never finishes is caught
     * by the asserts that follow.
     */
    private static void waitFor(DDDXWebImageImpl impl) throws InterruptedException {
        for (int i = 0; i < 2000 && !impl.listeners.isEmpty(); i++) {
            Thread.sleep(10);
            // Runs the tasks queued on the paused main looper, so results the impl hands to the
            // main thread get delivered while polling.
            ShadowLooper.idleMainLooper();
        }
    }

    /** A card image named by a media id loads into the node's view and reports its drawable once. */
    @Test
    public void mediaImageLoadsAndReportsItsDrawable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File png = new File(app.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4x4 ARGB bitmap compressed as PNG at quality 100 gives a real, decodable file for
            // the loader to read.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path is registered with its type and its 4x4 size, so setImage can be given the
        // media id instead of the path.
        MediaId media = MediaIdManager.register(png.getAbsolutePath(), MediaType.IMAGE_PNG, 4, 4);
        DDDXWebImageImpl impl = new DDDXWebImageImpl();
        ImageView view = impl.buildView(app);

        impl.setImage(view, media.getId(), options());
        waitFor(impl);

        assertEquals(1, results.size());
        assertNotNull(view.getDrawable());
        // buildView returned an OptImageView, which keeps the id passed to setImage as its
        // original URL.
        assertEquals(media.getId(), ((DDDXWebImageImpl.OptImageView) view).getOriginalUrl());
        assertFalse(impl.registered);
    }

    /** An image that can't be had reports nothing and leaves no request behind; "undefined" loads nothing. */
    @Test
    public void missingImageReportsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DDDXWebImageImpl impl = new DDDXWebImageImpl();
        ImageView view = impl.buildView(app);

        impl.setImage(view, new File(app.getCacheDir(), "gone.png").getAbsolutePath(), options());
        // This is checked before waiting, while the request for the missing file is still pending.
        assertTrue(impl.registered);
        waitFor(impl);

        assertTrue(results.isEmpty());
        assertFalse(impl.registered);
        // After the failed load, "undefined" queues no request, so listeners stays empty without
        // any wait.
        impl.setImage(view, "undefined", options());
        assertTrue(impl.listeners.isEmpty());
    }
}
