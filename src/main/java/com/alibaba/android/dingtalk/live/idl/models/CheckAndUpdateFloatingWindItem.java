package com.alibaba.android.dingtalk.live.idl.models;

/** Check and update floating wind item: a live RPC answer as the callers take it. */
public class CheckAndUpdateFloatingWindItem {
}
