package unnamed

/**
 * Why the OOM monitor reported an out-of-memory risk; key names the reason in the stored occur
 * times.
 */
enum class OomReason(val key: String) {
    HeapHighWatermark("heap_high_watermark"),
    HeapHugeIncrease("heap_huge_increase"),
    ThreadOom("thread_oom"),
    FdOom("fd_oom"),
    Other("other"),
}
