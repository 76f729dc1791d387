/*
 * Builds an org entry from field id and value pairs handed to decode, one pair per call. Each
 * value is cast to the boxed type of its field, and fields never passed in stay null.
 */
package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * An org the user may start a live in, as the live server sends it.
 */
public final class OrgInfoModel implements Marshal {
    @FieldId(1)
    public Long id;
    @FieldId(2)
    public String name;
    @FieldId(3)
    public Boolean isMainOrg;
    @FieldId(4)
    public Boolean isVirtualOrg;
    @FieldId(5)
    public String logo;
    @FieldId(6)
    public Boolean hasLivePermission;
    @FieldId(7)
    public String noPermissionWarningText;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                // The value must already be a Long; an Integer for this id is not widened and
                // throws ClassCastException.
                this.id = (Long) value;
                break;
            case 2:
                this.name = (String) value;
                break;
            case 3:
                this.isMainOrg = (Boolean) value;
                break;
            case 4:
                this.isVirtualOrg = (Boolean) value;
                break;
            case 5:
                this.logo = (String) value;
                break;
            case 6:
                // Left null when the server omits it, so callers have to tell null apart from
                // false.
                this.hasLivePermission = (Boolean) value;
                break;
            case 7:
                this.noPermissionWarningText = (String) value;
                break;
            // An id outside 1 to 7 is skipped without error, and the fields keep whatever values
            // they already had.
            default:
                break;
        }
    }
}
