package com.alibaba.android.teleconf.mozi.dialog

/** The meeting share dialog: what a share target sends. */
class ShareConfSelectDialog {

    /** The meeting as it is shared: title, invitation text, start (ms), reminder, place. */
    class ShareParams(
        @JvmField var title: String?,
        @JvmField var content: String?,
        @JvmField var startTime: Long,
        @JvmField var reminder: Boolean,
        @JvmField var location: String?
    )
}
