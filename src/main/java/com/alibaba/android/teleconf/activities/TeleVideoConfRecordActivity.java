/*
 * Forwards to the conference home screen: on creation it asks for home tab 2 through a bundle,
 * merges that bundle with the launching intent, starts TeleConfHomeV2Activity with it, then
 * finishes itself.
 */
package com.alibaba.android.teleconf.activities;

import android.os.Bundle;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.IntentBundleUtils;

public class TeleVideoConfRecordActivity extends DingtalkBaseActivity {

    private static transient IpChange $ipChange;

    @Override
    public void onCreate(Bundle bundle) {
        IpChange ipChange = $ipChange;
        // When support reports a handler for this method id, the call and its arguments go to
        // ipc$dispatch and the body below is skipped.
        if (AndroidInstantRuntime.support(ipChange, "-1644409535")) {
            ipChange.ipc$dispatch("-1644409535", new Object[]{this, bundle});
            return;
        }
        super.onCreate(bundle);
        redirectToRecordTab();
    }

    public final void redirectToRecordTab() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1228844950")) {
            ipChange.ipc$dispatch("-1228844950", new Object[]{this});
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("k_conf_home_tab_id", 2);
        // Brings the launching intent's data into the forwarded bundle alongside the tab choice.
        IntentBundleUtils.merge(getIntent(), bundle);
        TeleConfHomeV2Activity.start(this, bundle);
        // Finishing after the start means going back does not return to this screen.
        finish();
    }
}
