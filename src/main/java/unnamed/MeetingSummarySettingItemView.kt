/*
 * Drives one meeting-setting row, registered as a plugin, that leads to the meeting summary
 * document. onInitContext keeps the init context, fills the title, subtitle and divider, and wires
 * the click. It also shows summaryView only while MeetingSettings has not recorded it as shown. A
 * click records that flag, hides summaryView and requests the document url for the current
 * conference. It then tells the hosting fragment that ConfSummary was chosen, if that fragment
 * implements OnSettingItemClickListener.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.alibaba.android.mozisdk.ConfEngine
import com.alibaba.android.teleconf.mozi.setting.OnSettingItemClickListener
import com.alibaba.android.teleconf.mozi.setting.SettingItemId
import com.alibaba.android.teleconf.widget.AbstractTeleConfView
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin
import com.alibaba.dingtalk.flashminiutesinterface.IFlashMinutesConfDocInfo

@RegisterPlugin("dt_tele_conf_metting_summary")
internal open class MeetingSummarySettingItemView : BaseSettingItemView() {
    var context: AbstractTeleConfView.InitContext? = null
        private set

    override fun onInitContext(initContext: AbstractTeleConfView.InitContext) {
        super.onInitContext(initContext)

        // Kept for the click handler and the request callback, which read the fragment and the
        // context from it later.
        this.context = initContext

        titleView().text = resolve(Strings.TL_flash_meeting_24)
        subtitleView().text = resolve(Strings.dt_flash_minutes_conf_summary);
        dividerView().visibility = View.VISIBLE

        updateVisibility()

        bindClickListener()
    }

    private fun bindClickListener() {
        clickableView().setOnClickListener {view ->
            MeetingSettings.markSummaryShown(true)
            summaryView().visibility = View.GONE

            loadConfDocUrl()

            val settingItemClickListener = this.context?.fragment as? OnSettingItemClickListener
            settingItemClickListener?.onSettingItemClick(SettingItemId.ConfSummary)
        }
    }


    private fun updateVisibility() {
        if (MeetingSettings.isSummaryShown()) {
            summaryView().visibility = View.GONE
        } else {
            summaryView().visibility = View.VISIBLE
        }
    }

    fun loadConfDocUrl() {
        // With no current session the conference id is null and is still passed to the request.
        val conId = ConfEngine.getInstance().currentSession?.confId

        ConfDocRequest().getConfDocUrl(
            conId,
            object : RequestStatusCallback<IFlashMinutesConfDocInfo?> {
                override fun onLoadSuccess(confDocInfo: IFlashMinutesConfDocInfo?) {
                    val url: String? = confDocInfo?.url
                    // True for both a null and an empty url, so either case is only logged.
                    if (url?.isEmpty() != false) {
                        Logs.log("ConfSummarySettingItemView", "getConfDocUrl url is null")
                        return
                    }
                    val args = Bundle()
                    args.putString("url", url)
                    // If no init context was stored, null is passed as the context.
                    ActivityRouter.open(context?.context, args)
                }
                override fun onException(s: String?, reason: String?, throwable: Throwable?) {
                    Logs.log("ConfSummarySettingItemView", "code:$s" + "reason:$reason")
                }
            });
    }
}
