package com.alibaba.android.dingtalk.circle.profession.proxy;

/** Told when a feed pager selects a tab. */
public interface ITabControll {
    void onTabSelected(int tabIndex);

    void setTabEnable(boolean enable);
}
