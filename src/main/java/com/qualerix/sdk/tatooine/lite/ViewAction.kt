/*
 * Base for actions that play one ActionContext: it records the context passed to play or
 * directPlayLowMemory, tracks network state pushed in by onNetworkAvailable, and routes single and
 * double clicks to overridable hooks. Subclasses fetch content through downLoad. On success, its
 * private callback stores the local file on the context, calls onFileReady and, for views not of
 * type 1, prepareView. A failed download instead reports completion through the listener given to
 * setLoadedComplete. buildPlaceholder creates the LoadingView that the callback fills with
 * progress and hides on success.
 */
package com.qualerix.sdk.tatooine.lite

import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager
import com.qualerix.sdk.tatooine.lite.listener.ILoadedListener
import com.qualerix.sdk.tatooine.lite.listener.IViewAction
import com.qualerix.sdk.tatooine.lite.listener.RkInteractiveListener
import com.qualerix.sdk.tatooine.lite.rbase.network.network.HttpManager
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import unnamed.LayoutIds
import java.io.File

abstract class ViewAction : IViewAction {
    /**
     * Starts true, so an action assumes a connection until onNetworkAvailable reports otherwise;
     * volatile so a write from one thread is seen by isNetworkAvailable on another.
     */
    @Volatile
    private var networkAvailable = true
    var view: ActionContext? = null

    /**
     * Only ever switched on, by initListeners copying GlobalConfig.mAutoTest.
     */
    @JvmField
    @Volatile
    var autoTest = false
    /**
     * Set only through setLoadedComplete; fired on low-memory play and on a failed download.
     */
    var loadedListener: ILoadedListener? = null
        private set
    @JvmField
    var interactiveListener: RkInteractiveListener? = null
    /**
     * ViewControl.setVisibility skips any action whose flag is 1.
     */
    override var flag = 0

    /**
     * Only the second constructor sets this, so reading viewControl or calling showDialogFragment
     * on an action built without a controller throws UninitializedPropertyAccessException.
     */
    lateinit var mViewControl: ViewController

    val viewControl: ViewController
        get() = mViewControl

    /**
     * Stores the context without any of the side effects of play.
     */
    fun setView2(view: ActionContext?) {
        this.view = view
    }

    constructor() {
        initListeners()
    }
    constructor(mIViewControl: ViewController) {
        mViewControl = mIViewControl
        initListeners()
    }

    /**
     * 直接以低内存模式播放
     */
    override fun directPlayLowMemory(actionContext: ActionContext?, pose: IRkPose?) {
        // Stores the context, marks it low-memory and reports loaded at once, with no download; a
        // null context still fires onLoaded.
        view = actionContext
        if (actionContext != null) {
            actionContext.lowMemory = true
        }
        loadedListener?.onLoaded()
    }

    /**
     * 初始化交互回调
     */
    protected fun initListeners() {
        // Copied before the exiting check, so autoTest is set even when no listener is built.
        if (GlobalConfig.mAutoTest) {
            autoTest = true
        }
        // While the scene is exiting, interactiveListener stays null and clicks reach no hook.
        if (GlobalConfig.mSceneExiting) {
            return
        }
        // The lambdas call the open hooks, so subclasses handle clicks by overriding onSingleClick
        // and onDoubleClick.
        interactiveListener = RkInteractiveListener().apply {
            singleClick = {
                onSingleClick()
            }
            doubleClick = {
                onDoubleClick()
            }
        }
    }

    override fun onNetworkAvailable(isAvailable: Boolean) {
        networkAvailable = isAvailable
    }

    protected open fun onDoubleClick() {}

    protected open fun onSingleClick() {}

    protected fun isNetworkAvailable(): Boolean {
        return networkAvailable
    }

    /**
     * Called by the download callback once the file exists, before any prepareView call.
     */
    open fun onFileReady(path: String?) {

    }

    override fun pause() {

    }

    /**
     * Only records the context; subclasses add the actual playback.
     */
    override fun play(view: ActionContext, pose: IRkPose) {
        this.view = view
    }

    override fun setLoadedComplete(iLoadedListener: ILoadedListener) {
        this.loadedListener = iLoadedListener
    }

    /**
     * Called by the download callback only for views whose type is not 1.
     */
    open fun prepareView(rkmodel: ActionContext, modelPose: IRkPose) {

    }

    /**
     * 构造loading
     */

    fun buildPlaceholder(
        mRkView: ActionContext, modelPose: IRkPose, isLowMemory: Boolean
    ): LoadingView {
        // The placeholder is built from the caller's type, parent node, original URL and scale. contentView
        // only supplies layout params: attachToRoot is false.
        val loadingView = LoadingView().apply {

            val contentView = FrameLayout(
                XLinkControl.instance.globalContext
            )
            val holder = LayoutInflater.from(XLinkControl.instance.globalContext).inflate(
                LayoutIds.imageview_placeholder_, contentView, false
            )
            val view = ActionContext.builder().setView(holder).setType(mRkView.type)
                .setParent(mRkView.parentNode).setUrl(mRkView.originUrl)
                .setScale(mRkView.scale).build()
            // The flag goes on the placeholder's own context, not on the caller's.
            view.lowMemory = isLowMemory
            // Inside apply, this is the LoadingView, so the placeholder plays itself rather than
            // this action.
            this.play(view, modelPose)
        }
        return loadingView
    }

    /**
     * Ties one download to its placeholder, target context and owning action so results land on
     * all three.
     */
    private class DownloadCallback(
        private var loadingView: LoadingView?,
        private var rkView: ActionContext,
        private var action: ViewAction,
        private var type: Int,
        private val modelPose: IRkPose
    ) : HttpManager.OnDownloadCallback {

        override fun onCompleted(success: Boolean, path: String?, extra: String?) {
            // Marked downloaded whether or not the download succeeded.
            rkView.downloaded = true
            if (success) {
                if (loadingView != null) {
                    loadingView?.setVisibility(false)
                }

                val file = File(path)
                // A reported success with no file on disk leaves the context unchanged and calls
                // no hook.
                if (file.exists()) {
                    rkView.localUri = Uri.fromFile(file)
                    rkView.localPath = path
                    action.onFileReady(path)
                    if (type == 4) {
                        action.prepareView(rkView, modelPose)
                    }
                }

            } else {
                // Failure resets the placeholder's progress to 0 and still fires onLoaded; in
                // ViewControl that listener moves on to the next queued action.
                if (loadingView != null) {
                    loadingView?.setProgress(0, true)
                }
                action.loadedListener?.onLoaded()
            }
        }

        /**
         * Forwards each progress value to the placeholder, if there is one.
         */
        override fun onProgress(progress: Int) {
            if (loadingView != null) {
                loadingView?.setProgress(progress, false)
            }
        }

    }

    /**
     * 下载文件
     */
    protected fun downLoad(
        loadingView: LoadingView?,
        rkView: ActionContext,
        modelPose: IRkPose,
        queue: Boolean = false
    ) {
        // Downloads from url, while the placeholder is labelled with originUrl.
        val url = rkView.url
        loadingView?.setProgress(0, false)
        // type 4 makes the callback prepare the view once the file is ready
        val type = if (rkView.type == 1) {
            2
        } else {
            4
        }

        val downloadCallback =
            DownloadCallback(loadingView, rkView, this, type, modelPose)
        // queue picks CacheManager.queueDownload over CacheManager.cache; both receive the same
        // callback.
        if (queue) {
            CacheManager.queueDownload(url, downloadCallback)
        } else {
            CacheManager.cache(url, downloadCallback)
        }
    }

    protected fun showDialogFragment(tag: String?, fragment: DialogFragment) {
        // Only a missing fragment is logged; the other failed checks below return silently.
        val parent = mViewControl.fragment
        if (parent == null) {
            RLog.e("BaseAction${LogGlobalBusiness.lifeCycle}", "showDialogFragment mViewControl.getFragment() is null")
            return
        }
        val context = parent.activity
        if (context == null) {
            return
        }
        // show is called only while the activity and both fragment managers are still alive.
        if (context.isDestroyed || context.isFinishing || context.supportFragmentManager.isDestroyed || parent.childFragmentManager.isDestroyed) {
            return
        }
        // The child manager ties the dialog to the controller's fragment rather than to the
        // activity.
        fragment.show(parent.childFragmentManager, tag)
    }

    override fun clearLoadStatus() {}

    companion object Companion
}
