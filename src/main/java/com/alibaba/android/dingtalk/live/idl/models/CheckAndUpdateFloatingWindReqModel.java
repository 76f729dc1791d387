package com.alibaba.android.dingtalk.live.idl.models;

import java.util.List;

/** A request of the live server's "check and update floating wind" call. */
public class CheckAndUpdateFloatingWindReqModel {
    public List<CheckAndUpdateFloatingWindItem> items;
}
