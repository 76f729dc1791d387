// Stand-in for the OWT client's per-channel event tracker: keeps the channel's events in memory.
package owt.base.statistics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelEventTracker {

    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private volatile String channelId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void track(String event) {
        events.add(event);
    }

    public List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
