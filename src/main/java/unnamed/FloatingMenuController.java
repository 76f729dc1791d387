/*
 * Adds two text buttons, today and create, into the root view and forwards their clicks to a
 * FloatingMenuListener. init must run before setCreateEnabled and refreshDate have any effect,
 * since both check for the buttons it creates. The listener is read at click time, so it may be
 * set before or after init. refreshDate hides "today" by comparing the shown time with the
 * server's time, by day or by week.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Calendar;

import com.alibaba.android.calendar.menu.FloatingMenuListener;

/** The calendar home's floating buttons: back to today, and create (when creating is allowed). */
public class FloatingMenuController {
    private final View root;
    private FloatingMenuListener listener;
    private TextView today;
    private TextView create;

    public FloatingMenuController(View root) {
        this.root = root;
    }

    public void setListener(FloatingMenuListener listener) {
        this.listener = listener;
    }

    public void init() {
        // With a non-ViewGroup root nothing is built, both buttons stay null, and the later calls
        // that touch them do nothing.
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        today = new TextView(root.getContext());
        today.setText(ResourceUtils.getString(StringIds.dt_calendar_back_today));
        today.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackToday();
            }
        });
        group.addView(today);
        create = new TextView(root.getContext());
        create.setText(ResourceUtils.getString(StringIds.dt_calendar_create_event));
        create.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCreateCalendar();
            }
        });
        group.addView(create);
    }

    /**
     * Hides or shows the whole root, buttons and anything else in it.
     */
    public void setVisible(boolean visible) {
        root.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCreateEnabled(boolean enabled) {
        if (create != null) {
            create.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /** Takes the panel of more create actions (a flash meeting). */
    public void attachActionPanel(FrameLayout panel) {
        // The whole panel is one tap target for a flash meeting; a null listener makes taps do
        // nothing.
        panel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCreateFlashMeeting();
            }
        });
    }

    /** "Today" shows only while another day (or, in week mode, another week) is shown. */
    public void refreshDate(long time, boolean weekMode) {
        if (today == null) {
            return;
        }
        CalendarBean shown = new CalendarBean(time);
        CalendarBean now = new CalendarBean(DisplayUtils2.getServerTime());
        // In week mode both days are moved to the start of their week, so any day of the current
        // week counts as today.
        boolean atToday = weekMode ? weekStart(shown.getDayStart()) == weekStart(now.getDayStart()) : shown.isSameDay(now);
        today.setVisibility(atToday ? View.GONE : View.VISIBLE);
    }

    private static long weekStart(long dayStart) {
        Calendar c = UserCalendarFactory.create();
        c.setTimeInMillis(dayStart);
        // Steps back to the calendar's first day of week, keeping the time of day. With Monday (2)
        // first: Thursday (5) gives (5 - 2 + 7) % 7 = 3 days back; Sunday (1) gives (1 - 2 + 7) %
        // 7 = 6 days back.
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7));
        return c.getTimeInMillis();
    }
}
