/*
 * Calls each meeting share target with one set of share params and reads what it produced. The
 * mail, calendar and share-sheet targets each start an activity, and each started intent is popped
 * from the activity's shadow in turn. The copy target writes to the clipboard instead. A second
 * case checks that a finished activity makes the mail and calendar targets start nothing.
 */
package com.alibaba.android.teleplugin.share.international.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import com.alibaba.android.teleconf.mozi.dialog.ShareConfSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The meeting share targets hand the meeting to mail, the calendar, the share sheet and the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ConfShareFunctionsTest {

    @Test
    public void eachTargetSharesTheMeeting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The values as the assertions use them: "Weekly" is the subject, "Join the weekly" the
        // shared text, 1_000_000 ms the start, and "Room 1" the event location.
        ShareConfSelectDialog.ShareParams params =
                new ShareConfSelectDialog.ShareParams("Weekly", "Join the weekly", 1_000_000L, true, "Room 1");

        new ShareFunctionEmail(activity).doShare(params);
        // getNextStartedActivity removes the intent it returns, so each later call reads the next
        // target's intent and not this one.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Weekly", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        new ShareFunctionCalendar(activity).doShare(params);
        Intent event = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        // The end time is the 1_000_000 ms start plus 3_600_000 ms, so the calendar entry runs one
        // hour.
        assertEquals(4_600_000L, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Room 1", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION));

        new ShareFunctionMore(activity).doShare(params);
        Intent sheet = shadowOf(activity).getNextStartedActivity();
        // The share sheet's outer intent wraps the actual send intent in EXTRA_INTENT, which is
        // why the text is read from the inner one.
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        // The sheet text is the share text, a newline, then the meeting link line.
        assertEquals("Join the weekly\nwww.meeting.example", send.getStringExtra(Intent.EXTRA_TEXT));

        new DtConfShareFunctionCopy(activity).doShare(params);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets only the share text, without the link line the sheet adds.
        assertEquals("Join the weekly", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void finishedActivityStartsNoShare() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();
        // These params carry a null text and location and a zero start, so neither target can
        // depend on them here.
        ShareConfSelectDialog.ShareParams params = new ShareConfSelectDialog.ShareParams("Weekly", null, 0L, false, null);
        new ShareFunctionEmail(activity).doShare(params);
        new ShareFunctionCalendar(activity).doShare(params);
        // A null pop means neither the mail target nor the calendar target started an activity
        // once finish() was called.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
