/*
 * Declares the view side of the clip screen: it gives the presenter its Activity, description text
 * and chosen start and end times, and receives play progress, the clip range, share results,
 * sprite readiness and AI writing results.
 */
package com.alibaba.android.dingtalk.live.clip.activity

import android.app.Activity
import com.alibaba.android.dingtalk.live.rpc.model.clip.AIWriteClipIntroTaskInfoObject

interface IClipView {

    fun getActivity(): Activity

    fun getDescText(): String

    fun getClipStartTime(): Int

    fun getClipEndTime(): Int

    fun onPlayProgressChange(playProgress: Int)

    /**
     * @param startTime clip的开始时间
     * @param endTime clip的结束时间
     * @param minClipLen 最小clip时间长度
     */
    fun setClipRange(startTime: Int, endTime: Int, minClipLen: Int)

    fun onClipShareSuccess()

    fun onClipShareFailed(code: String?, message: String?)

    fun onGetSpritesInfoSuccess()

    fun onGetAiWriteInfoEnd(info: AIWriteClipIntroTaskInfoObject)
}
