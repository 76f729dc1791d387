package com.alibaba.android.dingtalkim.vip;

/**
 * What VIP membership gives in the chat.
 */
public enum VipPrivilege {
    SUPER_EMOTION, IMAGE_ALBUM, VIP_ICON
}
