/*
 * Plays a looping video from an action's URL as a VideoNode placed in an AR scene at a given pose.
 * play builds a MediaPlayer on the IO scope and prepares it asynchronously. onPrepared then
 * creates the node at the pose, attaches it under the root node and registers it with the
 * ViewController. Player and node work in start, pause, stop and destory runs on the default
 * scope, while low-memory removal releases the player and tears the node down. The object
 * registers with the controller when built and unregisters in destory.
 */
package com.qualerix.sdk.tatooine.lite

import android.media.MediaPlayer
import android.net.Uri

import com.google.ar.sceneform.INodeMemoryControl
import com.google.ar.sceneform.Node
import unnamed.Quaternion
import unnamed.Vector3
import com.google.ar.sceneform.ux.VideoNode
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.launch

class MediaPlayAction(mViewControl: ViewController) : ViewAction(mViewControl), INodeMemoryControl {

    private var player: MediaPlayer? = null
    private var videoNode: VideoNode? = null

    /**
     * Volatile because it is set from the prepared callback and cleared inside a default-scope
     * coroutine.
     */
    @Volatile
    private var prepared: Boolean = false

    init {
        mViewControl.register(this)
    }

    override fun destory() {
        viewControl.unregister(this)
        // stop can throw IllegalStateException when the player is in a state that cannot stop.
        // Catching it lets release still run.
        GlobalConfig.defaultScope.launch {
            player?.run {
                try {
                    stop()
                } catch (e: IllegalStateException) {
                    RLog.e(TAG, "destory stop Exception:${e.message}")
                }
                release()
            }
        }
    }

    /**
     * Releases and clears the player, removes the given node from the video node's parent, and
     * frees the renderable's Filament source data before disabling and destroying the node.
     */
    override fun onLowMemoryRemove(node: Node) {
        GlobalConfig.defaultScope.launch {
            player?.run {
                release()
            }
            player = null
        }
        videoNode?.parent?.removeChild(node)
        videoNode?.w(true)
        videoNode?.run {
            renderableInstance?.run {
                getFilamentAsset()?.run {
                    releaseSourceData()
                }
            }
        }
        videoNode?.setEnabled(false)
        videoNode?.destory()
    }

    override fun play(view: ActionContext, pose: IRkPose) {
        super.play(view, pose)
        // The pose values are read before the launch, so the coroutine uses this call's pose.
        val translation = pose.translation
        val quaternion = pose.rotationQuaternion
        GlobalConfig.ioScope.launch {
            val uri = Uri.parse(view.getUrl())
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(XLinkControl.getInstance().globalContext, uri)
                mediaPlayer.isLooping = true
                mediaPlayer.setOnPreparedListener {
                    onPrepared(translation, quaternion, view, it)
                }
                // prepareAsync returns at once, and the node is built only in onPrepared. If
                // setDataSource throws IOException, the loaded listener is still notified and the
                // player is released without being stored.
                mediaPlayer.prepareAsync()
            } catch (e: IOException) {
                loadedListener?.onLoaded()
                RLog.e(TAG, e.message.toString())
                mediaPlayer.release()
                return@launch
            }
            player = mediaPlayer
        }
    }

    /**
     * The quaternion must be non-null with four entries, or the !! throws. The translation needs
     * three entries. A scale of 0.01 on every axis shrinks the video before it joins the scene.
     */
    private fun onPrepared(translation: FloatArray, quaternion: FloatArray?, view: ActionContext, it: MediaPlayer?) {
        loadedListener?.onLoaded()
        prepared = true
        videoNode = VideoNode(XLinkControl.getInstance().globalContext, it, null)
        videoNode?.localPosition = Vector3(
            translation[0], translation[1],
            translation[2]
        )
        videoNode?.localRotation = Quaternion(
            quaternion!![0],
            quaternion[1], quaternion[2], quaternion[3]
        )
        videoNode?.localScale = Vector3(0.01f, 0.01f, 0.01f)
        videoNode?.run {
            // Visibility follows autoTest. A setVisibility call made before preparation therefore
            // applies to the node created here.
            isEnabled = autoTest
            parent = view.getRootNode()
        }
        // Adding the node to the list exposes it through getNodes. Registering it lets the
        // controller manage it.
        videoNode?.run {
            nodeList.add(this)
            viewControl.registerNode(this)
        }
    }

    override fun pause() {
        GlobalConfig.defaultScope.launch {
            videoNode?.o(true)
        }
    }

    override fun resume() {
    }

    override fun setVisibility(visible: Boolean) {
        // Storing the flag lets a node created later in onPrepared start with the same visibility.
        autoTest = visible
        videoNode?.isEnabled = visible
    }


    override fun start() {
        GlobalConfig.defaultScope.launch {
            videoNode?.run {
                if (!l()) {
                    this.o(false)
                }
            }
        }
    }

    /**
     * Only stops the player and clears prepared. Releasing the player is left to destory or to
     * low-memory removal.
     */
    override fun stop() {
        GlobalConfig.defaultScope.launch {
            prepared = false
            player?.stop()
        }
    }

    //region node management
    private val nodes = CopyOnWriteArrayList<Node>()
    /**
     * getNodes and nodeList return the same CopyOnWriteArrayList. Iteration elsewhere therefore
     * works on a snapshot while onPrepared adds nodes.
     */
    override fun getNodes(): MutableList<Node>? {
        return nodes
    }

    val nodeList: CopyOnWriteArrayList<Node>
        get() = nodes
    //endregion

    override fun onLowMemoryAdd(node: Node) {
    }

    companion object {
        const val TAG = "AudioAction"
    }

    override fun onLowMemoryMode() {
        // Calls INodeMemoryControl's own default implementation by naming that supertype
        // explicitly.
        super<INodeMemoryControl>.onLowMemoryMode()
    }
}
