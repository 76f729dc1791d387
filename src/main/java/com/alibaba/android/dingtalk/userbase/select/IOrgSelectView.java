/*
 * The contract between an org picker and its caller: the caller sets the title, dark mode and the
 * preselected org id, and hears selection, show and dismiss through OrgSelectListener.
 */
package com.alibaba.android.dingtalk.userbase.select;

import com.alibaba.android.dingtalk.userbase.model.OrgInfoObject;

/** The list an org is picked from. */
public interface IOrgSelectView {

    class SelectedItem {
        public OrgInfoObject orgInfo;
    }

    interface OrgSelectListener {
        void onSelect(SelectedItem selected);

        void onShow();

        void onDismiss();
    }

    void setTitle(String title);

    void setFocusDarkMode(boolean dark);

    void setSelectedOrgId(long orgId);
}
