package com.alibaba.android.teleconf.mozi.panel.menu;

import android.content.Context;

import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.teleconf.widget.AbstractTeleConfView;

import unnamed.AppContextHolder;
import unnamed.ConfStrings;
import unnamed.IconStrings;

/**
 * The entries of the conference's menus: what a tab shows for one (getTabItem) and what its tap
 * does (notifyMenuClick): the conference page is told which entry was tapped, when it listens.
 */
public final class ConfMenu {
    private ConfMenu() {
    }

    public enum Menu {
        /** The conference's safety settings. */
        Safe
    }

    /** What a menu tab shows: an icon-font glyph and a label. */
    public static final class Item {
        public final String iconText;
        public final String labelText;

        Item(String iconText, String labelText) {
            this.iconText = iconText;
            this.labelText = labelText;
        }
    }

    /** A conference page told of its menu entries' taps. */
    public interface OnMenuClickListener {
        void onMenuClick(Menu menu);
    }

    /** The tab of menu in the conference; null outside one. */
    public static Item getTabItem(Menu menu, IConfSession session) {
        Context context = AppContextHolder.getInstance().getApplication();
        if (session == null || context == null) {
            return null;
        }
        return new Item(context.getString(IconStrings.icon_conf_safe), context.getString(ConfStrings.conf_menu_safe));
    }

    /** Tells the page (the InitContext's fragment) that menu was tapped, when it listens. */
    public static void notifyMenuClick(Menu menu, AbstractTeleConfView.InitContext initContext) {
        if (initContext != null && initContext.getFragment() instanceof OnMenuClickListener) {
            ((OnMenuClickListener) initContext.getFragment()).onMenuClick(menu);
        }
    }
}
