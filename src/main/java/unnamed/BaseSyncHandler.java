package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncData;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.sync.SyncPackageDataHandler;
import com.alibaba.wukong.sync.SyncType;

import java.util.List;

/**
 * A sync package handler for one entry type on one stream of the SYNC_A channel. Each entry
 * arrives decoded into the model the sync service knows for the type; subclasses handle the
 * list in handleSyncData and say their type in getSyncType.
 */
public abstract class BaseSyncHandler extends SyncPackageDataHandler {

    public BaseSyncHandler(String streamId, int type) {
        super(filter(streamId, type));
    }

    private static SyncDataHandler.TypeFilter filter(String streamId, int type) {
        SyncDataHandler.TypeFilter f = new SyncDataHandler.TypeFilter();
        f.setSyncType(SyncType.SYNC_A);
        f.setStreamId(streamId);
        f.addType(type, null);
        return f;
    }

    public abstract int getSyncType();

    public abstract void handleSyncData(List<SyncData> list, @Nullable SyncAck syncAck);

    @Override
    public void onReceived(List<SyncData> list, SyncAck packageAck) {
        handleSyncData(list, packageAck);
    }
}
