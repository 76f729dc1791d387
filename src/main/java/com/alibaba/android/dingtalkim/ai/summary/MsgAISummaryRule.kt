/*
 * Holds one summary rule as parsed from the config JSON, with each field bound by its JSONField
 * name. The lists and the map stay null when absent, while maxSize defaults to 0.
 */
package com.alibaba.android.dingtalkim.ai.summary

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class MsgAISummaryRule : Serializable {
    // message type
    @JSONField(name = "messageTypes")
    var messageTypes: List<Int>? = null
    // agent code
    @JSONField(name = "agentCode")
    var agentCode: String? = null
    // skill ID
    @JSONField(name = "skillId")
    var skillId: String? = null
    // max size
    @JSONField(name = "maxSize")
    var maxSize: Int = 0
    // max size by type
    @JSONField(name = "maxSizeByType")
    var maxSizeByType: Map<String, Int>? = null
    //regexes
    @JSONField(name = "regexes")
    var regexes: List<String>? = null
    // substrings
    @JSONField(name = "substrings")
    var substrings: List<String>? = null
    @JSONField(name = "fileTypes")
    var fileTypes: List<String>? = null

    companion object {
        private const val serialVersionUID = -2372524103907383810L
    }
}
