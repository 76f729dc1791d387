package com.alibaba.android.user.vip365;

import com.google.gson.JsonElement;

/** The membership offer's texts by language, from config: the one-yuan trial's, the renewal's, the purchase's. */
public class DingVipOneYuanDescModel {
    public JsonElement oneYuanDesc;
    public JsonElement renewDesc;
    public JsonElement buyDesc;
}
