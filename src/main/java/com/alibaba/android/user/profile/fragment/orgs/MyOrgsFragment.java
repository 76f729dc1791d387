/*
 * Reads the signed-in user's profile from ContactInterface and appends one row per orgEmployees
 * entry through MyProfileFragment.addRow. Each row's value is the certification label that
 * DefaultCertificationStyle gives for the entry's auth level, shown in that style's colour.
 */
package com.alibaba.android.user.profile.fragment.orgs;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;
import com.alibaba.android.user.profile.fragment.MyProfileFragment;
import com.alibaba.android.user.widget.certification.DefaultCertificationStyle;

import unnamed.IdRes5;
import unnamed.LayoutRes3;

/**
 * The page of the user's organisations on the own profile screen: one row for each organisation
 * the signed-in user's profile lists, with its certified label.
 */
public class MyOrgsFragment extends DingtalkBaseFragment {

    @Override
    public int getLayoutId() {
        return LayoutRes3.fragment_my_orgs;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserProfileExtensionObject profile = ContactInterface.getInstance().getCurrentUserProfile();
        // With no profile or no org list, the page stays empty.
        if (profile == null || profile.orgEmployees == null) {
            return;
        }
        LinearLayout list = view.findViewById(IdRes5.ll_my_orgs);
        DefaultCertificationStyle style = new DefaultCertificationStyle();
        for (OrgEmployeeExtensionObject employee : profile.orgEmployees) {
            // An entry without org details counts as level 0, not certified.
            int authLevel = employee.orgDetail == null ? 0 : employee.orgDetail.authLevel;
            // A label resource of 0 means no label, so the value text is null and the row shows
            // only the organisation name.
            TextView label = MyProfileFragment.addRow(list, employee.orgName,
                    style.getLabel(authLevel) == 0 ? null : getString(style.getLabel(authLevel)));
            label.setTextColor(getResources().getColor(style.getColor(authLevel), null));
        }
    }
}
