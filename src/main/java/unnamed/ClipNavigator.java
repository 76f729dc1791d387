/*
 * Clipping a live's replay starts with an RPC that asks the live server whether the replay may be
 * clipped. On a non-null answer, the play and cover URLs, sprites, interaction setting, sprite
 * retry rules, commerce ability, AI intro flag and description limit are copied into a
 * LiveClipInfo, and the clip page opens at the given start time. A failed check is logged and
 * shown as an error toast, and progress reports are ignored.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.dingtalk.live.clip.data.LiveClipInfo;
import com.alibaba.android.dingtalk.live.idl.models.clip.CheckShareClipPermissionReqModel;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.wukong.Callback;

/**
 * Opens the clip page for a live's replay, from the given position (-1: from the start), once
 * the live server has said the replay may be clipped and handed its replay, sprites and rights.
 */
public final class ClipNavigator {
    private ClipNavigator() {
    }

    public static void startClip(Activity activity, String liveUuid, int startTime) {
        CheckShareClipPermissionReqModel req = new CheckShareClipPermissionReqModel();
        req.liveUuid = liveUuid;
        LiveRpcCalls.checkShareClipPermission2(req, new Callback<ClipPermissionInfo>() {
            @Override
            public void onSuccess(ClipPermissionInfo info) {
                // The answer arrives asynchronously, so the activity is checked again before it is
                // used. A null answer also stops here, and the page does not open.
                if (info == null || !DisplayUtils2.isActivityValid(activity)) {
                    return;
                }
                LiveClipInfo clipInfo = new LiveClipInfo();
                clipInfo.liveUuid = liveUuid;
                clipInfo.playUrl = info.playUrl;
                clipInfo.coverUrl = info.coverUrl;
                clipInfo.spritesObject = info.sprites;
                clipInfo.interactionSetting = info.interactionSetting;
                clipInfo.shouldLoopFetchSprites = info.shouldLoopFetchSprites;
                clipInfo.fetchSpritesRetryMaxTimes = info.fetchSpritesRetryMaxTimes;
                // The source and target field names differ only in case, MS against Ms. The value
                // is copied as is.
                clipInfo.fetchSpritesRetryIntervalMS = info.fetchSpritesRetryIntervalMs;
                clipInfo.commerceAbility = info.commerceAbility;
                clipInfo.showAIClipWriteIntro = info.showAiClipWriteIntro;
                clipInfo.maxDescriptionLength = info.maxDescriptionLength;
                // startTime is passed through unchanged, including -1.
                LiveNavigator.openClipPage(activity, clipInfo, startTime);
            }

            @Override
            public void onException(String code, String reason) {
                LiveLog.log("[ClipNavigator] ", "startClipByCheckPermission failed, code=", code, ", reason=", reason);
                ToastUtils.showError(code, reason);
            }

            @Override
            public void onProgress(ClipPermissionInfo info, int progress) {
            }
        });
    }
}
