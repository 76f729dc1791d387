package com.qualerix.sdk.tatooine.lite.rbase.network.data

import androidx.annotation.Keep

/** A request to the locate server for where the phone stands in the scene's map. */
@Keep
class LocationReq

/** The locate server's answer. */
@Keep
class LocationResp

/** Receives a request's answer. */
interface ResponseCallback<T>
