/*
 * Checks that the image-decoder launch task has run and wires failure logging into the image
 * loader. The test asks the loader for a file that was never created under the cache directory. It
 * then polls for a log line under the "img/img" tag that holds an error code and the file's path.
 * Each pass sleeps briefly and idles the main looper, so work posted from the loader's background
 * threads gets to run.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.alibaba.android.rimet.MainApplication;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** The start's image-decoder task: an image that fails to load is logged with its error. */
@RunWith(RobolectricTestRunner.class)
public class DoraemonDecoderInitTaskTest {

    @Test
    public void aMissingImageIsLogged() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The application's launch tasks must have completed this task by the time the test runs.
        assertTrue(app.getLaunchTasks().getDone().contains("DoraemonDecoderInitTask"));

        // Nothing writes this file, so loading it must fail.
        File notAnImage = new File(app.getCacheDir(), "missing.png");
        ((ImageMagician) Doraemon.getArtifact("IMAGE")).setImageDrawable(new ImageView(app), notAnImage.getAbsolutePath(), null);
        boolean logged = false;
        // Polls for up to 1000 × 20 ms = 20 s and stops as soon as the log line appears.
        for (int i = 0; i < 1000 && !logged; i++) {
            Thread.sleep(20);
            // Idling runs anything the loader posted to the main thread, including the error
            // report.
            ShadowLooper.idleMainLooper();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("img/img")) {
                logged |= item.msg.contains("ImageMagician errCode:") && item.msg.contains(notAnImage.getAbsolutePath());
            }
        }
        assertTrue(logged);
    }
}
