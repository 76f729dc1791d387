/*
 * Declares four subtitle calls, each answering through its Callback rather than a return value:
 * typed for the lan list and pause, Callback<?> for restart and config updates.
 */
package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.subtitle.GetAudienceSubtitleLanListRspModel;

import com.alibaba.android.dingtalk.live.idl.models.subtitle.PauseSubtitleTranslationReqModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.PauseSubtitleTranslationRspModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.RestartSubtitleTranslationReqModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.UpdateSubtitleConfigReqModel;
import com.alibaba.wukong.Callback;

/** The live server's live ai (an RPC interface: calls go through ServiceLocator). */
public interface LiveAI {
    /**
     * Takes the live's uuid string alone, while the other three take a request model.
     */
    void getAudienceSubtitleLanList(String liveUuid, Callback<GetAudienceSubtitleLanListRspModel> callback);
    /**
     * Pairs with restartSubtitleTranslation, but only this half declares a response model.
     */
    void pauseSubtitleTranslation(PauseSubtitleTranslationReqModel req, Callback<PauseSubtitleTranslationRspModel> callback);
    void restartSubtitleTranslation(RestartSubtitleTranslationReqModel req, Callback<?> callback);
    void updateSubtitleConfig(UpdateSubtitleConfigReqModel req, Callback<?> callback);
}
