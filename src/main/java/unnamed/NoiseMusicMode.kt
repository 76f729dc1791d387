package unnamed

import com.alibaba.android.teleconf.mozi.setting.data.item.EnhanceNoiseType

/**
 * The conference's audio setting: music mode (the sound kept as it is, for playing music) and how
 * strongly noise is suppressed.
 */
class NoiseMusicMode {
    var isMusicEnabled: Boolean = false
    var enhanceNoiseType: EnhanceNoiseType = EnhanceNoiseType.STRONG
}
