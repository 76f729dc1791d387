/*
 * Carries the live server's answer on whether a live's replay may be clipped and shared; decode
 * fills one field per FieldId number and leaves null each field whose number never arrives. Fields
 * 5 to 7 work together for sprites still being made: whether to fetch them again, how many tries
 * at most, and the wait between tries.
 */
package com.alibaba.android.dingtalk.live.idl.models.clip;

import com.alibaba.android.dingtalk.live.idl.models.CommerceAbility;
import com.alibaba.android.dingtalk.live.idl.models.LiveInteractionSettingModel;
import com.alibaba.android.dingtalk.live.idl.models.SpritesModel;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** The live server's answer whether a replay may be clipped and shared: the replay, its highlight sprites, the audience settings, how to poll for sprites still being made, and the AI intro rights. */
public final class CheckShareClipPermissionRspModel implements Marshal {
    @FieldId(1)
    public String playUrl;
    @FieldId(2)
    public SpritesModel spritesModel;
    @FieldId(3)
    public String coverUrl;
    @FieldId(4)
    public LiveInteractionSettingModel liveInteractionSetting;
    @FieldId(5)
    public Boolean shouldLoopFetchSprites;
    @FieldId(6)
    public Integer fetchSpritesRetryMaxTimes;
    /**
     * The wait between two sprite fetches, in milliseconds.
     */
    @FieldId(7)
    public Long fetchSpritesRetryIntervalMS;
    @FieldId(8)
    public CommerceAbility commerceAbility;
    @FieldId(9)
    public Boolean showAIClipWriteIntro;
    @FieldId(10)
    public Integer maxDescriptionLength;

    @Override
    public void decode(int fieldId, Object value) {
        // Each case casts to the field's declared type, so a value of another type throws
        // ClassCastException; numbers beyond 10 are ignored, and a number that comes twice keeps
        // its last value.
        switch (fieldId) {
            case 1:
                this.playUrl = (String) value;
                break;
            case 2:
                this.spritesModel = (SpritesModel) value;
                break;
            case 3:
                this.coverUrl = (String) value;
                break;
            case 4:
                this.liveInteractionSetting = (LiveInteractionSettingModel) value;
                break;
            case 5:
                this.shouldLoopFetchSprites = (Boolean) value;
                break;
            case 6:
                this.fetchSpritesRetryMaxTimes = (Integer) value;
                break;
            case 7:
                this.fetchSpritesRetryIntervalMS = (Long) value;
                break;
            case 8:
                this.commerceAbility = (CommerceAbility) value;
                break;
            case 9:
                this.showAIClipWriteIntro = (Boolean) value;
                break;
            case 10:
                this.maxDescriptionLength = (Integer) value;
                break;
            default:
                break;
        }
    }
}
