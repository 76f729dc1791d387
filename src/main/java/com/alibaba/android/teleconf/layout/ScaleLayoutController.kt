package com.alibaba.android.teleconf.layout

import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import unnamed.LayoutConfig

/**
 * The layout controller of one activity: the layout size its screen calls for (a phone below
 * 600dp on the short side; on a tablet, the full layout from 840dp of width, else the narrower one)
 * and its orientation. Each configuration change that changes the size tells the listeners.
 */
class ScaleLayoutController(activity: FragmentActivity) : ILayoutController {

    private val listeners = mutableListOf<ILayoutController.OnLayoutConfigChangeListener>()
    private var size: LayoutSize = sizeOf(activity.resources.configuration)
    private var orientation: Int = activity.resources.configuration.orientation

    override val layoutSize: LayoutSize
        get() = size

    override val layoutOrientation: Int
        get() = orientation

    override fun applyConfiguration(config: Configuration) {
        val old = size
        size = sizeOf(config)
        orientation = config.orientation
        if (old != size) {
            listeners.toList().forEach { it.onLayoutConfigChanged(LayoutConfig(old), LayoutConfig(size)) }
        }
    }

    override fun onCleared() {
        listeners.clear()
    }

    override fun registerLayoutConfigChangeListener(listener: ILayoutController.OnLayoutConfigChangeListener) {
        if (listener !in listeners) {
            listeners.add(listener)
        }
    }

    override fun unregisterLayoutConfigChangeListener(listener: ILayoutController.OnLayoutConfigChangeListener) {
        listeners.remove(listener)
    }

    private fun sizeOf(config: Configuration): LayoutSize = when {
        config.smallestScreenWidthDp < 600 -> LayoutSize.Phone
        config.screenWidthDp >= 840 -> LayoutSize.PadFull
        else -> LayoutSize.PadMost
    }
}
