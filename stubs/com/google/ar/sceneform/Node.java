// Stand-in for the scene engine's node (Sceneform's Node, a renderer): keeps the node tree, each
// node's local pose and the listeners the code sets; world values follow the parents' poses.
// Nothing is drawn.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.Quaternion;
import unnamed.Vector3;

public class Node {
    public interface OnTouchListener {
        boolean onTouch(Object hitTestResult, MotionEvent event);
    }

    private Node parent;
    private final List<Node> children = new ArrayList<>();
    private Vector3 localPosition = new Vector3();
    private Quaternion localRotation = new Quaternion();
    private Vector3 localScale = new Vector3(1f, 1f, 1f);
    private boolean enabled = true;
    private String name;
    private Object renderable;

    public Node getParent() {
        return parent;
    }

    public void setParent(Node newParent) {
        if (parent != null) {
            parent.children.remove(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.children.add(this);
        }
    }

    public void addChild(Node child) {
        child.setParent(this);
    }

    public void removeChild(Node child) {
        if (child.parent == this) {
            child.setParent(null);
        }
    }

    public List<Node> getChildren() {
        return children;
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
        localScale = new Vector3(scale);
    }

    private Vector3 parentScale() {
        return parent == null ? new Vector3(1f, 1f, 1f) : parent.getWorldScale();
    }

    public Vector3 getWorldScale() {
        Vector3 p = parentScale();
        return new Vector3(p.x * localScale.x, p.y * localScale.y, p.z * localScale.z);
    }

    public void setWorldScale(Vector3 scale) {
        Vector3 p = parentScale();
        localScale = new Vector3(scale.x / p.x, scale.y / p.y, scale.z / p.z);
    }

    public Quaternion getWorldRotation() {
        return parent == null ? getLocalRotation() : Quaternion.multiply(parent.getWorldRotation(), localRotation);
    }

    public void setWorldRotation(Quaternion rotation) {
        if (parent == null) {
            setLocalRotation(rotation);
        } else {
            Quaternion p = parent.getWorldRotation();
            localRotation = Quaternion.multiply(new Quaternion(-p.x, -p.y, -p.z, p.w), rotation);
        }
    }

    public Vector3 getWorldPosition() {
        if (parent == null) {
            return getLocalPosition();
        }
        Vector3 s = parent.getWorldScale();
        Vector3 scaled = new Vector3(localPosition.x * s.x, localPosition.y * s.y, localPosition.z * s.z);
        return Vector3.add(parent.getWorldPosition(), Quaternion.rotateVector(parent.getWorldRotation(), scaled));
    }

    public void setWorldPosition(Vector3 position) {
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

    public void setRenderable(Object renderable) {
        this.renderable = renderable;
    }

    public void setOnTouchListener(OnTouchListener listener) {
    }
}
