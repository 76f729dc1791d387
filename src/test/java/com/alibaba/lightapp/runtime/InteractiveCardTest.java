/*
 * Drives the interactive-card bridge handlers of a web page as the page's script would call them.
 * The test seeds card 555 in the shared CardDataCenter, opens a CommonWebViewActivity, and reads
 * each answer from the last JavaScript the shadow web view evaluated. The calls must run in this
 * order because each depends on the card state the one before left: read, act, dispose, then read
 * and act on the card that is gone.
 */
package com.alibaba.lightapp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.dingtalk.interactivecard.datacenter.models.CardRequestObject;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CardDataCenter;

@RunWith(RobolectricTestRunner.class)
public class InteractiveCardTest {
    /**
     * Source of the callback ids, so each answer can be matched to its own call in the evaluated
     * script.
     */
    private int calls;

    /**
     * Sends one bridge call under a fresh id such as "c1", idles the main looper so the queued
     * answer runs, then parses the JSON that follows the "window.__bridgeOnResponse("c1"," prefix.
     * Dropping the last character removes the closing parenthesis. Only the last evaluated script
     * is read, so the answer must be the latest script the page ran.
     */
    private JSONObject call(CommonWebViewActivity page, String api, String args) throws Exception {
        String id = "c" + (++calls);
        page.getWebView().callHandler(api, args, id);
        ShadowLooper.idleMainLooper();
        String script = Shadows.shadowOf(page.getWebView().getCoreView()).getLastEvaluatedJavascript();
        String head = "window.__bridgeOnResponse(\"" + id + "\",";
        assertTrue(script, script.contains(head));
        return new JSONObject(script.substring(script.indexOf(head) + head.length(), script.length() - 1));
    }

    /** A page reads a card, sends it an action, and disposes it; a call without a card id is refused (code 2). */
    @Test
    public void pageReadsActsOnAndDisposesACard() throws Exception {
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        data.put("title", "Leave request");
        // The data is stored under instance 555 with source "IM". Later lookups build the same
        // request object so they reach this entry.
        CardDataCenter.getInstance().updateCardData(CardRequestObject.createObject(555L, "IM"), data, null);
        Intent open = new Intent(Robolectric.buildActivity(Activity.class).get(), CommonWebViewActivity.class)
                .putExtra("url", "https://example.com/card.html");
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, open).setup().get();

        JSONObject read = call(page, "internal.interactiveCard.getCardInfo", "{\"cardInstanceId\":555,\"cid\":\"c1\"}");
        assertEquals("Leave request", read.getJSONObject("result").getJSONObject("cardInfo")
                .getJSONObject("cardData").getString("title"));
        // Without a cardInstanceId the handler answers errorCode "2" rather than failing the call.
        assertEquals("2", call(page, "internal.interactiveCard.getCardInfo", "{}").getJSONObject("result").getString("errorCode"));

        JSONObject acted = call(page, "internal.interactiveCard.sendAction",
                "{\"cardInstanceId\":555,\"cardAction\":{\"id\":\"approve\"}}");
        assertEquals("OK", acted.getString("status"));
        // The action is recorded on the stored card, so the card now holds exactly one action.
        assertEquals(1, CardDataCenter.getInstance().getCardInfo(CardRequestObject.createObject(555L, "IM")).actions.size());

        assertEquals("OK", call(page, "internal.interactiveCard.batchDisposeCard", "{\"cardInstanceIds\":[555]}").getString("status"));
        // After disposal a read still answers, but with no cardInfo. An action on the same id gets
        // "404".
        assertFalse(call(page, "internal.interactiveCard.getCardInfo", "{\"cardInstanceId\":555}").getJSONObject("result").has("cardInfo"));
        assertEquals("404", call(page, "internal.interactiveCard.sendAction",
                "{\"cardInstanceId\":555,\"cardAction\":{\"id\":\"approve\"}}").getJSONObject("result").getString("errorCode"));
    }
}
