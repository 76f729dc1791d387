/*
 * Loads the IM module's AI message-summary settings from a remote config key, parses the JSON into
 * a MsgAISummaryConfig and keeps it in a companion field. loadConfig returns the cached instance
 * if there is one; otherwise it reads and parses the JSON. A config-change listener, registered
 * when the companion object is first initialized, clears that cache and reloads it.
 */
package com.alibaba.android.dingtalkim.ai.summary

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface
import com.alibaba.android.dingtalk.config.base.constant.Module
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable
import kotlin.jvm.JvmStatic
import unnamed.CardDataUtils
import unnamed.ConfigChangeListener
import unnamed.ImLogger

class MsgAISummaryConfig : Serializable {

    @JSONField(name = "defaultAgentCode")
    var defaultAgentCode: String? = null

    @JSONField(name = "defaultSkillId")
    var defaultSkillId: String? = null

    @JSONField(name = "whiteRules")
    var whiteRules: List<MsgAISummaryRule>? = null

    @JSONField(name = "blackRules")
    var blackRules: List<MsgAISummaryRule>? = null

    companion object {
        private const val serialVersionUID = 7329248656779334806L
        private const val TAG = "MsgAISummaryConfig"
        private const val GAEA_CONFIG_KEY = "message_ai_summary_cfg"
        private var mConfig: MsgAISummaryConfig? = null

        init {
            // Drop the cached config and reload it whenever the remote config changes
            GaeaConfigInterface.getInstance().addConfigChangeListener(Module.IM.value, GAEA_CONFIG_KEY, object : ConfigChangeListener {
                override fun onConfigChanged(module: String?, key: String?) {
                    ImLogger.d(TAG, "config changed",)
                    clearCache()
                    loadConfig()
                }
            })
        }

        @JvmStatic
        fun clearCache() {
            ImLogger.d(TAG, "clearCache", )
            mConfig = null
        }

        fun loadConfig(): MsgAISummaryConfig? {
            val mConfig1 = mConfig
            if (mConfig1 != null) {
                return mConfig1
            }
            val configJson = getConfigJson()
            // An empty string stores null, so the next call reads the config again instead of
            // caching that no config exists.
            mConfig = if (configJson.isEmpty()) {
                null
            } else {
                ImLogger.d(TAG, "config:$configJson", )
                CardDataUtils.parseObject(configJson, MsgAISummaryConfig::class.java)
            }
            return mConfig
        }

        fun getConfigJson(): String {
            // The empty default means a missing key comes back as an empty string, which
            // loadConfig treats as having no config.
            return GaeaConfigInterface.getInstance().getConfigValue(Module.IM.value, GAEA_CONFIG_KEY, "")
        }
    }
}
