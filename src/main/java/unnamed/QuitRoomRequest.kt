/*
 * Collects quit-room parameters and copies them into a QuitRoomReqModel, with forceAchieve going
 * to forceAchieveTheGoal.
 */
package unnamed

import com.alibaba.dingtalk.interactiveroom.idl.model.QuitRoomReqModel

/**
 * 离开房间的请求体
 */
class QuitRoomRequest {
    var entityId: String? = null
    var roomId: String? = null
    var forceAchieve = false
    var type = 0

    /**
     * Each call builds a new model from the fields' current values.
     */
    fun buildRequest(): QuitRoomReqModel {
        val model = QuitRoomReqModel()
        model.entityId = entityId
        model.roomId = roomId
        model.forceAchieveTheGoal = forceAchieve
        model.type = type
        return model
    }

}
