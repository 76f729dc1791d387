/*
 * Hosts a content fragment in a bottom dialog. The dialog's root is a FrameLayout with a generated
 * id, and its background drawable depends on screen width. On first creation the subclass's
 * content fragment is put into that root. finishPage closes the whole dialog.
 */
package com.alibaba.android.dingtalk.live.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;

import unnamed.LiveDrawables;

/**
 * A dialog at the bottom of the screen (at the right on a wide screen) that hosts the content
 * fragment its subclass makes, and closes when that content finishes its page.
 */
public abstract class AbstractLiveBottomDialogContainerFragment extends DialogFragment implements IFragmentParentController {

    @NonNull
    public abstract DingtalkBaseFragment createContentFragment();

    public int getBackgroundResource(boolean isB7) {
        return isB7 ? LiveDrawables.live_bg_dialog_right_r8 : LiveDrawables.live_bg_dialog_bottom_r8;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        // A smallestScreenWidthDp of 600 or more picks the right-edge background. A 411 dp phone
        // is below 600, so it gets the bottom one.
        boolean wide = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        root.setBackgroundResource(getBackgroundResource(wide));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On re-creation the child fragment manager restores the content fragment by itself, so
        // adding it again would stack a second copy. commitNow makes the content exist by the time
        // this returns.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(view.getId(), createContentFragment()).commitNow();
        }
    }

    @Override
    public void finishPage() {
        // Allowing state loss lets the content close the dialog even after the host's state has
        // been saved.
        dismissAllowingStateLoss();
    }
}
