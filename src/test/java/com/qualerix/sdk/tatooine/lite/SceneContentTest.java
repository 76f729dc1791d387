/*
 * Runs SceneActivity end to end against a local HTTP server that plays the scene server. The
 * activity gets the scene URL as KEY_SCAN_ID, fetches the scene JSON, downloads a picture and a
 * model, and places nodes under the content loader's parent anchor. Downloads run on other
 * threads, so await alternates real sleeps with idling Robolectric's main looper until a condition
 * holds. Nodes are found by the name prefixes "image n" and "model n". The static helpers are
 * reused by SceneMediaTest, and tearDown destroys the activity, stops the server and resets the
 * GlobalConfig memory flags that the tests share.
 */
package com.qualerix.sdk.tatooine.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig;
import com.qualerix.sdk.tatooine.lite.arsupport.core.RkPose;
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager;
import com.qualerix.sdk.tatooine.lite.modelviewer.MediaPreviewFragment;
import com.qualerix.sdk.tatooine.lite.modelviewer.ModelPreviewFragment;
import com.qualerix.sdk.tatooine.lite.view.RkArFragment;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.R_id;

/** The scene's content (pictures and models) is placed under the scene's anchor, shown on entering and follows the anchor. */
@RunWith(RobolectricTestRunner.class)
public class SceneContentTest {

    /**
     * Created by serve() in each test and stopped in tearDown; it is null in tests that never call
     * serve().
     */
    private HttpServer server;
    private ActivityController<SceneActivity> controller;
    private final Application app = RuntimeEnvironment.getApplication();
    /** What the server sends for the picture p1.png; null: a 20 x 10 photo. */
    private byte[] picture;

    /** A binary glTF model with one animation, "Wave". */
    private static byte[] glb() {
        byte[] json = "{\"asset\":{\"version\":\"2.0\"},\"animations\":[{\"name\":\"Wave\"}]}    ".getBytes(StandardCharsets.UTF_8);
        // Rounds the chunk length down to a multiple of four, as the binary glTF layout requires.
        // The string ends in four spaces and at most three bytes are cut, so only padding is lost.
        int length = json.length - json.length % 4;
        // The 20 extra bytes are the 12-byte file header plus the 8-byte chunk header written
        // next; the format is little-endian.
        ByteBuffer b = ByteBuffer.allocate(20 + length).order(ByteOrder.LITTLE_ENDIAN);
        // Writes the file header (magic word, version 2, total length), then the chunk header
        // (chunk length, chunk type), then the JSON body.
        b.putInt(0x46546C67).putInt(2).putInt(20 + length).putInt(length).putInt(0x4E4F534A).put(json, 0, length);
        return b.array();
    }

    /**
     * A scene server on this machine with a picture, a model and a picture it does not have (it
     * says so after a while, as a slow server does).
     */
    private String serve() throws Exception {
        // Port 0 lets the OS choose a free port, and the actual port is read back to build HOST.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A blank 20 x 10 PNG. The tests check for width 20 to show that the downloaded bitmap
        // reached the view.
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        // The asset chains run entity to material to texture to image: pic uses m1, t1, i1 and
        // p1.png; gone uses m2, t2, i2 and gone.png; robot uses the gltf asset a1. HOST is
        // replaced so that every URL points at this server.
        String scene = ("{'code':0,'msg':'ok','timestamp':1,'data':{'sceneId':'9','projectName':'Shop','assets':["
                + "{'id':'i1','type':'image','src':'HOST/p1.png','width':2,'height':1},{'id':'t1','asset':'i1'},"
                + "{'id':'m1','type':'material','texture':'t1'},"
                + "{'id':'i2','type':'image','src':'HOST/gone.png','width':2,'height':1},{'id':'t2','asset':'i2'},"
                + "{'id':'m2','type':'material','texture':'t2'},"
                + "{'id':'a1','type':'gltf','src':'HOST/robot.glb','fileSize':2048}],"
                + "'scene':{'entities':["
                + "{'id':'pic','enabled':true,'components':[{'type':'transform','position':[0.5,1,-2],'scale':[1,1,1],"
                + "'quaternion':[0,0,0,1]},{'type':'mesh','materials':['m1'],'width':2,'height':1}]},"
                + "{'id':'gone','enabled':true,'components':[{'type':'transform','position':[2,1,-2],'scale':[1,1,1],"
                + "'quaternion':[0,0,0,1]},{'type':'mesh','materials':['m2'],'width':2,'height':1}]},"
                + "{'id':'robot','enabled':true,'components':[{'type':'transform','position':[0,0,-3],'scale':[2,2,2],"
                + "'quaternion':[0,0,0,1]},{'type':'gltf','asset':'a1'}]}]}}}").replace("HOST", host);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Routes by path. p1.png returns the override in picture or else the photo, robot.glb
            // returns the model, and gone.png returns nothing. Any other path, including the scene
            // URL that serve returns, gets the scene JSON.
            byte[] body = path.equals("/p1.png") ? (picture != null ? picture : photo.toByteArray()) : path.equals("/robot.glb") ? glb()
                    : path.equals("/gone.png") ? null : scene.getBytes(StandardCharsets.UTF_8);
            // A missing file is answered with 404 only after 1.5 s, so the loader has to wait on
            // it as it would on a slow server.
            if (body == null) {
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException ignored) {
                    // answer now
                }
                // A length of -1 sends the headers with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        // Without an executor, HttpServer handles exchanges on its own dispatch thread, so the 1.5
        // s sleep would hold up the other downloads.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // Its path matches none of the file routes, so this URL is answered with the scene JSON.
        return host + "/api/qrCode/9?sceneId=9";
    }

    /** An AR phone with 4000 MB free. */
    static void arPhoneWithMemory(Application app) {
        ArPhone.make(app);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // 4000 of 8000 MB free leaves plenty after the 2048-byte model, so the memory gate lets it
        // load.
        info.availMem = 4000L * 1024 * 1024;
        info.totalMem = 8000L * 1024 * 1024;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        // The memory checks write these static flags, so a value left over from another test could
        // block loading or skew the assertions.
        GlobalConfig.mLowMemoryMode = 0;
        GlobalConfig.mLowMemoryAction = 0;
        MemoryMonitor.INSTANCE.setActivityManager(null);
    }

    @Before
    public void setUp() {
        arPhoneWithMemory(app);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
        if (server != null) server.stop(0);
        GlobalConfig.mLowMemoryMode = 0;
        GlobalConfig.mLowMemoryAction = 0;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds: 20 s of real sleep for the background downloads, plus 100 ms of looper
        // time per round so that main-thread posts and delayed tasks run.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checks once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    static Node child(Node parent, Predicate<Node> test) {
        // Looks at direct children only, in order, and returns null when none match.
        return parent.getChildren().stream().filter(test).findFirst().orElse(null);
    }

    static Predicate<Node> named(String prefix) {
        // A node with a null name never matches.
        return n -> n.getName() != null && n.getName().startsWith(prefix);
    }

    private int mipmap(String name) {
        // Looks the resource id up by name at run time; returns 0 if no such mipmap exists.
        return app.getResources().getIdentifier(name, "mipmap", app.getPackageName());
    }

    @Test
    public void theScenesPicturesAndModelsArePlacedShownAndFollowTheAnchor() throws Exception {
        Intent intent = new Intent(app, SceneActivity.class).putExtra("KEY_SCAN_ID", serve());
        SceneActivity screen = (controller = Robolectric.buildActivity(SceneActivity.class, intent).setup()).get();
        // The anchor appears first; its children are attached later, as each download finishes.
        await(() -> screen.getContentLoader().getParentAnchor() != null);
        Node anchor = screen.getContentLoader().getParentAnchor();
        await(() -> child(anchor, named("image n")) != null && child(anchor, named("model n")) != null);

        // The picture shows the downloaded photo, mirrored in x as the scene's poses are.
        Node picture = child(anchor, named("image n"));
        ImageView photo = (ImageView) ((ViewRenderable) picture.getRenderable()).getView();
        assertEquals(20, ((android.graphics.drawable.BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        // The scene's x of 0.5 becomes a local x of -0.5.
        assertEquals(-0.5f, picture.getLocalPosition().x, 1e-5f);
        // The model keeps its animation and its scale.
        Node model = child(anchor, named("model n"));
        assertEquals("Wave", model.getRenderableInstance().getAnimationNames().get(0));
        // The robot's scale of [2,2,2] carries over unchanged.
        assertEquals(2f, model.getLocalScale().x, 0f);
        // Until the user presses enter, content is placed but hidden.
        assertFalse(picture.isEnabled());

        screen.findViewById(R_id.btn_enter).performClick();
        // Runs one second of looper time so the enabling posted by the click takes effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(picture.isEnabled());
        assertTrue(model.isEnabled());

        // The AR engine tracks the anchor one metre to the right: the content moves with it.
        ArPoseTracker.onPose(new RkPose(new float[] {1f, 0f, 0f}, new float[] {0f, 0f, 0f, 1f}));
        // The anchor at x 1 plus the picture's local -0.5, with an identity rotation, gives a
        // world x of 0.5.
        assertEquals(0.5f, picture.getWorldPosition().x, 1e-5f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThePhoneCannotReadLeavesTheSceneRunning() throws Exception {
        // Bytes that are not an image replace the photo for this test only.
        picture = "not a picture".getBytes(StandardCharsets.UTF_8);
        Intent intent = new Intent(app, SceneActivity.class).putExtra("KEY_SCAN_ID", serve());
        SceneActivity screen = (controller = Robolectric.buildActivity(SceneActivity.class, intent).setup()).get();
        await(() -> screen.getContentLoader().getParentAnchor() != null
                && child(screen.getContentLoader().getParentAnchor(), named("image n")) != null);
        // Gives the decode failure time to take effect before checking that the activity did not
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPictureTheServerDoesNotHaveShowsAFailedPlaceholder() throws Exception {
        Intent intent = new Intent(app, SceneActivity.class).putExtra("KEY_SCAN_ID", serve());
        SceneActivity screen = (controller = Robolectric.buildActivity(SceneActivity.class, intent).setup()).get();
        await(() -> screen.getContentLoader().getParentAnchor() != null);
        Node anchor = screen.getContentLoader().getParentAnchor();
        // The placeholder of the missing picture sits where the picture would (x mirrored).
        Predicate<Node> failed = n -> n.getLocalPosition().x == -2f && n.getRenderable() instanceof ViewRenderable
                && ((ImageView) ((ViewRenderable) n.getRenderable()).getView()).getDrawable() != null
                && shadowOf(((ImageView) ((ViewRenderable) n.getRenderable()).getView()).getDrawable())
                        .getCreatedFromResId() == mipmap("ic_failed_img");
        // The 404 arrives after 1.5 s, well inside await's 20 s limit.
        await(() -> child(anchor, failed) != null);
        // The failure lets the next picture load.
        await(() -> child(anchor, named("image n")) != null);
    }

    @Test
    public void underCriticalMemoryTheHoverCheckReleasesTheModels() throws Exception {
        Intent intent = new Intent(app, SceneActivity.class).putExtra("KEY_SCAN_ID", serve());
        SceneActivity screen = (controller = Robolectric.buildActivity(SceneActivity.class, intent).setup()).get();
        await(() -> screen.getContentLoader().getParentAnchor() != null
                && child(screen.getContentLoader().getParentAnchor(), named("model n")) != null);
        Node anchor = screen.getContentLoader().getParentAnchor();

        // Sets the shared flag directly instead of going through memory readings.
        GlobalConfig.mLowMemoryMode = 2;
        // The scene's frames run the check; it acts on every eighth.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No model node is left under the anchor.
        assertEquals(null, child(anchor, named("model n")));
        // The action recorded after releasing the models is expected to equal the mode set above.
        assertEquals(2, GlobalConfig.mLowMemoryAction);
    }

    @Test
    public void aViewOfATypeWithNoActionIsPassedOver() {
        RkPose pose = new RkPose(new float[] {0f, 0f, 0f}, new float[] {0f, 0f, 0f, 1f});
        // addView is expected to return null for a view of type 3, so nothing is placed.
        assertEquals(null, new ViewControl().addView(ViewBuilder.builder().type(3).url("https://example.com/a").build(), pose));
    }

    /** Taps a scene node as the user does, and waits out the double-tap time. */
    static void tap(Node node) {
        // Sends only an ACTION_UP with a null view, calling the node's listener directly instead
        // of going through touch dispatch.
        node.getOnTouchListener().onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static <T> T shown(RkArFragment fragment, Class<T> type) {
        // Searches only the AR fragment's child fragments; returns null when none of the given
        // type is shown.
        return fragment.getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElse(null);
    }

    @Test
    public void aTappedPictureOpensFullScreen() throws Exception {
        Intent intent = new Intent(app, SceneActivity.class).putExtra("KEY_SCAN_ID", serve());
        SceneActivity screen = (controller = Robolectric.buildActivity(SceneActivity.class, intent).setup()).get();
        await(() -> screen.getContentLoader().getParentAnchor() != null
                && child(screen.getContentLoader().getParentAnchor(), named("image n")) != null);
        Node picture = child(screen.getContentLoader().getParentAnchor(), named("image n"));
        // Enters first, so the picture is enabled before it is tapped.
        screen.findViewById(R_id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        tap(picture);
        MediaPreviewFragment preview = shown(screen.getContentLoader().getArFragment(), MediaPreviewFragment.class);
        ImageView image = preview.requireView().findViewById(R_id.media_image_view);
        assertEquals(20, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // Opening the full-screen preview hides the tapped picture.
        assertFalse(picture.isEnabled());
    }

    @Test
    public void aTappedModelOpensTheModelPreview() throws Exception {
        Intent intent = new Intent(app, SceneActivity.class).putExtra("KEY_SCAN_ID", serve());
        SceneActivity screen = (controller = Robolectric.buildActivity(SceneActivity.class, intent).setup()).get();
        await(() -> screen.getContentLoader().getParentAnchor() != null
                && child(screen.getContentLoader().getParentAnchor(), named("model n")) != null);
        tap(child(screen.getContentLoader().getParentAnchor(), named("model n")));

        ModelPreviewFragment preview = shown(screen.getContentLoader().getArFragment(), ModelPreviewFragment.class);
        // The preview's model path names a file that was downloaded to disk.
        assertTrue(new java.io.File(preview.modelViewer.getModelPath()).exists());
        // Pressing help makes the helper container visible.
        preview.requireView().findViewById(unnamed.R.id.iv_help).performClick();
        assertEquals(android.view.View.VISIBLE, preview.requireView().findViewById(unnamed.R.id.model_helper_container).getVisibility());
    }

    @Test
    public void aModelWhoseFileIsGoneDoesNotOpen() throws Exception {
        Intent intent = new Intent(app, SceneActivity.class).putExtra("KEY_SCAN_ID", serve());
        SceneActivity screen = (controller = Robolectric.buildActivity(SceneActivity.class, intent).setup()).get();
        await(() -> screen.getContentLoader().getParentAnchor() != null
                && child(screen.getContentLoader().getParentAnchor(), named("model n")) != null);
        Node model = child(screen.getContentLoader().getParentAnchor(), named("model n"));
        // The part of the node's name after "model n" is the cache key; deleting that cached file
        // leaves the tap with nothing to open.
        new java.io.File(CacheManager.getLocalCachePath(model.getName().substring("model n".length()))).delete();

        tap(model);
        // No model preview fragment is added.
        assertEquals(null, shown(screen.getContentLoader().getArFragment(), ModelPreviewFragment.class));
    }
}
