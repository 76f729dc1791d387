package com.alibaba.dingtalk.cspace.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.wukong.im.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J-E-31 (conversation lookup for favorites): an empty cid answers null at once; listeners are keyed by cid and type. */
@RunWith(RobolectricTestRunner.class)
public class FavConversationHandlerTest {

    @Test
    public void emptyCidAnswersNull() {
        FavConversationHandler handler = FavConversationHandler.getInstance();
        final boolean[] called = {false};
        final Conversation[] got = {null};
        handler.getConversation2("", 1, new FavConversationHandler.GetConversationListener() {
            @Override
            public void getConversation(Conversation conversation) {
                called[0] = true;
                got[0] = conversation;
            }
        });
        assertTrue(called[0]);
        assertNull(got[0]);
        assertEquals("abc_2", handler.buildKey("abc", 2));
    }
}
