/*
 * Restores the org wiki switch to the opposite of the value that failed to save;
 * OrgWikiSwitchListener.onFail posts it to the main handler so that the view is changed there.
 */
package com.alibaba.android.user.settings.activity;

public class OrgWikiRevertRunnable implements Runnable {
    private final OrgWikiSwitchListener switchListener;

    public OrgWikiRevertRunnable(OrgWikiSwitchListener listener) {
        switchListener = listener;
    }

    @Override
    public void run() {
        MsgSettingActivity msgSettingActivity = switchListener.toggleListener.activity;
        msgSettingActivity.durationView.setChecked(!switchListener.enabled);
    }
}
