package com.alibaba.android.dingtalkim.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import unnamed.StringRes4;

/**
 * The tip of the "little gift" badge: its text, as the config gives it in JSON.
 */
public class SmallGiftBadgeModel {
    public String text;

    /** The model of json; null when it does not parse or has no text. */
    public static SmallGiftBadgeModel fromJson(String json) {
        try {
            SmallGiftBadgeModel m = new Gson().fromJson(json, SmallGiftBadgeModel.class);
            return m != null && !TextUtils.isEmpty(m.text) ? m : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static SmallGiftBadgeModel obtainDefault(Context context) {
        SmallGiftBadgeModel m = new SmallGiftBadgeModel();
        m.text = context.getString(StringRes4.dt_im_small_gift_badge_tips);
        return m;
    }
}
