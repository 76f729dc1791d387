package com.alibaba.android.dingtalkim.mgr.emotion

/**
 * The backgrounds a text emotion is drawn on: each a colour behind the text and the text's colour
 * on it. The last is for members only. No source names the palette: these are plain colours.
 */
enum class TextEmotionBg(val bgId: String, val backDrawableRes: Int, val colorRes: Int, val isVip: Boolean) {
    BLUE("blue", android.R.color.holo_blue_dark, android.R.color.white, false),
    ORANGE("orange", android.R.color.holo_orange_light, android.R.color.black, false),
    GREEN("green", android.R.color.holo_green_light, android.R.color.black, false),
    PURPLE("purple", android.R.color.holo_purple, android.R.color.white, true);

    companion object {
        /** The background of that id; the first one for an unknown id. */
        fun fromBgId(bgId: String?): TextEmotionBg = values().firstOrNull { it.bgId == bgId } ?: values()[0]
    }
}
