package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;

import org.junit.Test;

public class MessageTailCheckerTest {

    /** A tail shows only when it has a URL; an empty or missing URL makes it invalid. */
    @Test
    public void tailNeedsItsUrl() {
        AbstractTailChecker checker = new MessageTailChecker();
        MessageImpl message = new MessageImpl(new MessageContent.TextContent("hi"), 1L);
        assertTrue(checker.isTailValid(null, "link", "https://tail.example/a", 7L, message));
        assertFalse(checker.isTailValid(null, "link", "", 7L, message));
        assertFalse(checker.isTailValid(null, "link", null, 7L, message));
    }
}
