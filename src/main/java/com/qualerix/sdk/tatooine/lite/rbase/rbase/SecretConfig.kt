package com.qualerix.sdk.tatooine.lite.rbase.rbase

/**
 * The SDK's preference keys and their values, and the settings it keeps in memory only.
 */
object SecretConfig {
    const val KEY_AUTO_TEST = "key_auto_test"
    const val KEY_CACHE_SIZE = "key_cache_size"
    const val KEY_VIDEO_CACHE_SIZE = "key_video_cache_size"
    const val KEY_DYNAMIC_SO_LOAD_PATH = "key_dynamic_so_load_path"
    const val KEY_SOURCE = "key_source"
    const val KEY_ENV = "key_env"

    const val VALUE_DEV = 0
    const val VALUE_TEST = 1
    const val VALUE_PRE = 2
    const val VALUE_PRO = 3

    @JvmField
    var mHttpEnvType = RKLiteEnv.PRO

    @JvmField
    var mOcclusionStrategy = OcclusionStrategy.ON
}
