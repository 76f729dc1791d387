/*
 * Picks the player fragment from the engine's current record: the offline variant when it is
 * marked offline, the standard one otherwise, including when any step is null.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.alibaba.dingtalk.flashminutes.detail.video.player.FlashMinutesVideoPlayerFragmentV3
import com.alibaba.dingtalk.flashminutes.detail.video.player.OfflineFlashMinutesVideoPlayerFragmentV3
import com.alibaba.dingtalk.flashminutes.engine.FlashMinutesEngine

class FlashMinutesPlayerFactory {
    companion object {
        fun createPlayerFragment(): Fragment {
            val isOffline = FlashMinutesEngine.getInstance().flashMinutes?.uniqueInfo?.isOfflineFlashMinutes == true
            return when {
                isOffline -> OfflineFlashMinutesVideoPlayerFragmentV3()
                else -> FlashMinutesVideoPlayerFragmentV3()
            }
        }
    }
}
