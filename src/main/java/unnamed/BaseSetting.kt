package unnamed

import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One conference setting of type T: read with a default, written, cached in memory once read, and
 * watched by listeners that are told the setting's key and new value after each change.
 */
abstract class BaseSetting<T> {

    private var cachedValue: T? = null

    private val listeners = CopyOnWriteArrayList<OnSettingChangedListener>()

    abstract fun get(defValue: T): T

    abstract fun set(value: T)

    /**
     * Null until the value was first read or written.
     */
    fun getCachedValue(): T? {
        return cachedValue
    }

    fun setCachedValue(value: T?) {
        cachedValue = value
    }

    fun addListener(listener: OnSettingChangedListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: OnSettingChangedListener) {
        listeners.remove(listener)
    }

    /**
     * Runs action for each listener, in the order they were added.
     */
    protected fun notifyListeners(action: (OnSettingChangedListener) -> Unit) {
        for (listener in listeners) {
            action(listener)
        }
    }

    interface OnSettingChangedListener {
        fun onSettingChanged(key: TeleSettingKey, value: Any?)
    }
}
