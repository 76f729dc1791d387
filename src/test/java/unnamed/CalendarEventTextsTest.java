/*
 * Builds calendar events owned by one account and checks which prefix the display text takes. The
 * cases vary the organizer, the answer status, cancellation and the end time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.dingtalk.cmailbase.calendar.EventInstanceObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A mail calendar event's shown text: cancelled first, then a coming meeting from outside the
 * owner's organisation that is not answered yet, then a tentative answer; else the title.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventTextsTest {

    /**
     * Every event is titled Budget and ends one hour (3,600,000 ms) from now, so it still counts
     * as coming.
     */
    private static EventInstanceObject event(String organizer, int status) {
        EventInstanceObject e = new EventInstanceObject();
        e.title = "Budget";
        e.owerAccount = "amy@corp.example";
        e.organizer = organizer;
        e.selfAttendeeStatus = status;
        e.endMillis = System.currentTimeMillis() + 3_600_000;
        return e;
    }

    @Test
    public void prefixesFollowStateAndOrganizer() {
        String unanswered = ResourceHelper.getString(StringRes.dt_calendar_meeting_unresponse_prefix);
        // An organizer on another domain with status 0 counts as external and unanswered.
        EventInstanceObject outside = event("bob@other.example", 0);
        assertTrue(CalendarEventTexts.isUnresponded(outside));
        assertTrue(CalendarEventTexts.getEventDisplayText(outside).startsWith(unanswered));

        // This organizer's domain differs from the owner's only in letter case, yet the event is
        // not external, so the domain match ignores case.
        EventInstanceObject colleague = event("carl@CORP.example", 0);
        assertFalse(CalendarEventTexts.isExternalEvent(colleague));
        assertEquals("Budget", CalendarEventTexts.getEventDisplayText(colleague));

        // Cancellation wins over the unanswered prefix on the same event.
        outside.cancelled = true;
        assertTrue(CalendarEventTexts.getEventDisplayText(outside)
                .startsWith("[" + ResourceHelper.getString(StringRes.dt_ding_meeting_canceled) + "]"));

        // Status 4 from an outside organizer is the tentative case.
        EventInstanceObject tentative = event("bob@other.example", 4);
        assertTrue(CalendarEventTexts.isTentativeExternal(tentative));
        assertTrue(CalendarEventTexts.getEventDisplayText(tentative)
                .startsWith(ResourceHelper.getString(StringRes.dt_calendar_event_response_tentative_status_prefix)));

        EventInstanceObject ended = event("bob@other.example", 0);
        // A meeting that ended 1 ms ago is no longer unanswered.
        ended.endMillis = System.currentTimeMillis() - 1;
        assertFalse(CalendarEventTexts.isUnresponded(ended));
        // A null title falls back to the no-title string.
        assertEquals(ResourceHelper.getString(StringRes.dt_calendar_has_no_title), CalendarEventTexts.getEventTitle(null));
    }
}
