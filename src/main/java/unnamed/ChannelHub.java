package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniSubscriber;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The named event channels of this process, shared by native screens and light-app pages: one
 * channel per name, made on first use. An event is handed to every subscriber of its name at the
 * time of publishing, on the publisher's thread, with the publisher's flag and a trace id of the
 * form "name#n". A subscriber that throws does not keep the event from the others.
 */
public final class ChannelHub {
    private static final String TAG = "ChannelHub";
    private static final Map<String, Channel> CHANNELS = new ConcurrentHashMap<>();

    private ChannelHub() {
    }

    /** The channel of the name; null for a null or empty name. */
    public static IUniqueChannel channel(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Channel channel = CHANNELS.get(name);
        if (channel == null) {
            Channel made = new Channel(name);
            channel = CHANNELS.putIfAbsent(name, made);
            if (channel == null) {
                channel = made;
            }
        }
        return channel;
    }

    private static final class Channel implements IUniqueChannel {
        private final String name;
        private final AtomicLong sequence = new AtomicLong();
        private final Map<String, Set<IUniSubscriber>> subscribers = new ConcurrentHashMap<>();

        Channel(String name) {
            this.name = name;
        }

        @Override
        public void publish(String eventName, boolean global, JSONObject data) {
            Set<IUniSubscriber> set = eventName == null ? null : subscribers.get(eventName);
            if (set == null || set.isEmpty()) {
                return;
            }
            String traceId = name + "#" + sequence.incrementAndGet();
            for (IUniSubscriber subscriber : set) {
                try {
                    subscriber.handleEvent(name, eventName, global, traceId, data);
                } catch (RuntimeException e) {
                    Log.e(TAG, "subscriber of " + name + "/" + eventName + " failed", e);
                }
            }
        }

        @Override
        public void subscribe(String eventName, boolean global, IUniSubscriber subscriber) {
            if (eventName == null || subscriber == null) {
                return;
            }
            Set<IUniSubscriber> set = subscribers.get(eventName);
            if (set == null) {
                Set<IUniSubscriber> made = new CopyOnWriteArraySet<>();
                set = subscribers.putIfAbsent(eventName, made);
                if (set == null) {
                    set = made;
                }
            }
            set.add(subscriber);
        }

        @Override
        public void unsubscribe(String eventName, IUniSubscriber subscriber) {
            Set<IUniSubscriber> set = eventName == null ? null : subscribers.get(eventName);
            if (set != null) {
                set.remove(subscriber);
            }
        }
    }
}
