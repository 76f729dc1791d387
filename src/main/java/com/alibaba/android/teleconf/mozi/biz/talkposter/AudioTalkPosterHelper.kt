package com.alibaba.android.teleconf.mozi.biz.talkposter

import android.app.Activity
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.TeleRingPosterConfigService

/** The call poster settings. */
object AudioTalkPosterHelper {

    /**
     * Whether the settings offer the call poster: the config store's "teleconf" switch
     * "is_audio_talk_poster_enabled" (off by default), on a live page.
     */
    @JvmStatic
    fun isPosterSettingAvailable(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing &&
            GaeaConfigInterface.getInstance().getBoolean("teleconf", "is_audio_talk_poster_enabled", false)

    @JvmStatic
    fun hasPosterMedia(): Boolean = TeleRingPosterConfigService.getPosterMedia() != null
}
