// Stand-in for the scene engine's node (Sceneform's Node, a renderer): keeps the node tree, each
// node's local pose, renderable and the listeners and flags the code sets (hover, linked nodes);
// world values follow the parents' poses. Nothing is drawn.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import com.google.ar.sceneform.rendering.RenderableInstance;

import unnamed.NodeParent;
import unnamed.Quaternion;
import unnamed.Vector3;

public class Node extends NodeParent {
    public interface OnTouchListener {
        boolean onTouch(Object hitTestResult, MotionEvent event);
    }

    private NodeParent parent;
    private Vector3 localPosition = new Vector3();
    private Quaternion localRotation = new Quaternion();
    private Vector3 localScale = new Vector3(1f, 1f, 1f);
    private boolean enabled = true;
    private String name;
    private Object renderable;
    private OnTouchListener touchListener;
    private RenderableInstance renderableInstance;
    private boolean hover;
    private Object collisionShape;
    private final List<Node> linkNodes = new ArrayList<>();
    /** How squarely the camera looks at the node (the hover check's score). */
    public float mCosHalfFOV;
    private Vector3 firstScale;

    public NodeParent getParent() {
        return parent;
    }

    public void setParent(NodeParent newParent) {
        if (parent != null) {
            link(parent, this, false);
        }
        parent = newParent;
        if (newParent != null) {
            link(newParent, this, true);
        }
    }

    /** Takes the node out of the scene and drops its renderable. */
    public void destory() {
        setParent(null);
        if (renderableInstance != null) {
            renderableInstance.destroy();
        }
        renderable = null;
        renderableInstance = null;
        touchListener = null;
    }

    public void setDefaultName(String name) {
        this.name = name;
    }

    public boolean isHover() {
        return hover;
    }

    public void setHover(boolean hover) {
        this.hover = hover;
    }

    /** The scale the node had when it was first shown. */
    public Vector3 getFirstScale() {
        return firstScale;
    }

    /** Nodes shown and hidden with this one (a play button, a background). */
    public void addLinkNode(Node node) {
        if (!linkNodes.contains(node)) {
            linkNodes.add(node);
        }
    }

    public List<Node> getLinkNodes() {
        return linkNodes;
    }

    /**
     * Gives only a shape set through setCollisionShape, never the renderable's own shape, unlike
     * Sceneform, where a node without one uses its renderable's.
     */
    public Object getCollisionShape() {
        return collisionShape;
    }

    public void setCollisionShape(Object shape) {
        collisionShape = shape;
    }

    public RenderableInstance getRenderableInstance() {
        return renderableInstance;
    }

    public Vector3 getLocalPosition() {
        return new Vector3(localPosition);
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = new Vector3(position);
    }

    public Quaternion getLocalRotation() {
        return new Quaternion(localRotation.x, localRotation.y, localRotation.z, localRotation.w);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = new Quaternion(rotation.x, rotation.y, rotation.z, rotation.w);
    }

    public Vector3 getLocalScale() {
        return new Vector3(localScale);
    }

    public void setLocalScale(Vector3 scale) {
        if (firstScale == null) {
            firstScale = new Vector3(scale);
        }
        localScale = new Vector3(scale);
    }

    private Node parentNode() {
        return parent instanceof Node ? (Node) parent : null;
    }

    private Vector3 parentScale() {
        return parentNode() == null ? new Vector3(1f, 1f, 1f) : parentNode().getWorldScale();
    }

    /**
     * World scale here is the per-axis product of local scales up the chain of Node parents;
     * Sceneform takes it from the world matrix, so results differ under a rotated, unevenly scaled
     * parent.
     */
    public Vector3 getWorldScale() {
        Vector3 p = parentScale();
        return new Vector3(p.x * localScale.x, p.y * localScale.y, p.z * localScale.z);
    }

    public void setWorldScale(Vector3 scale) {
        Vector3 p = parentScale();
        localScale = new Vector3(scale.x / p.x, scale.y / p.y, scale.z / p.z);
    }

    public Quaternion getWorldRotation() {
        Node parent = parentNode();
        return parent == null ? getLocalRotation() : Quaternion.multiply(parent.getWorldRotation(), localRotation);
    }

    public void setWorldRotation(Quaternion rotation) {
        Node parent = parentNode();
        if (parent == null) {
            setLocalRotation(rotation);
        } else {
            Quaternion p = parent.getWorldRotation();
            localRotation = Quaternion.multiply(new Quaternion(-p.x, -p.y, -p.z, p.w), rotation);
        }
    }

    public Vector3 getWorldPosition() {
        Node parent = parentNode();
        if (parent == null) {
            return getLocalPosition();
        }
        Vector3 s = parent.getWorldScale();
        Vector3 scaled = new Vector3(localPosition.x * s.x, localPosition.y * s.y, localPosition.z * s.z);
        return Vector3.add(parent.getWorldPosition(), Quaternion.rotateVector(parent.getWorldRotation(), scaled));
    }

    public void setWorldPosition(Vector3 position) {
        Node parent = parentNode();
        if (parent == null) {
            setLocalPosition(position);
            return;
        }
        Quaternion p = parent.getWorldRotation();
        Vector3 d = Quaternion.rotateVector(new Quaternion(-p.x, -p.y, -p.z, p.w),
                Vector3.subtract(position, parent.getWorldPosition()));
        Vector3 s = parent.getWorldScale();
        localPosition = new Vector3(d.x / s.x, d.y / s.y, d.z / s.z);
    }

    /** The direction the node faces (-z turned by its world rotation). */
    public Vector3 getForward() {
        return Quaternion.rotateVector(getWorldRotation(), new Vector3(0f, 0f, -1f));
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Only stores the flag, unlike Sceneform, where enabling or disabling a node also activates or
     * deactivates it and its children in the scene.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getRenderable() {
        return renderable;
    }

    /** Sets what the node shows; the instance keeps its material and animations. */
    public RenderableInstance setRenderable(Object renderable) {
        this.renderable = renderable;
        renderableInstance = renderable == null ? null : new RenderableInstance(this, renderable);
        return renderableInstance;
    }

    public OnTouchListener getOnTouchListener() {
        return touchListener;
    }

    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }
}
