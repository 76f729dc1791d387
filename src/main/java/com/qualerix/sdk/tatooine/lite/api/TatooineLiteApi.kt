package com.qualerix.sdk.tatooine.lite.api

import android.content.Context
import com.qualerix.sdk.tatooine.lite.api.local.TestApi
import java.net.URL

/**
 * What the AR scene SDK offers its host app: checks, scene loading by URL, the log and the
 * dynamic library hooks. Load results are TatooineLite's codes.
 */
interface TatooineLiteApi {
    fun init(config: Config)

    fun setLiteLog(context: Context, logProxy: ILog)

    fun isValid(liteUrl: String): Boolean

    fun isValid(liteUrl: URL): Boolean

    fun loadScene(context: Context, liteUrl: String): Int

    fun loadScene(context: Context, liteUrl: URL): Int

    fun checkDeviceAvailability(context: Context): Int

    fun getDynamicSoEventListener(context: Context): IDynamicSoEventListener

    /** Test and debug settings; null where the implementation offers none. */
    fun getTestApi(): TestApi? = null
}
