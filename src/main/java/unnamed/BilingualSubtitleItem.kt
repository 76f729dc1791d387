/*
 * Adds a switch row that turns bilingual subtitles on or off in a meeting. bindContext sets the
 * title, starts the switch from the session's SubtitleService bilingual flag and sends taps to
 * onBilingualSwitchClick. A tap flips the switch first and logs an open or close event. It then
 * asks the service to resubscribe in the current listening language with the new state. On success
 * the change is broadcast and the service's flag is stored; on failure the switch is flipped back
 * and a remote-config dialog or an error is shown.
 */
package unnamed

import android.view.View
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleService
import com.alibaba.android.mozisdk.mozi.idl.models.SubtitleServiceResult
import com.alibaba.android.mozisdk.utils.DDCallback
import com.alibaba.android.teleconf.mozi.dialog.RemoteConfigDialog
import com.alibaba.android.teleconf.widget.AbstractTeleConfView
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

class BilingualSubtitleItem : SwitchSettingItem() {
    companion object {
        // Hot-patch hook, set by the instant runtime
        @Transient
        private var `$ipChange`: IpChange? = null

        /**
         * The switch is flipped before the service call, so the tracked event and the subscribe
         * request both read the new state. With no session or no SubtitleService, the switch stays
         * flipped and no request is sent.
         */
        private fun onBilingualSwitchClick(
            slideContentItem: BilingualSubtitleItem,
            initContext: AbstractTeleConfView.InitContext,
            view: View
        ) {
            val ipChange = `$ipChange`
            // If the hook is set and supports this key, the whole call goes to the hook and the
            // local body is skipped. Every method in these files starts with the same check under
            // its own key.
            if (AndroidInstantRuntime.support(ipChange, "665915878")) {
                ipChange!!.`ipc$dispatch`(
                    "665915878",
                    arrayOf<Any?>(slideContentItem, initContext, view)
                )
                return
            }
            slideContentItem.getSwitchView().setChecked(!slideContentItem.getSwitchView().isChecked())
            ActionTracker.trackEvent(
                if (slideContentItem.getSwitchView().isChecked()) "Inmeeting_menu_bar_camption_setting_bilingual_open_click" else "Inmeeting_menu_bar_camption_setting_bilingual_close_click"
            )
            val session = initContext.getSession()
            if (session != null) {
                val m = session.getAPI(SubtitleService::class.java)
                if (m != null) {
                    m.subscribeSubtitle(
                        m.getCurrentListenLanguage(),
                        slideContentItem.getSwitchView().isChecked(),
                        object : DDCallback<SubtitleServiceResult> {
                            override fun onSuccess(subtitleServiceResult: SubtitleServiceResult?) {
                                val ipChange = `$ipChange`
                                if (AndroidInstantRuntime.support(ipChange, "-1585865364")) {
                                    ipChange!!.`ipc$dispatch`(
                                        "-1585865364",
                                        arrayOf(this as Any, subtitleServiceResult)
                                    )
                                    return
                                }
                                // The switch is read again when the callback runs, so the value
                                // announced is the state at that moment. The stored state comes
                                // from the service's isBilingual flag, not from the switch.
                                m.notifyBilingualChanged(slideContentItem.getSwitchView().isChecked())
                                SubtitleUtils.updateBilingualState(m.isBilingual)
                            }

                            override fun onFail(apiError: ApiError?) {
                                val ipChange = `$ipChange`
                                if (AndroidInstantRuntime.support(ipChange, "-1194975618")) {
                                    ipChange!!.`ipc$dispatch`(
                                        "-1194975618",
                                        arrayOf<Any?>(this as Any, apiError)
                                    )
                                } else {
                                    // Undoes the flip made on tap: a switch turned from off to on
                                    // goes back to off when the request fails.
                                    slideContentItem.getSwitchView()
                                        .setChecked(
                                            !slideContentItem.getSwitchView()
                                                .isChecked()
                                        )
                                    // If tryShow returns false, the generic SubtitleUtils error is
                                    // shown instead. The code passed to it is null when apiError
                                    // is null.
                                    if (!RemoteConfigDialog
                                            .tryShow(
                                                AppContextHolder.getResumedActivity(),
                                                ErrorCodeParam(apiError?.getCode())
                                            )
                                    ) {
                                        SubtitleUtils.showError(apiError)
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    override fun bindContext(initContext: AbstractTeleConfView.InitContext) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "610375510")) {
            ipChange!!.`ipc$dispatch`(
                "610375510",
                arrayOf<Any>(this as Any, initContext)
            )
            return
        }
        super.bindContext(initContext)
        getTitleView().setText(StringIds.dt_conf_subtitle_bilingual_setting)
        // A null session or a missing service gives false, so the switch starts off.
        getSwitchView().setChecked(
            initContext.getSession()?.getAPI(SubtitleService::class.java)?.isBilingual == true
        )
        // The listener keeps the initContext from this bind and uses it on every later tap.
        getSwitchView().setOnClickListener { view ->
            onBilingualSwitchClick(
                this@BilingualSubtitleItem,
                initContext,
                view
            )
        }
    }
}
