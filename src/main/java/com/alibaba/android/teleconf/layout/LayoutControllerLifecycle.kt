/*
 * Ties a layout controller to one activity's lifecycle and feeds it configuration-change
 * broadcasts. On ON_CREATE it registers a local receiver. A broadcast applies the activity's
 * current Configuration at once when the activity is resumed; otherwise it sets a pending flag
 * that ON_RESUME consumes. On ON_DESTROY it unregisters the receiver, stops observing, clears the
 * controller and runs the optional callback. A LifecycleRegistry replays missed events to a newly
 * added observer, so adding this observer after creation still reaches attach.
 */
package com.alibaba.android.teleconf.layout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import unnamed.ImLogger

class LayoutControllerLifecycle(
    private val activity: FragmentActivity,
    private val controller: ILayoutController,
    private val onClearCallback: Runnable?
) : LifecycleEventObserver {

    /**
     * Set only by a broadcast that arrives while the activity is below RESUMED. Because it is a
     * single flag, three broadcasts during a pause lead to one applyConfiguration on resume, using
     * the configuration current at that moment.
     */
    private var pendingConfigChange = false

    private val configurationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val ipChange: IpChange? = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-2046697965")) {
                ipChange?.`ipc$dispatch`(
                    "-2046697965", arrayOf<Any?>(
                        this,
                        context,
                        intent
                    )
                )
                return
            }

            // While the activity is paused or stopped, the apply is deferred, so this receiver
            // hands the controller a configuration only while the activity is resumed.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.applyConfiguration(activity.resources.configuration)
            } else {
                pendingConfigChange = true
            }
        }
    }

    private fun attach() {
        val ipChange: IpChange? = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "1735282151")) {
            ipChange?.`ipc$dispatch`(
                "1735282151", arrayOf<Any>(this)
            )
            return
        }
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            configurationReceiver,
            IntentFilter("intent_action_broadcast_configuration_changed")
        )
    }

    private fun detach() {
        val ipChange: IpChange? = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-1948640755")) {
            ipChange?.`ipc$dispatch`(
                "-1948640755", arrayOf<Any>(this)
            )
            return
        }
        // The receiver is unregistered before onCleared so that later broadcasts cannot reach a
        // cleared controller. The callback runs last, after the controller has been cleared.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(configurationReceiver)
        activity.lifecycle.removeObserver(this)
        controller.onCleared()
        onClearCallback?.run()
    }

    private fun applyPendingConfiguration() {
        val ipChange: IpChange? = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-682160874")) {
            ipChange?.`ipc$dispatch`(
                "-682160874", arrayOf<Any>(this)
            )
            return
        }
        if (pendingConfigChange) {
            logDebug("apply pending config")
            pendingConfigChange = false
            controller.applyConfiguration(activity.resources.configuration)
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        val ipChange: IpChange? = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "1560233959")) {
            ipChange?.`ipc$dispatch`(
                "1560233959", arrayOf<Any>(
                    this, owner,
                    event
                )
            )
            return
        }
        // ON_START, ON_PAUSE and ON_STOP need no handling, because the receiver's resumed-state
        // check already tracks pending configuration.
        when (event) {
            Lifecycle.Event.ON_CREATE -> attach()
            Lifecycle.Event.ON_RESUME -> applyPendingConfiguration()
            Lifecycle.Event.ON_DESTROY -> detach()
            else -> {
            }
        }
    }

    private fun logDebug(msg: String) {
        val ipChange: IpChange? = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-1227803058")) {
            ipChange?.`ipc$dispatch`(
                "-1227803058", arrayOf<Any>(
                    this, msg
                )
            )
            return
        }
        // Appends the activity's toString so that log lines from different activities can be told
        // apart.
        ImLogger.log(LOG_TAG, "$msg, act=$activity")
    }

    companion object {

        private const val LOG_TAG = "LayoutControllerLifecycle"

        @Transient
        private var `$ipChange`: IpChange? = null
    }
}
