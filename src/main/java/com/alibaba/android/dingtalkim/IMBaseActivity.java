package com.alibaba.android.dingtalkim;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

/**
 * The base of the chat module's screens.
 */
public class IMBaseActivity extends DingtalkBaseActivity {
}
