/*
 * Handles the result of saving the org wiki setting, carrying the toggle listener, which leads
 * back to the activity, and the value that was requested. On success it logs and posts
 * OrgWikiTextUpdater to update the hint text. On failure it logs, shows a failure toast and posts
 * OrgWikiRevertRunnable to flip the switch back.
 */
package com.alibaba.android.user.settings.activity;

import com.alibaba.android.dingtalkui.widget.toast.DtToastTool;
import com.alibaba.dingtalk.gaea.config.ConfigUpdateResultListener;

import org.jetbrains.annotations.Nullable;

import unnamed.StringRes2;
import unnamed.Logger3;
import unnamed.ResourceUtils;
import unnamed.MainHandler;

public class OrgWikiSwitchListener implements ConfigUpdateResultListener {
    public final com.alibaba.android.user.settings.activity.OrgWikiToggleListener toggleListener;
    public final boolean enabled;

    public OrgWikiSwitchListener(OrgWikiToggleListener listener, boolean enabled) {
        toggleListener = listener;
        this.enabled = enabled;
    }

    @Override
    public void onSuccess() {
        Logger3.info("orgWiki switch change:" + enabled);
        // The view change is posted to the main handler rather than done in this callback.
        MainHandler.getHandler().post(new OrgWikiTextUpdater(this));
    }

    @Override
    public void onFail(@Nullable String code, @Nullable String reason) {
        Logger3.error("orgWiki switch change failed code: %s reason: %s:", code, reason);
        DtToastTool.show(ResourceUtils.getString(StringRes2.dt_user_setting_switch_modify_fail), 0);
        MainHandler.getHandler().post(new OrgWikiRevertRunnable(this));
    }
}
