/*
 * Places and drives AR content in a Sceneform scene: a root node is set at basePose in world
 * space, and a TransformableNode anchor is hung under it as the parent of everything loaded.
 * loadModel turns each PubModelData item into a model, video, audio, image, clock, large-screen or
 * occlusion entry and hands it to one of four controllers (viewLayer, videoController,
 * imageController, occlusionController). Lifecycle, network and visibility calls are passed on to
 * those controllers. attachArFragment must run before any loading, because parentAnchor stays null
 * until attachToScene creates it; ArPoseTracker updates then move that anchor. destory detaches
 * the nodes and clears shared state in ArPoseTracker, ArStateHolder and GlobalConfig, after which
 * the instance cannot load again.
 */
package com.qualerix.sdk.tatooine.lite

import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.RequiresApi

import com.alibaba.wireless.security.aopsdk.replace.android.graphics.BitmapFactory
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.helper.HitCheck
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.arsupport.core.RkPose
import com.qualerix.sdk.tatooine.lite.listener.ModelEvent
import com.qualerix.sdk.tatooine.lite.rbase.network.data.LargeScreenModel
import com.qualerix.sdk.tatooine.lite.rbase.network.data.MediaModel
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Position
import com.qualerix.sdk.tatooine.lite.rbase.network.data.PubModelData
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Qua
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Scale
import com.qualerix.sdk.tatooine.lite.rbase.rbase.CollectionUtil
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import com.qualerix.sdk.tatooine.lite.rbase.widget.bannerview.BannerViewPager
import com.qualerix.sdk.tatooine.lite.view.RkArFragment

import java.util.function.Consumer
import java.util.function.Function

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.Color
import unnamed.LayoutIds
import unnamed.Quaternion
import unnamed.R_drawable
import unnamed.R_id
import unnamed.setMipmapImage
import unnamed.TransformableNode
import unnamed.Vector3

/**
 * ARCore相关control
 */
open class ArModelManager : ModelEvent {


    //ARCore
    var arFragment: RkArFragment? = null
    //绝对位姿
    var basePose: RkPose = RkPose(floatArrayOf(0.0f, 0.0f, 0.0f), floatArrayOf(0.0f,0.0f,0.0f, 1.0f))
    //相对位姿
    var offsetPose: RkPose = RkPose(floatArrayOf(0.0f, 0.0f, 0.0f), floatArrayOf(0.0f,0.0f,1.0f, 0.0f))
    /**
     * World-space carrier for basePose. It is set to null in destory, so calling attachToScene
     * after destory throws on the !! access.
     */
    private var rootNode: Node? = Node()
    /**
     * Created asynchronously by loadWatermark and null until that chain completes;
     * setWatermarkEnabled uses null to mean "not loaded yet".
     */
    var watermarkNode: WatermarkNode? = null

    /**
     * Parent of all loaded content. attachToScene creates it, and updatePose writes its local
     * position and rotation relative to rootNode.
     */
    var parentAnchor: TransformableNode? = null
    @JvmField
    @Volatile
    var attached = false

    /**
     * Registered with ArPoseTracker in attachToScene, so each tracked pose update reaches
     * updatePose.
     */
    private val poseListener: ArPoseTracker.PoseListener = object : ArPoseTracker.PoseListener {
        override fun onPoseUpdated(pose: IRkPose) {
            updatePose(pose)
        }
    }

    /**
     * Composes offsetPose with an identity pose (zero translation, rotation 0,0,0,1) and gives the
     * result to loadOcclusionMap as the occlusion map's pose.
     */
    fun composeOffset():IRkPose{
        val translation =  floatArrayOf(0f,0f,0f)
        val q=RkPose(translation, floatArrayOf(0f,0f,0f,1f))
        return offsetPose.compose(q)
    }
    /**
     * Does nothing while arFragment is null. Otherwise it sets rootNode's world transform from
     * basePose with unit scale and parents it to the scene. It then creates the anchor under it
     * and registers the pose listener.
     */
    fun attachToScene() {
        arFragment?.apply {
            // basePose.translation supplies x, y, z, and rotation supplies four values that are
            // passed in array order.
            rootNode!!.worldPosition = Vector3(basePose.translation[0],basePose.translation[1],basePose.translation[2])
            rootNode!!.worldRotation = Quaternion(basePose.rotation[0],basePose.rotation[1],basePose.rotation[2],basePose.rotation[3])
            rootNode!!.worldScale = Vector3(1f, 1f, 1f)
            rootNode!!.setParent(getArSceneView().scene)
            val anchorNode = TransformableNode(transformationSystem)
            parentAnchor = anchorNode
            parentAnchor!!.name = "parentNode"
            parentAnchor!!.setParent(rootNode)
            // Registered only after the anchor exists, so the first pose update already has a node
            // to move.
            ArPoseTracker.addListener(poseListener)
        }
    }

    /**
     * ARCore相关局部control
     */
    val viewLayer = ViewControl()
    /**
     * Despite its name, this controller receives the 3D model entries (types 1 and 5) and is the
     * one registered with HitCheck.
     */
    val videoController = ModelLoadController()
    val imageController = ImageController()
    val occlusionController = OcclusionController()
    /**
     * Holds FrameLayouts that serve only as inflation parents; destory empties each one and then
     * sets the list to null, so every later !! add throws.
     */
    var containerLayouts: MutableList<ViewGroup>? = mutableListOf()

    /**
     * Registers videoController with HitCheck's memory control for the lifetime of this manager.
     */
    init {
        HitCheck.addMemoryControl(videoController)
    }

    /**
     * Runs in this order: the controllers are destroyed, the container layouts are emptied, the
     * anchor and root are detached from the scene, and then the global tracker and state holders
     * are cleared.
     */
    override fun destory() {
        RLog.i("$logTag${LogGlobalBusiness.lifeCycle}", "destory")
        attached = false

        viewLayer.destory()
        imageController.destory()
        occlusionController.destory()
        videoController.destory()

        // containerLayouts is set to null just below, so this loop assumes destory runs once per
        // instance.
        for (layout in containerLayouts!!) {
            layout.removeAllViews()
        }
        containerLayouts = null

        arFragment = null
        // Runs only if attachToScene created an anchor. It disables the anchor's transformation
        // controller and removes it before the root node is detached from the scene.
        parentAnchor?.apply {
            getController().disable()
            removeTransformationController(getController())
            rootNode?.setParent(null)
            parentAnchor = null
            rootNode = null
        }

        // Scene visibility is forced off before viewLayer is reset.
        GlobalConfig.sceneVisibility = false
        viewLayer.reset()

        // The callback, tracked state and listeners are cleared, so a new manager starts with no
        // pose subscribers.
        ArPoseTracker.setCallback(null)
        ArPoseTracker.reset()
        ArPoseTracker.clear()
        ArStateHolder.sceneListData=null
        ArStateHolder.sceneContent=null

        RLog.i("$logTag${LogGlobalBusiness.lifeCycle}", "destory end")

    }

    /**
     * 判断遮罩类型，加载遮罩底图
     */
    fun loadOcclusionMap() {
        // Acts only when the current scene content reports point-location occlusion; otherwise
        // nothing is loaded.
        val content = ArStateHolder.sceneContent
        RLog.i("$logTag${LogGlobalBusiness.occlusion}", "loadOcclusionMapModelIfNeeded")
        if (content != null && content.isPointLocationOcclusion()) {
            RLog.i(
                "$logTag${LogGlobalBusiness.occlusion}",
                "loadOcclusionMapModelIfNeeded: need load OcclusionMap"
            )
            // The entry carries only the anchor; its pose comes from composeOffset rather than
            // from any server data.
            val modelEntry = ModelEntry().apply {
                anchorNode = parentAnchor
            }

            imageController.addModel(modelEntry,composeOffset())
        }
    }



    /**
     * 重置各种action
     */
    fun resetControllers() {
        // Moves viewLayer to its next action and videoController to its next load task.
        viewLayer.startNextAction()
        videoController.loadNextTask()
    }

    /**
     * The same availability flag goes to the video, image and view controllers in turn.
     */
    override fun onNetworkAvailable(availavle: Boolean) {
        videoController.onNetworkAvailable(availavle)
        imageController.onNetworkAvailable(availavle)
        viewLayer.onNetworkAvailable(availavle)
    }

    override fun pause() {
        RLog.i("$logTag${LogGlobalBusiness.lifeCycle}", "pause")
        videoController.pause()
        imageController.pause()
        viewLayer.pause()
    }

    override fun resume() {
        RLog.i("$logTag${LogGlobalBusiness.lifeCycle}", "resume")
        videoController.resume()
        imageController.resume()
        viewLayer.resume()
    }

    /**
     * The global flag changes at once, but the controllers switch in steps on mainScope: video at
     * about 0 ms, view at about 300 ms and images at about 600 ms.
     */
    override fun setVisibility(visible: Boolean) {
        GlobalConfig.sceneVisibility = visible
        RLog.i("$logTag${LogGlobalBusiness.lifeCycle}", "setVisibility")
        GlobalConfig.mainScope.launch {
            videoController.setVisibility(visible)
            delay(300)
            viewLayer.setVisibility(visible)
            delay(300)
            imageController.setVisibility(visible)
        }
    }

    override fun start() {
        RLog.i("$logTag${LogGlobalBusiness.lifeCycle}", "start")
        videoController.start()
        imageController.start()
        viewLayer.start()
    }

    override fun stop() {
        RLog.i("$logTag${LogGlobalBusiness.lifeCycle}", "stop")
        videoController.stop()
        imageController.stop()
        viewLayer.stop()
    }

    /**
     * The fragment is given to the controllers first and attachToScene runs last, so parentAnchor
     * exists before any loadModel call that uses it.
     */
    open fun attachArFragment(frag: RkArFragment) {
        attached = true
        viewLayer.arFragment=frag
        videoController.setArFragment(frag)
        imageController.setArFragment(frag)
        arFragment = frag
        attachToScene()
    }

    /**
     * When offset is enabled, the incoming pose is first composed with basePose. The result
     * becomes the anchor's local transform under rootNode, and nothing happens if the anchor is
     * null.
     */
    fun updatePose(pose: IRkPose) {
        var pose = pose
        if (ArStateHolder.isOffsetEnabled()) {
            pose = pose.compose(basePose)
        }

        val translate=  Vector3(pose.tx(), pose.ty(), pose.tz())
        val rotate= Quaternion(pose.qx(),pose.qy(),pose.qz(),pose.qw())
        parentAnchor?.let {
            it.localPosition=translate
            it.localRotation=rotate
        }

    }

    /**
     * Pauses all of videoController's work and clears viewLayer's load status, which lets a fresh
     * set of models load.
     */
    fun resetLoadState() {
        //加载状态重置
        videoController.pauseAll()
        viewLayer.clearLoadStatus()
    }

    /**
     * 加载对应的模型
     */
    fun loadModel(pubModelData: PubModelData) {
        // Dispatches on pubModelData.type: 1 and 5 are model files, 2 is video, 3 is audio, 4 and
        // 9 are image or text signboard, 6 is a clock, 10 is a large screen and 11 is occlusion.
        // Any other type is ignored.
        val url = pubModelData.url
        val scale = pubModelData.scale
        val preUrl = pubModelData.preUrl
        val type = pubModelData.type
        val quaternion = pubModelData.quaternion
        val position = pubModelData.position
        val name = pubModelData.name
        val event = pubModelData.modelEvent
        val videoPreviewUrl = pubModelData.videoPreviewUrl
        RLog.d(
            "$logTag${LogGlobalBusiness.lifeCycle}",
            "loadEveryModel type:$type" + "name:" + name + " url:" + url
        )
        when (type) {
            // 模型文件
            1, 5 -> {
                val modelEntry = ModelEntry().apply {
                    this.uri = url
                    this.scale = scale
                    anchorNode = parentAnchor
                    this.event = event
                    this.fileSize = bytesToMegabytes(pubModelData.fileSize)
                }
                // getSuitPose may return null here; unlike the other branches, the entry is still
                // handed to the controller.
                videoController.addModel(
                    modelEntry, getSuitPose(quaternion, position)
                )

            }

            // 视频
            2 -> {
                val pose = getSuitPose(quaternion, position)
                // A null pose means the quaternion or position was missing; the item is logged and
                // skipped.
                if (pose != null) {
                    addVideoView(
                        pubModelData.picWidth,
                        pubModelData.picHeight,
                        url,
                        videoPreviewUrl,
                        scale,
                        pose,
                        false,
                        null
                    )
                } else {
                    RLog.e(logTag, "loadEveryModel VIDEO,getSuitPose is null")
                }

            }

            // 音频
            3 -> {
                val pose = getSuitPose(quaternion, position)
                if (pose != null) {

                    // Audio is a viewLayer item of builder type 5 that carries preUrl, scale and
                    // url, but no inflated view.
                    val viewBuilder = ViewBuilder.builder()
                        .parent(parentAnchor)
                        .type(5)
                        .preUrl(preUrl)
                        .scale(scale)
                        .url(url)
                        .build()
                    viewLayer.addView(viewBuilder, pose)

                } else {
                    RLog.e(logTag, "loadEveryModel AUDIO,getSuitPose is null")
                }


            }

            // 图片 / 文字招牌
            4, 9 -> {


                val pose = getSuitPose(quaternion, position)
                if (pose != null) {
                    addImageView(
                        pubModelData.picWidth,
                        pubModelData.picHeight,
                        url,
                        scale,
                        pose,
                        false
                    )
                } else {
                    RLog.e(logTag, "loadEveryModel IMAGE | TEXT_SIGNBOARD,getSuitPose is null")
                }


            }

            // 时钟
            6 -> {

                // The clock is inflated from the global context rather than from the fragment. Its
                // FrameLayout is only the inflation parent, because attachToRoot is false.
                val anchorNodeLayout = FrameLayout(XLinkControl.getInstance()!!.globalContext)
                val textClock = LayoutInflater.from(XLinkControl.getInstance()!!.globalContext).inflate(
                    LayoutIds.textclock_view_model,
                    anchorNodeLayout,
                    false
                )
                val viewBuilder = ViewBuilder.builder()
                    .parent(parentAnchor)
                    .view(textClock)
                    .type(6)
                    .scale(scale)
                    .url(url)
                    .build()
                // If the pose is missing, the clock is not shown, yet its layout is still tracked
                // below.
                getSuitPose(quaternion, position)?.let { pose ->
                    viewLayer.addView(viewBuilder, pose)
                }

                // Tracked so that destory can call removeAllViews on it.
                containerLayouts!!.add(anchorNodeLayout)
            }

            // 大屏
            10 -> {
                // A large screen becomes a rotating video only when its resource list is non-empty
                // and contentType is exactly "video"; every other case goes to the banner.
                val largeScreenModel = pubModelData.largeScreenModel
                if (largeScreenModel == null) {
                    Log.e(logTag, "loadEveryModel: largeScreenModel is null")
                    return
                }
                if (CollectionUtil.isNotNullOrEmpty(largeScreenModel.contentResourceList) && "video" ==
                    largeScreenModel.contentType) {
                    addRotateVideoModel(
                        pubModelData.picWidth,
                        pubModelData.picHeight,
                            largeScreenModel
                    )
                } else {
                    createBannerImage(largeScreenModel)
                }
            }
            // 遮罩
            11->{
                // Occlusion geometry is added only when the scene content enables the white model.
                // Its thickness comes from depth, and width and height are converted with toInt.
                var sceneContent=ArStateHolder.sceneContent

                if (sceneContent!=null&&sceneContent.isWhiteModelEnabled()) {
                    val modelEntry=ModelEntry().apply {
                        this.thickness=pubModelData.depth
                        this.scale=scale
                        anchorNode=parentAnchor
                        sizeParams=SizeParams().apply {
                            pubModelData.width?.let {
                                width=it.toInt()
                            }
                            pubModelData.height?.let {
                                height=it.toInt()
                            }

                        }

                    }
                    // Unlike the other branches, a missing quaternion or position throws here
                    // instead of being skipped.
                    getSuitPose(quaternion!!,position!!)?.let {
                        occlusionController.addModel(modelEntry ,it)
                    }
                }


            }
            else -> {}
        }
    }

    /**
     * Returns null when no fragment is attached. Otherwise it shows a placeholder drawable in the
     * inflated ImageView and adds the view as builder type 2.
     */
    fun addImageView(
        width: Int,
        height: Int,
        url: String?,
        localScale: Scale?,
        rkpose: IRkPose?,
        isBigScreen: Boolean
    ): ImageAction? {
        val fragment = arFragment
        if (fragment == null) {
            return null
        }
        val anchorNodeLayout = FrameLayout(fragment.context!!)
        val imageView = LayoutInflater.from(fragment.context)
            .inflate(LayoutIds.imageview_model_, anchorNodeLayout, false)
            .findViewById<ImageView>(R_id.image_placeholder)
        imageView.setImageResource(R_drawable.rounded_bg)
        val viewBuilder = ViewBuilder.builder()
            .view(imageView)
            .type(2)
            .parent(parentAnchor)
            .url(url)
            .scale(localScale)
            .isBigScreen(isBigScreen)
            .build()
        viewBuilder.width=width
        viewBuilder.height=height
        // rkpose must be non-null, and callers check this first. The cast assumes viewLayer
        // returns an ImageAction for type 2.
        val action = viewLayer.addView(viewBuilder, rkpose!!) as ImageAction
        containerLayouts!!.add(anchorNodeLayout)
        return action
    }

    /**
     * Adds a type 1 video through viewLayer. Unlike addImageView, it does not check the fragment
     * and creates no container layout.
     */
    fun addVideoView(
        width: Int,
        height: Int,
        url: String?,
        previewUrl: String?,
        localScale: Scale?,
        rkpose: IRkPose?,
        isBigScreen: Boolean,
        largeScreenModel: LargeScreenModel?
    ): VideoAction {
        val viewBuilder= ViewBuilder.builder().parent(parentAnchor).type(1).scale(localScale)
            .isBigScreen(isBigScreen).url(url).largeScreenModel(largeScreenModel).preUrl(previewUrl).build()
        viewBuilder.width=width
        viewBuilder.height=height
        return viewLayer.addView(viewBuilder,rkpose!!) as VideoAction
    }

    /**
     * Adds the large-screen video at videoModel's pose, then the background image at bgModel's
     * pose, and links that image to the video action.
     */
    fun addRotateVideoModel(
        width: Int,
        height: Int,
        largeScreenModel: LargeScreenModel,
    ) {
        val bgModel = largeScreenModel.bgModel
        val videoModel: MediaModel? = largeScreenModel.videoModel
        var videoAction: VideoAction? = null
        if (videoModel != null) {
            val videoPose = getSuitPose(videoModel.quaternion, videoModel.position)
            if (videoPose != null) {
                videoAction = addVideoView(
                    width,
                    height,
                    videoModel.url,
                    videoModel.previewUrl,
                    videoModel.scale,
                    videoPose,
                    true,
                    largeScreenModel
                )
            }
        }
        // If the background pose is missing, the method returns early, but a video that was
        // already added stays in the scene.
        if (bgModel != null && !TextUtils.isEmpty(bgModel.url)) {
            val imagePose = getSuitPose(bgModel.quaternion, bgModel.position)
            if (imagePose == null) {
                RLog.e(logTag,"addRotateVideoAction getSuitPose is null")
                return
            }
            val imageAction = addImageView(0, 0, bgModel.url, bgModel.scale, imagePose, true)
            // The background image is marked with flag 1, as createBannerImage also does.
            imageAction?.flag = 1
            imageAction?.let {
                // Resizing happens only when both sizes are positive; for example, 0 by 400 keeps
                // the inflated size.
                if (bgModel.width > 0 && bgModel.height > 0) {
                    val view = it.view2
                    if (view != null) {
                        setViewSize(view, bgModel.width, bgModel.height)
                    }
                }
                videoAction?.imageAction = imageAction
            }
        }
    }

    /**
     * A banner needs an attached fragment, a bgModel, a non-empty resource list and a videoModel
     * pose. If any of these is missing, the method logs and returns without adding anything.
     */
    fun createBannerImage(largeScreenModel: LargeScreenModel) {
        val fragment = arFragment
        if (fragment == null) {
            return
        }
        val bannerLayout = FrameLayout(fragment.context!!)
        val bannerView = LayoutInflater.from(fragment.context).inflate(
            LayoutIds.banner_model,
            bannerLayout, false
        )
        val bgModel: MediaModel? = largeScreenModel.bgModel
        if (bgModel == null) {
            RLog.e(logTag,"createBannerImage: bgModel is null")
            return
        }
        val items = largeScreenModel.contentResourceList
        if (items == null || items.isEmpty()) {
            RLog.e(logTag,"createBannerImage: items is null")
            return
        }
        val videoModel = largeScreenModel.videoModel
        val videoPose = if (videoModel == null) {
            null
        } else {
            getSuitPose(videoModel.quaternion, videoModel.position)
        }
        // The banner itself is placed at videoModel's pose, not at bgModel's.
        if (videoPose == null) {
            RLog.e(logTag,"createBannerImage: getSuitPose is null")
            return
        }
        val bgUrl = bgModel.url
        var imgAction: ImageAction? = null
        // The background image is optional; with an empty URL, only the banner is shown.
        if (!bgUrl.isNullOrEmpty()) {
            val imagePose = getSuitPose(bgModel.quaternion, bgModel.position)
            if (imagePose == null) {
                RLog.e(logTag,"createBannerImage getSuitPose is null")
                return
            }
            imgAction =addImageView(
                0, 0,
                bgModel.url, bgModel.scale, imagePose, true
            )
        }
        // The outer banner view takes bgModel's size only when both values are positive.
        if (bgModel.width > 0 && bgModel.height > 0) {
            setViewSize(bannerView, bgModel.width, bgModel.height)
        }
        imgAction?.flag = 1
        val bannerViewPager = bannerView.findViewById<BannerViewPager<*>>(R_id.banner)
        // The inner pager takes innerWidth and innerHeight with no positivity check, so a value of
        // 0 gives it zero size.
        setViewSize(bannerViewPager, bgModel.innerWidth, bgModel.innerHeight)
        val viewBuilder = ViewBuilder.builder()
            .view(bannerView)
            .type(7)
            .parent(parentAnchor)
            .largeScreenModel(largeScreenModel)
            .scale(videoModel?.scale).build()
        // The banner's duration is copied from the large-screen model before the view is added.
        viewBuilder.duration=largeScreenModel.duration
        // The cast assumes viewLayer returns a BannerAction for builder type 7.
        val bannerAction=viewLayer.addView(viewBuilder,videoPose) as BannerAction
        imgAction?.apply {
            bannerAction.imgAction = this
        }
        // Only a banner that is actually added gets its layout tracked for cleanup.
        containerLayouts!!.add(bannerLayout)

    }


    /**
     * Truncates the sizes toward zero (300.7 becomes 300). It relies on layoutParams that already
     * exist, such as those a view gets when inflated with a parent.
     */
    fun setViewSize(view: View, width: Float, height: Float) {
        val params = view.layoutParams
        params.width = width.toInt()
        params.height = height.toInt()
        view.layoutParams = params
    }

    /**
     * Returns null when either part is missing. Otherwise it negates translation x and quaternion
     * x and w. For example, position (1,2,3) and quaternion (0.1,0.2,0.3,0.9) become (-1,2,3) and
     * (-0.1,0.2,0.3,-0.9). With offset enabled, offsetPose is composed on the left.
     */
    fun getSuitPose(qua: Qua?, rot: Position?): IRkPose?{
        if (qua==null||rot==null){
            return null
        }
        val translation =   floatArrayOf(-rot.x,rot.y, rot.z)
        val rotation = floatArrayOf(-qua.x,qua.y, qua.z,-qua.w)
        val pose = RkPose(translation, rotation)
        return if (ArStateHolder.isOffsetEnabled()) {
            offsetPose.compose(pose)
        } else pose
    }


    /**
     * Does nothing when there is no fragment or scene view, or when disabling a watermark that was
     * never created. The first enable starts the asynchronous load, and later calls only toggle
     * isEnabled.
     */
    fun setWatermarkEnabled(enabled: Boolean) {
        var fragment = arFragment
        if (fragment == null) {
            return
        }
        var sceneView = fragment.getArSceneView()
        if (sceneView == null) {
        return
        }
        if (!enabled && watermarkNode == null) {
            return
        }
        if (watermarkNode == null) {
            var frag = arFragment
            if (frag != null) {
                var view= frag.getArSceneView()
                if(view != null) {
                    loadWatermark(view)
                }
            }
        } else {
            watermarkNode?.apply {
                isEnabled= enabled
            }

        }
    }

    /**
     * Requires API N because the chain uses CompletableFuture callbacks with java.util.function
     * types. The renderable's view must be an ImageView. It shows the file at
     * ArStateHolder.logoPath when that is set, and the lite_watermark drawable otherwise. The
     * WatermarkNode is created and enabled only after the material future completes. Any failure
     * ends in exceptionally returning null, which leaves watermarkNode null.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun loadWatermark(
        sceneView: ArSceneView
    ) {

        ViewRenderable.builder().setView(
                XLinkControl.getInstance()!!.globalContext,
                LayoutIds.watermark_layout
            )
                .build()
                .thenAccept(Consumer { invisNodeRenderable: ViewRenderable? ->

                    if (!ArStateHolder.logoPath.isNullOrEmpty()) {
                        val bitmap = BitmapFactory.decodeFile(ArStateHolder.logoPath)
                        (invisNodeRenderable?.getView() as ImageView).setImageBitmap(
                            bitmap
                        )
                    } else {
                        setMipmapImage(invisNodeRenderable?.getView() as ImageView, "drawable", "lite_watermark")
                    }
                    MaterialFactory.makeOpaqueWithColor(
                            XLinkControl.getInstance()!!.globalContext,
                        Color(1f, 1f, 1f)
                    )
                        .thenAccept(Consumer { material: Material? ->
                            watermarkNode = WatermarkNode(
                                sceneView,
                                invisNodeRenderable
                            )
                            watermarkNode?.apply {
                                setEnabled(true)
                            }
                        })
                })
                .exceptionally(Function { throwable -> null })

    }

    /**
     * Shared by every instance, logTag is the simple class name and is prefixed to the log
     * categories above.
     */
    companion object{
        private val logTag= ArModelManager::class.java.simpleName
    }

}
