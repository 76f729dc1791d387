package com.alibaba.android.dingtalkim.chat.account.bean;

import com.alibaba.android.dingtalkim.base.model.BotSettingMenuObject;

/**
 * A settings menu row: its title, the text read out for it, its icon-font glyph, and whether it
 * opens a sub-menu.
 */
public class SettingMenuObject extends BotSettingMenuObject {

    private static final long serialVersionUID = 1L;

    public String title;

    public String actionTitle;

    public String iconfont;

    public boolean isSubMenu;
}
