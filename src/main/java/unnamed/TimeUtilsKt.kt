/*
 * Marker symbols and time conversions; millisToNanos maps non-positive input to 0 and clamps large
 * input to Long.MAX_VALUE, so it never overflows.
 */
package unnamed

internal val removedTask = Symbol("REMOVED_TASK")
internal val closedEmpty = Symbol("CLOSED_EMPTY")

internal fun nanosToMillis(timeNanos: Long): Long {
    return timeNanos / 1_000_000
}

internal fun millisToNanos(timeMillis: Long): Long {
    return when {
        timeMillis <= 0 -> 0
        timeMillis >= Long.MAX_VALUE / 1_000_000 -> Long.MAX_VALUE
        else -> timeMillis * 1_000_000
    }
}
