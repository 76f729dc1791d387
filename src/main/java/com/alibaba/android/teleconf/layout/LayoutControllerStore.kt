/*
 * Hands out one ILayoutController per activity. getController resolves the activity for a context
 * and looks it up by hashCode string in a process-wide map. On a miss it creates a
 * ScaleLayoutController, attaches a LayoutControllerLifecycle to the activity and stores the
 * controller; that lifecycle's callback removes the entry when the activity is destroyed. A
 * context that resolves to no FragmentActivity gets a fresh DefaultLayoutController each time, and
 * an activity that is already destroyed gets a ScaleLayoutController that is not stored. A feature
 * switch, read once, decides whether the activity comes from DisplayUtils2 or from the context
 * itself.
 */
package com.alibaba.android.teleconf.layout

import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import unnamed.DisplayUtils2
import unnamed.FeatureSwitch
import unnamed.ImLogger

class LayoutControllerStore {
    companion object {

        private const val LOG_TAG = "LayoutControllerStore"

        @Transient
        private var `$ipChange`: IpChange? = null

        /**
         * Keyed by the activity's hashCode as a decimal string; for example, hashCode 123456789
         * gives the key "123456789". Entries are added in getOrCreateController and removed only
         * by removeController, which runs from the lifecycle callback on ON_DESTROY.
         */
        private val controllers: MutableMap<String, ILayoutController> = mutableMapOf()

        /**
         * Evaluated once on first use, so a later change to the feature switch does not alter
         * which context resolution getOrCreateController uses.
         */
        private val mEnableLayoutStoreUsingActivity: Lazy<Boolean> = lazy {
            val ipChange: IpChange? = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-296243790")) {
                (ipChange?.`ipc$dispatch`(
                    "-296243790", arrayOf<Any>(
                        this
                    )
                ) as Boolean)
            } else {
                FeatureSwitch.isLayoutStoreUsingActivityEnabled()
            }
        }

        private fun isEnabledUsingActivity(): Boolean {
            val ipChange: IpChange? = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-2023236655")) {
                return ipChange?.`ipc$dispatch`(
                    "-2023236655", arrayOf<Any>(this)
                ) as Boolean
            }
            return mEnableLayoutStoreUsingActivity.value
        }

        @JvmStatic
        fun getController(context: Context): ILayoutController {
            val ipChange: IpChange? = `$ipChange`
            // Unless the call is dispatched, this always goes through getOrCreateController.
            return if (AndroidInstantRuntime.support(ipChange, "1964371526")) (ipChange?.`ipc$dispatch`(
                "1964371526", arrayOf<Any>(
                    context
                )
            ) as ILayoutController) else getOrCreateController(context)
        }

        private fun getOrCreateController(context: Context): ILayoutController {
            val ipChange: IpChange? = `$ipChange`
            return if (AndroidInstantRuntime.support(ipChange, "1850086718")) (ipChange?.`ipc$dispatch`(
                "1850086718", arrayOf<Any>(
                    this,
                    context
                )
            ) as ILayoutController) else {

                // With the switch on, any context that DisplayUtils2.findActivity maps to a
                // FragmentActivity works. With it off, the context itself must be a
                // FragmentActivity, so an application context, for example, falls through to the
                // default controller below.
                val currentActivity = if (isEnabledUsingActivity()) {
                    DisplayUtils2.findActivity(context)
                } else {
                    context
                } as? FragmentActivity
                // The default controller is neither stored nor tied to a lifecycle, so each such
                // call returns a new instance.
                if (currentActivity == null) {
                    ImLogger.log(LOG_TAG, "current activity invalid, use DefaultLayoutController")
                    return DefaultLayoutController()
                }

                // Two calls for the same live activity get the same controller, because the key
                // depends only on the activity's hashCode.
                val activityId = currentActivity.hashCode().toString()
                var currentController = controllers[activityId]
                if (currentController == null) {
                    if (currentActivity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        // A destroyed activity sends no further lifecycle events, so its
                        // controller is not stored.
                        return ScaleLayoutController(currentActivity)
                    }
                    // Adding the observer to an activity that is already past ON_CREATE still
                    // triggers attach, because the lifecycle replays the missed events. The entry
                    // stored below is then removed by the callback when ON_DESTROY arrives.
                    currentController = ScaleLayoutController(currentActivity)
                    currentActivity.lifecycle.addObserver(
                        LayoutControllerLifecycle(
                            currentActivity,
                            currentController
                        ) { removeController(activityId) })
                    controllers[activityId] = currentController
                }
                currentController
            }
        }

        /**
         * Called only from the LayoutControllerLifecycle callback, after the controller's
         * onCleared has run.
         */
        private fun removeController(activityId: String) {
            val ipChange: IpChange? = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "624016949")) {
                ipChange?.`ipc$dispatch`(
                    "624016949", arrayOf<Any>(
                        activityId
                    )
                )
                return
            }
            controllers.remove(activityId)
        }
    }

    /**
     * Used when no FragmentActivity is available. Each member forwards to the ILayoutController
     * default, which yields Phone, orientation 0 and no-op methods unless the interface's own
     * dispatch handles the call.
     */
    class DefaultLayoutController : ILayoutController {

        companion object {

            @Transient
            private var `$ipChange`: IpChange? = null
        }

        override fun applyConfiguration(config: Configuration) {
            val ipChange: IpChange? = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-1099680364")) {
                ipChange?.`ipc$dispatch`(
                    "-1099680364", arrayOf<Any>(
                        this, config
                    )
                )
                return
            }
            super.applyConfiguration(config)
        }

        override val layoutSize: LayoutSize
            get() {
                val ipChange: IpChange? = `$ipChange`
                return if (AndroidInstantRuntime.support(ipChange, "1613200464")) {
                    ipChange?.`ipc$dispatch`(
                        "1613200464", arrayOf<Any>(
                            this
                        )
                    ) as LayoutSize
                } else super.layoutSize
            }
        override val layoutOrientation: Int
            get() {
                val ipChange: IpChange? = `$ipChange`
                return if (AndroidInstantRuntime.support(ipChange, "-932082009")) {
                    ipChange?.`ipc$dispatch`(
                        "-932082009", arrayOf<Any>(
                            this
                        )
                    ) as Int
                } else super.layoutOrientation
            }

        override fun onCleared() {
            val ipChange: IpChange? = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "164989465")) {
                ipChange?.`ipc$dispatch`(
                    "164989465", arrayOf<Any>(this)
                )
                return
            }
            super.onCleared()
        }

        override fun registerLayoutConfigChangeListener(listener: ILayoutController.OnLayoutConfigChangeListener) {
            val ipChange: IpChange? = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "-266621001")) {
                ipChange?.`ipc$dispatch`(
                    "-266621001", arrayOf<Any>(
                        this, listener
                    )
                )
                return
            }
            super.registerLayoutConfigChangeListener(listener)
        }

        override fun unregisterLayoutConfigChangeListener(listener: ILayoutController.OnLayoutConfigChangeListener) {
            val ipChange: IpChange? = `$ipChange`
            if (AndroidInstantRuntime.support(ipChange, "598700926")) {
                ipChange?.`ipc$dispatch`(
                    "598700926", arrayOf<Any>(
                        this, listener
                    )
                )
                return
            }
            super.unregisterLayoutConfigChangeListener(listener)
        }
    }
}
