/*
 * Sets the owner org's id and name from field ids 1 and 2 through decode; any other id is ignored.
 */
package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * The org a live belongs to, as the live server sends it.
 */
public final class OwnerOrgInfoModel implements Marshal {
    @FieldId(1)
    public Long ownerOrgId;
    @FieldId(2)
    public String ownerOrgName;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                // Only a Long fits this cast; an Integer value throws ClassCastException.
                this.ownerOrgId = (Long) value;
                break;
            case 2:
                this.ownerOrgName = (String) value;
                break;
            default:
                break;
        }
    }
}
