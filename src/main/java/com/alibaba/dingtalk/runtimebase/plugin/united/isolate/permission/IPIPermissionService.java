package com.alibaba.dingtalk.runtimebase.plugin.united.isolate.permission;

/** Decides what an isolated plugin may do; the host that runs isolated plugins hands one in. */
public interface IPIPermissionService {
}
