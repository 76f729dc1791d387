// Stand-in for the mozi RTC engine's member-permission service of a session: members ask for a
// permission (such as speaking), the listeners hear each change.
package com.alibaba.android.mozisdk.conf.service;

import com.alibaba.android.mozisdk.conf.ConfMember;

import unnamed.PermissionInfo;

public interface PermissionService extends ApiService {

    interface PermissionListener {
        void onMemberPermissionChange(ConfMember member, String permissionKey, PermissionInfo oldInfo, PermissionInfo newInfo);
    }

    void addPermissionListener(PermissionListener listener);

    void removePermissionListener(PermissionListener listener);
}
