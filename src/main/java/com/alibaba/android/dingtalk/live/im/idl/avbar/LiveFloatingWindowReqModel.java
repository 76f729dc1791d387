package com.alibaba.android.dingtalk.live.im.idl.avbar;

/** A request of the live server's "live floating window" call. */
public class LiveFloatingWindowReqModel {
}
