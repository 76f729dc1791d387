/*
 * Robolectric tests that publish card page schemas to the shared DurboPageServer, open
 * DurboActivity on a page id and check what the screen draws and does. Each test publishes its
 * JSON schema first. open then starts the activity and drains the main looper. Views are found by
 * their text or, for images, by framedImage, which looks for an ImageView inside a
 * DurboNativeFrameLayout. Where drawing waits on a picture file or the image loader, the tests
 * poll, alternating a short real sleep with idling the main looper.
 */
package com.alibaba.android.dingtalk.wave.card.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.dingtalk.photoui.activitys.PhotoBrowserActivity;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboNativeFrameLayout;
import com.alibaba.laiwang.photokit.browser.BaseBrowserFragment;
import com.dingtalk.nest.wave_card.DurboPageServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DurboActivityTest {

    /**
     * Returns the first view under root whose text matches, as findViewsWithText reports it, or
     * null when none does; callers that call isShown on the result throw a NullPointerException
     * when the text is missing.
     */
    private static View find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(0);
    }

    /**
     * Opens the screen the way a link would, with the page URI as data and the page id in the
     * durboId extra. setup and visible run the lifecycle through resume and attach the window, and
     * idling the main looper then runs what those steps posted.
     */
    private static DurboActivity open(String pageId) {
        Intent intent = new Intent().setData(Uri.parse("dingtalk://dingtalkclient/page/durbo")).putExtra("durboId", pageId);
        DurboActivity activity = Robolectric.buildActivity(DurboActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The page server is one shared instance, so without this clear a page published here would
     * still be served in later tests, and "unpublished" could be found.
     */
    @After
    public void forgetPages() {
        DurboPageServer.getInstance().clear();
    }

    /**
     * A published page opened by link and page id shows its schema's nodes: the bar's title, the
     * list's rows and the buttons side by side; the bar's Close (an openLink to the close link)
     * closes the screen.
     */
    @Test
    public void publishedPageShowsItsNodes() {
        DurboPageServer.getInstance().publish("orders", ordersSchema());
        DurboActivity activity = open("orders");
        // Lets work posted with up to 100 ms of delay run before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        for (String text : new String[]{"Orders", "Order 1001: 3 chairs", "Order 1002: 1 desk", "Approve", "Reject"}) {
            assertNotNull(text, find(root, text));
            assertTrue(text, find(root, text).isShown());
        }
        // The same top and a larger left for Reject mean the two buttons sit in one row, Approve
        // first.
        int[] approve = new int[2];
        int[] reject = new int[2];
        find(root, "Approve").getLocationOnScreen(approve);
        find(root, "Reject").getLocationOnScreen(reject);
        assertEquals(approve[1], reject[1]);
        assertTrue(reject[0] > approve[0]);
        // The second order's top below the first's means the list stacks its rows vertically.
        int[] first = new int[2];
        int[] second = new int[2];
        find(root, "Order 1001: 3 chairs").getLocationOnScreen(first);
        find(root, "Order 1002: 1 desk").getLocationOnScreen(second);
        assertTrue(second[1] > first[1]);

        // Close is an openLink to the close link, and the screen must finish on it.
        find(root, "Close").performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads the whole test resource as one string: the \A delimiter matches only at the input's
     * start, so next returns all of it. The resource must be on the test classpath.
     */
    private String ordersSchema() {
        InputStream in = getClass().getResourceAsStream("/durbo/orders.json");
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    /** A page published again while it shows is drawn anew from its new schema. */
    @Test
    public void republishedPageShowsTheNewSchema() {
        DurboPageServer.getInstance().publish("weekly", ordersSchema());
        DurboActivity activity = open("weekly");
        // Published while the page is already shown, with only the second row's text changed, so
        // the screen must redraw from the new schema.
        DurboPageServer.getInstance().publish("weekly", ordersSchema().replace("Order 1002: 1 desk", "Order 1003: 2 lamps"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        assertTrue(find(root, "Order 1003: 2 lamps").isShown());
        // The old row must be gone, not merely hidden, so find returns null.
        assertNull(find(root, "Order 1002: 1 desk"));
    }

    /** A page's image with a fixed ratio is as high as its width over the ratio, framed for its rounded corners. */
    @Test
    public void imageNodeTakesItsRatioAndCorners() {
        // The image is 300np wide with a fixed ratio of 1.6 and a corner radius of 8.
        DurboPageServer.getInstance().publish("photo", "{\"hierarchy\":{\"componentType\":\"container\",\"component\":"
                + "\"VerticalLayout\",\"nodeId\":\"list\",\"children\":[{\"componentType\":\"widget\",\"component\":\"Image\","
                + "\"nodeId\":\"photo\",\"props\":{\"layout\":{\"width\":\"300np\"},\"content\":{\"image\":"
                + "\"https://img.example/site.png\",\"fixedRatio\":true,\"aspectRatio\":1.6,\"cornerRadius\":\"8\"}}}]}}");
        View root = open("photo").getWindow().getDecorView();
        android.widget.ImageView image = framedImage(root);
        assertNotNull(image);
        assertTrue(image.getLayoutParams().width > 0);
        // Height is width over ratio, truncated: a width of 480 px needs a height of exactly 300,
        // and 300 px would give 187.
        assertEquals((int) (image.getLayoutParams().width / 1.6f), image.getLayoutParams().height);
    }

    /** An image whose ratio only its picture knows is drawn once the picture is read: a 40x20 file is half as high as wide. */
    @Test
    public void imageNodeDrawsItsFileAtItsOwnRatio() throws Exception {
        // A 40x20 PNG in the cache dir, named in the schema by a file URI and given no ratio, so
        // the size must come from the decoded picture.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DurboPageServer.getInstance().publish("wide", "{\"hierarchy\":{\"componentType\":\"container\",\"component\":"
                + "\"VerticalLayout\",\"nodeId\":\"list\",\"children\":[{\"componentType\":\"widget\",\"component\":\"Image\","
                + "\"nodeId\":\"photo\",\"props\":{\"layout\":{\"width\":\"300np\"},\"content\":{\"image\":"
                + "\"file://" + png.getAbsolutePath() + "\",\"cornerRadius\":\"8\"}}}]}}");
        View root = open("wide").getWindow().getDecorView();
        android.widget.ImageView image = null;
        // Polls up to 300 rounds. Each round sleeps 10 ms of real time for work on other threads,
        // idles the looper 100 ms for what that work posted back, and searches for the image
        // again, since it may not exist yet. The loop stops once a drawable is set.
        for (int i = 0; i < 300 && (image == null || image.getDrawable() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            image = framedImage(root);
        }
        assertNotNull(image.getDrawable());
        // The picture is twice as wide as high, so a width of 600 px must give a height of 300.
        assertEquals(image.getLayoutParams().width / 2, image.getLayoutParams().height);
    }

    /** An icon node that names no icon draws nothing, and the rest of its page shows. */
    @Test
    public void iconWithoutItsIconLeavesThePageShown() {
        // The icon's content names only visibility and isHideLoading, with no icon, and the Text
        // after it must still show.
        DurboPageServer.getInstance().publish("mark", "{\"hierarchy\":{\"componentType\":\"container\",\"component\":"
                + "\"VerticalLayout\",\"nodeId\":\"list\",\"children\":[{\"componentType\":\"widget\",\"component\":\"Icon\","
                + "\"nodeId\":\"mark\",\"props\":{\"content\":{\"visibility\":\"true\",\"isHideLoading\":\"true\"}}},{\"componentType\":\"widget\","
                + "\"component\":\"Text\",\"nodeId\":\"done\",\"props\":{\"content\":{\"text\":\"All done\"}}}]}}");
        View root = open("mark").getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(find(root, "All done").isShown());
    }

    /**
     * Depth-first search, in child order, for the first ImageView whose direct parent is a
     * DurboNativeFrameLayout, or null if there is none. The loop condition stops at once on views
     * that are not ViewGroups.
     */
    private static android.widget.ImageView framedImage(View view) {
        if (view instanceof android.widget.ImageView && view.getParent() instanceof DurboNativeFrameLayout) {
            return (android.widget.ImageView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.ImageView found = framedImage(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A page the server does not have shows the error view, and its retry asks again.
     */
    @Test
    public void missingPageOffersRetry() {
        DurboActivity activity = open("unpublished");
        // The activity exposes the durboId extra as a query parameter of its page URI.
        assertEquals("unpublished", activity.getPageUri().getQueryParameter("durboId"));
        // The activity's first fragment is taken to be the page, and its presenter must carry the
        // same page id.
        DurboFragment page = (DurboFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("unpublished", page.presenter.getDurboParam().pageId);
        View root = activity.getWindow().getDecorView();
        assertTrue(find(root, "Failed to load").isShown());

        // Retry asks the server again, and since the page is still unpublished the error view must
        // come back.
        find(root, "Retry").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(root, "Failed to load").isShown());
        // Exactly one child after the retry means the second error view did not stack on the
        // first.
        assertEquals(1, page.rootLayout.getChildCount());
    }

    /** A card's "View photo" opens the photo browser on the photo picked, drawn by the image loader; no photos open nothing. */
    @Test
    public void viewPhotoOpensThePhotoBrowser() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Format template for a button whose tap calls the native openImageViewer handler. Its
        // three slots are node id, label and images list, and currentIndex is always 1.
        String viewer = "{\"componentType\":\"widget\",\"component\":\"Button\",\"nodeId\":\"%s\",\"props\":{\"content\":"
                + "{\"text\":\"%s\"},\"event\":{\"onTap\":{\"eventType\":\"callNativeHandler\",\"arguments\":"
                + "{\"action\":\"openImageViewer\",\"params\":{\"images\":[%s],\"currentIndex\":1}}}}}}";
        // Two buttons are built. One has an empty images list. The other has a remote URL followed
        // by the local PNG's path, so index 1 picks the local file.
        DurboPageServer.getInstance().publish("photos", "{\"hierarchy\":{\"componentType\":\"container\",\"component\":"
                + "\"VerticalLayout\",\"nodeId\":\"list\",\"children\":[" + String.format(viewer, "none", "View nothing", "")
                + "," + String.format(viewer, "view", "View photo", "\"https://img.example/a.png\",\"" + png.getPath() + "\"") + "]}}");
        DurboActivity activity = open("photos");
        View root = activity.getWindow().getDecorView();
        find(root, "View nothing").performClick();
        // getNextStartedActivity also consumes the intent, so the next call sees only what the
        // second click starts.
        assertNull(shadowOf(activity).getNextStartedActivity());

        find(root, "View photo").performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), browser.getComponent().getClassName());
        PhotoBrowserActivity shown = Robolectric.buildActivity(PhotoBrowserActivity.class, browser).setup().get();
        BaseBrowserFragment page = (BaseBrowserFragment) shown.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(1, page.getCurrentIndex());
        ImageView photo = (ImageView) page.requireView();
        // Polls up to 50 times, sleeping 20 ms of real time and then idling the looper, until the
        // image loader sets a drawable.
        for (int i = 0; i < 50 && photo.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(photo.getDrawable());
    }
}
