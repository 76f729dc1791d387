package com.alibaba.android.teleconf.mozi.biz.subtitle.presenter

import com.alibaba.android.dingtalkbase.mvp.base.BasePresenter

/**
 * Presenter bound to ITeleConfSubtitleConstract.View. Every callback is nullable; the
 * language-change callbacks return Boolean, while closeSubtitle and activeSubtitle take callbacks
 * returning Unit.
 */
interface ITeleConfSubtitlePresenter : BasePresenter<ITeleConfSubtitleConstract.View> {

    /**
     * 关闭字幕
     */
    fun closeSubtitle(callback: ((Boolean) -> Unit)?)

    /**
     *
     * 字幕激活
     * @param subtitleId String 字幕ID
     * @param serviceType String
     * @param callback Function1<Boolean, Unit>?
     */
    fun activeSubtitle(subtitleId: String, serviceType: String, callback: ((Boolean) -> Unit)?)

    //改变字幕识别目标语言
    fun changeListenLanguage(languageCode: String, callback: ((Boolean) -> Boolean)?)

    //改变发言语言
    fun changeSpeakLanguage(languageCode: String, callback: ((Boolean) -> Boolean)?)

    /**
     * 打开字幕设置
     */
    fun openSubtitleSetting()
}
