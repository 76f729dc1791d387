/*
 * Callbacks that receive an Ad when it is shown or hidden.
 */
package com.alibaba.android.teleconf.ad

import unnamed.Ad

interface AdListener {
    fun onShowAd(ad: Ad)

    fun onHideAd(ad: Ad)
}
