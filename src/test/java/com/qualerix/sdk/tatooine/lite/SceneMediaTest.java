/*
 * Checks how SceneActivity places video, sound, carousel and occlusion entities, reusing
 * SceneContentTest's phone setup and helpers. serve builds a local server that answers every .png
 * path with a 20 x 10 photo and every other path with the scene JSON. Robolectric's MediaPlayer
 * shadow is told that every source is 5000 ms long and prepares after 10 ms. Videos and sounds
 * both appear as VideoNode children of the anchor, told apart by their x scale. Each test drives
 * the enter button, taps, camera moves or activity recreation through the main looper.
 */
package com.qualerix.sdk.tatooine.lite;

import static com.qualerix.sdk.tatooine.lite.SceneContentTest.await;
import static com.qualerix.sdk.tatooine.lite.SceneContentTest.child;
import static com.qualerix.sdk.tatooine.lite.SceneContentTest.named;
import static com.qualerix.sdk.tatooine.lite.SceneContentTest.shown;
import static com.qualerix.sdk.tatooine.lite.SceneContentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.VideoNode;
import com.qualerix.sdk.tatooine.lite.modelviewer.BannerPreviewFragment;
import com.qualerix.sdk.tatooine.lite.modelviewer.MediaPreviewFragment;
import com.qualerix.sdk.tatooine.lite.rbase.widget.bannerview.BannerViewPager;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.R_id;
import unnamed.Vector3;

/** A scene's videos, sounds, large screens and occlusion boxes are placed under the scene's anchor. */
@RunWith(RobolectricTestRunner.class)
public class SceneMediaTest {

    private HttpServer server;
    private ActivityController<SceneActivity> controller;
    private String host;
    private final Application app = RuntimeEnvironment.getApplication();

    /** A scene server on this machine with a video, a sound, a carousel of two pictures on a wall and an occlusion box. */
    private String serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        // A shared transform at (1,1,-2); the sound gets (4,0,0) by text replacement.
        String transform = "{'type':'transform','position':[1,1,-2],'scale':[1,1,1],'quaternion':[0,0,0,1]}";
        // tv is a 1.6 x 0.9 video screen and song plays audio s1. box is a 2 x 1 occlusion mesh
        // with depth 0.2, and wall's child frame is a carousel over m1 and m2 with a duration of
        // 2. whiteModelStatus is true.
        String scene = ("{'code':0,'msg':'ok','timestamp':1,'data':{'sceneId':'5','projectName':'Hall','assets':["
                + "{'id':'v1','type':'video','src':'HOST/clip.mp4','width':1280,'height':720},{'id':'tv','asset':'v1'},"
                + "{'id':'mv','type':'material','texture':'tv'},"
                + "{'id':'s1','type':'audio','src':'HOST/song.mp3'},"
                + "{'id':'i1','type':'image','src':'HOST/a.png','width':20,'height':10},{'id':'t1','asset':'i1'},"
                + "{'id':'m1','type':'material','texture':'t1'},"
                + "{'id':'i2','type':'image','src':'HOST/b.png','width':20,'height':10},{'id':'t2','asset':'i2'},"
                + "{'id':'m2','type':'material','texture':'t2'}],"
                + "'scene':{'settings':{'render':{'whiteModelStatus':true}},'entities':["
                + "{'id':'tv','enabled':true,'components':[" + transform + ",{'type':'mesh','materials':['mv'],'width':1.6,'height':0.9}]},"
                + "{'id':'song','enabled':true,'components':[" + transform.replace("1,1,-2", "4,0,0") + ",{'type':'audio','asset':'s1'}]},"
                + "{'id':'box','enabled':true,'components':[" + transform + ",{'type':'mesh-occlusion','depth':0.2,'width':2,'height':1}]},"
                + "{'id':'wall','enabled':true,'children':['frame'],'components':[" + transform
                + ",{'type':'mesh','materials':['m1'],'width':2,'height':1}]},"
                + "{'id':'frame','parent':'wall','enabled':true,'components':[{'type':'carousel','duration':2,"
                + "'width':2,'height':1,'materials':['m1','m2']}]}]}}}").replace("HOST", host);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Video and sound requests receive the scene JSON; the shadow player never reads those
            // bytes.
            byte[] body = path.endsWith(".png") ? photo.toByteArray() : scene.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return host + "/api/qrCode/5?sceneId=5";
    }

    @Before
    public void setUp() {
        SceneContentTest.arPhoneWithMemory(app);
        // The players know any video or sound, as a phone's media stack reads it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 10));
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
        if (server != null) server.stop(0);
    }

    private SceneActivity open() throws Exception {
        Intent intent = new Intent(app, SceneActivity.class).putExtra("KEY_SCAN_ID", serve());
        SceneActivity screen = (controller = Robolectric.buildActivity(SceneActivity.class, intent).setup()).get();
        // Waits only for the anchor; each test waits for its own nodes.
        await(() -> screen.getContentLoader().getParentAnchor() != null);
        return screen;
    }

    private static VideoNode video(Node anchor, float scale) {
        // Compares scales with ==; returns null while no matching node exists yet.
        return (VideoNode) child(anchor, n -> n instanceof VideoNode && n.getLocalScale().x == scale);
    }

    @Test
    public void aVideoPlaysWithItsPlayButtonAndOpensFullScreenWhenTapped() throws Exception {
        SceneActivity screen = open();
        Node anchor = screen.getContentLoader().getParentAnchor();
        // Waits until the video node has its two children attached, not merely until the node
        // exists.
        await(() -> video(anchor, 1.6f) != null && video(anchor, 1.6f).getChildren().size() == 2);
        VideoNode tv = video(anchor, 1.6f);
        screen.findViewById(R_id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After entering, the video node is enabled.
        assertTrue(tv.isEnabled());

        tap(tv);
        MediaPreviewFragment preview = shown(screen.getContentLoader().getArFragment(), MediaPreviewFragment.class);
        assertEquals(View.VISIBLE, preview.requireView().findViewById(R_id.media_video_view).getVisibility());
        // The tap is expected to leave k() true and the node itself hidden.
        assertTrue(tv.k());
        assertFalse(tv.isEnabled());
    }

    @Test
    public void aSoundPlaysFromItsPlace() throws Exception {
        SceneActivity screen = open();
        Node anchor = screen.getContentLoader().getParentAnchor();
        await(() -> video(anchor, 0.01f) != null);
        VideoNode song = video(anchor, 0.01f);
        // The scene's x of 4 becomes a local x of -4.
        assertEquals(-4f, song.getLocalPosition().x, 0f);
        // The sound player is set to loop.
        assertTrue(song.getPlayer().isLooping());
        // Entering alone does not start the sound.
        screen.findViewById(R_id.btn_enter).performClick();
        // Off to the user's side, it is silent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(song.getPlayer().isPlaying());

        // The user walks up to the sound: the scene's frames find it in the middle of the view and play it.
        Node camera = screen.getContentLoader().getArFragment().getArSceneView().getScene().getCamera();
        // Puts the camera 1 m along z from the sound's world position. await keeps frames running
        // until the check starts playback.
        camera.setWorldPosition(Vector3.add(song.getWorldPosition(), new Vector3(0f, 0f, 1f)));
        await(() -> song.getPlayer().isPlaying());
    }

    @Test
    public void aWallOfPicturesTurnsItsPagesOnceEntered() throws Exception {
        SceneActivity screen = open();
        Node anchor = screen.getContentLoader().getParentAnchor();
        await(() -> child(anchor, named("banner")) != null);
        View wall = ((ViewRenderable) child(anchor, named("banner")).getRenderable()).getView();
        BannerViewPager<?> pager = wall.findViewById(R_id.banner);
        // The carousel starts on its first page.
        assertEquals(0, pager.getCurrentItem());

        screen.findViewById(R_id.btn_enter).performClick();
        // Three seconds covers one 2-second page interval, so the pager moves on exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
    }

    /** A wall's full-screen preview comes back with its pages and page when the screen is made again (the device turned). */
    @Test
    public void aWallsPreviewSurvivesTheScreenMadeAgain() throws Exception {
        SceneActivity screen = open();
        Node anchor = screen.getContentLoader().getParentAnchor();
        await(() -> child(anchor, named("banner")) != null);
        BannerViewPager<?> wall = ((ViewRenderable) child(anchor, named("banner")).getRenderable()).getView().findViewById(R_id.banner);
        screen.findViewById(R_id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Clicks the pager's second child view once the pager has reached page 1.
        wall.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BannerViewPager<?> pages = (BannerViewPager<?>) ((ViewGroup) shown(screen.getContentLoader().getArFragment(),
                BannerPreviewFragment.class).requireView()).getChildAt(0);
        assertEquals(1, pages.getCurrentItem());

        // Recreation builds a new activity, so the preview is looked up again through
        // controller.get().
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        BannerViewPager<?> again = (BannerViewPager<?>) ((ViewGroup) shown(controller.get().getContentLoader().getArFragment(),
                BannerPreviewFragment.class).requireView()).getChildAt(0);
        // The rebuilt preview still has both pages and the same current page.
        assertEquals(2, again.getChildCount());
        assertEquals(1, again.getCurrentItem());
    }

    @Test
    public void anOcclusionBoxHidesWhatIsBehindIt() throws Exception {
        SceneActivity screen = open();
        Node anchor = screen.getContentLoader().getParentAnchor();
        await(() -> child(anchor, n -> n.getRenderable() instanceof ModelRenderable) != null);
        Node box = child(anchor, n -> n.getRenderable() instanceof ModelRenderable);
        // The box's width of 2 becomes its x scale.
        assertEquals(2f, box.getLocalScale().x, 0f);
        // The box is expected at render priority 3, with a material set on its first submesh.
        assertEquals(3, ((ModelRenderable) box.getRenderable()).getRenderPriority());
        assertNotNull(box.getRenderableInstance().getMaterial(0, 0));
    }
}
