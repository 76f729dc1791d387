package com.alibaba.android.teleconf.fragment

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment

/** The settings home of the older pages, shown when the new pages are switched off. */
class TeleConfHomeManageFragment : DingtalkBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(fromSettings: Boolean) = TeleConfHomeManageFragment()
    }
}
