/*
 * A factory lambda: every call builds a new GroupTipGuidePresenter, so callers never share an
 * instance.
 */
package com.alibaba.android.teleconf.mozi.v3.conf.running.floatfragment

import unnamed.GroupTipGuidePresenter

val MGroupTipGuidePresenterProvider = {
    GroupTipGuidePresenter()
}
