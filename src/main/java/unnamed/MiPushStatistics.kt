/*
 * Extracts statistics for a MiPush message carried in the intent by parsing its content into a
 * map.
 */
package unnamed

import android.content.Intent
import com.alibaba.android.teleconf.mozi.statistics.xpnpush.IXpnPushStatistics
import com.xiaomi.mipush.sdk.MiPushMessage

class MiPushStatistics : IXpnPushStatistics {
    override fun getStatisticsContent(intent: Intent): Map<String, String> {
        val message = intent.getSerializableExtra("key_message") as? MiPushMessage
        var result: Map<String, String>? = null
        message?.let {
            result = MapFactory.parse(message.content)
        }
        // A missing extra, a wrong type or a null parse result all give an empty map.
        return result ?: HashMap()
    }
}
