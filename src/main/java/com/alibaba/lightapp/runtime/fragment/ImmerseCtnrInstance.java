/*
 * Holds one immersive page whose fragment starts loading its url in the given context as soon as
 * the instance is made, before any screen shows it. The nav callback is passed to the fragment,
 * and commmitView later puts the fragment into a screen's container view.
 */
package com.alibaba.lightapp.runtime.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.lightapp.runtime.immerse.IImmerseCtnrDelegate;
import com.alibaba.lightapp.runtime.immerse.IImmerseNavUICallback;

/** One page of the runtime's immersive container, made in a context (a screen or a service). */
public class ImmerseCtnrInstance implements IImmerseCtnrDelegate {
    private final Context context;
    private final ImmerseWebViewFragment fragment = new ImmerseWebViewFragment();

    public ImmerseCtnrInstance(Context context, Bundle args) {
        this.context = context;
        // load builds the page and starts its url here, so the page runs before onCreateView.
        fragment.load(context, args);
    }

    public Context getContext() {
        return context;
    }

    public ImmerseWebViewFragment getImmerseContainer() {
        return fragment;
    }

    /**
     * Returns the same fragment as getImmerseContainer.
     */
    public ImmerseWebViewFragment getFragment() {
        return fragment;
    }

    public void setImmerseCtnrUICallback(IImmerseNavUICallback callback) {
        fragment.setUiCallback(callback);
    }

    public int getCtnrNavBarBackgroundColor() {
        return ImmerseWebViewFragment.NAV_BAR_COLOR;
    }

    @Override
    public void commmitView(Activity activity, int containerId, String tag) {
        // Only a FragmentActivity can host the page; any other activity is ignored. Allowing state
        // loss lets the commit run after the screen has saved its state.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .replace(containerId, fragment, tag).commitAllowingStateLoss();
        }
    }
}
