package com.alibaba.android.dingtalkim.session.longclickmenu.mobanplugin;

import java.util.List;

import unnamed.SessionMenuAction;

/** The actions of the menu a long press on a session list item opens (a plugin provides them). */
public interface LongClickMenuList {
    List<SessionMenuAction> getSessionMenuList();
}
