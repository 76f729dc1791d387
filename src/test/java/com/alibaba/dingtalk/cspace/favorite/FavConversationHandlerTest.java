package com.alibaba.dingtalk.cspace.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J-E-31, the favourites' conversation lookups: cached ones at once, an empty key as none. */
@RunWith(RobolectricTestRunner.class)
public class FavConversationHandlerTest {

    @Test
    public void cachedConversationIsAnsweredAtOnceAndAnEmptyKeyWithNone() {
        FavConversationHandler handler = FavConversationHandler.getInstance();
        Conversation team = new ConversationImpl("cid_team", 2, "Team", null, 1L, 0L);
        handler.conversations.put("cid_team", team);
        List<Conversation> answers = new ArrayList<>();

        handler.getConversation2("cid_team", 2, answers::add);
        handler.getConversation2("", 2, answers::add);

        assertEquals(2, answers.size());
        assertSame(team, answers.get(0));
        assertNull(answers.get(1));
    }
}
