/*
 * Drives a clip-editing screen for a live video. It reads a LiveClipInfo from the launching intent
 * and plays its URL through a VideoPlayManager limited to the range the view reports. To share, it
 * creates a clip over RPC and then sends a clip card to the users or conversations the user picks.
 * A gray switch chooses the picking route: a LiveForwardHelper, or an IM pick page whose answer
 * comes back as a local broadcast tagged with a seed. Sprite thumbnails and AI-written
 * introductions arrive from polling checkers or from PowerMessage pushes of types 20400 and 20300,
 * and both sources feed onGetSpritesInfo and onGetAiWriteInfoEnd. init must return true before the
 * other calls, which read its lateinit fields, and destroy undoes what init and sharing set up.
 */
package com.alibaba.android.dingtalk.live.clip.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.avbase.base.notify.IDataChangedListener
import com.alibaba.android.avbase.powermsg.msg.PowerMessage
import com.alibaba.android.dingtalk.live.clip.aiwrite.AiWriteChecker
import com.alibaba.android.dingtalk.live.clip.data.LiveClipInfo
import com.alibaba.android.dingtalk.live.clip.sprite.SpritePicChecker
import com.alibaba.android.dingtalk.live.idl.models.clip.CreateClipReqModel
import com.alibaba.android.dingtalk.live.idl.models.clip.CreateClipRspModel
import com.alibaba.android.dingtalk.live.idl.models.clip.SendClipCardReqModel
import com.alibaba.android.dingtalk.live.idl.models.clip.SendClipCardRspModel
import com.alibaba.android.dingtalk.live.idl.models.clip.StartAIWriteIntroTaskReqModel
import com.alibaba.android.dingtalk.live.idl.models.clip.StopAIWriteIntroTaskReqModel
import com.alibaba.android.dingtalk.live.idl.models.clip.StopAIWriteIntroTaskRspModel
import com.alibaba.android.dingtalk.live.rpc.model.clip.AIWriteClipIntroTaskInfoObject
import com.alibaba.android.dingtalk.live.video.utils.IMForwardUtils
import com.alibaba.android.dingtalk.live.video.utils.LiveForwardHelper
import com.alibaba.android.dingtalk.livebase.model.SpritesObject
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener
import com.alibaba.android.mozisdk.utils.DDCallback
import com.alibaba.wukong.Callback
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

import org.json.JSONObject

import unnamed.AIWriteIntroTaskResult
import unnamed.ApiError
import unnamed.BaseMediaPresenter
import unnamed.LiveToasts
import unnamed.DisplayUtils2
import unnamed.ErrorCodeUtils
import unnamed.IntentUtils
import unnamed.JsonUtils
import unnamed.CollectionUtils
import unnamed.LiveGrayFeatures
import unnamed.LiveLog
import unnamed.LiveRpcCalls
import unnamed.LiveUiUtils
import unnamed.MessageCenter
import unnamed.ResourceUtils
import unnamed.StringResources
import com.alibaba.android.dingtalkbase.utils.StringUtils
import unnamed.TextCharsets
import unnamed.VideoPlayManager

/**
 * Implements both checker DataCallback interfaces, so SpritePicChecker and AiWriteChecker report
 * straight into onGetSpritesInfo and onGetAiWriteInfoEnd. mView is the only route to the UI and to
 * the Activity used for broadcasts, toasts and picking.
 */
class ClipPresenterImpl(val mView: IClipView) : BaseMediaPresenter(),
    ClipPresenter,
    AiWriteChecker.DataCallback,
    SpritePicChecker.DataCallback {

    /**
     * One slot shared by all instances. Every method copies it into a local, and when
     * AndroidInstantRuntime.support reports true for that method's key, the call and its arguments
     * go to `$ipChange` and the body below is skipped.
     */
    companion object {
        @Transient
        private var `$ipChange`: IpChange? = null
    }

    /**
     * Assigned only in init, and only when the intent carries a LiveClipInfo. Reading it before
     * then throws, which is why enableAiHelpMeWrite checks isInitialized. The sprite and clip-id
     * results are written back into this same object.
     */
    private lateinit var mClipInfo: LiveClipInfo
    /**
     * Created in init right after mClipInfo, so its isInitialized check in destroy also shows that
     * init succeeded.
     */
    private lateinit var mVideoPlayManager: VideoPlayManager

    /**
     * Used only when multi-mode picking is off. It is built once by registerBroadcastReceiver and
     * kept for later picks.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Requested clip start in milliseconds from the intent, or -1 when the extra is absent. Only
     * onMediaPrepared reads it.
     */
    private var startTime: Int = -1
    /**
     * Set in init only when multi-mode is off, and otherwise left at 0. It is passed to the pick
     * page and compared with the seed in the returned broadcast, so answers meant for another
     * picker are ignored.
     */
    private var seed: Long = 0L

    /**
     * Created lazily by navToSelectPeoplePage and released by stopForwardHelper after each result
     * or exception, so every share uses a fresh helper.
     */
    private var forwardHelper: LiveForwardHelper? = null
    /**
     * Kept so that destroy can remove exactly this listener from MessageCenter.
     */
    private var powerMessageListener: IDataChangedListener<PowerMessage>? = null

    private var spritePicChecker: SpritePicChecker? = null
    private var aiWriteChecker: AiWriteChecker? = null
    /**
     * Id of the AI intro task in progress. It filters onGetAiWriteInfoEnd and is sent by
     * stopAiWriteTask. It is cleared when the task ends, is stopped, or fails to start.
     */
    private var aiWriteTaskId: String? = null

    /**
     * The gray flags are read lazily once per presenter, so they keep one value for its lifetime.
     * destroy relies on this to undo exactly what init and navToSelectPeoplePage set up under the
     * same flags.
     */
    private val mEnableChooseConvMultiMode: Boolean by lazy {
        LiveGrayFeatures.isChooseConversationMultiModeEnabled()
    }
    private val mEnableSpriteLoad: Boolean by lazy {
        LiveGrayFeatures.isClipSpriteAsyncLoadEnabled()
    }
    private val mEnableAiWriteGray: Boolean by lazy {
        LiveGrayFeatures.isClipAiIntroEnabled()
    }

    /**
     * Exposes the clip passed to init. Reading it before a successful init throws because the
     * backing field is lateinit.
     */
    override val clipInfo: LiveClipInfo
        get() {
            val `$ipChange` = `$ipChange`
            return if (AndroidInstantRuntime.support(
                    `$ipChange`,
                    "1245821545"
                )
            ) {
                `$ipChange`?.`ipc$dispatch`(
                    "1245821545",
                    arrayOf(this)
                ) as LiveClipInfo
            } else {
                mClipInfo
            }
        }

    /**
     * Exposes the player wrapper. Like clipInfo, it is only valid after init returned true.
     */
    override val videoPlayManager: VideoPlayManager
        get() {
            val `$ipChange` = `$ipChange`
            return if (AndroidInstantRuntime.support(
                    `$ipChange`,
                    "1536368677"
                )
            ) {
                `$ipChange`?.`ipc$dispatch`(
                    "1536368677",
                    arrayOf(this)
                ) as VideoPlayManager
            } else {
                mVideoPlayManager
            }
        }

    ///////////////////////////////////////////////////////////////////////////
    // private function
    ///////////////////////////////////////////////////////////////////////////

    private fun unregisterBroadcastReceiver() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-285633203"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-285633203",
                arrayOf(this)
            )
        } else {
            // Only a receiver created by registerBroadcastReceiver can be present here. When the
            // pick page was never opened, nothing is unregistered.
            broadcastReceiver?.let {
                LocalBroadcastManager.getInstance(mView.getActivity()).unregisterReceiver(it)
            }
        }
    }

    private fun unregisterPowerMessageListener() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-588606901"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-588606901",
                arrayOf(this)
            )
        } else {
            // Clearing the field after removal makes a second call do nothing.
            powerMessageListener?.also {
                MessageCenter.instance.removeListener(it)
                powerMessageListener = null
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // override
    ///////////////////////////////////////////////////////////////////////////
    override fun destroy() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-1976238457"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-1976238457",
                arrayOf(this)
            )
        } else if (::mVideoPlayManager.isInitialized) {
            // Nothing was started when init found no clip.
            // The branch below mirrors navToSelectPeoplePage. With multi-mode on, only the forward
            // helper can exist; otherwise only the broadcast receiver can.
            mVideoPlayManager.release()
            // Unregistering stops further media callbacks from reaching this presenter after the
            // manager has been released.
            mVideoPlayManager.getPlayer().unregisterMediaLifecycleListener(this)
            if (isChooseConvMultiModeEnabled) {
                stopForwardHelper()
            } else {
                unregisterBroadcastReceiver()
            }
            // stopSpritePicChecker accepts a null checker, so this is harmless when polling never
            // started or already ended.
            if (isSpriteLoadEnabled) {
                stopSpritePicChecker()
            }
            if (enableAiHelpMeWrite()) {
                stopAiWriteChecker()
            }
            // Same condition init used to register the listener. Because the flags are lazy and
            // mClipInfo is set, the test gives the same answer at both points.
            if (isSpriteLoadEnabled || enableAiHelpMeWrite()) {
                unregisterPowerMessageListener()
            }
        }
    }

    override fun init(intent: Intent): Boolean {
        val `$ipChange` = `$ipChange`
        return if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-1184690342"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-1184690342",
                arrayOf(
                    this, intent
                )
            ) as Boolean
        } else {
            // The safe cast turns a missing extra, or an extra of another type, into null. Both
            // count as failure: the method returns false and the lateinit fields stay unset.
            val clipInfo: LiveClipInfo? =
                IntentUtils.getSerializable(
                    intent,
                    "intent_extra_live_clip_info"
                ) as? LiveClipInfo
            if (clipInfo == null) {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "init failed, clipInfo must not null"
                )
                false
            } else {
                mClipInfo = clipInfo
                // The -1 default marks a missing start, which onMediaPrepared replaces with the
                // last 30 seconds.
                startTime = IntentUtils.getInt(
                    intent,
                    "intent_extra_live_clip_start_time",
                    -1
                )
                val clipUrl = mClipInfo.playUrl
                mVideoPlayManager = VideoPlayManager(clipUrl, true, true)
                // Registration routes onMediaPrepared and onMediaProgressChanged from the player
                // to this presenter; destroy removes it.
                mVideoPlayManager.getPlayer().registerMediaLifecycleListener(this)
                // Must run after mVideoPlayManager is assigned, because applyWaterMask calls into
                // it.
                applyWaterMask()
                // The seed is only needed for the broadcast pick route, which is used only when
                // multi-mode is off.
                if (!isChooseConvMultiModeEnabled) {
                    seed = DisplayUtils2.nextSeed()
                }
                // PowerMessage pushes carry both sprite info and AI intro results, so one listener
                // serves whichever of the two features is on.
                if (isSpriteLoadEnabled || enableAiHelpMeWrite()) {
                    registerPowerMessageListener()
                }
                true
            }
        }
    }

    override fun onMediaPrepared(player: IMediaPlayer?) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "1121612227"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "1121612227",
                arrayOf(
                    this, player
                )
            )
        } else {
            super.onMediaPrepared(player)
            // the initial clip range covers up to 30 seconds from the requested start,
            // or the last 30 seconds when the start is missing or out of range
            val clipStart: Int
            val clipEnd: Int
            // Worked example: with a duration of 100000 and a startTime of 80000, the range is
            // 80000 to 100000. With startTime -1, it is 70000 to 100000. With a duration of 20000
            // and no start, it is 0 to 20000.
            if (startTime >= 0 && startTime <= mVideoPlayManager.getPlayer().getDuration()) {
                clipStart = startTime
                clipEnd = minOf(clipStart + 30000, mVideoPlayManager.getPlayer().getDuration())
            } else {
                clipEnd = mVideoPlayManager.getPlayer().getDuration()
                clipStart = maxOf(clipEnd - 30000, 0)
            }
            // Playback is limited to the initial range before the view learns of it, so the player
            // and the handles start out agreeing.
            mVideoPlayManager.setPlayRange(clipStart, clipEnd)
            // The total duration is passed along with the range so the view can place both handles
            // relative to the full video.
            mView.setClipRange(mVideoPlayManager.getPlayer().getDuration(), clipStart, clipEnd)
        }
    }

    override fun onMediaProgressChanged(progress: Int, duration: Int, bufferProgress: Int) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "287930268"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "287930268",
                arrayOf(
                    this, progress, duration, bufferProgress
                )
            )
        } else {
            super.onMediaProgressChanged(progress, duration, bufferProgress)
            // Forwards the playback position so the view can move its progress marker inside the
            // clip range.
            mView.onPlayProgressChange(progress)
        }
    }

    private fun stopForwardHelper() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-763425264"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-763425264",
                arrayOf(this)
            )
        } else {
            // release runs before the field is cleared, so the next navToSelectPeoplePage builds a
            // new helper.
            forwardHelper?.release()
            forwardHelper = null
        }
    }

    private fun stopAiWriteChecker() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "1337560841"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "1337560841",
                arrayOf(this)
            )
        } else {
            // Null-safe. It is called before a new checker is created, when a task ends, and
            // during cleanup.
            aiWriteChecker?.stopCheck()
            aiWriteChecker = null
        }
    }

    private fun checkAndInitAiWriteChecker(introTaskResult: AIWriteIntroTaskResult) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "637428787"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "637428787",
                arrayOf(
                    this, introTaskResult
                )
            )
        } else {
            // Stopping first keeps at most one AI checker polling, even when a new task replaces
            // an old one.
            stopAiWriteChecker()
            LiveLog.log(
                "[ClipPresenterImpl]: ",
                "checkAndInitAiWriteChecker, taskId=$aiWriteTaskId"
            )
            // When the server says not to loop, the checker is still created and started, but with
            // a retry count of 0 and an interval of 0.
            val shouldLoop = introTaskResult.shouldLoopFetch
            // No checker is created without a task id. startAiWriteTask assigns aiWriteTaskId
            // before calling this method.
            aiWriteTaskId?.also {
                aiWriteChecker = AiWriteChecker(
                    AiWriteChecker.CheckConfig(
                        mClipInfo.liveUuid,
                        it,
                        if (shouldLoop) introTaskResult.fetchRetryMaxTimes else 0,
                        if (shouldLoop) introTaskResult.fetchRetryIntervalMS else 0L
                    )
                )
                aiWriteChecker?.startCheck(this)
            }
        }
    }

    private fun stopSpritePicChecker() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-1096773997"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-1096773997",
                arrayOf(this)
            )
        } else {
            spritePicChecker?.stopTask()
            spritePicChecker = null
        }
    }

    //region Check Task

    override fun startCheckSpritesIfNeed() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "1001422790"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "1001422790",
                arrayOf(this)
            )
        } else {
            // Does nothing while a checker is alive, so repeated calls do not start parallel
            // polling. needsSpriteLoop requires both the loop flag and a positive retry limit.
            if (spritePicChecker == null && needsSpriteLoop()) {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "startCheckSprites"
                )
                // Retry limit and interval come from the clip info rather than from a server
                // response.
                val checker = SpritePicChecker(
                    SpritePicChecker.CheckConfig(
                        clipInfo.liveUuid,
                        clipInfo.fetchSpritesRetryMaxTimes,
                        clipInfo.fetchSpritesRetryIntervalMS
                    )
                )
                spritePicChecker = checker
                checker.startCheck(this)
            }
        }
    }

    override fun onGetSpritesInfo(spritesInfo: SpritesObject) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "2092538116"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "2092538116",
                arrayOf(
                    this, spritesInfo
                )
            )
        } else {
            // An empty sprites URL is only logged, and a running checker keeps polling.
            if (TextUtils.isEmpty(spritesInfo.spritesUrl)) {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "[ERROR] onGetSpritesInfo, but spritesUrl empty"
                )
            } else {
                // Any result with a URL stops polling, whether or not it ends up replacing the
                // stored sprites.
                if (spritePicChecker != null) {
                    stopSpritePicChecker()
                }
                // A positive relativeDurationForLiving marks sprites for a stream that is still
                // live. For those, the URL match below is skipped.
                val loopMode = spritesInfo.relativeDurationForLiving > 0
                val localObject = mClipInfo.spritesObject
                var needUpdate = true
                // Compares covered time as sliceCount times sliceDuration. Stored 10 × 2000 =
                // 20000 against new 12 × 2000 = 24000 updates; new 10 × 2000 = 20000 does not.
                // With nothing stored, the new sprites are always taken.
                if (localObject != null && spritesInfo.sliceCount * spritesInfo.sliceDuration <= localObject.sliceCount * localObject.sliceDuration) {
                    needUpdate = false
                }
                // Outside loop mode, the sprites must also match the clip's stream by host and
                // path, so differing query strings do not matter. If both URLs are empty, both
                // sides become null and TextUtils.equals treats them as equal.
                if (!loopMode) {
                    needUpdate = needUpdate && TextUtils.equals(
                        getUrlWithoutQuery(clipInfo.playUrl),
                        getUrlWithoutQuery(spritesInfo.playUrlWithoutAuthKey)
                    )
                }
                if (needUpdate) {
                    // The new sprites are stored on the shared clip info before the view is told,
                    // so the view can read them from clipInfo.
                    mClipInfo.spritesObject = spritesInfo
                    mView.onGetSpritesInfoSuccess()
                } else {
                    LiveLog.log(
                        "[ClipPresenterImpl]: ",
                        "onGetSpritesInfo, spritesObject no change"
                    )
                }
            }
        }
    }

    override fun onGetAiWriteInfoEnd(taskInfo: AIWriteClipIntroTaskInfoObject) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "472151046"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "472151046",
                arrayOf(
                    this, taskInfo
                )
            )
        } else {
            // A result for any id other than the current one is logged and dropped, and the
            // running checker and stored id are left alone. This also drops pushes that arrive
            // after the task was stopped.
            if (!TextUtils.equals(
                    taskInfo.taskId,
                    aiWriteTaskId
                )
            ) {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "[ERROR] onGetAiWriteInfoEnd, taskId invalid, source taskId=$aiWriteTaskId, received taskId=" + taskInfo.taskId
                )
            } else {
                // The checker is stopped and the id cleared before the view is notified, so a push
                // and a poll reporting the same end cannot both pass the check above.
                stopAiWriteChecker()
                aiWriteTaskId = null
                mView.onGetAiWriteInfoEnd(taskInfo)
            }
        }
    }

    private fun getUrlWithoutQuery(source: String?): String? {
        val `$ipChange` = `$ipChange`
        return if (AndroidInstantRuntime.support(
                `$ipChange`,
                "474988495"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "474988495",
                arrayOf(this, source)
            ) as String?
        } else {
            // Empty or null input gives null. Otherwise the result is host followed by path, which
            // drops scheme, port, query and fragment. For example, host "h" with path "/v/1.m3u8"
            // gives "h/v/1.m3u8".
            if (TextUtils.isEmpty(source)) {
                null
            } else {
                source?.let {
                    val uri = Uri.parse(it)
                    StringUtils.concat(uri.getHost(), uri.getPath())
                }
            }
        }
    }

    override fun startAiWriteTask(callback: Callback<Boolean>) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-1236540294"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-1236540294",
                arrayOf(
                    this, callback
                )
            )
        } else {
            // The range comes from the view's handles, not from the player. This local startTime
            // shadows the field, which stays unchanged.
            val startTime = mView.getClipStartTime()
            val endTime = mView.getClipEndTime()
            // Worked example: start 5000 with end 5000 is rejected, and the callback gets false
            // without any RPC. A start of -1 is rejected as well.
            if (startTime < 0 || endTime <= startTime) {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "[ERROR] startAiWriteTask, duration invalid, startTime=$startTime, endTime=$endTime"
                )
                callback.onSuccess(false)
            } else {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "startAiWriteTask, last taskId=$aiWriteTaskId"
                )
                // Duration is end minus start in the same unit. A range of 5000 to 35000 sends a
                // duration of 30000.
                val request: StartAIWriteIntroTaskReqModel = StartAIWriteIntroTaskReqModel().also {
                    it.liveUuid = mClipInfo.liveUuid
                    it.playUrl = mClipInfo.playUrl
                    it.startTime = startTime.toLong()
                    it.duration = endTime - startTime.toLong()
                }
                // An earlier task id is only logged here. It is replaced on success, and
                // checkAndInitAiWriteChecker stops the old checker.
                LiveRpcCalls.startAIWriteIntroTask2(request, object : Callback<AIWriteIntroTaskResult> {

                    override fun onSuccess(value: AIWriteIntroTaskResult?) {
                        val `$ipChange` = `$ipChange`
                        if (AndroidInstantRuntime.support(
                                `$ipChange`,
                                "810106669"
                            )
                        ) {
                            `$ipChange`?.`ipc$dispatch`(
                                "810106669",
                                arrayOf(
                                    this, value
                                )
                            )
                        } else {
                            // Success requires a non-empty task id. A null or empty id is treated
                            // like a failure: the user sees a retry toast and the callback gets
                            // false.
                            if (value != null && !TextUtils.isEmpty(value.taskId)) {
                                LiveLog.log(
                                    "[ClipPresenterImpl]: ",
                                    "startAIWriteIntroTask-success, taskId=" + value.taskId
                                )
                                // Assigned before checkAndInitAiWriteChecker, which reads the
                                // field to build the checker and to log it.
                                aiWriteTaskId = value.taskId
                                checkAndInitAiWriteChecker(value)
                                callback.onSuccess(true)
                            } else {
                                LiveLog.log(
                                    "[ClipPresenterImpl]: ",
                                    "[ERROR] startAIWriteIntroTask-onSuccess, taskId empty"
                                )
                                showRetryError()
                                callback.onSuccess(false)
                            }
                        }
                    }

                    // Progress updates are not used here.
                    override fun onProgress(value: AIWriteIntroTaskResult?, progress: Int) {
                        val `$ipChange` = `$ipChange`
                        if (AndroidInstantRuntime.support(
                                `$ipChange`,
                                "-1341634356"
                            )
                        ) {
                            `$ipChange`?.`ipc$dispatch`(
                                "-1341634356",
                                arrayOf(
                                    this, value, progress
                                )
                            )
                        }
                    }

                    override fun onException(
                        code: String?,
                        reason: String?
                    ) {
                        val `$ipChange` = `$ipChange`
                        if (AndroidInstantRuntime.support(
                                `$ipChange`,
                                "2096075578"
                            )
                        ) {
                            `$ipChange`?.`ipc$dispatch`(
                                "2096075578",
                                arrayOf(
                                    this, code, reason
                                )
                            )
                        } else {
                            LiveLog.log(
                                "[ClipPresenterImpl]: ",
                                "[ERROR] startAIWriteIntroTask-onException, code: $code, reason: $reason"
                            )
                            // The server reason is shown only for codes that ErrorCodeUtils
                            // approves. Other codes get the generic retry text.
                            if (ErrorCodeUtils.shouldToastReason(code)) {
                                LiveToasts.showToast(reason)
                            } else {
                                showRetryError()
                            }
                            // Clearing the id makes a later stopAiWriteTask take its no-task path.
                            aiWriteTaskId = null
                            callback.onSuccess(false)
                        }
                    }

                    // Only the callbacks of this request reach it. It shows the localized retry
                    // hint.
                    private fun showRetryError() {
                        val `$ipChange` = `$ipChange`
                        if (AndroidInstantRuntime.support(
                                `$ipChange`,
                                "-1020562785"
                            )
                        ) {
                            `$ipChange`?.`ipc$dispatch`(
                                "-1020562785",
                                arrayOf(this)
                            )
                        } else {
                            LiveToasts.showToast(ResourceUtils.getString(StringResources.dt_live_ai_help_me_write_error_retry_tips))
                        }
                    }
                })
            }
        }
    }

    override fun stopAiWriteTask(callback: Callback<Boolean>) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "592321218"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "592321218",
                arrayOf(
                    this, callback
                )
            )
        } else {
            // Without a task id, no RPC is made and local state is cleared anyway. Every path of
            // this body ends with the callback receiving true.
            if (TextUtils.isEmpty(aiWriteTaskId)) {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "[ERROR] stopAiWriteTask mAiWriteTaskId empty"
                )
                clearAiWriteTask(callback)
            } else {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "stopAiWriteTask, mAiWriteTaskId=$aiWriteTaskId"
                )
                // The request names the live and the task. The id is read now, while the callbacks
                // below read the field again when they run.
                val request: StopAIWriteIntroTaskReqModel = StopAIWriteIntroTaskReqModel().also {
                    it.liveUuid = mClipInfo.liveUuid
                    it.taskId = aiWriteTaskId
                }
                LiveRpcCalls.stopAIWriteIntroTask2(request, object : Callback<StopAIWriteIntroTaskRspModel> {
                    override fun onSuccess(value: StopAIWriteIntroTaskRspModel?) {
                        val `$ipChange` = `$ipChange`
                        if (AndroidInstantRuntime.support(
                                `$ipChange`,
                                "710032802"
                            )
                        ) {
                            `$ipChange`?.`ipc$dispatch`(
                                "710032802",
                                arrayOf(this, value)
                            )
                        } else {
                            LiveLog.log(
                                "[ClipPresenterImpl]: ",
                                "stopAIWriteIntroTask-success, taskId=$aiWriteTaskId"
                            )
                            // On success, the id is cleared and the checker stopped, the same as
                            // on failure.
                            clearAiWriteTask(callback)
                        }
                    }

                    override fun onProgress(value: StopAIWriteIntroTaskRspModel?, progress: Int) {
                        val `$ipChange` = `$ipChange`
                        if (AndroidInstantRuntime.support(
                                `$ipChange`,
                                "-613563353"
                            )
                        ) {
                            `$ipChange`?.`ipc$dispatch`(
                                "-613563353",
                                arrayOf(
                                    this, value, progress
                                )
                            )
                        }
                    }

                    override fun onException(
                        code: String?,
                        reason: String?
                    ) {
                        val `$ipChange` = `$ipChange`
                        if (AndroidInstantRuntime.support(
                                `$ipChange`,
                                "229643176"
                            )
                        ) {
                            `$ipChange`?.`ipc$dispatch`(
                                "229643176",
                                arrayOf(
                                    this, code, reason
                                )
                            )
                        } else {
                            LiveLog.log(
                                "[ClipPresenterImpl]: ",
                                "[ERROR] stopAIWriteIntroTask-onException, code: $code, reason: $reason"
                            )
                            // Unlike a failed start, a failed stop shows no generic retry toast.
                            // It only shows the server reason when allowed, and then clears local
                            // state regardless.
                            if (ErrorCodeUtils.shouldToastReason(code)) {
                                LiveToasts.showToast(reason)
                            }
                            clearAiWriteTask(callback)
                        }
                    }
                })
            }
        }
    }

    private fun buildPlayUrl(): String {
        val `$ipChange` = `$ipChange`
        return if (AndroidInstantRuntime.support(
                `$ipChange`,
                "7315595"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "7315595",
                arrayOf(this)
            ) as String
        } else {
            // Rebuilds scheme, "://", host and path, which drops port, query and fragment. The
            // clip is created against this reduced URL.
            val uri = Uri.parse(mClipInfo.playUrl)
            uri.getScheme() + "://" + uri.getHost() + uri.getPath()
        }
    }

    private fun handlePowerMessage(message: PowerMessage) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-2140340941"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-2140340941",
                arrayOf(
                    this, message
                )
            )
        } else {
            // Payloads without data, or whose decoded text is empty, are logged and dropped.
            val messageData = message.data
            if (messageData == null) {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "[ERROR] handlePowerMessage type=${message.type}, data null"
                )
            } else {
                // The payload bytes are decoded as text with TextCharsets.DEFAULT before being
                // parsed as JSON.
                val msgContentJson = String(messageData, TextCharsets.DEFAULT)
                if (TextUtils.isEmpty(msgContentJson)) {
                    LiveLog.log(
                        "[ClipPresenterImpl]: ",
                        "[ERROR] handlePowerMessage type=${message.type}, json empty"
                    )
                } else {
                    LiveLog.log(
                        "[ClipPresenterImpl]: ",
                        "handlePowerMessage type=${message.type}, json: $msgContentJson"
                    )
                    // Only these two types are handled, matching the filter in
                    // registerPowerMessageListener. Type 20400 carries sprite info and 20300
                    // carries AI task info.
                    when (message.type) {
                        20400 -> {
                            val dataModel: JSONObject = JSONObject(msgContentJson)
                            var spritesObject: SpritesObject? = null
                            // The opt* getters fill missing fields with an empty string, 0 or 0L.
                            // isLandscape is true only when the value is exactly 1.
                            dataModel.optJSONObject("spritesInfo")?.also { spritesJson ->
                                spritesObject = SpritesObject().also {
                                    it.spritesUrl = spritesJson.optString("spritesUrl")
                                    it.isLandscape = spritesJson.optInt("isLandscape") == 1
                                    it.sliceWidth = spritesJson.optInt("sliceWidth")
                                    it.sliceCount = spritesJson.optInt("sliceCount")
                                    it.sliceDuration = spritesJson.optInt("sliceDuration")
                                    it.relativeDurationForLiving =
                                        spritesJson.optLong("relativeDurationForLiving")
                                    it.playUrlWithoutAuthKey =
                                        spritesJson.optString("playUrlWithoutAuthKey")
                                }
                            }
                            if (spritesObject == null) {
                                LiveLog.log(
                                    "[ClipPresenterImpl]: ",
                                    "[ERROR] handlePowerMessage type=${message.type}, spritesInfo null"
                                )
                            } else {
                                LiveLog.log(
                                    "[ClipPresenterImpl]: ",
                                    "handlePowerMessage type=${message.type}, spritesInfo: $spritesObject"
                                )
                                // Goes through the same checks as checker results, so a push also
                                // stops sprite polling and may be rejected as no change.
                                onGetSpritesInfo(spritesObject!!)
                            }
                        }
                        20300 -> {
                            val dataModel: JSONObject = JSONObject(msgContentJson)
                            // taskInfo holds a nested JSON string that JsonUtils parses into the
                            // task model.
                            val taskInfoStr = dataModel.optString("taskInfo")
                            val intro = JsonUtils.parseObject(taskInfoStr, AIWriteClipIntroTaskInfoObject::class.java)
                            // Only finished tasks are forwarded. Unparsable or still-running task
                            // info is logged as a warning. onGetAiWriteInfoEnd still checks that
                            // the task id matches.
                            if (intro != null && intro.isTaskEnd) {
                                onGetAiWriteInfoEnd(intro)
                            } else {
                                LiveLog.log(
                                    "[ClipPresenterImpl]: ",
                                    "[WARN] handlePowerMessage type=${message.type}, taskInfo: $intro"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    //endregion

    private val forwardListener: ApiEventListener<String> = object : ApiEventListener<String> {
        // Progress from the chooser is not used.
        override fun onProgress(obj: Any, progress: Int) {
            val `$ipChange` = `$ipChange`
            if (AndroidInstantRuntime.support(
                    `$ipChange`,
                    "1636129634"
                )
            ) {
                `$ipChange`?.`ipc$dispatch`(
                    "1636129634",
                    arrayOf(
                        this, obj, progress
                    )
                )
            }
        }

        override fun onDataReceived(chooseJson: String?) {
            val `$ipChange` = `$ipChange`
            if (AndroidInstantRuntime.support(
                    `$ipChange`,
                    "-524325775"
                )
            ) {
                `$ipChange`?.`ipc$dispatch`(
                    "-524325775",
                    arrayOf(
                        this, chooseJson
                    )
                )
            } else {
                // The chooser returns conversation ids only, so the card is sent with a null uid
                // list.
                val pickResult = LiveForwardHelper.explainCidListFromJson(chooseJson)
                if (!CollectionUtils.isEmpty(pickResult)) {
                    createAndSendClipCard(null, pickResult)
                } else {
                    LiveLog.log(
                        "[ClipPresenterImpl]: ",
                        "onForwardMultiModeChooseResult result empty"
                    )
                }
                // The helper is released after every result, whether empty or not, so each share
                // starts with a fresh chooser.
                stopForwardHelper()
            }
        }

        override fun onException(
            code: String,
            reason: String
        ) {
            val `$ipChange` = `$ipChange`
            if (AndroidInstantRuntime.support(
                    `$ipChange`,
                    "-92104707"
                )
            ) {
                `$ipChange`?.`ipc$dispatch`(
                    "-92104707",
                    arrayOf(
                        this, code, reason
                    )
                )
            } else {
                // On a chooser error the helper is released and the view is not notified.
                stopForwardHelper()
            }
        }

    }

    private fun sendClipCard(uids: List<Long>?, cids: List<String>?) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "2070346339"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "2070346339",
                arrayOf(
                    this, uids, cids
                )
            )
        } else {
            LiveLog.log(
                "[ClipPresenterImpl]: ",
                "sendClipCard"
            )
            // A clip id exists only after createClip succeeded. Without one, nothing is sent and
            // only a log line records it; the view gets no callback.
            if (TextUtils.isEmpty(mClipInfo.clipId)) {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "sendClipCard clipId = null"
                )
            } else {
                // At least one of the two lists must be non-empty. Either may be null; the
                // forward-helper route passes no uids.
                if (CollectionUtils.isEmpty(uids) && CollectionUtils.isEmpty(cids)) {
                    LiveLog.log(
                        "[ClipPresenterImpl]: ",
                        "sendClipCard uids and cids empty"
                    )
                } else {
                    val sendClipCardReqModel = SendClipCardReqModel()
                    sendClipCardReqModel.clipId = mClipInfo.clipId
                    sendClipCardReqModel.cidList = cids
                    sendClipCardReqModel.uidList = uids
                    LiveRpcCalls.sendClipCard2(
                        sendClipCardReqModel,
                        object : Callback<SendClipCardRspModel> {
                            override fun onProgress(
                                t: SendClipCardRspModel?,
                                progress: Int
                            ) {
                                val `$ipChange` = `$ipChange`
                                if (AndroidInstantRuntime.support(
                                        `$ipChange`,
                                        "-248625709"
                                    )
                                ) {
                                    `$ipChange`?.`ipc$dispatch`(
                                        "-248625709",
                                        arrayOf(
                                            this, t, progress
                                        )
                                    )
                                }
                            }

                            override fun onSuccess(t: SendClipCardRspModel?) {
                                val `$ipChange` = `$ipChange`
                                if (AndroidInstantRuntime.support(
                                        `$ipChange`,
                                        "-319753738"
                                    )
                                ) {
                                    `$ipChange`?.`ipc$dispatch`(
                                        "-319753738",
                                        arrayOf(
                                            this, t
                                        )
                                    )
                                } else {
                                    LiveLog.log(
                                        "[ClipPresenterImpl]: ",
                                        "sendClipCard success"
                                    )
                                    // Successful sending is the only point where the view learns
                                    // the share finished.
                                    mView.onClipShareSuccess()
                                }
                            }

                            override fun onException(
                                code: String?,
                                reason: String?
                            ) {
                                val `$ipChange` = `$ipChange`
                                if (AndroidInstantRuntime.support(
                                        `$ipChange`,
                                        "-886248856"
                                    )
                                ) {
                                    `$ipChange`?.`ipc$dispatch`(
                                        "-886248856",
                                        arrayOf(
                                            this, code, reason
                                        )
                                    )
                                } else {
                                    // The server code and reason go to the view unchanged, the
                                    // same way a failed clip creation is reported.
                                    mView.onClipShareFailed(code, reason)
                                }
                            }
                        })
                }
            }
        }
    }

    private fun applyWaterMask() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "669190211"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "669190211",
                arrayOf(this)
            )
        } else {
            // The water mask is requested only when interactionSetting exists and has
            // enableWaterMask set to true. A missing setting counts as off.
            mVideoPlayManager.setWaterMask(
                mClipInfo.interactionSetting?.enableWaterMask == true,
                object : DDCallback<Boolean?> {
                    override fun onSuccess(isEnable: Boolean?) {
                        val `$ipChange` = `$ipChange`
                        if (AndroidInstantRuntime.support(
                                `$ipChange`,
                                "-1455083089"
                            )
                        ) {
                            `$ipChange`?.`ipc$dispatch`(
                                "-1455083089",
                                arrayOf(
                                    this, isEnable
                                )
                            )
                        } else {
                            // Applies the manager's reported state to the Activity, with null
                            // treated as disabled.
                            LiveUiUtils.setWaterMaskEnable(mView.getActivity(), isEnable == true)
                        }
                    }

                    // A failure leaves the Activity's water-mask state unchanged.
                    override fun onFail(error: ApiError?) {
                        val `$ipChange` = `$ipChange`
                        if (AndroidInstantRuntime.support(
                                `$ipChange`,
                                "73369297"
                            )
                        ) {
                            `$ipChange`?.`ipc$dispatch`(
                                "73369297",
                                arrayOf(
                                    this, error
                                )
                            )
                        }
                    }
                })
        }
    }

    private fun createAndSendClipCard(uids: List<Long>?, cids: List<String>?) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-777967680"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-777967680",
                arrayOf(
                    this, uids, cids
                )
            )
        } else {
            // Duration is taken from the view's handles at the moment of sharing, not from the
            // range chosen when the pick page opened.
            val duration = mView.getClipEndTime() - mView.getClipStartTime()
            // The non-positive check applies only when the bugfix gray switch is on. Worked
            // example: start 10000 with end 10000 gives duration 0, which shows the failure toast
            // and sends nothing.
            if (LiveGrayFeatures.isClipBugfixEnabled() && duration <= 0) {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "[ERROR] createAndSendClipCard duration=${duration}, clipStartTime=${mView.getClipStartTime()}, clipEndTime=${mView.getClipEndTime()}"
                )
                LiveToasts.showToastRes(StringResources.dt_flash_minutes_request_fail)
            } else {
                val createClipReqModel = CreateClipReqModel()
                createClipReqModel.liveUuid = mClipInfo.liveUuid
                // The introduction is whatever text the view currently holds, which may include an
                // AI-written intro the user kept.
                createClipReqModel.introduction = mView.getDescText()
                createClipReqModel.startTime = mView.getClipStartTime().toLong()
                createClipReqModel.duration = duration.toLong()
                // Sends the play URL reduced by buildPlayUrl, not the stored playUrl.
                createClipReqModel.playUrl = buildPlayUrl()
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "createClip $createClipReqModel"
                )
                LiveRpcCalls.createClip2(
                    createClipReqModel,
                    object : Callback<CreateClipRspModel> {
                        override fun onProgress(
                            createClipRspModel: CreateClipRspModel?,
                            i: Int
                        ) {
                            val `$ipChange` = `$ipChange`
                            if (AndroidInstantRuntime.support(
                                    `$ipChange`,
                                    "-602452416"
                                )
                            ) {
                                `$ipChange`?.`ipc$dispatch`(
                                    "-602452416",
                                    arrayOf(
                                        this,
                                        createClipRspModel, i
                                    )
                                )
                            }
                        }

                        override fun onSuccess(createClipRspModel: CreateClipRspModel?) {
                            val `$ipChange` = `$ipChange`
                            if (AndroidInstantRuntime.support(
                                    `$ipChange`,
                                    "1243404827"
                                )
                            ) {
                                `$ipChange`?.`ipc$dispatch`(
                                    "1243404827",
                                    arrayOf(
                                        this,
                                        createClipRspModel
                                    )
                                )
                            } else {
                                // Stored on the shared clip info even when the response or id is
                                // null. sendClipCard then finds it empty and stops.
                                mClipInfo.clipId = createClipRspModel?.clipId
                                LiveLog.log(
                                    "[ClipPresenterImpl]: ",
                                    "createClip success " + mClipInfo.clipId
                                )
                                // The picked lists are passed through unchanged, so one share is a
                                // create-then-send sequence.
                                sendClipCard(uids, cids)
                            }
                        }

                        override fun onException(code: String?, reason: String?) {
                            val `$ipChange` = `$ipChange`
                            if (AndroidInstantRuntime.support(
                                    `$ipChange`,
                                    "-397141679"
                                )
                            ) {
                                `$ipChange`?.`ipc$dispatch`(
                                    "-397141679",
                                    arrayOf(
                                        this, code, reason
                                    )
                                )
                            } else {
                                mView.onClipShareFailed(code, reason)
                            }
                        }
                    })
            }
        }
    }

    private fun navToSelectPeoplePage() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "922472463"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "922472463",
                arrayOf(this)
            )
        } else {
            // Sharing is skipped when the Activity is no longer valid, so no chooser or pick page
            // is opened.
            if (!DisplayUtils2.isActivityValid(mView.getActivity())) {
                LiveLog.log(
                    "[ClipPresenterImpl]: ",
                    "nav2selectPeoplePage, activity invalid"
                )
            } else {
                if (isChooseConvMultiModeEnabled) {
                    // Reuses a live helper. stopForwardHelper clears it after each result, so
                    // normally a new one is built here.
                    if (forwardHelper == null) {
                        forwardHelper = LiveForwardHelper(mView.getActivity(), null, forwardListener)
                    }
                    forwardHelper!!.startChooseConversation()
                } else {
                    // The pick page receives the seed and echoes it back in its broadcast. The
                    // receiver is registered afterwards, and registration does nothing when a
                    // receiver already exists.
                    IMForwardUtils.startForwardPick(mView.getActivity(), seed)
                    registerBroadcastReceiver()
                }
            }
        }
    }

    private fun clearAiWriteTask(callback: Callback<Boolean>) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "1354493232"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "1354493232",
                arrayOf(
                    this, callback
                )
            )
        } else {
            // Clears the id and stops polling before reporting true, so a push arriving afterwards
            // fails the task id check.
            aiWriteTaskId = null
            stopAiWriteChecker()
            callback.onSuccess(true)
        }
    }

    private fun registerBroadcastReceiver() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "1095915828"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "1095915828",
                arrayOf(this)
            )
        } else {
            // Prevents registering a second receiver when the user shares more than once.
            if (broadcastReceiver != null) {
                return
            }
            broadcastReceiver = object : BroadcastReceiver() {

                override fun onReceive(
                    context: Context,
                    intent: Intent
                ) {
                    val `$ipChange` = `$ipChange`
                    if (AndroidInstantRuntime.support(
                            `$ipChange`,
                            "-1451724398"
                        )
                    ) {
                        `$ipChange`?.`ipc$dispatch`(
                            "-1451724398",
                            arrayOf(
                                this, context, intent
                            )
                        )
                    } else {
                        // Handles only the pick action, and only while the Activity is valid.
                        if ("intent_action_forward_pick_data" == intent.getAction() && DisplayUtils2.isActivityValid(
                                mView.getActivity()
                            )
                        ) {
                            // A missing seed reads as 0L. A broadcast whose seed differs from the
                            // one stored in init is ignored, so pick results meant for another
                            // screen never create a clip here.
                            val seed: Long = intent.getLongExtra(
                                "intent_key_menu_seed",
                                0L
                            )
                            LiveLog.log(
                                "[ClipPresenterImpl]: ",
                                "onGetSelectConvData received seed=", seed, ", " +
                                        "mSeed=", this@ClipPresenterImpl.seed
                            )
                            if (seed != this@ClipPresenterImpl.seed) {
                                return
                            }
                            val pickData = intent.getParcelableArrayListExtra<Parcelable>(
                                "intent_key_forward_pick_data"
                            )
                            LiveLog.log("[ClipPresenterImpl]: ", "result data size: ", CollectionUtils.size(pickData))
                            if (pickData != null) {
                                // The parser splits the picked entries into uid and cid lists,
                                // which then go through the create-then-send sequence.
                                IMForwardUtils.parseForwardPickData(pickData) { uidList, cidList ->
                                    createAndSendClipCard(uidList, cidList)
                                }
                            }
                        }
                    }
                }
            }
            // The receiver stays registered after handling a result, so later picks from this
            // screen arrive through it too.
            val intentFilter = IntentFilter()
            intentFilter.addAction("intent_action_forward_pick_data")
            LocalBroadcastManager.getInstance(mView.getActivity()).registerReceiver(
                broadcastReceiver!!, intentFilter
            )
        }
    }

    private fun registerPowerMessageListener() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-364725756"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-364725756",
                arrayOf(this)
            )
        } else {
            // Keeps only messages whose topic equals this clip's liveUuid and whose type is 20400
            // or 20300. Pushes for other lives are ignored.
            val listener =
                (IDataChangedListener<PowerMessage> { message ->
                    if (TextUtils.equals(
                            message.topic,
                            mClipInfo.liveUuid
                        ) && (message.type == 20400 || message.type == 20300)
                    ) {
                        handlePowerMessage(message)
                    }
                })
            // Stored before being added, so that unregisterPowerMessageListener can remove the
            // same instance.
            powerMessageListener = listener
            MessageCenter.instance.addListener(listener)
        }
    }

    private fun needsSpriteLoop(): Boolean {
        val `$ipChange` = `$ipChange`
        return if (AndroidInstantRuntime.support(
                `$ipChange`,
                "634685954"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "634685954",
                arrayOf(this)
            ) as Boolean
        } else {
            // Both conditions are needed. A loop flag with a retry limit of 0 starts no sprite
            // checker.
            clipInfo.shouldLoopFetchSprites && clipInfo.fetchSpritesRetryMaxTimes > 0
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // region 配置开关
    ///////////////////////////////////////////////////////////////////////////
    override fun enableAiHelpMeWrite(): Boolean {
        val `$ipChange` = `$ipChange`
        return if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-663450550"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-663450550",
                arrayOf(this)
            ) as Boolean
        } else {
            // The gray flag is read first, and mClipInfo is read only once initialized, so this is
            // safe to call before init. In that case it returns false.
            isAiWriteGrayEnabled && ::mClipInfo.isInitialized && mClipInfo.showAIClipWriteIntro
        }
    }

    private val isAiWriteGrayEnabled: Boolean
        get() {
            val `$ipChange` = `$ipChange`
            return if (AndroidInstantRuntime.support(
                    `$ipChange`,
                    "-830778203"
                )
            ) {
                `$ipChange`?.`ipc$dispatch`(
                    "-830778203",
                    arrayOf(this)
                ) as Boolean
            } else {
                // Returns the lazily read value, fixed for this presenter's lifetime.
                mEnableAiWriteGray
            }
        }

    private val isChooseConvMultiModeEnabled: Boolean
        get() {
            val `$ipChange` = `$ipChange`
            return if (AndroidInstantRuntime.support(
                    `$ipChange`,
                    "1152695822"
                )
            ) {
                `$ipChange`?.`ipc$dispatch`(
                    "1152695822",
                    arrayOf(this)
                ) as Boolean
            } else {
                // Also decides, in init, whether a seed is generated and, in destroy, which picker
                // resource is released.
                mEnableChooseConvMultiMode
            }
        }

    private val isSpriteLoadEnabled: Boolean
        get() {
            val `$ipChange` = `$ipChange`
            return if (AndroidInstantRuntime.support(
                    `$ipChange`,
                    "-1440406904"
                )
            ) {
                `$ipChange`?.`ipc$dispatch`(
                    "-1440406904",
                    arrayOf(this)
                ) as Boolean
            } else {
                // Fixed per presenter, so destroy stops sprite polling under the same condition
                // used elsewhere.
                mEnableSpriteLoad
            }
        }
    //endregion

    ///////////////////////////////////////////////////////////////////////////
    // ClipPresenter implement
    ///////////////////////////////////////////////////////////////////////////
    override fun onClipRangeChange() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-657897725"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-657897725",
                arrayOf(this)
            )
        } else {
            // Pushes the view's current handle positions to the player so playback stays within
            // the edited range.
            mVideoPlayManager.setPlayRange(
                mView.getClipStartTime(),
                mView.getClipEndTime()
            )
        }
    }

    override fun pausePlay() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "1824939831"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "1824939831",
                arrayOf(this)
            )
        } else {
            mVideoPlayManager.pause()
        }
    }

    override fun seekAndStartPlay(time: Int, continuePlay: Boolean) {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "709942979"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "709942979",
                arrayOf(
                    this, time, continuePlay
                )
            )
        } else {
            // Both the position and whether to keep playing are passed to the manager as given.
            mVideoPlayManager.seekAndPlay(time, continuePlay)
        }
    }

    override fun shareClip() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "1020694418"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "1020694418",
                arrayOf(this)
            )
        } else {
            // Sharing only opens the picker here. The clip is created and the card sent later,
            // once a pick result arrives.
            navToSelectPeoplePage()
        }
    }

    override fun startPlay() {
        val `$ipChange` = `$ipChange`
        if (AndroidInstantRuntime.support(
                `$ipChange`,
                "-50008245"
            )
        ) {
            `$ipChange`?.`ipc$dispatch`(
                "-50008245",
                arrayOf(this)
            )
        } else {
            // Starts playback within the range set by onMediaPrepared or onClipRangeChange.
            mVideoPlayManager.start()
        }
    }
}
