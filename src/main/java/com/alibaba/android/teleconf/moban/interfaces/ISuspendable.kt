package com.alibaba.android.teleconf.moban.interfaces

/** A view item that stops listening while its container is paused and catches up on resume. */
interface ISuspendable {
    fun pause(context: IPauseContext?)

    fun resume(context: IResumeContext?)
}
