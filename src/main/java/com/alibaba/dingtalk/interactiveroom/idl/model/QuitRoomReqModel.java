package com.alibaba.dingtalk.interactiveroom.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 离开互动房间的请求 IDL: the room and the entity it belongs to, whether the room's goal counts as
 * reached on leaving, and the kind of leave.
 */
public final class QuitRoomReqModel implements Marshal {

    @FieldId(1)
    public String entityId;

    @FieldId(2)
    public String roomId;

    @FieldId(3)
    public Boolean forceAchieveTheGoal;

    @FieldId(4)
    public Integer type;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.entityId = (String) value;
                break;
            case 2:
                this.roomId = (String) value;
                break;
            case 3:
                this.forceAchieveTheGoal = (Boolean) value;
                break;
            case 4:
                this.type = (Integer) value;
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "QuitRoomReqModel{entityId='" + entityId + "', roomId='" + roomId
                + "', forceAchieveTheGoal=" + forceAchieveTheGoal + ", type=" + type + '}';
    }
}
