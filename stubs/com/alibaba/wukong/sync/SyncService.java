// Stand-in for the Wukong IM SDK's SyncService and the sync server behind it. Handlers register
// here by channel, stream and type; what the server pushes (deliver) arrives as JSON text per
// entry, is decoded with Gson into each handler's model class and handed over with an ack. The
// server keeps a delivery until every handler acked it, and deliver() says whether all did.
// Each entry received is handed first to the app's registered NetInterceptors. Stream event
// listeners are kept by channel and stream, and hear the events the server pushes on theirs.
package com.alibaba.wukong.sync;

import com.alibaba.android.dingtalkbase.net.NetInterceptor;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SyncService {

    /** Told of the events (such as "ready" or "reset") on one stream. */
    public interface StreamEventListener {
        void onStreamEvent(SyncType syncType, String streamId, String event);
    }

    private static final SyncService INSTANCE = new SyncService();
    private static final Gson GSON = new Gson();

    /**
     * The IM SDK's own sync types and the models the server sends for them, for handlers that
     * name a type without a model: 1039 is an edited message.
     */
    private static final Map<Integer, Class<?>> SDK_MODELS = new HashMap<>();

    static {
        SDK_MODELS.put(1039, MessageModel.class);
    }

    private final List<SyncDataHandler<?>> handlers = new CopyOnWriteArrayList<>();
    private final List<SyncPackageDataHandler> packageHandlers = new CopyOnWriteArrayList<>();

    private final java.util.concurrent.atomic.AtomicLong version = new java.util.concurrent.atomic.AtomicLong();

    public static SyncService getInstance() {
        return INSTANCE;
    }

    /** How many deliveries the server has pushed. */
    public long getVersion() {
        return version.get();
    }

    public void registerSyncDataHandler(SyncDataHandler<?> handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void registerSyncPackageDataHandler(SyncPackageDataHandler handler) {
        if (handler != null && !packageHandlers.contains(handler)) {
            packageHandlers.add(handler);
        }
    }

    private final Map<String, List<StreamEventListener>> streamListeners = new java.util.concurrent.ConcurrentHashMap<>();

    public void addStreamEventListener(SyncType syncType, String streamId, StreamEventListener listener) {
        if (listener != null) {
            streamListeners.computeIfAbsent(syncType + ":" + streamId, k -> new CopyOnWriteArrayList<>()).add(listener);
        }
    }

    /** The server side: pushes events on a stream to its listeners, in order. Returns how many listen. */
    public int deliverEvents(SyncType syncType, String streamId, List<String> events) {
        List<StreamEventListener> listeners = streamListeners.getOrDefault(syncType + ":" + streamId, new ArrayList<>());
        for (String event : events) {
            for (StreamEventListener l : listeners) {
                l.onStreamEvent(syncType, streamId, event);
            }
        }
        return listeners.size();
    }

    /**
     * The server side: pushes entries of one type on a stream, each as JSON text. Returns true
     * when at least one handler took them and every one acked success.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean deliver(SyncType syncType, String streamId, int type, List<String> entries) {
        version.incrementAndGet();
        for (String json : entries) {
            for (NetInterceptor interceptor : NetInterceptor.REGISTERED) {
                interceptor.onMessageReceiverAsync(streamId + ":" + type, json == null ? null : JsonParser.parseString(json));
            }
        }
        List<SyncAck> acks = new ArrayList<>();
        for (SyncDataHandler h : handlers) {
            if (h.getSyncTypeOfStream() == syncType && h.getType() == type && streamId.equals(h.getStreamId())) {
                List models = new ArrayList();
                for (String json : entries) {
                    models.add(json == null ? null : GSON.fromJson(json, h.getModelClass()));
                }
                SyncAck ack = new SyncAck();
                acks.add(ack);
                h.onReceived(models, ack);
            }
        }
        for (SyncPackageDataHandler h : packageHandlers) {
            SyncDataHandler.TypeFilter f = h.getTypeFilter();
            if (f.getSyncType() == syncType && streamId.equals(f.getStreamId()) && f.getTypes().containsKey(type)) {
                Class<?> modelClass = f.getTypes().get(type);
                if (modelClass == null) {
                    modelClass = SDK_MODELS.get(type);
                }
                List<SyncData> list = new ArrayList<>();
                for (String json : entries) {
                    Object model = json == null || modelClass == null ? json : GSON.fromJson(json, modelClass);
                    list.add(new SyncData(type, model));
                }
                SyncAck ack = new SyncAck();
                acks.add(ack);
                h.onReceived(list, ack);
            }
        }
        boolean done = !acks.isEmpty();
        for (SyncAck a : acks) {
            done &= a.getState() == SyncAck.State.SUCCESS;
        }
        return done;
    }

}
