/*
 * Checks how the chat list draws and handles rich text messages. `openChatWith` creates a group,
 * sends one message per payload (a rich text message for a string, a robot markdown message with
 * null content for null), then opens the chat. The tests reach each row's rich view through its
 * view holder tag, and `tap` fires the click span under given words. They then check the started
 * intent, the toast or the store.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.alibaba.android.dingtalk.photoui.activitys.PhotoBrowserActivity;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.AtItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageStyle;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.LinkItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextStyle;
import com.alibaba.android.dingtalkbase.widgets.richtext.RichTextView;
import com.alibaba.android.dingtalkim.adapters.AbsChatViewHolder;
import com.alibaba.laiwang.photokit.browser.PhotoObject;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowToast;

import unnamed.AppStrings;
import unnamed.StringRes;

/**
 * A rich text message in the chat's list is drawn by its rich text view (styled runs, links,
 * @-mentions); a tapped link opens in the web container, a tapped @ the person's profile. Data
 * that is no rich text model shows the fallback hint.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRichTextRowTest {

    /**
     * The callback drops every send result. The tests read the outcome from the store and the list
     * instead.
     */
    private static final Callback<Message> IGNORE = new Callback<Message>() {
        @Override public void onSuccess(Message m) { }
        @Override public void onException(String code, String reason) { }
        @Override public void onProgress(Message m, int p) { }
    };

    private ChatMsgActivity openChatWith(String... payloads) {
        final Conversation[] out = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { out[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "team", null, Conversation.TYPE_GROUP, 70001L);
        // The messages are sent before the activity is built, so they come from the store when the
        // chat loads.
        for (String payload : payloads) {
            (payload != null ? MessageBuilder.buildRichTextMessage("desc", payload, null, null)
                    : new MessageImpl(new MessageContent.RobotMarkdownContent(null), IMStore.me())).sendTo(out[0], IGNORE);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class).putExtra("conversation_id", out[0].conversationId());
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private static RichTextView richView(ChatMsgActivity chat, int row) {
        return ((AbsChatViewHolder) chat.chatListView.getChildAt(row).getTag()).getRichView();
    }

    /**
     * Finds the first occurrence of the words and fires the first Tap span that covers its first
     * character. `taps[0]` throws if no such span exists.
     */
    private static void tap(RichTextView view, String words) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(words);
        RichTextView.Tap[] taps = text.getSpans(at, at + 1, RichTextView.Tap.class);
        taps[0].onClick(view);
    }

    @Test
    public void richTextRowDrawsTheTextAndTakesItsTaps() {
        RichTextModel model = new RichTextModel();
        TextStyle bold = new TextStyle();
        bold.setBold(1);
        model.addItem(TextItem.buildTextItem("Plan", bold));
        model.addItem(TextItem.buildTextItemNoStyle(" in "));
        model.addItem(LinkItem.buildLinkItem("the spec", "https://docs.example/spec"));
        model.addItem(TextItem.buildTextItemNoStyle(" for "));
        model.addItem(AtItem.buildAtItemNoStyle(70001L, "Ann"));
        ChatMsgActivity chat = openChatWith(model.toString());

        RichTextView view = richView(chat, 0);
        // The @ item is drawn as "@", the name and a trailing space. The row's plain text view is
        // hidden while the rich view shows.
        assertEquals("Plan in the spec for @Ann ", view.getText().toString());
        assertEquals(View.GONE, chat.chatListView.getChildAt(0).findViewById(android.R.id.text1).getVisibility());
        // Offsets 0 to 4 cover "Plan", the only bold run.
        StyleSpan[] styles = ((Spanned) view.getText()).getSpans(0, 4, StyleSpan.class);
        assertEquals(android.graphics.Typeface.BOLD, styles[0].getStyle());

        // A web link opens the web container activity, with the link passed as the "url" extra.
        tap(view, "the spec");
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://docs.example/spec", opened.getStringExtra("url"));

        // A tapped @ starts an activity whose "url" extra is the profile link carrying uid 70001.
        tap(view, "@Ann");
        assertEquals("dingtalk://dingtalkclient/page/profile?profile=70001",
                shadowOf(chat).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * A chat link (dtmd://) goes to the link handler plugins: "chat_switch_top" pins the chat,
     * "sendCustomMessage" sends the text of the message's template into it, which then shows.
     */
    @Test
    public void chatLinksGoToTheirHandlers() {
        RichTextModel model = new RichTextModel();
        model.addItem(LinkItem.buildLinkItem("Pin", "dtmd://dingtalkclient/chat_switch_top?switch=on"));
        model.addItem(LinkItem.buildLinkItem("Greet", "dtmd://dingtalkclient/sendCustomMessage?t_type=local"));
        // A robot markdown message wraps the rich text. Its "templateMessage" extension holds the
        // text that the send-custom-message link sends.
        MessageImpl robot = new MessageImpl(new MessageContent.RobotMarkdownContent(new MessageContent.RichTextMessageContent(model.toString(), null)), IMStore.me());
        robot.putExtension("templateMessage", "{\"templates\":[{\"zh_CN\":\"Hello all\"}]}");
        ChatMsgActivity chat = openChatWith();
        // This message is sent after the chat is open, so `refreshMessages` reloads the list
        // before the looper is idled.
        robot.sendTo(chat.currentConversation, IGNORE);
        ChatMsgActivity.refreshMessages(chat, "test");
        shadowOf(Looper.getMainLooper()).idle();

        tap(richView(chat, 0), "Pin");
        // Pinning gives the conversation a positive top value and shows the "stick on" string as a
        // toast.
        assertTrue(IMStore.get().conversation(chat.getConversationID()).getTop() > 0);
        assertEquals(chat.getString(AppStrings.dt_im_conversation_stick_on), ShadowToast.getTextOfLatestToast());
        tap(richView(chat, 0), "Greet");
        shadowOf(Looper.getMainLooper()).idle();
        // The template text becomes item 1, after the robot message at 0, and neither link starts
        // an activity.
        assertEquals("Hello all", ((MessageContent.TextContent) chat.coverView.getItem(1).messageContent()).text());
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    /** A tapped image opens in the photo module's browser, on that image. */
    @Test
    public void tappedImageOpensThePhotoBrowser() {
        RichTextModel model = new RichTextModel();
        ImageData image = new ImageData();
        image.setUrl("https://img.example/a.png");
        model.addItem(ImageItem.buildImageItem(image, new ImageStyle()));
        ChatMsgActivity chat = openChatWith(model.toString());

        // An image occupies the Unicode object replacement character in the row's text, so that is
        // where the tap goes.
        tap(richView(chat, 0), "\ufffc");
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), opened.getComponent().getClassName());
        // The browser receives a "photos" list whose first entry has the image's URL.
        assertEquals("https://img.example/a.png", ((PhotoObject) ((java.util.List<?>) opened.getSerializableExtra("photos")).get(0)).url);
    }

    /** A payload that is no model, and a robot markdown message without its rich text (null here). */
    @Test
    public void dataThatIsNoRichTextModelShowsTheFallbackHint() {
        // JSON that is not a model, and a robot markdown message with null rich text, both show
        // the fallback hint string in their rows.
        ChatMsgActivity chat = openChatWith("{\"title\":\"not a model\"}", null);
        String hint = chat.getString(StringRes.dt_im_richtext_fallback_hint);
        assertEquals(hint, richView(chat, 0).getText().toString());
        assertEquals(hint, richView(chat, 1).getText().toString());
    }
}
