package unnamed

/** The text size of each font the font popup offers: three headings and the body text. */
class FontFamilyConfig {
    companion object {
        fun getFontSizeMap(): Map<FontType, Int> = mapOf(
            FontType.Type1 to Dimens.dt_rich_input_font_heading1_size,
            FontType.Type2 to Dimens.dt_rich_input_font_heading2_size,
            FontType.Type3 to Dimens.dt_rich_input_font_heading3_size,
            FontType.Type4 to Dimens.ui_common_body_text_size,
        )
    }
}
