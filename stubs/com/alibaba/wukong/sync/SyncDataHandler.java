// Stand-in for the Wukong IM SDK's SyncDataHandler: receives the entries of one type on one
// stream, decoded into its model class, once registered with SyncService.
package com.alibaba.wukong.sync;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SyncDataHandler<T> {

    private final SyncType syncType;
    private final String streamId;
    private final int type;
    private final Class<T> modelClass;

    protected SyncDataHandler(SyncType syncType, String streamId, int type, Class<T> modelClass) {
        this.syncType = syncType;
        this.streamId = streamId;
        this.type = type;
        this.modelClass = modelClass;
    }

    public abstract void onReceived(List<T> list, SyncAck ack);

    public SyncType getSyncTypeOfStream() {
        return syncType;
    }

    public String getStreamId() {
        return streamId;
    }

    public int getType() {
        return type;
    }

    public Class<T> getModelClass() {
        return modelClass;
    }

    /** Which entries a package handler takes: a stream, a channel and the types with their models. */
    public static class TypeFilter {
        private final Map<Integer, Class<?>> types = new LinkedHashMap<>();
        private String streamId;
        private SyncType syncType = SyncType.SYNC_A;

        public void addType(int type, Class<?> modelClass) {
            types.put(type, modelClass);
        }

        public void setStreamId(String streamId) {
            this.streamId = streamId;
        }

        public void setSyncType(SyncType syncType) {
            this.syncType = syncType;
        }

        public String getStreamId() {
            return streamId;
        }

        public SyncType getSyncType() {
            return syncType;
        }

        public Map<Integer, Class<?>> getTypes() {
            return types;
        }
    }
}
