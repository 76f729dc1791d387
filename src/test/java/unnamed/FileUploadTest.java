/*
 * Uploads files through FileUtils2 and checks what reaches a recording listener. Result keeps the
 * last response, error code and progress. settle waits for the upload work by running an empty
 * task on the shared executor and then draining the main looper, so callbacks posted there run
 * before the checks. The media id from a successful upload is resolved back to a URL whose local
 * path must hold the file's bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.upload.UploadListener;
import com.selrovel.protocol.media.MediaIdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A file uploaded through FileUtils2 lands on the media server and gets a media id. */
@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {

    /**
     * The fields start at null and 0, so a callback that never arrives leaves them at those
     * values.
     */
    static class Result implements UploadListener<UploadResponse> {
        UploadResponse response;
        int code;
        int progress;

        @Override public void onSuccess(UploadResponse r) { response = r; }
        @Override public void onProgress(long total, long sent, int p) { progress = p; }
        @Override public void onException(int c, String reason) { code = c; }
    }

    private static void settle() throws Exception {
        // get() blocks until the empty task has run on the executor; the main looper is idled
        // after that so callbacks posted to the main thread are delivered.
        WKManager.getExecutor().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadedFileGetsAMediaIdThatLeadsBackToIt() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "minutes.txt");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("meeting minutes".getBytes(StandardCharsets.UTF_8));
        }
        Result r = new Result();

        FileUtils2.uploadFile(f.getPath(), r);
        settle();

        assertNotNull(r.response);
        // The last progress reported must be 100.
        assertEquals(100, r.progress);
        // The media id must convert back to exactly the URL the response gave.
        String url = MediaIdManager.transferToHttpUrl(r.response.getMediaId());
        assertEquals(r.response.getUrl(), url);
        assertTrue(url.contains("/media-server/conf/"));
        // substring(7) drops the URL's first seven characters, leaving a path that is opened as a
        // local file.
        assertEquals("meeting minutes", new String(Files.readAllBytes(new File(url.substring(7)).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aMissingFileIsRefused() throws Exception {
        Result r = new Result();

        // A path that does not exist is reported through onException with code 400 and gives no
        // response.
        FileUtils2.uploadFile("/no/such/file.png", r);
        settle();

        assertEquals(400, r.code);
    }
}
