package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.widgets.views.Emotion.IEmotionFooter;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.laiwang.photokit.picker.PhotoPickResult;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.IdRes2;

/** The panels the chat's rich input opens: the "+" apps, the emotions and the photo picker. */
@RunWith(RobolectricTestRunner.class)
public class ChatInputPanelsTest {

    @Before
    public void richInputOn() {
        GaeaConfigInterface.getInstance().putConfigValue("im", "rich_text_enable_android", "true");
        GaeaConfigInterface.getInstance().putConfigValue("im", "rich_text_input_android", "true");
    }

    @After
    public void endConference() {
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        if (session != null) {
            session.terminate();
        }
    }

    private static ChatMsgActivity open(int type) {
        Conversation c = IMStore.get().createConversation(type, "team", null, Collections.singletonList(70001L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class).putExtra("conversation_id", c.conversationId());
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /** The titles of the "+" panel's entries on screen. */
    private static List<String> shownApps(ChatMsgActivity chat) {
        List<String> titles = new ArrayList<>();
        for (View app : chat.richInputPanel.getToolbar().getConfig().getAddAppViews()) {
            if (app.isShown()) {
                titles.add(((TextView) app).getText().toString());
            }
        }
        return titles;
    }

    /**
     * A group's "+" opens the panel of its app list plugin, with the video conference app its
     * config names before the last entry; a tap on that entry starts a conference and closes the panel.
     */
    @Test
    public void addAppPanelShowsPluginEntriesAndRunsThem() {
        ChatMsgActivity chat = open(Conversation.TYPE_GROUP);
        chat.richInputPanel.findViewById(IdRes2.btn_add_app).performClick();

        assertEquals(java.util.Arrays.asList("Chat apps", "Work apps", "Video conference", "More apps"), shownApps(chat));
        View videoConf = chat.richInputPanel.getToolbar().getConfig().getAddAppViews().get(2);
        videoConf.performClick();

        assertNotNull(ConfEngine.getInstance().getCurrentSession());
        assertTrue(shownApps(chat).isEmpty());
        assertFalse(chat.richInputHelper.isInputPanelVisible());
    }

    /**
     * A single chat's "+" opens the album in place of the panel; of the pictures the album hands
     * back, those with a path are sent into the chat.
     */
    @Test
    public void singleChatAddPicksPicturesToSend() throws Exception {
        ChatMsgActivity chat = open(Conversation.TYPE_SINGLE);
        chat.richInputPanel.findViewById(IdRes2.btn_add_app).performClick();
        assertFalse(chat.richInputHelper.isInputPanelVisible());

        File photo = new File(chat.getCacheDir(), "lunch.jpg");
        assertTrue(photo.createNewFile());
        PhotoPickResult picked = new PhotoPickResult();
        picked.url = photo.getPath();
        ArrayList<PhotoPickResult> results = new ArrayList<>(java.util.Arrays.asList(picked, new PhotoPickResult()));
        chat.onActivityResult(ChatMsgActivity.REQUEST_PICK_PICTURE, Activity.RESULT_OK, new Intent().putExtra("com.workapp.choose.pictire.from.album.results", results));

        List<Message> sent = IMStore.get().previous(chat.currentConversation.conversationId(), null, false, 10);
        assertEquals(1, sent.size());
        assertEquals("lunch.jpg", ((MessageContent.FileContent) sent.get(0).messageContent()).fileName());
    }

    /** The emotion button opens the built-in emotions; a tapped one is typed into the input and sent with it. */
    @Test
    public void emotionPanelTypesTheTappedEmotion() {
        ChatMsgActivity chat = open(Conversation.TYPE_GROUP);
        chat.richInputPanel.findViewById(IdRes2.btn_emotion).performClick();
        IEmotionFooter footer = chat.richInputPanel.getToolbar().getEmotionFooter();
        assertTrue(((View) footer).isShown());

        View grinning = ((ViewGroup) footer).getChildAt(0);
        assertEquals("\uD83D\uDE00", ((TextView) grinning).getText().toString());
        grinning.performClick();
        chat.richInputPanel.getToolbar().getChildAt(0).performClick();

        Message sent = IMStore.get().previous(chat.currentConversation.conversationId(), null, false, 10).get(0);
        assertEquals("\uD83D\uDE00", ((MessageContent.TextContent) sent.messageContent()).text());
    }

    /**
     * A special single chat (one with a tag) opens the "+" panel of the single chats' list, which
     * offers the burn-after-reading entry; a tap remembers it and closes the panel.
     */
    @Test
    public void specialSingleChatPanelOffersBurnChat() {
        com.alibaba.wukong.im.conversation.ConversationImpl c = IMStore.get().createConversation(Conversation.TYPE_SINGLE, "pal", null, Collections.singletonList(70003L));
        c.setTag(1L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class).putExtra("conversation_id", c.conversationId());
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        chat.richInputPanel.findViewById(IdRes2.btn_add_app).performClick();

        String burn = chat.getString(unnamed.ChatModelIds.safe_chat_model);
        assertTrue(shownApps(chat).contains(burn));
        for (View app : chat.richInputPanel.getToolbar().getConfig().getAddAppViews()) {
            if (burn.equals(((TextView) app).getText().toString())) {
                app.performClick();
            }
        }

        assertTrue(unnamed.PreferenceUtils.getBoolean("pre_key_chat_burn_clicked", false));
        assertFalse(chat.richInputHelper.isInputPanelVisible());
    }
}
