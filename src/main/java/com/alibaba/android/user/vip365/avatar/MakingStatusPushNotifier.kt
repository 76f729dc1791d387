/*
 * Sends incoming avatar pushes to registered observers. A LinkedHashSet holds the observers, so
 * each one is registered once and notified in the order it was added.
 */
package com.alibaba.android.user.vip365.avatar

import com.alibaba.android.user.idl.models.AiAvatarPushModel

object MakingStatusPushNotifier {

    private val observers = LinkedHashSet<Observer>()

    public interface Observer {

        fun onPushReceived(push: AiAvatarPushModel)
    }

    /**
     * A null list returns null and null entries are skipped; each push reaches every observer
     * before the next push is sent.
     */
    fun dispatchPush(data: List<AiAvatarPushModel>?): Unit? {
        return data?.filterNotNull()?.let {
            it.forEach { push ->
                observers.forEach { observer ->
                    observer.onPushReceived(push)
                }
            }
        }
    }

    fun addObserver(observer: Observer): Boolean {
        return observers.add(observer)
    }

    fun removeObserver(observer: Observer): Boolean {
        return observers.remove(observer)
    }
}
