package com.alibaba.android.teleconf.fragment

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment

/** Page of the business-number calls page, opened from the settings home's business call row. */
class TeleConfBizCallManageFragment : DingtalkBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = TeleConfBizCallManageFragment()
    }
}
