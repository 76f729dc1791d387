/*
 * Supplies a RecyclerView with one card per PromptDebugItem, showing its space id, API path,
 * prompt name and prompt text, with edit and delete buttons. onCreateViewHolder inflates the card
 * layout, and the holder looks up its six views once. onBindViewHolder fills those views from
 * items at the given position and wires both buttons, which pass that position to the
 * OnAIBallDebugCardClickListener given at construction. updateData swaps in a new list and redraws
 * every card. Each method first hands its call to the companion ipChange when
 * AndroidInstantRuntime.support says so.
 */
package com.alibaba.lightapp.runtime.view.stick.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.dingtalkui.widget.button.DtButton
import com.alibaba.lightapp.runtime.R
import com.alibaba.lightapp.runtime.view.stick.PromptDebugItem
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

/**
 * items is read on every bind and count, so if it is changed other than through updateData, the
 * screen does not show it until the adapter is notified.
 */
class AIBallDebugCardAdapter(
     var items: MutableList<PromptDebugItem>,
    private var clickListener: OnAIBallDebugCardClickListener
) : RecyclerView.Adapter<AIBallDebugCardAdapter.AIBallDebugCardViewHolder>() {

    /**
     * Looks up each view once per holder; the casts throw if the inflated layout lacks one of
     * these ids or uses a different view type there.
     */
    inner class AIBallDebugCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

         val spaceIdView : TextView = itemView.findViewById<View>(R.id.tv_space_id) as TextView
         val apiPathView : TextView = itemView.findViewById<View>(R.id.tv_api_path) as TextView

         val nameView : TextView = itemView.findViewById<View>(R.id.tv_name) as TextView

         val textView : TextView = itemView.findViewById<View>(R.id.tv_text) as TextView

         val editButton : DtButton = itemView.findViewById<View>(R.id.btn_edit) as DtButton

         val deleteButton : DtButton = itemView.findViewById<View>(R.id.btn_delete) as DtButton
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AIBallDebugCardViewHolder {
        val change = ipChange
        if (AndroidInstantRuntime.support(change, "-1592914857")) {
            return change!!.`ipc$dispatch`("-1592914857", arrayOf<Any?>(this, parent, viewType)) as AIBallDebugCardViewHolder
        }
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still lets the root's layout params apply.
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_ai_ball_debug_prompt_item, parent, false
        )
        return AIBallDebugCardViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AIBallDebugCardViewHolder, i: Int) {
        val change = ipChange
        if (AndroidInstantRuntime.support(change, "1129591423")) {
            change!!.`ipc$dispatch`("1129591423", arrayOf<Any?>(this, holder, i))
            return
        }
        val item = items[i]
        holder.spaceIdView.text = item.spaceId
        holder.apiPathView.text = item.apiPath
        // If the prompt item, its name or its text is missing, the field shows an empty string.
        holder.nameView.text = (item.promptItem?.name?:"")
        holder.textView.text = item.promptItem?.text?:""
        // Both listeners capture the bind-time position i, and that index, not the item, reaches
        // the listener. It stays correct only if cards are rebound after the list changes.
        holder.editButton.setOnClickListener { view -> onEditClicked(i, view) }
        holder.deleteButton.setOnClickListener { view -> onDeleteClicked(i, view) }
    }

    override fun getItemCount(): Int {
        val change = ipChange
        if (AndroidInstantRuntime.support(change, "-2041305322")) {
            return change!!.`ipc$dispatch`("-2041305322", arrayOf<Any?>(this)) as Int
        }
        return items.size
    }

    fun updateData(items: MutableList<PromptDebugItem>) {
        val change = ipChange
        if (AndroidInstantRuntime.support(change, "-632514329")) {
            change!!.`ipc$dispatch`("-632514329", arrayOf<Any?>(this, items))
            return
        }
        // Keeps the passed list itself rather than a copy, so later edits to it change what is
        // shown; notifyDataSetChanged then rebinds every card.
        this.items = items
        this.notifyDataSetChanged()
    }

    private fun onEditClicked(i: Int, view: View) {
        val change = ipChange
        if (AndroidInstantRuntime.support(change, "-957054784")) {
            change!!.`ipc$dispatch`("-957054784", arrayOf<Any?>(this, i, view))
            return
        }
        // The clicked view is not passed on; the listener receives only the index.
        clickListener.onEdit(i)
    }

    private fun onDeleteClicked(i: Int, view: View) {
        val change = ipChange
        if (AndroidInstantRuntime.support(change, "-1766542241")) {
            change!!.`ipc$dispatch`("-1766542241", arrayOf<Any?>(this, i, view))
            return
        }
        clickListener.onDelete(i)
    }

    companion object {
        @Transient private var ipChange: IpChange? = null
    }
}
