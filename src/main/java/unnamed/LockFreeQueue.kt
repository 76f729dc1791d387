package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeQueue<E : Any>(
    singleConsumer: Boolean
) {
    @Volatile
    private var _cur: Any = RingSegment<E>(8, singleConsumer)

    companion object {
        private val UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }

    fun offer(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val segment = _cur as RingSegment<E>
            val result = segment.tryAdd(element)
            // 0 means added and 2 means rejected. For 1, _cur is advanced and the add is retried.
            // A failed CAS means another thread already moved _cur.
            when (result) {
                0 -> return true
                1 -> UPDATER.compareAndSet(this, segment, segment.next())
                2 -> return false
            }
        }
    }

    fun size(): Int {
        // Counts only the current segment.
        return (_cur as RingSegment<E>).size()
    }

    fun close() {
        while (true) {
            val segment = _cur as RingSegment<E>
            // Closes the current segment; one that can't be closed is passed and the next tried.
            if (segment.close()) {
                return
            }
            UPDATER.compareAndSet(this, segment, segment.next())
        }
    }

    fun poll(): E? {
        while (true) {
            val segment = _cur as RingSegment<E>
            val result = segment.takeFirst()
            // EMPTY marks no element here. An open segment means the queue is empty; past a closed
            // one the queue moves on to the next segment and retries.
            if (result !== RingSegment.EMPTY) {
                return result as E
            }
            if (!segment.isClosed()) {
                return null
            }
            UPDATER.compareAndSet(this, segment, segment.next())
        }
    }
}
