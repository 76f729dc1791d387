/*
 * Extends ApiService to open or close an Ad, add or remove AdListener callbacks, and expose the Ad
 * being shown, which may be null.
 */
package com.alibaba.android.teleconf.ad

import android.app.Activity
import com.alibaba.android.mozisdk.conf.service.ApiService
import unnamed.Ad

interface AdService : ApiService {
    fun handleOpenAd(activity: Activity?, ad: Ad?)

    fun handleCloseAd(ad: Ad?)

    fun addAdListener(adListener: AdListener?)

    fun removeAdListener(adListener: AdListener?)

    val showingAd: Ad?
}
