package com.alibaba.lightapp.runtime.view

import com.alibaba.lightapp.runtime.view.stick.models.Agent

/** The AI ball: the agent it stands for (the ball's floating view is not in the build). */
object AIBallManager {
    var agent: Agent? = null
        private set

    fun updateAgent(agent: Agent) {
        this.agent = agent
    }
}
