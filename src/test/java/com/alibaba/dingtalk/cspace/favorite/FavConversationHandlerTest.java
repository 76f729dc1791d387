/*
 * Checks how FavConversationHandler answers conversation lookups. A group conversation is first
 * created through the IM ConversationService, then its id is looked up twice, and an empty and an
 * unknown id are looked up once each. A method-reference listener appends each answer to got. The
 * list's size after each call shows whether an answer came at once or only after the main looper
 * was drained.
 */
package com.alibaba.dingtalk.cspace.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Favourites find the conversation of a saved item through the IM service, once, then cached. */
@RunWith(RobolectricTestRunner.class)
public class FavConversationHandlerTest {

    /**
     * JUnit makes a new test instance per test method, so got starts empty in each test.
     */
    private final List<Conversation> got = new ArrayList<>();
    private final FavConversationHandler.GetConversationListener listener = got::add;

    private static Conversation storedGroup(String title) {
        final Conversation[] out = new Conversation[1];
        // out[0] is read right after createConversation returns, so this expects onSuccess to run
        // within that call. Otherwise it returns null, and the caller's conversationId() throws.
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { out[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, title, null, Conversation.TYPE_GROUP, 40001L);
        return out[0];
    }

    @Test
    public void conversationIsFetchedThenServedFromTheCache() {
        Conversation group = storedGroup("saved from");
        FavConversationHandler handler = FavConversationHandler.getInstance();

        handler.getConversation2(group.conversationId(), 2, listener);
        // The first lookup is posted, so nothing has answered yet.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertSame(group, got.get(0));

        // The second lookup for the same id answers within the call, with the same instance as
        // before.
        handler.getConversation2(group.conversationId(), 3, listener);
        assertEquals(2, got.size());
        assertSame(group, got.get(1));
    }

    @Test
    public void unknownOrEmptyIdsGiveNull() {
        FavConversationHandler handler = FavConversationHandler.getInstance();

        // An empty id answers null at once, without waiting for the looper.
        handler.getConversation2("", 2, listener);
        assertEquals(1, got.size());
        assertNull(got.get(0));

        // An id the service does not know answers null too, but only after the looper is drained.
        handler.getConversation2("no-such-chat", 2, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        assertNull(got.get(1));
    }
}
