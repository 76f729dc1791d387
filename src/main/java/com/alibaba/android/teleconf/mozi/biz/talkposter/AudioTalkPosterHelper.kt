package com.alibaba.android.teleconf.mozi.biz.talkposter

import android.app.Activity
import android.net.Uri
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface
import com.alibaba.android.dingtalkbase.widgets.views.Emotion.EmotionGridView
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.TeleRingPosterConfigService
import unnamed.DrawableIds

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

    /** The emotions a poster may show; the first stands in for one that is not offered. */
    @JvmStatic
    val emotions: List<EmotionGridView.EmotionModel> by lazy {
        listOf(EmotionGridView.EmotionModel("smile", DrawableIds.audio_talk_poster_emotion_smile, null))
    }

    /** A saved poster's text or emotion name, which travels URL-encoded. */
    @JvmStatic
    fun transform(text: String?): String? = if (text == null) null else Uri.decode(text)

    @JvmStatic
    fun hasPosterMedia(): Boolean = TeleRingPosterConfigService.getPosterMedia() != null
}
