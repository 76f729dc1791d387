/*
 * Carries the id of one link-mic conference user, which the IDL decoder fills one field at a time
 * through decode.
 */
package com.alibaba.android.dingtalk.live.rpc.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A user of a live's link-mic conference, by id.
 */
public final class LinkMicConfUserModel implements Marshal {
    @FieldId(1)
    public String userId;

    @Override
    public void decode(int fieldId, Object value) {
        // Field id 1 is the user id, matching the tag on userId. Any other id is ignored and
        // leaves the object unchanged.
        switch (fieldId) {
            case 1:
                this.userId = (String) value;
                break;
            default:
                break;
        }
    }
}
