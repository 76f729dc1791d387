/*
 * Runs the first step of making a motion avatar: the user keeps or picks a source picture, types
 * or AI-generates a prompt, and submits a training request. Two values describe the picture:
 * avatarPath holds a locally picked file, and promptText reads the avatar media id from the host
 * activity's model. The refresh methods rebuild button and image state from these two values and
 * the prompt. Picks arrive by local broadcast, registered in onCreateView and unregistered in
 * onDestroyView. A build tap passes through benefit, quota, remake and privacy checks into
 * requestGeneration, which uploads, submits, fills the model and moves the host to MakeState.Make.
 */
package com.alibaba.android.user.vip365.avatar

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.dingtalk.userbase.UserEngineInterface
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface
import com.alibaba.android.dingtalk.userbase.vip365.DingtalkVipBenefit
import com.alibaba.android.dingtalk.userbase.vip365.VipBenefitStatusCallback
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment
import com.alibaba.android.dingtalkui.dialog.DtAlertDialogFragment
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool
import com.alibaba.android.user.idl.models.GetAiAvatarPromptRequest
import com.alibaba.android.user.idl.models.GetAiAvatarPromptResponse
import com.alibaba.android.user.idl.models.GetAvatarExtConfigResponse
import com.alibaba.android.user.idl.models.TrainSumbitRequest
import com.alibaba.android.user.idl.models.TrainSumbitResponse
import com.alibaba.android.user.vip365.avatar.helpers.GenerateCheckChain
import com.alibaba.doraemon.Doraemon
import com.alibaba.doraemon.image.ImageMagician
import com.alibaba.wukong.upload.UploadParams

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.AiAvatarApi
import unnamed.AvatarLoader
import unnamed.AvatarTracker
import unnamed.AvatarViewUtils
import unnamed.ClickUtils
import unnamed.CreateViewFailureReporter
import unnamed.FeatureSwitches
import unnamed.MediaIdUtils
import unnamed.PicturePicker
import unnamed.PreferenceHelper
import unnamed.PromptEditManager
import unnamed.PromptInputScrollHelper
import unnamed.R
import unnamed.UserLog

class EditFragment : DingtalkBaseFragment() {
    /**
     * Lazy because the scroll view only exists once the view is created; its first use is in
     * onStart, which runs after onCreateView.
     */
    private val promptInputScrollHelper by lazy {
        PromptInputScrollHelper(activity, view?.findViewById<ScrollView>(R.id.scroll))
    }

    private lateinit var avatarContainer: View
    private lateinit var avatarSelectInnerViews: View
    private lateinit var avatarView: ImageView
    private lateinit var selectPicBtn: View
    private lateinit var selectPicIcon: TextView
    private lateinit var selectPicText: TextView
    private lateinit var promptEditManager: PromptEditManager
    private lateinit var generatePromptBtn: View
    private lateinit var aiGeneratePromptIcon: TextView
    private lateinit var aiGeneratePromptText: TextView
    private lateinit var buildBtn: TextView

    /**
     * Local file path from the picture picker, null until a pick arrives. When set, it takes
     * precedence over the stored media id for display, and requestGeneration uploads it before
     * submitting.
     */
    private var avatarPath: String? = null
    /**
     * Set when a build tap starts its checks, so later taps do nothing; failure, denial, cancel
     * and dialog-dismiss paths set it back to false.
     */
    private var buildInProgress = false

    private val pictureReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both the action and the activity identify must match, so picks made for another
            // screen that uses the same action are ignored; a missing identify extra reads as 0.
            if (intent.action == "com.workapp.choose.pictire.from.crop") {
                val activityId = intent.getIntExtra("activity_identify", 0)
                if (AvatarViewUtils.getActivityIdentify() == activityId) {
                    val picture = intent.getStringExtra("choose_picture_ids")
                    // A missing or empty picture extra is only logged, and the avatar state is
                    // left as it was.
                    if (picture.isNullOrEmpty()) {
                        UserLog.e("EditFragment.onReceive: path=$picture")
                    } else {
                        // The picked local picture replaces the stored avatar media id
                        onPicturePicked(picture)
                        // Passing null clears the model's media id, so only avatarPath describes
                        // the avatar from here on; this call also refreshes the generate-prompt
                        // button, which onPicturePicked does not.
                        updateAvatarFromPath(null)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base fragment inflates the layout given by getLayoutId.
        val pageView = super.onCreateView(inflater, container, savedInstanceState)
        val hostActivity = activity as MotionAvatarMakeActivity?
        if (hostActivity == null || pageView == null) {
            // With no host or no view, nothing below is wired, so the lateinit views stay unset
            // and only the optional failure report runs.
            if (FeatureSwitches.isCreateViewFailureReportEnabled()) {
                CreateViewFailureReporter.report()
            }
            return pageView
        }

        this.avatarContainer = pageView.findViewById(R.id.avatar_image_container)
        this.avatarSelectInnerViews = pageView.findViewById(R.id.select_pic_inner_views)
        this.avatarView = pageView.findViewById(R.id.input_image)

        // A container tap only opens the picker while the empty-state inner views are showing; see
        // onAvatarContainerClick.
        this.avatarContainer.setOnClickListener { onAvatarContainerClick() }

        this.selectPicBtn = pageView.findViewById(R.id.select_pic)
        // Normal alpha 1.0 and pressed alpha 0.5; the picker opens only after the benefit check
        // inside showVipPicker.
        AvatarViewUtils.setPressAlphaClick(this.selectPicBtn, 1.0f, 0.5f) {
            AvatarTracker.click("Select_Photo")
            showVipPicker()
        }

        this.selectPicIcon = pageView.findViewById(R.id.select_pic_icon)
        this.selectPicText = pageView.findViewById(R.id.select_pic_text)

        this.generatePromptBtn = pageView.findViewById(R.id.ai_generate_prompt)
        AvatarViewUtils.setPressAlphaClick(this.generatePromptBtn, 1.0f, 0.5f) {
            AvatarTracker.click("AI_Prompt")
            // Prompt generation is gated by the same VIP benefit check as the picker; a denial or
            // an exception is only logged, and the button stays usable.
            DingVipInterface.getInstance().checkBenefit(
                hostActivity,
                DingtalkVipBenefit.VIP_ICON,
                mapOf("channelCode" to "Profile_live_avatar"),
                object : VipBenefitStatusCallback {
                    override fun onVipBenefitGranted() {
                        startGeneratePrompt()
                    }

                    override fun onVipBenefitDenied() {
                        UserLog.e("EditFragment.generatePromptBtn.onVipBenefitDenied")
                    }

                    override fun onVipBenefitException(code: String?, reason: String?) {
                        UserLog.e("EditFragment.generatePromptBtn.onVipBenefitException: code=$code, reason=$reason")
                    }
                }
            )
        }

        val promptEditView = pageView.findViewById<EditText>(R.id.prompt_edit)
        val promptLengthHintView = pageView.findViewById<TextView>(R.id.prompt_length_hint)
        val touchMask = pageView.findViewById<View>(R.id.touch_mask)
        // The first callback copies the current prompt into the host model and re-evaluates the
        // build button. The second refreshes the two buttons whose state depends on isGenerating.
        this.promptEditManager = PromptEditManager(
            hostActivity,
            hostActivity,
            promptEditView,
            promptLengthHintView,
            touchMask,
            {
                hostActivity.getModel().setPrompt(promptEditManager.getPrompt())
                refreshBuildBtnEnable()
            },
            {
                refreshGeneratePromptBtn()
                refreshSelectPicBtnEnable()
            }
        )

        this.aiGeneratePromptIcon = pageView.findViewById(R.id.ai_generate_prompt_icon)
        this.aiGeneratePromptText = pageView.findViewById(R.id.ai_generate_prompt_text)
        this.buildBtn = pageView.findViewById(R.id.action_btn)

        // This must come after buildBtn and promptEditManager are assigned, because the refreshes
        // it triggers read both of them.
        loadInitialPrompt()
        AvatarViewUtils.setButtonLabel(buildBtn, buildBtn.context.getString(R.string.dt_ai_motion_avatar_action_make))
        promptEditManager.setup()

        // The receiver is registered with the application-context broadcast manager, and
        // onDestroyView removes it from the same manager.
        LocalBroadcastManager.getInstance(Doraemon.getContext()).registerReceiver(
            pictureReceiver,
            IntentFilter("com.workapp.choose.pictire.from.crop")
        )

        return pageView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the prompt editor before the receiver is removed; both were set up in
        // onCreateView.
        promptEditManager.release()
        LocalBroadcastManager.getInstance(Doraemon.getContext()).unregisterReceiver(pictureReceiver)
    }

    override fun onStart() {
        super.onStart()
        // Paired with stop in onStop; this first access also creates the lazy helper.
        promptInputScrollHelper.start()
    }

    override fun onStop() {
        super.onStop()
        promptInputScrollHelper.stop()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_motion_avatar_make_step1
    }

    private fun onAvatarContainerClick() {
        // The picker opens from the container only in the empty state, where no picture is shown.
        if (avatarSelectInnerViews.visibility != View.VISIBLE) {
            return
        }
        // Tracking runs before the fast-click check, so a quick double tap logs twice but opens
        // the picker at most once.
        AvatarTracker.click("Select_Photo")
        if (ClickUtils.isFastClick()) {
            return
        }
        showVipPicker()
    }

    /**
     * The picker receives the activity identify so that pictureReceiver can recognise its result;
     * restrictAiMotionAvatarInput is passed through to the picker unchanged.
     */
    private fun showVipPicker() {
        DingVipInterface.getInstance().checkBenefit(
            activity,
            DingtalkVipBenefit.VIP_ICON,
            mapOf("channelCode" to "Profile_live_avatar"),
            object : VipBenefitStatusCallback {
                override fun onVipBenefitGranted() {
                    PicturePicker.open(activity, AvatarViewUtils.getActivityIdentify(), restrictAiMotionAvatarInput)
                }

                override fun onVipBenefitDenied() {
                    UserLog.e("EditFragment.onVipBenefitDenied")
                }

                override fun onVipBenefitException(code: String?, reason: String?) {
                    UserLog.e("EditFragment.onVipBenefitException: code=$code, reason=$reason")
                }
            }
        )
    }

    private fun refreshGeneratePromptBtn() {
        // Disabled while a prompt is being generated, or when neither a media id nor a local path
        // exists. For example, a null media id with an empty avatarPath gives a disabled button at
        // alpha 0.5.
        if (promptEditManager.isGenerating() || (promptText.isNullOrEmpty() && avatarPath.isNullOrEmpty())) {
            generatePromptBtn.isEnabled = false
            generatePromptBtn.alpha = 0.5f
        } else {
            generatePromptBtn.isEnabled = true
            generatePromptBtn.alpha = 1.0f
        }
    }

    /**
     * Shows the picture when either source exists, and the local path wins over the media id. If
     * both are set, the picked file is shown; if only the media id is set, AvatarLoader loads it.
     */
    private fun refreshAvatarView() {
        val promptText = promptText
        if (promptText.isNullOrEmpty() && avatarPath.isNullOrEmpty()) {
            avatarView.visibility = View.GONE
            avatarSelectInnerViews.visibility = View.VISIBLE
            return
        }

        avatarView.visibility = View.VISIBLE
        avatarSelectInnerViews.visibility = View.GONE
        val imageMagician = Doraemon.getArtifact("IMAGE") as ImageMagician
        if (!avatarPath.isNullOrEmpty()) {
            imageMagician.setLocalImageDrawalbe(avatarView, avatarPath, null, 0, true)
        } else if (!promptText.isNullOrEmpty()) {
            AvatarLoader.load(avatarView, promptText, false)
        }
    }

    /**
     * Each call recomputes enable and installs a new click listener that captures that value, so
     * this must be called whenever the prompt or the avatar changes, or taps would act on a stale
     * state. Enabled means alpha 1.0 and pressed 0.8; disabled means 0.5 for both.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun refreshBuildBtnEnable() {
        val hasAvatar = !promptText.isNullOrEmpty() || !avatarPath.isNullOrEmpty()
        val hasPrompt = promptEditManager.getPrompt().isNotEmpty()
        val enable = hasAvatar && hasPrompt
        val alpha = if (enable) 1.0f else 0.5f
        val pressedAlpha = if (enable) 0.8f else 0.5f

        // Ignores taps while a generation request is already under way
        fun onClick() {
            if (buildInProgress) {
                return
            }
            if (!enable) {
                return
            }
            AvatarTracker.click("Generate")
            // Returns before setting the flag when detached, so a later tap can still start a
            // build.
            val hostActivity = activity as MotionAvatarMakeActivity? ?: return
            // Set before any asynchronous work, so a second tap during the checks is ignored.
            buildInProgress = true

            // With this switch on, GenerateCheckChain replaces the benefit, quota and remake
            // dialogs and calls requestGeneration without the privacy dialog; a failed check only
            // clears the flag.
            if (optAiMotionAvatarInteraction) {
                lifecycleScope.launch {
                    val checkChain = GenerateCheckChain(restrictAiMotionAvatarInput, avatarPath)
                    if (checkChain.doPreGenerationCheck(hostActivity)) {
                        requestGeneration()
                    } else {
                        buildInProgress = false
                    }
                }
                return
            }

            DingVipInterface.getInstance().checkBenefit(
                hostActivity,
                DingtalkVipBenefit.VIP_ICON,
                mapOf("channelCode" to "Profile_live_avatar"),
                object : VipBenefitStatusCallback {
                    override fun onVipBenefitGranted() {
                        lifecycleScope.launch {
                            // Quota config is fetched on every build tap; on failure the loading
                            // dialog is dismissed, the server message is shown, and the flag is
                            // cleared.
                            val configResult = AiAvatarApi.getAvatarExtConfig()
                            if (!configResult.isSuccess()) {
                                hostActivity.dismissLoadingDialog()
                                DtToastTool.showToast(configResult.getMessage(), 0)
                                buildInProgress = false
                                return@launch
                            }
                            // The used and maximum counts checked next are read from the model
                            // right after it receives this config.
                            hostActivity.getModel().setExtConfig(configResult.getData()!! as GetAvatarExtConfigResponse)
                            // The build is blocked once the quota is used up. For example, with a
                            // maximum of 3 and 3 used, the dialog shows "3" and no request is
                            // made.
                            if (hostActivity.getModel().getUsedCount() >= hostActivity.getModel().getMaxCount()) {
                                buildInProgress = false
                                DtAlertDialogFragment.Builder(
                                    hostActivity,
                                    (context as AppCompatActivity).supportFragmentManager
                                )
                                    .setMessage(
                                        getString(
                                            R.string.dt_ai_motion_avatar_have_no_chance_tip,
                                            hostActivity.getModel().getMaxCount().toString()
                                        )
                                    )
                                    .setPositiveButton(R.string.dt_i_know) { dialogInterface, which ->
                                        dialogInterface.dismiss()
                                    }
                                    .show()
                                return@launch
                            }

                            // When a previous result exists, the remake dialog shows the remaining
                            // count, for example a maximum of 3 with 1 used shows "2". Dismissing
                            // the dialog clears the flag.
                            if (!hostActivity.getModel().getPreviousResult().isNullOrEmpty()) {
                                DtAlertDialogFragment.Builder(
                                    hostActivity,
                                    (context as AppCompatActivity).supportFragmentManager
                                )
                                    .setTitle(getString(R.string.dt_ai_motion_avatar_remake_title))
                                    .setMessage(
                                        getString(
                                            R.string.dt_ai_motion_avatar_remake_title_hint,
                                            (hostActivity.getModel().getMaxCount() - hostActivity.getModel().getUsedCount()).toString()
                                        )
                                    )
                                    .setNegativeButton(R.string.dt_ai_motion_avatar_remake_negative) { dialogInterface, which ->
                                        dialogInterface.dismiss()
                                    }
                                    .setPositiveButton(R.string.dt_ai_motion_avatar_remake_confirm) { dialogInterface, which ->
                                        AvatarTracker.click("Regenerate_Confirm")
                                        requestGenerationWithPrivacyCheck()
                                    }
                                    .setOnDismissListener {
                                        buildInProgress = false
                                    }
                                    .show()
                            } else {
                                // With no previous result, the flow goes straight to the privacy
                                // check.
                                requestGenerationWithPrivacyCheck()
                            }
                        }
                    }

                    override fun onVipBenefitDenied() {
                        UserLog.e("EditFragment.buildBtn.onVipBenefitDenied")
                        // A denied benefit clears the flag so the button can be tapped again.
                        buildInProgress = false
                    }

                    override fun onVipBenefitException(code: String?, reason: String?) {
                        UserLog.e("EditFragment.buildBtn.onVipBenefitException: code=$code, reason=$reason")
                        buildInProgress = false
                    }
                }
            )
        }

        // The alpha is applied right away; the pressed alpha only takes effect through the
        // listener.
        buildBtn.alpha = alpha
        AvatarViewUtils.setPressAlphaClick(buildBtn, alpha, pressedAlpha, ::onClick)
    }

    private fun refreshSelectPicBtn() {
        // Hidden in the empty state, where the container's inner views act as the picker entry
        // instead.
        selectPicBtn.visibility = if (promptText.isNullOrEmpty() && avatarPath.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun refreshSelectPicBtnEnable() {
        // Locked while a prompt is being generated, and unlocked whenever generation is not
        // running.
        if (promptEditManager.isGenerating()) {
            selectPicBtn.isEnabled = false
            selectPicBtn.alpha = 0.5f
        } else {
            selectPicBtn.isEnabled = true
            selectPicBtn.alpha = 1.0f
        }
    }

    private fun requestGenerationWithPrivacyCheck() {
        // The privacy dialog appears only once. The preference is written right after the dialog
        // is shown, whatever the user picks, so later calls go straight to generation.
        if (!PreferenceHelper.getBoolean("ai_motion_avatar_privacy_alert")) {
            // When the fragment is detached, nothing is shown and no generation starts.
            val context = context ?: return
            DtAlertDialogFragment.Builder(context, (context as AppCompatActivity).supportFragmentManager)
                .setTitle(getString(R.string.dt_ai_motion_avatar_generate_continue_title))
                .setMessage(getString(R.string.dt_ai_motion_avatar_generate_continue_hint))
                .setPositiveButton(R.string.dt_ai_motion_avatar_cancel_negative) { dialogInterface, which ->
                    lifecycleScope.launch {
                        requestGeneration()
                    }
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, which ->
                    dialogInterface.dismiss()
                }
                .setOnDismissListener {
                    // Cancel and other dismissals clear the flag; the positive button launches
                    // requestGeneration.
                    buildInProgress = false
                }
                .show()
            PreferenceHelper.putBoolean("ai_motion_avatar_privacy_alert", true)
            return
        }

        lifecycleScope.launch {
            requestGeneration()
        }
    }

    /**
     * isGenerating prevents a second concurrent run. The stored media id is used directly;
     * otherwise the local file is uploaded to get one. Each failure or empty result path calls
     * stopGenerating and records a result code.
     */
    private fun startGeneratePrompt(): Job = lifecycleScope.launch {
        if (promptEditManager.isGenerating()) {
            return@launch
        }
        promptEditManager.startGenerating()
        // After a local pick, the media id has been cleared to null, so that picture is uploaded
        // here first.
        var mediaId = promptText
        if (mediaId.isNullOrEmpty()) {
            val uploadParams = UploadParams().apply {
                setFilePath(avatarPath)
                setBizType("profileAvatar")
            }
            val response = uploadMedia(uploadParams, "PIC")
            if (!response.isSuccess()) {
                // Upload failures are tracked with the raw upload code, with no prefix.
                AvatarTracker.trackPromptResult(response.getCode()!!)
                promptEditManager.stopGenerating()
                DtToastTool.showToast(getString(R.string.dt_upload_avatar_timeout), 0)
                return@launch
            }

            mediaId = response.getData()!! as String
        }

        val request = GetAiAvatarPromptRequest().apply {
            this.mediaId = mediaId
        }

        val response = AiAvatarApi.getAiAvatarPrompt(request)
        if (!response.isSuccess()) {
            UserLog.e("EditFragment.startGeneratePrompt.fail: code=${response.getCode()}")
            promptEditManager.stopGenerating()
            DtToastTool.showToast(response.getMessage(), 0)
            // Tracked as the enum name, an underscore and the response code; for example, code
            // "500" gives "RpcException_500".
            AvatarTracker.trackPromptResult("${ResultCodes.RpcException.name}_${response.getCode()}")
            return@launch
        }

        // An empty smartPrompt is treated the same as a missing one.
        val smartPrompt = (response.getData() as GetAiAvatarPromptResponse?)?.smartPrompt.takeIf { !it.isNullOrEmpty() }
        if (smartPrompt != null) {
            promptEditManager.setGeneratedPrompt(smartPrompt)
            AvatarTracker.trackPromptResult(ResultCodes.Success.name)
        } else {
            promptEditManager.stopGenerating()
            AvatarTracker.trackPromptResult(ResultCodes.EmptyResponse.name)
            UserLog.e("EditFragment.startGeneratePrompt.fail: prompt=${(response.getData() as GetAiAvatarPromptResponse?)?.smartPrompt}")
        }
    }

    /**
     * A media id already in the model is kept, for example when coming back to this step.
     * Otherwise the current user's profile avatar media id, normalized, is used. Both paths write
     * to the model and refresh through updateAvatarFromPath.
     */
    private fun loadInitialPrompt() {
        val promptText = promptText
        if (promptText.isNullOrEmpty()) {
            val userProfile = UserEngineInterface.getInstance().getCurrentUserProfile()
            updateAvatarFromPath(MediaIdUtils.normalize(userProfile?.avatarMediaId))
        } else {
            updateAvatarFromPath(promptText)
        }
    }

    private fun updateAvatarFromPath(path: String?) {
        val manager = activity as MakeStateManager?
        val model = manager?.getModel()
        // The model is written before the refreshes because they read promptText from it; when the
        // host is not a MakeStateManager, only the refreshes run.
        model?.setAvatarMediaId(path)
        refreshAvatarView()
        refreshGeneratePromptBtn()
        refreshSelectPicBtn()
        refreshBuildBtnEnable()
    }

    private fun onPicturePicked(path: String?) {
        // Only the local path changes here; the media id is cleared separately by the receiver.
        avatarPath = path
        refreshAvatarView()
        refreshSelectPicBtn()
        refreshBuildBtnEnable()
    }

    // Media id of the current avatar, kept in the host's model
    private val promptText: String?
        get() {
            // Returns null while detached or when the host has no model, which the callers treat
            // as having no media id.
            val manager = activity as MakeStateManager? ?: return null
            val model = manager.getModel() ?: return null
            return model.getAvatarMediaId()
        }

    /**
     * With no local pick, the stored media id is submitted as it is. Otherwise the file is
     * uploaded and the id it returns is used. The loading dialog covers both the upload and the
     * submit.
     */
    private fun requestGeneration(): Job = lifecycleScope.launch {
        val hostActivity = activity as DingtalkBaseActivity?
        hostActivity?.showLoadingDialog()

        val uploadImagePath: String
        if (avatarPath == null) {
            uploadImagePath = promptText!!
        } else {
            val uploadParams = UploadParams().apply {
                setFilePath(avatarPath)
                setBizType("profileAvatar")
            }
            val uploadResponse = uploadMedia(uploadParams, "PIC")
            if (!uploadResponse.isSuccess()) {
                // Upload failure: track the code, dismiss the loading dialog, show the message,
                // and clear the flag so the user can try again.
                val failedCode = uploadResponse.getCode()!!
                AvatarTracker.trackGenerateResult(failedCode)
                (activity as DingtalkBaseActivity?)?.dismissLoadingDialog()
                DtToastTool.showToast(uploadResponse.getMessage(), 0)
                buildInProgress = false
                return@launch
            }
            uploadImagePath = uploadResponse.getData()!! as String
        }

        val request = TrainSumbitRequest().apply {
            uploadImgs = listOf(uploadImagePath)
            prompt = promptEditManager.getPrompt()
        }
        val response = AiAvatarApi.submitTrain(request)
        (activity as DingtalkBaseActivity?)?.dismissLoadingDialog()

        val body = response.getData() as TrainSumbitResponse?
        val status = TrainingTaskState.fromStatus(body?.status)
        // A failed response, or a status that TrainingTaskState.fromStatus cannot map, shows the
        // server message. The flag is cleared when that dialog closes, and the failure is tracked
        // as "RpcException_<code>".
        if (status == null || !response.isSuccess()) {
            val dialogActivity = activity ?: return@launch
            DtAlertDialogFragment.Builder(
                dialogActivity,
                (context as AppCompatActivity).supportFragmentManager
            )
                .setMessage(response.getMessage())
                .setPositiveButton(R.string.dt_i_know) { dialogInterface, which -> dialogInterface.dismiss() }
                .setOnDismissListener {
                    buildInProgress = false
                }
                .show()
            AvatarTracker.trackGenerateResult("${ResultCodes.RpcException.name}_${response.getCode()}")
            return@launch
        }

        val batchId = body?.batchId
        // Success needs a non-empty batchId. The model then receives the batch, the uploaded media
        // id, the task state and the prompt, and the earlier result media is cleared before the
        // host moves to MakeState.Make.
        if (!batchId.isNullOrEmpty()) {
            val manager = activity as MakeStateManager?
            if (manager != null) {
                manager.getModel().setBatchId(batchId)
                // Storing the uploaded id lets loadInitialPrompt reuse it later without uploading
                // the file again.
                manager.getModel().setAvatarMediaId(uploadImagePath)
                manager.getModel().setTaskState(TrainingTaskState.fromStatus(body?.status))
                manager.getModel().setPrompt(promptEditManager.getPrompt())
                manager.getModel().setResultVideo(null)
                manager.getModel().setResultCover(null)
                manager.getModel().setResultImage(null)
                manager.notifyState(MakeState.Make)
            }
            // Success is tracked even when the host is not a MakeStateManager and so no state
            // change happens.
            AvatarTracker.trackGenerateResult(ResultCodes.Success.name)
        } else {
            // A successful response without a batchId gets the same message dialog and tracking as
            // a failed one.
            val dialogActivity = activity ?: return@launch
            DtAlertDialogFragment.Builder(
                dialogActivity,
                (context as AppCompatActivity).supportFragmentManager
            )
                .setMessage(response.getMessage())
                .setPositiveButton(R.string.dt_i_know) { dialogInterface, which -> dialogInterface.dismiss() }
                .setOnDismissListener {
                    buildInProgress = false
                }
                .show()
            AvatarTracker.trackGenerateResult("${ResultCodes.RpcException.name}_${response.getCode()}")
        }
    }

    /**
     * Read from FeatureSwitches once per fragment instance, at first use.
     */
    private val restrictAiMotionAvatarInput by lazy {
        FeatureSwitches.isRestrictAiMotionAvatarInput()
    }

    /**
     * Read once per fragment instance; it decides at each build tap whether GenerateCheckChain or
     * the benefit, quota and remake dialogs are used.
     */
    private val optAiMotionAvatarInteraction by lazy {
        FeatureSwitches.isOptAiMotionAvatarInteraction()
    }
}
