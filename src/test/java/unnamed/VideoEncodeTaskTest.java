/*
 * Runs the video encoder under Robolectric and checks its answers through a latch-backed listener.
 * The test puts a one-byte libMediaEncode.so in a folder and makes that folder the app's native
 * library directory. It then swaps DynamicSoManager's private loader for a proxy that answers null
 * to every call. Each case then runs either VideoEncodeTask directly (encode) or the IM module's
 * transcodeVideo (transcode), and both feed the same Answer. The original loader is put back in a
 * finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalkbase.dso.DynamicSoManager;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoEncodeTaskTest {

    /** The task's answer: the output file's name and words, or the error's code and reason. */
    private static final class Answer implements ApiEventListener<String> {
        /**
         * Counted down once by whichever callback fires first, which releases await.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        /**
         * Written by the callbacks. It stays null if neither fires before await gives up.
         */
        private String text;

        @Override
        public void onDataReceived(String out) {
            // Joins the output file's name and its text with one space. For example, an output
            // file encoded_clip.mp4 holding "frames" gives "encoded_clip.mp4 frames".
            text = new File(out).getName() + " " + FileHelper.readString(new File(out));
            done.countDown();
        }

        @Override
        public void onException(String code, String reason) {
            // Failures become "code reason", such as "404 mInputUrl is null", so they compare as
            // plain strings too.
            text = code + " " + reason;
            done.countDown();
        }

        /**
         * Progress is ignored, because only the final outcome is asserted.
         */
        @Override
        public void onProgress(Object data, int progress) {
        }

        String await() throws InterruptedException {
            // The boolean from await is not checked, so after five seconds with no callback this
            // returns null and the assertion fails on the mismatch.
            done.await(5, TimeUnit.SECONDS);
            return text;
        }
    }

    private static String encode(String path, MessageImpl message) throws Exception {
        Answer answer = new Answer();
        // The task is built and started in one step, and its only link back to the test is the
        // Answer.
        new VideoEncodeTask(path, message, answer).encodeVideo();
        return answer.await();
    }

    /** The IM module's transcoder (a circle post's video) hands the file to the encoder. */
    private static String transcode(String path) throws Exception {
        final Answer answer = new Answer();
        // Adapts the IM Callback to the same Answer, so transcode and encode produce strings of
        // the same shape. The trailing 0.5 is passed through unchanged.
        IMInterface.getInstance().transcodeVideo(path, new Callback<String>() {
            @Override
            public void onSuccess(String out) {
                answer.onDataReceived(out);
            }

            @Override
            public void onException(String code, String reason) {
                answer.onException(code, reason);
            }

            @Override
            public void onProgress(String data, int progress) {
            }
        }, 0.5);
        return answer.await();
    }

    /** On a device with the encoder's libraries, a video message's file is re-encoded into the encode folder and the output handed back; a task without an input fails at once. */
    @Test
    public void encodesTheVideoOfAMessage() throws Exception {
        File libs = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lib");
        libs.mkdirs();
        Files.write(new File(libs, "libMediaEncode.so").toPath(), new byte[]{1});
        // Points the application's nativeLibraryDir at the folder holding the one-byte file, so a
        // file of that name exists there.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = libs.getPath();
        Field loader = DynamicSoManager.class.getDeclaredField("loader");
        loader.setAccessible(true);
        Object systemLoader = loader.get(DynamicSoManager.getInstance());
        // Proxy can only implement interfaces, so this needs the loader field's type to be an
        // interface. Every method on the replacement returns null.
        loader.set(DynamicSoManager.getInstance(), Proxy.newProxyInstance(loader.getType().getClassLoader(),
                new Class<?>[]{loader.getType()}, (proxy, method, args) -> null));
        try {
            File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
            Files.write(clip.toPath(), "frames".getBytes(StandardCharsets.UTF_8));
            MessageImpl message = new MessageImpl(new MessageContent.CommonVideoContent(clip.getPath(), 6, 1920, 1080, 30), 70002L);

            // Expects the output's name to be the input's name prefixed with "encoded_", and its
            // text to equal the input's "frames".
            assertEquals("encoded_clip.mp4 frames", encode(clip.getPath(), message));
            // An empty input path fails with code 404 rather than producing a file.
            assertEquals("404 mInputUrl is null", encode("", message));
            File post = new File(RuntimeEnvironment.getApplication().getCacheDir(), "post.mp4");
            Files.write(post.toPath(), "walk".getBytes(StandardCharsets.UTF_8));
            // The transcode route must give the same "encoded_" naming and the same content as a
            // direct encode.
            assertEquals("encoded_post.mp4 walk", transcode(post.getPath()));
        } finally {
            // DynamicSoManager.getInstance() is shared, so the real loader is restored even when
            // an assertion above fails.
            loader.set(DynamicSoManager.getInstance(), systemLoader);
        }
    }
}
