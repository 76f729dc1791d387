/*
 * Converts a clip-permission response model into a flat holder of playback, cover, sprite,
 * interaction and AI-clip fields. fromModel always copies the base fields. It fills the
 * sprite-polling group and the AI-clip group only when the matching gray feature check returns
 * true. Callers must therefore read zero, false and null in those groups as either switched off or
 * not returned.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.clip.CheckShareClipPermissionRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.SpritesObject;

public class ClipPermissionInfo {

    /**
     * 主播切片产物结果
     */
    public String playUrl;
    /**
     * 主播切片封面
     */
    public String coverUrl;
    /**
     * 主播切片对应的精彩片段
     */
    public SpritesObject sprites;
    /**
     * 互动权限设置
     */
    public LiveInteractionSettingObject interactionSetting;


    /**
     * 是否需要轮询拉取精彩片段
     */
    public boolean shouldLoopFetchSprites;
    /**
     * 拉取精彩片段重试次数
     */
    public int fetchSpritesRetryMaxTimes;
    /**
     * 拉取精彩片段重试间隔
     */
    public long fetchSpritesRetryIntervalMs;

    /**
     * AI切片新增字段
     */
    public CommerceAbilityObject commerceAbility;
    public boolean showAiClipWriteIntro;
    public int maxDescriptionLength;


    /**
     * Returns null for a null model. With both feature checks false, the result carries only the
     * play URL, cover, sprites and interaction setting, and the polling fields stay false, 0 and
     * 0.
     */
    public static ClipPermissionInfo fromModel(CheckShareClipPermissionRspModel model) {
        if(model == null) {
            return null;
        }

        ClipPermissionInfo info = new ClipPermissionInfo();
        info.playUrl = model.playUrl;
        info.sprites = LiveDynamicMsgConverter.toSpritesObject(model.spritesModel);
        info.coverUrl = model.coverUrl;
        info.interactionSetting = LiveDynamicMsgConverter.toLiveInteractionSetting(model.liveInteractionSetting);

        // The check runs on every call, so the same model can give different results when the gray
        // state changes.
        if(LiveGrayFeatures.isClipSpriteAsyncLoadEnabled()) {
            info.shouldLoopFetchSprites = NumberUtils.toBoolean(model.shouldLoopFetchSprites);
            info.fetchSpritesRetryMaxTimes = NumberUtils.toInt(model.fetchSpritesRetryMaxTimes);
            info.fetchSpritesRetryIntervalMs = NumberUtils.toLong(model.fetchSpritesRetryIntervalMS);
        }

        if(LiveGrayFeatures.isClipAiIntroEnabled()){
            info.commerceAbility = CommerceAbilityObject.fromModel(model.commerceAbility);
            info.showAiClipWriteIntro = NumberUtils.toBoolean(model.showAIClipWriteIntro);
            info.maxDescriptionLength = NumberUtils.toInt(model.maxDescriptionLength);
        }
        return info;
    }

}
