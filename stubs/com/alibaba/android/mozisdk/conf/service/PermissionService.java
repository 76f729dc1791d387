// Stand-in for the mozi RTC engine's member-permission service of a session.
package com.alibaba.android.mozisdk.conf.service;

public interface PermissionService extends ApiService {

    interface PermissionListener {
    }

    void addPermissionListener(PermissionListener listener);

    void removePermissionListener(PermissionListener listener);
}
