/*
 * Tests how IntentManager handles light-app intents by their action. Each accepted intent is
 * stored under "intent-" plus the current intentCounter, which then rises by one, and stays
 * retrievable until deleteIntent. The actions tested here do different things. schedule.create
 * opens a mini-app URL carrying the id. copilotAgent.execPlan marks a card in CardDataCenter only
 * when a config switch is on. copilotAgent.headless waits for the chat's cid, after which
 * HeadlessIntentInvokeHandler.openChat opens the chat page and marks the card.
 */
package com.alibaba.lightapp.runtime.capability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.interactivecard.CardInfo;
import com.alibaba.android.dingtalk.interactivecard.datacenter.models.CardRequestObject;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import unnamed.CardDataCenter;
import unnamed.LightAppIntent;

@RunWith(RobolectricTestRunner.class)
public class IntentManagerTest {

    /**
     * Builds an intent by filling its public action, payload and extras fields.
     */
    private static LightAppIntent intent(String action, JSONObject payload, JSONObject extras) {
        LightAppIntent intent = new LightAppIntent();
        intent.action = action;
        intent.payload = payload;
        intent.extras = extras;
        return intent;
    }

    /** "schedule.create" is stored under its new id and opens the schedule mini app with that id; a null intent takes no id. */
    @Test
    public void scheduleIntentOpensTheMiniAppWithItsId() {
        Application app = RuntimeEnvironment.getApplication();
        IntentManager manager = IntentManager.getInstance();
        // The counter is read before sending so the expected id can be computed. A null intent
        // leaves it unchanged, so it consumes no id.
        int before = manager.intentCounter;
        manager.sendIntent(app, null, null);
        assertEquals(before, manager.intentCounter);

        LightAppIntent schedule = intent("schedule.create", new JSONObject(), new JSONObject());
        manager.sendIntent(app, schedule, null);
        // With before equal to 4, the intent is stored as "intent-4".
        String id = "intent-" + before;
        assertSame(schedule, manager.getIntent(id));
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        String url = opened.getStringExtra("url");
        // The started activity carries the mini-app URL in its "url" extra, with the fixed
        // miniAppId.
        assertTrue(url, url.startsWith("dingtalk://dingtalkclient/action/open_mini_app?miniAppId=2018112162280005"));
        // The id is URL-encoded into the query, so "intentId=intent-4" appears as
        // "intentId%3Dintent-4".
        assertTrue(url, url.endsWith("&query=intentId%3D" + id));
        assertEquals(id, opened.getStringExtra("launchedIntentId"));

        manager.deleteIntent(id);
        assertNull(manager.getIntent(id));
    }

    /** An exec-plan intent marks its card as processing once the switch is on; the card id may come from innerData. */
    @Test
    public void execPlanIntentMarksItsCardProcessing() {
        JSONObject plan = new JSONObject();
        plan.put("plan", "summarize");
        plan.put("corpId", "corp-1");
        plan.put("pluginInstances", new com.alibaba.fastjson.JSONArray());
        JSONObject payload = new JSONObject();
        payload.put("plan", plan.toJSONString());
        JSONObject inner = new JSONObject();
        // The card id is a string here, "9101", while the lookup uses 9101L, so the handler must
        // turn the text into a number.
        inner.put("cardInstanceId", "9101");
        payload.put("innerData", inner);
        LightAppIntent execPlan = intent("copilotAgent.execPlan", payload, new JSONObject());

        IntentManager.getInstance().sendIntent(RuntimeEnvironment.getApplication(), execPlan, null);
        // With the switch not yet on, the same intent leaves no card behind.
        assertNull(CardDataCenter.getInstance().getCardInfo(CardRequestObject.createObject(9101L, "IM")));

        GaeaConfigInterface.getInstance().putConfigValue("general", "copilot_exec_plan_enabled", "true");
        IntentManager.getInstance().sendIntent(RuntimeEnvironment.getApplication(), execPlan, null);
        CardInfo card = CardDataCenter.getInstance().getCardInfo(CardRequestObject.createObject(9101L, "IM"));
        // Once the switch is on, the card's local data holds the processing text under "process".
        assertEquals("正在处理中...", card.localData.getString("process"));
    }

    /** An exec-plan intent whose card id is given nowhere runs without failing; there is no card to mark. */
    @Test
    public void execPlanIntentWithoutCardIdRuns() {
        JSONObject payload = new JSONObject();
        payload.put("plan", "{\"plan\":\"summarize\",\"corpId\":\"corp-1\",\"pluginInstances\":[]}");
        GaeaConfigInterface.getInstance().putConfigValue("general", "copilot_exec_plan_enabled", "true");
        IntentManager manager = IntentManager.getInstance();
        int before = manager.intentCounter;
        // The finally block turns the switch off again even if sendIntent throws, so later tests
        // start with it off.
        try {
            manager.sendIntent(RuntimeEnvironment.getApplication(), intent("copilotAgent.execPlan", payload, new JSONObject()), null);
        } finally {
            GaeaConfigInterface.getInstance().putConfigValue("general", "copilot_exec_plan_enabled", "false");
        }
        // The counter still rose by one, so the intent was registered even though no card could be
        // marked.
        assertEquals(before + 1, manager.intentCounter);
    }

    /** A headless chat intent waits for the chat module to map its open cid; with a cid, the chat page opens with it and the card shows processing. */
    @Test
    public void headlessIntentOpensTheChatPageWithItsCid() {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject chat = new JSONObject();
        chat.put("content", "hi");
        chat.put("robotCode", "robot-1");
        chat.put("appKey", "key");
        chat.put("appSecret", "secret");
        chat.put("openCid", "open-1");
        JSONObject payload = new JSONObject();
        payload.put("chatData", chat.toJSONString());
        payload.put("url", "https://copilot.test/chat?x=1");
        JSONObject extras = new JSONObject();
        extras.put("cardInstanceId", 9202L);
        LightAppIntent headless = intent("copilotAgent.headless", payload, extras);
        IntentManager.getInstance().sendIntent(app, headless, null);
        // Only the open cid is known at this point, so nothing starts until the chat module maps
        // it to a cid.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // openChat is called directly with cid "c1", as the step that runs once the mapping is
        // known.
        new HeadlessIntentInvokeHandler().openChat("c1", chat, "https://copilot.test/chat?x=1", app, headless);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        // The URL already has a query ("?x=1"), so the cid is joined with "&". The test below
        // shows a "?" when the URL has none.
        assertEquals("https://copilot.test/chat?x=1&cid=c1", opened.getStringExtra("url"));
        // The card named in the extras, 9202, gets the same processing text as in the exec-plan
        // case.
        CardInfo card = CardDataCenter.getInstance().getCardInfo(CardRequestObject.createObject(9202L, "IM"));
        assertEquals("正在处理中...", card.localData.getString("process"));
    }

    /** A headless chat whose extras name no card opens the chat page all the same. */
    @Test
    public void headlessChatWithoutCardIdOpens() {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject chat = JSONObject.parseObject("{\"content\":\"hi\",\"robotCode\":\"r1\",\"appKey\":\"k\",\"appSecret\":\"s\",\"openCid\":\"o1\"}");
        LightAppIntent headless = intent("copilotAgent.headless", new JSONObject(), new JSONObject());
        new HeadlessIntentInvokeHandler().openChat("c2", chat, "https://copilot.test/chat", app, headless);
        assertEquals("https://copilot.test/chat?cid=c2", Shadows.shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }

    /** Chat data without its content is refused as invalid, and no chat page opens. */
    @Test
    public void headlessChatWithoutContentIsInvalid() {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject chat = JSONObject.parseObject("{\"robotCode\":\"r1\",\"appKey\":\"k\",\"appSecret\":\"s\",\"openCid\":\"o1\"}");
        // A null intent is accepted here. The missing content alone makes openChat show the toast
        // and start nothing.
        new HeadlessIntentInvokeHandler().openChat("c3", chat, "https://copilot.test/chat", app, null);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        assertEquals("chatData is invalid", ShadowToast.getTextOfLatestToast());
    }
}
