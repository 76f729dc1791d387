/*
 * Receives group photo status changes from a sync channel and acknowledges each batch at once. It
 * then posts the list through ThreadUtils to the group photo manager of the current conference.
 */
package unnamed;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.teleconf.mozi.biz.groupphoto.GroupPhotoManager;
import com.alibaba.android.teleconf.sdk.idl.MoziGroupPhotoStatusChangeModel;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.sync.SyncType;

import java.util.List;

public class GroupPhotoSyncHandler extends SyncDataHandler<MoziGroupPhotoStatusChangeModel> {
    public GroupPhotoSyncHandler() {
        super(SyncType.SYNC_B, "mozi.channel", 101002, MoziGroupPhotoStatusChangeModel.class);
    }

    @Override
    public void onReceived(final List<MoziGroupPhotoStatusChangeModel> list, SyncAck syncAck) {
        // The ack is sent before the null check, so a batch with a null list is still acknowledged
        // and is then dropped.
        if (syncAck != null) {
            syncAck.success();
        }
        if (list == null) {
            return;
        }
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                GroupPhotoManager manager = GroupPhotoManager.getInstance(ConfEngine.getInstance().getCurrentConference());
                // With no manager for the current conference, the changes are silently discarded.
                if (manager != null) {
                    manager.onGroupPhotoStatusChanged(list);
                }
            }
        });
    }
}
