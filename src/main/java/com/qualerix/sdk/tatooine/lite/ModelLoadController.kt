/*
 * Places downloaded glTF models into an AR scene one at a time, under a memory budget. addModel
 * either uses a locally cached file or downloads it through CacheManager; either way
 * loadModelMemory estimates the model's memory and, unless MemoryLoadManager reports level 3,
 * pushes a task onto a stack. loadNextTask pops tasks last-in-first-out and, after a delay and a
 * memory check, readyModel builds a ModelRenderable whose completion handlers start the next task,
 * so loads run as a chain guarded by the loading flag. Loaded nodes, their renderable instances
 * and their animators are tracked so setVisibility, pauseAll, low-memory removal and destory can
 * act on them.
 */
package com.qualerix.sdk.tatooine.lite

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.text.TextUtils
import com.google.ar.sceneform.INodeMemoryControl
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.rendering.RenderableInstance
import com.google.ar.sceneform.ux.helper.HitCheck
import com.google.gson.Gson
import com.qualerix.mgltf.MGltf
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager
import com.qualerix.sdk.tatooine.lite.listener.ModelEvent
import com.qualerix.sdk.tatooine.lite.listener.RkInteractiveListener
import com.qualerix.sdk.tatooine.lite.modelviewer.BasePreviewFragment
import com.qualerix.sdk.tatooine.lite.modelviewer.ModelPreviewFragment
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Scale
import com.qualerix.sdk.tatooine.lite.rbase.network.network.HttpManager
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import com.qualerix.sdk.tatooine.lite.view.RkArFragment
import unnamed.AnimatorFactory
import unnamed.Quaternion
import unnamed.SceneAnimation
import unnamed.Vector3
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves as both the model event sink and a memory-control hook for HitCheck, from which it is
 * removed in destory or once its last node is dropped.
 */
class ModelLoadController : ModelEvent, INodeMemoryControl {

    /**
     * True while a task chain is running. It is set before a task is popped and cleared only when
     * the stack is found empty, or by resetTasks, setLoading or destory, so tick and
     * loadModelMemory start a new chain only when it is false.
     */
    @Volatile
    private var loading = false

    /**
     * Set by pauseAll. While it is true, downloadAndLoad starts nothing, finished downloads are
     * ignored and setVisibility leaves holders alone; destory is the only place here that clears
     * it.
     */
    @Volatile
    private var paused = false

    val isLoading: Boolean
        get() = loading

    val isPaused: Boolean
        get() = paused


    private var renderable: Renderable? = null

    private var arFragment: RkArFragment? = null

    private var downloadState: Int = 0

    /**
     * Holds the pending load tasks; because it is a Stack, the most recently queued model is
     * loaded first.
     */
    @Volatile
    private var taskStack = Stack<SceneViewState>()
    /**
     * Holds the nodes created by onModelLoaded; the copy-on-write list lets destory and
     * setVisibility iterate over a snapshot while onLowMemoryRemove removes entries.
     */
    private val nodes = CopyOnWriteArrayList<Node>()

    /**
     * Holds every model passed to addModel, whether cached or downloading; destory sets it to
     * null, after which the ?. calls on it do nothing.
     */
    @Volatile
    private var models: MutableList<ModelEntry>? = ArrayList()

    @Volatile
    private var renderableInstances: MutableList<RenderableInstance>? = ArrayList()

    private var gson = Gson()

    /**
     * Holds the animators from playAnimationIfNeeded, so those of hidden models can be started
     * later by setVisibility and all of them can be ended in destory.
     */
    private var animators : MutableList<ObjectAnimator>? = ArrayList()
    private val tag = "ModelControl"

    /**
     * Controller-wide visibility applied to new nodes, holders and animators; it is false by
     * default and forced true in init when GlobalConfig.mAutoTest is set.
     */
    @Volatile
    private var visible: Boolean = false
        get() = field

    val isVisible: Boolean
        get() = visible

    init {
        if (GlobalConfig.mAutoTest) {
            visible = true
        }
    }

    override fun destory() {
        loading = false
        paused = false
        taskStack.clear()

        // Teardown runs in this order: each model's holders, then each node's renderable instance
        // and the node itself, then the tracked instance list, then the animators.
        models?.let {
            for (model in it) {
                model.anchorNode = null
                model.loadingHolder?.destory()
                model.placeholderHolder?.destory()
                model.readyHolder?.destory()
            }
        }

        for (node in nodes) {
            if (node.renderableInstance != null) {
                node.renderableInstance?.destroy()
            }
            node.destory()
        }

        renderableInstances?.run {
            forEach {
                it.destroy()
            }
            clear()
            renderableInstances = null
        }

        animators?.run {
            forEach {
                // Listeners are removed before end() so that ending the animator does not fire
                // their end callbacks.
                it.removeAllListeners()
                it.end()
            }
        }

        HitCheck.removeMemoryControl(this)
        animators = null
        renderable = null
        models?.clear()
        models = null
        nodes.clear()
        arFragment = null

    }


    /**---------------------模型removed--------------------------------------------------*/
    override fun onLowMemoryRemove(node: Node) {
        RLog.i(tag + LogGlobalBusiness.memInfoLoad, "onLowMemoryRemove")
        // Detaches the node, releases its Filament asset's source data and destroys it, then
        // pauses all loading so no further model is downloaded or shown under memory pressure.
        val parent = node.parent
        parent?.removeChild(node)
        val instance = node.renderableInstance.getFilamentAsset()
        instance?.releaseSourceData()
        node.destory()
        pauseAll()
        nodes.remove(node)

        // Once the last node is gone, this controller is taken out of HitCheck, as destory does.
        if(nodes.size==0) {
            HitCheck.removeMemoryControl(this)
        }
    }

    override fun onLowMemoryAdd(node: Node) {
    }

    /** -----------------------模型对外控制--------------------------------------------------*/
    fun pauseAll() {
        paused = true   //停止网络请求
        // Hides every holder of every model (show type 0); nodes already in the scene stay as they
        // are.
        models?.forEach {
            updateModelVisibility(it, 0)
        }
    }

    override fun setVisibility(visible: Boolean) {
        this.visible = visible
        for (node in nodes) {
            node.isEnabled = visible
        }
        // Holders are re-shown from each model's loadState only when not paused; for example, a
        // model in state 2 shows its loadingHolder again when visible is true.
        models?.forEach {
            if (!isPaused) {
                updateModelVisibility(it, it.loadState)
            }
        }
        // Showing starts any animator that has not started yet; hiding only disables the nodes and
        // leaves running animators alone.
        if (visible) {
            animators?.forEach {
                if (!it.isStarted) it.start()
            }
        }
    }

    override fun onNetworkAvailable(available: Boolean) {
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun start() {
    }

    override fun stop() {
    }

    /** -----------------------模型步骤加载显示--------------------------------------------------*/
    /***
     * 加载任务
     */
    fun loadNextTask() {
        // Pops one task and, once memory allows, hands it to readyModel on the main scope. The
        // chain continues from onModelLoaded or onModelError, which call this again while loading
        // is true, and an empty stack ends the chain by clearing loading.
        RLog.i(tag + LogGlobalBusiness.memInfoLoad, "loadNextTask size:${taskStack.size}")
        //停止显示
        if (taskStack.isEmpty()) {
            loading = false
            return
        } else {
            loading = true
        }

        val task = popTask()
        task?.run {
            // A task without a model is skipped by moving straight on to the next one.
            if (task.model == null) {
                //没拿到mode
                loadNextTask()
            } else {
                val model = task.model
                if (model != null) {
                    GlobalConfig.defaultScope.launch {
                        // Uses the estimate that loadModelMemory computed from the parsed glTF info.
                        val estimate = model.memValue
                        // Waits the default delay on the background scope before checking whether
                        // the estimate still fits; if it does not, or the task has no pose,
                        // resetTasks drops every queued task and pauses all.
                        delay(MemoryCalculator.getDefaultDelayMs())
                        val modelPose = task.pose
                        if (MemoryLoadManager.isContinueLoadMem(estimate) && modelPose != null) {
                            GlobalConfig.mainScope.launch {
                                //渲染模型loadmodel
                                readyModel(model, task.pose!!)
                            }
                        } else {
                            RLog.i(tag + LogGlobalBusiness.memInfoLoad, "MemLoadManager -->loadNextTask clearTask")
                            resetTasks()
                        }
                    }
                }

            }
        }
    }

    fun tick() {
        //计算当前可用内存
        val estimate = MemoryMonitor.getOverMemory()
        MemoryLoadManager.updateEstimateMemInfo(estimate)
        //去做任务
        if (!loading) {
            loadNextTask()
        }
    }

    private fun readyModel(
        rkmodel: ModelEntry,
        pose: IRkPose
    ) {
        RLog.i(tag + LogGlobalBusiness.memInfoLoad, " readyModel ")
        // Records this model's estimate with MemoryLoadManager, skips the load while the scene is
        // exiting, and builds the renderable asynchronously from localUri, which addModel or the
        // download callback set earlier.
        MemoryLoadManager.updateEstimateMemInfo(rkmodel.memValue)
        RLog.i(
            tag + LogGlobalBusiness.mediaResourceInfo,
            "sceneId:${LogGlobalBusiness.sceneId} Load_model_start:${System.currentTimeMillis()}"
        )
        val scale = rkmodel.scale
        if (GlobalConfig.mSceneExiting) {
            return
        }
       ModelRenderable.builder()
            .setSource(
                XLinkControl.getInstance().globalContext,
                rkmodel.localUri
            )
            .setAsyncLoadEnabled(true)
            .setIsFilamentGltf(false)
            .build()
            .thenAccept { modelRenderable: ModelRenderable ->
                onModelLoaded(rkmodel, pose, scale, modelRenderable)
            }
            .exceptionally { throwable: Throwable ->
                onModelError(throwable)
            }
    }

    private fun onModelLoaded(
        rkmodel: ModelEntry,
        pose: IRkPose,
        scale: Scale?,
        modelRenderable: ModelRenderable
    ) {
        // The next task is started before this node is set up, so the following model's load
        // overlaps with attaching this one.
        if (loading) {
            //换下一个任务
            loadNextTask()
        }
        // All holders for this model are hidden first; in low-memory mode the model is then
        // dropped here and no node is created.
        updateModelVisibility(rkmodel, 0)
        if (GlobalConfig.mLowMemoryMode != 0) return

        renderable = modelRenderable

        var node = Node()
        rkmodel.nodeId = node.hashCode()
        node.name = "model n${rkmodel.uri}"
        node.isEnabled = visible
        // The node is parented to the model's anchor node, so the pose applied below is local to
        // that anchor.
        node.setParent(rkmodel.anchorNode)

        val listener = RkInteractiveListener()
        // A single tap opens a preview of the cached model file in a dialog fragment through
        // showFragment.
        listener.setSingleClick {
            val fragment = ModelPreviewFragment.newInstance(
                1,
                CacheManager.getLocalCachePath(rkmodel.uri),
                null
            )
            showFragment(
                "LandscapePreviewFragment",
                fragment
            )
        }

        node.setOnTouchListener(listener)
        node.localPosition = Vector3(pose.tx(), pose.ty(), pose.tz())
        node.localRotation = Quaternion(pose.qx(), pose.qy(), pose.qz(), pose.qw())
        if (scale != null) {
            node.localScale = Vector3(scale.x, scale.y, scale.z)
        }

        // setRenderable returns the per-node instance, which is tracked for destory and used to
        // look up animations.
        val instance = node.setRenderable(modelRenderable)
        renderableInstances!!.add(instance)
        //添加动画
        playAnimationIfNeeded(rkmodel, instance)
        nodes.add(node)

        RLog.i(
            tag + LogGlobalBusiness.mediaResourceInfo,
            "sceneId:${LogGlobalBusiness.sceneId} Load_model_success:${System.currentTimeMillis()}"
        )
    }

    private fun onModelError(throwable: Throwable): Void? {
        // Keeps the chain going on failure. An OutOfMemoryError in the message switches
        // MemoryMonitor into low-memory mode, but only while mLowMemoryMode is still 0; the null
        // return satisfies exceptionally.
        if (loading) {
            loadNextTask()
        }
        val msg = throwable.message
        if (msg != null) {
            if (msg.contains("java.lang.OutOfMemoryError") && GlobalConfig.mLowMemoryMode == 0) {
                MemoryMonitor.updateMemory(MemoryMonitor.lowMemoryMode)
            }
        }
        RLog.e(
            tag + LogGlobalBusiness.mediaResourceInfo,
            "exceptionally showModel: " + throwable.message
        )
        return null
    }

    fun showFragment(
        name: String,
        fragment: BasePreviewFragment
    ) {
        arFragment.let {
            // The dialog is shown only when the host activity is alive and neither the activity's
            // fragment manager nor the AR fragment's child fragment manager is destroyed; the
            // child manager hosts the dialog.
            val activity = it!!.activity
            if (activity != null && !activity.isDestroyed && !activity.isFinishing && !activity.supportFragmentManager.isDestroyed && !it.childFragmentManager.isDestroyed) {
                val fm = it.childFragmentManager
                fragment.show(fm, name)
            }
        }
    }

    fun playAnimationIfNeeded(
        rkmodel: ModelEntry,
        renderableInstance: RenderableInstance
    ) {

        val animation = findAnimation(renderableInstance, rkmodel)
        if (animation != null) {
            RLog.i(
                tag + LogGlobalBusiness.lifeCycle,
                "doModelAnimationIfNeeded this model has animation"
            )
            val animator: ObjectAnimator =
                AnimatorFactory.createAnimator(renderableInstance, animation)
            val event = rkmodel.event
            // actionTimes stays -1 when the model has no event. A negative value keeps the
            // animator's existing repeatCount with RESTART mode; otherwise repeatCount is set, so
            // actionTimes 2 plays the animation three times in all.
            var actionTimes = -1
            if (event != null) {
                actionTimes = event.actionTimes
            }
            if (actionTimes < 0) {
                animator.repeatMode = ValueAnimator.RESTART
            } else {
                animator.repeatCount = actionTimes
            }

            // Every animator is tracked. Hidden models keep theirs until setVisibility starts it.
            animators!!.add(animator)
            if(visible) {
                animator.start()
            }

        }
    }

    private fun findAnimation(
        instance: RenderableInstance,
        rkmodel: ModelEntry
    ): SceneAnimation? {
        // Returns null when the instance has no animations or no action can be found; the action
        // comes from the model's event when that is non-empty, otherwise from the first animation
        // name.
        val animationCount = instance.animationCount
        if (animationCount <= 0) {
            RLog.i(
                tag + LogGlobalBusiness.mediaResourceInfo,
                "getModelAnimation does not have animate"
            )
            return null
        }

        val animationNames = instance.animationNames
        var action: String? = null

        if (rkmodel.event != null && !TextUtils.isEmpty(rkmodel.event!!.action)) {
            action = rkmodel.event!!.action
        } else if (animationNames.size > 0) {
            action = animationNames[0] as String
        }
        if (TextUtils.isEmpty(action)) {
            RLog.i(
                tag + LogGlobalBusiness.mediaResourceInfo,
                "getModelAnimation parse animate action is null"
            )
            return null
        }

        val animName = AnimationNameParser.parse(action!!)
        RLog.i(
            tag + LogGlobalBusiness.mediaResourceInfo,
            ("getModelAnimation doModelAnim: animationCount:" + animationCount
                    + " animationNames:" + animationNames + " action:" + action + " name:" + animName)
        )
        // The name from AnimationNameParser is tried first, and the raw action string is the
        // fallback.
        var animation = instance.getAnimation(animName)
        if (animation == null) {
            animation = instance.getAnimation(action)
        }
        return animation
    }

    /***
     * 任务加载 - 添加模型到stack
     */
    fun addModel(rkmodel: ModelEntry, rkPose: IRkPose?) {
        RLog.i(
            tag + LogGlobalBusiness.lifeCycle,
            "addModel uri:${rkmodel.uri} controlPlaceholderShow"
        )
        // The placeholder holder (type 1) is bound before the cache check, so every added model
        // gets one.
        rkmodel.modelPose = rkPose
        val holder = ModelNodeHolder(1)
        holder.bind(rkmodel, rkPose)
        rkmodel.placeholderHolder = holder
        val localCachePath = CacheManager.getLocalCachePath(rkmodel.uri)
        // A cached file that exists skips the download: loadState becomes 3 and the
        // memory-estimate step runs directly. Otherwise loadState becomes 1 and a download starts.
        // In both branches a null pose records the model without loading it.
        if (!TextUtils.isEmpty(localCachePath) && File(localCachePath).exists()) {
            rkmodel.cached = true
            rkmodel.loadState = 3
            models?.add(rkmodel)
            rkmodel.localUri = Uri.fromFile(File(localCachePath))
            rkmodel.filePath = localCachePath
            rkPose?.let {
                loadModelMemory(rkmodel, rkPose)
            }
        } else {
            rkmodel.loadState = 1
            models?.add(rkmodel)
            rkPose?.let {
                loadModel(rkmodel, rkPose)
            }
        }
    }


    /***
     * 重置模型加载
     */
    fun resetTasks() {
        // Ends the current chain, drops all queued tasks and pauses, so downloads stop and holders
        // hide; a renderable build already launched still finishes, but it starts no next task.
        loading = false
        taskStack.clear()
        pauseAll()
    }

    /***
     * pop模型
     */
    private fun popTask(): SceneViewState {
        return taskStack.pop()
    }

    /***
     * setter fragment
     */
    fun setArFragment(fragment: RkArFragment?) {
        arFragment = fragment
    }

    fun setLoading(value: Boolean) {
        loading = value
    }

    fun setDownloadState(state: Int) {
        downloadState = state
    }

    override fun getNodes(): MutableList<Node> {
        return nodes
    }

    /***
     * 占位图和loadFailed的隐藏显示控制
     */
    fun updateModelVisibility(rkmodel: ModelEntry, showType: Int) {
        val model = rkmodel
        // Runs on the main scope. Show types match loadState: 1 shows the placeholder, 2 the
        // loading holder, 3 hides both, 4 shows the ready holder and 0 hides all three; shown
        // holders follow isVisible, and any other value changes nothing.
        GlobalConfig.mainScope.launch {
            when (showType) {
                2 -> {
                    model.loadingHolder?.setVisibility(isVisible)
                    model.placeholderHolder?.setVisibility(false)
                }
                1 -> {
                    model.loadingHolder?.setVisibility(false)
                    model.placeholderHolder?.setVisibility(isVisible)
                }
                3 -> {
                    model.loadingHolder?.setVisibility(false)
                    model.placeholderHolder?.setVisibility(false)
                }
                4 -> {
                    model.placeholderHolder?.setVisibility(false)
                    model.loadingHolder?.setVisibility(false)
                    model.readyHolder?.setVisibility(isVisible)
                }
                0 -> {
                    model.placeholderHolder?.setVisibility(false)
                    model.loadingHolder?.setVisibility(false)
                    model.readyHolder?.setVisibility(false)
                }
            }
        }
    }

    fun downloadAndLoad(model: ModelEntry, pose: IRkPose, retry: Boolean = false) {
        if (isPaused) return

        downloadState = 1
        val url = model.uri
        val callback = object : HttpManager.OnDownloadCallback {
            override fun onProgress(progress: Int) {
            }

            override fun onCompleted(
                success: Boolean,
                path: String?,
                message: String?
            ) {
                if (isPaused) return
                RLog.i(
                    tag + LogGlobalBusiness.customRequest,
                    "downLoad onCompleted url:$url path:$path success:$success"
                )
                // Success maps to state 3 and failure to 2; the state is stored on the model and
                // passed to updateModelVisibility after either branch.
                val state = if (success) 3 else 2
                if (success) {
                    downloadState = 3
                    val file = File(path)
                    // If the reported file is missing, nothing is queued, although loadState still
                    // becomes 3.
                    if (file.exists()) {
                        model.localUri = Uri.fromFile(file)
                        model.filePath = path
                        loadModelMemory(model,pose)
                    } else {
                        RLog.w(
                            tag + LogGlobalBusiness.customRequest,
                            "downLoad onCompleted but file not exist "
                        )
                    }
                } else {
                    downloadState = 2
                    RLog.w(tag + LogGlobalBusiness.customRequest, "downLoad failed $message")
                    //如果Loading占位显示没有绑定
                    if (model.loadingHolder == null) {
                        val holder = ModelNodeHolder(state)
                        holder.bind(model, pose)
                        model.loadingHolder = holder
                        holder.setRetryAction { downloadAndLoad(model, pose, true) }
                    }
                }
                model.loadState = state
                models?.let {
                    if (it.contains(model)) {
                        val indexOf = it.indexOf(model)
                        it[indexOf] = model
                    }
                }
                updateModelVisibility(model, state)
            }

        }

        if (retry) CacheManager.queueDownload(url, callback)
        else CacheManager.cache(url, callback)
    }

    /***入口2  0 无占位 1  loading占位显示 2 失败占位显示*/
    fun loadModel(rkmodel: ModelEntry, pose: IRkPose) {
        RLog.i(tag + LogGlobalBusiness.lifeCycle, "loadModel")
        downloadAndLoad(rkmodel, pose, false)
    }

    /***下载完成入口 获取模型需要的内存大小信息*/
    fun loadModelMemory(rkmodel: ModelEntry, pose: IRkPose) {
        // Reads the glTF info from filePath as JSON; a null parse falls back to an empty GltfInfo,
        // so an estimate is still computed.
        val json = MGltf.readGltfInfoToJson(rkmodel.filePath)
        var info = gson.fromJson(json, GltfInfo::class.java)
        if (info == null) {
            RLog.i(
                tag + LogGlobalBusiness.memInfoLoad,
                "MemLoadManager info-> null:${rkmodel.filePath}"
            )
            info = GltfInfo()
        }

        RLog.i(tag + LogGlobalBusiness.memInfoLoad, "MemLoadManager  filePath:${rkmodel.filePath}")

        GlobalConfig.defaultScope.launch {
            // The estimate runs on the background scope and is stored as memValue, which
            // loadNextTask and readyModel read later.
            val estimate = MemoryCalculator.estimateModelMemory(info, rkmodel.fileSize)
            rkmodel.memValue = estimate
            RLog.i(
                tag + LogGlobalBusiness.memInfoLoad,
                "MemLoadManager showModel->  memValue:$estimate fileSize:${rkmodel.fileSize}"
            )
            GlobalConfig.mainScope.launch {
                //如果是重度内存 不进行入栈
                val loadResLevel = MemoryLoadManager.getLoadResLevel()
                // Resource level 3 clears all tasks and pauses instead of queueing; any other
                // level pushes the task and starts a chain if none is running.
                if (loadResLevel == 3) {
                    resetTasks()
                } else {
                    val task = SceneViewState()
                    task.model = rkmodel
                    task.pose = pose
                    pushTask(task)
                    if (!isLoading) {
                        setLoading(true)
                        loadNextTask()
                    }

                }
            }

        }
    }

    private fun pushTask(task: SceneViewState) {
        taskStack.push(task)
    }


}
