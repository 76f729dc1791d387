package com.alibaba.android.user.profile.fragment;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;

/** The profile page with the profile-completion layout; its content is not in this slice. */
public class MyProfileFragmentV2 extends DingtalkBaseFragment {
}
