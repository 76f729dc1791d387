package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.selrovel.protocol.media.MediaServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The noise suppression model: downloaded from the media server, then handed to the conference's audio processing. */
@RunWith(RobolectricTestRunner.class)
public class NoiseSuppressManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));

    @After
    public void endConference() {
        session.terminate();
    }

    /** Waits until the background lane has run what was queued before. */
    private static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static String audioConfig(ConfSession session) {
        return session.getMcsClient().getClient().getAudioProcessingCtl().getClientAudioConfig();
    }

    /** The model downloaded under files/voip is the path the conference's audio processing gets. */
    @Test
    public void downloadedModelReachesTheConference() throws Exception {
        File model = folder.newFile("model.bin");
        Files.write(model.toPath(), "weights".getBytes(StandardCharsets.UTF_8));
        String mediaId = MediaServer.store(model, folder.newFolder("media")).getId();

        NoiseSuppressManager manager = new NoiseSuppressManager();
        manager.downloadNoiseSuppressModel(mediaId);
        drain();
        File downloaded = new File(manager.voipDirectory, "audio_models");
        assertEquals("weights", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));

        manager.applyNoiseSuppressConfig(session);
        drain();
        assertEquals(downloaded.getAbsolutePath(), new JSONObject(audioConfig(session)).getString("modelPath"));
    }

    /** An id the media server never issued downloads nothing, and with nothing downloaded nothing is pushed. */
    @Test
    public void unknownMediaIdPushesNothing() throws Exception {
        NoiseSuppressManager manager = new NoiseSuppressManager();
        manager.downloadHbalSo("@unknown");
        drain();
        manager.applyNoiseSuppressConfig(session);
        drain();
        assertNull(audioConfig(session));
    }
}
