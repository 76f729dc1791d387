/*
 * Loads and saves a NoiseMusicMode made of a music flag and an enhance-noise level, each kept
 * under its own PreferenceStore key. The first get builds the object from storage and caches it,
 * and later gets return that cached object. set replaces the cache, writes both keys and notifies
 * listeners.
 */
package com.alibaba.android.teleconf.mozi.setting.data.item

import com.alibaba.android.mozisdk.utils.DDLog
import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey
import unnamed.BaseSetting
import unnamed.DeviceCapability
import unnamed.NoiseMusicMode
import unnamed.NoiseSuppressConfig
import unnamed.PreferenceStore

class EnhanceNoiseMusicModeSetting() : BaseSetting<NoiseMusicMode>() {

    /**
     * defValue is not used; the defaults come from the stored keys and the device checks below.
     */
    override fun get(defValue: NoiseMusicMode): NoiseMusicMode {
        if (getCachedValue() == null) {
            val noiseMusicMode = NoiseMusicMode()
            noiseMusicMode.isMusicEnabled = PreferenceStore.getBoolean(KEY, false)

            // With nothing stored, the level defaults to WEAK (1) when both DeviceCapability and
            // NoiseSuppressConfig pass, and to STRONG (2) otherwise.
            val enhanceNoiseDefaultValue = if (DeviceCapability.isSupported() && NoiseSuppressConfig.isEnabled()) EnhanceNoiseType.WEAK.value else EnhanceNoiseType.STRONG.value
            val enhanceNoiseType = PreferenceStore.getInt(KEY_ENHANCE_NOISE_TYPE, enhanceNoiseDefaultValue)
            noiseMusicMode.enhanceNoiseType = EnhanceNoiseType.fromValue(enhanceNoiseType)
            DDLog.log(TAG, "enhanceNoiseType = ", noiseMusicMode.enhanceNoiseType)
            setCachedValue(noiseMusicMode)
        }

        return getCachedValue()!!
    }

    override fun set(value: NoiseMusicMode) {
        setCachedValue(value)
        PreferenceStore.putBoolean(KEY, value.isMusicEnabled)
        // Stores the ordinal, which get decodes with fromValue; the two agree because each entry's
        // value equals its ordinal (CLOSE 0, WEAK 1, STRONG 2).
        PreferenceStore.putInt(KEY_ENHANCE_NOISE_TYPE, value.enhanceNoiseType.ordinal)
        notifyListeners { it.onSettingChanged(TeleSettingKey.EnhanceNoiseMusicMode, value) }
    }

    companion object {
        private const val TAG = "EnhanceNoiseMusicModeSetting"
        private const val KEY = "pref_key_conf_video_music_enable"
        private const val KEY_ENHANCE_NOISE_TYPE = "pref_key_conf_video_enhance_noise_type"
    }
}
