package com.alibaba.android.avbase.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** Asks for an org's live rights, by the org's uuid. */
public final class GetOrgCommerceReqModel implements Marshal {
    @FieldId(1)
    public String uuid;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            this.uuid = (String) value;
        }
    }
}
