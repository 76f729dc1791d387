package com.qualerix.sdk.tatooine.lite.location

/**
 * The scene's locate state: whether check-point locating is on (a test setting).
 */
object LocateManagerTool {
    private var checkPointLocate = false

    @JvmStatic
    fun isCheckPointLocate(): Boolean = checkPointLocate

    @JvmStatic
    fun setCheckPointLocate(isOpen: Boolean) {
        checkPointLocate = isOpen
    }
}
