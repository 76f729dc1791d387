package com.dingtalk.android.mobanplugin.groupbill.activity;

import android.app.Activity;

/**
 * The group bill management page, opened with the chat ("conversation") from the owner's
 * settings. Its content belongs to the group bill module, which this slice does not hold.
 */
public class GroupBillManageActivity extends Activity {
}
