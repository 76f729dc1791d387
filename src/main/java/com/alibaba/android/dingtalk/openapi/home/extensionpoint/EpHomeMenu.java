package com.alibaba.android.dingtalk.openapi.home.extensionpoint;

import android.graphics.drawable.Drawable;

import com.alibaba.android.dingtalk.extension.action.MenuObject;

/**
 * A menu of the home's toolbar, contributed through the "dingtalk_home_extensions" extension
 * point.
 */
public interface EpHomeMenu {

    /**
     * A home menu's look: a drawable icon when set, else the icon-font icon, else an icon URL.
     */
    class EpHomeMenuObject extends MenuObject {
        public Drawable icon;
        public String iconUrl;
    }
}
