package com.alibaba.android.teleconf.split

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.window.WindowSdkExtensions
import androidx.window.embedding.ActivityEmbeddingController
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitController
import unnamed.DisplayUtils2
import unnamed.ImLogger

/**
 * The split state of one activity under activity embedding. Whether the activity is embedded is
 * read from the window (again on each notifyActivityEmbeddingSplitStatusChanged); within an
 * embedded window the user switches between Split and Fill. Fill asks the window to expand the
 * split's containers where the window extensions can change a visible split (version 3 and up).
 */
class WindowSplitStore private constructor(private val activity: Activity?) : IWindowSplitController {

    private var embedded = isEmbedded()
    private var fill = false
    private val listeners = mutableListOf<IWindowSplitController.OnSplitStatusChangeListener>()

    override val splitStatus: WindowSplitStatus
        get() = when {
            !embedded -> WindowSplitStatus.Unknown
            fill -> WindowSplitStatus.Fill
            else -> WindowSplitStatus.Split
        }

    override fun toggleSplitStatus() {
        if (!embedded) {
            ImLogger.log(LOG_TAG, "not embedded, nothing to toggle")
            return
        }
        fill = !fill
        applyToWindow()
        notifyListeners()
    }

    /** Rereads whether the activity is embedded; listeners hear of it when the status changed. */
    fun notifyActivityEmbeddingSplitStatusChanged() {
        val oldStatus = splitStatus
        embedded = isEmbedded()
        if (!embedded) {
            // A new split starts side by side again.
            fill = false
        }
        if (splitStatus != oldStatus) {
            notifyListeners()
        }
    }

    override fun registerSplitStatusChangeListener(listener: IWindowSplitController.OnSplitStatusChangeListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun unregisterSplitStatusChangeListener(listener: IWindowSplitController.OnSplitStatusChangeListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners() {
        val status = splitStatus
        // A copy, so a listener may unregister itself while being told.
        for (listener in listeners.toList()) {
            listener.onSplitStatusChanged(status)
        }
    }

    private fun isEmbedded(): Boolean {
        val current = activity ?: return false
        return ActivityEmbeddingController.getInstance(current).isActivityEmbedded(current)
    }

    private fun applyToWindow() {
        val current = activity ?: return
        if (WindowSdkExtensions.getInstance().extensionVersion < 3) {
            ImLogger.log(LOG_TAG, "window extensions cannot change a visible split")
            return
        }
        val controller = SplitController.getInstance(current)
        val expand = fill
        controller.setSplitAttributesCalculator { params ->
            if (expand) {
                SplitAttributes.Builder().setSplitType(SplitAttributes.SplitType.SPLIT_TYPE_EXPAND).build()
            } else {
                params.defaultSplitAttributes
            }
        }
        controller.invalidateTopVisibleSplitAttributes()
    }

    companion object {
        private const val LOG_TAG = "WindowSplitStore"

        /** One store per activity, keyed by its hashCode as LayoutControllerStore keys them. */
        private val stores = mutableMapOf<String, WindowSplitStore>()

        /**
         * The store of the activity behind context. A context with no activity behind it gets a new
         * store each time, never embedded.
         */
        @JvmStatic
        fun getInstance(context: Context): WindowSplitStore {
            val activity = DisplayUtils2.findActivity(context)
            if (activity == null) {
                ImLogger.log(LOG_TAG, "current activity invalid, use an unembedded store")
                return WindowSplitStore(null)
            }
            val key = activity.hashCode().toString()
            var store = stores[key]
            if (store == null) {
                store = WindowSplitStore(activity)
                stores[key] = store
                // The entry goes with its activity; a plain Activity's entry stays until replaced.
                (activity as? FragmentActivity)?.lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                            stores.remove(key)
                        }
                    }
                })
            }
            return store
        }
    }
}
