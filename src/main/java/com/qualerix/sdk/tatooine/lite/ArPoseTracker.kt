package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import java.util.concurrent.CopyOnWriteArrayList

import android.net.Uri
import com.google.gson.Gson
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager
import com.qualerix.sdk.tatooine.lite.convert.SceneFormatResp
import com.qualerix.sdk.tatooine.lite.rbase.network.data.SceneContent
import com.qualerix.sdk.tatooine.lite.rbase.network.network.HttpManager
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Follows the scene's scan: which links name a scene, fetching the scene a scanned link names
 * (SCENE_CONTENT, its pictures and models queued for download, or the failure's code to
 * XLinkControl's error listener) and its outline map
 * (MAP_PROGRESS, then MAP_COMPLETE).
 */
object ArPoseTracker {
    private const val TAG = "ArPoseTracker"

    /** Hears each pose the AR engine tracks for the scene's anchor. */
    interface PoseListener {
        fun onPoseUpdated(pose: IRkPose)
    }

    private val listeners = CopyOnWriteArrayList<PoseListener>()
    private var callback: PoseListener? = null

    @JvmStatic
    fun addListener(listener: PoseListener) {
        listeners.addIfAbsent(listener)
    }

    /** The one listener the scene screen sets (null drops it). */
    @JvmStatic
    fun setCallback(listener: PoseListener?) {
        callback = listener
    }

    /** The anchor's last tracked pose. */
    @Volatile
    var lastPose: IRkPose? = null
        private set

    /** The AR engine tracked the anchor at pose. */
    @JvmStatic
    fun onPose(pose: IRkPose) {
        lastPose = pose
        callback?.onPoseUpdated(pose)
        listeners.forEach { it.onPoseUpdated(pose) }
    }

    /** Drops the pose listeners. */
    @JvmStatic
    fun reset() {
        listeners.clear()
    }

    /** Forgets the last tracked pose. */
    @JvmStatic
    fun clear() {
        lastPose = null
    }

    /** A link names a scene when it carries a scene id (sceneId or xSceneId). */
    @JvmStatic
    fun isSceneUri(uri: Uri): Boolean =
        uri.isHierarchical && listOf("sceneId", "xSceneId").any { !uri.getQueryParameter(it).isNullOrEmpty() }

    /** Asks the scene server at the scanned link for its scene, in the scene format. */
    @JvmStatic
    fun startScan(scanId: String) {
        GlobalConfig.ioScope.launch {
            val resp = try {
                val connection = URL(scanId).openConnection() as HttpURLConnection
                HttpManager.setConnectionParams(connection, HttpManager.makeTraceId())
                connection.inputStream.bufferedReader().use {
                    SceneResponseConverter.convert(Gson().fromJson(it, SceneFormatResp::class.java))
                }
            } catch (e: Exception) {
                RLog.e(TAG + LogGlobalBusiness.sceneData, "startScan $scanId failed: ${e.message}")
                null
            }
            withContext(GlobalConfig.mainScope.coroutineContext) {
                val content = resp?.data
                if (resp?.code == 200 && content != null) {
                    ArStateHolder.sceneContent = content
                    preload(content)
                    EventBus.liveData<SceneContent>("SCENE_CONTENT").value = content
                } else {
                    XLinkControl.getInstance().onError(resp?.code ?: 0, resp?.msg ?: "")
                }
            }
        }
    }

    /**
     * Queues the download of the scene's pictures and model files into the download cache, where
     * the scene's content waits for them.
     */
    private fun preload(content: SceneContent) {
        val ignore = object : HttpManager.OnDownloadCallback {
            override fun onCompleted(result: Boolean, filePath: String?, message: String?) {}

            override fun onProgress(progress: Int) {}
        }
        content.markerList?.mapNotNull { it.resource }?.filter { it.type in listOf(1, 4, 5, 9) }
            ?.mapNotNull { it.url }?.distinct()?.forEach { CacheManager.queueDownload(it, ignore) }
    }

    /** Downloads the scene's outline map into the download cache. */
    @JvmStatic
    fun downloadOutline(url: String) {
        CacheManager.directDownload(url, object : HttpManager.OnDownloadCallback {
            override fun onCompleted(result: Boolean, filePath: String?, message: String?) {
                EventBus.liveData<Boolean>("MAP_COMPLETE").postValue(result)
            }

            override fun onProgress(progress: Int) {
                EventBus.liveData<Int>("MAP_PROGRESS").postValue(progress)
            }
        })
    }
}
