/*
 * Drives the static LiveRpcCalls methods against the live server the tests reach, collecting each
 * reply in an Answer. Answer.await pumps the main looper and sleeps until a reply arrives or about
 * 20 seconds pass, so replies posted to the main thread are delivered. The anchor test is one
 * ordered scenario on "room-1": add two anchors, list them, remove one, list again, then try an
 * invalid add. The punch-task test needs no waiting because the bad request is refused without a
 * reply from the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.avbase.idl.model.CreatePunchTaskReqModel;
import com.alibaba.android.avbase.idl.model.CreatePunchTaskRspModel;
import com.alibaba.android.dingtalk.live.idl.models.AnchorModel;
import com.alibaba.android.dingtalk.live.idl.models.ListAnchorReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.AnchorObject;
import com.alibaba.android.dingtalk.live.rpc.model.ListAnchorRspObject;
import com.alibaba.wukong.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The live RPC calls reach the live server: a room's anchors are added, listed and removed; bad requests never leave. */
@RunWith(RobolectricTestRunner.class)
public class LiveRpcCallsTest {

    /** Collects one answer: the result, or "code reason" of a failure. */
    private static final class Answer<T> implements Callback<T> {
        T result;
        String error;
        /**
         * Set by either callback, and await's loop stops on it.
         */
        boolean done;

        @Override
        public void onSuccess(T r) {
            result = r;
            done = true;
        }

        @Override
        public void onException(String code, String reason) {
            error = code + " " + reason;
            done = true;
        }

        @Override
        public void onProgress(T data, int progress) {
        }

        Answer<T> await() throws InterruptedException {
            // At most 2000 rounds of 10 ms, about 20 seconds. If no reply comes, the Answer is
            // returned with result and error both null.
            for (int i = 0; i < 2000 && !done; i++) {
                // Runs any callbacks posted to the main looper before checking done again.
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return this;
        }
    }

    private static AnchorModel anchor(long uid, String nick) {
        AnchorModel a = new AnchorModel();
        a.uid = uid;
        a.nick = nick;
        return a;
    }

    private static List<AnchorObject> list(String roomId) throws InterruptedException {
        ListAnchorReqModel req = new ListAnchorReqModel();
        req.roomId = roomId;
        Answer<ListAnchorRspObject> listed = new Answer<>();
        LiveRpcCalls.listAnchors2(req, listed);
        ListAnchorRspObject rsp = listed.await().result;
        // isEnd must be true, so one page holds every anchor of the room and the helper returns
        // just that page.
        assertTrue(rsp.isEnd);
        return rsp.anchors;
    }

    @Test
    public void anchorsOfARoomOnTheLiveServer() throws InterruptedException {
        Answer<List<AnchorObject>> added = new Answer<>();
        LiveRpcCalls.addAnchors2("room-1", List.of(anchor(11, "Ann"), anchor(12, "Bo")), added);
        assertEquals(2, added.await().result.size());

        // The listing keeps the order the anchors were added in, so index 1 is "Bo".
        assertEquals("Bo", list("room-1").get(1).nick);

        Answer<Void> removed = new Answer<>();
        // Anchors are removed by uid; removing 11 leaves only 12.
        LiveRpcCalls.delAnchors2("room-1", List.of(11L), removed);
        removed.await();
        List<AnchorObject> left = list("room-1");
        assertEquals(1, left.size());
        assertEquals(12L, left.get(0).uid);

        // An anchor without a user is refused by the server.
        Answer<List<AnchorObject>> refused = new Answer<>();
        // A uid of 0 is refused, and the error text starts with the code "400".
        LiveRpcCalls.addAnchors2("room-1", List.of(anchor(0, "Nobody")), refused);
        assertTrue(refused.await().error.startsWith("400"));
    }

    @Test
    public void aPunchTaskWithoutRoomIsNotSent() {
        Answer<CreatePunchTaskRspModel> answer = new Answer<>();
        // Read without await: an empty request is answered at once with code "0" and reason
        // "invalid params".
        LiveRpcCalls.createPunchTask2(new CreatePunchTaskReqModel(), answer);
        assertEquals("0 invalid params", answer.error);
    }
}
