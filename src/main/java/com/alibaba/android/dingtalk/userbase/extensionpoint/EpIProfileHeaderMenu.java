package com.alibaba.android.dingtalk.userbase.extensionpoint;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.dingtalk.extension.action.MenuObject;

/**
 * An entry that an extension adds under a profile's name card; the entry's click goes to it.
 * Entries with a lower priority come first.
 */
public abstract class EpIProfileHeaderMenu implements View.OnClickListener {

    /** The name card that shows the entry. */
    public interface ProfileHeaderContext {
        Activity getActivity();

        <T extends View> T findViewById(int id);

        void refreshVisible();

        void refreshUnRead();
    }

    protected ProfileHeaderContext headerContext;
    protected ProfileEntryObject entry;

    public void setHeaderContext(ProfileHeaderContext headerContext) {
        this.headerContext = headerContext;
    }

    /** The profile the card shows, given on each bind. */
    public void bindData(ProfileEntryObject entry) {
        this.entry = entry;
    }

    public void onViewCreated() {
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }

    public int getPriority() {
        return 0;
    }

    public abstract MenuObject getMenuObject();
}
