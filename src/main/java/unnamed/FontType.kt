package unnamed

/**
 * The text sizes the rich text font picker offers, one row each: three heading levels and body
 * text. label is the row's name (a string resource).
 */
enum class FontType(val label: Int) {
    Type1(R.string.dt_rich_input_font_heading1),
    Type2(R.string.dt_rich_input_font_heading2),
    Type3(R.string.dt_rich_input_font_heading3),
    Type4(R.string.dt_rich_input_font_body),
}
