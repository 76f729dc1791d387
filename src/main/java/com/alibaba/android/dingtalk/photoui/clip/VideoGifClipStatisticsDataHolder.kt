/*
 * Exposes the shared ClipStatisticsData that collects clip session results.
 */
package com.alibaba.android.dingtalk.photoui.clip

import unnamed.ClipStatisticsData

interface VideoGifClipStatisticsDataHolder {
    val data: ClipStatisticsData
}
