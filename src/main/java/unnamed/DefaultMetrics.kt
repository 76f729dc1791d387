package unnamed

/** The week view's positions while it has no date bounds: today's column sits at the origin. */
object DefaultMetrics {
    fun defaultTodayPixel(): Float = 0f

    fun defaultCurrentPixel(): Float = 0f
}
