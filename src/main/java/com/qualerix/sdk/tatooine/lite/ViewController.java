/*
 * The base of the scene's view layer: the AR fragment the views are shown in, and the scene's
 * registry of what the hover and low-memory check (HitCheck) watches: actions holding nodes and
 * the video nodes it hovers.
 */
package com.qualerix.sdk.tatooine.lite;

import com.google.ar.sceneform.INodeMemoryControl;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.ux.helper.HitCheck;
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose;
import com.qualerix.sdk.tatooine.lite.listener.IViewAction;
import com.qualerix.sdk.tatooine.lite.view.RkArFragment;

public abstract class ViewController {
    public RkArFragment arFragment;

    public abstract IViewAction addView(ActionContext view, IRkPose modelPose);

    public abstract void clearLoadStatus();

    public RkArFragment getFragment() {
        return arFragment;
    }

    public void setArFragment(RkArFragment fragment) {
        arFragment = fragment;
    }

    /** The node the camera hovers. */
    public Node getCurrentNode() {
        return HitCheck.INSTANCE.getCurrentNode();
    }

    public void register(INodeMemoryControl control) {
        HitCheck.INSTANCE.addMemoryControl(control);
    }

    public void unregister(INodeMemoryControl control) {
        HitCheck.INSTANCE.removeMemoryControl(control);
    }

    /** Forgets every registered node and action, and the hover. */
    public void reset() {
        HitCheck.INSTANCE.reset();
    }

    public void registerNode(Node node) {
        HitCheck.INSTANCE.addNode(node);
    }
}
