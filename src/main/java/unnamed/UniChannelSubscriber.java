/*
 * Looks up a mini-app channel by name once, at construction, then subscribes one subscriber under
 * each given event name. It records those names so that unsubscribe can drop them all in one call.
 */
package unnamed;

import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniSubscriber;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;

import java.util.ArrayList;
import java.util.List;

/** Subscribes one subscriber to several event names of a named mini-app channel, and drops them all. */
public class UniChannelSubscriber {
    private final IUniqueChannel channel;
    /**
     * Holds the names subscribed so far, in call order; repeated names stay, and only unsubscribe
     * empties the list.
     */
    private final List<String> keys = new ArrayList<>();
    private IUniSubscriber subscriber;

    public UniChannelSubscriber(String channelName) {
        channel = LightAppRuntimeReverseInterface.getInterfaceImpl().getUniqueChannel(channelName);
    }

    public void subscribe(List<String> eventNames, IUniSubscriber subscriber) {
        this.subscriber = subscriber;
        for (String name : eventNames) {
            keys.add(name);
            channel.subscribe(name, false, subscriber);
        }
    }

    /**
     * Each recorded name is removed with the subscriber from the latest subscribe call; with no
     * names recorded, nothing is sent to the channel.
     */
    public void unsubscribe() {
        for (String name : keys) {
            channel.unsubscribe(name, subscriber);
        }
        keys.clear();
    }
}
