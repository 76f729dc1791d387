/*
 * Exercises plugin handlers of the light-app web container through the bridge a page uses. Before
 * each test, openPage asks the runtime's navigator to open a URL, takes the activity intent it
 * queued and builds that CommonWebViewActivity. call then sends a handler name with JSON arguments
 * and parses the answer from the last evaluated __bridgeOnResponse script. The tests compare the
 * errorCode each handler gives: "1" for an unknown API name, "2" for rejected arguments, "3" for a
 * feature whose switch is off, and "404" when the target is not found.
 */
package com.alibaba.lightapp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.im.message.MessageBuilder;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LightAppPluginsTest {
    private CommonWebViewActivity page;
    /**
     * Numbers the callback ids cb1, cb2, and so on. JUnit builds a fresh test instance for each
     * test, so the numbering restarts per test.
     */
    private int calls;

    /** A light-app page opened the way the program opens one: the runtime's navigator, then the web container. */
    @Before
    public void openPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("url", "https://example.com/app/index.html");
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(from, args);
        // The navigator only queues an activity start. The queued intent is taken from the shadow
        // so the page gets exactly the extras the navigator set.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
    }

    /** A page's bridge call; the answer the page's __bridgeOnResponse gets for it. */
    private JSONObject call(String api, String args) throws Exception {
        String id = "cb" + (++calls);
        page.getWebView().callHandler(api, args, id);
        ShadowLooper.idleMainLooper();
        String script = Shadows.shadowOf(page.getWebView().getCoreView()).getLastEvaluatedJavascript();
        String head = "window.__bridgeOnResponse(\"" + id + "\",";
        assertTrue(script, script != null && script.contains(head));
        return new JSONObject(script.substring(script.indexOf(head) + head.length(), script.length() - 1));
    }

    /**
     * Reads result.errorCode, giving "" when the result has no such field, for example on an OK
     * answer.
     */
    private static String code(JSONObject answer) {
        return answer.optJSONObject("result").optString("errorCode");
    }

    /** The red-packet action: off by switch (code 3), bad ids (code 2), else OK. */
    @Test
    public void redPacketActionChecksItsSwitchThenItsArguments() throws Exception {
        String good = "{\"senderId\":1001,\"clusterId\":\"rp-1\"}";
        // The red-packet switch starts unset, so even valid ids answer "3". This shows the switch
        // is checked before the arguments.
        assertEquals("3", code(call("biz.internalRedPacket.nav2RedPacket", good)));

        // With the switch on, a senderId of 0 fails the argument check with "2". The same good
        // arguments then succeed.
        GaeaConfigInterface.getInstance().putConfigValue("redpackets", "f_js_api_pick_rp", "true");
        assertEquals("2", code(call("biz.internalRedPacket.nav2RedPacket", "{\"senderId\":0,\"clusterId\":\"rp-1\"}")));
        assertEquals("OK", call("biz.internalRedPacket.nav2RedPacket", good).getString("status"));
    }

    /** An async action answers later on its callbackId: the wallet refuses the unbind, so the page gets code 3. */
    @Test
    public void unbindAlipayAnswersLaterThroughTheCallbackId() throws Exception {
        // The handler answers asynchronously on the same callback id. The looper idle in call is
        // enough for the refusal to arrive, with status ERROR and the fixed message.
        JSONObject unbind = call("biz.internalDingPay.unbindAlipay", "{}");
        assertEquals("ERROR", unbind.getString("status"));
        assertEquals("unbind alipay failed.", unbind.getJSONObject("result").getString("errorMessage"));

        // showLicense alone is rejected with "2", while a bizType is enough to reach the bind flow
        // tested below.
        assertEquals("2", code(call("biz.internalDingPay.bindAlipay", "{\"showLicense\":false}")));
        assertEquals("1", code(call("biz.nothing.call", "{}")));
    }

    /** A page's Alipay bind goes through the wallet's flow: its first step, Alipay's authorisation, refuses (no Alipay app). */
    @Test
    public void bindAlipayAsksAlipayFirst() throws Exception {
        JSONObject bind = call("biz.internalDingPay.bindAlipay", "{\"bizType\":\"redpacket\"}");
        assertEquals("ERROR", bind.getString("status"));
        assertEquals("404", code(bind));
    }

    /** The chat thumbnail action answers an image message's file and size; ids are checked first, a text message has none. */
    @Test
    public void thumbOfAnImageMessageAnswersItsFileAndSize() throws Exception {
        // The conversation is delivered through the callback, and the test reads made[0] straight
        // after the call. This works only because the callback has already run inside
        // createConversation.
        final Conversation[] made = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { made[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "thumbs", null, Conversation.TYPE_GROUP, 40001L);
        String cid = made[0].conversationId();
        File png = new File(page.getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40 by 30 PNG is written so the answer's pixel size can be checked as p_width 40
            // and p_height 30.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image message points at the PNG file. The text message stored next is the case that
        // has no image.
        long image = IMStore.get().storeMessage(IMStore.get().conversation(cid), new MessageImpl(
                new MessageContent.MediaContent(MessageContent.TYPE_IMAGE, png.getPath(), png.length()), 40001L)).messageId();
        MessageBuilderParam text = new MessageBuilderParam();
        text.text = "[image]";
        long mid = IMStore.get().storeMessage(IMStore.get().conversation(cid), MessageBuilder.buildTextMessage(text)).messageId();

        // Without a cid the ids are rejected with "2" before any lookup.
        assertEquals("2", code(call("biz.internalChat.getEncryptImageThumbForMessage", "{\"messageId\":5}")));
        // mid + 1000 lies past the stored message ids, so the lookup finds no message and answers
        // "404".
        assertEquals("404", code(call("biz.internalChat.getEncryptImageThumbForMessage",
                "{\"cid\":\"" + cid + "\",\"messageId\":" + (mid + 1000) + "}")));
        JSONObject none = call("biz.internalChat.getEncryptImageThumbForMessage", "{\"cid\":\"" + cid + "\",\"messageId\":" + mid + "}");
        assertTrue(none.toString(), none.getJSONObject("result").getString("errorMessage")
                .startsWith("getEncryptImageThumbForMessage failed, code=not_image"));

        // The image case answers later, off the main thread, so this call is made directly under
        // the id "thumb" and then polled for.
        page.getWebView().callHandler("biz.internalChat.getEncryptImageThumbForMessage",
                "{\"cid\":\"" + cid + "\",\"messageId\":" + image + "}", "thumb");
        String script = null;
        // Polls up to 50 rounds of a 20 ms sleep plus a looper idle, about one second, until the
        // last script names "thumb".
        for (int i = 0; i < 50 && (script == null || !script.contains("\"thumb\"")); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            script = Shadows.shadowOf(page.getWebView().getCoreView()).getLastEvaluatedJavascript();
        }
        // The answer's JSON starts after the first comma, which follows the quoted id. It ends
        // before the closing parenthesis.
        JSONObject thumb = new JSONObject(script.substring(script.indexOf(',') + 1, script.length() - 1)).getJSONObject("result");
        // data is the PNG's file URI, so the page receives the image location as a file URI.
        assertEquals(Uri.fromFile(png).toString(), thumb.getString("data"));
        assertEquals(40, thumb.getInt("p_width"));
        assertEquals(30, thumb.getInt("p_height"));
    }

    /** The business-card plugin: an action reaches the process's cards (none here: 404); only a headless session's page may send a card. */
    @Test
    public void bizCardActionReachesTheCardsAndSendingNeedsAHeadlessPage() throws Exception {
        // Card calls from an ordinary page: a read without an id gives "2", and an action on
        // unknown card 7 gives "404". A send is refused with "2" and the fromType message, leading
        // space included.
        assertEquals("2", code(call("interactive.bizCard.getCardInfo", "{}")));
        assertEquals("404", code(call("interactive.bizCard.sendAction", "{\"cardInstanceId\":7,\"cardAction\":{\"type\":\"tap\"}}")));
        JSONObject send = call("interactive.bizCard.sendCard", "{\"cardTemplateId\":\"StandardCard\"}");
        assertEquals("2", code(send));
        assertEquals(" fromType is invalid", send.getJSONObject("result").getString("errorMessage"));
    }
}
