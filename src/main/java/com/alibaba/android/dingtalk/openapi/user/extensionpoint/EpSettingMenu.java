package com.alibaba.android.dingtalk.openapi.user.extensionpoint;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.dingtalk.openapi.user.model.SettingMenuObject;

/** A settings row that an extension adds to a settings page; the row's click goes to it. */
public abstract class EpSettingMenu implements View.OnClickListener {

    /** The page that shows the row. */
    public interface SettingContext {
        Activity getActivity();

        void refreshUnread();
    }

    protected SettingContext settingContext;

    public void setSettingContext(SettingContext settingContext) {
        this.settingContext = settingContext;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }

    public abstract SettingMenuObject getMenuObject();
}
