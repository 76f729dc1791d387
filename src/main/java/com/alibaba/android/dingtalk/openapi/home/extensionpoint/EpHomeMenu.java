package com.alibaba.android.dingtalk.openapi.home.extensionpoint;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.alibaba.android.dingtalk.extension.action.MenuObject;

/**
 * A menu of the home's toolbar, contributed through the "dingtalk_home_extensions" extension
 * point: its look (getMenuObject), its subtitle and badge, its place among the menus, whether it
 * is shown and usable, and what a tap does.
 */
public interface EpHomeMenu extends View.OnClickListener {

    EpHomeMenuObject getMenuObject();

    String getSubtitle();

    int getBadgeCount();

    /** Its place among the toolbar's menus; null when its config gives none. */
    Integer getSortIndex();

    /** True for a placeholder that stands for no menu. */
    boolean isEmpty();

    boolean isEnabled();

    boolean isVisible();

    /**
     * A home menu's look: a drawable icon when set, else the icon-font icon, else an icon URL.
     */
    class EpHomeMenuObject extends MenuObject {
        public Drawable icon;
        public String iconUrl;
    }
}
