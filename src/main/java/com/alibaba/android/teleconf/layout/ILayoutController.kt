/*
 * Defines the contract for a per-activity layout controller. Callers read a layout size and an
 * orientation, push a new Configuration, register listeners for layout-config changes, and call
 * onCleared when the controller is released. Every member has a default body, so an implementation
 * can override only what it needs. Each default first asks AndroidInstantRuntime whether the
 * file-wide IpChange handles its key. If it does, the receiver and the arguments go to
 * ipc$dispatch. Otherwise the getters fall back to Phone and 0, and the other methods do nothing.
 */
package com.alibaba.android.teleconf.layout

import android.content.res.Configuration
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import unnamed.LayoutConfig

/**
 * Read by every default body in this interface as the target for ipc$dispatch.
 */
@Transient
private var `$ipChange`: IpChange? = null

interface ILayoutController {
    val layoutSize: LayoutSize
        get() {
            val ipChange: IpChange? = `$ipChange`
            return if (AndroidInstantRuntime.support(ipChange, "323396588")) {
                ipChange?.`ipc$dispatch`(
                    "323396588", arrayOf<Any>(
                        this
                    )
                ) as LayoutSize
            } else LayoutSize.Phone
        }

    val layoutOrientation: Int
        get() {
            val ipChange: IpChange? = `$ipChange`
            return if (AndroidInstantRuntime.support(ipChange, "-1333081537")) {
                ipChange?.`ipc$dispatch`(
                    "-1333081537", arrayOf<Any>(
                        this
                    )
                ) as Int
            } else 0
        }

    fun applyConfiguration(config: Configuration) {
        val ipChange: IpChange? = `$ipChange`
        if (!AndroidInstantRuntime.support(ipChange, "-1782889460")) {
            return
        }
        ipChange!!.`ipc$dispatch`(
            "-1782889460",
            arrayOf<Any>(this, config)
        )
    }

    fun onCleared() {
        val ipChange: IpChange? = `$ipChange`
        if (!AndroidInstantRuntime.support(ipChange, "-378648043")) {
            return
        }
        ipChange!!.`ipc$dispatch`(
            "-378648043", arrayOf<Any>(this)
        )
    }

    fun registerLayoutConfigChangeListener(listener: OnLayoutConfigChangeListener) {
        val ipChange: IpChange? = `$ipChange`
        if (!AndroidInstantRuntime.support(ipChange, "-735687051")) {
            return
        }
        ipChange!!.`ipc$dispatch`(
            "-735687051",
            arrayOf<Any>(this, listener)
        )
    }

    fun unregisterLayoutConfigChangeListener(listener: OnLayoutConfigChangeListener) {
        val ipChange: IpChange? = `$ipChange`
        if (!AndroidInstantRuntime.support(ipChange, "-235999090")) {
            return
        }
        ipChange!!.`ipc$dispatch`(
            "-235999090",
            arrayOf<Any>(this, listener)
        )
    }

    /**
     * Called with both the previous and the new LayoutConfig when the layout config changes.
     */
    interface OnLayoutConfigChangeListener {
        fun onLayoutConfigChanged(oldLayout: LayoutConfig, newLayout: LayoutConfig)
    }
}
