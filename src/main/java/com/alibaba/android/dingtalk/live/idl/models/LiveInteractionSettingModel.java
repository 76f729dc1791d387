/*
 * Takes the anchor's audience settings one field at a time: the caller passes each field id with
 * its value to decode, which stores it in the Boolean whose @FieldId has that number. A setting
 * never passed in stays null.
 */
package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** What the anchor lets a live's audience do, as the live server sends it. */
public final class LiveInteractionSettingModel implements Marshal {
    @FieldId(1)
    public Boolean disableComment;
    @FieldId(2)
    public Boolean disableThumbup;
    @FieldId(3)
    public Boolean allowQuickComment;
    @FieldId(4)
    public Boolean allowAudienceLinkMic;
    @FieldId(5)
    public Boolean disableSyncGroupMsg;
    @FieldId(6)
    public Boolean enableWaterMask;

    @Override
    public void decode(int fieldId, Object value) {
        // Each case number must equal the @FieldId of the field it sets; ids with no case fall to
        // default and change nothing.
        switch (fieldId) {
            case 1:
                // A value that is not a Boolean fails this cast with ClassCastException; null
                // passes and clears the setting.
                this.disableComment = (Boolean) value;
                break;
            case 2:
                this.disableThumbup = (Boolean) value;
                break;
            case 3:
                this.allowQuickComment = (Boolean) value;
                break;
            case 4:
                this.allowAudienceLinkMic = (Boolean) value;
                break;
            case 5:
                this.disableSyncGroupMsg = (Boolean) value;
                break;
            case 6:
                this.enableWaterMask = (Boolean) value;
                break;
            default:
                break;
        }
    }
}
