/*
 * Checks the chat's rich input panel, which replaces the plain input when the two rich-text config
 * switches are on. Before each test, `setUp` sets those switches, creates a group and opens the
 * chat. Each test then activates the panel, types or styles text, presses the toolbar's send
 * button, and reads the result back from the IM store, the list rows, the started intents or the
 * toolbar's popup windows. `sendButton` and `shownPopup` give the tests the toolbar's first child
 * and the latest laid-out popup.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.BaseRichTextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextItem;
import com.alibaba.android.dingtalkim.chat.member.activity.MemberActivity;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.IdRes2;

/**
 * With rich input on, the chat's input is the rich input panel: text made bold there goes
 * through the IM service as a rich text message and shows in the list; plain text goes as a text
 * message; an empty input cannot be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRichInputTest {

    /**
     * Both fields are replaced in `setUp` before every test, so no state is shared across tests.
     */
    private Conversation group;
    private ChatMsgActivity chat;

    @Before
    public void setUp() {
        // The switches are set before the activity is built, so it starts with the rich input
        // panel in place of the plain input.
        GaeaConfigInterface.getInstance().putConfigValue("im", "rich_text_enable_android", "true");
        GaeaConfigInterface.getInstance().putConfigValue("im", "rich_text_input_android", "true");
        // As in the chat test helper, the one-slot array holds the created conversation, and it
        // stays null if the callback has not run by the time it is read.
        final Conversation[] out = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { out[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "team", null, Conversation.TYPE_GROUP, 70001L);
        group = out[0];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class).putExtra("conversation_id", group.conversationId());
        chat = Robolectric.buildActivity(ChatMsgActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The toolbar's first child is the button the tests press to send.
     */
    private View sendButton() {
        return chat.richInputPanel.getToolbar().getChildAt(0);
    }

    @Test
    public void styledTextIsSentAsRichTextAndShows() {
        // The plain input's parent container is gone while rich input is on.
        assertEquals(View.GONE, ((View) chat.inputView.getParent()).getVisibility());
        // Tapping the text area activates the panel's editor, which the following steps need.
        chat.richInputPanel.findViewById(IdRes2.layout_text_content).performClick();
        assertTrue(chat.richInputPanel.isInputActive());

        RichEditText editor = chat.richInputPanel.getRichEditText();
        editor.setText("Lunch at noon");
        // Selects "Lunch" (offsets 0 to 5). BOLD applies to that selection only, and the cursor is
        // moved to the end before sending.
        editor.setSelection(0, 5);
        View bold = chat.richInputPanel.getToolbar().getBtnMap().get(RichEditButtonTypeEnum.BOLD);
        assertEquals(View.VISIBLE, bold.getVisibility());
        bold.performClick();
        editor.setSelection(editor.length());
        sendButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Message> kept = IMStore.get().previous(group.conversationId(), null, false, 10);
        assertEquals(1, kept.size());
        MessageContent.RichTextMessageContent content = (MessageContent.RichTextMessageContent) kept.get(0).messageContent();
        // The stored payload parses back into items. Bold stops at the selection end, so the first
        // run is "Lunch" with bold set to 1 and the second is the plain " at noon".
        List<BaseRichTextItem<?, ?>> items = RichTextModel.from(content.getPayloadV2()).items();
        assertEquals("Lunch", ((TextItem) items.get(0)).getData().getText());
        assertEquals(1, ((TextItem) items.get(0)).getStyle().getBold());
        assertEquals(" at noon", ((TextItem) items.get(1)).getData().getText());
        assertEquals(1, chat.coverView.getCount());
        // The list row shows the joined plain text in its rich view, and the panel's text is null
        // after sending.
        TextView row = ((com.alibaba.android.dingtalkim.adapters.AbsChatViewHolder) chat.chatListView.getChildAt(0).getTag()).getRichView();
        assertEquals("Lunch at noon", row.getText().toString());
        assertNull("the input is emptied after sending", chat.richInputPanel.getText());
    }

    @Test
    public void plainTextGoesAsTextAndBlankCannotBeSent() {
        chat.richInputPanel.findViewById(IdRes2.layout_text_content).performClick();
        chat.richInputPanel.getRichEditText().setText("   ");
        // Text made only of spaces leaves the send button disabled.
        assertFalse(sendButton().isEnabled());

        chat.richInputPanel.getRichEditText().setText("hello team");
        // Text with no styling goes out as a plain text message, not as rich text.
        sendButton().performClick();

        List<Message> kept = IMStore.get().previous(group.conversationId(), null, false, 10);
        assertEquals("hello team", ((MessageContent.TextContent) kept.get(0).messageContent()).text());
    }

    /** A scheduled message that fails when its time comes (the user has left the group) is told to the user. */
    @Test
    public void failedScheduledSendIsShown() {
        chat.richInputPanel.findViewById(IdRes2.layout_text_content).performClick();
        // A timestamp one minute ahead turns the send into a scheduled one.
        chat.richInputPanel.setTimingTimestamp(System.currentTimeMillis() + 60_000L);
        chat.richInputPanel.getRichEditText().setText("standup at ten");
        sendButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The user leaves the group after scheduling and before the time comes, so the scheduled
        // send fails.
        IMStore.get().removeMembers(group.conversationId(), java.util.Collections.singletonList(IMStore.me()));

        // Running the looper for two simulated minutes passes the scheduled time, and the failure
        // reason appears as the latest toast.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        assertEquals("sender is not a member of " + group.conversationId(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * An "@" typed in a group's rich input opens the member list; the member picked there takes
     * the "@"'s place as "@name " and the message sent mentions them.
     */
    @Test
    public void typedAtOpensTheMemberList() {
        chat.richInputPanel.findViewById(IdRes2.layout_text_content).performClick();
        RichEditText editor = chat.richInputPanel.getRichEditText();
        // Typing "@" with the cursor after it starts the member list activity in @-mode, which the
        // intent's "activity_identify" extra shows.
        editor.setText("@");
        editor.setSelection(1);

        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals("com.alibaba.android.dingtalkim.chat.member.activity.MemberActivity", opened.getComponent().getClassName());
        assertEquals("ACTIVITY_IDENTIFY_AT", opened.getStringExtra("activity_identify"));

        // The member screen is built from the very intent the chat started, and it is made visible
        // so that its list has child views to click.
        Activity members = Robolectric.buildActivity(MemberActivity.class, opened).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) ((ViewGroup) members.findViewById(IdRes2.fragment_container)).getChildAt(0);
        // Picks the row at position 1. The assertion below shows it is member 70001, with no
        // profile name known, so the uid is used.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The picked member replaces the typed "@" with "@70001 ".
        assertEquals("@70001 ", editor.getText().toString());

        editor.append("lunch?");
        sendButton().performClick();
        Message kept = IMStore.get().previous(group.conversationId(), null, false, 10).get(0);
        // The sent text keeps the mention, and the message carries one @ record whose openId is
        // 70001.
        assertEquals("@70001 lunch?", ((MessageContent.TextContent) kept.messageContent()).text());
        assertEquals(1, kept.atStatusObjects().size());
        assertEquals(70001L, kept.atStatusObjects().get(0).openId);
    }

    /** The toolbar's popup now showing, laid out; its content view. */
    private static View shownPopup() {
        // Fails at once if the latest popup is not showing. The content is measured and laid out
        // at a fixed 600 by 1200 pixels so that its lists create the child views the tests look
        // up.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 600, 1200);
        return content;
    }

    /**
     * The format buttons' colour popup colours the selected text with the picked swatch, and the
     * font popup sets it in the picked heading's size.
     */
    @Test
    public void formatPopupsStyleTheSelection() {
        RichEditText editor = chat.richInputPanel.getRichEditText();
        editor.setText("Lunch at noon");
        // Selects "Lunch", then picks the third swatch (index 2) from the colour popup and the
        // first entry from the font popup.
        editor.setSelection(0, 5);
        chat.richInputPanel.getToolbar().getBtnMap().get(RichEditButtonTypeEnum.FONT_COLOR).performClick();
        ((ViewGroup) shownPopup().findViewById(unnamed.IdRes.color_picker_recycler)).getChildAt(2).performClick();
        chat.richInputPanel.getToolbar().getBtnMap().get(RichEditButtonTypeEnum.FONT_FAMILY).performClick();
        ((ViewGroup) shownPopup().findViewById(unnamed.IdRes.font_family_recycler)).getChildAt(0).performClick();

        int third = chat.getColor(unnamed.ColorRes.dt_rich_input_color_picker_color_3);
        // The whole selection holds one colour, the third swatch's, and one size, the heading-1
        // dimension.
        assertEquals(java.util.Collections.singletonList(third), unnamed.SpanOperations.FONT_COLOR.valuesInSelection(editor));
        int heading1 = chat.getResources().getDimensionPixelSize(unnamed.Dimens.dt_rich_input_font_heading1_size);
        assertEquals(java.util.Collections.singletonList(heading1), unnamed.SpanOperations.FONT_SIZE.valuesInSelection(editor));
    }

    /** The smart AI button offers the preset AI actions in a popup. */
    @Test
    public void smartAiButtonOffersThePresets() {
        ViewGroup toolbar = chat.richInputPanel.getToolbar();
        // Clicks each visible toolbar TextView whose label equals the smart AI string. Its popup
        // is then the latest one shown.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View button = toolbar.getChildAt(i);
            if (button.getVisibility() == View.VISIBLE && button instanceof TextView
                    && chat.getString(unnamed.StringRes4.dt_rich_input_smart_ai).equals(((TextView) button).getText().toString())) {
                button.performClick();
            }
        }
        androidx.recyclerview.widget.RecyclerView actions = shownPopup().findViewById(unnamed.IdRes.smart_ai_recycler);
        // The first action row in the smart AI popup shows the preset action's string.
        assertEquals(chat.getString(unnamed.R.string.dt_rich_input_smart_ai_preset),
                ((TextView) actions.getChildAt(0).findViewById(unnamed.IdRes.smart_ai_content)).getText().toString());
    }
}
