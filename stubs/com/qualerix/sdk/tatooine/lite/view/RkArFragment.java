// Stand-in for the AR engine's camera view fragment (the scene SDK's ArFragment over Sceneform and
// ARCore, a device and a renderer): an empty view; no camera image or scene is drawn.
package com.qualerix.sdk.tatooine.lite.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class RkArFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
