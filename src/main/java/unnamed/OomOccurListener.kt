package unnamed

/**
 * Told on the main thread which out-of-memory risks the OOM monitor has just seen.
 */
interface OomOccurListener {
    fun onOomOccur(reasons: List<OomReason>)
}
