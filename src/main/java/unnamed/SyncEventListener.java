package unnamed;

import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.sync.SyncType;

/** Logs the events of the stream SyncListenerRegistry adds it to. */
public class SyncEventListener implements SyncService.StreamEventListener {
    @Override
    public void onStreamEvent(SyncType syncType, String streamId, String event) {
        AppLog.log("sync", syncType + " stream " + streamId + ": " + event);
    }
}
