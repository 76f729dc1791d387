/*
 * Reacts to an org-switch broadcast by bringing the AI ball up to date for the newly selected
 * corp. If no list is cached it starts a fetch. If the corp has no stored agent, it waits 2000 ms
 * and then stores the first cached agent for that corp through put, which persists the choice and
 * requests a session. Otherwise it shows the stored agent at once.
 */
package com.alibaba.lightapp.runtime.view.stick

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alibaba.lightapp.runtime.ariver.utils.TheOneAppUtils
import com.alibaba.lightapp.runtime.monitor.RuntimeTrace
import com.alibaba.lightapp.runtime.view.AIBallManager
import unnamed.MainHandler

class SelectedOrgChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The corp is keyed as the data manager keys it.
        val corpId = TheOneAppUtils.getSelectedCorpId()
        RuntimeTrace.trace("InsideFloat", "selectedOrgChanged corpId: $corpId")
        if (AIBallSwitchDataManager.agentListsByCorp[corpId] == null) {
            AIBallSwitchDataManager.requestAgentListAsync()
        }
        if (AIBallSwitchDataManager.selectedAgents[corpId] == null) {
            MainHandler.getInstance().postDelayed({
                showSelectedAgent(corpId)
            }, 2000)
        }
        else {
            AIBallManager.updateAgent(AIBallSwitchDataManager.selectedAgents[corpId]!!)
        }
        // Runs before the delayed pick, so a corp without a stored agent reports a null code here.
        InsideFloatManager.onOrgAgentChanged(AIBallSwitchDataManager.selectedAgents[corpId]?.agentCode, corpId)
    }

    /**
     * Does nothing if the list for that corp still has not arrived or is empty.
     */
    private fun showSelectedAgent(corpId: String) {
        AIBallSwitchDataManager.agentListsByCorp[corpId]?.firstOrNull()?.let {
            AIBallSwitchDataManager.selectedAgents.put(corpId, it)
            AIBallManager.updateAgent(it)
        }
    }
}
