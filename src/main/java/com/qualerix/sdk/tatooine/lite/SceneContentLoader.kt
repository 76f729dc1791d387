/*
 * Turns each marker of a scene content into a PubModelData record and passes it to loadModel from
 * the ArModelManager base. Attaching a fragment loads the content held in ArStateHolder. For each
 * marker the loader copies the resource fields, the combined scale, the pose and the first model
 * event. Image or video markers also get a LargeScreenModel, built from the outer and inner media
 * helpers. The controllers are reset once all markers are handed off.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.bean.AssetType
import com.qualerix.sdk.tatooine.lite.rbase.network.data.LargeScreenModel
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Marker
import com.qualerix.sdk.tatooine.lite.rbase.network.data.MediaModel
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Position
import com.qualerix.sdk.tatooine.lite.rbase.network.data.PubModelData
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Resource
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Scale
import com.qualerix.sdk.tatooine.lite.rbase.network.data.SceneContent
import com.qualerix.sdk.tatooine.lite.rbase.rbase.CollectionUtil
import com.qualerix.sdk.tatooine.lite.view.RkArFragment

/**
 * Loads the markers of a [SceneContent] as models through [ArModelManager].
 */
class SceneContentLoader : ArModelManager() {

    /**
     * The base attach runs first, so the loader is bound before any model loads. Nothing loads
     * when ArStateHolder holds no scene content.
     */
    override fun attachArFragment(arFragment: RkArFragment) {
        super.attachArFragment(arFragment)
        ArStateHolder.sceneContent?.let { loadSceneContent(it) }
    }

    fun loadSceneContent(sceneContent: SceneContent) {
        // A null marker list returns before the memory estimate, the occlusion map or the
        // controller reset.
        val markerDataList = sceneContent.markerList ?: return
        MemoryLoadManager.setEstimateMemInfo(MemoryMonitor.getOverMemory())
        loadOcclusionMap()
        for (markerData in markerDataList) {
            // Once the activity detaches partway through, the whole load stops and
            // resetControllers is skipped.
            if (!attached) return
            val resource = markerData.resource
            val data = PubModelData()
            if (resource != null) {
                data.apply {
                    name = resource.name
                    type = resource.type
                    url = resource.url
                    depth = resource.depth
                    fileSize = resource.fileSize
                    picWidth = resource.w.toInt()
                    picHeight = resource.h.toInt()
                    videoPreviewUrl = resource.previewUrl
                    // For model asset types the marker and resource scales multiply per axis:
                    // marker (2, 2, 2) with resource (0.5, 1, 1.5) gives (1, 2, 3). In that case
                    // the resource scale must be non-null. Other types take the marker scale
                    // unchanged.
                    scale = if (isModelAssetType(resource.type) && markerData.scale != null) {
                        Scale(
                            markerData.scale!!.x * resource.scale!!.x,
                            markerData.scale!!.y * resource.scale!!.y,
                            markerData.scale!!.z * resource.scale!!.z
                        )
                    } else {
                        markerData.scale
                    }
                    if (isImageOrVideo(markerData.contentType)) {
                        largeScreenModel = buildLargeScreenModel(markerData, resource)
                    }
                }
            }
            // The pose is copied even when the marker has no resource.
            data.position = markerData.position
            data.quaternion = markerData.quaternion
            markerData.payload?.let { payload ->
                val events = payload.modelEvents
                data.preUrl = payload.preUrl
                // Only the first model event is kept; an empty list leaves modelEvent unset.
                if (events != null && events.size > 0) {
                    data.modelEvent = events[0]
                }
            }
            loadModel(data)
        }
        resetControllers()
    }

    /**
     * The match is exact and case-sensitive, and null yields false.
     */
    fun isImageOrVideo(contentType: String?): Boolean =
        "img" == contentType || "video" == contentType

    fun buildLargeScreenModel(markerData: Marker, resource: Resource): LargeScreenModel {
        val relateResources = markerData.contentResourceList
        val resources = ArrayList<Resource>()
        val mediaModel = buildMediaModel(markerData, resource)
        val innerMediaModel = MediaModel()
        // With no related resources, the inner media stays a default MediaModel and the resource
        // list stays empty.
        if (CollectionUtil.isNotNullOrEmpty(relateResources)) {
            resources.addAll(relateResources!!)
            // The inner media takes its url, preview and scale from the first related resource
            // only. The marker scale must then be non-null.
            innerMediaModel.url = relateResources[0]!!.url
            innerMediaModel.previewUrl = relateResources[0]!!.previewUrl
            innerMediaModel.scale = Scale(
                relateResources[0]!!.scale!!.x * markerData.scale!!.x,
                relateResources[0]!!.scale!!.y * markerData.scale!!.y,
                relateResources[0]!!.scale!!.z * markerData.scale!!.z
            )
            // The inner media sits slightly in front of the outer one.
            markerData.position?.let {
                // For example, a marker at z = -1.0 puts the inner media at z = -1.002.
                innerMediaModel.position = Position(it.x, it.y, it.z - 0.002f)
            }
            innerMediaModel.quaternion = markerData.quaternion
            innerMediaModel.innerWidth = resource.innerWidth
            innerMediaModel.innerHeight = resource.innerHeight
        }
        return LargeScreenModel(
            mediaModel,
            innerMediaModel,
            markerData.contentType,
            markerData.duration,
            resources
        )
    }

    /**
     * Both the resource scale and the marker scale must be non-null, or the non-null assertions
     * throw. Width and height come straight from the resource's w and h.
     */
    fun buildMediaModel(markerData: Marker, resource: Resource): MediaModel =
        MediaModel().apply {
            url = resource.url
            scale = Scale(
                resource.scale!!.x * markerData.scale!!.x,
                resource.scale!!.y * markerData.scale!!.y,
                resource.scale!!.z * markerData.scale!!.z
            )
            quaternion = markerData.quaternion
            position = markerData.position
            width = resource.w
            height = resource.h
            innerWidth = resource.innerWidth
            innerHeight = resource.innerHeight
        }

    /**
     * Only these two asset type values count as models.
     */
    fun isModelAssetType(@AssetType type: Int): Boolean =
        type == 11 || type == 2
}
