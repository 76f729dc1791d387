/*
 * Runs the waiting screen shown while a motion avatar is made: both image views show the input
 * image, the prompt is shown, a Lottie animation loops, and an explanation line shows the service
 * name in bold. The host activity acts as the state holder, and every handler reads and writes its
 * shared model. The follow button calls an RPC and, on success, marks the model as following and
 * refreshes the button and the explanation. Confirming the cancel dialog cancels the task by RPC
 * and moves the host to the Edit state.
 */
package com.alibaba.android.user.vip365.avatar

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment
import com.alibaba.android.dingtalkui.dialog.DtAlertDialogFragment
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool
import com.alibaba.android.user.settings.dingtalkx.biz.resolveColor

import kotlinx.coroutines.launch

import unnamed.DebugChecker
import unnamed.FeatureFlags
import unnamed.MotionAvatarRpc
import unnamed.MotionAvatarTracker
import unnamed.loadImage
import unnamed.setAlphaClickListener

class MakingFragment : DingtalkBaseFragment() {

    /**
     * These are bound in onCreateView and are lateinit, so they must be bound before onStart,
     * onStop or the update methods read them.
     */
    private lateinit var smallImageView: ImageView
    private lateinit var promptView: TextView
    private lateinit var inputImageView: ImageView
    private lateinit var subscribeBtn: View
    private lateinit var cancelBtn: View
    private lateinit var loadingAnimView: LottieAnimationView
    private lateinit var waitingExplainView: TextView

    // Guards against sending the cancel request more than once
    private var _requesting: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_motion_avatar_make_step2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // A null activity passes this nullable cast, but a host of any other activity type throws
        // ClassCastException here.
        val stateManager = activity as MotionAvatarMakeActivity?
        if (stateManager == null || rootView == null) {
            if (FeatureFlags.isDebugCheckEnabled()) {
                DebugChecker.reportIllegalState()
            }
            return rootView
        }
        smallImageView = rootView.findViewById(R.id.small_image)
        promptView = rootView.findViewById(R.id.prompt)
        inputImageView = rootView.findViewById(R.id.input_image)

        val loadingAnimationView = rootView.findViewById<LottieAnimationView>(R.id.ai_loading_anim)
        // The animation loops without end from frame zero; onStart and onStop start and pause the
        // playback.
        loadingAnimationView.repeatCount = LottieDrawable.INFINITE
        loadingAnimationView.setAnimation(R.raw.ai_loading_colorful_lottie_animation)
        loadingAnimationView.progress = 0f
        loadingAnimView = loadingAnimationView

        waitingExplainView = rootView.findViewById(R.id.waiting_explain)

        subscribeBtn = rootView.findViewById(R.id.subscribe)
        subscribeBtn.setAlphaClickListener(1f, 0.5f) {
            MotionAvatarTracker.trackClick("Follow")
            // This runs in the fragment's lifecycleScope, which is cancelled when the fragment is
            // destroyed and resumes on the main thread, so views can be updated after the RPC.
            lifecycleScope.launch {
                val result = MotionAvatarRpc.followOfficialAccount()
                if (!result.isSuccess) {
                    DtToastTool.showError(result.errorMessage, 0)
                    MotionAvatarTracker.trackFollowResult(ResultCodes.RpcException.name+ "_" + result.errorCode)
                    return@launch
                }
                // The flag is set before the two refreshes, because both read isFollowService: the
                // button hides and the explanation switches to its followed wording.
                stateManager.getModel().isFollowService = true
                updateSubscribeButton()
                updateWaitingExplain()
                DtToastTool.showSuccess(getString(R.string.dt_ai_motion_avatar_follow_official_account_success), 0)
                MotionAvatarTracker.trackFollowResult(ResultCodes.Success.name)
            }
        }

        cancelBtn = rootView.findViewById(R.id.action_btn)
        cancelBtn.setOnClickListener {
            showCancelDialog(rootView, stateManager!!)
        }

        // A missing input image is reported under debug checks and ends setup early; both buttons
        // stay wired, but the images, prompt and texts stay unset.
        val image = stateManager!!.getModel().inputImageUrl
        if (image == null) {
            if (FeatureFlags.isDebugCheckEnabled()) {
                DebugChecker.reportIllegalState()
            }
            return rootView
        }

        val model = stateManager!!.getModel()

        smallImageView.loadImage(image, false)
        inputImageView.loadImage(image, false)
        promptView.text = model.prompt
        updateWaitingExplain()
        updateSubscribeButton()

        return rootView
    }

    /**
     * The animation runs only while the fragment is started; onStop pauses it rather than
     * resetting it.
     */
    override fun onStart() {
        super.onStart()
        loadingAnimView.playAnimation()
    }

    override fun onStop() {
        super.onStop()
        loadingAnimView.pauseAnimation()
    }

    /**
     * Hides the follow button once the model says the user follows the service; does nothing while
     * the fragment is not attached to an activity.
     */
    private fun updateSubscribeButton() {
        val stateManager = activity as MakeStateManager?

        if (stateManager != null) {
            val model = stateManager.getModel()
            subscribeBtn.visibility = if (model.isFollowService) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private fun updateWaitingExplain() {
        val stateManager = activity as MakeStateManager?

        if (stateManager != null) {
            val model = stateManager.getModel()
            // Spaces pad the name so the styled range covers one space on each side; a serviceName
            // of AB gives " AB ", which has length 4.
            val promptTxt =
                " ${model.serviceName} "
            // Users who follow and users who do not get different tip wording, and both versions
            // insert promptTxt.
            val sourceText = if (model.isFollowService) {
                getString(
                    R.string.dt_ai_motion_avatar_cancel_generate_waiting_tip,
                    promptTxt
                )
            } else {
                getString(
                    R.string.dt_ai_motion_avatar_cancel_generate_waiting_tip_v2,
                    promptTxt
                )
            }
            val spannableString =
                SpannableString(sourceText)
            // Only the first occurrence of promptTxt is styled; if it starts at index 10 and is 4
            // characters long, both spans cover 10 to 14. The string resources must insert
            // promptTxt verbatim for indexOf to find it.
            val start = sourceText.indexOf(promptTxt)
            val end = start + promptTxt.length
            val textStyleSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(
                textStyleSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val textColorSpan = ForegroundColorSpan(resolveColor(R.color.ui_common_white1_color))
            spannableString.setSpan(
                textColorSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            waitingExplainView.text = spannableString
        }
    }

    /**
     * Builds the confirm dialog on the host activity's fragment manager, so rootView's context
     * must be an AppCompatActivity; the message shows the model's remainingTimes.
     */
    private fun showCancelDialog(
        rootView: View,
        stateManager: MotionAvatarMakeActivity
    ) {
        MotionAvatarTracker.trackClick("Cancel")
        DtAlertDialogFragment.Builder(
            rootView.context,
            (rootView.context as AppCompatActivity).supportFragmentManager
        )
            .setTitle(getString(R.string.dt_ai_motion_avatar_cancel_title))
            .setMessage(
                getString(
                    R.string.dt_ai_motion_avatar_cancel_hint,
                    stateManager.getModel().remainingTimes.toString()
                )
            )
            .setNegativeButton(
                R.string.dt_ai_motion_avatar_cancel_negative,
                { dialog, _ -> dismissDialog(dialog) }
            )
            .setPositiveButton(
                R.string.dt_ai_motion_avatar_cancel_confirm,
                { dialog, _ -> onCancelConfirmed(dialog, stateManager) }
            ).show()
    }

    /**
     * Declining only closes the dialog; no RPC is sent and the state stays the same.
     */
    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * The click is tracked even when it is ignored. _requesting blocks repeats while the RPC is
     * pending, and the model's taskId must be non-null. The flag is cleared only on failure, so
     * after a success any further confirms are ignored.
     */
    private fun onCancelConfirmed(dialog: DialogInterface?,
                                  stateManager: MotionAvatarMakeActivity) {
        MotionAvatarTracker.trackClick("Cancel_Confirm")
        if (_requesting) {
            return
        }
        _requesting = true
        lifecycleScope.launch {
            val result = MotionAvatarRpc.cancelMaking(stateManager.getModel().taskId!!)
            if (!result.isSuccess) {
                DtToastTool.showError(result.errorMessage, 0)
                _requesting = false
                MotionAvatarTracker.trackCancelResult(ResultCodes.RpcException.name + "_" + result.errorCode)
                return@launch
            }
            // On success the host moves back to the Edit state, and _requesting stays set.
            stateManager.notifyState(MakeState.Edit)
            MotionAvatarTracker.trackCancelResult(ResultCodes.Success.name)
        }
    }
}
