/*
 * A lambda that reports whether meeting groups are enabled. Each call checks whatever conference
 * is current at that moment.
 */
package com.alibaba.android.teleconf.mozi.v3.conf.running.floatfragment

import com.alibaba.android.mozisdk.ConfEngine
import unnamed.MeetingGroupUtils

val MEnableMeetingGroupProvider = {
    MeetingGroupUtils.isMeetingGroupEnabled(ConfEngine.getInstance().getCurrentConference())
}
