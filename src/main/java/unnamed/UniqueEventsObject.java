package unnamed;

import com.alibaba.android.calendar.data.idl.model.UniqueEventsModel;
import com.alibaba.android.calendar.list.data.object.EventObject;

/** A synced event (UniqueEventsModel) as the calendar keeps it. */
public class UniqueEventsObject {
    public final EventObject event;

    private UniqueEventsObject(EventObject event) {
        this.event = event;
    }

    /** Null for a model without an id or a start. */
    public static UniqueEventsObject fromModel(UniqueEventsModel model) {
        if (model == null || model.id == null || model.start == null) {
            return null;
        }
        long end = model.end == null ? model.start : model.end;
        return new UniqueEventsObject(new EventObject(model.id, model.title, model.start, end, Boolean.TRUE.equals(model.allDay)));
    }

    @Override
    public String toString() {
        return "UniqueEventsObject{id=" + event.id + ", start=" + event.startTime + ", end=" + event.endTime + "}";
    }
}
