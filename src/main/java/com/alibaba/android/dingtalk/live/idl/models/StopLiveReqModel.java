package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The request that ends a live: which live, from which group and under which nick, and the kind
 * and source of the live.
 */
public final class StopLiveReqModel implements Marshal {
    @FieldId(1)
    public String liveUuid;
    @FieldId(2)
    public String cid;
    @FieldId(3)
    public String nickname;
    @FieldId(4)
    public Integer unifyLiveType;
    @FieldId(5)
    public Integer liveFromType;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.liveUuid = (String) value;
                break;
            case 2:
                this.cid = (String) value;
                break;
            case 3:
                this.nickname = (String) value;
                break;
            case 4:
                this.unifyLiveType = (Integer) value;
                break;
            case 5:
                this.liveFromType = (Integer) value;
                break;
            default:
                break;
        }
    }
}
