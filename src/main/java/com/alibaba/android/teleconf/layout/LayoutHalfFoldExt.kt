/*
 * Tracks a half-fold line per activity in a process-wide map keyed by the activity's hashCode
 * string, exposed as extension properties on Context. The readers resolve the context to its
 * FragmentActivity through DisplayUtils2 and look up the stored Rect; a non-null Rect means the
 * activity is half folding. The setter writes the Rect, null included. When it is called on a
 * FragmentActivity whose previous entry was null or absent, it also attaches an observer that
 * removes the entry on ON_DESTROY.
 */
package com.alibaba.android.teleconf.layout

import android.content.Context
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import unnamed.DisplayUtils2
import unnamed.ImLogger

private const val LOG_TAG = "HalfFoldControllerStore"

@Transient
private var `$ipChange`: IpChange? = null

/**
 * Public and mutable, so code outside these accessors can change entries directly. Everywhere in
 * this file, a key mapped to null reads the same as a missing key.
 */
val halfFoldLines: MutableMap<String, Rect?> = mutableMapOf()

/**
 * Calls findActivity twice: once to test for a FragmentActivity and once to build the key. A null
 * result means no FragmentActivity was found, and every accessor then treats the context as not
 * folding.
 */
private val Context.key: String?
    get() {
        val ipChange: IpChange? = `$ipChange`
        return if (AndroidInstantRuntime.support(ipChange, "1573000649")) ipChange?.`ipc$dispatch`(
            "1573000649", arrayOf<Any>(this)
        ) as String? else if ((DisplayUtils2.findActivity(this) as? FragmentActivity) == null) {
            ImLogger.log(LOG_TAG, "current activity invalid, return None")
            null
        } else ((DisplayUtils2.findActivity(this) as? FragmentActivity)?.hashCode()?.toString())
    }

fun Context.isHalfFolding(): Boolean {
    val ipChange: IpChange? = `$ipChange`
    return if (AndroidInstantRuntime.support(ipChange, "-109309312")) ipChange?.`ipc$dispatch`(
        "-109309312",
        arrayOf<Any?>(this)
    ) as Boolean else halfFoldLine != null
}

val Context.halfFoldStatus: HalfFoldStatus
    get() {
        val ipChange: IpChange? = `$ipChange`
        return if (AndroidInstantRuntime.support(ipChange, "949106054")) ipChange?.`ipc$dispatch`(
            "949106054",
            arrayOf<Any?>(this)
        ) as HalfFoldStatus else {
            val halfFoldKey = key ?: return HalfFoldStatus.None
            if (halfFoldLines[halfFoldKey] == null) HalfFoldStatus.None else HalfFoldStatus.HalfFold
        }
    }

var Context.halfFoldLine: Rect?
    get() {
        val ipChange: IpChange? = `$ipChange`
        return if (AndroidInstantRuntime.support(ipChange, "2010115423")) ipChange?.`ipc$dispatch`(
            "2010115423", arrayOf<Any?>(this)
        ) as Rect? else {
            val halfFoldKey = key ?: return null
            halfFoldLines[halfFoldKey]
        }
    }
    set(value) {
        val ipChange: IpChange? = `$ipChange`
        if (!AndroidInstantRuntime.support(ipChange, "806615735")) {
            val halfFoldKey = key
            if (halfFoldKey != null) {

                val oldLine = halfFoldLines[halfFoldKey]
                halfFoldLines[halfFoldKey] = value
                // Only a context that is itself a FragmentActivity gets the cleanup observer. A
                // wrapped context that resolves to an activity through key stores its entry
                // without one.
                val fragmentActivity = this as? FragmentActivity
                // Because this checks oldLine == null, setting A and then B adds one observer.
                // Setting null and then C adds a second one, since the stored null counts as
                // absent.
                if (fragmentActivity != null && oldLine == null) {
                    fragmentActivity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            val ipChange: IpChange? = `$ipChange`
                            if (AndroidInstantRuntime.support(ipChange, "1403673204")) {
                                ipChange?.`ipc$dispatch`(
                                    "1403673204", arrayOf<Any>(
                                        this,
                                        source, event
                                    )
                                )
                            } else {
                                if (event == Lifecycle.Event.ON_DESTROY) {
                                    source.lifecycle.removeObserver(this)
                                    halfFoldLines.remove(halfFoldKey)
                                }
                            }
                        }
                    })
                }
            } else {
                ImLogger.log(LOG_TAG, "current activity invalid, do nothing")
            }
            return
        }
        ipChange?.`ipc$dispatch`("806615735", arrayOf<Any?>(this, value))
    }
