/*
 * Process-wide fan-out of badge updates: listeners register and unregister, and dispatch passes
 * the same list to each one.
 */
package unnamed

import com.alibaba.android.dingtalkim.base.badge.notify.IBadgeUpdateListener
import com.alibaba.android.dingtalkim.base.badge.obj.BadgeBaseObject
import java.util.concurrent.CopyOnWriteArrayList

/** Hands the badges that change on to every registered listener. */
object BadgeHub {
    /**
     * Copy-on-write lets a listener unregister during dispatch without a
     * ConcurrentModificationException; addIfAbsent keeps a listener from being called twice.
     */
    private val listeners = CopyOnWriteArrayList<IBadgeUpdateListener>()

    fun register(listener: IBadgeUpdateListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: IBadgeUpdateListener) {
        listeners.remove(listener)
    }

    fun dispatch(badges: List<BadgeBaseObject>) {
        listeners.forEach { it.onUpdate(badges) }
    }
}
