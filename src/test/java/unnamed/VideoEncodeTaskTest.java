package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalkbase.dso.DynamicSoManager;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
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

    private static String encode(String path, MessageImpl message) throws Exception {
        final String[] answer = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        new VideoEncodeTask(path, message, new ApiEventListener<String>() {
            @Override
            public void onDataReceived(String out) {
                answer[0] = new File(out).getName() + " " + FileHelper.readString(new File(out));
                done.countDown();
            }

            @Override
            public void onException(String code, String reason) {
                answer[0] = code + " " + reason;
                done.countDown();
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        }).encodeVideo();
        done.await(5, TimeUnit.SECONDS);
        return answer[0];
    }

    /** On a device with the encoder's libraries, a video message's file is re-encoded into the encode folder and the output handed back; a task without an input fails at once. */
    @Test
    public void encodesTheVideoOfAMessage() throws Exception {
        File libs = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lib");
        libs.mkdirs();
        Files.write(new File(libs, "libMediaEncode.so").toPath(), new byte[]{1});
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = libs.getPath();
        Field loader = DynamicSoManager.class.getDeclaredField("loader");
        loader.setAccessible(true);
        Object systemLoader = loader.get(DynamicSoManager.getInstance());
        loader.set(DynamicSoManager.getInstance(), Proxy.newProxyInstance(loader.getType().getClassLoader(),
                new Class<?>[]{loader.getType()}, (proxy, method, args) -> null));
        try {
            File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
            Files.write(clip.toPath(), "frames".getBytes(StandardCharsets.UTF_8));
            MessageImpl message = new MessageImpl(new MessageContent.CommonVideoContent(clip.getPath(), 6, 1920, 1080, 30), 70002L);

            assertEquals("encoded_clip.mp4 frames", encode(clip.getPath(), message));
            assertEquals("404 mInputUrl is null", encode("", message));
        } finally {
            loader.set(DynamicSoManager.getInstance(), systemLoader);
        }
    }
}
