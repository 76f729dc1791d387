package com.alibaba.android.dingtalk.live.clip.activity

import android.content.Intent
import com.alibaba.android.dingtalk.live.clip.data.LiveClipInfo
import com.alibaba.wukong.Callback
import unnamed.VideoPlayManager

interface ClipPresenter {

    fun init(intent: Intent): Boolean

    fun getVideoPlayManager(): VideoPlayManager

    fun startPlay()

    fun pausePlay()

    fun seekAndStartPlay(seekTime: Int, autoStart: Boolean)

    fun shareClip()

    /**
     * 精彩片段变更
     */
    fun onClipRangeChange()

    fun startCheckSpritesIfNeed()

    fun getClipInfo(): LiveClipInfo

    fun enableAiHelpMeWrite(): Boolean
    /**
     * Both AI write calls report their outcome through the callback, whose Boolean value may be
     * null.
     */
    fun startAiWriteTask(callback: Callback<Boolean?>)
    fun stopAiWriteTask(callback: Callback<Boolean?>)
    fun destroy()
}
