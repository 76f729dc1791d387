package com.alibaba.android.user.profile.fragment;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;

/** The profile page of the user's own profile screen; its content is not in this slice. */
public class MyProfileFragment extends DingtalkBaseFragment {
}
