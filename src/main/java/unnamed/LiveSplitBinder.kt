/*
 * Connects LiveSplitView buttons to the per-context window split store. attach registers a
 * StatusListener for the view, stores it in a shared map keyed by that view, paints the current
 * split status and makes clicks toggle the status. Each later status change the store reports
 * repaints the view through StatusListener. detach unregisters the listener and removes the map
 * entry; until then the map keeps the view reachable. updateStatus only forwards a half-fold state
 * and does not touch the store.
 */
package unnamed

import android.view.View
import com.alibaba.android.dingtalk.live.ui.audience.plugins.title.LiveSplitView
import com.alibaba.android.teleconf.layout.HalfFoldStatus
import com.alibaba.android.teleconf.split.IWindowSplitController
import com.alibaba.android.teleconf.split.WindowSplitStatus
import com.alibaba.android.teleconf.split.WindowSplitStore

class LiveSplitBinder {
    companion object {
        /**
         * Keyed by view so detach can find the exact listener instance that attach registered;
         * attaching the same view twice overwrites the entry, so only the newer listener can be
         * removed.
         */
        private val listeners = mutableMapOf<View, IWindowSplitController.OnSplitStatusChangeListener>()

        @JvmStatic
        fun updateStatus(buttonView: LiveSplitView, status: HalfFoldStatus?) {
            buttonView.updateHalfFoldStatus(status);
        }
        @JvmStatic
        fun attach(buttonView: LiveSplitView) {
            val controller = WindowSplitStore.Companion.getInstance(buttonView.context)
            val listener = StatusListener(buttonView)
            listeners[buttonView] = listener
            controller.registerSplitStatusChangeListener(listener)
            // Paints the store's current status immediately instead of waiting for a change
            // callback.
            refreshStatus(buttonView)
            buttonView.setOnClickListener { view -> onButtonClick(buttonView, view) }
        }
        @JvmStatic
        fun detach(buttonView: LiveSplitView) {
            val listener = listeners.get(buttonView)
            // A view that was never attached, or was already detached, has no entry, so the call
            // does nothing.
            if (listener != null) {
                WindowSplitStore.Companion.getInstance(buttonView.context)
                    .unregisterSplitStatusChangeListener(listener)
                listeners.remove(buttonView)
            }
        }

        fun onButtonClick(buttonView:LiveSplitView, view: View) {
            val status = WindowSplitStore.Companion.getInstance(buttonView.context).splitStatus
            // Maps the status before the toggle for logging: Split logs "split", Fill logs "full",
            // and any other value logs "unknown".
            val statusStr = when (status) {
                WindowSplitStatus.Split -> "split"
                WindowSplitStatus.Fill -> "full"
                else -> "unknown"
            }
            LiveLog.log("SplitScreen",statusStr)
            // No repaint happens here; the view is updated only through refreshStatus, which
            // StatusListener calls on status changes.
            WindowSplitStore.Companion.getInstance(buttonView.context).toggleSplitStatus()
        }
        @JvmStatic
        private fun refreshStatus(buttonView: LiveSplitView) {
            buttonView.updateSplitStatus(WindowSplitStore.Companion.getInstance(buttonView.context).splitStatus);
        }

        class StatusListener(private val buttonView: LiveSplitView): IWindowSplitController.OnSplitStatusChangeListener {
            override fun onSplitStatusChanged(splitStatus: WindowSplitStatus) {
                refreshStatus(buttonView)
            }
        }
    }
}
