/*
 * Builds an occlusion box for a model entry and keeps what it creates so it can be torn down
 * later. addModel stores the model and pose, sizes a box from the model's thickness, looks up the
 * raw "occlusion" resource through the skin resource provider and builds a material from it
 * asynchronously. When that material is ready, attachRenderable creates a Node under the model's
 * parent node, places it at the pose and records both the node and its renderable instance. The
 * lifecycle callbacks other than destory do nothing, and destory releases everything that was
 * recorded.
 */
package com.qualerix.sdk.tatooine.lite

import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.RenderableInstance
import com.google.ar.sceneform.rendering.ShapeFactory
import com.qualerix.dynamicres.res.IResProvider
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.listener.ModelEvent
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import unnamed.Quaternion
import unnamed.SkinResourceManager
import unnamed.Vector3

class OcclusionController : ModelEvent {
    @Volatile
    var nodes: MutableList<Node>? = ArrayList()
    @Volatile
    var renderableInstances: MutableList<RenderableInstance>? = ArrayList()

    var model: ModelEntry? = null
    var pose: IRkPose? = null


    fun addModel(rkModel: ModelEntry, pose: IRkPose) {
        this.model = rkModel
        this.pose = pose
        var thickness = rkModel.thickness
        // a zero thickness would give a flat cube, so fall back to a thin one
        if (thickness == 0f) {
            thickness = 0.01f
        }
        // The box is 1 by 1 in x and y and thickness deep in z. For example, a thickness of 0.05
        // gives (1, 1, 0.05). The model's scale is applied later to the node, not to this size.
        val size = Vector3(1f, 1f, thickness)
        RLog.i("ShieldPlateControl" + LogGlobalBusiness.mediaResourceInfo, "addModel:" + size + " " + rkModel.scale)
        // The !! throws if no skin resource has been set, while a null resource id skips the
        // occlusion box without any error.
        val skinResourceInstance: IResProvider = SkinResourceManager.getInstance().skinResource!!
        val resId = skinResourceInstance.getResId("raw", "occlusion")
        resId?.let {
            // attachRenderable runs only after the material future completes, so addModel returns
            // before the node exists and the lists may still be empty right after this call.
            Material.builder().setSource(XLinkControl.getInstance().globalContext, it).build().thenAccept { material -> attachRenderable(size, rkModel, pose, this, material) }
        }

    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun onNetworkAvailable(networkStatus: Boolean) {
    }

    override fun setVisibility(visibility: Boolean) {
    }

    override fun destory() {
        // Each node's renderable instance is released before the node itself is destroyed.
        nodes?.let { ns ->
            ns.forEach { node ->
                if (node.renderableInstance != null) {
                    node.renderableInstance.destroy()
                }
                node.destory()
            }
        }
        nodes?.clear()
        // The instances are released and the list is emptied, and then the field is set to null,
        // unlike nodes, which is only cleared.
        renderableInstances?.let {
            it.forEach { ins ->
                ins.destroy()
            }
            it.clear()
        }
        renderableInstances = null

    }

    companion object {
        fun attachRenderable(size: Vector3, rkModel: ModelEntry, pose: IRkPose, occlusion: OcclusionController, material: Material) {
            if (occlusion.renderableInstances == null) {
                return
            }
            val renderable = ShapeFactory.makeCube(Vector3(size), Vector3.zero(), material)
            renderable.setRenderPriority(3)
            renderable.setShadowCaster(false)
            renderable.setShadowReceiver(false)
            val node = Node()
            node.isEnabled = true
            node.setParent(rkModel.anchorNode)
            val ins = node.setRenderable(renderable)
            // The scale is copied into a new vector from the model's components instead of sharing
            // the model's own scale object.
            node.localScale = Vector3(rkModel.scale.x, rkModel.scale.y, rkModel.scale.z)
            val pos = Vector3(pose.tx(), pose.ty(), pose.tz())
            val rot = Quaternion(pose.qx(), pose.qy(), pose.qz(), pose.qw())
            // The pose's translation and quaternion are set as local values, so they are relative
            // to the model's parent node.
            node.localPosition = pos
            node.localRotation = rot
            node.renderableInstance.setMaterial(0, 0, material)
            // These adds are null-safe, so an entry is skipped if its list has been set to null.
            occlusion.nodes?.add(node)
            occlusion.renderableInstances?.add(ins)
        }
    }
}
