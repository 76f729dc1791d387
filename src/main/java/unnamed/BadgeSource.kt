package unnamed

import com.alibaba.android.dingtalkim.base.badge.obj.BadgeBaseObject
import com.alibaba.wukong.Callback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The badges the sources have put: a new badge replaces the same one, and each change goes out
 * through BadgeHub; a fetch answers the badges on one slot.
 */
object BadgeSource {
    private val badges = CopyOnWriteArrayList<BadgeBaseObject>()

    fun update(changed: List<BadgeBaseObject>) {
        badges.removeAll(changed)
        badges.addAll(changed)
        BadgeHub.dispatch(changed)
    }

    fun fetchSlotBadges(slotKey: String?, callback: Callback<@JvmSuppressWildcards List<BadgeBaseObject>>) {
        callback.onSuccess(badges.filter { slotKey != null && it.slotKeys?.contains(slotKey) == true })
    }
}
