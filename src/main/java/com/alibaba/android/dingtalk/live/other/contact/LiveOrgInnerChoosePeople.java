/*
 * Shows a multi-choice dialog of the people and departments already chosen to watch, all checked
 * at first, and on OK hands the listener only those still checked, split back into people and
 * departments. Both lists share one index space: people first, then departments, offset by the
 * people count. release dismisses any open dialog and clears the listener.
 */
package com.alibaba.android.dingtalk.live.other.contact;

import android.app.AlertDialog;
import android.content.Context;

import com.alibaba.android.dingtalk.livebase.model.DeptObject;
import com.alibaba.android.dingtalk.livebase.model.LiveUserObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses who in the owner org may watch: it lists the people and departments chosen so far, each
 * checked, and hands the ones still checked to the listener when confirmed.
 */
public class LiveOrgInnerChoosePeople {

    public interface OnChooseListener {
        void onChoose(List<LiveUserObject> userList, List<DeptObject> deptList);
    }

    public final Context context;
    public final long orgId;
    public final String title;
    private OnChooseListener onChooseListener;
    private AlertDialog dialog;

    public LiveOrgInnerChoosePeople(Context context, long orgId, String title) {
        this.context = context;
        this.orgId = orgId;
        this.title = title;
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.onChooseListener = listener;
    }

    public void show(List<LiveUserObject> users, List<DeptObject> depts) {
        // A null list counts as empty, so null for both gives a dialog with no items.
        List<LiveUserObject> userList = users == null ? new ArrayList<>() : users;
        List<DeptObject> deptList = depts == null ? new ArrayList<>() : depts;
        String[] names = new String[userList.size() + deptList.size()];
        boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            // An index below the user count is a person; the rest map to departments at the index
            // minus that count, e.g. with 2 users and 3 departments, index 3 is department 1.
            names[i] = i < userList.size() ? userList.get(i).userNick : deptList.get(i - userList.size()).deptOrgName;
            checked[i] = true;
        }
        // The checked array is both the dialog's starting state and the record of each toggle, so
        // the OK handler reads the latest choices from it.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    List<LiveUserObject> keptUsers = new ArrayList<>();
                    List<DeptObject> keptDepts = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (!checked[i]) {
                            continue;
                        }
                        if (i < userList.size()) {
                            keptUsers.add(userList.get(i));
                        } else {
                            keptDepts.add(deptList.get(i - userList.size()));
                        }
                    }
                    // With no listener set, or one cleared by release, the choice is discarded.
                    if (onChooseListener != null) {
                        onChooseListener.onChoose(keptUsers, keptDepts);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void release() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        onChooseListener = null;
    }
}
