package com.alibaba.lightapp.runtime.view

import com.alibaba.lightapp.runtime.view.stick.models.Agent

/** Hears which agent of the list was tapped. */
interface OnAgentItemClickListener {
    fun onClick(agent: Agent)
}
