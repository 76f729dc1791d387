/*
 * Puts a JSON rule set into the config store under the "im" group, clears the rule cache so the
 * rules are read again, and builds messages in a group conversation to check isSummaryEnabled,
 * getSkillId and jumpUrl. White rules match by message type plus substring, or by file type within
 * a size limit. The black rule vetoes its substring even when a white rule matches. tearDown
 * blanks the value and clears the cache again, so these rules do not reach other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkim.ai.summary.MsgAISummaryConfig;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.message.MessageImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AI message summary: which messages of a chat may be summarised, by the remote rules. */
@RunWith(RobolectricTestRunner.class)
public class MsgAiSummaryTest {

    /**
     * Two white rules and one black rule: the first matches messages of type 102 that contain its
     * substring and names a skill id, the second matches pdf files within a maxSize of 1000 (800
     * passes, 5000 fails below), and the black substring extends the first rule's substring, so it
     * removes a subset of the first rule's matches.
     */
    private static final String RULES = "{\"whiteRules\":["
            + "{\"messageTypes\":[102],\"substrings\":[\"docs.example\"],\"skillId\":\"skill-links\"},"
            + "{\"fileTypes\":[\"pdf\"],\"maxSize\":1000}],"
            + "\"blackRules\":[{\"substrings\":[\"docs.example/private\"]}]}";

    private ConversationImpl group;

    @Before
    public void setUp() {
        GaeaConfigInterface.getInstance().putConfigValue("im", "message_ai_summary_cfg", RULES);
        // Clearing after the put matters: a cached parse of an earlier value would otherwise
        // answer in place of RULES.
        MsgAISummaryConfig.clearCache();
        group = new ConversationImpl("$g1", Conversation.TYPE_GROUP, "team", null, 1L, 1L);
    }

    @After
    public void tearDown() {
        GaeaConfigInterface.getInstance().putConfigValue("im", "message_ai_summary_cfg", "");
        MsgAISummaryConfig.clearCache();
    }

    private MessageImpl in(ConversationImpl conversation, MessageContent content) {
        MessageImpl message = new MessageImpl(content, 2L);
        // Ties the message to its conversation before the checks, because the conversation can
        // also rule a message out, as the tagged conversation shows.
        message.assign(10L, conversation, 5L);
        return message;
    }

    private MessageImpl driveFile(String name, long size) {
        MessageContent.FileContent content = new MessageContent.FileContent("https://files.example/1", size, name, null);
        // The spaceId and fileId values reappear in the query of the expected jumpUrl.
        content.extension().put("spaceId", "s1");
        content.extension().put("fileId", "f1");
        return in(group, content);
    }

    @Test
    public void linksAndFilesFollowTheWhiteAndBlackRules() {
        MessageImpl link = in(group, new MessageContent.LinkedContent("https://docs.example/a", "A", ""));
        assertTrue(MsgAiSummary.Companion.isSummaryEnabled(link));
        // The skill id comes from the white rule that matched, here the first one.
        assertEquals("skill-links", MsgAiSummary.Companion.getSkillId(link));

        MessageImpl privateLink = in(group, new MessageContent.LinkedContent("https://docs.example/private/b", "B", ""));
        // This link also matches the first white rule, but the black substring occurs in it too,
        // and the black rule wins.
        assertFalse(MsgAiSummary.Companion.isSummaryEnabled(privateLink));

        MessageImpl pdf = driveFile("report.pdf", 800L);
        assertEquals("https://qr.app.example/page/yunpan?route=previewDentry&spaceId=s1&fileId=f1&type=pdf",
                MsgAiSummary.Companion.jumpUrl(pdf));
        assertTrue(MsgAiSummary.Companion.isSummaryEnabled(pdf));
        // 5000 is over the maxSize of 1000; notes.txt fails the pdf file type and matches no other
        // rule.
        assertFalse(MsgAiSummary.Companion.isSummaryEnabled(driveFile("big.pdf", 5000L)));
        assertFalse(MsgAiSummary.Companion.isSummaryEnabled(driveFile("notes.txt", 10L)));
    }

    @Test
    public void theMessageOrItsConversationCanRuleItOut() {
        MessageImpl optedOut = in(group, new MessageContent.LinkedContent("https://docs.example/a", "A", ""));
        // Setting this message extension to "0" turns the summary off even though the link passes
        // the rules.
        optedOut.putExtension("AISummaryEnabled", "0");
        assertFalse(MsgAiSummary.Companion.isSummaryEnabled(optedOut));

        ConversationImpl notice = new ConversationImpl("$n1", Conversation.TYPE_GROUP, "notice", null, 1L, 1L);
        // The only difference from the passing case is the tag on the conversation, and that alone
        // turns the summary off.
        notice.setTag(7L);
        assertFalse(MsgAiSummary.Companion.isSummaryEnabled(in(notice, new MessageContent.LinkedContent("https://docs.example/a", "A", ""))));

        MessageImpl plain = in(group, new MessageContent.TextContent("hello"));
        // Plain text matches neither white rule, so it is off with no black rule involved.
        assertFalse(MsgAiSummary.Companion.isSummaryEnabled(plain));
    }
}
