package com.alibaba.android.dingtalk.live.ui.slide;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

/** The live pages the user slides through. */
public class SlideLiveActivity extends DingtalkBaseActivity {
}
