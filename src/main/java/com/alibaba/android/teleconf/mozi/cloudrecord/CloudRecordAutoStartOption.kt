package com.alibaba.android.teleconf.mozi.cloudrecord

/** Whose meetings start recording on their own: those the user hosts, or every meeting they join. */
enum class CloudRecordAutoStartOption(private val option: Int) {
    SelfHost(0),
    AllMeetings(1);

    fun getOption(): Int = option
}
