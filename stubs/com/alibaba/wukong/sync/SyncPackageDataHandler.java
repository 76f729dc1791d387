// Stand-in for the Wukong IM SDK's SyncPackageDataHandler: receives a whole pushed package (all
// entries its TypeFilter takes, each decoded to the model class named for its type).
package com.alibaba.wukong.sync;

import java.util.List;

public abstract class SyncPackageDataHandler {

    private final SyncDataHandler.TypeFilter filter;

    protected SyncPackageDataHandler(SyncDataHandler.TypeFilter filter) {
        this.filter = filter;
    }

    public SyncDataHandler.TypeFilter getTypeFilter() {
        return filter;
    }

    public abstract void onReceived(List<SyncData> list, SyncAck packageAck);
}
