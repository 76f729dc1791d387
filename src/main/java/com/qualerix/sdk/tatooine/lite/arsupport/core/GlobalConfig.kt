package com.qualerix.sdk.tatooine.lite.arsupport.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob

/**
 * State the AR scene's classes share while a scene runs, and the coroutine scopes its background
 * work runs in.
 */
object GlobalConfig {
    @JvmField
    val mainScope: CoroutineScope = MainScope()

    @JvmField
    val defaultScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set while the scene is closing; work that finishes then is dropped.
     */
    @JvmField
    @Volatile
    var mSceneExiting = false

    /**
     * 0 while memory is fine; set non-zero once the scene runs in low-memory mode.
     */
    @JvmField
    @Volatile
    var mLowMemoryMode = 0

    /**
     * The low-memory release applied so far: 2 once every node was released.
     */
    @JvmField
    @Volatile
    var mLowMemoryAction = 0

    /** The AR scene view's size in pixels. */
    @JvmField
    var arSceneViewWidth = 0

    @JvmField
    var arSceneViewHeight = 0

    @JvmField
    var mAutoTest = false

    @JvmField
    var mDebugMode = false

    /**
     * Where the scene was opened from; 0 is the default entry.
     */
    @JvmField
    var mSourceType = 0

    @JvmField
    var isSingleProcess = false

    @JvmField
    var isJumpToH5 = false

    @JvmField
    var sceneVisibility = false
}
