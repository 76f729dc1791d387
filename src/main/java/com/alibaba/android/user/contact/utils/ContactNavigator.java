package com.alibaba.android.user.contact.utils;

import android.app.Activity;

import unnamed.ActionTracker2;

/** Opens the contact pages by their URLs. */
public final class ContactNavigator {
    static final String URL_NEW_FRIENDS = "https://qr.app.example/user/new_friends.html";

    private ContactNavigator() {
    }

    /** The friend requests page, told which page it was opened from. */
    public static void startNewFriends(Activity activity, final String from) {
        ActionTracker2.from(activity).to(URL_NEW_FRIENDS, intent -> intent.putExtra("from", from));
    }
}
