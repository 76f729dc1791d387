// Stand-in for the scene engine's renderable instance (Sceneform's RenderableInstance): a node's
// copy of its renderable, with the materials set per entry and the model's animations by name.
// Nothing is drawn.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SceneAnimation;

public class RenderableInstance {
    private final Node node;
    private final Object renderable;
    private final Map<String, Material> materials = new HashMap<>();
    private final Asset asset = new Asset();
    private boolean destroyed;

    public RenderableInstance(Node node, Object renderable) {
        this.node = node;
        this.renderable = renderable;
    }

    /** The model's data held on the device. */
    public static class Asset {
        private boolean released;

        /** Releases the model's source data. */
        public void releaseSourceData() {
            released = true;
        }

        public boolean isReleased() {
            return released;
        }
    }

    /** Destroys the instance. */
    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The instance's model data. */
    public Asset getFilamentAsset() {
        return asset;
    }

    /** Sets the material of an entry's primitive. */
    public void setMaterial(int entity, int primitive, Material material) {
        materials.put(entity + ":" + primitive, material);
    }

    public Material getMaterial(int entity, int primitive) {
        return materials.get(entity + ":" + primitive);
    }

    public List<String> getAnimationNames() {
        return renderable instanceof ModelRenderable ? ((ModelRenderable) renderable).animationNames : new ArrayList<>();
    }

    public int getAnimationCount() {
        return getAnimationNames().size();
    }

    public SceneAnimation getAnimation(String name) {
        return getAnimationNames().contains(name) ? new SceneAnimation(this, name) : null;
    }

    public Node getNode() {
        return node;
    }
}
