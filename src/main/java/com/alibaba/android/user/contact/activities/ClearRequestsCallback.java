/*
 * Handles the reply to the request that clears join-group requests, which
 * ClearRequestsClickListener starts. On success it empties the listener's list, redraws the
 * activity's adapter, shows a toast and refreshes the empty state. On failure it only hides the
 * loading dialog and shows the error code and message. It reaches the activity and the list only
 * through the listener's public fields.
 */
package com.alibaba.android.user.contact.activities;

import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.DisplayUtils2;
import unnamed.StringRes4;

public class ClearRequestsCallback implements Callback<Void> {

    /**
     * When AndroidInstantRuntime.support accepts this field for a method key, the method passes
     * its arguments to ipc$dispatch and returns without running its own body.
     */
    private static transient IpChange $ipChange;

    public final ClearRequestsClickListener clickListener;

    public ClearRequestsCallback(ClearRequestsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Void data) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "931255453")) {
            change.ipc$dispatch("931255453", new Object[]{this, data});
            return;
        }
        // The click listener showed the loading dialog before the request, so both outcomes
        // dismiss it first.
        clickListener.activity.dismissLoadingDialog();
        // This list came from showClearConfirmDialog(records), so it is the activity's records
        // list; clearing it empties that data before the adapter is told to redraw.
        clickListener.list.clear();
        JoinGroupRequestActivity.getAdapter(clickListener.activity).notifyDataSetChanged();
        DisplayUtils2.showToast(StringRes4.dt_join_group_request_cleared);
        // Called with the now-empty list, so updateEmptyState shows the empty text and rebuilds
        // the menu, which no longer adds the clear item.
        JoinGroupRequestActivity.refreshEmptyState(clickListener.activity, clickListener.list);
    }

    @Override
    public void onException(String code, String message) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1023474242")) {
            change.ipc$dispatch("-1023474242", new Object[]{this, code, message});
            return;
        }
        clickListener.activity.dismissLoadingDialog();
        DisplayUtils2.showError(code, message);
    }

    @Override
    public void onProgress(Void data, int progress) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "977496440")) {
            change.ipc$dispatch("977496440", new Object[]{this, data, progress});
        }
    }
}
