package com.alibaba.android.dingtalk.live.ui.anchor;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

/** The preview of a live that has not started yet. */
public class LiveUnStartPreviewActivity extends DingtalkBaseActivity {
}
