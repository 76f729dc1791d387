/*
 * Places an occlusion model for the downloaded map under a model's parent node in the AR scene, at
 * a given pose. addModel loads the occlusion material first. When it arrives, the map file loads
 * at once if the "MAP_COMPLETE" event already holds true and the file exists; otherwise an
 * observer bound to the AR fragment waits for that event. Loading reads the glTF info to update
 * the memory estimate, then builds a renderable, wraps it in a Node and applies the occlusion
 * material. setArFragment must come before addModel for the waiting path to work, and destory
 * removes that observer.
 */
package com.qualerix.sdk.tatooine.lite

import android.net.Uri
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.gson.Gson
import com.qualerix.mgltf.MGltf
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.listener.ModelEvent
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import com.qualerix.sdk.tatooine.lite.view.RkArFragment
import kotlinx.coroutines.launch
import unnamed.DefaultCollisionShape
import unnamed.NodeParent
import unnamed.Quaternion
import unnamed.SkinResourceManager
import unnamed.Vector3
import java.io.File

class ImageController: ModelEvent {

    var gson = Gson()
    /**
     * Set by addModel and read later by the observer, which dereferences it with !!, so the
     * observer must only start after addModel has assigned it.
     */
    var rkModel: ModelEntry? = null
    private var pose: IRkPose? = null
    private var arFragment: RkArFragment? = null

    private var isMapLoaded = false
    private var occlusionMaterial: Material? = null

    //初始化一次 之后的值都是缓存之前的
    private val mapCompleteData by lazy {
        EventBus.liveData<Boolean>("MAP_COMPLETE")
    }
    /**
     * Resolved once and cached, so later changes to the map URL are not seen by this instance.
     */
    private val mapPath: String? by lazy {
        // 在第一次被调用时执行
        ArStateHolder.sceneContent?.getOutlineModelLocalPath()
    }


    //需要在初始化Arfragment之后才能使用
    fun setArFragment(arFragment: RkArFragment) {
        this.arFragment = arFragment
    }

    /**
     * Does nothing, and keeps no model or pose, when the map path is null or empty.
     */
    fun addModel(rkModel: ModelEntry, pose: IRkPose) {

        //检查路径
        if (mapPath.isNullOrEmpty()) {
            RLog.e(TAG_OCCLUSION_MAP + LogGlobalBusiness.mediaResourceInfo, "addModel: mapPath is null or empty")
            return
        }

        this.rkModel = rkModel
        this.pose = pose


        //加载材质
        val occlusionRawResourceId =
            SkinResourceManager.getInstance().skinResource!!.getResId("raw", "occlusion")
        // Checked after the resource lookup, so a scene that is exiting skips the asynchronous
        // material load.
        if(GlobalConfig.mSceneExiting){
            return
        }
        occlusionRawResourceId?.let { resId ->
            Material.builder().setSource(XLinkControl.getInstance().globalContext, resId.toInt()).build().
            thenAccept { material ->
                RLog.i(TAG_OCCLUSION_MAP + LogGlobalBusiness.mediaResourceInfo, "addModel: load occlusion map success ${mapCompleteData.value} ${File(mapPath).exists()}")
                // Stored before any map loading starts, because both the direct path and the
                // observer path begin inside this callback, which applyTransMaterial later relies
                // on.
                occlusionMaterial = material
                //如果已经下载完成了，直接加载
                if(mapCompleteData.value != null && mapCompleteData.value == true && mapPath != null && File(mapPath).exists() ) {
                    //加载OcclusionMap
                    RLog.i(TAG_OCCLUSION_MAP + LogGlobalBusiness.mediaResourceInfo, "addModel: map already download, load map directly")
                    isMapLoaded = true
                    loadMapInfo(mapPath!!, pose, rkModel.anchorNode)
                }else{
                    //遮挡图未下载完成，等待下载完成
                    RLog.i(TAG_OCCLUSION_MAP + LogGlobalBusiness.mediaResourceInfo, "addModel: map not download complete, observeData")
                    observeMapState()
                }
            }
        }
    }

    private fun observeMapState(){
        // If no fragment has been set, no observer is registered and the map is never loaded on
        // this path.
        arFragment?.let {
            mapCompleteData.observe(it) { complete ->
                if (complete && mapPath != null && File(mapPath).exists()) {
                    //加载OcclusionMap
                    RLog.i(TAG_OCCLUSION_MAP + LogGlobalBusiness.mediaResourceInfo, "observeData: map downloaded complete ,start load")
                    loadMapInfo(mapPath!!, pose!!, rkModel!!.anchorNode)
                }
            }
        }
    }

    /**
     * The map is loaded only after the memory estimate has been updated, because both run in order
     * inside the same main-scope coroutine.
     */
    private fun loadMapInfo(filePath: String, pose: IRkPose, nodeParent: NodeParent) {
        val infoJson = MGltf.readGltfInfoToJson(filePath)

        // Gson returns null for null or empty JSON, so an empty GltfInfo stands in and the
        // estimate still runs.
        val info = gson.fromJson(infoJson, GltfInfo::class.java) ?: run {
            GltfInfo()
        }


        GlobalConfig.mainScope.launch {
            val glbSize = bytesToMegabytes(File(filePath).length())
            val memValue = MemoryCalculator.estimateModelMemory(info, glbSize)
            //更新预估内存
            MemoryLoadManager.updateEstimateMemInfo(memValue)
            loadOcclusionMap(filePath, pose, nodeParent)
        }
    }


    //加载遮挡图模型
    private fun loadOcclusionMap(path: String, pose: IRkPose, nodeParent: NodeParent){
        ModelRenderable.builder().setSource(
            XLinkControl.getInstance().globalContext,Uri.fromFile(File(path))).setAsyncLoadEnabled(true).setIsFilamentGltf(true).build().thenAccept {
            createOcclusionNode(nodeParent, pose, this, it)
        }.exceptionally {
            // The failure is logged, and returning null completes the chained future normally with
            // no node created.
            RLog.e(TAG_OCCLUSION_MAP + LogGlobalBusiness.mediaResourceInfo, "loadOcclusionMap: $it")
            return@exceptionally null
        }
    }

    private fun createOcclusionNode(nodeParent: NodeParent, pose: IRkPose, imageController: ImageController, renderable: ModelRenderable){
        renderable.setRenderPriority(3)
        val node = Node().apply {
            isEnabled = true
            parent = nodeParent
            // The pose gives position and rotation relative to nodeParent, and the scale is kept
            // at 1 so the map keeps its file dimensions.
            localPosition = Vector3(pose.tx(), pose.ty(), pose.tz())
            localRotation = Quaternion(pose.qx(), pose.qy(), pose.qz(), pose.qw())
            localScale = Vector3(1f,1f,1f)
            this.renderable = renderable
            collisionShape = DefaultCollisionShape()
        }
        //应用材质
        imageController.applyTransMaterial(node)
    }

    private fun applyTransMaterial(node: Node){
        try {
            RLog.i(TAG_OCCLUSION_MAP + LogGlobalBusiness.mediaResourceInfo, "setTransMaterial before model_  setMaterial")
            // Any exception here is logged and swallowed, so a failed material swap leaves the
            // node in the scene with its loaded material.
            node.renderableInstance.setMaterial(0, 0,occlusionMaterial)
            RLog.i(TAG_OCCLUSION_MAP + LogGlobalBusiness.mediaResourceInfo, "setTransMaterial after model_  setMaterial")
        }catch (e: Exception) {
            RLog.e(TAG_OCCLUSION_MAP + LogGlobalBusiness.mediaResourceInfo, "setTransMaterial setMaterial error ${e.message}")
        }
    }

    /**
     * This controller does nothing on network, visibility or lifecycle events; only destory has an
     * effect.
     */
    override fun onNetworkAvailable(available: Boolean) {

    }
    override fun setVisibility(visible: Boolean) {

    }

    override fun destory() {
        // Removes the map observers owned by the fragment, then drops the fragment, so a later
        // observeMapState registers nothing.
        arFragment?.let { mapCompleteData.removeObservers(it) }
        arFragment = null
    }

    override fun start() {

    }

    override fun stop() {

    }

    override fun resume() {

    }

    override fun pause() {

    }

    companion object {
        /**
         * Always joined with LogGlobalBusiness.mediaResourceInfo to form the full log tag.
         */
        private const val TAG_OCCLUSION_MAP = "OcclusionMapControl"
    }



}
