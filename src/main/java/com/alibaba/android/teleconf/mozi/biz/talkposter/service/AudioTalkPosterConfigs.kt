package com.alibaba.android.teleconf.mozi.biz.talkposter.service

import com.alibaba.android.dingtalkbase.widgets.views.Emotion.EmotionGridView

/** What a call poster shows. */
interface IAudioTalkPosterConfig

/** An emotion on a background colour. */
class AudioTalkPosterEmotionConfig(val emotionModel: EmotionGridView.EmotionModel?, val bgColor: Int?) : IAudioTalkPosterConfig

/** One of the offered wallpapers, by media id. */
class AudioTalkPosterWallpaperConfig(val wallpaperId: String?) : IAudioTalkPosterConfig

/** A photo of the user's, by path or media id. */
class AudioTalkPosterPhotoConfig(val photoPath: String?) : IAudioTalkPosterConfig

/** A text in one colour, or a gradient of two or more. */
class AudioTalkPosterTextConfig(val text: String?, val textColors: IntArray?) : IAudioTalkPosterConfig

/**
 * A poster as it is saved and sent: its type ("emotion", "text" or "photo") and that type's
 * values, colours written as text.
 */
class AudioTalkPosterMediaConfig(
    val type: String?,
    val emotionName: String? = null,
    val backgroundColor: String? = null,
    val text: String? = null,
    val textColors: String? = null,
    val mediaId: String? = null,
) : IAudioTalkPosterConfig
