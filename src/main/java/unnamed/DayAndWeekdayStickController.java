/*
 * Shows an event's start date with its weekday in the given view, and hides that view; with a null
 * view, both calls do nothing.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.calendar.list.data.object.IEvent;

/** The day title that sticks above the event list while that day's rows scroll under it. */
public class DayAndWeekdayStickController {
    private final View view;

    public DayAndWeekdayStickController(View view) {
        this.view = view;
    }

    public void show(IEvent event) {
        if (view == null) {
            return;
        }
        // A view that is not a TextView is only made visible; its content is left as it is.
        if (view instanceof TextView) {
            ((TextView) view).setText(DateUtils.formatDateTime(view.getContext(), event.getStartTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (view != null) {
            // GONE rather than INVISIBLE, so the title takes no space while hidden.
            view.setVisibility(View.GONE);
        }
    }
}
