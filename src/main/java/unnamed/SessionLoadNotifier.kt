/*
 * Sends session load events to registered listeners across the whole process. addListener
 * registers a listener. publish sends an event with no data, and notifyListeners sends an event
 * with optional string data to each listener in the order they were added.
 */
package unnamed

import com.alibaba.android.dingtalkim.session.load.notify.Event
import com.alibaba.android.dingtalkim.session.load.notify.SessionLoadListener
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import java.util.concurrent.CopyOnWriteArrayList

object SessionLoadNotifier {
    // Hot-patch hook, set by the instant runtime
    @Transient
    private var `$ipChange`: IpChange? = null

    /**
     * CopyOnWriteArrayList lets listeners be added while a notification loop runs; the loop keeps
     * working on the snapshot taken when it started. Duplicates are kept, so a listener added
     * twice gets each event twice.
     */
    private val listeners = CopyOnWriteArrayList<SessionLoadListener>()

    fun notifyListeners(event: Event, data: Map<String, String>?) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-1340529427")) {
            ipChange!!.`ipc$dispatch`(
                "-1340529427",
                arrayOf<Any?>(this as Any, event, data)
            )
            return
        }
        // A listener that throws stops delivery to the listeners after it.
        for (listener in listeners) {
            listener.onEvent(event, data)
        }
    }

    fun publish(event: Event) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "416027544")) {
            ipChange!!.`ipc$dispatch`(
                "416027544",
                arrayOf<Any>(this as Any, event)
            )
        } else {
            notifyListeners(event, null)
        }
    }

    fun addListener(listener: SessionLoadListener?) {
        val ipChange = `$ipChange`
        // A null listener is ignored rather than stored.
        if (AndroidInstantRuntime.support(ipChange, "-398864192")) {
            ipChange!!.`ipc$dispatch`(
                "-398864192",
                arrayOf<Any?>(this as Any, listener)
            )
        } else if (listener != null) {
            listeners.add(listener)
        }
    }
}
