/*
 * Opens the scene screen with a link to a local HTTP server built by serve, then waits with await
 * until the screen reacts: the scene is named and entered, entered and closed by itself, its
 * anchor photo is placed, or an error dialog appears. Each test starts on a phone prepared by
 * ArPhone.make. Between tests the scene content in ArStateHolder is shared static state, so
 * tearDown destroys the screen, stops the server and clears it.
 */
package com.qualerix.sdk.tatooine.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualerix.sdk.tatooine.lite.api.TatooineLite;
import com.qualerix.sdk.tatooine.lite.api.local.TestApi;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.R_id;

/** The scene screen asks the scene server at the scanned link for its scene, shows it and lets the user enter, or tells why not. */
@RunWith(RobolectricTestRunner.class)
public class SceneScreenTest {

    /**
     * Set by serve, one server per test; tearDown stops it when set.
     */
    private HttpServer server;
    /**
     * Set by open so tearDown can destroy the screen the test left running.
     */
    private ActivityController<SceneActivity> controller;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A scene server on this machine that answers the scene request with the given scene format
     * reply (where "HOST" stands for its own address) and /anchor.png with a small photo.
     */
    private String serve(String reply) throws Exception {
        // Port 0 lets the system pick a free port, read back on the next line, so tests never
        // depend on a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A blank 40x30 bitmap compressed as PNG gives real image bytes for the anchor photo
        // download.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().equals("/anchor.png") ? photo.toByteArray()
                    : reply.replace("HOST", host).getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent before the body is written; close then ends the
            // exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // This link is what the screen receives as the scanned link; the handler never checks its
        // path or sceneId.
        return host + "/api/qrCode/7?sceneId=7";
    }

    @Before
    public void arPhone() {
        // Each test needs an AR-capable phone; the last test then deletes the AR engine package
        // from it.
        ArPhone.make(app);
    }

    @After
    public void tearDown() {
        // A screen left open would still hear the next test's scene events and fetch its anchor photo too.
        if (controller != null) controller.destroy();
        // stop(0) stops without waiting for open exchanges.
        if (server != null) server.stop(0);
        // Clearing the static scene content keeps one test's scene from satisfying the next test's
        // await on getSceneContent.
        ArStateHolder.setSceneContent(null);
    }

    private SceneActivity open(String link) {
        Intent intent = new Intent(app, SceneActivity.class).putExtra("KEY_SCAN_ID", link);
        // setup runs create, start and resume; the controller is kept for tearDown.
        return (controller = Robolectric.buildActivity(SceneActivity.class, intent).setup()).get();
    }

    /**
     * Polls up to 400 times with 50 ms sleeps, about 20 seconds, draining the main looper after
     * each sleep so callbacks posted from network threads run; the final assert fails the test if
     * the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String dialogText() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown; otherwise the text of the latest dialog's message
        // view.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theScannedSceneIsFetchedNamedAndEntered() throws Exception {
        // Clears any pose left by an earlier test so the later await waits for this test's anchor.
        ArPoseTracker.clear();
        SceneActivity screen = open(serve("{'code':0,'msg':'ok','timestamp':1,'data':{'sceneId':'7','projectName':'Hall',"
                + "'scene':{'entities':[]}}}"));
        TextView name = screen.findViewById(R_id.tv_scene_name);
        await(() -> "Hall".contentEquals(name.getText()));
        // The fetched scene is also held in ArStateHolder, carrying the sceneId from the reply's
        // data.
        assertEquals("7", ArStateHolder.getSceneContent().getSceneId());

        View enter = screen.findViewById(R_id.btn_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        // One simulated second lets the delayed work after the click run, after which the
        // preparation view is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, screen.findViewById(R_id.res_pre_handle).getVisibility());
        // With no map, the scene is anchored below and in front of where the user stands.
        await(() -> ArPoseTracker.INSTANCE.getLastPose() != null);
        assertArrayEquals(new float[] {0f, -1.35f, -1f}, ArPoseTracker.INSTANCE.getLastPose().getTranslation(), 1e-5f);
    }

    @Test
    public void withTheHostsAutoTestOnTheSceneEntersByItselfAndClosesTenSecondsLater() throws Exception {
        TestApi testApi = TatooineLite.getInstance().getTestApi();
        // Auto test is a switch on the shared SDK instance; the finally block turns it off so
        // later tests must enter by hand.
        testApi.setAutoTest(true);
        try {
            // This reply has no msg or projectName, and the screen still proceeds.
            SceneActivity screen = open(serve("{'code':0,'timestamp':1,'data':{'sceneId':'7','scene':{'entities':[]}}}"));
            await(() -> ArStateHolder.getSceneContent() != null);
            // No click is made: one simulated second after the scene arrives, the screen has
            // already entered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.GONE, screen.findViewById(R_id.res_pre_handle).getVisibility());
            await(screen::isFinishing);
        } finally {
            testApi.setAutoTest(false);
        }
    }

    @Test
    public void inAMappedSceneTheAnchorPhotoGuidesTheUser() throws Exception {
        // 'HOST/anchor.png' becomes this server's own photo URL, so the same handler serves the
        // mapped scene's anchor photo.
        SceneActivity screen = open(serve("{'code':0,'timestamp':1,'data':{'sceneId':'8','projectName':'Map',"
                + "'mapDetail':{'anchorUrl':'HOST/anchor.png'},'scene':{'entities':[]}}}"));
        await(() -> ArStateHolder.getSceneContent() != null);
        // An extra drain lets the screen finish showing the scene before enter is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R_id.btn_enter).performClick();
        ImageView photo = screen.findViewById(R_id.img_big_best_recognition_photo);
        // The downloaded photo is placed when the screen next draws, so the test draws while waiting.
        await(() -> {
            photo.getViewTreeObserver().dispatchOnPreDraw();
            return photo.getDrawable() != null;
        });
        assertEquals(View.VISIBLE, photo.getVisibility());
        // The small reference text is shown together with the photo.
        assertEquals(View.VISIBLE, screen.findViewById(R_id.tv_best_location_ref_small).getVisibility());
    }

    @Test
    public void aMissingSceneIsToldAndClosesTheScreen() throws Exception {
        // A nonzero code with no data makes the screen show the scene_not_exist message.
        SceneActivity screen = open(serve("{'code':20000,'msg':'no such scene'}"));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app.getString(unnamed.R_string.scene_not_exist), dialogText());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutTheArEngineTheScreenOffersToTryAgain() {
        // No server is started: with the AR engine package removed, one drain after opening shows
        // the network_error message.
        shadowOf(app.getPackageManager()).deletePackage("com.google.ar.core");
        open("https://qualerix.com/api/qrCode/7");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(unnamed.R_string.network_error), dialogText());
    }
}
