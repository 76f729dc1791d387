// Stand-in for the mozi RTC engine's host-control kinds.
package com.alibaba.android.mozisdk.conf.control;

public enum ControlType {
    WaitingRoom,
    LockMic,
    LockCamera,
    LockConf,
    LockNick,
    LockScreenShare,
    LockAnnotation,
    LockChat,
    LockCloudRecord,
    LockViewProfile,
    InnerConf,
    InnerMemberTag,
    WaterMark
}
