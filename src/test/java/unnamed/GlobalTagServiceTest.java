/*
 * Tests the tag service singleton against the local tag server. recorder turns each answer into
 * one entry: tag codes separated by spaces on success, or "error " plus the reason on failure. The
 * ordered list therefore shows each call's result. Idling the main looper delivers the callbacks
 * before each check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.wukong.Callback;
import com.selrovel.protocol.android.server.GlobalTagServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlobalTagServiceTest {

    private final List<String> answers = new ArrayList<>();

    private Callback<List<GlobalTag>> recorder() {
        // onSuccess joins the codes with spaces and trims the trailing one; an empty list would
        // record "".
        return new ResultCallback<List<GlobalTag>>() {
            @Override
            public void onSuccess(List<GlobalTag> tags) {
                StringBuilder codes = new StringBuilder();
                for (GlobalTag tag : tags) {
                    codes.append(tag.code).append(' ');
                }
                answers.add(codes.toString().trim());
            }

            @Override
            public void onException(String code, String reason) {
                answers.add("error " + reason);
            }
        };
    }

    /**
     * The first sync stores the server's tags locally and marks them synced; later reads answer
     * from the local store, picking tags by code; asking for no codes is refused.
     */
    @Test
    public void syncsTagsOnceAndAnswersLocally() {
        GlobalTagServer.addTag("urgent", "Urgent");
        GlobalTagServer.addTag("client", "Client");

        GlobalTagService.getInstance().syncAllTags(recorder());
        // Idling runs the callbacks that were posted to the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("urgent client"), answers);
        assertTrue(GlobalTagService.getInstance().isGlobalTagSynced());

        // "later" is added on the server only after the sync; asking for client and later answers
        // just "client", so reads come from the local store.
        GlobalTagServer.addTag("later", "Later");
        GlobalTagService.getInstance().getTags(Arrays.asList("client", "later"), recorder());
        // An empty code list is answered through onException with "param: tagCodes is null".
        GlobalTagService.getInstance().getTags(new ArrayList<>(), recorder());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("urgent client", "client", "error param: tagCodes is null"), answers);
    }
}
