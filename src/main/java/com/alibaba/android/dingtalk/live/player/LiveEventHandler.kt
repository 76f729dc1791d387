/*
 * Turns live-player events into session actions and dialogs. onEvent is the only entry point: each
 * Event case reads state from mSession's data, then calls the session, its scene view controller
 * or link-mic manager, or opens the clarity sheet or subtitle settings dialog. State is kept
 * across events: a delayed Runnable scheduled from a PM_LIVE_STATUS message, a scene view type
 * that forecastToLive sets and the next DATA_GET_LIVE_DETAIL uses up, and references to the open
 * sheet and subtitle dialogs, which are cleared when they are dismissed.
 */
package com.alibaba.android.dingtalk.live.player

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.alibaba.android.avbase.event.Event
import com.alibaba.android.avbase.event.IEventListener
import com.alibaba.android.avbase.powermsg.msg.PowerMessage
import com.alibaba.android.avbase.scene.LiveSceneViewType
import com.alibaba.android.avbase.widget.sheet.SheetDialog
import com.alibaba.android.dingtalk.live.msg.PowerMessageUtils
import com.alibaba.android.dingtalk.live.ui.audience.plugins.functions.FunctionsPlugin
import com.alibaba.android.dingtalk.live.util.HandlerUtils
import com.alibaba.android.dingtalk.live.widget.dialog.SheetPadDialog
import com.alibaba.android.dingtalk.live.widget.subtitle.SubtitleSettingCallback
import com.alibaba.android.dingtalk.live.widget.subtitle.SubtitleSettingDialog
import unnamed.ClarityDialogArgs
import unnamed.ClarityDialogHelper
import unnamed.LiveToasts
import unnamed.DisplayUtils2
import unnamed.LiveConfig
import unnamed.LiveGrayFeatures
import unnamed.LiveLog
import unnamed.LiveUtTracker
import unnamed.LiveUrlInfo
import unnamed.ResourceUtils
import unnamed.SheetItem
import unnamed.StringResources
import unnamed.SubtitleSettingData
import unnamed.SubtitleSettingsStore
import unnamed.TextCharsets

/**
 * Listens for events on behalf of one session and one Activity; every action goes through
 * mSession, and mActivity hosts the dialogs and toasts.
 */
class LiveEventHandler(
    private val mSession: ISession,
    private val mActivity: Activity,
) : IEventListener {
    /**
     * Set only by forecastToLive and applied then cleared on the next DATA_GET_LIVE_DETAIL, so the
     * switch to portrait happens at most once per forecast.
     */
    private var mPendingSceneViewType: LiveSceneViewType? = null
    /**
     * Holds the Runnable scheduled on HandlerUtils so a later publish message can remove it before
     * posting a new one.
     */
    private var mPendingRunnable: Runnable? = null
    /**
     * Refers to the clarity sheet only while it is showing; its dismiss listener sets this back to
     * null.
     */
    private var sheetDialog: SheetDialog? = null
    private var subtitleDialog: SubtitleSettingDialog? = null

    /**
     * Runs from the delayed Runnable, so the Activity may have finished by then; in that case
     * nothing is changed or played.
     */
    private fun forecastToLive() {
        LiveLog.info(TAG, "forecastToLive")
        if (!DisplayUtils2.isActivityActive(mActivity)) {
            LiveLog.info(TAG, "forecastToLive, [warn] activity is inactive")
            return
        }
        // The status is reset and a portrait view is queued before playLiveV2 starts playback, so
        // the DATA_GET_LIVE_DETAIL that follows finds the pending type already set.
        mSession.getData().setLiveStatus(0)
        mPendingSceneViewType = LiveSceneViewType.TYPE_PORTRAIT
        mSession.playLiveV2(mActivity, null)
    }

    /**
     * Safe to call when nothing is pending; it removes the callback and drops the reference so
     * that at most one forecast is queued.
     */
    private fun cancelPendingRunnable() {
        mPendingRunnable?.let { runnable ->
            HandlerUtils.removeCallbacks(runnable)
            mPendingRunnable = null
        }
    }

    /**
     * Builds the clarity choices from the session's URL selector and shows them as a sheet, or as
     * an anchored pad dialog in pad mode.
     */
    private fun showClarityDialog(refresh: Boolean, statsKey: String) {
        val options = mSession.urlSelector.urlInfos

        // With no URL infos there is nothing to choose, so no dialog opens.
        if (options.isEmpty()) return

        val resolutionUrlObject = mSession.getData().getLiveDetail()?.liveInfo?.resolutionUrlObject
        // When the live detail or its reason is missing, the 1080p hint falls back to the stock
        // string resource.
        val unsupported1080Reason = resolutionUrlObject?.unsupported1080Reason
            ?: ResourceUtils.getString(StringResources.dt_live_clarity_not_support_1080p)

        val dialogHelper = ClarityDialogHelper(
            options,
            mSession.getData().getClarity(),
            unsupported1080Reason
        ) { urlInfo: LiveUrlInfo ->
            LiveUtTracker.clickWithArg(statsKey, urlInfo.reportName)

            // The clarity-changed toast appears only when the session reports it did not handle
            // the change itself; UI_CLARITY_CHANGED is published either way.
            val handled = mSession.onUrlInfoChanged(mActivity, urlInfo)
            if (!handled) {
                LiveToasts.showFormatToast(
                    ResourceUtils.getString(StringResources.dt_live_clarity_change_to),
                    urlInfo.clarityName
                )
            }

            mSession.publishEvent(Event.UI_CLARITY_CHANGED, urlInfo)
        }

        val sheetItems = dialogHelper.sheetItems

        // In pad mode the dialog is anchored to the FunctionsPlugin menu view; if that plugin is
        // missing the anchor is null.
        if (LiveConfig.isPadMode()) {
            val functionsPlugin = mSession.getPluginManager().getPlugin(FunctionsPlugin::class.java)
            showResolutionDialog(
                refresh,
                dialogHelper,
                sheetItems,
                true,
                functionsPlugin?.getMenuAnchorView()
            )
        } else {
            showResolutionDialog(refresh, dialogHelper, sheetItems)
        }
    }

    /**
     * The refresh flag becomes the dialog's cancelable setting; from onEvent it carries
     * ClarityDialogArgs.portrait.
     */
    private fun showResolutionDialog(
        refresh: Boolean,
        dialogHelper: ClarityDialogHelper,
        sheetItems: List<SheetItem>,
        isTablet: Boolean = false,
        anchorView: View? = null,
    ) {
        sheetDialog = if (isTablet) {
            SheetPadDialog.Builder(mActivity)
                .setCancelable(refresh)
                .setTitle(ResourceUtils.getString(StringResources.dt_live_resolution))
                .setItemClickListener(dialogHelper.itemClickListener)
                .setAnchorView(anchorView)
                .build()
        } else {
            SheetDialog(
                mActivity,
                refresh,
                ResourceUtils.getString(StringResources.dt_live_resolution),
                dialogHelper.itemClickListener
            )
        }

        sheetDialog?.apply {
            // Clearing the field on dismiss keeps sheetDialog from pointing at a closed dialog.
            setOnDismissListener { sheetDialog = null }
            showItems(sheetItems)
        }
    }

    /**
     * Opens the link-mic dialog that matches the manager's current status; without a manager it
     * only logs.
     */
    private fun showLinkMicDialog() {
        val linkMicManager = mSession.getLinkMicManager()
        if (linkMicManager == null) {
            LiveLog.info("[mcs] BaseLivePlayer-showLinkMicDialog linkMicManager = null")
            return
        }

        val linkMicStatus = linkMicManager.getLinkMicStatus()
        // Status 0 opens the apply dialog, 1 the applying dialog, 4 the link list; 2, 3 and any
        // other value are only logged.
        when (linkMicStatus) {
            0 -> linkMicManager.showApplyDialog()
            1 -> linkMicManager.showApplyingDialog()
            4 -> linkMicManager.showLinkListDialog()
            2, 3 -> {
                LiveLog.info(TAG, "[mcs] showLinkMicDialog illegal state = $linkMicStatus")
            }

            else -> {
                LiveLog.info(TAG, "[mcs] showLinkMicDialog illegal state = $linkMicStatus")
            }
        }
    }

    override fun onEvent(event: Event?, data: Any?) {
        when (event) {
            Event.UI_SHOW_CLARITY_DIALOG -> {
                // Events without a ClarityDialogArgs payload are ignored.
                val clarityInfo = data as? ClarityDialogArgs
                if (clarityInfo != null) {
                    showClarityDialog(clarityInfo.portrait, clarityInfo.from)
                }
            }

            Event.COMMON_TO_FLOAT_WINDOW -> {
                mSession.onFloatWindowClick(mActivity, true)
            }

            Event.UI_REFRESH_PLAYER -> {
                // Refresh and screenshot are both refused with a toast while link-mic is on, as
                // read from the session data.
                if (mSession.getData().isLinkMicOn()) {
                    LiveToasts.showToast(StringResources.dt_live_cannot_refresh_by_linkmic)
                } else {
                    mSession.refreshPlayer()
                }
            }

            Event.COMMON_TAKE_SCREENSHOT -> {
                if (mSession.getData().isLinkMicOn()) {
                    LiveToasts.showToast(StringResources.dt_live_cannot_screenshot_by_linkmic)
                } else {
                    mSession.takeVideoSnapShot(mActivity)
                }
            }

            Event.COMMON_PROJECTION -> {
                // When the projection gray feature is enabled, the link-mic check is skipped and
                // projection proceeds even during link-mic.
                if (!LiveGrayFeatures.isLiveProjectionFixEnabled() && mSession.getData().isLinkMicOn()) {
                    LiveToasts.showToast(StringResources.dt_live_cannot_projection_by_linkmic)
                    return
                }
                LiveUtTracker.click("CastScreen")
                mSession.getSceneViewController()?.clickProjection()
            }

            Event.UI_SCREEN_LOCK_CHANGED -> {
                // A non-Boolean payload leaves the lock state unchanged, but UI_VISIBILITY_CHANGE
                // is still published.
                if (data is Boolean) {
                    mSession.getSceneViewController()?.setScreenLocked(data)
                }
                mSession.publishEvent(Event.UI_VISIBILITY_CHANGE, null)
            }

            Event.UI_START_LINK_MIC_CALL -> {
                showLinkMicDialog()
            }

            Event.UI_LINK_MIC_CAMERA -> {
                // Toggles the camera to the opposite of its current open state.
                mSession.getLinkMicManager()?.let { manager ->
                    manager.toggleCamera(!manager.isCameraOpen())
                }
            }

            Event.UI_LINK_MIC_SWITCH_CAMERA -> {
                mSession.getLinkMicManager()?.let { manager ->
                    if (!manager.isCameraOpen()) {
                        LiveToasts.showToast(StringResources.dt_live_link_close_camera_switch_tips)
                    } else {
                        manager.switchCamera()
                    }
                }
            }

            Event.UI_LINK_MIC_BEAUTY -> {
                mSession.getLinkMicManager()?.beautySetting()
            }

            Event.UI_LINK_MIC_VIRTUAL_BG -> {
                mSession.getLinkMicManager()?.virtualBgSetting()
            }

            Event.UI_ROTATE_SCREEN_CLICK -> {
                mSession.getSceneViewController()?.trySwitchSceneViewType(LiveSceneViewType.TYPE_FULL)
            }

            Event.COMMON_LINK_MIC_CHANGED -> {
                if (data is Boolean) {
                    // Only a Boolean payload updates the stored link-mic flag, which the refresh,
                    // screenshot and projection checks read.
                    mSession.getData().linkMicOn = data
                }
            }

            Event.PM_LIVE_STATUS -> {
                val pm = data as? PowerMessage
                if (pm != null) {
                    // The message bytes are decoded with TextCharsets.DEFAULT and then parsed as
                    // JSON to find the system message type.
                    val jsonString = String(pm.data, TextCharsets.DEFAULT)
                    val messageType = PowerMessageUtils.parseLiveSystemMessageType(jsonString)

                    if (TextUtils.equals("publishLiveVideo", messageType)) {
                        val reportThreshold = PowerMessageUtils.parseLivePmLimitReportThreshold(jsonString)
                        // Random delay within the reported threshold (seconds), at least one second
                        val randomDelay = (Math.random() * reportThreshold * 1000).toLong()

                        // Cancelling first means repeated publish messages restart the wait
                        // instead of queuing several forecasts.
                        cancelPendingRunnable()
                        mPendingRunnable = Runnable {
                            forecastToLive()
                        }
                        // Example: threshold 5 and random 0.1 give 500 ms, which is raised to 1000
                        // ms; random 0.6 gives 3000 ms. A threshold of 0 always waits 1000 ms.
                        HandlerUtils.postDelayed(mPendingRunnable, maxOf(1000L, randomDelay))
                    }

                    // The end-of-live message is acted on only when LiveConfig enables it; it is
                    // checked separately from the publish branch.
                    if (LiveConfig.isLiveEndMessageEnabled() && TextUtils.equals("endLiveVideo", messageType)) {
                        mSession.onReceiveLiveEndMessage()
                    }
                }
            }

            Event.PM_ANCHOR_STATUS_CHANGE -> {
                mSession.getChoppyHintHelper()?.onAnchorStatusChanged()
            }

            Event.DATA_GET_LIVE_DETAIL -> {
                // Uses the type queued by forecastToLive and clears it, so later detail events do
                // not switch the view again.
                if (mPendingSceneViewType != null) {
                    mSession.getSceneViewController()?.trySwitchSceneViewType(mPendingSceneViewType!!)
                    mPendingSceneViewType = null
                }
            }

            Event.DATA_GET_LIVE_DETAIL_FAILED -> {
                mSession.getSceneViewController()?.resetPlayView()
            }

            Event.UI_SHOW_SUBTITLE_SETTING -> {
                val subtitleInfo = mSession.getData().getLiveDetail()?.liveInfo?.subtitleInfoObject
                // The dialog opens only when AI subtitles are used and the task status equals 1; a
                // missing live detail or subtitle info leads to the disabled toast.
                val canShow = subtitleInfo?.useAISubtitle == true && subtitleInfo.aiSubtitleTaskStatus == 1

                if (canShow) {
                    val settings = SubtitleSettingData(
                        DisplayUtils2.isLandscape(mActivity),
                        mSession.getData().isSubtitleRequested(),
                        mSession.getData().getSessionId(),
                        subtitleInfo
                    )
                    // The dialog starts from the current landscape state, the requested flag and
                    // the session id held in session data.
                    subtitleDialog = SubtitleSettingDialog(mActivity, settings)
                    subtitleDialog?.setSubtitleSettingCallback(object : SubtitleSettingCallback {
                        override fun onSubtitleSettingChange(subtitleSettingData: SubtitleSettingData) {
                            LiveLog.info(TAG, "onSubtitleSettingChange $subtitleSettingData")
                            val dataManager = mSession.getData()
                            // The choice is written back to session data and saved through
                            // SubtitleSettingsStore before UI_SUBTITLE_SETTING_CHANGE is
                            // published, so listeners read the updated values.
                            dataManager.setSubtitleRequested(subtitleSettingData.showSubtitle)
                            dataManager.setSessionId(subtitleSettingData.subtitleLanguage)
                            SubtitleSettingsStore.save(dataManager)
                            mSession.publishEvent(Event.UI_SUBTITLE_SETTING_CHANGE, null)
                        }
                    })
                    // Clears the reference on dismiss, like the clarity sheet.
                    subtitleDialog?.setOnDismissListener { subtitleDialog = null }
                    subtitleDialog?.show()
                } else {
                    LiveToasts.showToast(StringResources.dt_live_subtitle_disable_toast)
                }
            }

            else -> {}
        }
    }

    companion object {
        private const val TAG = "[LiveEventHandler]: "
    }
}
