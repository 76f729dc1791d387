/*
 * Turns a classroom system-message push into a conference push event for the shared dispatcher.
 * extractPushModel picks the system-message part out of the wider push model. handlePushModel
 * takes that non-null part, logs its fields, copies them into a ConfSystemMsgPushEvent and
 * dispatches it.
 */
package unnamed

import com.alibaba.android.dingtalk.classroom.biz.base.push.idl.model.AliRtcConfPushModel
import com.alibaba.android.dingtalk.classroom.biz.base.push.idl.model.AliRtcConfSystemMsgPushModel
import com.alibaba.android.mozisdk.mozi.idl.push.ConfPushEvent
import com.alibaba.android.mozisdk.mozi.idl.push.ConfPushEventDispatcher
import com.alibaba.android.dingtalkbase.utils.StringUtils
import com.alibaba.android.mozisdk.utils.DDLog

class ClassroomSystemMsgPushHandler : PushHandler<AliRtcConfSystemMsgPushModel>(6) {

    override fun extractPushModel(pushModel: AliRtcConfPushModel?): AliRtcConfSystemMsgPushModel? {
        // Returns null when pushModel is null or carries no system-message model.
        return pushModel?.moziSystemMsgPushModel
    }

    override fun handlePushModel(systemMsg: AliRtcConfSystemMsgPushModel) {
        DDLog.e(
            TAG,
            StringUtils.concat(
                "receive system msg push, type = ", systemMsg.type.toString(),
                ", msg = ", systemMsg.msg,
                ", confId = ", systemMsg.conferenceId
            )
        )

        // Copies the push fields into a ConfSystemMsgPushEvent so dispatcher listeners receive it;
        // the boxed type goes through ConvertUtils.intValue.
        val event = ConfPushEvent.ConfSystemMsgPushEvent()
        event.confId = systemMsg.conferenceId
        // A fresh ConfSystemMessage is attached before type, msg and extInfo are written, so each
        // event carries its own message object.
        event.message = ConfSystemMessage()
        event.message.type = ConvertUtils.intValue(systemMsg.type)
        event.message.msg = systemMsg.msg
        event.message.extInfo = systemMsg.extInfo
        // Dispatch comes last so listeners receive the event with every field already filled in.
        ConfPushEventDispatcher.getInstance().dispatchPushEvent(event)
    }

    companion object {
        private val TAG = "ClassroomConfSystemMsgPushHandler"
    }
}
