package com.alibaba.lightapp.runtime.view.stick

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** On logout the user's agents and picks are dropped from memory; the next user's come from their own store and the server. */
class LogoutReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        AIBallSwitchDataManager.agentListsByCorp.clear()
        AIBallSwitchDataManager.selectedAgents.clear()
    }
}
