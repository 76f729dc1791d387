package com.alibaba.android.dingtalk.live.im.idl.avbar;

/** The live server's answer to "live floating window". */
public class LiveFloatingWindowRspModel {
}
