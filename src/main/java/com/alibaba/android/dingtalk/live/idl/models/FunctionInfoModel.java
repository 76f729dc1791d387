package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

/**
 * One paid function of an org's commerce ability, as the live server sends it: the function key,
 * its value (a switch "1"/"0" or a limit such as a count), and the texts the upgrade label and
 * dialog show.
 */
public final class FunctionInfoModel implements Marshal, Serializable {
    private static final long serialVersionUID = 1L;

    @FieldId(1)
    public String functionKey;
    @FieldId(2)
    public String functionValue;
    @FieldId(3)
    public String decoratorText;
    @FieldId(4)
    public String hoverText;
    @FieldId(5)
    public String hoverJumpText;
    @FieldId(6)
    public String hoverJumpUrl;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.functionKey = (String) value;
                break;
            case 2:
                this.functionValue = (String) value;
                break;
            case 3:
                this.decoratorText = (String) value;
                break;
            case 4:
                this.hoverText = (String) value;
                break;
            case 5:
                this.hoverJumpText = (String) value;
                break;
            case 6:
                this.hoverJumpUrl = (String) value;
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return "FunctionInfoModel{functionKey=" + functionKey + ", functionValue=" + functionValue
                + ", decoratorText=" + decoratorText + ", hoverText=" + hoverText
                + ", hoverJumpText=" + hoverJumpText + ", hoverJumpUrl=" + hoverJumpUrl + "}";
    }
}
