package unnamed

/** Whether the text is null or has no characters. */
fun isEmptyText(text: CharSequence?): Boolean = text.isNullOrEmpty()

/** Whether the two texts are equal, ignoring case when asked; a null text matches nothing. */
fun matchesIgnoreCase(expected: String?, actual: String?, ignoreCase: Boolean): Boolean =
    expected != null && actual != null && expected.equals(actual, ignoreCase)
