/*
 * Shared singleton whose createApi builds a new LiteWithTestApi on every call.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.api.TatooineLiteApi

class ApiHolder {

    fun createApi(): TatooineLiteApi = LiteWithTestApi()


    companion object {
        val instance = ApiHolder()
    }

}
