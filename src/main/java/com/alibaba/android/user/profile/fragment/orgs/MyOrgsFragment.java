package com.alibaba.android.user.profile.fragment.orgs;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;

/** The page of the user's organisations on the own profile screen; its content is not in this slice. */
public class MyOrgsFragment extends DingtalkBaseFragment {
}
