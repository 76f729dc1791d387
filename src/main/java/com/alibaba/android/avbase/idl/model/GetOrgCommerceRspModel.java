package com.alibaba.android.avbase.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** An org's live rights; no basic model for an org without any. */
public final class GetOrgCommerceRspModel implements Marshal {
    @FieldId(1)
    public BasicCommerceModel basicCommerceModel;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            this.basicCommerceModel = (BasicCommerceModel) value;
        }
    }
}
