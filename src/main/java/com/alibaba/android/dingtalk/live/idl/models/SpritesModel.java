/*
 * Fills a sprite sheet's fields as decode receives each field id and value, casting the value to
 * that field's boxed type. Ids with no case are ignored, and fields never sent stay null, so
 * readers have to check the numbers before unboxing them.
 */
package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** A live's sprite sheet of highlight frames as the live server sends it (isLandscape 1 for landscape). */
public final class SpritesModel implements Marshal {
    @FieldId(1)
    public String spritesUrl;
    @FieldId(2)
    public Integer isLandscape;
    @FieldId(3)
    public Integer sliceWidth;
    @FieldId(4)
    public Integer sliceCount;
    @FieldId(5)
    public Integer sliceDuration;
    @FieldId(6)
    public Long relativeDurationForLiving;
    @FieldId(7)
    public String playUrlWithoutAuthKey;

    @Override
    public void decode(int fieldId, Object value) {
        // Case numbers follow the @FieldId values above; renumbering one side without the other
        // sends values to the wrong field or drops them.
        switch (fieldId) {
            case 1:
                this.spritesUrl = (String) value;
                break;
            case 2:
                this.isLandscape = (Integer) value;
                break;
            case 3:
                this.sliceWidth = (Integer) value;
                break;
            case 4:
                this.sliceCount = (Integer) value;
                break;
            case 5:
                this.sliceDuration = (Integer) value;
                break;
            case 6:
                // A strict Long cast: an Integer value here throws ClassCastException rather than
                // widening.
                this.relativeDurationForLiving = (Long) value;
                break;
            case 7:
                this.playUrlWithoutAuthKey = (String) value;
                break;
            default:
                break;
        }
    }
}
