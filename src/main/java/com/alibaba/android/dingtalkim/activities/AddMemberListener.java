/*
 * Receives the user profiles fetched for the people being added to a group and decides whether to
 * add them at once or ask for confirmation first. A confirmation dialog appears only when all of
 * these hold: the current user owns or administers an organization group, member checking is on,
 * the org id is positive, and the selection includes someone outside that organization. The
 * conversation can also opt out of the prompt. Failures report stage "1", show the error and end
 * the add-member flow.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.utils.IMDialogUtils;

import java.util.List;

import unnamed.DisplayUtils2;
import unnamed.AddMemberMonitor;
import unnamed.AppStrings;

public class AddMemberListener implements ApiEventListener<List<UserProfileObject>> {

    public final ConversationSettingsActivity settingsActivity;

    /**
     * Selection checked against the organization; the profiles actually added come from the
     * onDataReceived argument, not from this list.
     */
    public final List members;

    public final IMDialogUtils.ADD_MEMBER_DIALOG_TYPE dialogType;

    public final String source;

    public AddMemberListener(ConversationSettingsActivity activity, List members, IMDialogUtils.ADD_MEMBER_DIALOG_TYPE dialogType, String source) {
        this.settingsActivity = activity;
        this.members = members;
        this.dialogType = dialogType;
        this.source = source;
    }

    @Override
    public void onDataReceived(List<UserProfileObject> objs) {
        AddMemberMonitor.getInstance().commitSuccess("1");
        // Because of short-circuiting, containsOnlyOrgMembers runs only once every earlier check
        // holds and the org id is above zero; any false condition goes straight to adding.
        if ((ConversationSettingsActivity.isGroupOwner(settingsActivity)
                || ConversationSettingsActivity.isGroupAdmin(settingsActivity))
                && ConversationSettingsActivity.isOrgGroup(settingsActivity)
                && ConversationSettingsActivity.isOrgMemberCheckEnabled(settingsActivity)
                && ConversationSettingsActivity.getOrgId(settingsActivity) > 0
                && !ConversationSettingsActivity.containsOnlyOrgMembers(settingsActivity, members, ConversationSettingsActivity.getOrgId(settingsActivity))) {
            if (ConversationUtils.skipEnterpriseAddMemberPrompt(settingsActivity.dingtalkConversation)) {
                ConversationSettingsActivity.addMembers(settingsActivity, objs, dialogType, source);
            } else {
                // Stage "2" is closed by AddMemberConfirmListener as a success or by
                // AddMemberCancelListener as a failure.
                AddMemberMonitor.getInstance().begin("2");
                new DDAppCompatAlertDialog.Builder(settingsActivity).setMessage(
                        AppStrings.conversation_enterprise_prompt_add_member)
                        .setPositiveButton(
                                AppStrings.sure, new AddMemberConfirmListener(this, objs))
                        .setNegativeButton(AppStrings.cancel, new AddMemberCancelListener(this))
                        .show();
            }
        } else {
            ConversationSettingsActivity.addMembers(settingsActivity, objs, dialogType, source);
        }
    }

    @Override
    public void onProgress(Object data, int progress) {
    }

    @Override
    public void onException(String code, String reason) {
        // Records stage "1" as failed with the server code, shows the error, then ends the
        // add-member flow.
        AddMemberMonitor.getInstance().commitFail("1", "1011", code);
        DisplayUtils2.showError(code, reason);
        ConversationSettingsActivity.finishAddMember(settingsActivity);
    }
}
