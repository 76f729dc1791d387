/*
 * Drives the pre-entry loading screen of an AR scene: it listens to EventBus LiveData keys,
 * reveals an enter button once both the fragment-created signal and scene data have arrived, and
 * on entry either fades itself out or waits for the map download to finish. handleQrCodeScan
 * starts the chain: device support check, error-listener registration on XLinkControl, then
 * ArPoseTracker.startScan with the stored scanId. Error codes from XLinkControl become retry or
 * close dialogs, and a failed map download offers a retry that deletes the local outline model and
 * downloads it again. The view's context must be a FragmentActivity, because observers, dialogs
 * and casts rely on it.
 */
package com.qualerix.sdk.tatooine.lite.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.qualerix.sdk.tatooine.lite.AnchorLocationType
import com.qualerix.sdk.tatooine.lite.AnchorTool
import com.qualerix.sdk.tatooine.lite.ArPoseTracker
import com.qualerix.sdk.tatooine.lite.ArStateHolder
import com.qualerix.sdk.tatooine.lite.ArSupportChecker
import com.qualerix.sdk.tatooine.lite.DebugLogger
import com.qualerix.sdk.tatooine.lite.EventBus
import com.qualerix.sdk.tatooine.lite.H5Activity
import com.qualerix.sdk.tatooine.lite.ProcessH5Activity
import com.qualerix.sdk.tatooine.lite.XLinkControl
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.findActivity
import com.qualerix.sdk.tatooine.lite.getOutlineModelLocalPath
import com.qualerix.sdk.tatooine.lite.isPointLocationOcclusion
import com.qualerix.sdk.tatooine.lite.rbase.network.data.SceneContent
import com.qualerix.sdk.tatooine.lite.rbase.network.data.SceneListData
import com.qualerix.sdk.tatooine.lite.rbase.rbase.DefaultSPHelper
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import com.qualerix.sdk.tatooine.lite.rbase.rbase.SecretConfig
import com.qualerix.sdk.tatooine.lite.ui.dialog.DownloadMapErrorDialog
import com.qualerix.sdk.tatooine.lite.ui.dialog.NetworkErrorDialog
import com.qualerix.sdk.tatooine.lite.ui.dialog.RetryDialogFragment
import com.qualerix.sdk.tatooine.lite.view.NetImageView
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LayoutIds
import unnamed.R_id
import unnamed.R_string
import unnamed.setMipmapBackground
import unnamed.setMipmapImage

/**
 * 描述：资源预加载层。请求 AR 资源、下载地图并展示进入按钮；
 * 进入场景时通过 alpha 动画淡出，动画结束（无论 end / cancel）后置 View.GONE
 * 并 invoke [dismissListener]。
 * SecretConfig[SecretConfig.KEY_AUTO_TEST] 用于自动测试。
 */
class ResPreHandleLayout(
    context: Context,
    private val attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Holds the project cover image; it is assigned in bindViews, so it must not be read before
     * inflation finishes.
     */
    public lateinit var centerLogo: NetImageView
    private lateinit var downloadMapContainer: View
    private lateinit var progressText: TextView
    private lateinit var sceneNameText: TextView
    private lateinit var mapProgressBar: ProgressBar
    private lateinit var enterSceneButton: ImageView
    private lateinit var parentLogo: ImageView
    lateinit var rootLayout: View
    // 二维码扫描得到的id
    private var scanId: String? = null

    // 地图是否已下载完成
    private var mapDownloaded = false
    // 退场结束回调：动画 cancel / end 时触发。
    private var dismissListener: (() -> Unit)? = null
    /**
     * Kept so onDetachedFromWindow can strip its listeners and stop the dismiss callback from
     * firing after detach.
     */
    private var fadeAnimator: Animator? = null

    // 数据加载状态
    @Volatile
    private var fragmentCreated = false

    /**
     * Set by either SCENE_CONTENT or SCENE_LIST_DATA; together with fragmentCreated it gates
     * showEnterButton, whichever signal arrives second shows the button.
     */
    @Volatile
    private var contentReady = false

    // 是否已经展示过进入按钮
    private var sceneShown = false
    /**
     * Runs the simulated progress loop; showEnterButton cancels it.
     */
    private var downloadJob: Job? = null
    /**
     * Time of the last accepted enter attempt in milliseconds; it starts at 0, so the first click
     * always passes the debounce.
     */
    private var lastEnterTime = 0L

    // 点击进入按钮后的额外回调
    private var enterSceneFunc: (() -> Unit)? = null

    // 请求退出标志，创建 NetworkErrorDialog 时传入。
    @Volatile
    private var exitRequested = false

    init {
        // Attaches the inflated layout to this view, so the findViewById calls in bindViews
        // resolve against its children.
        LayoutInflater.from(context).inflate(LayoutIds.layout_res_pre_request, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
        // Observers are registered only after bindViews, because their callbacks touch the bound
        // views.
        observeLiveData()
        downloadMapContainer.visibility = View.VISIBLE
        progressText.text = resources.getString(R_string.resource_loading)

        // 进度步进为模拟值；真实进度走 EventBus MAP_PROGRESS。
        downloadJob = CoroutineScope(Dispatchers.Main).launch {
            // Steps 20 to 99 every 50 ms, 80 steps or about 4 seconds; real MAP_PROGRESS values
            // can overwrite the bar while this loop still runs.
            for (i in 20 until 100) {
                mapProgressBar.progress = i
                delay(50L)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 手动移除错误监听器
        XLinkControl.getInstance().setErrorListener(null)
        fadeAnimator?.removeAllListeners()
        // Drops the child views; the lateinit fields still reference the removed views afterwards.
        removeAllViews()
        enterSceneFunc = null
    }

    private fun bindViews() {
        centerLogo = findViewById(R_id.center_logo)
        downloadMapContainer = findViewById(R_id.download_map_container)
        progressText = findViewById(R_id.tv_map_download_progress)
        sceneNameText = findViewById(R_id.tv_scene_name)
        mapProgressBar = findViewById(R_id.download_map_progressBar)
        enterSceneButton = findViewById(R_id.btn_enter)
        parentLogo = findViewById(R_id.parent_logo)
        rootLayout = findViewById(R_id.layout_root)
        enterSceneButton.setOnClickListener { onEnterButtonClick(it) }
    }

    private fun observeLiveData() {
        // Observers are bound to the activity lifecycle, so they outlive this view's detachment
        // until the activity is destroyed.
        EventBus.liveData<Boolean>("MAP_COMPLETE").observe(context as FragmentActivity) {
            RLog.i("ResPreHandleLayout${LogGlobalBusiness.mediaResourceInfo}", "observeData MAP_COMPLETE: $it")
            if (it) {
                // With the button already shown, an INVISIBLE or GONE button means the user
                // clicked enter and is waiting for the map, so the layer exits right away; a
                // VISIBLE button only records completion for the next click.
                if (sceneShown) {
                    when (enterSceneButton.visibility) {
                        View.INVISIBLE -> playExitAnimation()
                        View.GONE -> playExitAnimation()
                        else -> mapDownloaded = true
                    }
                } else {
                    mapDownloaded = true
                }
            } else {
                // A false value means the map download failed: the toast and dialog appear and the
                // progress area is hidden until the user retries.
                Toast.makeText(context as FragmentActivity, R_string.resource_load_fail, Toast.LENGTH_SHORT).show()
                downloadMapContainer.visibility = View.GONE
                showDownloadMapErrorDialog {
                    // 删除本地轮廓模型后重新下载
                    enterSceneButton.visibility = View.GONE
                    // The cached outline model is removed before downloading again, so the new
                    // download does not reuse the failed file.
                    ArStateHolder.sceneContent?.let { sceneContent ->
                        val outlineUrl = sceneContent.getOutlineModelLocalPath()
                        if(!outlineUrl.isNullOrEmpty()){
                            val file = File(outlineUrl)
                            if(file.exists()){
                                file.delete()
                            }
                        }
                    }
                    downloadMapContainer.visibility = View.VISIBLE
                    loadOutlineModel()
                }
            }
        }

        EventBus.liveData<SceneContent>("SCENE_CONTENT")
            .observe(context as FragmentActivity) { onSceneContentChanged(it) }
        EventBus.liveData<Boolean>("FRAGMENT_CREATE")
            .observe(context as FragmentActivity) { onFragmentCreated(it) }
        EventBus.liveData<SceneListData>("SCENE_LIST_DATA")
            .observe(context as FragmentActivity) { onSceneListChanged(it) }
        EventBus.liveData<Int>("MAP_PROGRESS")
            .observe(context as FragmentActivity) { onMapProgressChanged(it) }
    }

    private fun onSceneContentChanged(content: SceneContent) {
        // Ignores scene data while the scene is exiting, so the anchor strategy and the button are
        // left unchanged.
        if(GlobalConfig.mSceneExiting){
            return
        }
        val currentContent = ArStateHolder.sceneContent
        // The anchor type is taken from ArStateHolder.sceneContent, not from the content
        // parameter. A null mapDetail selects the user's last anchor.
        ArStateHolder.anchorType = if(currentContent?.mapDetail == null){
            AnchorLocationType.USER_LAST_ANCHOR_LOCATION
        }else{
            AnchorLocationType.POINT_LOCATION
        }
        // The strategy is set before any download starts; USER_LAST_ANCHOR_LOCATION later makes
        // enterScene skip the map wait.
        AnchorTool.setStrategy(ArStateHolder.anchorType)
        RLog.i(
            "ResPreHandleLayout${LogGlobalBusiness.sceneData}",
            "LifeCycle observe SCENE_CONTENT isFragmentCreate:$fragmentCreated projectCover:${content.projectCover}"
        )
        sceneNameText.text = content.projectName
        if (!content.projectCover.isNullOrEmpty()) {
            // The cover is loaded and faded in only for a non-empty URL; otherwise the default
            // logo stays.
            content.projectCover?.let { centerLogo.setImageUrl(it) }
            centerLogo.fadeIn()
        }
        contentReady = true
        if (fragmentCreated) {
            showEnterButton()
        }
        // Only point-location occlusion content needs the outline model; other content enters
        // without any download.
        if (content.isPointLocationOcclusion()) {
            RLog.i(
                "ResPreHandleLayout${LogGlobalBusiness.sceneData}",
                "observeData ResPreRequestActivity"
            )
            loadOutlineModel()
        } else {
            DebugLogger.log("not need download map")
        }
    }

    private fun onFragmentCreated(created: Boolean) {
        // 场景正在退出时忽略该事件
        if(GlobalConfig.mSceneExiting){
            return
        }
        RLog.i(
            "ResPreHandleLayout${LogGlobalBusiness.sceneData}",
            "LifeCycle observe FRAGMENT_CREATE isContentReady:$contentReady"
        )
        if (created) {
            fragmentCreated = true
            // Example: SCENE_CONTENT arrives first (contentReady true, no button), then
            // FRAGMENT_CREATE true arrives and shows the button here; a false value changes
            // nothing.
            if (contentReady) showEnterButton()
        }
    }

    private fun onSceneListChanged(data: SceneListData?) {
        RLog.i(
            "ResPreHandleLayout${LogGlobalBusiness.sceneData}",
            "observe SCENE_LIST_DATA isFragmentCreate:$fragmentCreated"
        )
        // A null list is ignored; any non-null list counts as ready content, even without a
        // SCENE_CONTENT event.
        data?.let {
            contentReady = true
            if (fragmentCreated) {
                showEnterButton()
            }
        }
    }

    private fun onMapProgressChanged(progress: Int) {
        // Shows the percentage through a format string and moves the bar to the same value.
        progressText.text = resources.getString(R_string.map_download_progress, progress)
        mapProgressBar.progress = progress
    }

    /**
     * 动态加载界面图片资源，失败时只记录日志。
     */
    fun dynamicLoadRes() {
        // Loads run in order; an exception from one skips all loads after it, and only the message
        // is logged.
        try {
            setMipmapImage(enterSceneButton, "mipmap", "click_to_enter")
            setMipmapBackground(rootLayout, "mipmap", "dingtalk_bg")
            setMipmapBackground(centerLogo, "mipmap", "bg_qualerix")
            setMipmapBackground(parentLogo, "mipmap", "icon_szwhq")
        } catch (e: Exception) {
            RLog.d(
                "ResPreHandleLayout${LogGlobalBusiness.dynamicLoad}",
                "dynamicLoadRes Exception:${e.message}"
            )
        }
    }

    private fun showEnterButton() {
        // Stops the simulated progress so it no longer moves the now hidden bar.
        downloadJob?.cancel()
        downloadMapContainer.visibility = View.GONE
        enterSceneButton.visibility = View.VISIBLE
        sceneShown = true
        // Scene loading starts once the button is shown; it can run more than once if both ready
        // signals arrive again.
        XLinkControl.getInstance().sceneControl?.loadScene()
        runAutoTestIfEnabled()
    }

    private fun runAutoTestIfEnabled() {
        // The flag is read from shared preferences on every showEnterButton call and copied into
        // GlobalConfig.mAutoTest.
        val autoTest = DefaultSPHelper.getInstance().getBoolean(SecretConfig.KEY_AUTO_TEST, false)
        GlobalConfig.mAutoTest = autoTest
        if (autoTest) {
            // Goes through the same click handler as a user tap, including the debounce and
            // enterSceneFunc.
            enterSceneButton.performClick()
            CoroutineScope(Dispatchers.IO).launch {
                val autoTest =
                    DefaultSPHelper.getInstance().getBoolean(SecretConfig.KEY_AUTO_TEST, false)
                GlobalConfig.mAutoTest = autoTest
                if (autoTest) {
                    // In auto-test mode the hosting activity is finished 10 seconds after the
                    // automatic entry.
                    delay(10000L)
                    context.findActivity()?.finish()
                }
            }
        }
    }

    private fun onEnterButtonClick(v: View) {
        RLog.i(
            "ResPreHandleLayout${LogGlobalBusiness.userActive}",
            "sceneId:${LogGlobalBusiness.sceneId} AR_experience_begin:${System.currentTimeMillis()}"
        )
        // enterSceneFunc runs even when enterScene returns early on the debounce or on missing
        // content.
        enterScene()
        // 未设置时不做额外动作。
        enterSceneFunc?.invoke()
    }

    /**
     * 进入场景：1 秒内不可连点；需要预下载地图且尚未完成时显示下载进度，否则淡出本层并通知场景已进入。
     */
    private fun enterScene() {
        // Example: clicks at 0 ms and 800 ms, the second is ignored; a click at 1001 ms passes and
        // resets the timer.
        if (System.currentTimeMillis() - lastEnterTime <= 1000L) { //防止短时间重复触发
            return
        }
        lastEnterTime = System.currentTimeMillis()
        val sceneContent = ArStateHolder.sceneContent
        // Without scene content there is nothing to enter; the timestamp is already updated, so
        // another click within a second is also ignored.
        if (sceneContent == null) {
            RLog.i(
                "ResPreHandleLayout${LogGlobalBusiness.sceneData}",
                "enterScene,but value is not prepared"
            )
            return
        }
        // 使用用户锚点时无需下载地图
        val skipMapDownload = ArStateHolder.anchorType == AnchorLocationType.USER_LAST_ANCHOR_LOCATION
        // Entry is immediate for user anchors, for content without point-location occlusion, or
        // once MAP_COMPLETE true has set mapDownloaded.
        if (skipMapDownload || !sceneContent.isPointLocationOcclusion() || mapDownloaded) {
            // 不需要预下载地图或者地图已下载完成，直接进入
            playExitAnimation()
            // Posting SCENE_ENTERED lets other observers react to the entry.
            EventBus.liveData<Boolean>("SCENE_ENTERED").value = true
            if (skipMapDownload) {
                XLinkControl.getInstance().sceneControl?.anchorShow(false)
            }
        } else {
            // 需要下载地图并且地图尚未下载。按钮隐藏，地图下载完成后由 MAP_COMPLETE 直接退场
            enterSceneButton.visibility = View.INVISIBLE
            // The waiting state shows the progress area again; the MAP_COMPLETE observer ends it
            // by calling playExitAnimation.
            downloadMapContainer.visibility = View.VISIBLE
        }
    }

    private fun playExitAnimation() {
        // The weak reference lets the listener hide this view without keeping it alive through the
        // animator.
        val view = WeakReference(this)
        fadeAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
        fadeAnimator?.also { animator ->
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    view.get()?.visibility = View.GONE
                    // Android calls onAnimationEnd after onAnimationCancel; removing the listeners
                    // here makes dismissListener fire once per run.
                    animation.removeAllListeners()
                    dismissListener?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.get()?.visibility = View.GONE
                    animation.removeAllListeners()
                    dismissListener?.invoke()
                }
            })
            // Fades alpha from 1 to 0 over 500 ms before the view becomes GONE.
            animator.duration = 500
            animator.start()
        }
        // toRealEnter is called right after the fade starts, not when it ends.
        XLinkControl.getInstance().sceneControl?.toRealEnter()
    }

    private fun showDownloadMapErrorDialog(onEnter: () -> Unit) {
        showRetryDialog("DownloadMapErrorDialog", { DownloadMapErrorDialog() }, onEnter)
    }

    private fun showRetryDialog(
        tag: String,
        dialogFactory: () -> RetryDialogFragment,
        onRetry: () -> Unit
    ) {
        val activity = context as FragmentActivity
        // A dialog cannot be committed on a destroyed or finishing activity, so the request is
        // dropped.
        if (activity.isDestroyed || activity.isFinishing || activity.supportFragmentManager.isDestroyed) {
            return
        }
        val ft = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            // Removing a fragment with the same tag in the same transaction keeps one dialog per
            // tag; both network dialog types share "NetworkDialog", so a newer one replaces the
            // older one.
            ft.remove(prev)
        }
        dialogFactory().also { dialog ->
            dialog.setRetryListener(onRetry)
            dialog.show(ft, tag)
        }
    }

    /**
     * 加载轮廓模型
     * 1.从当前 scene content 获取轮廓模型 URL
     * 2.交给 ArPoseTracker 下载
     * 无场景内容时结束当前页面
     */
    private fun loadOutlineModel() {
        // When content exists but has no map detail or outline URL, the method returns without
        // downloading; the activity is finished only when content is null.
        ArStateHolder.sceneContent?.let {
            val outlineUrl = it.mapDetail?.outlineModelUrl
            outlineUrl?.let { url ->
                ArPoseTracker.downloadOutline(url)
            } ?: return
        } ?: (context as? FragmentActivity)?.finish()
    }


    /**
     * 请求 AR 资源：设备检查不通过时弹窗重试，否则注册错误监听并开始扫描
     */
    private fun requestARAssets() {
        if (!ArSupportChecker.isSupported(context as FragmentActivity)) {
            // Dialog type 1 with a retry that runs the support check again; the check repeats on
            // each retry until it passes.
            showNetworkErrorDialog(1) {
                requestARAssets()
            }
            return
        }
        // Registration and scanning run on GlobalConfig.defaultScope instead of the caller's
        // thread.
        GlobalConfig.defaultScope.launch {
            startErrorListening()
        }
    }

    /**
     * 处理二维码扫描结果：scanId 为空时记录错误，否则开始请求 AR 资源。
     *
     * @param scanId 扫码获取的 id
     */
    public fun handleQrCodeScan(scanId: String?) {
        // The id is stored before validation; startScanWithId later rescans with this stored
        // value, and does nothing while it is null.
        this.scanId = scanId
        if(scanId == null || scanId.isEmpty()){
            RLog.e("ResPreHandleLayout${LogGlobalBusiness.sceneData}", "handleQRCode error: scanId is null or empty")
            return
        }
        requestARAssets()
    }

    /**
     * 引擎错误监听。按错误码弹出相应的错误弹窗
     */
    fun onAssetsErrorListener(code: Int, msg :String = "") {
        StringBuilder().append("code--->").append(code)
        // Codes map to dialog types: 20003 and -1 to type 2, 401007 and 401006, 20000, 500 to type
        // 3, 30001 to type 4, and every other code except 200 and 10002 to type 1; types 2 to 4
        // finish the activity on confirm.
        when (code) {
            200 -> {
                // 请求成功，无需处理
            }

            20003, -1 -> {
                // APPID非法 展现弹窗，用户点击确定 关闭页面
                showNetworkErrorDialog(2) {
                    RLog.e(
                        "ResPreHandleLayout${LogGlobalBusiness.lifeCycle}",
                        "onAssetsErrorListener: APPID_ILLEGAL"
                    )
                    (context as? FragmentActivity)?.finish()
                }
            }

            401007 -> {
                // 场景不存在
                showNetworkErrorDialog(3) {
                    RLog.e(
                        "ResPreHandleLayout${LogGlobalBusiness.lifeCycle}",
                        "onAssetsErrorListener: SCENE_NOT_EXIST"
                    )
                    (context as? FragmentActivity)?.finish()
                }
            }

            30001 -> {
                // 场景不存在
                showNetworkErrorDialog(4) {
                    RLog.e(
                        "ResPreHandleLayout${LogGlobalBusiness.lifeCycle}",
                        "onAssetsErrorListener: SCENE_NOT_EXIST"
                    )
                    (context as? FragmentActivity)?.finish()
                }
            }

            401006,20000,500 -> {
                showNetworkErrorDialog(3) {
                    RLog.e(
                        "ResPreHandleLayout${LogGlobalBusiness.lifeCycle}",
                        "onAssetsErrorListener: SCENE_NOT_EXIST"
                    )
                    (context as? FragmentActivity)?.finish()
                }
            }

            10002 -> {
                // 跳转 H5 页面
                GlobalConfig.isJumpToH5 = true
                // The H5 activity class follows the process mode in GlobalConfig.isSingleProcess.
                if(GlobalConfig.isSingleProcess){
                    context.startActivity(Intent(context, H5Activity::class.java))
                }else{
                    context.startActivity(Intent(context, ProcessH5Activity::class.java))
                }
                // The current activity is finished after the H5 page starts, when the context is
                // an Activity.
                if(context is Activity){
                    (context as Activity).finish()
                }
            }


            else -> {
                // 资源请求失败 点击重试重新开始扫描
                showNetworkErrorDialog(1) {
                    // Retrying starts a new scan with the stored id; the error listener stays
                    // registered.
                    startScanWithId()
                }
            }
        }
    }



    private fun startErrorListening(){
        // The listener is set before scanning, so errors raised by the scan reach
        // onAssetsErrorListener.
        XLinkControl.getInstance().setErrorListener(::onAssetsErrorListener)
        startScanWithId()
    }


    private fun startScanWithId() {
        scanId?.let {
            ArPoseTracker.startScan(it)
        }
    }

    /**
     * 标记「请求退出」状态，之后弹出的 NetworkErrorDialog 会以该标志创建。
     */
    fun setExitRequested() {
        // Only dialogs created after this call get the flag; a dialog already on screen keeps its
        // value.
        exitRequested = true
    }

    /**
     * 设置退场结束回调。淡出动画结束（含 cancel）后本 Layout 置为 GONE，并触发 [listener]。
     */
    fun setDismissListener(listener: () -> Unit){
        // A later call replaces the earlier listener; it runs on both end and cancel of the fade.
        dismissListener = listener
    }

    public fun setEnterSceneFunc(func: () -> Unit){
        // Runs after each enter click on top of the built-in entry logic; onDetachedFromWindow
        // clears it.
        enterSceneFunc = func
    }

    private fun showNetworkErrorDialog(type: Int, onRetry: () -> Unit) {
        // The factory reads exitRequested when the dialog is built, not when this method is
        // declared.
        showRetryDialog("NetworkDialog", { NetworkErrorDialog.create(type, exitRequested) }, onRetry)
    }

    companion object
}
