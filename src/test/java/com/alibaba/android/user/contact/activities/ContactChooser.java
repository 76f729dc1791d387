package com.alibaba.android.user.contact.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.Arrays;

/** What the user does on the contact chooser a screen opened: checks the rows of those names and taps OK. */
public final class ContactChooser {

    private ContactChooser() {
    }

    public static void pick(Activity opener, String... names) {
        ContactChooseActivity chooser = Robolectric.buildActivity(ContactChooseActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        for (int i = 0; i < chooser.listView.getCount(); i++) {
            if (Arrays.asList(names).contains(chooser.listView.getItemAtPosition(i))) {
                chooser.listView.performItemClick(null, i, i);
            }
        }
        shadowOf(chooser).clickMenuItem(1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
