/*
 * Open base for LocationService in which both methods throw NullPointerException on every call.
 * Neither method is final, so a subclass can override requestLocation and getAssetsContent to
 * supply their behavior.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.rbase.network.data.LocationReq
import com.qualerix.sdk.tatooine.lite.rbase.network.data.LocationResp
import com.qualerix.sdk.tatooine.lite.rbase.network.data.ResponseCallback

open class LocationRequester : LocationService {
  open fun requestLocation(
    url: String,
    params: Map<String, String>,
    request: LocationReq,
    callback: ResponseCallback<LocationResp>
  ) {
    throw NullPointerException()
  }

  override fun <T> getAssetsContent(
    url: String,
    params: Map<String, String>,
    isConfigFile: Boolean,
    callback: ResponseCallback<T>
  ) {
    throw NullPointerException()
  }
}
