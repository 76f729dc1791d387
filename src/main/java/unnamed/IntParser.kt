package unnamed

/** Whole numbers from text. */
object IntParser {
    /** The text's number; null where the text is no whole number. */
    @JvmStatic
    fun parseIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()
}
