package com.alibaba.android.avbase.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** An org's basic live rights: how many may watch at once, as the server words it. */
public final class BasicCommerceModel implements Marshal {
    @FieldId(1)
    public String liveConcurrencySquareText;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            this.liveConcurrencySquareText = (String) value;
        }
    }
}
