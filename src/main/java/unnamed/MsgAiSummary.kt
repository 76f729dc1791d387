/*
 * Decides whether a message gets an AI summary and supplies what that summary needs: a title, a
 * jump URL, a skill id and an agent code. isSummaryEnabled requires a non-special conversation and
 * a jump URL. It then honours the message's own AISummaryEnabled extension, and otherwise checks
 * the configured black rules and then the white rules through matchesRule. A matching white rule
 * is stored in the message's memory cache; getSkillId and getAgentCode read it back, so they only
 * see rule values after isSummaryEnabled has cached a rule on that message. Each function can be
 * redirected to the companion $ipChange handler.
 */
package unnamed

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface
import com.alibaba.android.dingtalk.config.base.constant.Module
import com.alibaba.android.dingtalkim.R
import com.alibaba.android.dingtalkim.ai.summary.MsgAISummaryConfig
import com.alibaba.android.dingtalkim.ai.summary.MsgAISummaryRule
import com.alibaba.android.dingtalkim.imtools.ConversationUtils
import com.alibaba.fastjson.TypeReference
import com.alibaba.wukong.im.Message
import com.alibaba.wukong.im.MessageContent
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

/**
 * 消息AI摘要帮助类
 */
class MsgAiSummary {

    companion object {
        /**
         * title文案，没有配置时使用本地默认文案
         *
         * @return 标题
         */
        val title: String
            get() {
                val ipChange = `$ipChange`
                if (AndroidInstantRuntime.support(
                        ipChange,
                        "212688497"
                    )
                ) {
                    return ipChange!!.`ipc$dispatch`(
                        "212688497",
                        arrayOf<Any?>(this)
                    ) as String
                }
                var result: String? = GaeaConfigInterface.getInstance().getStringConfig(
                    Module.IM.value,
                    "message_ai_title_cfg",
                    ""
                )
                if (!result.isNullOrEmpty()) {
                    val map = CardDataUtils.fromJson(
                        result,
                        StringMapTypeReference()
                    )
                    // A null map leaves result null, which falls through to the local text.
                    result = map?.get(DisplayUtils2.getLanguageKey())
                    if (result.isNullOrEmpty()) {
                        result = map?.get("default")
                    }
                }
                return result.takeIf { !it.isNullOrEmpty() }
                // 未配置时使用默认文案
                    ?: ResourceUtils.getString(R.string.dt_im_msg_ai_summary)
            }

        /**
         * 判断消息摘要是否开启
         */
        fun isSummaryEnabled(msg: Message?): Boolean {
            val ipChange = `$ipChange`
            if (AndroidInstantRuntime.support(
                    ipChange,
                    "1148807660"
                )
            ) {
                return ipChange!!.`ipc$dispatch`("1148807660", arrayOf<Any?>(this, msg)) as Boolean
            }
            // 消息为空，获取为空则直接返回false
            if (msg == null) {
                return false
            }

            if (ConversationUtils.isSpecialConversation(msg.conversation())) {
                return false
            }
            // 判断是否能获取链接
            val jumpUrl =
                jumpUrl(msg)
            if (jumpUrl.isNullOrEmpty()) {
                return false
            }

            // 优先读取消息自己携带的扩展进行
            val isSummaryEnabled = msg.extension("AISummaryEnabled")
            if ("1" == isSummaryEnabled) {
                return true
            } else if ("0" == isSummaryEnabled) {
                return false
            }
            val config =
                MsgAISummaryConfig.loadConfig()
            if (config == null) {
                return false
            }
            val blacklist = config.blackRules
            // 黑名单
            if (blacklist != null) {
                // A black-rule match stores null under the cache key, so a rule cached earlier for
                // this message no longer feeds getSkillId or getAgentCode.
                for (rule in blacklist) {
                    if (matchesRule(msg, rule)) {
                        msg.putMemoryCache(
                            MESSAGE_CACHE_KEY_SUMMARY_RULE,
                            null
                        )
                        return false
                    }
                }
            }
            // 白名单
            val whitelist = config.whiteRules
            if (whitelist != null) {
                // Rules are tried in config order and only the first match is cached.
                for (rule in whitelist) {
                    if (matchesRule(msg, rule)) {
                        msg.putMemoryCache(
                            MESSAGE_CACHE_KEY_SUMMARY_RULE, rule
                        )
                        return true
                    }
                }
            }
            // A config with no matching or no configured white rule means the summary is disabled.
            return false
        }

        /**
         * 获取技能ID
         */
        fun getSkillId(msg: Message?): String? {
            val ipChange = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-1403048727")) {
                return ipChange!!.`ipc$dispatch`("-1403048727", arrayOf<Any?>(this, msg)) as String?
            }
            if (msg == null) {
                return null
            }
            var skillId = msg.extension("AISummarySkillId")
            if (skillId.isNullOrEmpty()) {
                val summaryRule = msg.getMemoryCache(
                    MESSAGE_CACHE_KEY_SUMMARY_RULE
                ) as? MsgAISummaryRule
                skillId = summaryRule?.skillId
            }
            if (skillId.isNullOrEmpty()) {
                skillId = DEFAULT_SUMMARY_SKILL_ID
            }
            return skillId
        }

        /**
         * 获取agent code
         */
        fun getAgentCode(msg: Message?): String? {
            val ipChange = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-420997277")) {
                return ipChange!!.`ipc$dispatch`("-420997277", arrayOf<Any?>(this, msg)) as String?
            }
            if (msg == null) {
                return null
            }
            var agentCode = msg.extension("AISummaryAgentCode")
            if (agentCode.isNullOrEmpty()) {
                val summaryRule = msg.getMemoryCache(
                    MESSAGE_CACHE_KEY_SUMMARY_RULE
                ) as? MsgAISummaryRule
                agentCode = summaryRule?.agentCode
            }
            if (agentCode.isNullOrEmpty()) {
                agentCode = DEFAULT_AGENT_CODE
            }
            return agentCode
        }
        /**
         * 获取跳转链接
         */
        fun jumpUrl(msg: Message?): String? {
            val ipChange = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "1051422755")) {
                return ipChange!!.`ipc$dispatch`("1051422755", arrayOf<Any?>(this, msg)) as String?
            }
            if (msg == null) {
                return null
            }
            if (MessageUtils.isCustomActionMessage(msg)) {
                return msg.extension("biz_custom_action_url")
            } else if (MessageUtils.isSpaceFileMessage(msg)) {
                val dentryDO = MessageUtils.getSpaceDo(
                    msg
                )
                // Appends the dentry's fields as query parameters; spaceId 12, fileId 34 and
                // fileType pdf append &spaceId=12&fileId=34&type=pdf. No dentry gives null.
                return if (dentryDO != null) ("https://qr.app.example/page/yunpan?route=previewDentry"
                        + "&spaceId=" + dentryDO.spaceId
                        + "&fileId=" + dentryDO.fileId
                        + "&type=" + dentryDO.fileType) else null
            } else if (MessageUtils.isLinkedMessage(msg)) {
                // 链接
                val content =
                    msg.messageContent() as MessageContent.LinkedContent
                var url = content.url()
                if (url.isNullOrEmpty()) {
                    val extension = content.extension()
                    url = extension?.get("source_url")
                }
                return url
            }
            return null
        }

        /**
         * 判断消息是否满足消息摘要的要求
         * 1. 文件类型是否满足
         * 2. 文件大小是否满足
         * 3. 链接条件是否满足
         *
         * @param msg  消息
         * @param rule 配置
         * @return true 满足， false 不满足
         */
        fun matchesRule(
            msg: Message, rule: MsgAISummaryRule
        ): Boolean {
            val ipChange = `$ipChange`
            if (AndroidInstantRuntime.support(
                    ipChange,
                    "-1801995961"
                )
            ) {
                return ipChange!!.`ipc$dispatch`(
                    "-1801995961",
                    arrayOf<Any>(this, msg, rule)
                ) as Boolean
            }
            if (msg.messageContent() == null) {
                return false
            }
            val type = msg.messageContent().type()
            val messageTypes = rule.messageTypes
            // For each criterion a null or empty list means no restriction, so a rule with every
            // list empty and no size limit matches any message that has content.
            if (messageTypes != null && !messageTypes.isEmpty()) {
                if (!messageTypes.contains(type)) {
                    return false
                }
            }
            val fileTypes = rule.fileTypes
            // A file-type filter admits only space file messages whose dentry can be read.
            if (fileTypes != null && !fileTypes.isEmpty()) {
                if (!MessageUtils.isSpaceFileMessage(msg)) {
                    return false
                }
                val dentry = MessageUtils.getSpaceDo(msg)
                    ?: return false
                if (!fileTypes.contains(dentry.fileType)) {
                    return false
                }
            }
            val maxSizeByType = rule.maxSizeByType
            // A positive per-type limit overrides maxSize. For example, with maxSize 100 and
            // maxSizeByType {pdf: 50}, a pdf of size 70 fails and a doc of size 70 passes. With
            // maxSize 0 and no entry for the type, any size passes. Any size setting still
            // excludes messages that are not space files.
            if (rule.maxSize > 0 || (maxSizeByType != null && !maxSizeByType.isEmpty())) {
                if (!MessageUtils.isSpaceFileMessage(msg)) {
                    return false
                }
                val dentry = MessageUtils.getSpaceDo(msg)
                    ?: return false
                var maxSize = rule.maxSize
                val size = maxSizeByType?.get(dentry.fileType) ?: 0
                if (size > 0) {
                    maxSize = size
                }
                if (maxSize > 0 && dentry.fileSize > maxSize) {
                    return false
                }
            }
            val substrings = rule.substrings
            val regexes = rule.regexes
            // With no URL criteria the earlier checks decide alone; otherwise a missing jump URL
            // fails the rule.
            if (substrings.isNullOrEmpty() && regexes.isNullOrEmpty()) {
                return true
            }
            val jumpUrl = jumpUrl(msg)
            if (jumpUrl.isNullOrEmpty()) {
                return false
            }
            if (substrings != null) {
                // Substrings are plain containment checks, and a single hit is enough.
                for (part in substrings) {
                    if (jumpUrl.contains(part)) {
                        return true
                    }
                }
            }
            if (regexes != null) {
                for (regex in regexes) {
                    // matches needs the whole URL to match, so "docs" fails against a longer URL
                    // unless it is written as ".*docs.*". The pattern is compiled on every call,
                    // and an invalid pattern throws PatternSyntaxException.
                    if (Regex(regex).matches(jumpUrl)) {
                        return true
                    }
                }
            }
            return false
        }

        @Transient
        private var `$ipChange`: IpChange? = null
        private const val DEFAULT_SUMMARY_SKILL_ID = "YOUR_SKILL_ID"
        private const val DEFAULT_AGENT_CODE = "YOUR_AGENT_CODE"
        /**
         * Memory-cache key under which isSummaryEnabled stores the matched white rule, or null
         * after a black match.
         */
        private const val MESSAGE_CACHE_KEY_SUMMARY_RULE = "MsgAISummaryRule"
    }

    /**
     * A subclass, so fastjson keeps the Map<String?, String?> type when parsing the title config.
     */
    private class StringMapTypeReference : TypeReference<Map<String?, String?>?>()
}
