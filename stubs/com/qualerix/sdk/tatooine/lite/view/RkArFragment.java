// Stand-in for the AR engine's camera view fragment (the scene SDK's ArFragment over Sceneform and
// ARCore, a device and a renderer): its view is the AR scene view, whose scene keeps the node tree
// the SDK builds; its session is ready once it resumes, and the view runs its frames while the
// fragment is resumed; no camera image or scene is drawn.
package com.qualerix.sdk.tatooine.lite.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.sceneform.ArSceneView;
import com.qualerix.sdk.tatooine.lite.ArSessionGuard;

import kotlinx.coroutines.CompletableDeferredKt;

public class RkArFragment extends Fragment {
    private ArSceneView arSceneView;
    private final Object transformationSystem = new Object();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getArSceneView();
    }

    /** The AR session starts as the view resumes: it tells the SDK it is ready. */
    @Override
    public void onResume() {
        super.onResume();
        ArSessionGuard.setInstance(new ArSessionGuard(CompletableDeferredKt.CompletableDeferred(true)));
        getArSceneView().resume();
    }

    @Override
    public void onPause() {
        getArSceneView().pause();
        super.onPause();
    }

    public ArSceneView getArSceneView() {
        if (arSceneView == null && getContext() != null) {
            arSceneView = new ArSceneView(getContext());
        }
        return arSceneView;
    }

    /** The gesture system the scene's transformable nodes join. */
    public Object getTransformationSystem() {
        return transformationSystem;
    }
}
