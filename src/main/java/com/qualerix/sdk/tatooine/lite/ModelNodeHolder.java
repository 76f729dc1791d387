/*
 * Shows a placeholder 3D model for an AR resource: a loading, failed or low-memory model chosen by
 * the show type. bind stores the resource and its pose and starts an asynchronous load; when it
 * completes, a node is created under the resource's anchor node at the pose, scaled to half size,
 * and any model animation is set up. setVisibility can run before or after the load, because the
 * stored flag is applied when the node is created. destory tears down the node, animators and
 * listener, and needs bind to have run first.
 */
package com.qualerix.sdk.tatooine.lite;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.util.Log;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.RenderableInstance;
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose;
import com.qualerix.sdk.tatooine.lite.bean.PlaceholderShowType;
import com.qualerix.sdk.tatooine.lite.listener.IPlaceholderListener;
import com.qualerix.sdk.tatooine.lite.listener.ModelEvent;
import com.qualerix.sdk.tatooine.lite.listener.RkInteractiveListener;
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness;
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationClip;
import unnamed.AnimatorFactory;
import unnamed.Quaternion;
import unnamed.SkinResourceManager;
import kotlin.Unit;
import unnamed.Vector3;

public class ModelNodeHolder implements ModelEvent {

    /**
     * volatile so a value written by setVisibility is seen by onModelLoaded even if the load
     * completes on another thread.
     */
    public volatile boolean visible;

    /**
     * 2 selects the failed model, 4 the low-memory model, any other value the loading model; 2
     * also makes the node clickable.
     */
    @PlaceholderShowType
    public int showType;

    public ArResource resource;
    public Node node;

    public IRkPose pose;
    public Renderable renderable;
    public IPlaceholderListener placeholderListener;
    public String tag = "ModelPlaceholderAction";
    public List<ObjectAnimator> animators = new ArrayList<>();
    public RkInteractiveListener clickListener ;


    /**
     * A single click on the node is forwarded to the placeholder listener's onFailedClick.
     */
    public ModelNodeHolder(@PlaceholderShowType int showType) {
        this.showType = showType;
        clickListener = new RkInteractiveListener();
        clickListener.setSingleClick(() -> notifyFailedClick());
    }

    /**
     * Does nothing when no listener is set; null is returned only to satisfy the Unit result the
     * click lambda expects.
     */
    private Unit notifyFailedClick() {

        if (placeholderListener != null) {
            placeholderListener.onFailedClick();
        }

        return null;
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }




    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * resource is dereferenced first, so this requires bind to have been called.
     */
    @Override
    public void destory() {
        resource.anchorNode = null;
        if (node != null) {
            node.getRenderableInstance().destroy();
        }
        if (animators != null) {
            for (ObjectAnimator animator : animators) {
                // Listeners are removed before end so that jumping the animators to their end does
                // not fire their callbacks.
                animator.removeAllListeners();
                animator.end();
            }
        }
        this.animators = null;
        renderable = null;
        placeholderListener = null;
    }

    @Override
    public void setVisibility(boolean isVisible) {
        // The flag is stored before touching the node so that a node created later by
        // onModelLoaded starts with this visibility.
        visible = isVisible;
        if (node != null) {
            node.setEnabled(isVisible);
        }

        // Animators are started only when showing; a false value leaves them as they are.
        if (animators != null && isVisible) {
            for (ObjectAnimator animator : animators) {
                animator.start();
            }
        }
    }

    public void bind(ArResource resource, IRkPose pose) {
        this.resource = resource;
        this.pose = pose;
        // The load uses the show type given to the constructor.
        loadPlaceholderModel(showType);
    }

    public void setPlaceholderListener(IPlaceholderListener l) {
        this.placeholderListener = l;
    }

    /** A tap on the failed placeholder runs retry. */
    public void setRetryAction(Runnable retry) {
        setPlaceholderListener(retry::run);
    }

    public final void loadPlaceholderModel(@PlaceholderShowType int showType) {
        Log.e(tag, "MemLoadManager makeModel---->" + showType);
        SkinResourceManager skinResourceManager = SkinResourceManager.getInstance();
        // Starts from the loading model and replaces it for two types; for example showType 4
        // selects model_lowmemory and showType 3 keeps model_loading.
        int resId = skinResourceManager.getSkinResource().getResId("raw", "model_loading");
        if (showType == 2) {
            resId = skinResourceManager.getSkinResource().getResId("raw", "model_failed");
        } else if (showType == 4) {
            resId = skinResourceManager.getSkinResource().getResId("raw", "model_lowmemory");
        }

        ModelRenderable.Builder renderBuilder = ModelRenderable.builder()
                .setSource(XLinkControl.Companion.getInstance().getGlobalContext(), resId).setAsyncLoadEnabled(true).setIsFilamentGltf(true);
        // On success the renderable and the same showType go to onModelLoaded; on failure
        // onLoadError only logs, so no node is created and setVisibility and destory skip the
        // node.
        renderBuilder.build().thenAccept(renderable -> onModelLoaded(showType, renderable)).exceptionally(this::onLoadError);
    }

    /**
     * Uses resource and pose from bind, so it must not run before bind has stored them.
     */
    private void onModelLoaded(int showType, ModelRenderable renderable) {
        this.renderable = renderable;
        this.node = new Node();
        // Visibility is applied before attaching to the anchor so a hidden placeholder never shows
        // for a frame.
        node.setEnabled(visible);
        this.node.setParent(resource.anchorNode);
        // The pose's translation and quaternion are set as local values, that is relative to the
        // resource's anchor node.
        Vector3 vector3 = new Vector3(pose.tx(), pose.ty(), pose.tz());
        Quaternion quaternion = new Quaternion(pose.qx(), pose.qy(), pose.qz(), pose.qw());
        this.node.setLocalPosition(vector3);
        this.node.setLocalRotation(quaternion);
        this.node.setLocalScale(new Vector3(0.5F, 0.5F, 0.5F));
        RenderableInstance instance = this.node.setRenderable(renderable);
        this.playAnimationIfNeeded(resource, instance);
        // Only the failed placeholder gets the touch listener, so only it reports onFailedClick.
        if (showType == 2) {
            this.node.setOnTouchListener(clickListener);
        }
    }

    /**
     * Returning null makes the future complete normally after the error is logged.
     */
    private Void onLoadError(Throwable throwable) {
        RLog.e(tag, "showModel: " + throwable.getMessage());
        return null;
    }

    public final void playAnimationIfNeeded(ArResource resource, RenderableInstance instance) {
        AnimationClip animation = findAnimation(instance, resource);
        if (animation != null) {
            RLog.i(tag + LogGlobalBusiness.INSTANCE.getLifeCycle(),
                    "doModelAnimationIfNeeded this model has animation");
            ObjectAnimator animator = AnimatorFactory.create(instance, animation);
            // Without an event the count is -1. A negative count keeps the repeat count and only
            // sets restart mode; otherwise it is the repeat count, so an action-times value of 2
            // plays the clip three times.
            int actionTimes = resource.event != null ? resource.event.getActionTimes() : -1;
            if (actionTimes < 0) {
                animator.setRepeatMode(ObjectAnimator.RESTART);
            } else {
                animator.setRepeatCount(actionTimes);
            }
            // A hidden holder keeps the animator unstarted; setVisibility(true) starts it later.
            if (visible) {
                animator.start();
            }
            this.animators.add(animator);
        }

    }

    /**
     * Returns null when the instance has no animations or no action name can be found. The action
     * is the event's action when non-empty, otherwise the first animation name; for example, with
     * no event and names [Idle, Walk] the action is Idle.
     */
    public final AnimationClip findAnimation(RenderableInstance instance, ArResource resource) {
        int animationCount = instance.getAnimationCount();
        if (animationCount <= 0) {
            RLog.i(tag + LogGlobalBusiness.INSTANCE.getMediaResourceInfo(), "getModelAnimation does not " +
                    "have animate");
            return null;
        }

        List<String> animationNames = instance.getAnimationNames();
        String action = null;
        if (resource.event != null && !TextUtils.isEmpty(resource.event.getAction())) {
            action = resource.event.getAction();
        } else if (animationNames.size() > 0) {
            action = animationNames.get(0);
        }
        if (TextUtils.isEmpty(action)) {
            RLog.i(tag + LogGlobalBusiness.INSTANCE.getMediaResourceInfo(), "getModelAnimation parse " +
                    "animate action is null");
            return null;
        }

        String name = AnimationNameParser.parse(action);
        RLog.i(tag + LogGlobalBusiness.INSTANCE.getMediaResourceInfo(), "getModelAnimation doModelAnim: animationCount:" + animationCount + " "
                + "animationNames:" + animationNames + " action:" + action + " " +
                "name:" + name);
        // Prefer the parsed animation name, fall back to the raw action
        return instance.getAnimation(name) != null ? instance.getAnimation(name) :
                instance.getAnimation(action);

    }

    @Override
    public void onNetworkAvailable(boolean isNetworkAvailable) {

    }
}
