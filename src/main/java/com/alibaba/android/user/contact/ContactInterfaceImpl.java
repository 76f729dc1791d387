package com.alibaba.android.user.contact;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.ContactChooseRequest;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.user.contact.activities.ContactChooseActivity;
import com.alibaba.android.user.profile.MyProfileActivityV3;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.selrovel.protocol.android.server.AccountServer;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils2;
import unnamed.StringRes4;

/**
 * The contact module: users' profiles and friends as the profile server keeps them, the signed-in
 * user's organisation, the user's own profile screen and the contact chooser.
 */
@RegisterPlugin("module_contact_impl")
public class ContactInterfaceImpl extends ContactInterface {

    private static BroadcastReceiver sAddFriendReceiver;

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

    /** The chooser of the users the profile server knows; its answer is the local broadcast the request names. */
    @Override
    public void navToContactChoose(Activity activity, Bundle args) {
        activity.startActivity(new Intent(activity, ContactChooseActivity.class).putExtras(args));
    }

    @Override
    public void getFriends(ApiEventListener<List<UserProfileObject>> listener) {
        listener.onDataReceived(new ArrayList<UserProfileObject>(AccountServer.getFriends(getCurrentUid())));
    }

    /**
     * The user the bundle's "uid" names becomes the user's friend; with none, the chooser offers the
     * users who are not yet friends, and those picked become friends.
     */
    @Override
    public void startAddFriend(Activity activity, Bundle bundle) {
        long uid = bundle == null ? 0L : bundle.getLong("uid");
        if (uid != 0L) {
            if (!AccountServer.addFriend(getCurrentUid(), uid)) {
                DisplayUtils2.showToast(AccountServer.ACCOUNT_NOT_FOUND, "no profile of " + uid);
            }
            return;
        }
        ArrayList<UserIdentityObject> notToAdd = new ArrayList<>(UserIdentityObject.getUserIdentityObjectList(AccountServer.getFriends(getCurrentUid())));
        notToAdd.add(UserIdentityObject.getUserIdentityObject(getCurrentUserProfile()));
        final String identify = "add_friend_" + System.nanoTime();
        if (sAddFriendReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(sAddFriendReceiver);
        }
        LocalBroadcastManager.getInstance(activity).registerReceiver(sAddFriendReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (identify.equals(intent.getStringExtra("activity_identify"))) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                    for (long picked : intent.getLongArrayExtra("choose_user_ids")) {
                        AccountServer.addFriend(getCurrentUid(), picked);
                    }
                }
            }
        }, new IntentFilter("com.workapp.choose.people.from.contact"));
        Bundle args = new Bundle();
        args.putSerializable("intent_key_contact_choose_request", new ContactChooseRequest.Builder().setChooseMode(0).setNeedConfirm(true)
                .setTitle(activity.getString(StringRes4.add_friend)).setDisabledUsers(notToAdd).setActivityIdentify(identify).build());
        navToContactChoose(activity, args);
    }
}
