/*
 * Forwards each flip of the unread-status switch to IMInterface as the new enabled value.
 */
package com.alibaba.android.user.settings.activity;

import android.view.View;

import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkui.widget.DtSwitchView;

/** The unread-status switch: saves the choice; SwitchCallback turns the switch back if that fails. */
public class UnreadStatusListener implements DtSwitchView.OnCheckedChangeListener {

    public final MsgSettingActivity activity;
    public final DtSwitchView switchView;

    public UnreadStatusListener(MsgSettingActivity activity, DtSwitchView switchView) {
        this.activity = activity;
        this.switchView = switchView;
    }

    @Override
    public void onCheckChanged(View view, boolean isChecked) {
        // SwitchCallback receives this listener, and through it the activity and switch fields,
        // along with the requested state.
        IMInterface.getInstance().setUnreadStatusEnabled(isChecked, new SwitchCallback(this, isChecked));
    }
}
