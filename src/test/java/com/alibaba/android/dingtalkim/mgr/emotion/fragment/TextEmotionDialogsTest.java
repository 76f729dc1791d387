/*
 * Tests the dialogs for making and collecting text emotions, opened over a real chat screen.
 * openChat creates a group, starts the chat activity on it and sends a "hi" message, keeping the
 * conversation and screen in fields the tests then use; each dialog is bound to that message.
 * dialogOf idles the main looper so the dialog fragment has been shown before its AlertDialog is
 * read. The tests cover saving and sending a made text, refusing a blank text or a members'
 * background, restoring the keyboard mode on back, and collecting up to the limit.
 */
package com.alibaba.android.dingtalkim.mgr.emotion.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.dingtalkim.mgr.emotion.TextEmotionManager;
import com.alibaba.android.dingtalkim.topic.model.TextEmotion;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.AppStrings;
import unnamed.IdRes2;

@RunWith(RobolectricTestRunner.class)
public class TextEmotionDialogsTest {

    /**
     * Set by openChat, which each test must call before building a dialog.
     */
    private Conversation chat;
    private ChatMsgActivity screen;

    /** Opens a group chat and returns a message said in it, the one the dialogs are opened from. */
    private Message openChat(long other) {
        final Conversation[] out = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { out[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "team", null, Conversation.TYPE_GROUP, other);
        chat = out[0];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class).putExtra("conversation_id", chat.conversationId());
        screen = Robolectric.buildActivity(ChatMsgActivity.class, intent).setup().get();
        MessageBuilderParam param = new MessageBuilderParam();
        param.text = "hi";
        Message said = MessageBuilder.buildTextMessage(param);
        // Sent with a null callback. This message is why the made-emotion test finds two messages
        // in the chat.
        said.sendTo(chat, null);
        return said;
    }

    private static AlertDialog dialogOf(com.alibaba.android.dingtalkui.dialog.CommonDialogBuilder<?> builder) {
        // Showing a dialog fragment is posted to the main looper, so getDialog could still be null
        // without this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) builder.getDialogFragment().getDialog();
    }

    /** A text made in the dialog is kept (cut to 4 characters) and, with "save and send", sent into the chat. */
    @Test
    public void madeEmotionIsKeptAndSent() {
        Message said = openChat(71001L);
        int kept = TextEmotionManager.getInstance().getEmotions().size();
        TextEmotionAddFragmentV3.TextEmotionAddDialogBuilder builder =
                new TextEmotionAddFragmentV3.TextEmotionAddDialogBuilder(screen, screen.getSupportFragmentManager()).setMessage(said);
        builder.show();
        AlertDialog dialog = dialogOf(builder);

        // Six characters are typed and only the first four, "grea", are kept, which is the
        // 4-character cut.
        builder.editText.setText("great!");
        assertEquals("grea", builder.editText.getText().toString());
        // The positive button is "save and send".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(kept + 1, TextEmotionManager.getInstance().getEmotions().size());
        List<Message> sent = IMStore.get().previous(chat.conversationId(), null, false, 10);
        // Two messages: the "hi" sent by openChat and the emotion text that was just sent.
        assertEquals(2, sent.size());
        assertTrue(sent.stream().anyMatch(m -> "grea".equals(((com.alibaba.wukong.im.MessageContent.TextContent) m.messageContent()).text())));
        // After saving, the fragment no longer holds a dialog, which shows it was dismissed.
        assertNull(builder.getDialogFragment().getDialog());
    }

    /** A blank text is not kept and says why; a members' background cannot be saved by a user who is none. */
    @Test
    public void blankTextAndMembersBackgroundAreNotSaved() {
        Message said = openChat(71002L);
        int kept = TextEmotionManager.getInstance().getEmotions().size();
        TextEmotionAddFragmentV3.TextEmotionAddDialogBuilder builder =
                new TextEmotionAddFragmentV3.TextEmotionAddDialogBuilder(screen, screen.getSupportFragmentManager()).setMessage(said);
        builder.show();
        AlertDialog dialog = dialogOf(builder);

        // Pressed with nothing typed. The hint shows the minimum-length message and the stored
        // count is unchanged.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(screen.getString(AppStrings.dd_emoji_select_edit_min_limit), builder.hintView.getText().toString());
        assertEquals(kept, TextEmotionManager.getInstance().getEmotions().size());

        TextEmotionBgColorPanel panel = dialog.findViewById(IdRes2.rv_color_panel);
        // The colour panel is measured and laid out by hand, at 1000 by 200, so that its children
        // exist and can be clicked.
        panel.measure(0, 0);
        panel.layout(0, 0, 1000, 200);
        // The last colour is taken as the members' background. Once it is chosen, the negative
        // button, pressed above to save, is disabled.
        panel.getChildAt(panel.getAdapter().getItemCount() - 1).performClick();
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled());
    }

    /** Closing the dialog with the back key gives the chat screen back its own keyboard mode. */
    @Test
    public void backKeyGivesTheScreenItsKeyboardModeBack() {
        Message said = openChat(71004L);
        // Records the chat screen's keyboard mode before the dialog can change it.
        int mode = screen.getWindow().getAttributes().softInputMode;
        TextEmotionAddFragmentV3.TextEmotionAddDialogBuilder builder =
                new TextEmotionAddFragmentV3.TextEmotionAddDialogBuilder(screen, screen.getSupportFragmentManager()).setMessage(said);
        builder.show();
        // Closes the dialog with the back key rather than a button, which is the path under test.
        dialogOf(builder).onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(mode, screen.getWindow().getAttributes().softInputMode);
    }

    /** A text emotion seen in a chat is collected with a tip; past the limit the dialog stays and says why. */
    @Test
    public void collectKeepsTheEmotionUntilTheLimit() {
        Message said = openChat(71003L);
        // The emotion as seen in the chat: id "e1", text "yes", background "green".
        TextEmotion seen = new TextEmotion();
        seen.emotionId = "e1";
        seen.text = "yes";
        seen.backgroundId = "green";
        TextEmotionCollectFragment.EmotionCollectDialog collect =
                new TextEmotionCollectFragment.EmotionCollectDialog(screen, screen.getSupportFragmentManager()).bindData(said, seen);
        collect.show();
        // Counted after show, so the growth checked below comes only from the button press.
        int kept = TextEmotionManager.getInstance().getEmotions().size();
        dialogOf(collect).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(kept + 1, TextEmotionManager.getInstance().getEmotions().size());
        assertEquals(screen.getString(AppStrings.dt_collect_textemotion_success), ShadowToast.getTextOfLatestToast());

        // Fills the collection up to the server's TEXT_LIMIT through the manager directly, with no
        // dialog and a null callback.
        while (TextEmotionManager.getInstance().getEmotions().size() < com.selrovel.protocol.android.server.EmotionServer.TEXT_LIMIT) {
            TextEmotionManager.getInstance().collect(seen, null);
        }
        // A new dialog is built and bound to the same message and emotion for the attempt at the
        // limit.
        collect = new TextEmotionCollectFragment.EmotionCollectDialog(screen, screen.getSupportFragmentManager()).bindData(said, seen);
        collect.show();
        AlertDialog dialog = dialogOf(collect);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // At the limit the dialog stays open, its hint shows the limit text and limitTipVisible is
        // set.
        assertTrue(dialog.isShowing());
        assertEquals("text emotion limit reached", collect.hintView.getText().toString());
        assertTrue(collect.limitTipVisible);
    }
}
