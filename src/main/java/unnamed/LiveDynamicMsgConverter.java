/*
 * Copies two server models into their livebase objects field by field: sprite details and
 * interaction switches. Their raw fields become ints, longs and booleans through NumberUtils. Both
 * methods return null for a null model, unlike LiveInfoConverter.toInteractionSetting, which fills
 * the same six switches but answers a null model with a fresh object.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.LiveInteractionSettingModel;
import com.alibaba.android.dingtalk.live.idl.models.SpritesModel;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.SpritesObject;

/** Turns the live server's models into the objects the live screens keep; null stays null. */
public final class LiveDynamicMsgConverter {

    private LiveDynamicMsgConverter() {
    }

    public static SpritesObject toSpritesObject(SpritesModel model) {
        if (model == null) {
            return null;
        }
        SpritesObject object = new SpritesObject();
        object.spritesUrl = model.spritesUrl;
        // Only a value that NumberUtils.toInt turns into 1 means landscape; 0, 2 or any other
        // result means not landscape.
        object.isLandscape = NumberUtils.toInt(model.isLandscape) == 1;
        object.sliceWidth = NumberUtils.toInt(model.sliceWidth);
        object.sliceCount = NumberUtils.toInt(model.sliceCount);
        object.sliceDuration = NumberUtils.toInt(model.sliceDuration);
        // Read as a long, unlike the slice fields above, which are ints.
        object.relativeDurationForLiving = NumberUtils.toLong(model.relativeDurationForLiving);
        object.playUrlWithoutAuthKey = model.playUrlWithoutAuthKey;
        return object;
    }

    public static LiveInteractionSettingObject toLiveInteractionSetting(LiveInteractionSettingModel model) {
        if (model == null) {
            return null;
        }
        LiveInteractionSettingObject object = new LiveInteractionSettingObject();
        object.disableComment = NumberUtils.toBoolean(model.disableComment);
        object.disableThumbup = NumberUtils.toBoolean(model.disableThumbup);
        object.allowQuickComment = NumberUtils.toBoolean(model.allowQuickComment);
        object.allowAudienceLinkMic = NumberUtils.toBoolean(model.allowAudienceLinkMic);
        object.disableSyncGroupMsg = NumberUtils.toBoolean(model.disableSyncGroupMsg);
        object.enableWaterMask = NumberUtils.toBoolean(model.enableWaterMask);
        return object;
    }
}
