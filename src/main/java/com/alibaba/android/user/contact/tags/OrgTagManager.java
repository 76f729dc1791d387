package com.alibaba.android.user.contact.tags;

import android.content.Context;
import android.view.View;

import com.alibaba.android.user.contact.utils.UserUtils;
import com.alibaba.android.user.orgauth.RoundTagView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorRes2;
import unnamed.ResourceUtils;
import unnamed.StringRes4;

/**
 * Makes the tag views shown beside an organisation's name: for now the badge of an
 * authenticated organisation. Each view is marked so that a later bind can find and replace it.
 */
public class OrgTagManager {
    private static final String ORG_TAG = "org_tag";
    private static final String AUTH_TAG = "org_auth_tag";

    public List<View> createOrgTagViews(Context context, OrgTagObject object) {
        List<View> views = new ArrayList<>();
        if (object == null || object.authOrg == null) {
            return views;
        }
        if (UserUtils.isAuthOrg(object.authOrg)) {
            RoundTagView auth = new RoundTagView(context);
            auth.setTextColor(ResourceUtils.getColor(ColorRes2.ui_common_green1_color));
            auth.setText(ResourceUtils.getString(StringRes4.authentication_fill));
            auth.setIconVisible(false);
            auth.setTag(AUTH_TAG);
            views.add(auth);
        }
        return views;
    }

    public boolean isOrgTagView(View view) {
        return view != null && ORG_TAG.equals(view.getTag());
    }

    /** Any tag view this manager made. */
    public boolean isTagView(View view) {
        return isOrgTagView(view) || isAuthTagView(view);
    }

    public boolean isAuthTagView(View view) {
        return view != null && AUTH_TAG.equals(view.getTag());
    }
}
