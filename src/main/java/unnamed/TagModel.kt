package unnamed

/** A tag as the tag service hands it: its code, its name, and whether it was withdrawn. */
data class TagModel(val tagCode: String?, val tagName: String?, val isInvalid: Boolean = false)
