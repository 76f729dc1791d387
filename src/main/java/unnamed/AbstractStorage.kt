/*
 * Stores configuration strings for one namespace in a SharedPreferences file named after the
 * namespace id, with an optional in-memory write buffer. When batch writing is toggled on, a put
 * goes straight to preferences only after more than 2000 ms of quiet with an empty buffer;
 * otherwise it is buffered and written later by a task posted to the main handler, or at once by a
 * size-triggered flush. Reads check the buffer first, so unflushed values stay visible. init must
 * run before get or put: until then, and after release, prefs is null, reads return null and
 * direct writes are dropped.
 */
package unnamed

import com.alibaba.android.dingtalkbase.utils.StringUtils
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.text.TextUtils
import com.alibaba.dingtalk.gaea.config.jni.Storage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class AbstractStorage : Storage {

    /**
     * Passed to PerfMonitor.record with the elapsed milliseconds of each get.
     */
    @JvmField
    val getMetricName = "storage_get"
    @JvmField
    val putMetricName = "storage_put"

    private var prefs: SharedPreferences? = null
    private var config: ConfigNamespace? = null
    /**
     * Holds puts not yet written to preferences; compound updates to it and lastPutTime are done
     * under the instance lock.
     */
    private var pendingValues = ConcurrentHashMap<String, String>()
    /**
     * Set while a delayed flushTask is posted, so each buffered put does not post another task.
     */
    private var flushScheduled = AtomicBoolean(false)
    /**
     * Starts at construction time, so a put within 2000 ms of creating the object is buffered
     * rather than written directly.
     */
    private var lastPutTime = SystemClock.elapsedRealtime()


    /**
     * A null ns gives the file name "dt_gaea_config_null" through string concatenation; a null
     * context leaves prefs null.
     */
    fun init(context: Context?, ns: ConfigNamespace?) {
        config = ns
        val prefsName = "dt_gaea_config_" + config?.id()
        prefs = context?.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    fun release() {
        // Flushing before prefs is cleared keeps buffered values from being lost.
        flush()
        config = null
        prefs = null
    }

    fun clearPrefs() {
        // The buffer is cleared first so a later flush cannot write old values back into the
        // deleted file.
        synchronized(this@AbstractStorage) { pendingValues.clear() }
        config?.id()?.let {
            Logger.deletePreferences(prefs, "dt_gaea_config_$it")
        }
    }

    override fun get(key: String?): String? {
        // Null or empty keys return "" without touching storage; a missing key also yields ""
        // through the getString default.
        if (key.isNullOrEmpty()) {
            return ""
        }

        val start: Long = SystemClock.elapsedRealtime()
        var storedValue: String? = null
        if (Toggles.isBatchWriteEnabled()) {
            // "#kGlobal" is always read from preferences, even if a newer value for it sits in the
            // buffer.
            if (!TextUtils.equals(key, "#kGlobal")) {
                storedValue = pendingValues[key]
            }
            if (storedValue == null) {
                storedValue = prefs?.getString(key, "")
            }
        } else {
            storedValue = prefs?.getString(key, "")
        }
        val end: Long = SystemClock.elapsedRealtime()
        PerfMonitor.record(end - start, getMetricName)
        Logger.logVerbose("Storage get  ${key} ${storedValue}")
        return storedValue
    }

    override fun put(key: String?, value: String?) {
        Logger.logVerbose("Storage put ${key} ${value}")
        // A null or empty value is ignored, so an empty string can never be stored; remove is the
        // way to clear a key.
        if (key.isNullOrEmpty() || value.isNullOrEmpty()) {
            return
        }
        val start: Long = SystemClock.elapsedRealtime()
        if (Toggles.isBatchWriteEnabled()) {
            // Writes that follow closely on another are buffered and flushed later
            if (start - lastPutTime > 2000 && pendingValues.size == 0) {
                prefs?.edit()?.putString(key, value)?.apply()
                Logger.log("Storage put immediately:" + key + ":" + value, true)
                synchronized(this@AbstractStorage) { lastPutTime = start }
            } else {
                synchronized(this@AbstractStorage) {
                    pendingValues[key] = value
                    lastPutTime = start
                }
                Logger.log("Storage put toMap:" + key + ":" + value, true)
                // The size-triggered flush happens only for "#kPersonal" or keys with the
                // "#kOrganization" prefix; other keys wait for the scheduled task even past 2000
                // entries.
                if (pendingValues.size > 2000 &&
                    (key == "#kPersonal" || StringUtils.hasPrefix(key, "#kOrganization", false))) {
                    Logger.log("Storage put " + pendingValues.size, true)
                    flush()
                } else if (!flushScheduled.get()) {
                    Logger.log("Storage put Post " + pendingValues.size, true)
                    flushScheduled.set(true)
                    MainHandler.getHandler().postDelayed(
                        flushTask,
                        Toggles.flushDelay()
                    )
                }
            }
        } else {
            prefs?.edit()?.putString(key, value)?.apply()
        }
        val end: Long = SystemClock.elapsedRealtime()
        PerfMonitor.record(end - start, putMetricName)
    }

    override fun remove(key: String?) {
        Logger.logVerbose("Storage remove ${key}")
        if (key.isNullOrEmpty()) {
            return
        }
        // Removing from both places stops a buffered value from reappearing through get or a later
        // flush.
        synchronized(this@AbstractStorage) { pendingValues.remove(key) }
        prefs?.edit()?.remove(key)?.apply()
    }

    /**
     * Writes bypass the buffer and leave it intact, so a buffered value for the same key
     * overwrites this one at the next flush; the hex hash only ties the log lines of one call
     * together.
     */
    override fun batchUpdate(kvValues: MutableMap<String, String>) {
        val editor = prefs?.edit()
        val hash = Integer.toHexString(kvValues.hashCode())
        Logger.log("Storage batchUpdate kvValues: " + hash + " start , size: " + kvValues.size, true)
        kvValues.forEach {
            editor?.putString(it.key, it.value)
            Logger.log("Storage batchUpdate kvValues: " + hash + " ,key: " + it.key + ", " + it.value, true)
        }
        Logger.log("Storage batchUpdate kvValues: " + hash + " ,end", true)
        editor?.apply()
    }

    fun flush() {
        // All buffered entries go into one editor and one apply; clearing under the same lock
        // makes concurrent puts wait until the buffer is empty.
        synchronized(this@AbstractStorage) {
            if (pendingValues.size > 0) {
                val editor = prefs?.edit()
                for ((key, value) in pendingValues) {
                    editor?.putString(key, value)
                    Logger.log("Storage put putString: " + key + ":" + value, true)
                }
                editor?.apply()
                pendingValues.clear()
            }
        }
    }

    private var flushTask = Runnable {
        // Resetting the flag first lets a put arriving during or after this run schedule another
        // flush.
        flushScheduled.set(false)
        if (pendingValues.size > 0) {
            flush()
        }
    }

}
