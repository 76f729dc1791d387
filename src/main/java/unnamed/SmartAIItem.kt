package unnamed

/**
 * One row of the rich input's smart AI picker: an icon-font glyph and its text.
 */
class SmartAIItem(val icon: String, val content: String) {

    fun label(): String {
        return content
    }

    /**
     * The rows the picker offers by default.
     */
    object Preset {
        val value: SmartAIItem
            get() = SmartAIItem(
                ResourceUtils.getString(R.string.icon_ai_diagonal_outlined),
                ResourceUtils.getString(R.string.dt_rich_input_smart_ai_preset)
            )
    }
}
