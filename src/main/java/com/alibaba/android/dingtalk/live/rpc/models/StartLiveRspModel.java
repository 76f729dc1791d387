package com.alibaba.android.dingtalk.live.rpc.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The live server's answer to starting a live: the live's id and push URL, its status, and the
 * conference (id, key, token, config) the anchor's stream goes through.
 */
public final class StartLiveRspModel implements Marshal {
    @FieldId(1)
    public String liveUuid;
    @FieldId(2)
    public String liveUrl;
    @FieldId(3)
    public Integer status;
    @FieldId(4)
    public String key;
    @FieldId(5)
    public String conferenceId;
    @FieldId(6)
    public String token;
    @FieldId(7)
    public String config;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.liveUuid = (String) value;
                break;
            case 2:
                this.liveUrl = (String) value;
                break;
            case 3:
                this.status = (Integer) value;
                break;
            case 4:
                this.key = (String) value;
                break;
            case 5:
                this.conferenceId = (String) value;
                break;
            case 6:
                this.token = (String) value;
                break;
            case 7:
                this.config = (String) value;
                break;
            default:
                break;
        }
    }
}
