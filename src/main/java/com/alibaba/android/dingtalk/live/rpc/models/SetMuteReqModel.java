package com.alibaba.android.dingtalk.live.rpc.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The request that records the local user's mute in a live's link-mic conference: the
 * conference, the live (uuid) and its group (cid), what is muted (muteType: the code of an
 * ILiveSession.MuteType) and whether it is muted.
 */
public final class SetMuteReqModel implements Marshal {
    @FieldId(1)
    public String conferenceId;
    @FieldId(2)
    public String uuid;
    @FieldId(3)
    public String cid;
    @FieldId(4)
    public Integer muteType;
    @FieldId(5)
    public Boolean mute;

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
                this.muteType = (Integer) value;
                break;
            case 5:
                this.mute = (Boolean) value;
                break;
            default:
                break;
        }
    }
}
