// Stand-in for the Wukong IM SDK's SyncType: the two sync channels the server pushes data on.
package com.alibaba.wukong.sync;

public enum SyncType {
    SYNC_A, SYNC_B
}
