package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** An anchor of a live room, as the live server sends it: the user and the nick shown. */
public final class AnchorModel implements Marshal {
    @FieldId(1)
    public Long uid;
    @FieldId(2)
    public String nick;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.uid = (Long) value;
                break;
            case 2:
                this.nick = (String) value;
                break;
            default:
                break;
        }
    }
}
