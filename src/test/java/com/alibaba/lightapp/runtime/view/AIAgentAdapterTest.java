/*
 * Tests AIAgentAdapter's rows against the selection held by the AIBallSwitchDataManager singleton.
 * The pick for the selected corp is written into the manager's map before the adapter is built.
 * Two rows are then created and bound, and the test checks the name text, the marker's visibility
 * and the click callback.
 */
package com.alibaba.lightapp.runtime.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.lightapp.runtime.R;
import com.alibaba.lightapp.runtime.ariver.utils.TheOneAppUtils;
import com.alibaba.lightapp.runtime.view.stick.AIBallSwitchDataManager;
import com.alibaba.lightapp.runtime.view.stick.models.Agent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AIAgentAdapterTest {

    /**
     * Fixture whose name and icon come from the code; for code "a" the name is "Agent a" and the
     * icon URL ends in a.png.
     */
    private static Agent agent(String code) {
        Agent a = new Agent();
        a.agentCode = code;
        a.name = "Agent " + code;
        a.icon = "https://example.com/" + code + ".png";
        return a;
    }

    /** Each row names its agent, only the picked agent's row is marked, and a tap hands the row's agent on. */
    @Test
    public void rowsNameTheAgentsMarkThePickAndHandOnATap() {
        Agent first = agent("a"), second = agent("b");
        // The pick is stored under the selected corp id before any row is bound, so binding finds
        // second as the picked agent.
        AIBallSwitchDataManager.INSTANCE.getSelectedAgents$app().put(TheOneAppUtils.getSelectedCorpId(), second);
        List<Agent> tapped = new ArrayList<>();
        // tapped::add is the click callback, so every agent handed on by a tap is collected in
        // tapped.
        AIAgentAdapter adapter = new AIAgentAdapter(Arrays.asList(first, second), tapped::add);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Both rows use view type 0 and the same parent; only the bound position differs.
        AIAgentAdapter.AIAgentViewHolder row0 = adapter.onCreateViewHolder(parent, 0);
        AIAgentAdapter.AIAgentViewHolder row1 = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row0, 0);
        adapter.onBindViewHolder(row1, 1);
        assertEquals("Agent a", ((TextView) row0.itemView.findViewById(R.id.ai_agent_name)).getText().toString());
        // Row 0 holds first, which is not picked, so its marker is hidden; row 1 holds second, the
        // pick, so its marker shows.
        assertEquals(View.GONE, row0.getVectorView().getVisibility());
        assertEquals(View.VISIBLE, row1.getVectorView().getVisibility());
        row0.itemView.performClick();
        assertSame(first, tapped.get(0));
    }
}
