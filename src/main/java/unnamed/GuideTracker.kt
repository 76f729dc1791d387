/*
 * Writes one info line to Android's log under the tag GuideTracker for each agent request outcome
 * or agent tap. The two trace methods put the request's corp id or agent code into the event text,
 * then pass it on to record.
 */
package unnamed

import android.util.Log
import com.alibaba.lightapp.runtime.view.stick.models.Agent
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentListReq
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentReq

/** The AI ball's usage records: each request's outcome and time, in Android's log. */
object GuideTracker {
    private fun record(event: String, success: Boolean, costMs: Long, message: String?) {
        // A null message adds nothing after the cost, so the line ends in a space, e.g. "getAgent
        // a1 success=true cost=120ms ".
        Log.i("GuideTracker", "$event success=$success cost=${costMs}ms ${message ?: ""}")
    }

    fun traceGetAgentList(req: GetAgentListReq, success: Boolean, costMs: Long, message: String?) =
        record("getAgentList corp=${req.corpId}", success, costMs, message)

    fun traceGetAgent(req: GetAgentReq, success: Boolean, costMs: Long, message: String?) =
        record("getAgent ${req.agentCode}", success, costMs, message)

    fun trackName(name: String?) = Log.i("GuideTracker", "agent tapped: $name")

    fun trackAgent(agent: Agent) = Log.i("GuideTracker", "agent tapped: ${agent.agentCode}")
}
