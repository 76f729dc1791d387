/*
 * Hosts the subtitle settings screen as a bottom-sheet dialog. show() creates a new container on
 * the given manager, and the base container class gets the TeleSubtitleSettingFragment it holds
 * from createContentFragment(). The style hooks choose a non-fullscreen sheet with the settings
 * background, and back press dismisses it. The container also hands its parent's InitContext down,
 * so the child's getInitContext() reaches the meeting session through this fragment.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.setting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.teleconf.mozi.fragment.AbstractBottomSheetDialogContainerFragment
import com.alibaba.android.teleconf.widget.AbstractTeleConfView
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import unnamed.DrawableIds

/**
 * 字幕设置页面容器 Fragment
 */
class TeleSubtitleSettingContainerFragment :
    AbstractBottomSheetDialogContainerFragment(),
    AbstractTeleConfView.InitContextProvider {

    /**
     * Returns the parent fragment's InitContext unchanged. A missing parent yields null. A parent
     * that is not an InitContextProvider makes the cast throw ClassCastException, because the cast
     * is `as` to a nullable type rather than `as?`.
     */
    override fun getInitContext(): AbstractTeleConfView.InitContext? {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "-109051568")) {
            return change.`ipc$dispatch`("-109051568", arrayOf(this))
                    as AbstractTeleConfView.InitContext?
        }
        return (parentFragment as AbstractTeleConfView.InitContextProvider?)?.getInitContext()
    }

    override fun createContentFragment(): Fragment {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "-756520546")) {
            return change.`ipc$dispatch`("-756520546", arrayOf(this)) as Fragment
        }
        // Creates a new content fragment on each call. That fragment reads its session back
        // through this container's getInitContext().
        return TeleSubtitleSettingFragment()
    }

    override fun getBackgroundRes(): Int {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "-2029889448")) {
            return change.`ipc$dispatch`("-2029889448", arrayOf(this)) as Int
        }
        return DrawableIds.tele_ui_bg_bottom_sheet_settings
    }

    override fun getDialogStyle(): Int {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "-1020463358")) {
            return change.`ipc$dispatch`("-1020463358", arrayOf(this)) as Int
        }
        return 2
    }

    override fun isFullScreen(): Boolean {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "-916231374")) {
            return change.`ipc$dispatch`("-916231374", arrayOf(this)) as Boolean
        }
        return false
    }

    override fun isBackPressDismissable(): Boolean {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "-236891275")) {
            return change.`ipc$dispatch`("-236891275", arrayOf(this)) as Boolean
        }
        return true
    }

    companion object {
        private val `$ipChange`: IpChange? = null

        @JvmStatic
        fun show(manager: FragmentManager?) {
            val change = `$ipChange`
            if (change is IpChange && AndroidInstantRuntime.support(change, "-2146712627")) {
                change.`ipc$dispatch`("-2146712627", arrayOf<Any?>(this, manager))
                return
            }
            manager?.let {
                TeleSubtitleSettingContainerFragment().show(it, "TeleSubtitleSettingContainerFragment")
            }
        }
    }
}
