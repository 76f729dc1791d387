/*
 * One long scenario against the AIBallSwitchDataManager singleton, with agents served by
 * AgentServer. Two agents are added for the selected corp and the list is awaited. The test then
 * checks, in sequence, the default pick, the stored pick with its session and callback, the icon
 * rule, the org-change broadcast, the shortcut lookup and the logout broadcast. Every step shares
 * the singleton's state, so the order matters: later steps depend on the pick made earlier.
 */
package com.alibaba.lightapp.runtime.view.stick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.lightapp.runtime.ariver.utils.TheOneAppUtils;
import com.alibaba.lightapp.runtime.view.AIBallManager;
import com.alibaba.lightapp.runtime.view.stick.models.Agent;
import com.alibaba.lightapp.runtime.view.stick.models.Shortcut;
import com.alibaba.lightapp.runtime.view.stick.models.ShortcutGroup;
import com.alibaba.lightapp.runtime.view.stick.models.ShortcutScene;
import com.selrovel.protocol.android.server.AgentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class AIBallSwitchDataManagerTest {

    /**
     * botUid is "bot-" plus the code, so picking planner should open a session whose robotUid is
     * "bot-planner".
     */
    private static Agent agent(String code, String name) {
        Agent a = new Agent();
        a.agentCode = code;
        a.name = name;
        a.icon = "https://example.com/" + code + ".png";
        a.botUid = "bot-" + code;
        return a;
    }

    /**
     * Polls at most 400 times with 50 ms sleeps, about 20 seconds, idling the main looper each
     * round. It does not fail on timeout; the assertions after it do.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The corp's agents come from the server; picking one keeps it, shows it on the ball and opens its session. */
    @Test
    public void agentsLoadAndThePickIsKeptAndShown() throws Exception {
        String corp = TheOneAppUtils.getSelectedCorpId();
        Agent writer = agent("writer", "Writer");
        // Writer gets one group with scene code os_ball_text and one shortcut, which getShortcuts
        // returns at the end of the test.
        ShortcutGroup group = new ShortcutGroup();
        group.scene = new ShortcutScene();
        group.scene.sceneCode = "os_ball_text";
        group.shortcuts = Collections.singletonList(new Shortcut());
        writer.shortcutList = Collections.singletonList(group);
        // Both agents are registered for the same corp, so a complete load lists exactly 2.
        AgentServer.addAgent(corp, writer);
        AgentServer.addAgent(corp, agent("planner", "Planner"));

        // Each read starts a fetch (one may already be under way); the server's answer fills the corp's list.
        await(() -> {
            List<Agent> listed = AIBallSwitchDataManager.INSTANCE.getAgentList();
            return listed != null && listed.size() == 2;
        });
        // The per-corp map holds the same list that getAgentList returned.
        List<Agent> agents = AIBallSwitchDataManager.INSTANCE.getAgentListsByCorp$app().get(corp);
        assertEquals(2, agents.size());
        // With nothing picked, the first agent stands, unstored.
        assertEquals("writer", AIBallSwitchDataManager.INSTANCE.getSelectedAgent().agentCode);
        assertNull(AIBallSwitchDataManager.INSTANCE.getCurrentAgent());

        List<Agent> told = new ArrayList<>();
        // The callback is a Kotlin function type, so from Java it has to return Unit.INSTANCE.
        AIBallSwitchDataManager.INSTANCE.setAgentCallback(a -> { told.add(a); return kotlin.Unit.INSTANCE; });
        // A plain put into the selected map is enough for the session, the callback and the stored
        // value checked next.
        AIBallSwitchDataManager.INSTANCE.getSelectedAgents$app().put(corp, agents.get(1));
        await(() -> AIBallSwitchDataManager.INSTANCE.getSessionResp() != null);
        assertEquals("bot-planner", AIBallSwitchDataManager.INSTANCE.getSessionResp().robotUid);
        assertEquals("planner", told.get(0).agentCode);
        // The pick is persisted in the user key-value store under group "AIBall" and key
        // "selected_ai_agent".
        assertNotNull(KeyValueStore.getUserString("AIBall", "selected_ai_agent", null));

        // An agent without an icon is not picked.
        Agent bare = agent("bare", "Bare");
        bare.icon = null;
        // put returns null for the agent without an icon, and the current agent stays planner.
        assertNull(AIBallSwitchDataManager.INSTANCE.getSelectedAgents$app().put(corp, bare));
        assertEquals("planner", AIBallSwitchDataManager.INSTANCE.getCurrentAgent().agentCode);

        // A change of organisation shows the corp's pick on the ball.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("action_key_select_org_id_change"));
        // idleFor runs every main-thread task due within the next 3 seconds, not only the ones
        // already due, before the ball's agent is compared.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertSame(AIBallSwitchDataManager.INSTANCE.getCurrentAgent(), AIBallManager.INSTANCE.getAgent());

        // Its shortcuts for the ball's text scene come with the agent.
        assertEquals(1, AIBallSwitchDataManager.INSTANCE.getShortcuts(writer, "os_ball_text").size());
        // A scene the agent has no group for gives null, not an empty list.
        assertNull(AIBallSwitchDataManager.INSTANCE.getShortcuts(writer, "im"));

        // Logging out drops the user's agents.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("com.workapp.user.logout"));
        // Idling delivers the logout broadcast before the current agent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AIBallSwitchDataManager.INSTANCE.getCurrentAgent());
    }
}
