/*
 * Holds an unbind request. The IDL marshaller calls decode once per field with its id and value,
 * and the id selects the field with the matching @FieldId.
 */
package com.alibaba.laiwang.alive.idl.xpn.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 解绑设备 IDL: the push token to drop from a device that is no longer signed in, with what
 * identifies the device.
 */
public final class UnbindDeviceModel implements Marshal {
    @FieldId(1)
    public String deviceToken;
    @FieldId(2)
    public Integer system;
    @FieldId(3)
    public String packageName;
    @FieldId(4)
    public String deviceId;
    @FieldId(5)
    public String umidToken;
    @FieldId(6)
    public String utdid;

    @Override
    public void decode(int fieldId, Object value) {
        // An unknown id is ignored, so a message with extra fields still decodes. A value of the
        // wrong type throws ClassCastException.
        switch (fieldId) {
            case 1:
                this.deviceToken = (String) value;
                break;
            case 2:
                this.system = (Integer) value;
                break;
            case 3:
                this.packageName = (String) value;
                break;
            case 4:
                this.deviceId = (String) value;
                break;
            case 5:
                this.umidToken = (String) value;
                break;
            case 6:
                this.utdid = (String) value;
                break;
            default:
                break;
        }
    }
}
