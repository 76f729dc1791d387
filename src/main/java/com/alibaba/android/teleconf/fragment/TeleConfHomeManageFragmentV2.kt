/*
 * Builds the conference home manage screen as titled groups of list rows: local switch settings, a
 * business-call entry, and an incoming-call group made from ringtones fetched through
 * TelConfInterface. loadManageGroups builds the two local groups, then loadGroups fetches
 * ringtones and reports the extra group through a GroupLoadCallback, which calls renderGroups on
 * both success and failure. renderGroups inflates one section per group and one
 * DtCommonListItemView per item. Each row gets its item id, so later code can find the poster row
 * by id and update its status text. The whole list is rebuilt when the view is created and on each
 * sound change, while the poster row alone is refreshed on resume and after closing the poster.
 */
package com.alibaba.android.teleconf.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment
import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder
import com.alibaba.android.dingtalkui.dialog.DtBottomSheetDialogFragment
import com.alibaba.android.dingtalkui.grouplist.DtCommonListItemView
import com.alibaba.android.dingtalkui.grouplist.DtGroupListView
import com.alibaba.android.dingtalkui.widget.DtSwitchView
import com.alibaba.android.mozisdk.utils.DDCallback
import com.alibaba.android.mozisdk.utils.DDLog
import com.alibaba.android.teleconf.mozi.biz.talkposter.AudioTalkPosterHelper
import com.alibaba.android.teleconf.mozi.biz.talkposter.TeleAudioTalkPosterSettingActivity
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.TeleRingPosterConfigService
import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey
import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingSingletonImpl
import com.alibaba.android.teleconf.mozi.setting.data.item.ForbidAudioTalkSendBusySetting
import com.alibaba.android.teleconf.mozi.sound.SoundManager
import com.alibaba.android.teleconf.presenters.conf.ConfRecordContract.BizCallNavigator
import com.alibaba.dingtalk.telebase.TelConfInterface
import com.alibaba.wukong.Callback
import unnamed.ApiError
import unnamed.ActionTracker
import unnamed.CellularWifiSettings
import unnamed.ClickThrottle
import unnamed.DisplayUtils2
import unnamed.HeaderStyle
import unnamed.R
import unnamed.RingtoneInfo
import unnamed.ResourceUtils
import unnamed.TextBinder
import unnamed.TouchConstants

/**
 * Observes SoundManager from onViewCreated until onDestroyView; these two calls are paired so the
 * fragment is not notified after its view is gone.
 */
@Suppress("PropertyName")
class TeleConfHomeManageFragmentV2 : DingtalkBaseFragment(), SoundManager.SoundObserver {

    /**
     * The fetched group is later inserted at index 0, so the shown order is incoming call,
     * settings, then business call. Each call builds fresh lists and starts a new fetch.
     */
    fun loadManageGroups() {
        val groups = arrayListOf(buildSettingsGroup(), buildBizCallGroup())
        loadGroups(GroupLoadCallback(groups, this@TeleConfHomeManageFragmentV2))
    }

    /**
     * The empty title makes renderGroups hide this group's header.
     */
    fun buildBizCallGroup(): ConfHomeManageGroup {
        return ConfHomeManageGroup(
            "",
            arrayListOf(
                ConfHomeManageItemCell(
                    R.id.conf_manage_item_biz_call_and_conf,
                    ResourceUtils.getString(R.string.dt_conf_biz_call_and_conf),
                    null,
                    null,
                    View.OnClickListener {
                        (activity as? BizCallNavigator)?.nav2BizCall()
                    }
                )
            )
        )
    }

    /**
     * Each switch reads the stored value when the group is built, so a rebuilt list picks up
     * values changed since the last build.
     */
    fun buildSettingsGroup(): ConfHomeManageGroup {
        val title = ResourceUtils.getString(R.string.dt_conf_home_tab_tele_title)
        // CellularWifiSettings.write takes both flags, which read(true) and read(false) return one
        // at a time, so each listener re-reads the other flag to keep it unchanged while writing
        // its own. If the ForbidAudioTalkSendBusy setting is missing or of another type, its
        // switch shows off and toggling it stores nothing.
        val items = arrayListOf<ManageItem>(
            ConfHomeManageItemSwitch(
                R.id.conf_manage_item_cellular_in_wifi_settings,
                ResourceUtils.getString(R.string.dt_conf_use_cellular_in_wifi_settings),
                CellularWifiSettings.read(true),
                DtSwitchView.OnCheckedChangeListener { _, isChecked ->
                    CellularWifiSettings.write(isChecked, CellularWifiSettings.read(false))
                }
            ),
            ConfHomeManageItemSwitch(
                R.id.conf_manage_item_cellular_video_in_wifi_settings,
                ResourceUtils.getString(R.string.dt_conf_use_cellular_video_in_wifi_settings),
                CellularWifiSettings.read(false),
                DtSwitchView.OnCheckedChangeListener { _, isChecked ->
                    CellularWifiSettings.write(CellularWifiSettings.read(true), isChecked)
                }
            ),
            ConfHomeManageItemSwitch(
                R.id.conf_manage_item_enable_p2p_send_busy,
                ResourceUtils.getString(R.string.dt_conf_enable_p2p_send_busy_title),
                (TeleSettingSingletonImpl.getSetting(TeleSettingKey.ForbidAudioTalkSendBusy) as? ForbidAudioTalkSendBusySetting)?.getValue(false) ?: false,
                DtSwitchView.OnCheckedChangeListener { _, isChecked ->
                    (TeleSettingSingletonImpl.getSetting(TeleSettingKey.ForbidAudioTalkSendBusy) as? ForbidAudioTalkSendBusySetting)?.setValue(isChecked)
                }
            )
        )
        return ConfHomeManageGroup(title, items)
    }

    /**
     * Returns without drawing when contentView is null. Otherwise it clears the list first, so
     * later calls after a fetch or sound change replace the rows instead of adding to them.
     */
    fun renderGroups(groups: List<ConfHomeManageGroup>) {
        val list = contentView?.findViewById<LinearLayout>(R.id.conf_home_manage_list) ?: return
        list.removeAllViews()

        for (group in groups) {
            val moduleView = LayoutInflater.from(context).inflate(
                R.layout.lyt_tele_conf_home_manage_group_item, list, false
            )
            val titleView = moduleView.findViewById<TextView>(R.id.conf_home_manage_group_text)
            val groupList = moduleView.findViewById<DtGroupListView>(R.id.conf_home_manage_group_list)
            // Together with the next line, clips each group's list to the rounded outline.
            groupList.clipToOutline = true
            groupList.outlineProvider = RoundOutlineProvider()
            list.addView(moduleView)
            // Groups with an empty title, such as the business-call group, show no header.
            titleView.visibility = if (group.title.isNotEmpty()) View.VISIBLE else View.GONE
            titleView.text = group.title
            for (item in group.items) {
                val itemView = DtCommonListItemView(context)
                // This id is what onResume and the close-poster callback use to find the poster
                // row again.
                itemView.id = item.id
                groupList.addView(
                    itemView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                itemView.setActionType(item.type)
                itemView.setLayoutStyle(2)
                itemView.setTitleText(item.title)
                itemView.setSubTitleText(item.subTitle)
                // A cell shows its action title and takes clicks on the whole row; a switch gets
                // its starting state and change listener.
                when (item) {
                    is ConfHomeManageItemCell -> {
                        val action = itemView.actionTitle
                        TextBinder.bind(action, item.actionTitle)
                        action.setTextColor(ResourceUtils.getColor(R.color.ui_common_level3_base_color))
                        action.setTextSize(TypedValue.COMPLEX_UNIT_PX, TouchConstants.ACTION_TEXT_SIZE)
                        itemView.setActionLayoutWeight(1.5f)
                        itemView.setOnClickListener(item.onClickListener)
                    }
                    is ConfHomeManageItemSwitch -> {
                        // The state is set before the listener is attached, so setting the
                        // starting value cannot reach the listener and write it back.
                        itemView.getSwitch().setChecked(item.isChecked)
                        itemView.getSwitch().setOnCheckedChangeListener(item.onCheckedChangeListener)
                    }
                }
            }
        }
    }

    /**
     * A fetch exception is turned into onFail through ApiError.of, so the caller still renders its
     * local groups.
     */
    fun loadGroups(groupCallback: DDCallback<ConfHomeManageGroup>) {
        TelConfInterface.getInstance().fetchRingtones(object : Callback<List<RingtoneInfo>> {
            override fun onSuccess(t: List<RingtoneInfo>?) {

                val ringtoneGroupItems = ArrayList<ManageItem>()

                // A null list gives no ringtone rows, though the poster row may still be added.
                // Type 0 maps to the call-ringtone id and every other type to the
                // conference-ringtone id, so two infos that map alike share one view id.
                t?.forEach { info ->
                    ringtoneGroupItems.add(
                        ConfHomeManageItemCell(
                            if (info.type == 0) R.id.conf_manage_item_call_ringtone else R.id.conf_manage_item_conf_ringtone,
                            info.ringtoneType,
                            null,
                            info.actionTitle,
                            View.OnClickListener { _ ->
                                TelConfInterface.getInstance().openRingtoneSetting(context, info)
                            }
                        )
                    )
                }

                // The poster status text is read once here; onResume and the close-poster callback
                // update it later.
                if (AudioTalkPosterHelper.isPosterSettingAvailable(activity)) {
                    ringtoneGroupItems.add(
                        ConfHomeManageItemCell(
                            R.id.conf_manage_item_talk_poster,
                            ResourceUtils.getString(R.string.dt_conf_audio_talk_poster_setting_title),
                            ResourceUtils.getString(R.string.dt_conf_audio_talk_poster_setting_desc),
                            getPosterStatusText(),
                            View.OnClickListener {
                                showPosterMenu()
                            }
                        )
                    )
                }

                // Called even when no rows were built, so the incoming-call title can appear over
                // an empty list.
                groupCallback.onSuccess(
                    ConfHomeManageGroup(
                        ResourceUtils.getString(R.string.dt_conf_incoming_call), ringtoneGroupItems
                    )
                )
            }

            // Progress is ignored; only success or exception completes the load.
            override fun onProgress(data: List<RingtoneInfo>?, progress: Int) {
            }

            override fun onException(error: String?, reason: String?) {
                groupCallback.onFail(ApiError.of(error, reason))
            }
        })
    }

    /**
     * Returns the open text while poster media exists, otherwise the close text.
     */
    fun getPosterStatusText(): String {
        return ResourceUtils.getString(
            if (AudioTalkPosterHelper.hasPosterMedia()) R.string.dt_conf_mozi_device_open_message else R.string.dt_conf_mozi_device_close_message
        )
    }

    /**
     * Fast repeat clicks are dropped before tracking. With poster media, this shows a bottom sheet
     * to change or close it; without media, it opens the setting page directly.
     */
    fun showPosterMenu() {
        if (ClickThrottle.isFastClick()) return
        ActionTracker.track(pageSpmCnt, "DingTalk_callposter_click")
        if (AudioTalkPosterHelper.hasPosterMedia()) {
            DDLog.e("TeleConfHomeManageFragmentV2", "already set poster media, show poster menu dialog")
            // The first item is a non-clickable header; the rest carry ids 1, 2 and 3 for change,
            // close and cancel.
            val items = ArrayList<DtActionSheetItemBuilder>()
            items.add(
                DtActionSheetItemBuilder(context!!)
                    .setStyle(HeaderStyle())
                    .setContentText(R.string.dt_conf_audio_talk_poster_setting_title)
                    .setClickable(false)
            )
            items.add(
                DtActionSheetItemBuilder(context!!)
                    .setId(1L)
                    .setContentText(R.string.dt_conf_audio_talk_poster_setting_change)
            )
            items.add(
                DtActionSheetItemBuilder(context!!)
                    .setId(2L)
                    .setContentText(R.string.dt_conf_audio_talk_poster_setting_close)
            )
            items.add(
                DtActionSheetItemBuilder(context!!)
                    .setId(3L)
                    .setContentText(R.string.cancel)
            )
            // context!! and activity!! throw if the fragment is detached when the row is clicked.
            val dialogFragment =
                DtBottomSheetDialogFragment.Builder(activity!!, activity!!.supportFragmentManager)
            dialogFragment
                .setItems(items)
                .setOnItemClickListener { dialog, which ->
                    when (which) {
                        // Opens the setting page; the row's status is re-read in onResume
                        // afterwards.
                        1 -> {
                            ActionTracker.track(pageSpmCnt, "DingTalk_callposter_setup_click")
                            TeleAudioTalkPosterSettingActivity.start(context)
                        }
                        // On success only the poster row's action title is refreshed, found by its
                        // id, instead of rebuilding the list. A failure shows a retry toast.
                        2 -> {
                            ActionTracker.track(pageSpmCnt, "DingTalk_callposter_turnoff_click")
                            TeleRingPosterConfigService.closePoster(object : DDCallback<Boolean> {
                                override fun onSuccess(data: Boolean) {
                                    this@TeleConfHomeManageFragmentV2.contentView?.findViewById<DtCommonListItemView>(R.id.conf_manage_item_talk_poster)
                                        ?.setActionTitle(
                                            this@TeleConfHomeManageFragmentV2.getPosterStatusText()
                                        )
                                    DisplayUtils2.showToast(R.string.dt_conf_audio_talk_poster_setting_close_done)
                                }

                                override fun onFail(error: ApiError?) {
                                    DisplayUtils2.showToast(R.string.dt_conf_operation_failed_retry_later)
                                }
                            })
                        }
                    }
                    // Runs for every choice, including cancel and any value no branch matches, so
                    // the sheet closes each time.
                    dialog.dismiss()
                }
                .show()
        } else {
            DDLog.e("TeleConfHomeManageFragmentV2", "no poster media, show poster setting page")
            TeleAudioTalkPosterSettingActivity.start(context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.lyt_tele_conf_home_manage_v2
    }

    /**
     * The list is built here because renderGroups needs contentView to exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadManageGroups()
        SoundManager.instance.addObserver(this)
    }

    /**
     * Re-reads hasPosterMedia on each resume, so the poster row matches it after returning from
     * the page opened by showPosterMenu.
     */
    override fun onResume() {
        super.onResume()
        this.contentView?.findViewById<DtCommonListItemView>(R.id.conf_manage_item_talk_poster)?.setActionTitle(getPosterStatusText())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SoundManager.instance.removeObserver(this)
    }

    /**
     * Any sound change rebuilds every group and fetches ringtones again; the on flag is not used.
     */
    override fun onCurrentSoundChange(on: Boolean) {
        loadManageGroups()
    }

    // type: 2 = item with an action title, 3 = item with a switch
    abstract class ManageItem(
        val type: Int, val id: Int, val title: String, val subTitle: String? = null) {

    }

    /**
     * _id and _title only feed ManageItem, with type 3 and no subtitle.
     */
    data class ConfHomeManageItemSwitch(private val _id: Int,
                     private val _title: String,
                     val isChecked: Boolean,
                     val onCheckedChangeListener: DtSwitchView.OnCheckedChangeListener) : ManageItem(3, _id, _title, null) {

    }

    /**
     * Type 2 item; the subtitle is passed through to ManageItem, and a null actionTitle is
     * allowed.
     */
    data class ConfHomeManageItemCell(private val _id: Int,
                     private val _title: String,
                     private val _subTitle: String? = null,
                     val actionTitle: String? = null,
                     val onClickListener: View.OnClickListener) : ManageItem(2, _id, _title, _subTitle) {

    }

    /**
     * 管理模块数据
     */
    data class ConfHomeManageGroup(val title: String, val items: List<ManageItem>)

    /**
     * The new instance is created with no arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = TeleConfHomeManageFragmentV2()
    }
}
