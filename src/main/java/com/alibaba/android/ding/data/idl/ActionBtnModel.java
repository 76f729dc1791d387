package com.alibaba.android.ding.data.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A DING reminder's action button IDL: its title, the URL it opens, its action type and its theme
 * type (values below 1 mean unset).
 */
public final class ActionBtnModel implements Marshal {

    @FieldId(1)
    public String btnTitle;

    @FieldId(2)
    public String actionURL;

    @FieldId(3)
    public Integer actionType;

    @FieldId(4)
    public Integer btnThemeType;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.btnTitle = (String) value;
                break;
            case 2:
                this.actionURL = (String) value;
                break;
            case 3:
                this.actionType = (Integer) value;
                break;
            case 4:
                this.btnThemeType = (Integer) value;
                break;
            default:
                break;
        }
    }
}
