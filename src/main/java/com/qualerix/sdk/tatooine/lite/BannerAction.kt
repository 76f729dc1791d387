/*
 * Places an Android view holding a carousel of resources into an AR scene as a Sceneform node,
 * managed by a ViewController that registers it on construction. play stores the pose, binds click
 * handling and configures the pager from the context's large-screen model. prepareView then either
 * builds a ViewRenderable asynchronously or, at resource level 3, only sets pendingShow on the
 * context. The build callback creates the node and records it in mNode and sharedNodes;
 * setVisibility, resume and stop do nothing to the node until then. A click opens
 * BannerPreviewFragment at the current page.
 */
package com.qualerix.sdk.tatooine.lite

import android.view.View
import com.google.ar.sceneform.INodeMemoryControl
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.helper.HitCheck
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.listener.RkInteractiveListener
import com.qualerix.sdk.tatooine.lite.modelviewer.BannerPreviewFragment
import com.qualerix.sdk.tatooine.lite.rbase.network.data.LargeScreenModel
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Resource
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import com.qualerix.sdk.tatooine.lite.rbase.widget.bannerview.BannerViewPager
import unnamed.FixedViewSizer
import unnamed.Quaternion
import unnamed.Vector3
import java.util.concurrent.CopyOnWriteArrayList

class BannerAction(mViewControl: ViewController) : ViewAction(mViewControl), ActionCallback2,
    INodeMemoryControl {
    private var mNode: Node? = null
    private var mViewPager: BannerViewPager<Resource>? = null
    private var mPose: IRkPose? = null
    private var mContentType: String? = null
    private var mSLargeScreenModel: LargeScreenModel? = null
    private var isStartLooper: Boolean = false//避免重复setShouldLoop
    /**
     * Set by destory and checked in the renderable callback, so a build that finishes after
     * teardown does not attach a node.
     */
    private var destroyed = false
    var imgAction: ImageAction? = null
    private val interactiveListener2: RkInteractiveListener = RkInteractiveListener()
    /**
     * A copy-on-write list lets getNodes readers iterate while the build callback adds the node,
     * without ConcurrentModificationException.
     */
    private val sharedNodes = CopyOnWriteArrayList<Node>()

    override fun start() {}

    override fun onSingleClick() {
        super.onSingleClick()
        RLog.i(
            DESC + LogGlobalBusiness.mediaResourceInfo,
            "BannerAction-->onSingleClick"
        )
        // Falls back to page 0 when no pager was set up, for example when the resource list was
        // empty.
        val currentItem = mViewPager?.currentItem ?: 0
        val bannerPreviewFragment = BannerPreviewFragment.newInstance(
            this,
            currentItem, mContentType,
            view?.largeScreenModel?.contentResourceList
        )
        // Hides the in-scene banner only when the listener reports true; nothing here shows it
        // again.
        bannerPreviewFragment.setOnShowListener {
            if (it) {
                setVisibility(false)
            }
        }
        showDialogFragment("BannerPreviewFragment", bannerPreviewFragment)
    }

    override fun directPlayLowMemory(actionContext: ActionContext?, pose: IRkPose?) {
        mPose = pose
        super.directPlayLowMemory(actionContext, pose)
    }

    override fun onLowMemoryAdd(node: Node) {

    }

    /**
     * Detaches the given node from mNode's parent, but the asset release and destroy act on mNode
     * itself; unregistering stops further controller callbacks.
     */
    override fun onLowMemoryRemove(node: Node) {
        mNode?.parent?.removeChild(node)
        mNode?.renderableInstance?.getFilamentAsset()?.releaseSourceData()

        mNode?.destory()
        mViewPager?.onDestroy()
        viewControl.unregister(this)
    }

    /**
     * destroyed is set first so a pending build callback returns early; clearing sharedNodes makes
     * getNodes report no nodes.
     */
    override fun destory() {
        destroyed = true
        viewControl.unregister(this)
        sharedNodes.clear()
        mViewPager?.onDestroy()
        imgAction?.clearController()
        imgAction?.destory()
        mNode?.destory()
    }

    /**
     * Returns the live list rather than a copy; it stays empty until the renderable has been
     * built.
     */
    override fun getNodes(): List<Node>? {
        return sharedNodes
    }

    override fun resume() {
        if (mNode != null) {
            // Reattaches the inherited touch listener; stop removes it, and both calls are skipped
            // while no node exists.
            mNode!!.setOnTouchListener(interactiveListener)
        }
    }

    override fun stop() {
        if (mNode != null) {
            mNode!!.setOnTouchListener(null)
        }
    }

    override fun play(view: ActionContext, pose: IRkPose) {
        mPose = pose
        RLog.i(
            DESC + LogGlobalBusiness.mediaResourceInfo,
            "BannerAction play-->"
        )
        bindSingleClick()
        setView2(view)
        mSLargeScreenModel = view.largeScreenModel

        // A null model returns before prepareView, so nothing is rendered; a null or empty
        // resource list still renders, just without a configured pager.
        if (mSLargeScreenModel != null) {
            mContentType = mSLargeScreenModel?.contentType
            val contentResourceList = mSLargeScreenModel!!.contentResourceList
            if (contentResourceList?.isNotEmpty() == true) {
                setupPager(view, contentResourceList)
            }
        } else {
            return
        }

        prepareView(view, pose)
    }

    override fun show() {
        setVisibility(true)
    }

    override fun setVisibility(visible: Boolean) {
        RLog.i(DESC + LogGlobalBusiness.lifeCycle, "setVisibility: $visible")
        // autoTest keeps the requested visibility so a node created later in showModel, and
        // imgAction, start in that state.
        autoTest = visible
        if (mNode != null) {
            mNode!!.isEnabled = visible
            imgAction?.setVisibility(visible)
            val view: View? = view?.contentView
            if (visible) {
                view?.visibility = View.VISIBLE
                // Looping is started at most once per instance and only for content type "img";
                // hiding the banner does not stop it.
                if (!isStartLooper && isImage) {
                    isStartLooper = true
                    mViewPager?.setShouldLoop(true)
                    mViewPager?.onResume()
                }
            } else {
                view?.visibility = View.GONE
            }
        }
    }

    private val isImage: Boolean
        get() = "img" == mContentType

    private fun setupPager(actionContext: ActionContext, list: ArrayList<Resource>) {
        mViewPager = actionContext.contentView!!.findViewById<View>(R.id.banner) as? BannerViewPager<Resource>
        if (mViewPager != null) {
            // Converts seconds to milliseconds after truncation: 3.7 becomes 3, then 3000; any
            // duration below 1 gives 0 and falls back to 5000.
            var timeout = actionContext.duration.toInt()
            timeout *= 1000
            if (timeout == 0) {
                timeout = 5000
            }
            // The pager is configured only when a fragment exists; otherwise mViewPager stays set
            // but unconfigured.
            viewControl.getFragment()?.lifecycle?.let { lifecycle ->
                mViewPager!!.setScrollDuration(600)
                    .setCanLoop(true)
                    .stopLoopWhenDetachedFromWindow(true)
                    .showIndicatorWhenOneItem(false)
                    .registerLifecycleObserver(lifecycle)
                    .setIndicatorVisibility(View.GONE)
                    .setInterval(timeout)
                    .setAdapter(ResourceBannerAdapter())
                    .setOnPageClickListener { _, _ -> onSingleClick() }
                    .create(list)
            }

        }
    }

    override fun onLowMemoryMode() {
        super.onLowMemoryMode()
    }

    private fun showModel(context: ActionContext, pose: IRkPose) {
        RLog.i(DESC + LogGlobalBusiness.mediaResourceInfo, "BannerAction showModel-->")
        val scale = context.scale
        val (x, y, z) = scale
        val rkPosition = pose.getTranslation()
        val rkRotation = pose.getRotationQuaternion()
        // The content view is made visible even when the scene-exit check below returns early.
        context.contentView!!.visibility = View.VISIBLE

        if (GlobalConfig.mSceneExiting) {
            return
        }
        // The build completes asynchronously; the node is created only in thenAccept.
        ViewRenderable.builder()
            .setView(viewControl.getFragment()?.context, context.contentView)
            .setSizer(FixedViewSizer(1f))
            .build()
            .thenAccept {
                // Checked again because destory may run, or the scene may start exiting, while the
                // renderable is being built.
                if (destroyed || GlobalConfig.mSceneExiting) return@thenAccept
                val bannerNode = Node().apply {
                    HitCheck.addPendingNode(this)
                }
                // loadedListener is notified on both the success and the failure path, so a waiter
                // is never left pending.
                loadedListener?.onLoaded()
                sharedNodes.add(bannerNode)
                bannerNode.parent = context.parentNode
                bannerNode.isEnabled = autoTest
                bannerNode.name = "banner"
                bannerNode.localPosition = Vector3(rkPosition[0], rkPosition[1], rkPosition[2])
                // The four quaternion components are passed in the same order the pose returns
                // them.
                bannerNode.localRotation = Quaternion(
                    rkRotation!![0],
                    rkRotation[1],
                    rkRotation[2],
                    rkRotation[3]
                )
                bannerNode.localScale = Vector3(x, y, z)
                bannerNode.renderable = it
                // Once mNode is assigned, setVisibility, resume and stop start to act on the node.
                mNode = bannerNode
                // imgAction gets the current visibility and nodeListener, so its clicks route back
                // here and its nodes link to mNode.
                imgAction?.run {
                    setVisibility(autoTest)
                    setController(nodeListener)
                }
                RLog.i(
                    DESC + LogGlobalBusiness.mediaResourceInfo,
                    "BannerAction init mNode true-->"
                )
            }
            .exceptionally { throwable ->
                loadedListener?.onLoaded()
                RLog.e(
                    DESC + LogGlobalBusiness.mediaResourceInfo,
                    "exceptionally showModel: ${throwable.message}"
                )
                null
            }
    }


    override fun prepareView(view: ActionContext, pose: IRkPose) {
        if (MemoryLoadManager.getLoadResLevel() != 3) {
            showModel(view, pose)
        } else {
            // at this resource level the model is not built now, only flagged on the view
            val t: ActionContext? = view
            t?.pendingShow = true
        }
    }

    private fun bindSingleClick() {
        // play calls this before the pager is configured, so this listener's single clicks reach
        // onSingleClick.
        interactiveListener2.setSingleClick { this@BannerAction.onSingleClick() }

    }

    private val nodeListener = object : NodeListener {
        override fun onSingleClick() {
            this@BannerAction.onSingleClick()
        }


        override fun onDoubleClick() {
            this@BannerAction.onDoubleClick()
        }

        override fun attachNode(node: Node) {
            // Silently ignored when mNode has not been built yet.
            mNode?.addLinkNode(node)
        }

    }


    init {
        // Registering here pairs with the unregister calls in destory and onLowMemoryRemove.
        mViewControl.register(this)
    }

    companion object {
        private const val DESC = "BannerBannerAction"
    }
}
