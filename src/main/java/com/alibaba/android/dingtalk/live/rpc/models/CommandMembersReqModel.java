package com.alibaba.android.dingtalk.live.rpc.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * The request that sends a command to members of a live's link-mic conference: the conference,
 * the live (uuid) and its group (cid), the command's type and content, and who receives it.
 */
public final class CommandMembersReqModel implements Marshal {
    @FieldId(1)
    public String conferenceId;
    @FieldId(2)
    public String uuid;
    @FieldId(3)
    public String cid;
    @FieldId(4)
    public Integer commandType;
    @FieldId(5)
    public String commandContent;
    @FieldId(6)
    public List<LinkMicConfUserModel> receiverList;

    @SuppressWarnings("unchecked")
    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.conferenceId = (String) value;
                break;
            case 2:
                this.uuid = (String) value;
                break;
            case 3:
                this.cid = (String) value;
                break;
            case 4:
                this.commandType = (Integer) value;
                break;
            case 5:
                this.commandContent = (String) value;
                break;
            case 6:
                this.receiverList = (List<LinkMicConfUserModel>) value;
                break;
            default:
                break;
        }
    }
}
