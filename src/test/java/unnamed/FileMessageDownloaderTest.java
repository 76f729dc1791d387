/*
 * Tests downloading a file message's attachment. The run helper starts the downloader on a message
 * list and blocks for up to five seconds on a latch that either callback counts down. It turns the
 * outcome into one string: on success, each result's file type, file name and file text; on
 * failure, the code and reason. Before the download, the test stores a real file on the media
 * server so there is something to fetch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalkim.base.model.MediaDownloadResult;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;
import com.selrovel.protocol.media.MediaId;
import com.selrovel.protocol.media.MediaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FileMessageDownloaderTest {

    private static String run(List<Message> messages) throws Exception {
        // A one-element array lets the anonymous callback hand its string back; the latch's
        // countDown before await returns makes that write visible to the waiting thread.
        final String[] answer = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        new FileMessageDownloader(messages).execute(new Callback<List<MediaDownloadResult>>() {
            @Override
            public void onSuccess(List<MediaDownloadResult> results) {
                StringBuilder b = new StringBuilder();
                for (MediaDownloadResult r : results) {
                    // Each result adds its type, a space, the file name, a space and then the
                    // file's text, so one result gives "FILE plan.txt week plan".
                    b.append(r.fileType).append(' ').append(new File(r.filePath).getName()).append(' ');
                    b.append(FileHelper.readString(new File(r.filePath)));
                }
                answer[0] = b.toString();
                done.countDown();
            }

            @Override
            public void onException(String code, String reason) {
                answer[0] = code + " " + reason;
                done.countDown();
            }

            @Override
            public void onProgress(List<MediaDownloadResult> data, int progress) {
            }
        });
        // The await result is ignored; if time runs out, answer[0] stays null and the caller's
        // assertEquals fails on null.
        done.await(5, TimeUnit.SECONDS);
        return answer[0];
    }

    /** A file message's attachment, kept on the media server, is saved under its own name in the download folder; a non-file message is refused. */
    @Test
    public void downloadsTheFileOfAFileMessage() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.txt");
        Files.write(source.toPath(), "week plan".getBytes(StandardCharsets.UTF_8));
        // Stores the file on the media server under a folder in the cache directory; the returned
        // id's URL goes into the message content.
        MediaId stored = MediaServer.store(source, new File(RuntimeEnvironment.getApplication().getCacheDir(), "media-server"));
        // The file content carries the stored URL, the file size, a "docs/plan.txt" path and a
        // code; the expected saved name is plan.txt.
        Message file = new MessageImpl(new MessageContent.FileContent(stored.getUrl(), source.length(), "docs/plan.txt", "code-1"), 70002L);

        // A null entry comes before the file message, and the expected answer holds just one
        // result, so the null adds nothing.
        assertEquals("FILE plan.txt week plan", run(Arrays.asList(null, file)));
        // A text message fails through onException with code 408 and reason "message content is
        // not file".
        assertEquals("408 message content is not file", run(Arrays.asList(new MessageImpl(new MessageContent.TextContent("hi"), 70002L))));
    }
}
