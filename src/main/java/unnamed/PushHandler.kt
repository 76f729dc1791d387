package unnamed

import com.alibaba.android.dingtalk.classroom.biz.base.push.idl.model.AliRtcConfPushModel

/**
 * Handles the pushes of a classroom conference of one type: takes its part out of the push and
 * handles it; a push of another type, or one without the part, is left to the other handlers.
 */
abstract class PushHandler<T>(val pushType: Int) {

    /** True when the push was of this handler's type and carried its part. */
    fun onPush(pushModel: AliRtcConfPushModel?): Boolean {
        if (pushModel?.type != pushType) {
            return false
        }
        val model = extractPushModel(pushModel) ?: return false
        handlePushModel(model)
        return true
    }

    abstract fun extractPushModel(pushModel: AliRtcConfPushModel?): T?

    abstract fun handlePushModel(systemMsg: T)
}
