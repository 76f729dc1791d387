/*
 * Keeps the per-corp AI agent lists and the chosen agent for each corp, and persists the choices
 * to the user key-value store. It also keeps one chat session and channel for the chosen agent.
 * Agent lists, shortcut groups and sessions are fetched on background tasks and stored when their
 * callbacks arrive; every lookup keys on the currently selected corp id as a string. Accepted
 * writes to the selection map persist all choices, start a new session and notify the agent
 * callback on the main thread. The first access runs the init block, which restores the saved
 * choices and then calls onCreate to register broadcast receivers and start the first fetches.
 */
package com.alibaba.lightapp.runtime.view.stick

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils
import com.alibaba.lightapp.runtime.ariver.utils.TheOneAppUtils
import com.alibaba.lightapp.runtime.monitor.RuntimeTrace
import com.alibaba.lightapp.runtime.plugin.biz.InternalChatChannel
import com.alibaba.lightapp.runtime.view.AIBallManager
import com.alibaba.lightapp.runtime.view.stick.models.Agent
import com.alibaba.lightapp.runtime.view.stick.models.GenerateAgentSessionReq
import com.alibaba.lightapp.runtime.view.stick.models.GenerateAgentSessionResp
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentListReq
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentListResp
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentReq
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentResp
import com.alibaba.lightapp.runtime.view.stick.models.Shortcut
import com.alibaba.lightapp.runtime.view.stick.service.AIClientI
import com.google.gson.reflect.TypeToken
import unnamed.ActivityUtils
import unnamed.AppContextHolder
import unnamed.GuideTracker
import unnamed.JsonUtils
import unnamed.KeyValueStore
import unnamed.LoadCallback
import unnamed.MainHandler
import unnamed.ServiceLocator

object AIBallSwitchDataManager {
    private var orgChangeReceiver: BroadcastReceiver? = null
    private var logoutReceiver: BroadcastReceiver? = null
    /**
     * Guards onCreate so receivers are registered and the first fetches start only once until
     * onDestroy clears it.
     */
    private var initialized = false
    /**
     * Latest session response, replaced on each successful session request; it can be null if the
     * service answered with no body.
     */
    private var sessionResp: GenerateAgentSessionResp? = null
    private var chatChannel: InternalChatChannel? = null
    /**
     * Invoked on the main thread with each agent that SelectedAgentMap.put accepts.
     */
    private var agentCallback: ((Agent) -> Unit)? = null
    private var enabled = true

    // Persists every valid selection and requests a new session for it.
    private object SelectedAgentMap: MutableMap<String, Agent> {
        /**
         * Backing store keyed by corp id string; only put adds side effects, and every other
         * member delegates here directly.
         */
        val agents = mutableMapOf<String, Agent>()

        private fun notifyAgentSelected(agent: Agent) {
            getAgentCallback()?.invoke(agent)
        }

        /**
         * Rejects the entry and returns null when the code, name or icon is null or blank, so null
         * means either "rejected" or "no previous value". For example, an agent with name "" is
         * neither stored nor persisted, and no session is requested for it.
         */
        override fun put(key: String, value: Agent): Agent? {
            val agentCode = value.agentCode
            if (agentCode.isNullOrBlank()) return null
            if (value.name.isNullOrBlank()) return null
            if (value.icon.isNullOrBlank()) return null
            val old = agents.put(key, value)
            // The whole map is written as JSON on every accepted put, so the store always holds
            // the choices for every corp.
            KeyValueStore.putUserString("AIBall", "selected_ai_agent", toJson2(agents))
            // A session is requested even when the same agent object is stored again, as
            // updateSelectedAgent and the shortcut refresh do.
            requestSessionAsync(value.agentCode!!)
            ExecutorUtils.runOnMain {
                notifyAgentSelected(value)
            }
            return old
        }

        override fun containsKey(key: String): Boolean {
            return agents.containsKey(key)
        }

        override fun containsValue(value: Agent): Boolean {
            return agents.containsValue(value)
        }

        override fun get(key: String): Agent? {
            return agents[key]
        }

        override fun isEmpty(): Boolean {
            return agents.isEmpty()
        }

        override val entries: MutableSet<MutableMap.MutableEntry<String, Agent>>
            get() = agents.entries

        override val keys: MutableSet<String>
            get() = agents.keys

        override val values: MutableCollection<Agent>
            get() = agents.values

        override val size: Int
            get() = agents.size

        override fun clear() {
            agents.clear()
        }

        /**
         * Adds entries without validation, persistence, session requests or callbacks, which the
         * init block relies on when it restores saved choices.
         */
        override fun putAll(from: Map<out String, Agent>) {
            agents.putAll(from)
        }

        override fun remove(key: String): Agent? {
            return agents.remove(key)
        }
    }

    /**
     * Filled only by successful list responses and never cleared here; a missing key means no list
     * has arrived yet for that corp.
     */
    internal val agentListsByCorp = mutableMapOf<String, List<Agent>>()
    internal val selectedAgents: MutableMap<String, Agent> = SelectedAgentMap

    /**
     * Restoring through putAll stops the saved choices from being rewritten or starting sessions.
     * onCreate then schedules the session for the current corp.
     */
    init {
        KeyValueStore.getUserString("AIBall", "selected_ai_agent", null)?.let {
            val map = parseAgentMap(it)
            selectedAgents.putAll(map)
        }

        onCreate()
    }


    /**
     * Each read starts a background refresh but returns only what is already cached, so the first
     * read for a corp gives null.
     */
    val agentList: List<Agent>?
        get() {
            requestAgentListAsync()
            return agentListsByCorp[TheOneAppUtils.getSelectedCorpId().toString()]
        }

    private fun parseAgentMap(jsonString: String): Map<String, Agent> {
        val type = object : TypeToken<Map<String, Agent>>() {}.type
        return JsonUtils.fromJson(jsonString, type)
    }

    /**
     * Pushes the stored agent for the current corp to the ball view, then opens a session for
     * selectedAgent, which can be the first listed agent when none is stored.
     */
    fun refreshAgentState() {
        val currentAgent = getCurrentAgent()
        if (currentAgent != null) {
            AIBallManager.updateAgent(currentAgent)
        }
        val selectedAgent = selectedAgent
        if (selectedAgent != null) {
            selectedAgent.agentCode?.let {
                requestSessionAsync(it)
            }
        }
    }

    /**
     * The stored choice wins. Otherwise it falls back to the first cached agent without storing
     * it, and that fallback path also triggers a list refresh.
     */
    val selectedAgent: Agent?
        get() {
            selectedAgents[TheOneAppUtils.getSelectedCorpId().toString()]?.let {
                return it
            }
            agentList?.let {
                return it.firstOrNull()
            }
            return null
        }

    private fun requestAgentList() {
        val client = ServiceLocator.getService(AIClientI::class.java)
        val req = GetAgentListReq().apply {
            corpId = TheOneAppUtils.getSelectedCorpId()
            source = "AI_EXTENSION"
            // The cursor is the current time in milliseconds; the current agent's code, or an
            // empty string, is sent with it.
            cursor = System.currentTimeMillis()
            agentCode = getCurrentAgent()?.agentCode ?: ""
            firstRequest = true
        }
        RuntimeTrace.trace("InsideFloat", "requestAIAgent req: ${JsonUtils.toJson(req)}")
        // Captured before the call, so a reply that arrives after a corp switch is still filed
        // under the corp that asked for it.
        val corpKey = TheOneAppUtils.getSelectedCorpId().toString()
        val t = System.currentTimeMillis()
        client.getAgentList(req, object : LoadCallback<GetAgentListResp>() {
            override fun onLoadSuccess(any: GetAgentListResp?) {
                val agents = any?.agents
                // A null list leaves any cached list for that corp in place, as a failed request
                // does.
                if (agents == null) {
                    RuntimeTrace.trace("InsideFloat", "requestAIAgent success: agents null")
                    GuideTracker.traceGetAgentList(req, false, System.currentTimeMillis() - t, "agent null")
                    return
                }
                RuntimeTrace.trace("InsideFloat", "requestAIAgent success: ${agents.size}")
                GuideTracker.traceGetAgentList(req, true, System.currentTimeMillis() - t, null)
                enabled = false
                // The list is filed under the corp that was selected when the request was made.
                agentListsByCorp[corpKey] = agents
            }

            override fun onException(code: String?, message: String?, e: Throwable?) {
                RuntimeTrace.trace("InsideFloat", "requestAIAgent error: $message")
                GuideTracker.traceGetAgentList(req, false, System.currentTimeMillis() - t, message)
            }
        })
    }

    fun requestAgentListAsync() {
        ActivityUtils
            .createTask("AIBallSwitchService")
            .start {
                requestAgentList()
            }
    }

    /**
     * Acts only when the current corp has a stored agent with the same botUid. It copies name and
     * icon onto that stored object in place.
     */
    fun updateSelectedAgent(agent: Agent) {
        val selectedAgent = selectedAgents[TheOneAppUtils.getSelectedCorpId().toString()] ?: return
        if (selectedAgent.botUid != agent.botUid) return
        selectedAgent.icon = agent.icon
        selectedAgent.name = agent.name
        selectedAgent.botUid = agent.botUid
        // This fetch runs on a background task, so it can finish before or after the re-put below.
        requestAgentShortcutsAsync(agent, "os_ball_text")
        // Storing again goes through put, so it persists, requests a session and notifies the
        // callback. If the copied name or icon is blank, the in-memory object keeps the new values
        // but nothing is persisted.
        selectedAgents[TheOneAppUtils.getSelectedCorpId().toString()] = selectedAgent
    }

    private fun requestAgentShortcuts(agent: Agent, sceneCode: String) {
        val client = ServiceLocator.getService(AIClientI::class.java)
        val req = GetAgentReq().apply {
            agentCode = agent.agentCode
            corpId = TheOneAppUtils.getSelectedCorpId()
            this.sceneCode = sceneCode
        }
        RuntimeTrace.trace("InsideFloat", "requestAIShotCut req: ${JsonUtils.toJson(req)}")
        // The selection object at request time, compared by identity when the reply arrives.
        val selectionAtRequest = selectedAgents[TheOneAppUtils.getSelectedCorpId().toString()]
        val t = System.currentTimeMillis()
        client.getAgent(req, object : LoadCallback<GetAgentResp>() {
            override fun onLoadSuccess(any: GetAgentResp?) {
                val agent = any?.agent
                if (agent == null) {
                    RuntimeTrace.trace("InsideFloat", "requestAIShotCut success: agent null")
                    GuideTracker.traceGetAgent(req, false, System.currentTimeMillis() - t, "agent null")
                    return
                }
                RuntimeTrace.trace("InsideFloat", "requestAIShotCut success: ${agent.shortcutList?.size}")
                GuideTracker.traceGetAgent(req, true, System.currentTimeMillis() - t, null)
                // Re-read at reply time because the corp or the selection may have changed while
                // the request was in flight.
                val selectedAgent = selectedAgents[TheOneAppUtils.getSelectedCorpId().toString()]
                if (selectedAgent != null && selectedAgent.agentCode == agent.agentCode) { // 数据一致
                    if (agent.shortcutList != null) {
                        if (selectedAgent.shortcutList == null) {
                            selectedAgent.shortcutList = mutableListOf()
                        }
                        // The fetched groups replace the stored groups of the requested scene.
                        selectedAgent.shortcutList?.removeAll { it.scene?.sceneCode == sceneCode }
                        selectedAgent.shortcutList?.addAll(agent.shortcutList!!)
                    }
                    // The botUid from the reply overwrites the stored one even when the reply has
                    // no shortcut groups.
                    selectedAgent.botUid = agent.botUid
                    selectedAgents[TheOneAppUtils.getSelectedCorpId().toString()] = selectedAgent
                }
                else if (selectedAgent === selectionAtRequest) {
                    // With no matching selection, and no new selection made since the request, the
                    // fetched agent becomes the selection if put accepts its code, name and icon.
                    selectedAgents[TheOneAppUtils.getSelectedCorpId().toString()] = agent
                }
            }

            override fun onException(code: String?, message: String?, e: Throwable?) {
                RuntimeTrace.trace("InsideFloat", "requestAIShotCut error: $message")
                GuideTracker.traceGetAgent(req, false, System.currentTimeMillis() - t, message)
            }
        })
    }

    fun requestAgentShortcutsAsync(agent: Agent, sceneCode: String) {
        ActivityUtils
            .createTask("AIBallSwitchService")
            .start {
                requestAgentShortcuts(agent, sceneCode)
            }
    }

    /**
     * Returns the shortcuts of the first group whose scene code matches. It gives null for a null
     * agent, a missing group list or no match.
     */
    fun getShortcuts(agent: Agent?, sceneCode: String): List<Shortcut>? {
        return agent
            ?.shortcutList
            ?.find { it.scene.sceneCode == sceneCode }
            ?.shortcuts
    }

    /**
     * The session refresh runs 1000 ms later on the main handler and uses whatever list or choice
     * is present then.
     */
    fun onCreate() {
        if (initialized) return
        RuntimeTrace.trace("InsideFloat", "AIBallSwitchDataManager onCreate")
        registerSelectedOrgChange()
        registerLogoutReceiver()
        requestAgentListAsync()
        MainHandler.getInstance().postDelayed({
            refreshAgentState()
        }, 1000)
        initialized = true
    }

    /**
     * Only the org-change receiver is removed. The logout receiver field stays set, so a later
     * onCreate does not register it again.
     */
    fun onDestroy() {
        unregisterOrgReceiver()
        initialized = false
    }

    private fun unregisterOrgReceiver() {
        orgChangeReceiver?.let {
            LocalBroadcastManager
                .getInstance(AppContextHolder.getInstance().getContext())
                .unregisterReceiver(it)
            orgChangeReceiver = null
        }
    }

    /**
     * Registers at most once, because a non-null field returns early.
     */
    fun registerLogoutReceiver() {
        if (logoutReceiver == null) {
            logoutReceiver = LogoutReceiver()
        }
        else {
            return
        }
        val filter = IntentFilter().apply {
            addAction("com.workapp.user.logout")
        }
        LocalBroadcastManager
            .getInstance(AppContextHolder.getInstance().getContext())
            .registerReceiver(logoutReceiver!!, filter)
    }

    private fun registerSelectedOrgChange() {
        if (orgChangeReceiver == null) {
            orgChangeReceiver = SelectedOrgChangeReceiver()
        }
        else {
            return
        }
        val filter = IntentFilter("action_key_select_org_id_change")
        LocalBroadcastManager
            .getInstance(AppContextHolder.getInstance().getContext())
            .registerReceiver(orgChangeReceiver!!, filter)
    }

    /**
     * Sends the current corp, the fixed scenario code and the given agent code; failures are only
     * traced and leave the previous session and channel in place.
     */
    private fun requestSessionId(agentCode: String) {
        val client = ServiceLocator.getService(AIClientI::class.java)
        val req = GenerateAgentSessionReq().apply {
            this.corpId = TheOneAppUtils.getSelectedCorpId()
            this.scenarioCode = "com.dingtalk.scenario.os"
            this.agentCode = agentCode
        }
        client.generateAgentSession(req, object : LoadCallback<GenerateAgentSessionResp>() {
            override fun onLoadSuccess(any: GenerateAgentSessionResp?) {
                RuntimeTrace.trace("InsideFloat", "requestSessionId success uid: ${any?.uid}, robotUid: ${any?.robotUid}, sessionId: ${any?.sessionId}, agentCode: $agentCode")
                // Stored as received, so a null body clears the previous session response.
                AIBallSwitchDataManager.sessionResp = any

                // The channel key is "uid:robotUid"; with a null response the string templates
                // produce "null:null". An existing channel is released before it is replaced.
                if (chatChannel == null) {
                    chatChannel = InternalChatChannel(
                        "${any?.uid}:${any?.robotUid}"
                    )
                }
                else {
                    chatChannel?.release()
                    chatChannel = InternalChatChannel(
                        "${any?.uid}:${any?.robotUid}"
                    )
                }
            }

            override fun onException(code: String?, message: String?, e: Throwable?) {
                RuntimeTrace.trace("InsideFloat", "requestSessionId error: $message")
            }
        })
    }

    fun getSessionResp(): GenerateAgentSessionResp? {
        return sessionResp
    }

    /**
     * Unlike selectedAgent, this gives only the stored choice and never falls back to the list.
     */
    fun getCurrentAgent(): Agent? {
        return selectedAgents[TheOneAppUtils.getSelectedCorpId().toString()]
    }

    /**
     * Runs the session request on a background task, so the session response and channel change
     * only when the callback arrives.
     */
    fun requestSessionAsync(agentCode: String) {
        RuntimeTrace.trace("InsideFloat", "requestSessionId")
        ActivityUtils
            .createTask("AIBallSwitchService")
            .start {
                requestSessionId(agentCode)
            }
    }

    private fun toJson2(map: Map<String, Agent>): String {
        return JsonUtils.toJson(map)
    }

    fun getAgentCallback(): ((Agent) -> Unit)? {
        return agentCallback
    }

    /**
     * Passing null stops notifications; put still stores, persists and requests sessions.
     */
    fun setAgentCallback(callback: ((Agent) -> Unit)?) {
        this.agentCallback = callback
    }
}
