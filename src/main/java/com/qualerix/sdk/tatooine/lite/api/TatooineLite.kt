/*
 * Public entry point that hands out one TatooineLiteApi, which ApiHolder builds on the first
 * request and which is then reused. Every override here forwards to that stored instance, so
 * getInstance must have run first. Otherwise the lateinit field is read before it is set and
 * throws.
 */
package com.qualerix.sdk.tatooine.lite.api

import android.content.Context
import com.qualerix.sdk.tatooine.lite.ApiHolder
import com.qualerix.sdk.tatooine.lite.api.local.TestApi
import java.net.URL

class TatooineLite private constructor() : TatooineLiteApi {

    companion object {
        /**
         * These are the result codes: 0 means success and the negative values name specific
         * failures.
         */
        const val DEVICE_MODEL_NOT_SUPPORTED = -1002
        const val SCENE_CODE_ILLEGAL = -1003
        const val SDK_VERSION_LOW = -1001
        const val SUCCESS = 0
        private lateinit var instance: TatooineLiteApi

        @JvmStatic
        fun getInstance(): TatooineLiteApi {
            // The instance is created only on the first call, and every later call returns the
            // same object.
            if (!::instance.isInitialized) {
                instance = ApiHolder.instance.createApi()
            }
            return instance
        }
    }

    override fun isValid(liteUrl: String): Boolean {
        return instance.isValid(liteUrl)
    }

    override fun loadScene(context: Context, liteUrl: String): Int {
        return instance.loadScene(context, liteUrl)
    }

    override fun isValid(liteUrl: URL): Boolean {
        return instance.isValid(liteUrl)
    }

    override fun loadScene(context: Context, liteUrl: URL): Int {
        return instance.loadScene(context, liteUrl)
    }

    override fun checkDeviceAvailability(context: Context): Int {
        return instance.checkDeviceAvailability(context)
    }

    override fun getDynamicSoEventListener(context: Context): IDynamicSoEventListener {
        return instance.getDynamicSoEventListener(context)
    }

    override fun getTestApi(): TestApi? = instance.getTestApi()

    override fun init(config: Config) {
        return instance.init(config)
    }

    override fun setLiteLog(context: Context, logProxy: ILog) {
        instance.setLiteLog(context, logProxy)
    }
}
