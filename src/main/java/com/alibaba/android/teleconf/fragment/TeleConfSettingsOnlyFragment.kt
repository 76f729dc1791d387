package com.alibaba.android.teleconf.fragment

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment

/** Page of the settings-only home, shown when the full home is switched off. */
class TeleConfSettingsOnlyFragment : DingtalkBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = TeleConfSettingsOnlyFragment()
    }
}
