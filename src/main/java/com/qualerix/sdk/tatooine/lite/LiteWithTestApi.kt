/*
 * Variant of BaseLiteImpl whose getTestApi returns one TestApiImpl per instance.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.api.local.TestApi

class LiteWithTestApi : BaseLiteImpl() {
  private val testApi = TestApiImpl()

  override fun getTestApi(): TestApi? {
    return testApi
  }
}
