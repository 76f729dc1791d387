package com.alibaba.android.user.profile.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.user.contact.utils.UserUtils;

import unnamed.IdRes5;
import unnamed.StringRes2;

/**
 * The profile page with the profile-completion layout: the profile page, headed by how complete
 * the profile is while it is not; the rest of that layout is not in this slice.
 */
public class MyProfileFragmentV2 extends MyProfileFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int completePercent = UserUtils.getPersonInfoCompletePercent();
        if (completePercent > 0 && completePercent < 100) {
            TextView complete = view.findViewById(IdRes5.tv_profile_complete);
            complete.setText(getString(StringRes2.dt_personal_info_completeness, completePercent + "%"));
            complete.setVisibility(View.VISIBLE);
        }
    }
}
