package com.alibaba.android.dingtalk.live.ui.projection.controller;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.dlna.ProjectionManager;

/**
 * The cast panel of a live page. Casting starts on a device the cast service found; it asks the
 * page for what to play and tells it when casting starts and stops.
 */
public class ProjectionViewController {
    private String scene;
    private Activity activity;
    private FrameLayout container;
    private ProjectionCallback callback;
    private String cid;
    private String liveUuid;
    private boolean projecting;
    public ProjectionManager.PlayRequest request;

    public void init(String scene, Activity activity, FrameLayout container, boolean landscape, ProjectionCallback callback, String cid, String liveUuid) {
        this.scene = scene;
        this.activity = activity;
        this.container = container;
        this.callback = callback;
        this.cid = cid;
        this.liveUuid = liveUuid;
    }

    public boolean isProjecting() {
        return projecting;
    }

    /** Shows the panel of found devices. */
    public void show() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void stopProjection() {
        if (projecting) {
            projecting = false;
            request = null;
            if (callback != null) {
                callback.onProjectionStop();
            }
        }
    }

    public void release() {
        stopProjection();
        callback = null;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /** What the panel tells the page and asks of it. */
    public interface ProjectionCallback {
        void onProjectionStart();

        void getPlayReq(ProjectionManager.Callback<ProjectionManager.PlayRequest> callback);

        void onProjectionStop();
    }
}
