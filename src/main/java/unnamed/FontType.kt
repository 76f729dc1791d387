package unnamed

/**
 * The font families the rich text font picker offers, one row each.
 */
enum class FontType {
    Type1,
    Type2,
    Type3,
    Type4,
}
