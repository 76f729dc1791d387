/*
 * A tail checker that treats a message tail as valid only when it has a URL.
 */
package unnamed

import android.text.TextUtils
import com.alibaba.android.dingtalkim.chat.msgtail.bean.TailTypeEnum
import com.alibaba.wukong.im.Message
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

class MessageTailChecker : AbstractTailChecker() {
    /**
     * Only tailUrl is checked: null or empty gives false, and any non-empty text gives true. The
     * type enum, type string, original message id and message play no part.
     */
    override fun isTailValid(
        typeEnum: TailTypeEnum?,
        tailType: String?,
        tailUrl: String?,
        tailOriginalMsgId: Long,
        message: Message
    ): Boolean {
        val ipChange = `$ipChange`
        return if (AndroidInstantRuntime.support(
                ipChange,
                "-757975831"
            )
        ) ipChange!!.`ipc$dispatch`(
            "-757975831",
            arrayOf<Any?>(
                this,
                typeEnum,
                tailType,
                tailUrl,
                tailOriginalMsgId,
                message
            )
        ) as Boolean else !TextUtils.isEmpty(tailUrl)
    }

    companion object {
        // Hot-patch hook, set by the instant runtime
        @Transient
        private var `$ipChange`: IpChange? = null
    }
}
