/*
 * Binds a fixed list of agents into RecyclerView rows that show each agent's name and avatar. A
 * marker image is visible only on the row whose agentCode matches the current agent reported by
 * AIBallSwitchDataManager. Tapping a row passes that agent to the supplied listener and then
 * records two tracking events.
 */
package com.alibaba.lightapp.runtime.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.dingtalkbase.widgets.DynamicAvatarImageView
import com.alibaba.lightapp.runtime.R
import com.alibaba.lightapp.runtime.view.stick.AIBallSwitchDataManager
import com.alibaba.lightapp.runtime.view.stick.models.Agent
import unnamed.GuideTracker

class AIAgentAdapter(
    private val agents: List<Agent>,
    private val clickListener: OnAgentItemClickListener
) : RecyclerView.Adapter<AIAgentAdapter.AIAgentViewHolder>() {

    inner class AIAgentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val avatarView: DynamicAvatarImageView = itemView.findViewById(R.id.ai_agent_avatar)
        val nameView: TextView = itemView.findViewById(R.id.ai_agent_name)
        val vectorView: ImageView = itemView.findViewById(R.id.ai_agent_vector)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AIAgentViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the item root's layout params apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_ai_agent_item, parent, false)
        return AIAgentViewHolder(view)
    }

    override fun onBindViewHolder(holder: AIAgentViewHolder, position: Int) {
        val agent = agents[position]
        holder.nameView.text = agent.name
        holder.avatarView.setAvatar(agent.name, agent.icon)
        // The current agent is read on every bind, so after it changes, rows update only when
        // rebound. If there is no current agent, the row is visible only when its own agentCode is
        // null.
        holder.vectorView.visibility =
            if (agent.agentCode != AIBallSwitchDataManager.getCurrentAgent()?.agentCode) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The lambda captures the bound agent, not the position. The listener runs before both
        // tracking calls.
        holder.itemView.setOnClickListener {
            clickListener.onClick(agent)
            GuideTracker.trackName(agent.name)
            GuideTracker.trackAgent(agent)
        }
    }

    override fun getItemCount(): Int = agents.size
}
