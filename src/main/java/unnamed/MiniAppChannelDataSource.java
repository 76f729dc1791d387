package unnamed;

import com.alibaba.android.dingtalk.circle.profession.channel.IMiniAppChannelObserver;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the events of a named mini-app channel to the observers that name them; observers are
 * subscribed for the events they name when added.
 */
public class MiniAppChannelDataSource {
    private final String channelName;
    private final List<UniChannelSubscriber> subscribers = new ArrayList<>();

    public MiniAppChannelDataSource(String channelName) {
        this.channelName = channelName;
    }

    public void addObserver(IMiniAppChannelObserver observer) {
        List<String> events = observer.getObservedEvents();
        if (events == null || events.isEmpty()) {
            return;
        }
        UniChannelSubscriber s = new UniChannelSubscriber(channelName);
        IUniSubscriber sub = (channel, eventName, global, traceId, data) -> MainHandler.get().post(
                () -> observer.handleEvent(eventName, data));
        s.subscribe(new ArrayList<>(events), sub);
        subscribers.add(s);
    }

    public void release() {
        for (UniChannelSubscriber s : subscribers) {
            s.unsubscribe();
        }
        subscribers.clear();
    }
}
