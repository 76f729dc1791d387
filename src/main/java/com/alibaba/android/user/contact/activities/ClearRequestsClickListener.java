/*
 * Runs when the user confirms the clear dialog. If the list has a non-null first element, it shows
 * a loading dialog and asks ConversationService to clean join-group validations, passing that
 * element's createdAt time. The reply goes to a ClearRequestsCallback that holds this listener and
 * reads its activity and list fields. A null or empty list, or one whose first element is null,
 * sends no request and only refreshes the activity's empty state.
 */
package com.alibaba.android.user.contact.activities;

import android.content.DialogInterface;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.idl.im.models.ApplyJoinGroupRecordModel;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;

public class ClearRequestsClickListener implements DialogInterface.OnClickListener {

    private static transient IpChange $ipChange;

    public final JoinGroupRequestActivity activity;
    /**
     * Raw list whose elements are cast to ApplyJoinGroupRecordModel; ClearRequestsCallback clears
     * this same object on success.
     */
    public final List list;

    public ClearRequestsClickListener(JoinGroupRequestActivity joinGroupRequestActivity, List list) {
        this.activity = joinGroupRequestActivity;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1307697377")) {
            change.ipc$dispatch("1307697377", new Object[]{this, dialogInterface, i});
            return;
        }
        List list = this.list;
        if (list != null && list.size() > 0 && this.list.get(0) != null) {
            activity.showLoadingDialog();
            // Only the first element's createdAt goes into the request; no other record data is
            // sent.
            long createdAt = ((ApplyJoinGroupRecordModel) this.list.get(0)).createdAt;
            IMEngine.getIMService(ConversationService.class)
                    .cleanJoinGroupValidationByOwner(createdAt,
                    ((EventButler) Doraemon.getArtifact("EVENTBUTLER"))
                    .newCallback(new ClearRequestsCallback(this), Callback.class, activity));
        } else {
            // No request is needed here, so there is no loading dialog to dismiss; this only
            // brings the empty view and the menu in line with the list.
            JoinGroupRequestActivity.refreshEmptyState(activity, this.list);
        }
    }
}
