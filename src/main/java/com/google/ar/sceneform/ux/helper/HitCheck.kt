/*
 * Tracks scene nodes against the camera to pick the one nearest the view centre as the hover
 * target, makes calls on video nodes as the hover changes, and hands nodes to memory controls when
 * low memory mode demands it. A per-frame caller invokes updateHitCheck, which checks pending
 * nodes' facing, runs the memory pass, rebuilds mCameraRay and ranks tracked nodes by how closely
 * each lies along the camera forward. The winner goes through updateHover, which calls startHover
 * once hoverDelay has passed across successive checks. All state lives in this singleton, and
 * video calls are launched on GlobalConfig.defaultScope.
 */
package com.google.ar.sceneform.ux.helper

import android.animation.ValueAnimator
import com.google.ar.sceneform.INodeMemoryControl
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.VideoNode
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch
import unnamed.CameraNode
import unnamed.Quaternion
import unnamed.Ray
import unnamed.Vector3

object HitCheck {

    /**
     * Milliseconds the same node must stay the top candidate before startHover runs; with 0, the
     * second check that picks it is enough.
     */
    var hoverDelay = 0
    /**
     * Copy-on-write lists iterate over a snapshot, so nodes can be added from another thread while
     * updateHitCheck walks them without a ConcurrentModificationException.
     */
    private var trackedNodes = CopyOnWriteArrayList<Node>()
    private var videoNodes = CopyOnWriteArrayList<VideoNode>()
    private var memoryControls = CopyOnWriteArrayList<INodeMemoryControl>()
    private var pendingNodes = CopyOnWriteArrayList<Node>()
    private var lastCamera: CameraNode? = null
    /**
     * Rebuilt from the camera on each pass that does work; reading it before the first such pass
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCameraRay: Ray
    private var hoverNode: Node? = null
    private var hoverStartTime: Long = 0
    val currentNode: Node?
        get() = hoverNode
    @Volatile
    private var someVideoPlaying = false
    @Volatile
    var allScreen = false
    private var unmutedVideoNode: VideoNode? = null
    var fov = 70f
    val animators: MutableMap<String, ValueAnimator> = LinkedHashMap()
    @Volatile
    private var frameCounter = 0
    private var firstScale: Vector3? = null

    /**
     * Duplicates are skipped by contains, and a VideoNode is also kept in videoNodes so the video
     * methods can reach it.
     */
    fun addNode(node: Node) {
        if (!trackedNodes.contains(node)) {
            trackedNodes.add(node)
            if (node is VideoNode) {
                videoNodes.add(node)
            }
        }
    }

    // 2 only while low memory mode 2 is on and its action has not been applied yet
    private val lowMemoryState: Int
        get() = if (GlobalConfig.mLowMemoryMode == 2 && GlobalConfig.mLowMemoryAction != 2) {
            2
        } else {
            0
        }
    val currentHoverNode: Node?
        get() = hoverNode

    fun addMemoryControl(control: INodeMemoryControl) {
        memoryControls.add(control)
    }

    fun removeMemoryControl(control: INodeMemoryControl) {
        memoryControls.remove(control)
    }

    fun addPendingNode(node: Node) {
        pendingNodes.add(node)
    }

    /**
     * Animators are cancelled and lose their listeners but stay in the map.
     */
    fun reset() {
        lastCamera = null
        hoverNode = null

        videoNodes.clear()
        memoryControls.clear()
        trackedNodes.clear()
        pendingNodes.clear()
        for ((key, value) in animators) {
            value.cancel()
            value.removeAllListeners()
        }
    }

    // Does its work on every 8th call only
    @JvmStatic
    fun updateHitCheck(camera: CameraNode) {
        if (!GlobalConfig.sceneVisibility) return

        frameCounter++
        if (frameCounter != 8) return
        frameCounter = 0

        pendingNodes.forEach {
            updateFacingAway(camera, it)
        }

        updateMemoryControls(camera)

        lastCamera = camera
        val cameraPosition = camera.worldPosition
        val cameraForward = camera.forward
        mCameraRay = Ray()
        mCameraRay.setOrigin(cameraPosition)
        mCameraRay.setDirection(cameraForward)

        if (someVideoPlaying) return
        // Splits nodes by view cone: with fov 70 the limit is cos 35° ≈ 0.819, so a node whose
        // direction dotted with forward gives 0.9 is kept and one giving 0.7 falls to the second
        // list.
        val topInScreen = trackedNodes
            .partition { videoNode ->
                val nodePos = videoNode.worldPosition
                Vector3.subtract(cameraPosition, nodePos).length()
                val videoNodeFrontNormal = Vector3.subtract(nodePos, cameraPosition).normalized()
                val cosHalfFov = Math.cos(Math.toRadians(fov / 2.0)).toFloat()
                val nodeFov = Vector3.dot(videoNodeFrontNormal, camera.forward)

                // The dot value is stored on every tracked node, in or out of view, because the
                // ranking below reads it back from the node.
                videoNode.mCosHalfFOV = nodeFov

                nodeFov >= cosHalfFov
            }
            .let {
                // Out-of-view video nodes whose m() is true get u(false).
                it.second.forEach { node ->
                    if (node is VideoNode) {
                        if (node.m()) {
                            node.u(false)
                        }
                    }
                }
                it.first
            }
        if (topInScreen.isEmpty()){
            clearHover()
        }
        // Nodes with the highest stored dot value are nearest the view centre; the filter runs
        // over all tracked nodes, so when several share that value each is passed to updateHover
        // in turn and the last one ends up as the hover node.
        topInScreen
            .maxOfOrNull { it.mCosHalfFOV }.let { nearestFov ->
                trackedNodes.filter { it.mCosHalfFOV == nearestFov }
            }
            .forEach {
                updateHover(it)
            }
    }

    private fun updateHover(node: Node) {
        // A new candidate only records its start time; hovering starts on a later check if the
        // same node wins again after hoverDelay.
        if (node != hoverNode) {
            clearHover()
            // 鼠标刚开始移动到目标上
            hoverStartTime = System.currentTimeMillis()
            hoverNode = node
        } else {
            // 鼠标在目标上持续悬停一定时间后进行相应处理
            if (System.currentTimeMillis() - hoverStartTime > hoverDelay) {
                if (!node.isHover) {
                    startHover(node)
                }
            }
        }
    }

    private fun clearHover() {
        val node = hoverNode
        if (node != null) {
            node.setHover(false)
            if (node is VideoNode) {
                // A video node losing hover gets o(true), matching what controlVideoSoundPlay does
                // to nodes other than the chosen one.
                node.o(true)
            }
            hoverNode = null
            hoverStartTime = 0
        }
    }

    private fun startHover(node: Node) {
        node.setHover(true)
        firstScale = hoverNode?.firstScale
        // In all-screen mode the video calls are deferred: the node is only remembered, so
        // muteAllVideoNode(false) can call o(false) on it if it is still hovered.
        if (!allScreen) {
            if (node is VideoNode) {
                controlVideoSoundPlay(node)
            }
        } else {
            if (hoverNode is VideoNode) {
                unmutedVideoNode = hoverNode as VideoNode?
            }
        }
    }

    // True when the node faces away from the camera
    private fun updateFacingAway(camera: CameraNode, node: Node): Boolean {
        val cameraPosition = camera.worldPosition
        val cameraRotation = camera.worldRotation
        val nodePosition = node.worldPosition
        // The angle is between the node's rotated forward axis and the vector from the node to the
        // camera; above 90 means the node's front points away from the camera.
        val angle = Vector3.angleBetweenVectors(
            Quaternion.rotateVector(node.worldRotation, Vector3.forward()),
            Vector3.subtract(cameraPosition, nodePosition)
        )
        val facingAway = angle > 90.0f
        val renderable = node.renderable
        if (renderable is ViewRenderable) {
            renderable.O(facingAway)
        }
        return facingAway
    }

    private fun isNodeOnScreen(node: Node, camera: CameraNode): Boolean {
        val cameraPosition = camera.worldPosition
        val cameraForward: Vector3 = camera.forward
        val nodePosition = node.worldPosition
        val nodeScreenPosition: Vector3 =
            camera.worldToScreenPoint(cameraPosition)
        val viewWidth =
            GlobalConfig.arSceneViewWidth
        val viewHeight =
            GlobalConfig.arSceneViewHeight

        val nodeScreenPositiont: Vector3 =
            camera.worldToScreenPoint(nodePosition)
        // Bounds are inclusive, from 0 to the scene view width and height.
        val inScreen = (nodeScreenPositiont.x >= 0 && nodeScreenPositiont.x <= viewWidth) &&
                (nodeScreenPositiont.y >= 0 && nodeScreenPositiont.y <= viewHeight)
        val directionToNode = Vector3.subtract(nodePosition, cameraPosition)
        val dotProduct = Vector3.dot(directionToNode.normalized(), cameraForward)
        // The forward dot check is needed because a projected screen point alone does not tell a
        // node in front of the camera from one behind it.
        return dotProduct > 0 && inScreen
    }

    fun controlVideoSoundPlay(videoNode: VideoNode) {
        // First pass sets the flag if any video node's k() is true; the launched loop then reads
        // the flag to choose between its two branches.
        someVideoPlaying = false
        for (node in videoNodes) {
            if (node.k()) {
                someVideoPlaying = true
            }
        }
        GlobalConfig.defaultScope.launch {
            for (node in videoNodes) {
                // With the flag set, only nodes whose k() is false get o(true); otherwise the
                // given node gets o(false) unless its m() is true, and every other node gets
                // o(true).
                if (someVideoPlaying) {
                    if (!node.k()) {
                        node.o(true)
                    }
                } else {
                    if (node == videoNode) {
                        if (!node.m()) {
                            node.o(false)
                        }
                    } else {
                        node.o(true)
                    }
                }
            }
        }
    }

    fun muteAllVideoNode(isAllScreen: Boolean) {
        allScreen = isAllScreen
        GlobalConfig.defaultScope.launch {
            if (allScreen) {
                // When several nodes have l() false, the last one in list order is the one
                // remembered.
                for (videoNode in videoNodes) {
                    if (!videoNode.l()) {
                        unmutedVideoNode = videoNode
                    }
                    videoNode.o(true)
                }
            } else {
                if (unmutedVideoNode == hoverNode) {
                    unmutedVideoNode?.o(false)
                }
            }
        }
    }

    private fun updateMemoryControls(camera: CameraNode) {
        // Once action 2 has been recorded, every later pass returns here, so the full release runs
        // only once.
        if (GlobalConfig.mLowMemoryAction == 2) {
            return
        }
        when (lowMemoryState) {
            1 -> {
                for (control in memoryControls) {
                    control.nodes?.forEach { node ->
                        releaseNodeIfHidden(control, node, isNodeOnScreen(node, camera))
                    }
                }
                GlobalConfig.mLowMemoryAction = 1
            }
            2 -> {
                for (control in memoryControls) {
                    control.nodes?.forEach { node ->
                        releaseNodeIfHidden(control, node, false)
                    }
                }
                GlobalConfig.mLowMemoryAction = 2
            }
        }
    }

    private fun releaseNodeIfHidden(control: INodeMemoryControl, node: Node, isVisible: Boolean) {
        if (!isVisible) {
            control.onLowMemoryRemove(node)
        }
    }


    /**
     * Only acts when the hover node is a VideoNode, and is one way to run controlVideoSoundPlay
     * again and clear someVideoPlaying.
     */
    fun controlCurrentVideo() {
        (hoverNode as? VideoNode)?.also {

            controlVideoSoundPlay(it)

        }
    }

}
