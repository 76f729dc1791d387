/*
 * Replaces the org wiki hint text with the open or off string that matches the value saved;
 * OrgWikiSwitchListener.onSuccess posts it to the main handler.
 */
package com.alibaba.android.user.settings.activity;

import unnamed.StringRes2;

public class OrgWikiTextUpdater implements Runnable {
    public final OrgWikiSwitchListener switchListener;

    public OrgWikiTextUpdater(OrgWikiSwitchListener listener) {
        switchListener = listener;
    }

    @Override
    public void run() {
        MsgSettingActivity activity = switchListener.toggleListener.activity;
        activity.timeView.setText(activity.getString(
                (switchListener.enabled ? StringRes2.dt_general_org_wiki_switch_open :
                        StringRes2.dt_general_org_wiki_switch_off)));
    }
}
