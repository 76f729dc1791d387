/*
 * Shows a play icon in an AR scene as two touchable nodes that share one view renderable and
 * report clicks to a listener. play or prepareView loads the icon into the context's ImageView and
 * builds the renderable asynchronously. Only when that build completes are the nodes created,
 * parented and handed to the listener. resume and stop attach and detach the touch handler,
 * setVisibility toggles both nodes, and destory releases them.
 */
package com.qualerix.sdk.tatooine.lite

import android.widget.ImageView
import com.google.ar.sceneform.Node
import unnamed.Vector3
import com.google.ar.sceneform.rendering.ViewRenderable
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import unnamed.setMipmapImage
import unnamed.ScaleViewSizer

class PlayButton(
    viewControl: ViewController
) : ViewAction(viewControl), ActionCallback2 {
    private var imageView: ImageView? = null
    private var viewRenderable: ViewRenderable? = null
    var frontNode: Node? = null
        private set
    private var backNode: Node? = null
    var listener: NodeListener? = null
        set(m) {
            // A listener set after the renderable has loaded still gets attachNode, but only for
            // the front node.
            field = m
            frontNode?.also {
                m?.attachNode(it)
            }
        }

    override fun destory() {
        frontNode?.destory()
        backNode?.destory()
    }

    /**
     * Click handling in the base class runs before the listener is told.
     */
    override fun onDoubleClick() {
        super.onDoubleClick()
        listener?.onDoubleClick()
    }

    override fun onSingleClick() {
        super.onSingleClick()
        listener?.onSingleClick()
    }

    override fun resume() {
        frontNode?.setOnTouchListener(interactiveListener)
        backNode?.setOnTouchListener(interactiveListener)
    }

    /**
     * Visibility is also kept in autoTest, so nodes created by a later renderable load start with
     * the same enabled state.
     */
    override fun setVisibility(visible: Boolean) {
        autoTest = visible
        frontNode?.isEnabled = visible
        backNode?.isEnabled = visible
    }

    override fun stop() {
        frontNode?.setOnTouchListener(null)
        backNode?.setOnTouchListener(null)
    }

    override fun play(view: ActionContext, pose: IRkPose) {
        prepareView(view, pose)
    }

    override fun pause() {

    }

    override fun start() {

    }

    override fun onFileReady(filepath: String?) {

    }

    override fun onLoadFinished() {

    }

    /**
     * The context's contentView must be an ImageView, or the cast throws before anything loads.
     */
    override fun prepareView(view: ActionContext, pose: IRkPose) {
        setView2(view)
        val value = (view.contentView as ImageView).also { this.imageView = it }
        value.let {
            setMipmapImage(it, "mipmap", "ic_video_play")
            view.scale.let { (scaleX, scaleY, scaleZ) ->
            }
            pose.let {
                val translation = it.translation
                val rotation = it.rotationQuaternion
            }
            // The builder completes later, so frontNode and backNode stay null until thenAccept
            // runs. Until then, resume, stop and setVisibility do nothing to them.
            ViewRenderable.builder()
                .setView(XLinkControl.getInstance().globalContext, it)
                .setSizer(ScaleViewSizer(true, 1f))
                .build()
                .thenAccept { renderable ->
                    viewRenderable = renderable
                    frontNode = Node()
                    backNode = Node()
                    frontNode?.also { m ->
                        listener?.attachNode(m)
                    }
                    frontNode?.setOnTouchListener(interactiveListener)
                    frontNode?.setParent(view.parentNode)
                    frontNode?.isEnabled = autoTest
                    // The two nodes sit 0.01 from the parent along every axis in opposite
                    // directions, each at world scale 0.15.
                    frontNode?.setLocalPosition(Vector3(0.01f, 0.01f, 0.01f))
                    frontNode?.setWorldScale(Vector3(0.15f, 0.15f, 0.15f))
                    frontNode?.setRenderable(renderable)

                    backNode?.setOnTouchListener(interactiveListener)
                    backNode?.setParent(view.parentNode)
                    backNode?.isEnabled = autoTest
                    backNode?.setLocalPosition(Vector3(-0.01f, -0.01f, -0.01f))
                    backNode?.setWorldScale(Vector3(0.15f, 0.15f, 0.15f))
                    backNode?.setRenderable(renderable)
                    // At load time the listener receives both nodes, front first.
                    backNode?.also { m ->
                        listener?.attachNode(m)
                    }
                }
                .exceptionally(::onLoadError)
        }
    }

    /**
     * Logs the load failure and returns null, so the future chain completes with null instead of
     * an exception.
     */
    private fun onLoadError(throwable: Throwable): Void? {
        RLog.e("PlayButton", "build view renderable: " + throwable.message)
        return null
    }
}
