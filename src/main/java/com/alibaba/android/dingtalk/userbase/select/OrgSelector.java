/*
 * Shows the signed-in user's organisations in a single-choice dialog. The list is copied from the
 * current profile's orgEmployees once, in the constructor. Callers set the title and the
 * preselected org id through getSelectView before show. They hear onShow, onSelect and onDismiss
 * on the listener they passed in.
 */
package com.alibaba.android.dingtalk.userbase.select;

import android.app.Activity;
import android.app.AlertDialog;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.OrgInfoObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;

import java.util.ArrayList;
import java.util.List;

/** A dialog listing the signed-in user's orgs; picking one hands it to the listener. */
public class OrgSelector {
    private final Activity activity;
    private final IOrgSelectView.OrgSelectListener listener;
    private final List<OrgInfoObject> orgs = new ArrayList<>();
    private final SelectView selectView = new SelectView();

    public OrgSelector(Activity activity, IOrgSelectView.OrgSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Read once, so orgs joined after construction do not appear until a new selector is made.
        // A null profile or a null list leaves the dialog empty.
        UserProfileExtensionObject profile = ContactInterface.getInstance().getCurrentUserProfile();
        if (profile != null && profile.orgEmployees != null) {
            for (OrgEmployeeExtensionObject employee : profile.orgEmployees) {
                OrgInfoObject org = new OrgInfoObject();
                org.orgId = employee.orgId;
                org.orgName = employee.orgName;
                orgs.add(org);
            }
        }
    }

    public IOrgSelectView getSelectView() {
        return selectView;
    }

    public void show() {
        String[] names = new String[orgs.size()];
        // -1 means no row is checked, and when several rows share the selected id the last one
        // wins. selectedOrgId starts at 0, so nothing is checked unless it has been set or an
        // org's id is 0.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = orgs.get(i).orgName;
            if (orgs.get(i).orgId == selectView.selectedOrgId) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity).setTitle(selectView.title)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    IOrgSelectView.SelectedItem item = new IOrgSelectView.SelectedItem();
                    item.orgInfo = orgs.get(which);
                    // The dialog is dismissed before onSelect, and the dismiss listener calls
                    // onDismiss, so every pick also ends in onDismiss.
                    dialog.dismiss();
                    listener.onSelect(item);
                })
                .setOnDismissListener(dialog -> listener.onDismiss())
                .show();
        listener.onShow();
    }

    /**
     * Only records the title and the selected org id for show to read. Values set after show take
     * effect on the next show.
     */
    private static final class SelectView implements IOrgSelectView {
        String title;
        long selectedOrgId;

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public void setFocusDarkMode(boolean dark) {
        }

        @Override
        public void setSelectedOrgId(long orgId) {
            this.selectedOrgId = orgId;
        }
    }
}
