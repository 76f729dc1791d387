/*
 * Reports itself as both the first and last item of its day, so this single row forms the whole
 * group; time is its start time.
 */
package unnamed;

import com.alibaba.android.calendar.list.data.object.IEvent;

/** The row of a day with no events. */
public class ListEmptyEvent implements IEvent {
    private final long time;

    public ListEmptyEvent(long time) {
        this.time = time;
    }

    @Override
    public long getStartTime() {
        return time;
    }

    @Override
    public boolean isFirstItem() {
        return true;
    }

    @Override
    public boolean isLastItem() {
        return true;
    }
}
