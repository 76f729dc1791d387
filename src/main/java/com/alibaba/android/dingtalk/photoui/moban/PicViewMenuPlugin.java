package com.alibaba.android.dingtalk.photoui.moban;

import com.alibaba.laiwang.photokit.browser.BaseBrowserFragment;
import com.alibaba.laiwang.photokit.browser.PhotoObject;

import java.util.List;

import unnamed.ConfigItemBase;

/**
 * A menu entry plugin of the photo browser: the items it adds for the photo shown, and what a tap
 * on one of them does.
 */
public interface PicViewMenuPlugin {

    List<ConfigItemBase> createMenuObject(PicViewMenuInfo info);

    void onClick(ConfigItemBase item, PicViewMenuInfo info);

    /** The photo shown, the browser page showing it, and whether copying it is allowed. */
    class PicViewMenuInfo {
        public BaseBrowserFragment fragment;
        public PhotoObject photoObject;
        public boolean restricted;
        public boolean copyEnabled;
    }
}
