package com.alibaba.android.dingtalk.live.clip.view

/** What the clip timeline tells its views and its screen; each call is optional. */
interface IClipCallback {
    /** The timeline's values changed: redraw. */
    fun onViewDataChange() {}

    fun onClipRangeChangeStart() {}

    fun onClipRangeChangeEnd() {}

    /** The timeline or the play line began to be dragged. */
    fun onTimelineDragStart() {}

    fun onTimelineDragEnd() {}

    /** The timeline was dragged past its start: it now stands left px in, moved by dis. */
    fun onPaddingStartChanged(left: Float, dis: Float) {}
}
