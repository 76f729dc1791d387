/*
 * Declares the presenter contract for the live clip screen: it is set up from an Intent, drives
 * playback through a VideoPlayManager, shares the clip, reacts to range changes, checks sprites
 * and runs an AI writing task.
 */
package com.alibaba.android.dingtalk.live.clip.activity

import android.content.Intent
import com.alibaba.android.dingtalk.live.clip.data.LiveClipInfo
import com.alibaba.wukong.Callback
import unnamed.VideoPlayManager

interface ClipPresenter {

    fun init(intent: Intent): Boolean

    val videoPlayManager: VideoPlayManager

    fun startPlay()

    fun pausePlay()

    fun seekAndStartPlay(seekTime: Int, autoStart: Boolean)

    fun shareClip()

    /**
     * 精彩片段变更
     */
    fun onClipRangeChange()

    fun startCheckSpritesIfNeed()

    val clipInfo: LiveClipInfo

    fun enableAiHelpMeWrite(): Boolean
    /**
     * Both AI write calls report their outcome through the callback.
     */
    fun startAiWriteTask(callback: Callback<Boolean>)
    fun stopAiWriteTask(callback: Callback<Boolean>)
    fun destroy()
}
