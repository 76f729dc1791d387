package com.alibaba.android.teleconf.mozi.biz.talkposter.service

import android.content.Context
import com.alibaba.android.mozisdk.utils.DDCallback
import com.alibaba.doraemon.Doraemon
import com.selrovel.protocol.media.MediaIdManager

/**
 * The user's call poster: the media the people they call see while it rings. Kept in the app's
 * preferences.
 */
object TeleRingPosterConfigService {
    private const val PREFS = "tele_conf_settings"
    private const val KEY_MEDIA = "audio_talk_poster_media"

    private fun prefs() = Doraemon.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The poster's media, or null when no poster is set. */
    @JvmStatic
    fun getPosterMedia(): String? = prefs().getString(KEY_MEDIA, null)

    /** Sets the poster's media. */
    @JvmStatic
    fun setPosterMedia(media: String) {
        prefs().edit().putString(KEY_MEDIA, media).apply()
    }

    /** The URL of a media id, or null when it is none. */
    @JvmStatic
    fun safeGetMediaUrl(mediaId: String?): String? =
        try { MediaIdManager.convertToUrl(mediaId) } catch (e: Exception) { null }

    /** Turns the poster off. */
    @JvmStatic
    fun closePoster(callback: DDCallback<Boolean>) {
        prefs().edit().remove(KEY_MEDIA).apply()
        callback.onSuccess(true)
    }
}
