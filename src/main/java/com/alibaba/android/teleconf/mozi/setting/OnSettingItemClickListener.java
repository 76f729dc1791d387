package com.alibaba.android.teleconf.mozi.setting;

/** A conference settings page told which of its rows was clicked. */
public interface OnSettingItemClickListener {
    void onSettingItemClick(SettingItemId id);
}
