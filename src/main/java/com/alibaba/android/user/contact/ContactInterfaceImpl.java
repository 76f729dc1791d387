package com.alibaba.android.user.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.user.profile.MyProfileActivityV3;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.selrovel.protocol.android.server.AccountServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact module: users' profiles as the profile server keeps them, the signed-in user's
 * organisation, and the user's own profile screen.
 */
@RegisterPlugin("module_contact_impl")
public class ContactInterfaceImpl extends ContactInterface {

    @Override
    public UserProfileObject getUserProfile(long uid) {
        return AccountServer.getProfile(uid);
    }

    /** The profiles the server holds of those users; a user it does not know fails the whole list. */
    @Override
    public void getUserProfileList(List<Long> uids, ApiEventListener<List<UserProfileObject>> listener) {
        List<UserProfileObject> profiles = new ArrayList<>();
        for (Long uid : uids == null ? new ArrayList<Long>() : uids) {
            UserProfileObject profile = uid == null ? null : getUserProfile(uid);
            if (profile == null) {
                listener.onException(AccountServer.ACCOUNT_NOT_FOUND, "no profile of " + uid);
                return;
            }
            profiles.add(profile);
        }
        listener.onDataReceived(profiles);
    }

    /** The organisation of the user's main employment; 0 outside any. */
    @Override
    public long getCurrentOrgId() {
        OrgEmployeeExtensionObject employee = getMainOrgEmployee();
        return employee == null ? 0L : employee.orgId;
    }

    /** The user's own profile (no "user_id", or the user's) opens on the page "index" names; others' are not in this slice. */
    @Override
    public void openUserProfile(Context context, Bundle params) {
        long uid = params == null ? getCurrentUid() : params.getLong("user_id", getCurrentUid());
        if (context == null || uid != getCurrentUid()) {
            super.openUserProfile(context, params);
            return;
        }
        Intent intent = new Intent(context, MyProfileActivityV3.class);
        if (params != null) {
            intent.putExtras(params);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
