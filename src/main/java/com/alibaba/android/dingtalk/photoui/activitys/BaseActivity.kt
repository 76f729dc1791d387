package com.alibaba.android.dingtalk.photoui.activitys

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity

/** The base of the photo UI module's screens: the program's base screen. */
open class BaseActivity : DingtalkBaseActivity()
