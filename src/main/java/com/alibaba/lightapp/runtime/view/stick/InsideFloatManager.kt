package com.alibaba.lightapp.runtime.view.stick

import com.alibaba.lightapp.runtime.monitor.RuntimeTrace

/** The in-app floating entry of the AI agents; its panel is not in the build, so an org's agent change is traced. */
object InsideFloatManager {
    fun onOrgAgentChanged(agentCode: String?, corpId: String?) {
        RuntimeTrace.trace("InsideFloat", "org agent changed corpId: $corpId agentCode: $agentCode")
    }
}
