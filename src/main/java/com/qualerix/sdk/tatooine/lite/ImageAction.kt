/*
 * Shows an image as an AR scene node. play looks up a local cache path for the action's url and
 * either prepares the cached file or downloads it, behind a placeholder view for inline scenes.
 * loadBitmap decodes the file, posts the bitmap to a main-looper handler that puts it in the
 * target ImageView, and builds a ViewRenderable from that view asynchronously. placeModel then
 * creates a Node under the context's parent node using the pose and scale. The destroyed flag and
 * GlobalConfig.mSceneExiting stop late work, while destory and onLowMemoryRemove release the
 * bitmap, pending messages and node.
 */
package com.qualerix.sdk.tatooine.lite

import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.alibaba.wireless.security.aopsdk.replace.android.graphics.BitmapFactory
import com.google.ar.sceneform.INodeMemoryControl
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.helper.HitCheck
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager
import com.qualerix.sdk.tatooine.lite.modelviewer.MediaPreviewFragment
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog

import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.launch

import unnamed.FixedWidthViewSizer
import unnamed.Quaternion
import unnamed.Vector3

/**
 * 加载图片的执行器，拥有一个显示图片的节点
 *
 * @param viewControl ViewController
 *
 */
class ImageAction(
    viewControl: ViewController
) : ViewAction(viewControl), ActionCallback2, INodeMemoryControl {

    private var pose: IRkPose? = null
    private var imageView: ImageView? = null
    private var renderable: ViewRenderable? = null
    private var node: Node? = null
    private var bitmap: Bitmap? = null
    private var placeholderView: LoadingView? = null
    private var controller: NodeListener? = null
    /**
     * Checked inside the renderable callback, so a build that finishes after destory does not
     * place a node.
     */
    private var destroyed = false

    /**
     * Set from the action context in play. Preview mode skips the touch listener and placeholder,
     * and offsets the node by 0.002 on each axis.
     */
    @Volatile
    private var isPreview: Boolean = false
    private var onShown: (() -> Unit)? = null
    private val tag = "ImageAction"

    /**
     * Holds the node created in placeModel and is returned by getNodes; destory clears it.
     */
    @Volatile
    private var nodes: CopyOnWriteArrayList<Node> = CopyOnWriteArrayList()

    init {
        // Undone by destory, and by onLowMemoryRemove for actions that are neither preview nor
        // full screen.
        viewControl.register(this)
    }

    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 200 is the code loadBitmap uses. A message whose obj is not a Bitmap is dropped
            // here.
            if (msg.what == 200) {
                val bitmap = msg.obj as? Bitmap ?: return
                imageView!!.setImageBitmap(bitmap)
                // On API 28 and later, an animated drawable only animates after start is called.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && imageView!!.drawable is AnimatedImageDrawable) {
                    (imageView!!.drawable as AnimatedImageDrawable).start()
                }
                onShown?.invoke()

            }
        }
    }

    override fun clearLoadStatus() {
        super.clearLoadStatus()
        // The placeholder is a view, so it is hidden from the main scope.
        GlobalConfig.mainScope.launch {
            placeholderView?.setVisibility(false)
        }

    }

    override fun destory() {
        destroyed = true
        viewControl.unregister(this)
        isPreview = false
        placeholderView?.destory()
        // Pending bitmap messages are dropped before the recycle below, so the handler cannot set
        // a recycled bitmap on the view.
        handler.removeCallbacksAndMessages(null)
        bitmap?.apply {
            try {
                this.recycle()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        node?.destory()
        nodes.clear()
        bitmap = null
    }

    override fun directPlayLowMemory(actionContext: ActionContext?, pose: IRkPose?) {
        this.pose = pose
        super.directPlayLowMemory(actionContext, pose)
    }

    override fun getNodes(): List<Node>? {
        return nodes
    }

    override fun onDoubleClick() {
        super.onDoubleClick()
        controller?.onDoubleClick()
    }

    override fun onFileReady(path: String?) {}

    override fun onLowMemoryAdd(node: Node) {

    }

    override fun onLowMemoryMode() {
        super.onLowMemoryMode()
    }

    override fun onLowMemoryRemove(node: Node) {
        // Detaches the node, releases its filament source data and bitmap, and hides the
        // placeholder.
        node.parent?.removeChild(node)
        node.renderableInstance?.getFilamentAsset()?.releaseSourceData()
        node.destory()
        handler.removeCallbacksAndMessages(null)
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
        }
        placeholderView?.setVisibility(false)
        val t = view
        // Only inline, non-preview actions unregister here; preview and full-screen ones stay
        // registered.
        if (!isPreview && t != null && !t.isAllScreen)
            viewControl.unregister(this)
    }

    override fun onSingleClick() {
        super.onSingleClick()
        val p = controller
        if (null != p) {
            p.onSingleClick()
        } else {
            // Without a controller, a tap opens a preview of the local file and hides this action
            // while the dialog shows. This relies on view being set by play.
            val netFragment = MediaPreviewFragment.newInstance(
                this,
                4, view!!.localPath
            )
            netFragment.setOnShowListener { show ->
                if (show) {
                    setVisibility(false)
                }
            }
            showDialogFragment("LandscapeMediaPreviewFragment", netFragment)
        }

    }

    override fun pause() {

    }

    override fun play(actionContext: ActionContext, pose: IRkPose) {
        isPreview = actionContext.isPreview
        view = actionContext
        this.pose = pose
        val url = actionContext.url
        val localCachePath = CacheManager.getLocalCachePath(url)
        // A non-empty cache path means the file is already on disk, so no download is needed.
        if (!TextUtils.isEmpty(localCachePath)) {
            view!!.isLocalCache = true
            view!!.localPath = localCachePath
            prepareView(actionContext, pose)
        } else {
            // Inline scene images get a placeholder whose tap calls showOverlay. Preview and
            // full-screen images download without one.
            if (!isPreview && !actionContext.isAllScreen){
                if (GlobalConfig.mSceneExiting) return
                placeholderView = buildPlaceholder(actionContext, pose, false)
                downLoad(placeholderView, actionContext, pose)
                placeholderView?.setPlaceholderListener { showOverlay(this, actionContext, pose) }
            }else {
                downLoad(null, actionContext, pose)
            }
        }

    }

    override fun prepareView(actionContext: ActionContext, pose: IRkPose) {
        // At load level 3 the image is not loaded at all.
        if (MemoryLoadManager.getLoadResLevel() == 3) {
            return
        }
        loadBitmap(actionContext, pose)
    }

    override fun resume() {
        if (!isPreview) node?.setOnTouchListener(super.interactiveListener)

    }

    override fun setVisibility(visible: Boolean) {
        // autoTest keeps the requested visibility so placeModel can apply it to a node built
        // later.
        autoTest = visible
        val t = view
        // Until the file comes from local cache, visibility is applied to the placeholder instead
        // of the node.
        if (t != null && !t.isLocalCache){
            placeholderView?.setVisibility(visible)
        }else{
            node?.isEnabled = visible
        }

    }

    override fun show() {
        setVisibility(true)
    }

    override fun start() {

    }

    override fun stop() {
        node?.setOnTouchListener(null)
    }

    val onShownListener: (() -> Unit)?
        get() = this.onShown

    /**
     * Sets controller.
     */
    fun setController(controller: NodeListener?) {
        this.controller = controller
        // If the node already exists, it is attached now; otherwise placeModel attaches it.
        node?.let { this.controller?.attachNode(it) }

    }

    val view2: View?
        get() = view?.targetView

    // 清理控制器绑定
    fun clearController() {
        controller = null
    }

    private fun loadBitmap(actionContext: ActionContext, pose: IRkPose) {
        view = actionContext
        // The target view must be an ImageView, or this cast throws.
        imageView = actionContext.targetView as ImageView
        if (actionContext.isAllScreen) {
            imageView?.scaleType = ImageView.ScaleType.FIT_XY
        }
        bitmap = BitmapFactory.decodeFile(actionContext.localPath)
        val msg = Message.obtain()
        msg.what = 200
        msg.obj = bitmap
        handler.sendMessage(msg)
        val scale = actionContext.scale
        val x = scale.component1()
        val y = scale.component2()
        val z = scale.component3()
        val tra = pose.translation
        val fs = pose.rotationQuaternion

        // True for inline or preview images; passed to the sizer together with width 1.0.
        val showDirectly = (!actionContext.isAllScreen) || actionContext.isPreview
        if (GlobalConfig.mSceneExiting) return

        var future: CompletableFuture<ViewRenderable> = ViewRenderable.builder()
            .setView(XLinkControl.getInstance().globalContext, imageView).setSizer(FixedWidthViewSizer(showDirectly, 1.0f))
            .build()
        future.thenAccept { renderable: ViewRenderable ->
            if (destroyed || GlobalConfig.mSceneExiting) return@thenAccept
            placeModel(this, actionContext, tra, fs, x, y, z, renderable)
        }.exceptionally { throwable: Throwable ->
            val listener = this.loadedListener
            listener?.onLoaded()

            RLog.e(
                tag + LogGlobalBusiness.mediaResourceInfo,
                "showModel: " + throwable.message
            )
            null
        }
    }

    private fun showOverlay(self: ImageAction, actionContext: ActionContext, pose: IRkPose){
        // Downloads again with the extra flag set to true, reusing the existing placeholder.
        self
            .downLoad(self.placeholderView, actionContext, pose, true)
    }

    private fun placeModel(self : ImageAction,
        actionContext: ActionContext,
        tra: FloatArray,
        fs: FloatArray,
        x: Float,
        y: Float,
        z: Float,
        renderable: ViewRenderable
    ) {
        val listener = self.loadedListener
        listener?.onLoaded()
        self.renderable = renderable
        // Example: translation (0.1, 0, -0.5) in preview becomes (0.102, 0.002, -0.498); outside
        // preview it is unchanged.
        val model = Node()
        self.node = model
        if (actionContext.isAllScreen)
            // Full-screen nodes are also queued with HitCheck.
            HitCheck.addPendingNode(model)
        self.nodes.add(model)
        self.controller?.attachNode(model)
        if (!self.isPreview)model.setOnTouchListener(self.interactiveListener)
        model.setParent(actionContext.parentNode)
        model.isEnabled = self.autoTest
        // The name combines the url with the current time in milliseconds.
        model.setName("image n" + actionContext.url + System.currentTimeMillis())
        model.setLocalPosition(
            Vector3(
                tra[0]+if (self.isPreview)0.002f else 0.0f,
                tra[1]+if (self.isPreview)0.002f else 0.0f,
                tra[2]+if (self.isPreview)0.002f else 0.0f
            )
        )
        model.localRotation = Quaternion(
            fs[0], fs[1], fs[2], fs[3]
        )
        model.localScale = Vector3(x, y, z)
        model.renderable = renderable
    }
}
