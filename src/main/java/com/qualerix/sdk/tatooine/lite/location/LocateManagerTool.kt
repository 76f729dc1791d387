package com.qualerix.sdk.tatooine.lite.location

/**
 * The scene's locate state, as the AR engine reports it: whether the phone found its place in the
 * scene's map, the last failure's code (423: the locate server is busy), and whether check-point
 * locating is on (a test setting).
 */
object LocateManagerTool {
    private var checkPointLocate = false

    @Volatile
    private var locateSuccess = false

    @Volatile
    private var errorCode = 0

    @JvmStatic
    fun isLocateSuccess(): Boolean = locateSuccess

    @JvmStatic
    fun getErrorCode(): Int = errorCode

    @JvmStatic
    fun isCheckPointLocate(): Boolean = checkPointLocate

    @JvmStatic
    fun setCheckPointLocate(isOpen: Boolean) {
        checkPointLocate = isOpen
    }
}
