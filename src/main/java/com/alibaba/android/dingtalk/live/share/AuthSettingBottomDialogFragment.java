/*
 * Bottom dialog container that builds an AuthSettingBottomContentFragment from a stored Parameter
 * and, in the dark case, swaps its background. showWithParameter stores the parameter before
 * calling show, because createContentFragment and getBackgroundResource both read it.
 */
package com.alibaba.android.dingtalk.live.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.dingtalk.live.widget.dialog.AbstractLiveBottomDialogContainerFragment;
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;

import unnamed.LiveDrawables;
import unnamed.LiveGrayFeatures;

public class AuthSettingBottomDialogFragment extends AbstractLiveBottomDialogContainerFragment {

    public AuthSettingBottomContentFragment.Parameter parameter;

    @Override
    public int getBackgroundResource(boolean isB7) {
        // The dark background needs both the gray flag and forceDark; isB7 then chooses between
        // the two dark drawables, and otherwise the base class decides.
        if (LiveGrayFeatures.isStartLiveRightsEnabled() && parameter.info.forceDark) {
            return isB7 ? LiveDrawables.live_bg_dialog_right_r8 : LiveDrawables.live_bg_dialog_bottom_r8;
        }
        return super.getBackgroundResource(isB7);
    }

    public void showWithParameter(@NonNull FragmentManager fragmentManager, @Nullable String tag, @NonNull AuthSettingBottomContentFragment.Parameter parameter) {
        this.parameter = parameter;
        show(fragmentManager, tag);
    }

    @NonNull
    @Override
    public DingtalkBaseFragment createContentFragment() {
        return AuthSettingBottomContentFragment.newInstance(parameter);
    }
}
