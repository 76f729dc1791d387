/*
 * Declares the view type that the subtitle presenter interface is parameterized with.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.presenter

import com.alibaba.android.dingtalkbase.mvp.core.BaseAppView

interface ITeleConfSubtitleConstract {
    /**
     * Adds no members of its own beyond BaseAppView.
     */
    interface View : BaseAppView
}
