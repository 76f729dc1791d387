package unnamed

/** A sprite slice as cached: its index, the size it was scaled to and the width cut off its right. */
data class SpriteCacheKey(val index: Int, val width: Int, val height: Int, val cutWidth: Int)
