/*
 * Shows a placeholder image in the AR scene while media loads, and switches it to a failure icon
 * on error. play picks a downloading icon by media type and builds a ViewRenderable
 * asynchronously. When that finishes, it attaches a Node at the pose's position, rotation and
 * scale under the action context's parent node. setVisibility and the node-building callback share
 * the autoTest flag. Because of that, visibility chosen before the node exists still applies to
 * it. setFailed swaps the icon and arms onSingleClick to report a click to the placeholder
 * listener.
 */
package com.qualerix.sdk.tatooine.lite

import android.widget.ImageView
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.ViewRenderable
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.listener.IPlaceholderListener
import kotlinx.coroutines.launch
import unnamed.FixedWidthViewSizer
import unnamed.Quaternion
import unnamed.Vector3
import unnamed.setMipmapImage

class LoadingView : ViewAction() {
    private var node: Node? = null
    var renderable: ViewRenderable? = null
    private var imageView : ImageView? = null
    var mediaType:Int = 0
    var listener:IPlaceholderListener? = null
    /**
     * Volatile, so a write from setFailed on one thread is seen by onSingleClick on another.
     */
    @Volatile
    var failed:Boolean = false

    override fun onSingleClick() {
        super.onSingleClick()
        if(failed) {
            listener?.onFailedClick()
        }
    }

    override fun play(view: ActionContext, pose: IRkPose) {
        super.play(view, pose)
        val (x, y, z) = view.getScale()
        val translation = pose.translation
        val rotationQuaternion = pose.rotationQuaternion

        // The context's view must be an ImageView, or this cast throws.
        imageView = view.getView() as ImageView
        mediaType = view.getMediaType()

        // Icons are set on the main scope. Type 1 gets the video icon, and types 2 and 7 get the
        // image icon. Any other type keeps the view's current image.
        GlobalConfig.mainScope.launch {
            if(view.getMediaType() == 1) {
                imageView?.let { setMipmapImage(it,"mipmap","ic_downloading_video") }
            } else if(view.getMediaType() == 2 || view.getMediaType() == 7) {
                imageView?.let { setMipmapImage(it,"mipmap","ic_downloading_img") }
            }
        }

        // the scene is being torn down, don't build the renderable
        if (GlobalConfig.mSceneExiting) return

        // Any failure, including an exception thrown inside thenAccept such as a null rotation
        // quaternion, reaches exceptionally and is dropped. In that case node stays null, and
        // setVisibility and destory do nothing.
        ViewRenderable.builder().setView(XLinkControl.getInstance().globalContext, imageView).setSizer(FixedWidthViewSizer(1f)).build()
            .thenAccept { renderableG: ViewRenderable ->
                renderable = renderableG
                node = Node().apply {
                    setOnTouchListener(interactiveListener)
                    parent = view.getParentNode()
                    localPosition = Vector3(translation[0], translation[1], translation[2])
                    localRotation = Quaternion(rotationQuaternion!![0], rotationQuaternion[1], rotationQuaternion[2], rotationQuaternion[3])
                    localScale = Vector3(x, y, z)
                    setRenderable(renderableG)
                    setEnabled(autoTest)
                }
            }
            .exceptionally { t: Throwable? -> null }
    }

    override fun setVisibility(visible: Boolean) {
        autoTest = visible
        node?.setEnabled(visible)
    }

    override fun destory() {
        node?.destory()
    }

    /**
     * The type argument is not read. Failure icons exist only for media types 1 and 2, so type 7
     * keeps its downloading icon. onSingleClick still reports the click once failed is true.
     */
    fun setFailed(type: Int,failed:Boolean) {
        if(failed && mediaType == 1) {
            imageView?.let { setMipmapImage(it ,"mipmap","ic_failed_video") }
        } else if(failed && mediaType == 2) {
            imageView?.let { setMipmapImage(it ,"mipmap","ic_failed_img") }
        }
        this.failed = failed
    }

    override fun start() {
        // No-op
    }

    override fun pause() {
        // No-op
    }

    override fun resume() {
        // No-op
    }

    override fun stop() {
        // No-op
    }

    /** Download progress; a failed download shows the failure icon. */
    var progress: Int = 0
        private set

    fun setProgress(progress: Int, failed: Boolean) {
        this.progress = progress
        setFailed(mediaType, failed)
    }

    fun setPlaceholderListener(listener: IPlaceholderListener?) {
        this.listener = listener
    }

    private val touchListener = Node.OnTouchListener { _, _ -> false }
}
