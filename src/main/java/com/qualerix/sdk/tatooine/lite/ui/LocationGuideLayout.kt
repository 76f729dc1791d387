/*
 * Shows an anchor reference photo as a localization guide for the AR scene. The photo shrinks from
 * full size into a small thumbnail, and the view switches between hint, failure and busy messages
 * driven by a 30-second timeout. onFinishInflate binds the views and subscribes to the
 * "SCENE_ENTERED" bus event; an entered scene with an anchor URL takes the image from cache or
 * downloads it. waitForLayout measures both guide views, computeAnimFactors turns those sizes into
 * a scale and offset, and run() and playRestoreAnimation move the photo between its two states.
 * releaseResources, called on locate success and on detach, cancels animators, posted runnables
 * and the timer and sets a flag that blocks later timers.
 */
package com.qualerix.sdk.tatooine.lite.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alibaba.wireless.security.aopsdk.replace.android.graphics.BitmapFactory
import com.alibaba.wireless.security.aopsdk.replace.android.widget.ImageView as AopImageView
import com.qualerix.sdk.tatooine.lite.AnchorLocationType
import com.qualerix.sdk.tatooine.lite.ArSessionGuard
import com.qualerix.sdk.tatooine.lite.ArStateHolder
import com.qualerix.sdk.tatooine.lite.EventBus
import com.qualerix.sdk.tatooine.lite.LocationAnimationFactory
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager
import com.qualerix.sdk.tatooine.lite.dpToPx
import com.qualerix.sdk.tatooine.lite.location.LocateManagerTool
import com.qualerix.sdk.tatooine.lite.rbase.network.network.HttpManager
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import com.qualerix.sdk.tatooine.lite.rbase.rbase.util.CacheFolderUtils
import com.qualerix.sdk.tatooine.lite.widget.RoundedImageView
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import unnamed.LayoutIds
import unnamed.R_color
import unnamed.R_id
import unnamed.R_string
import unnamed.setMipmapImage

/**
 * 定位引导视图：引导图动画、锚点图片下载与定位超时提示。
 */
class LocationGuideLayout(
    context: Context,
    private val attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), Runnable {

    companion object

    private lateinit var locationRoot: View
    private lateinit var imgBigGuide: RoundedImageView
    private lateinit var imgSmallGuide: RoundedImageView
    private lateinit var tvBestLocationRef: TextView
    private lateinit var tvBestLocationRefSmall: TextView
    private lateinit var imgHand: ImageView
    private lateinit var imgLocation: ImageView
    private lateinit var btnReLocation: Button
    /**
     * Set through setReTryFunc and invoked by onRetryClick before the timeout timer is scheduled
     * again.
     */
    private var retryFunc: (() -> Unit)? = null
    private lateinit var locationHintContainer: View
    private lateinit var locationFailContainer: View
    private lateinit var locationBusyContainer: View
    private lateinit var ivLocationFail: ImageView
    private lateinit var ivBusyFail: ImageView
    private lateinit var tvHintLocation: TextView

    /**
     * Animators are kept in fields so releaseResources can strip their listeners and cancel them.
     */
    private var enterAnimator: AnimatorSet? = null
    private var pulseAnimator: AnimatorSet? = null
    private var exitAnimator: AnimatorSet? = null
    /**
     * Created lazily by scheduleLocationTask and reused across retries, so each retry adds another
     * one-shot task to the same Timer.
     */
    private var locateTimer: Timer? = null
    /**
     * Set by releaseResources and never reset; once true, scheduleLocationTask no longer schedules
     * timeout tasks.
     */
    private var released = false

    /**
     * Frame animation built off the main thread in loadHandAnimation; its bitmap frames are
     * recycled on release.
     */
    private var handAnimation: AnimationDrawable? = null

    private val bigGuideScreenPos = IntArray(2)
    private val smallGuideScreenPos = IntArray(2)
    /**
     * Index 0 is the x ratio and index 1 the y ratio of thumbnail size to full size. Example: big
     * 1000x600, small 250x150 gives 0.25 and 0.25.
     */
    private val scaleFactors = FloatArray(2)
    /**
     * Screen offset from the big guide's top-left to the small guide's top-left. Example: big at
     * (0,200), small at (700,100) gives 700 and -100.
     */
    private val guideOffsets = FloatArray(2)
    private var bigGuideSize = Pair(0, 0)
    private var smallGuideSize = Pair(0, 0)

    /**
     * Makes computeAnimFactors run its calculation once per view instance; later layouts do not
     * update the factors.
     */
    private var factorsComputed = false

    private var anchorImagePath: String? = null
    private var anchorBitmap: Bitmap? = null
    /**
     * Guards against a second download of an uncached image; it stays true even if that download
     * fails.
     */
    private var downloadStarted = false

    /**
     * Tracks whether waitForLayout has obtained nonzero sizes for both guide views.
     */
    enum class LoadState{
        UnKnown,InProgress, Succssed, Failed
    }

    private var loadState: LoadState = LoadState.UnKnown

    /**
     * Children are inflated into this view here, before onFinishInflate looks them up in
     * bindViews.
     */
    init {
        LayoutInflater.from(context)
            .inflate(LayoutIds.scene_location_guide, this, true)
    }

    /**
     * If locating already succeeded, the guide is released and hidden at once, before any scene
     * event arrives.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
        observeSceneEntered()
        if (LocateManagerTool.isLocateSuccess()) {
            onLocateSucceeded()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The bus wraps each observer, so it is removed through its owner.
        EventBus.liveData<Boolean>("SCENE_ENTERED").removeObservers(context as FragmentActivity)
        // Releasing here drops the delayed run() post and cancels the timeout timer, so neither
        // touches the views after detach.
        releaseResources()
        removeAllViews()
    }

    /**
     * Shrinks the full-size guide onto the thumbnail over 1 s; it is posted 2 s after showBigGuide
     * and again on a tap after a restore. A pivot at (0,0) scales around the top-left corner,
     * which matches offsets measured between top-left screen positions.
     */
    override fun run() {
        imgBigGuide.pivotX = 0f
        imgBigGuide.pivotY = 0f

        enterAnimator = AnimatorSet().apply {
            if (scaleFactors[0].isNaN() || scaleFactors[1].isNaN()) {
                computeAnimFactors()
            }
            val translateX = ObjectAnimator.ofFloat(imgBigGuide, View.TRANSLATION_X, 0f, guideOffsets[0])
            val translateY = ObjectAnimator.ofFloat(imgBigGuide, View.TRANSLATION_Y, 0f, guideOffsets[1])
            val scaleX = ObjectAnimator.ofFloat(imgBigGuide, View.SCALE_X, 1f, scaleFactors[0])
            val scaleY = ObjectAnimator.ofFloat(imgBigGuide, View.SCALE_Y, 1f, scaleFactors[1])
            playTogether(translateX, translateY, scaleX, scaleY)
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                // The large caption hides and taps are disabled while moving, so a tap cannot
                // start a restore mid-animation.
                override fun onAnimationStart(animation: Animator) {
                    tvBestLocationRef.visibility = View.INVISIBLE
                    imgBigGuide.setOnClickListener(null)
                }

                // Once shrunk, the photo gets the thumbnail frame, a tap enlarges it again, and
                // the hand icon and small caption fade in.
                override fun onAnimationEnd(animation: Animator) {
                    styleBigGuide()
                    imgBigGuide.setOnClickListener {
                        playRestoreAnimation()
                    }
                    createFadeAnimator(true).start()
                }

                // Cancel runs the same finishing steps as end, so the border, the tap handler and
                // the fade-in are applied either way; release removes the listener first.
                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }
            })
            start()
        }
    }

    /**
     * The animation is built on the caller's dispatcher; only the view updates in showHintState
     * are switched to Main.
     */
    private suspend fun loadHandAnimation() {
        handAnimation = LocationAnimationFactory().create()
        withContext(Dispatchers.Main) {
            showHintState()
        }
    }

    /**
     * Runs on the Timer thread and hops to the UI thread through the activity; if the context is
     * not an Activity, nothing changes on screen.
     */
    fun handleLocationFailure() {
        RLog.i("LocationGuideLayout" + LogGlobalBusiness.location, "handleLocationFailure scheduleLocationTask 30s failed")
        val activity = context as? Activity
        activity?.runOnUiThread { refreshLocationState() }
    }

    /**
     * Only hides the view; resources are freed separately by releaseResources.
     */
    fun hide() {
        visibility = View.GONE
    }

    private fun bindViews() {
        locationRoot = findViewById(R_id.location_root)
        imgBigGuide = findViewById(R_id.img_big_best_recognition_photo)
        imgSmallGuide = findViewById(R_id.img_small_best_recognition_photo)
        tvBestLocationRef = findViewById(R_id.tv_best_location_ref)
        tvBestLocationRefSmall = findViewById(R_id.tv_best_location_ref_small)
        imgHand = findViewById(R_id.img_shoushou)
        imgLocation = findViewById(R_id.img_location)
        btnReLocation = findViewById(R_id.btn_relocation)
        locationHintContainer = findViewById(R_id.location_hint_container)
        locationFailContainer = findViewById(R_id.location_fail_container)
        locationBusyContainer = findViewById(R_id.location_busy_container)
        ivLocationFail = findViewById(R_id.iv_location_fail)
        ivBusyFail = findViewById(R_id.iv_busy_fail)
        tvHintLocation = findViewById(R_id.tv_hint_location)

        // 拦截点击：空实现
        imgBigGuide.setOnClickListener { }
        // The retry button re-runs the caller's retry action and restarts the timeout.
        btnReLocation.setOnClickListener(::onRetryClick)
    }

    private fun observeSceneEntered() {
        val enterSceneEvent = EventBus.liveData<Boolean>("SCENE_ENTERED")
        // The context must be a FragmentActivity or this cast throws. The observer follows that
        // activity's lifecycle and is removed when this view detaches.
        enterSceneEvent.observe(context as FragmentActivity, Observer<Boolean> { isEnter ->
            onSceneEntered(isEnter)
        })
    }

    /**
     * Cancels the pending shrink, frees animations, timer and bitmaps, then hides; later timeout
     * scheduling is blocked by released.
     */
    private fun onLocateSucceeded() {
        removeCallbacks(this)
        releaseResources()
        hide()
    }

    /**
     * False events are ignored, and an absent anchor URL only logs. The image is fetched only when
     * the anchor guide is enabled and locating has not yet succeeded.
     */
    private fun onSceneEntered(enter: Boolean) {
        if (!enter) return
        val dataList = ArStateHolder.sceneContent
        val anchorUrl = dataList?.mapDetail?.anchorUrl
        if (anchorUrl == null) {
            RLog.i("LocationGuideLayout" + LogGlobalBusiness.loadResource, "observeData: anchorUrl is null")
            return
        }
        if (ArStateHolder.isAnchorGuideEnabled() && !LocateManagerTool.isLocateSuccess()) {
            downloadAnchorIfNeeded(anchorUrl)
        }
    }

    /**
     * Cache-hit path: after measurement it computes the factors, loads the image and shows the
     * full-size guide, which showBigGuide then shrinks after 2 s.
     */
    private fun onAnchorImageExist(absPath: String) {
        anchorImagePath = absPath
        if (LocateManagerTool.isLocateSuccess()) {
            RLog.i("LocationGuideLayout" + LogGlobalBusiness.loadResource, "onAnchorImageExist already location success,cant start anim")
            return
        }
        RLog.d(
            "LocationGuideLayout",
            "start mCalcSizeImageExistRunnable:${imgBigGuide.isAttachedToWindow}${imgSmallGuide.isAttachedToWindow}"
        )
        waitForLayout(imgBigGuide, {
            computeAnimFactors()
            anchorImagePath?.let { setupBitmap(it) }
            showBigGuide()
        })
    }

    /**
     * Download path: the guide is placed directly in its thumbnail state with no shrink animation.
     * With ignoreLocateSuccessState true, it is shown even after locating succeeded.
     */
    private fun onAnchorImageDownloadSuccess(absPath: String?, ignoreLocateSuccessState: Boolean = false) {
        RLog.d("LocationGuideLayout", "onAnchorImageDownloadSuccess: $ignoreLocateSuccessState $absPath")
        anchorImagePath = absPath
        if (LocateManagerTool.isLocateSuccess() && !ignoreLocateSuccessState) {
            RLog.i("LocationGuideLayout" + LogGlobalBusiness.loadResource, "onAnchorImageDownloadSuccess already location success,cant start anim")
            return
        }

        waitForLayout(imgBigGuide, {
            styleBigGuide()
            imgBigGuide.visibility = View.VISIBLE
            tvBestLocationRefSmall.visibility = View.VISIBLE
            imgHand.visibility = View.VISIBLE
            imgBigGuide.setOnClickListener {
                playRestoreAnimation()
            }
            anchorImagePath?.let { path -> setupBitmap(path) }
            // The factors must be computed before resetBigGuideTransform, which copies them
            // straight onto the view.
            computeAnimFactors()
            resetBigGuideTransform()
        }, {
            RLog.e("LocationGuideLayout", "onAnchorImageDownloadSuccess error,measure width is 0")
        })
    }

    /**
     * The delayed post of run() is what starts the shrink; removeCallbacks(this) in release
     * cancels it if it has not fired.
     */
    private fun showBigGuide() {
        imgBigGuide.visibility = View.VISIBLE
        tvBestLocationRef.visibility = View.VISIBLE
        postDelayed(this, 2000L)
    }

    private fun onRetryClick(view: View) {
        retryFunc?.invoke()
        scheduleLocationTask()
    }

    // ---- 资源释放 ----

    private fun releaseResources() {
        AopImageView.setImageDrawable(imgLocation, null)

        handAnimation?.apply {
            stop()
            // Each bitmap frame is recycled and every callback cleared, so the drawable no longer
            // refers back to a view.
            repeat(numberOfFrames) { i ->
                getFrame(i)?.let { frame ->
                    if (frame is BitmapDrawable) frame.bitmap.recycle()
                    frame.callback = null
                }
            }
            callback = null
        }
        handAnimation = null

        // Listeners are removed before cancel, so cancelling does not re-run the end steps that
        // restyle the guide and start fades.
        enterAnimator?.apply {
            removeAllListeners()
            if (isRunning) cancel()
        }
        pulseAnimator?.apply {
            if (isRunning) cancel()
            removeAllListeners()
        }
        exitAnimator?.apply {
            removeAllListeners()
            if (isRunning) cancel()
        }
        removeCallbacks(this)
        locateTimer?.cancel()
        // From here on scheduleLocationTask returns before scheduling anything.
        released = true
        anchorBitmap?.apply {
            if (!isRecycled) recycle()
        }
        anchorBitmap = null
    }

    /**
     * 启动 30s 定位超时定时器 + 加载定位动画。
     */
    private fun scheduleLocationTask() {
        if (LocateManagerTool.isLocateSuccess() || (ArStateHolder.isFirstLocateSuccess() && ArSessionGuard.isCameraReady())) {
            RLog.i(
                "LocationGuideLayout" + LogGlobalBusiness.loadResource,
                "scheduleLocationTask isCameraReady or isFirstLocateSuccess return"
            )
            return
        }
        GlobalConfig.defaultScope.launch {
            loadHandAnimation()
        }

        if (locateTimer == null) {
            locateTimer = Timer()
        }
        // After release the timer has been cancelled, so no timeout task is added.
        if (released) return
        locateTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Checked again when the task fires, because locating may have succeeded during
                // the 30 s wait.
                if (!LocateManagerTool.isLocateSuccess()) {
                    handleLocationFailure()
                }
            }
        }, 30000L)
    }

    /**
     * Error code 423 selects the busy message; any other code, including no error, selects the
     * failure message.
     */
    private fun refreshLocationState() {
        if (LocateManagerTool.getErrorCode() == 423) {
            showBusyState()
        } else {
            showFailState()
        }
    }

    /**
     * Animates from the current translation and scale back to identity over 1 s, so it also works
     * from a partly shrunk state.
     */
    private fun playRestoreAnimation() {
        exitAnimator = AnimatorSet().apply {
            val translateX = ObjectAnimator.ofFloat(
                imgBigGuide, View.TRANSLATION_X,
                imgBigGuide.translationX, 0f
            )
            val translateY = ObjectAnimator.ofFloat(
                imgBigGuide, View.TRANSLATION_Y,
                imgBigGuide.translationY, 0f
            )
            val scaleX = ObjectAnimator.ofFloat(
                imgBigGuide, View.SCALE_X,
                imgBigGuide.scaleX, 1f
            )
            val scaleY = ObjectAnimator.ofFloat(
                imgBigGuide, View.SCALE_Y,
                imgBigGuide.scaleY, 1f
            )
            playTogether(translateX, translateY, scaleX, scaleY)
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                // Entering full size drops the thumbnail frame to a 4 dp radius without a border,
                // and fades out the hand and small caption.
                override fun onAnimationStart(animation: Animator) {
                    imgBigGuide.setOnClickListener(null)
                    val cornerDp = dpToPx(4).toFloat()
                    imgBigGuide.setCornerRadius(cornerDp)
                    imgBigGuide.borderWidth = 0f
                    createFadeAnimator(false).start()
                }

                override fun onAnimationEnd(animation: Animator) {
                    tvBestLocationRef.visibility = View.VISIBLE
                    // Tapping the full-size photo posts run(), which shrinks it again, so taps
                    // toggle between the two states.
                    imgBigGuide.setOnClickListener { post(this@LocationGuideLayout) }
                }

                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }
            })
            start()
        }
    }

    /**
     * The busy and failure states both show the retry button, and the hint is hidden.
     */
    private fun showBusyState() {
        locationHintContainer.visibility = View.GONE
        locationFailContainer.visibility = View.GONE
        locationBusyContainer.visibility = View.VISIBLE
        btnReLocation.visibility = View.VISIBLE
    }

    private fun showFailState() {
        // The failure text depends on whether the anchor type is the user's last anchor location
        // or a reference environment.
        if (ArStateHolder.anchorType == AnchorLocationType.USER_LAST_ANCHOR_LOCATION) {
            tvHintLocation.text = context.getString(R_string.find_plane_fail)
        } else {
            tvHintLocation.text =
                context.getString(R_string.anchor_failure_re_anchor_to_the_environment_shown_in_the_reference)
        }
        locationHintContainer.visibility = View.GONE
        locationFailContainer.visibility = View.VISIBLE
        locationBusyContainer.visibility = View.GONE
        btnReLocation.visibility = View.VISIBLE
    }

    /**
     * Clears retry and error panels and starts the hand animation looping; if it failed to build,
     * imgLocation gets a null drawable.
     */
    private fun showHintState() {
        if (ArStateHolder.anchorType == AnchorLocationType.USER_LAST_ANCHOR_LOCATION) {
            tvHintLocation.text = context.getString(R_string.find_plane_hint)
        } else {
            tvHintLocation.text =
                context.getString(R_string.please_point_the_phone_at_an_area_with_rich_spatial_texture)
        }
        locationHintContainer.visibility = View.VISIBLE
        locationFailContainer.visibility = View.GONE
        locationBusyContainer.visibility = View.GONE
        btnReLocation.visibility = View.GONE

        AopImageView.setImageDrawable(imgLocation, handAnimation)
        handAnimation?.apply {
            isOneShot = false
            start()
        }
    }

    // ---- Helpers ----

    /**
     * 创建淡入/淡出动画：同步操作 imgHand 和 tvBestLocationRefSmall 的 alpha。
     *
     * @param show true=显示（0→1），false=隐藏（1→0）
     */
    private fun createFadeAnimator(show: Boolean): AnimatorSet {
        // Views are made VISIBLE at start even when fading out, so a fade-out leaves them visible
        // but fully transparent.
        val set = AnimatorSet()
        val from = if (show) 0f else 1f
        val to = if (show) 1f else 0f
        set.playTogether(
            ObjectAnimator.ofFloat(imgHand, View.ALPHA, from, to),
            ObjectAnimator.ofFloat(tvBestLocationRefSmall, View.ALPHA, from, to)
        )
        set.duration = 1000
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                tvBestLocationRefSmall.visibility = View.VISIBLE
                imgHand.visibility = View.VISIBLE
            }
        })
        return set
    }

    /** 从文件路径压缩并加载 Bitmap，成功后设置到大引导图 */
    private fun setupBitmap(path: String) {
        // Luban compresses the file into the Luban cache folder, skipping files below the ignoreBy
        // threshold in KB; the compressed result is decoded on success.
        Luban.with(context)
            .load(path)
            .ignoreBy(100)
            .setTargetDir(CacheFolderUtils.mLubanDirectoryCachePath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }
                override fun onSuccess(file: File?) {
                    // file 为压缩后的图片
                    Log.e("setupBitmap", "onSuccess ${file?.absolutePath}")
                    anchorBitmap = BitmapFactory.decodeFile(file?.absolutePath)
                    imgBigGuide.setImageBitmap(anchorBitmap)
                }
                // On error only a log is written, and the guide keeps whatever image it had.
                override fun onError(error: Throwable?) {
                    Log.e("setupBitmap", "onError ${error?.message}")
                }
            }).launch()
    }

    /**
     * Sizes come from waitForLayout and positions from the current screen layout. Example: big
     * 1000x600 at (0,200), small 250x150 at (700,100) gives scale (0.25, 0.25) and offset (700,
     * -100). Scaling around the top-left by 0.25 and moving by that offset lands the photo exactly
     * on the thumbnail.
     */
    private fun computeAnimFactors() {
        if (factorsComputed) return
        scaleFactors[0] = smallGuideSize.first.toFloat() / bigGuideSize.first
        scaleFactors[1] = smallGuideSize.second.toFloat() / bigGuideSize.second

        imgBigGuide.getLocationOnScreen(bigGuideScreenPos)
        imgSmallGuide.getLocationOnScreen(smallGuideScreenPos)

        guideOffsets[0] = smallGuideScreenPos[0].toFloat() - bigGuideScreenPos[0]
        guideOffsets[1] = smallGuideScreenPos[1].toFloat() - bigGuideScreenPos[1]
        factorsComputed = true
        RLog.d(
            "LocationGuideLayout",
            "computeAnimFactors: ${scaleFactors.contentToString()} ${bigGuideScreenPos.contentToString()} ${smallGuideScreenPos.contentToString()} ${guideOffsets.contentToString()}"
        )
    }

    /**
     * Snaps the guide to its thumbnail state without animation, using whatever factors were last
     * computed.
     */
    fun resetBigGuideTransform() {
        imgBigGuide.pivotX = 0f
        imgBigGuide.pivotY = 0f
        imgBigGuide.scaleX = scaleFactors[0]
        imgBigGuide.scaleY = scaleFactors[1]
        imgBigGuide.translationX = guideOffsets[0]
        imgBigGuide.translationY = guideOffsets[1]
    }

    /**
     * After a successful measurement it runs onSuccess at once. Otherwise a one-shot pre-draw
     * listener measures both guide views, whichever view it is attached to, and fails if any
     * dimension is zero. Returning true lets that frame draw.
     */
    private fun waitForLayout(view: View, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        if(loadState == LoadState.Succssed) {
            onSuccess?.invoke()
            return
        }
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                val w1 = imgBigGuide.measuredWidth
                val h1 = imgBigGuide.measuredHeight
                val w2 = imgSmallGuide.measuredWidth
                val h2 = imgSmallGuide.measuredHeight
                RLog.d("LocationGuideLayout", "onPreDraw: $h1 $w1 $h2 $w2")
                if (w1 == 0 || h1 == 0 || w2 == 0 || h2 == 0) {
                    RLog.e("LocationGuideLayout", "onPreDraw ,measure width height is 0,stop anim")
                    loadState = LoadState.Failed
                    onError?.invoke()
                    return true
                }
                bigGuideSize = Pair(w1, h1)
                smallGuideSize = Pair(w2, h2)
                loadState = LoadState.Succssed
                onSuccess?.invoke()
                return true
            }
        })
    }

    /**
     * The thumbnail frame: a 20 dp radius passed in the first and third cornerRadius positions, a
     * 4 dp border, and a border colour taken from resources.
     */
    private fun styleBigGuide() {
        val r = dpToPx(20)
        val bw = dpToPx(4)
        imgBigGuide.cornerRadius( r.toFloat(), 0f, r.toFloat(), 0f)
        imgBigGuide.borderWidth = bw.toFloat()
        imgBigGuide.borderColor = ContextCompat.getColor(
            imgBigGuide.context.applicationContext,
            R_color.black_ff151515
        )
    }

    /** 下载引导图：检查缓存是否存在 → 存在直接回调 onAnchorImageExist，否则下载后回调 onAnchorImageDownloadSuccess */
    fun downloadAnchorIfNeeded(url: String) {
        loadState = LoadState.InProgress
        val absPath = CacheManager.getLocalCachePath(url)
        if (!absPath.isNullOrEmpty() && File(absPath).exists()) {
            RLog.i("LocationGuideLayout" + LogGlobalBusiness.loadResource, "downloadAnchorIfNeeded: anchor file exists")
            onAnchorImageExist(absPath)
            return
        }

        if (downloadStarted) return
        downloadStarted = true
        RLog.i("LocationGuideLayout" + LogGlobalBusiness.loadResource, "downloadAnchorIfNeeded: anchor file not exists start download ")
        CacheManager.directDownload(
            url,
            object : HttpManager.OnDownloadCallback {
                override fun onProgress(progress: Int) {
                    // ignored
                }

                // The result is used only when success is reported and a non-empty path exists on
                // disk. It is handed to the main scope because it updates views, and a failure
                // only logs.
                override fun onCompleted(success: Boolean, path: String?, extra: String?) {
                    if (success && path != null && path.isNotEmpty() && File(path).exists()) {
                        RLog.i("LocationGuideLayout" + LogGlobalBusiness.loadResource, "downloadAnchorIfNeeded: download anchor success $path")
                        GlobalConfig.mainScope.launch {
                            onAnchorImageDownloadSuccess(path)
                        }
                    } else {
                        RLog.i("LocationGuideLayout" + LogGlobalBusiness.loadResource,"downloadAnchorIfNeeded: download anchor failed")
                    }
                }
            })

    }

    /**
     * 动态加载资源到 ImageView
     */
    private fun loadDynamicResources() {
        Log.e("LocationGuideLayout", " dynamicLoadRes start 111")
        setMipmapImage(imgHand, "mipmap", "shoushou")
        setMipmapImage(ivLocationFail, "mipmap", "location")
        setMipmapImage(ivBusyFail, "mipmap", "iv_busy_fail")
        Log.e("LocationGuideLayout", " dynamicLoadRes start 333")
    }

    /**
     * Replaces any earlier callback; only the latest one runs on a retry click.
     */
    fun setReTryFunc(func: () -> Unit) {
        retryFunc = func
    }
}
