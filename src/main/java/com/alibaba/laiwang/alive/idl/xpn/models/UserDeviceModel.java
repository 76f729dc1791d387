/*
 * Holds one user device record in five public fields, each tagged with a numeric field id, and
 * fills them one at a time through decode, which takes a field id and its value under the Marshal
 * contract. equals, hashCode and toString then compare, hash and print the same five fields.
 */
package com.alibaba.laiwang.alive.idl.xpn.models;

import android.text.TextUtils;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.Arrays;

/**
 * 用户设备 IDL.
 */

public final class UserDeviceModel implements Marshal {
    @FieldId(1)
    public String deviceToken;
    @FieldId(2)
    public Integer system;
    @FieldId(3)
    public String packageName;
    @FieldId(4)
    public String deviceId;
    /**
     * Field id 6 follows id 4; no field takes id 5, so decode ignores it like any other unlisted
     * id.
     */
    @FieldId(6)
    public String umidToken;

    @Override
    public void decode(int fieldId, Object value) {
        // An id with no case leaves the model unchanged, and a null value clears that field; each
        // cast expects the value's runtime type to match the field, or it throws
        // ClassCastException.
        switch (fieldId) {
            case 1: {
                this.deviceToken = (String) value;
                break;
            }
            case 2: {
                this.system = (Integer) value;
                break;
            }
            case 3: {
                this.packageName = (String) value;
                break;
            }
            case 4: {
                this.deviceId = (String) value;
                break;
            }
            case 6: {
                this.umidToken = (String) value;
                break;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof UserDeviceModel)) {
            return false;
        }
        if(obj == this) {
            return true;
        }

        UserDeviceModel that = (UserDeviceModel)obj;
        // TextUtils.equals counts two null strings as equal, but system must be non-null on this
        // side to match, so two models whose system is null compare unequal.
        return TextUtils.equals(deviceToken, that.deviceToken) &&
               system != null && system.equals(that.system) &&
               TextUtils.equals(packageName, that.packageName) &&
               ((deviceId == null && that.deviceId == null) || TextUtils.equals(deviceId, that.deviceId)) &&
               ((umidToken == null && that.umidToken == null) || TextUtils.equals(umidToken, that.umidToken));
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the five fields in this order, with a null field counting as 0.
        return Arrays.hashCode(new Object[]{deviceToken, system, packageName, deviceId, umidToken});
    }

    @Override
    public String toString() {
        return "UserDeviceModel{" +
                "deviceToken='" + deviceToken + '\'' +
                ", system=" + system +
                ", packageName='" + packageName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", umidToken='" + umidToken + '\'' +
                '}';
    }
}
