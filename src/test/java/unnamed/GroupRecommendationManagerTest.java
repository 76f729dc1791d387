/*
 * Checks the group recommendation manager against groups made through the IM conversation service.
 * Similar groups come back ranked by how many of the given users they share. Groups unpinned after
 * being pinned are listed by id. An empty user list ends in an error code. Each test hands the
 * manager a Result listener and then reads what it recorded, so the assertions assume the listener
 * was called before the manager's method returned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Group recommendations asked of the server through the RPC client, answered from the IM store. */
@RunWith(RobolectricTestRunner.class)
public class GroupRecommendationManagerTest {

    /**
     * Records whichever callback fires: answered turns true on data or on an exception, and
     * progress reports are ignored.
     */
    static class Result<V> implements ApiEventListener<V> {
        V data;
        String code;
        boolean answered;

        @Override public void onDataReceived(V d) { data = d; answered = true; }
        @Override public void onException(String c, String r) { code = c; answered = true; }
        @Override public void onProgress(Object d, int p) { }
    }

    /**
     * Returns the conversation out of a one-slot array filled by the callback, so it gives null
     * unless onSuccess has run before createConversation returns; failures are dropped.
     */
    private static Conversation group(String title, Long... uids) {
        final Conversation[] out = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { out[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, title, null, Conversation.TYPE_GROUP, uids);
        return out[0];
    }

    @Test
    public void similarGroupsAreThoseSharingTheMostMembers() {
        // "both" shares 61001 and 61002 with the query, "one" shares only 61002, and "none" shares
        // nobody, so two groups are expected with "both" first.
        Conversation two = group("both", 61001L, 61002L);
        Conversation one = group("one", 61002L, 61003L);
        group("none", 61009L);
        Result<List<Conversation>> r = new Result<>();

        GroupRecommendationManager.getInstance().getSimilarGroups(Arrays.asList(61001L, 61002L), r);

        assertEquals(2, r.data.size());
        assertEquals(two.conversationId(), r.data.get(0).conversationId());
        assertEquals(one.conversationId(), r.data.get(1).conversationId());
        assertEquals("both", r.data.get(0).title());
    }

    @Test
    public void groupsWhosePinWasCancelledAreListed() {
        Conversation g = group("was pinned", 62001L);
        // Pinning and then unpinning the group is what puts its id in the cancelled-pin list.
        g.stayOnTop(true, null);
        g.stayOnTop(false, null);
        Result<List<String>> r = new Result<>();

        GroupRecommendationManager.getInstance().getCancelTopGroups(r);

        assertTrue(r.data.contains(g.conversationId()));
    }

    @Test
    public void noUsersGivesTheUnknownError() {
        Result<List<Conversation>> r = new Result<>();

        GroupRecommendationManager.getInstance().getSimilarGroups(Collections.<Long>emptyList(), r);

        // An empty user list is reported through onException with code "0", and no data is
        // delivered.
        assertEquals("0", r.code);
        assertNull(r.data);
    }
}
