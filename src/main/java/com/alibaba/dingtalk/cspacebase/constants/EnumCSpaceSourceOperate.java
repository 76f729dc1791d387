package com.alibaba.dingtalk.cspacebase.constants;

/**
 * What the cloud drive is asked to do with files a chat hands it.
 */
public enum EnumCSpaceSourceOperate {
    TRANSFER_DENTRY
}
