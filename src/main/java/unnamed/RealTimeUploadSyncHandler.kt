/*
 * Handles sync pushes of real-time upload configs and rebroadcasts each one inside the app as a
 * local broadcast, carrying its biz type and its condition entries as extras.
 */
package unnamed

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.holmes.loghub.models.RealTimeUploadConfigModel
import com.alibaba.dingtalk.holmesinterface.HolmesInterface
import com.alibaba.wukong.sync.SyncAck
import com.alibaba.wukong.sync.SyncDataHandler
import com.alibaba.wukong.sync.SyncType

class RealTimeUploadSyncHandler : SyncDataHandler<RealTimeUploadConfigModel>(
    SyncType.SYNC_A,
    "52",
    52000,
    RealTimeUploadConfigModel::class.java
) {

    override fun onReceived(list: List<RealTimeUploadConfigModel>?, ack: SyncAck?) {
        // Acknowledges before any model is handled, and also when the list is null.
        ack?.success()
        if (list != null) {
            for (model in list) {
                // Null entries are logged and skipped; the remaining models are still broadcast.
                if (model != null) {
                    HolmesLogger.d("Holmes sync handler ${model.bizType} , ${model.conditions} ")
                    broadcastConfig(model)

                } else {
                    HolmesLogger.d("RealTimeUploadConfigModel is null ")
                }
            }
        } else {
            HolmesLogger.d("List<RealTimeUploadConfigModel?> is null")
        }
    }

    fun broadcastConfig(model: RealTimeUploadConfigModel) {
        val context = AppContextHolder.getInstance().getApplication()
        // Without an application context nothing is sent and the model is dropped without a log.
        if (context != null) {
            val intent = Intent(HolmesInterface.REAL_TIME_UPLOAD_ACTION)
            intent.putExtra(BIZ_TYPE_KEY, model.bizType)
            model.conditions?.apply {
                for (entry in entries) {
                    // Conditions are written after bizType, so a condition keyed "bizType"
                    // replaces the biz type extra.
                    intent.putExtra(entry.key, entry.value)
                }
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

    }

    companion object {

        const val BIZ_TYPE_KEY = "bizType"
    }
}
