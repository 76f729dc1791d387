package com.alibaba.android.dingtalk.userbase.model;

/**
 * Where a request reads its data: the local copy, the server, or the local copy and then the
 * server.
 */
public enum DataSourceEnum {
    LOCAL, REMOTE, LOCAL_THEN_REMOTE
}
