package com.alibaba.android.dingtalkbase.mvp.core;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;

/** The base fragment of the MVP screens: its view is the layout getLayoutId() names. */
public class BaseFragment extends DingtalkBaseFragment {
}
