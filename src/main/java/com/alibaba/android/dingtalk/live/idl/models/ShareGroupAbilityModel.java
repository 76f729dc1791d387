package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * How many groups a live may be shared to, and the tip shown when the org may share to none.
 */
public final class ShareGroupAbilityModel implements Marshal {
    @FieldId(1)
    public Integer maxShareCidNumber;
    @FieldId(2)
    public String tips;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.maxShareCidNumber = (Integer) value;
                break;
            case 2:
                this.tips = (String) value;
                break;
            default:
                break;
        }
    }
}
