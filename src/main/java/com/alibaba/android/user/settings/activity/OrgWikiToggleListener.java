package com.alibaba.android.user.settings.activity;

import android.view.View;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkui.widget.DtSwitchView;

/**
 * The org wiki switch: saves the user's own "org_wiki_personal_enable" value of group "general";
 * OrgWikiSwitchListener updates the hint or turns the switch back.
 */
public class OrgWikiToggleListener implements DtSwitchView.OnCheckedChangeListener {

    public final MsgSettingActivity activity;

    public OrgWikiToggleListener(MsgSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckChanged(View view, boolean isChecked) {
        GaeaConfigInterface.getInstance().updateUserConfig("general", "org_wiki_personal_enable",
                String.valueOf(isChecked), new OrgWikiSwitchListener(this, isChecked));
    }
}
