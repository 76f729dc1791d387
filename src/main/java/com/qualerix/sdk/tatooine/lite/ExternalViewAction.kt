/*
 * play hands the context's view to Sceneform, which builds a renderable asynchronously, then
 * attaches a node with the pose's position and rotation. setVisibility and destory act on that
 * node. A destroyed flag and the scene-exit flag keep a late build from adding one.
 */
package com.qualerix.sdk.tatooine.lite

import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.ViewRenderable
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import unnamed.FixedWidthViewSizer
import unnamed.Quaternion
import unnamed.Vector3

/**
 * Shows an Android view the scene gives (a clock) on a node at the pose, under the context's
 * parent node, at the context's scale.
 */
class ExternalViewAction(viewControl: ViewController) : ViewAction(viewControl) {
    var node: Node? = null
        private set

    private var destroyed = false

    override fun play(view: ActionContext, pose: IRkPose) {
        super.play(view, pose)
        if (GlobalConfig.mSceneExiting) return
        // Replaying after destory clears the flag so the new build can attach.
        destroyed = false
        ViewRenderable.builder().setView(XLinkControl.getInstance().globalContext, view.view).setSizer(FixedWidthViewSizer(1f)).build()
            .thenAccept { renderable ->
                if (destroyed || GlobalConfig.mSceneExiting) return@thenAccept
                node = Node().apply {
                    setParent(view.parentNode)
                    localPosition = Vector3(pose.tx(), pose.ty(), pose.tz())
                    localRotation = Quaternion(pose.qx(), pose.qy(), pose.qz(), pose.qw())
                    localScale = Vector3(view.scale.x, view.scale.y, view.scale.z)
                    setRenderable(renderable)
                    // The node starts with whatever visibility setVisibility last stored, even if
                    // that call came before the build finished.
                    isEnabled = autoTest
                    setOnTouchListener(interactiveListener)
                }
                loadedListener?.onLoaded()
            }
    }

    override fun setVisibility(visible: Boolean) {
        autoTest = visible
        node?.isEnabled = visible
    }

    override fun start() {}

    override fun stop() {}

    override fun resume() {}

    override fun destory() {
        // Set first, so a build still pending sees it and attaches nothing.
        destroyed = true
        node?.destory()
        node = null
    }
}
