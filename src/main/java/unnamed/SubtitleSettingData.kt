package unnamed

import com.alibaba.android.dingtalk.livebase.model.SubtitleInfoObject

/** The audience's subtitle settings as the settings dialog shows and changes them. */
data class SubtitleSettingData(
    val isLandscape: Boolean,
    val showSubtitle: Boolean,
    val subtitleLanguage: String?,
    val subtitleInfo: SubtitleInfoObject?,
)
