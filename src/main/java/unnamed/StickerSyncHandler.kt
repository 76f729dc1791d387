/*
 * Receives sticker sync data and passes the usable entries to StickerSyncManager. It is registered
 * for SYNC_A with the string "sticker.doc" and StickerSyncParam as the payload class. When the
 * feature gate is on, each non-null param becomes a StickerSyncObject, objects failing
 * compareAbilityVersion are dropped, and the rest are passed on. The ack is sent whenever syncAck
 * is non-null, whether the gate is off, the list is null or processing throws.
 */
package unnamed

import com.alibaba.android.dingtalkim.sticker.objects.StickerSyncObject
import com.alibaba.android.dingtalkim.sticker.rpc.idl.StickerSyncParam
import com.alibaba.wukong.sync.SyncAck
import com.alibaba.wukong.sync.SyncDataHandler
import com.alibaba.wukong.sync.SyncType
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

class StickerSyncHandler : SyncDataHandler<StickerSyncParam?>(
    SyncType.SYNC_A,
    "sticker.doc",
    100000,
    StickerSyncParam::class.java
) {
    override fun onReceived(list: MutableList<StickerSyncParam?>?, syncAck: SyncAck?) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "727731345")) {
            ipChange!!.`ipc$dispatch`(
                "727731345",
                arrayOf<Any?>(this, list, syncAck)
            )
            return
        }
        if (ImFeatureGate.isHeaderDocStickerV2Enabled()) {
            // Failures are swallowed; the ack below is sent either way
            runCatching {
                if (list != null) {
                    val objList: MutableList<StickerSyncObject> = ArrayList<StickerSyncObject>()
                    // Null entries are dropped before conversion; for example, [a, null, b] yields
                    // two objects.
                    for (t in list.filterNotNull()) {
                        objList.add(StickerSyncObject.fromSyncParam(t))
                    }
                    val filterList: MutableList<StickerSyncObject> =
                        ArrayList<StickerSyncObject>()
                    for (`object` in objList) {
                        // Keeps only objects whose compareAbilityVersion returns true; the logged
                        // size is counted after this filter.
                        if (`object`.compareAbilityVersion()) {
                            filterList.add(`object`)
                        }
                    }
                    ImLogger.info(
                        "StickerSyncHandler",
                        "onReceived data size=" + filterList.size
                    )
                    // Called even when filtering leaves the list empty.
                    StickerSyncManager.onStickersReceived(filterList)
                }
            }
        }
        if (syncAck != null) {
            syncAck.success()
        }
    }

    companion object {
        // Hot-patch hook, set by the instant runtime
        @Transient
        private var `$ipChange`: IpChange? = null
    }
}
