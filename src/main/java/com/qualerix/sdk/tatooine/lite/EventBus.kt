package com.qualerix.sdk.tatooine.lite

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The SDK's event bus: one channel per name. An observer hears the values set after it began
 * observing, not an earlier one (a screen opened later is not closed by an old FINISH_ACTIVITY).
 */
object EventBus {
    private val channels = HashMap<String, Channel<*>>()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Synchronized
    fun <T> liveData(name: String): MutableLiveData<T> =
        channels.getOrPut(name) { Channel<T>() } as MutableLiveData<T>

    private class Channel<T> : MutableLiveData<T>() {
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val since = version
            super.observe(owner) { if (version > since) observer.onChanged(it) }
        }
    }
}
