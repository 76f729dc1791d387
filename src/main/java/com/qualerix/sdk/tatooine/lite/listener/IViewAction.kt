package com.qualerix.sdk.tatooine.lite.listener

import com.qualerix.sdk.tatooine.lite.ActionContext
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose

/** One piece of scene content (image, video, sound, banner, view) placed at a pose. */
interface IViewAction : ModelEvent {
    /** 1: keeps its own visibility when the scene's changes. */
    var flag: Int

    fun play(view: ActionContext, pose: IRkPose)

    /** Shows nothing, as under low memory, and reports itself loaded. */
    fun directPlayLowMemory(actionContext: ActionContext?, pose: IRkPose?)

    fun setLoadedComplete(iLoadedListener: ILoadedListener)

    fun clearLoadStatus()

    fun show() {}
}
