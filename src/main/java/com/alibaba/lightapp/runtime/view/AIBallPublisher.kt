/*
 * Builds and runs the AI ball's floating input panel. showFloat gives the panel layout to
 * EasyFloat, and its layout callback runs setupLayout. setupLayout wires the theme, an optional
 * screenshot or photo target, and one of two flows chosen by a feature flag: agent switching with
 * shortcuts, or prompt chips. Input leaves through onSendClick, either as a ShortcutPayload via
 * sendPayload or routed by prompt type in handleAction, and both paths close the float by its
 * MODULE_NAME tag. A scene code, built from the source string and the top activity, selects prompt
 * lists, hints and target labels. Shared state lives in the singleton fields and in Ref holders
 * captured by the panel's listeners.
 */
package com.alibaba.lightapp.runtime.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.dingtalkbase.widgets.DynamicAvatarImageView
import com.alibaba.android.dingtalkui.dark.ThemeHelper
import com.alibaba.doraemon.Doraemon
import com.alibaba.fastjson.JSONObject
import com.alibaba.laiwang.photokit.utils.ImageUtils
import com.alibaba.lightapp.runtime.R
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity
import com.alibaba.lightapp.runtime.ariver.manager.TheOneContainerTaskManager
import com.alibaba.lightapp.runtime.ariver.utils.TheOneAppUtils
import com.alibaba.lightapp.runtime.monitor.RuntimeTrace
import com.alibaba.lightapp.runtime.view.stick.AIBallDataService
import com.alibaba.lightapp.runtime.view.stick.AIBallSwitchDataManager
import com.alibaba.lightapp.runtime.view.stick.InsideFloatManager
import com.alibaba.lightapp.runtime.view.stick.PromptActionType
import com.alibaba.lightapp.runtime.view.stick.PromptItem
import com.alibaba.lightapp.runtime.view.stick.PromptsConfig
import com.alibaba.lightapp.runtime.view.stick.ShortcutPayload
import com.alibaba.lightapp.runtime.view.stick.models.Agent
import com.alibaba.lightapp.runtime.view.stick.models.Shortcut
import com.alibaba.wireless.security.aopsdk.replace.android.graphics.BitmapFactory
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

import unnamed.ActivityStack
import unnamed.ActivityUtils
import unnamed.AppContextHolder
import unnamed.ExperimentFlags
import unnamed.FeatureFlags2
import unnamed.GuideTracker
import unnamed.JsonParser
import unnamed.KeyboardUtils
import unnamed.OverlayHost
import unnamed.PrefUtils2
import unnamed.PromptItemProcessor
import unnamed.RangeUtils
import unnamed.UiThreadRunner
import unnamed.WebPageLauncher

object AIBallPublisher {
    /**
     * Last agent list card found by setupLayout, kept in the singleton so animateCardIn and
     * animateCardOut can reach it from the click handlers; it is overwritten each time the layout
     * is set up.
     */
    private var agentListCard: CardView? = null
    private var agentAvatar: DynamicAvatarImageView? = null
    /**
     * Hand-off slot: createBackground stores the animator it has just started, and setupLayout
     * takes it out and clears the slot right after, so the next panel does not pick up this one.
     */
    private var backgroundAnimator: ValueAnimator? = null

    /**
     * Runs once per shown float from the EasyFloat layout callback. The order of steps matters:
     * the target preview must be decided before hasTarget is read, and hasTarget then sets the
     * input's max lines and the send button's visibility rule. The Ref holders created here are
     * captured by every listener below, so a reset or a prompt click is seen by the send handler.
     */
    private fun setupLayout(
        picPath: String, mediaId: String, source: String, promptName: String?, view: View
    ) {
        RuntimeTrace.trace(MODULE_NAME, "[layout] picPath: $picPath, mediaId: $mediaId, source: $source")
        GuideTracker.onPublisherShown()

        val container = view.findViewById<ViewGroup>(R.id.publisher_container)
        val panelCard = view.findViewById<ViewGroup>(R.id.publisher_panel_card)
        val panel = view.findViewById<ViewGroup>(R.id.publisher_panel)
        val inputContainer = view.findViewById<ViewGroup>(R.id.publisher_input_container)
        val promptsRecycler = view.findViewById<RecyclerView>(R.id.publisher_prompts)
        val targetContainer = view.findViewById<ViewGroup>(R.id.publisher_target_container)
        val targetClose = view.findViewById<ViewGroup>(R.id.publisher_target_close)
        val editText = view.findViewById<EditText>(R.id.publisher_edit_text)
        val sendButton = view.findViewById<ImageView>(R.id.publisher_send_button)

        val switchContainer = view.findViewById<ViewGroup>(R.id.switch_container)
        val avatarView = view.findViewById<DynamicAvatarImageView>(R.id.agent_avatar)
        agentAvatar = avatarView
        val agentCard = view.findViewById<CardView>(R.id.ai_agent_list_card)
        agentListCard = agentCard
        val agentRecycleView = view.findViewById<RecyclerView>(R.id.ai_agent_recycle)
        val shortcutRecycleView = view.findViewById<RecyclerView>(R.id.shortcut_recycle)

        //1、Agent切换
        if (FeatureFlags2.isEnabled("ga_7640x_aiball_switch_agent_android")) {
            switchContainer.setOnClickListener { onSwitchClick(it) }

            // A selected agent fills the avatar; with no selected agent the switch button is
            // hidden.
            AIBallSwitchDataManager.selectedAgent?.apply {
                avatarView.setAvatar(name, icon)
            } ?: run { switchContainer.isVisible = false }

            panelCard.setOnClickListener { onPanelClick(it) }
            editText.setOnClickListener { onInputClick(it) }

            AIBallSwitchDataManager.refreshAgentList()
        } else {
            switchContainer.isVisible = false
            panelCard.setOnClickListener { onPanelIgnoreClick(it) }
        }

        //2、UI设置
        container.setOnClickListener { onContainerClick(it) }
        if (ThemeHelper.isDarkMode()) {
            RuntimeTrace.trace(MODULE_NAME, "[layout] isDarkMode")
            panel.background = createBackground(true)
            inputContainer.setBackgroundResource(R.drawable.ai_ball_publisher_input_bg_dark)
            sendButton.setBackgroundResource(R.drawable.ai_ball_publisher_button_dark_selector)
        } else {
            RuntimeTrace.trace(MODULE_NAME, "[layout] isLightMode")
            panel.background = createBackground(false)
            inputContainer.setBackgroundResource(R.drawable.ai_ball_publisher_input_bg)
            sendButton.setBackgroundResource(R.drawable.ai_ball_publisher_button_light_selector)
        }
        // Moves the animator that createBackground just started out of the shared field. The
        // listener restarts it when the panel is attached and it is not running, and cancels it on
        // detach, so the endless animation does not keep running for a removed panel.
        val bgAnimator = backgroundAnimator
        backgroundAnimator = null
        panel.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                bgAnimator?.let { if (!it.isStarted) it.start() }
            }

            override fun onViewDetachedFromWindow(v: View) {
                bgAnimator?.cancel()
            }
        })
        // outlineSpotShadowColor exists only from API 28 (P), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            panelCard.outlineSpotShadowColor = Color.parseColor("#999999")
        }

        // 根据特性开关和机型信息来决定位置偏移
        if (shouldShiftPosition()) {
            val layoutParams = panelCard.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin =
                ActivityUtils.dp2px(Doraemon.getContext(), 250f)
            panelCard.layoutParams = layoutParams
        }

        //3、ImagePreview上屏
        // Prepare
        loadBitmap(picPath)?.let { bitmap ->
            RuntimeTrace.trace(MODULE_NAME, "[layout] hasBitmap")
            targetContainer.visibility = View.VISIBLE
            sendButton.visibility = View.VISIBLE
            val sceneCode = getSceneCode(source)
            try {
                val needReplaceTargetImage: Boolean =
                    (sceneCode == "os_ball_shot_screen_im" ||
                            sceneCode == "os_ball_shot_screen_page" ||
                            sceneCode == "os_ball_shot_screen") &&
                            ExperimentFlags.isEnabled("ga_7630x_aiball_ui_update_android")

                if (needReplaceTargetImage) {
                    view.findViewById<ViewStub>(R.id.publisher_target_text)?.inflate()
                        ?.let { showTargetText(it, sceneCode) }
                } else {
                    view.findViewById<ViewStub>(R.id.publisher_target_image)?.inflate()
                        ?.let { showTargetImage(it, bitmap) }
                }

            } catch (e: Exception) {
                RuntimeTrace.trace(MODULE_NAME, "init target error: $e")
            }
        }
        // Mutable holder shared by the send handler, the text watcher, the prompt click and the
        // reset handlers. It starts from whatever visibility the preview step left on the target
        // container.
        val hasTarget = Ref.BooleanRef()
        hasTarget.element = targetContainer.visibility == View.VISIBLE


        //4.提示词样式
        val currentPromptItem = Ref.ObjectRef<PromptItem?>()
        // Payload built up by shortcut actions and sent by sendPayload; it starts with only the
        // scene code.
        val payload = ShortcutPayload().apply {
            setSceneCode(getSceneCode(source))
        }

        if (FeatureFlags2.isEnabled("ga_7640x_aiball_switch_agent_android")) {
            // Runs when the selected agent changes. It refreshes avatar, shortcuts and agent list,
            // informs the other managers, then drops the old payload fields and typed text so
            // nothing from the previous agent is sent.
            AIBallSwitchDataManager.setAgentCallback { agent: Agent ->
                RuntimeTrace.trace(
                    "InsideFloat",
                    "[onSelectAgentChanged] agent: $agent"
                )
                avatarView.setAvatar(agent.name, agent.icon)
                shortcutRecycleView.refreshShortcutsOf(agent, source)
                InsideFloatManager.updateSelectedAgent(agent.agentCode, TheOneAppUtils.getSelectedCorpId())
                AIBallManager.onAgentSelected(agent)
                agentRecycleView.refreshAgentsOf()
                //清除之前的载荷
                payload.clearCache()
                payload.setSceneCode(getSceneCode(source))
                editText.setText("")
            }
            val agentList = AIBallSwitchDataManager.agentList
            // A null agent list hides the agent RecyclerView (see setupAgentList). A click hides
            // the card and empties the shortcut row until the new agent's shortcuts arrive through
            // the callback above.
            agentRecycleView.setupAgentList(agentList, object : OnAgentItemClickListener {
                override fun onClick(agent: Agent) {
                    RuntimeTrace.trace(
                        "InsideFloat", "[handleAgentClick] agent: $agent"
                    )
                    agentCard.isVisible = false

                    shortcutRecycleView.clearShortcutList()
                    AIBallSwitchDataManager.selectAgent(agent, getSceneCode(source))
                }

            })

            // In agent mode the close button on the target always exists; resetAgentTarget drops
            // the image target and reloads shortcuts for the plain text scene.
            targetClose.isVisible = true
            targetClose.setOnClickListener { view ->
                //重置切换
                resetAgentTarget(targetContainer, sendButton, editText, hasTarget, currentPromptItem, shortcutRecycleView, view)
            }

            // Prompt chips are not used in agent mode; shortcuts take their place.
            promptsRecycler.isVisible = false

            // Re-selects the current agent with this panel's scene code.
            AIBallSwitchDataManager.selectedAgent?.let {
                AIBallSwitchDataManager.selectAgent(it, getSceneCode(source))
            }
            // The shortcut adapter is installed here with a null list. refreshShortcutsOf and
            // clearShortcutList do nothing until an AIBallShortcutAdapter is present.
            shortcutRecycleView.setupShortcutList(null, object: OnShortcutClickListener {
                override fun onClick(shortcut: Shortcut) {
                    handleShortcutClick(shortcut, payload, editText, mediaId)
                }
            })

        } else {
            // In prompt mode the target close button is shown only under the UI update experiment.
            if (ExperimentFlags.isEnabled("ga_7630x_aiball_ui_update_android")) {
                targetClose.isVisible = true
                targetClose.setOnClickListener {
                    //重置切换
                    resetPromptTarget(targetContainer, sendButton, editText, hasTarget, currentPromptItem, promptsRecycler, it)
                }
            }

            val promptList: List<PromptItem>? = getPromptItems(source)
            promptsRecycler.setupPromptList(promptList, object : OnPromptItemClickListener {
                override fun onClick(element: PromptItem) {
                    currentPromptItem.element = element
                    // Immediate prompts are sent at once with their own text, and the media id
                    // only while the target is still attached. Other prompts are inserted at the
                    // cursor for the user to edit.
                    if (element.isImmediate() == true) {
                        handleAction(
                            element.getMainName() ?: "",
                            element.getText() ?: "",
                            if (hasTarget.element) mediaId else "",
                            currentPromptItem.element
                        )
                    } else { // 非立即执行的prompt插入输入框
                        insertPromptText(element, editText)
                    }
                }
            })

            // 传入了promptName时，预先选中对应的prompt
            if (!promptName.isNullOrEmpty() && promptList != null) {
                for (promptItem in promptList) {
                    if (promptItem.getMainName() == promptName) {
                        currentPromptItem.element = promptItem
                        insertPromptText(promptItem, editText)
                        break
                    }
                }
            }
        }

        // 触摸输入框时弹起键盘
        editText.setupTouchListener()

        //5.输入框样式设置
        editText.maxLines = if (hasTarget.element) 2 else 5
        editText.hint = inputHint

        // focus，延时弹起键盘
        editText.postDelayed({
            focusEditText(editText, panelCard)
        }, 100)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send button stays visible while a target is attached even with empty text,
                // so an image alone can be sent.
                sendButton.visibility =
                    if (TextUtils.isEmpty(s) && !hasTarget.element) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //6.发送按钮
        sendButton.setOnClickListener {
            onSendClick(currentPromptItem, hasTarget, mediaId, editText, payload, it)
        }
    }

    /**
     * Removes the image target. It clears the chosen prompt and the text, restores the five-line
     * input and the plain text hint, and reloads the selected agent's shortcuts for the
     * "os_ball_text" scene. The send button visibility is computed from the state before hasTarget
     * is cleared.
     */
    private fun resetAgentTarget(targetContainer: ViewGroup, sendButton: ImageView, editText: EditText, hasTarget: Ref.BooleanRef, currentPromptItem: Ref.ObjectRef<PromptItem?>, shortcutList: RecyclerView, view: View) {
        targetContainer.isVisible = false
        sendButton.visibility =
            if (TextUtils.isEmpty(editText.text) && !hasTarget.element) View.GONE else View.VISIBLE
        currentPromptItem.element = null
        hasTarget.element = false
        editText.maxLines = 5
        editText.setText(null)
        editText.hint = "有问题尽管问我～"

        AIBallSwitchDataManager.selectedAgent?.let {
            shortcutList.refreshShortcutsOf(it, "os_ball_text")
        }
    }

    /**
     * Prompt-mode counterpart of resetAgentTarget. It reloads the prompt chips with onlyBaseScene
     * set, so the lookup uses the base "os_ball_text" key and no activity suffix is added.
     */
    private fun resetPromptTarget(targetContainer: ViewGroup, sendButton: ImageView, editText: EditText, hasTarget: Ref.BooleanRef, currentPromptItem: Ref.ObjectRef<PromptItem?>, promptsRecycler: RecyclerView, view: View) {
        targetContainer.isVisible = false
        sendButton.visibility =
            if (TextUtils.isEmpty(editText.text) && !hasTarget.element) View.GONE else View.VISIBLE
        currentPromptItem.element = null
        hasTarget.element = false
        editText.maxLines = 5
        editText.setText(null)
        editText.hint = "有问题尽管问我～"

        promptsRecycler.refreshPromptList("os_ball_text", true)
    }

    /**
     * Focus and keyboard come first. The panel fade-in starts 400 ms later, so it plays after the
     * keyboard has begun to show.
     */
    private fun focusEditText(editText: EditText, panelCard: ViewGroup) {
        editText.requestFocus()
        KeyboardUtils.showKeyboard(editText, "AIBallPublisher")
        editText.postDelayed({
            fadeInGroup(panelCard)
        }, 400)
    }

    private fun fadeInGroup(panelCard: ViewGroup) {
        ObjectAnimator.ofFloat(panelCard, "alpha", 0f, 1f).apply {
            duration = 200
            start()
        }
    }

    /**
     * The target media id is sent only while hasTarget is true, so closing the target drops the
     * image. In agent mode the payload carries the choice and mainName is not used.
     */
    private fun onSendClick(currentPromptItem: Ref.ObjectRef<PromptItem?>, hasTarget: Ref.BooleanRef, mediaId: String, editText: EditText, payload: ShortcutPayload, view: View) {
        val mainName = currentPromptItem.element?.getMainName() ?: ""
        val mId = if (hasTarget.element) mediaId else ""
        val text: String = editText.text.toString()

        if (FeatureFlags2.isEnabled("ga_7640x_aiball_switch_agent_android")) {
            sendPayload(payload, text, mId)
        } else {
            handleAction(mainName, text, mId, currentPromptItem.element)
        }
    }

    /**
     * Ends the session: informs AIBallManager, removes the float and records the close.
     */
    private fun onContainerClick(it: View) {
        RuntimeTrace.trace(MODULE_NAME, "[layout] container click and dismiss")
        AIBallManager.onPublisherDismissed()
        dismissFloat()
        GuideTracker.onPublisherClosed()
    }

    /**
     * Called on every animator frame. Each of the four gradient stops blends toward the next stop,
     * and the fourth wraps to the first. With the reversing repeat this shifts the stops toward
     * their neighbours and back.
     */
    private fun updateGradientColors(
        cardBgDrawable: GradientDrawable,
        color1: Int,
        color2: Int,
        color3: Int,
        color4: Int,
        animator: ValueAnimator
    ) {
        val fraction = animator.animatedValue as Float
        val newColors = intArrayOf(
            blendColor(color1, color2, fraction),
            blendColor(color2, color3, fraction),
            blendColor(color3, color4, fraction),
            blendColor(color4, color1, fraction)
        )
        cardBgDrawable.colors = newColors
    }

    /**
     * Slides the agent card down 50 px while fading it out, both over 200 ms. It is set to GONE
     * only when the animation ends, so it stays visible until then. Does nothing if no layout has
     * set the card.
     */
    fun animateCardOut() {// agent列表卡片滑出
        agentListCard?.apply {
            //并行隐退
            val translateOut =
                ObjectAnimator.ofFloat(this, "translationY", 0f, 50f)
            val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
            AnimatorSet().apply {
                playTogether(translateOut, fadeOut)
                duration = 200
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                    }
                })
            }.start()
        }
    }

    /**
     * Returns false so the EditText still handles the touch itself (cursor, selection); the
     * listener only forces the keyboard up on each press.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun EditText.setupTouchListener() {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.showKeyboard(
                    this, "AIBallPublisher"
                )
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Reverse of animateCardOut: the card becomes VISIBLE when the animation starts, then rises 50
     * px and fades in over 200 ms.
     */
    fun animateCardIn() {
        agentListCard?.apply {
            //并行弹出
            val translateIn = ObjectAnimator.ofFloat(this, "translationY", 50f, 0f)
            val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
            AnimatorSet().apply {
                playTogether(translateIn, fadeIn)
                duration = 200
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        visibility = View.VISIBLE
                    }
                })
            }.start()
        }
    }

    /**
     * Text-only entry point: an empty picPath and mediaId mean no bitmap preview and no media in
     * the sent message.
     */
    fun show(source: String, promptName: String?) {
        showFloat(mediaId = "", picPath = "", source = source, promptName = promptName)
    }

    /**
     * GuideTracker's source and scene code are set before the float is built, because inputHint
     * reads them during setupLayout. The float is tagged MODULE_NAME, which dismissFloat relies
     * on. Gravity 80 equals Gravity.BOTTOM. The float fills its parent, has no drag and no enter
     * animation, and either covers only the current activity or stays global, depending on
     * OverlayHost.
     */
    fun showFloat(picPath: String, mediaId: String, source: String, promptName: String?) {
        GuideTracker.source = source
        GuideTracker.sceneCode = getSceneCode(source)

        EasyFloat.with(Doraemon.getContext()).hasEditText(true)
            .setLayout(R.layout.layout_ai_ball_publisher, { view ->
                setupLayout(picPath, mediaId, source, promptName, view)
            }).setShowPattern(
                if (OverlayHost.useInternalFloating()) ShowPattern.CURRENT_ACTIVITY else ShowPattern.ALL_TIME
            ).setSidePattern(SidePattern.BOTTOM).setGravity(80).setTag(
                MODULE_NAME
            ).setAnimator(null).setDragEnable(false).setMatchParent(true, true).d { view, motionEvent ->
                Unit
            }.show()
    }

    /**
     * Returns a rounded, four-stop diagonal gradient. The animator started here keeps mutating its
     * colors and is left in backgroundAnimator for setupLayout to tie to the panel's attach state.
     */
    private fun createBackground(isDarkMode: Boolean): GradientDrawable {
        val color1 = Color.parseColor(if (isDarkMode) "#20212E" else "#F6F7FB")
        val color2 = Color.parseColor(if (isDarkMode) "#212534" else "#F1F2FF")
        val color3 = Color.parseColor(if (isDarkMode) "#2C2137" else "#FEF7F7")
        val color4 = Color.parseColor(if (isDarkMode) "#212332" else "#F4F4FF")

        val cardBgDrawable = GradientDrawable().apply {
            colors = intArrayOf(color1, color2, color3, color4)
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.TL_BR
            cornerRadius = ActivityUtils.dp2px(Doraemon.getContext(), 14f)
                .toFloat()
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
        cardBgDrawable.setStroke(1, Color.parseColor("#3D83898F"))
        // 0→1 over 5 s, then reversed back, repeating forever; updateGradientColors uses the
        // fraction as the blend ratio.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 5000 // 动画时长 5 秒
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE // 往返播放
            addUpdateListener { animator ->
                updateGradientColors(
                    cardBgDrawable, color1, color2, color3, color4, animator
                )
            }
        }
        animator.start()
        backgroundAnimator = animator
        return cardBgDrawable
    }

    /**
     * Maps source "1" to the screenshot prefix and "2" to the camera prefix. Any other value,
     * including empty, gives the text prefix.
     */
    private fun getScenePrefix(source: String): String {
        return if (source == "1") "os_ball_shot_screen"
        else if (source == "2") "os_ball_camera"
        else "os_ball_text"
    }

    /**
     * Returns null when the path cannot be resolved to a file path; decodeFile itself can also
     * return null for an unreadable file. Either null skips the target preview.
     */
    private fun loadBitmap(picPath: String): Bitmap? {
        val filepath: String? = ImageUtils.getFilePath(picPath)
        return if (TextUtils.isEmpty(filepath)) null else BitmapFactory.decodeFile(filepath)
    }

    /**
     * The default is 5 minutes, or 300,000 ms. A configured string replaces it. A value that is
     * not a number throws inside the try and the default stays.
     */
    private fun getExpireTimeInterval(): Long {
        var expireTimeInterval: Long = 1000L * 60 * 5 //默认5分钟
        try {
            val timeString = FeatureFlags2.getConfig(
                "7620x_ai_inside_input_tag_expire_time_interval_config_android",
                ""
            )
            if (!TextUtils.isEmpty(timeString)) {
                expireTimeInterval = timeString.toLong()
            }
        } catch (ignore: Exception) {
        }
        RuntimeTrace.trace(MODULE_NAME, "[getExpireTimeInterval] expireTimeInterval: $expireTimeInterval")
        return expireTimeInterval
    }

    /**
     * The hint follows GuideTracker set in showFloat. Screenshots get a hint per scene suffix
     * (_im, _page or neither) and camera gets its own; everything else gets the generic hint.
     * Since the scene code embeds the prefix, only source "1" can reach the _im and _page branches
     * here.
     */
    private val inputHint: String
        get() {
            if ("1" == GuideTracker.source) {
                val sceneCode = GuideTracker.sceneCode
                if (sceneCode == "os_ball_shot_screen_im") {
                    return "问我关于当前会话的问题～"
                } else {
                    if (sceneCode == "os_ball_shot_screen_page") {
                        return "问我关于当前网页的问题～"
                    } else {
                        return "问我关于当前屏幕的问题～"
                    }
                }
            } else if ("2" == GuideTracker.source) {
                return "问我关于当前照片的问题～"
            } else {
                return "有问题尽管问我～"
            }
        }

    /**
     * A refresh request goes out when the current time is past the stored timestamp. With no
     * stored value it defaults to 0, so the first call always requests. The config comes from
     * preferences with a built-in JSON default. If parsing yields null, for example from a stored
     * string that does not parse, the same built-in JSON is parsed again.
     */
    fun getPromptConfig(): PromptsConfig {
        val startTime: Long =
            PrefUtils2.getLong(
                AppContextHolder.getInstance().getContext(),
                "ai_inside_input_tag_expire_time", 0L
            )
        if (System.currentTimeMillis() > startTime) { // start update
            // The lambda supplies the refresh interval to the data service.
            AIBallDataService.requestInputTagConfig { getExpireTimeInterval() }
        }

        val configJson = PrefUtils2.getString(
            AppContextHolder.getInstance().getContext(),
            "ai_inside_input_tag_config", """
    {
        "scene": {
            "os_ball_text": {
                "sceneCode": "os_ball_text",
                "actions": [
                    {
                        "mainName": "manual",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,    
                        "name": "💡 如何使用悬浮球",
                        "text": "如何使用悬浮球？"
                    }
                ]
            },
            "os_ball_shot_screen": {
                "sceneCode":"os_ball_shot_screen",
                "actions": [
                    {
                        "mainName": "review",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "🛍️ 写商品评价",
                        "text": "帮我写一段商品评价"
                    },
                    {
                        "mainName": "copy_write",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "📄 写文案",
                        "text": "帮我写一段社交媒体文案"
                    }
                ]
            },
            "os_ball_shot_screen_page": {
                "sceneCode":"os_ball_shot_screen_page",
                "actions": [
                    {
                        "mainName": "summary",
                        "skillId": "baymax-171d736b-6600-46f7-b359-73baee51182e",
                        "actionCode": "AGI-bcd36bd6-18a2-449c-a6dc-65034dcd800f@1.0.0@doSummary",
                        "isImmediate": true,
                        "name": "📝 总结此网页",
                        "text": "帮我总结一下当前网页"
                    }
                ]
            },
            "os_ball_shot_screen_im": {
                "sceneCode":"os_ball_shot_screen_im",
                "actions": [
                    {
                        "mainName": "qa",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "💬 高情商回复",
                        "text": "帮我看下如何高情商回复"
                    }
                ]
            },
            "os_ball_camera": {
                "sceneCode": "os_ball_camera",
                "actions": [
                    {
                        "mainName": "food_comment",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "🍜 写美食评价",
                        "text": "帮我写一段美食评价"
                    },
                    {
                        "mainName": "ocr",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "🖋️ 提取文字",
                        "text": "帮我提取图片中的文字"
                    },
                    {
                        "mainName": "solve_problem",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "📝 解答题目",
                        "text": "帮我解答这道题目"
                    },
                    {
                        "mainName": "analyze_image",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "📊 分析图像",
                        "text": "帮我分析这张图像"
                    }
                ]
            }
        }
    }
"""
        )
        // Uses the stored JSON if present, otherwise the built-in default above.
        var promptsConfig = JsonParser.parseObject(
            configJson,
            PromptsConfig::class.java
        )
        if (promptsConfig == null) {
            promptsConfig = JsonParser.parseObject(
                """
    {
        "scene": {
            "os_ball_text": {
                "sceneCode": "os_ball_text",
                "actions": [
                    {
                        "mainName": "manual",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,    
                        "name": "💡 如何使用悬浮球",
                        "text": "如何使用悬浮球？"
                    }
                ]
            },
            "os_ball_shot_screen": {
                "sceneCode":"os_ball_shot_screen",
                "actions": [
                    {
                        "mainName": "review",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "🛍️ 写商品评价",
                        "text": "帮我写一段商品评价"
                    },
                    {
                        "mainName": "copy_write",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "📄 写文案",
                        "text": "帮我写一段社交媒体文案"
                    }
                ]
            },
            "os_ball_shot_screen_page": {
                "sceneCode":"os_ball_shot_screen_page",
                "actions": [
                    {
                        "mainName": "summary",
                        "skillId": "baymax-171d736b-6600-46f7-b359-73baee51182e",
                        "actionCode": "AGI-bcd36bd6-18a2-449c-a6dc-65034dcd800f@1.0.0@doSummary",
                        "isImmediate": true,
                        "name": "📝 总结此网页",
                        "text": "帮我总结一下当前网页"
                    }
                ]
            },
            "os_ball_shot_screen_im": {
                "sceneCode":"os_ball_shot_screen_im",
                "actions": [
                    {
                        "mainName": "qa",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "💬 高情商回复",
                        "text": "帮我看下如何高情商回复"
                    }
                ]
            },
            "os_ball_camera": {
                "sceneCode": "os_ball_camera",
                "actions": [
                    {
                        "mainName": "food_comment",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "🍜 写美食评价",
                        "text": "帮我写一段美食评价"
                    },
                    {
                        "mainName": "ocr",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "🖋️ 提取文字",
                        "text": "帮我提取图片中的文字"
                    },
                    {
                        "mainName": "solve_problem",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "📝 解答题目",
                        "text": "帮我解答这道题目"
                    },
                    {
                        "mainName": "analyze_image",
                        "skillId": "baymax-a54a8b16-5ddc-4da6-b248-08eb28486263",
                        "actionCode": "AGI-0a82f780-b492-4cd3-bcfa-4db8ab99858d@1.0.0@doEverything",
                        "isImmediate": false,
                        "name": "📊 分析图像",
                        "text": "帮我分析这张图像"
                    }
                ]
            }
        }
    }
""",
                PromptsConfig::class.java
            )
        }
        return promptsConfig
    }

    /**
     * With the config-request flag on, looks up actions by full scene code, or by the bare prefix
     * when onlyBaseScene is set, and falls back to the prefix key. Example: "os_ball_camera_im"
     * has no entry, so the "os_ball_camera" actions are used but tagged with "os_ball_camera_im".
     * With the flag off, a flat legacy config keyed chat, screenshot or camera is converted. Both
     * results pass through PromptItemProcessor.
     */
    private fun getPromptItems(source: String, onlyBaseScene: Boolean = false): List<PromptItem>? {
        var promptItemList: List<PromptItem>? = null

        if (FeatureFlags2.isEnabled("ga_7625x_ai_inside_input_tag_config_request_android")) {
            val config = getPromptConfig()
            val scenePrefix: String = if (onlyBaseScene) getScenePrefix(source)
            else getSceneCode(source)
            promptItemList = config.scene?.get(scenePrefix)?.actions
            if (promptItemList == null) {
                promptItemList = config.scene?.get(getScenePrefix(source))?.actions
            }
            // Writes the requested key into the items returned from the parsed config, so the
            // scene code reported with a prompt is the one asked for, even after the prefix
            // fallback.
            promptItemList?.forEach {
                it.sceneCode = scenePrefix
            }
        } else {
            val config = FeatureFlags2.getConfig(
                "g_7615_ai_inside_input_tag_config_v2",
                """{
   "chat": [
      {
        "💡 如何使用悬浮球": "如何使用悬浮球？"
      }
   ],
   "screenshot": [
      {
        "🖋️ 提取文字": "帮我提取图片中的文字"
      },
      {
        "📝 解答题目": "帮我解答这道题目"
      },
      {
        "📊 分析图像": "帮我分析这个图像"
      }
   ],
   "camera": [
      {
        "🖋️ 提取文字": "帮我提取图片中的文字"
      },
      {
        "📝 解答题目": "帮我解答这道题目"
      },
      {
        "📊 分析图像": "帮我分析这个图像"
      }
   ]
}"""
            )
            RuntimeTrace.trace(MODULE_NAME, "[getPromptItemList] config: $config")
            // The legacy config is keyed only by source type, so no activity suffix plays a part
            // here.
            val key = if (source == "1") "screenshot"
            else if (source == "2") "camera"
            else "chat"
            promptItemList = mutableListOf<PromptItem>()
            // Each array element is an object whose keys become the second constructor argument
            // and whose string values become the third. Entries with empty values are skipped. A
            // config that does not parse to an object yields an empty list, not null.
            val array = JsonParser.parse(config)
            if (array is JSONObject) {
                array.getJSONArray(key)?.let {
                    for (i in 0 until it.size) {
                        val json = it.getJSONObject(i)
                        if (json != null) {
                            for (item in json.keys) {
                                if (!TextUtils.isEmpty(json.getString(item))) {
                                    promptItemList.add(
                                        PromptItem("", item, json.getString(item), "", "", getSceneCode(source))
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        PromptItemProcessor.process(promptItemList)
        return promptItemList
    }

    /**
     * Scene code is the source prefix plus a suffix from the top activity. A web view activity or
     * one named container class gives "_page", a chat activity class gives "_im", and anything
     * else or no activity gives none. Example: source "1" over a CommonWebViewActivity gives
     * "os_ball_shot_screen_page". The experiment flag picks which tracker supplies the top
     * activity.
     */
    private fun getSceneCode(source: String): String {
        val topActivity: Activity? =
            if (ExperimentFlags.isEnabled("ga_7625x_aiball_top_activity_change_android")) {
                ActivityStack.getInstance().getTopActivity()
            } else {
                TheOneContainerTaskManager.getInstance().topActivity
            }

        return getScenePrefix(source) + when (topActivity) {
            null -> ""
            is CommonWebViewActivity -> "_page"
            else -> {
                when (topActivity.javaClass.name) {
                    "com.alibaba.android.dingtalkim.views.immerse.ImmerseContainerActivityV2" -> "_page"
                    "com.alibaba.android.dingtalkim.activities.ChatMsgActivity" -> "_im"
                    else -> ""
                }
            }
        }
    }

    /**
     * Typed actions (AI note, summary, debug) go to their own senders. Other names try a script
     * URL when the script-config switch is on; otherwise the message type follows which of mediaId
     * and text are non-empty. When both are empty nothing is sent, yet the send is still recorded
     * and the float closed.
     */
    private fun handleAction(mainName: String, text: String, mediaId: String, promptItem: PromptItem?) {
        RuntimeTrace.trace(MODULE_NAME, "[handleAction] mainName: $mainName, mediaId: $mediaId, text: $text")
        when (PromptActionType.fromMainName(mainName)) {
            PromptActionType.AI_NOTE -> AIBallDataService.sendAiNoteDefault(text, mediaId, promptItem)
            PromptActionType.SUMMARY -> AIBallDataService.sendSummaryRequestDefault(text, mediaId, promptItem)
            PromptActionType.DEBUG_AI_API -> AIBallDataService.sendDebugRequest(text, mediaId, promptItem)
            else -> {
                val url: String = if (FeatureFlags2.isSwitchOn("ra_7630x_ai_ball_script_config_android")) {
                    getTargetScriptUrl(mainName)
                } else {
                    ""
                }
                if (url.isNotEmpty()) {
                    AIBallDataService.sendAutomatorRequest(text, mediaId, null, promptItem, null, url)
                } else {
                    if (!TextUtils.isEmpty(mediaId) && !TextUtils.isEmpty(text)) {
                        AIBallDataService.sendRichTextDefault(text, mediaId, promptItem)
                    } else if (!TextUtils.isEmpty(mediaId)) {
                        AIBallDataService.sendPlainPictureDefault(mediaId, promptItem)
                    } else if (!TextUtils.isEmpty(text)) {
                        AIBallDataService.sendPlainTextDefault(text, promptItem)
                    }
                }
            }
        }
        GuideTracker.onPublisherSent()
        dismissFloat()
    }

    /**
     * Fills skillId, actionCode and skillAction from actionData only where the payload's value is
     * blank, so values set earlier, as by a LockSkill action, win. Example: a LockSkill that set
     * skillId "a" before this call keeps "a" even if actionData carries "b". Plugin codes other
     * than "automator" and "saveToNote" are ignored.
     */
    private fun handleClientPlugin(actionData: JSONObject, payload: ShortcutPayload, text: String?, mediaUrl: String?) {
        RuntimeTrace.trace(MODULE_NAME, "[handleClientPlugin] actionData: $actionData")
        val pluginCode = actionData.getString("pluginCode")

        if (payload.getSkillId().isNullOrBlank()) { //skillId没有就用actionData里的
            payload.setSkillId(actionData.getString("skillId"))
        }
        if (payload.getActionCode().isNullOrBlank()) { //actionCode没有就用actionData里的
            payload.setActionCode(actionData.getString("actionCode"))
        }
        if (payload.getSkillAction().isNullOrBlank()) { //skillAction没有就用actionData里的
            payload.setSkillAction(actionData.getString("skillAction"))
        }

        if (pluginCode == "automator") {
            // The automator request takes its script URL from the action's extension object and
            // also sends the extension itself.
            val extension = actionData.getJSONObject("extension")
            AIBallDataService.sendAutomatorRequest(
                text ?: "",
                mediaUrl ?: "",
                extension,
                null,
                payload, //载荷
                extension.getString("scriptUrl")
            )
        } else if (pluginCode == "saveToNote") {
            AIBallDataService.sendAiNoteDefault(
                text ?: "",
                mediaUrl ?: "",
                payload = payload //载荷
            )
        }
    }

    /**
     * Replaces the current selection with the prompt text, or inserts at the cursor when nothing
     * is selected. A selection index of -1 is raised to 0, and min/max put a backwards selection
     * in order. Example: selection start 5 and end 2 replaces characters 2 to 4. A prompt with
     * null text changes nothing.
     */
    private fun insertPromptText(it: PromptItem, editText: EditText) {
        var insertText = it.getText()
        if (insertText != null) {
            RuntimeTrace.trace(
                MODULE_NAME,
                "[handlePromptItemClickNotImmediate] insert: $insertText"
            )
            val start: Int = RangeUtils.coerceAtLeast(editText.selectionStart, 0)
            val end: Int = RangeUtils.coerceAtLeast(editText.selectionEnd, 0)
            editText.text.replace(min(start, end), max(start, end), insertText, 0, insertText.length)
        }
    }

    /**
     * With useLwp set, the payload goes out as rich text, picture or plain text according to which
     * of mediaId and text are non-empty; otherwise everything is handed to sendAIMessage. In both
     * cases the send is recorded and the float closes.
     */
    private fun sendPayload(payload: ShortcutPayload, text: String, mediaId: String) {
        RuntimeTrace.trace(
            MODULE_NAME,
            "[handleAction] payload: $payload, mediaId: $mediaId, text: $text"
        )

        if (payload.getUseLwp()) {
            if (!TextUtils.isEmpty(mediaId) && !TextUtils.isEmpty(text)) {
                AIBallDataService.sendRichTextDefault(text, mediaId, payload = payload)
            } else if (!TextUtils.isEmpty(mediaId)) {
                AIBallDataService.sendPlainPictureDefault(mediaId, payload = payload)
            } else if (!TextUtils.isEmpty(text)) {
                AIBallDataService.sendPlainTextDefault(text, payload = payload)
            }
        } else {
            AIBallDataService.sendAIMessage(payload, text, mediaId)
        }

        GuideTracker.onPublisherSent()
        dismissFloat()
    }

    /**
     * Runs the shortcut's actions in list order against the shared payload and input. Because
     * LockSkill overwrites skill fields while ClientPlugin fills only blanks, placing LockSkill
     * first makes its values final. useLwp is reset on every click, and only an explicit true
     * enables it.
     */
    private fun handleShortcutClick(
        shortcut: Shortcut,
        payload: ShortcutPayload,
        editText: EditText?,
        mediaUrl: String
    ) {
        RuntimeTrace.trace(MODULE_NAME, "[handleShortcutClick] shortcut: $shortcut")
        payload.setUseLwp(shortcut.useLwp == true)

        shortcut.actions.forEach { action ->
            val actionData = JsonParser.parseJSONObject(action.actionData)
            when (action.actionType) {
                "ClientAction" -> {
                    // Of the ClientAction functions, only "dismiss" is handled; other values do
                    // nothing.
                    when (actionData.getString("function")) {
                        "dismiss" -> dismissFloat()
                    }
                }

                "ClientPlugin" -> {
                    handleClientPlugin(actionData, payload, editText?.text.toString(), mediaUrl)
                }

                "FillInput" -> {
                    // Replaces the whole input with the prompt and puts the cursor at its end.
                    val prompt: String? = actionData.getString("prompt")
                    prompt?.let { text ->
                        editText?.setText(text)
                        editText?.setSelection(text.length)
                    }
                }

                "LockSkill" -> {
                    payload.apply {
                        setSkillAction(actionData.getString("skillAction"))
                        setSkillId(actionData.getString("skillId"))
                        setActionCode(actionData.getString("actionCode"))
                    }
                }

                "OpenLink" -> {
                    // The float is dismissed before the page opens, and only when the action
                    // carries a mobileJumpUrl. The context comes from the input, so a null
                    // editText passes a null context.
                    actionData.getString("mobileJumpUrl")?.let {
                        dismissFloat()
                        val context = editText?.context
                        WebPageLauncher.open(context, Bundle().apply {
                            putString("url", it)
                        })
                    }
                }
            }
        }
    }

    /**
     * A null list hides the agent RecyclerView entirely; otherwise it gets a vertical list with
     * the click listener.
     */
    private fun RecyclerView.setupAgentList(agentList: MutableList<Agent>?, agentItemClickListener: OnAgentItemClickListener) {
        if (agentList != null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val adapter = AIAgentAdapter(agentList, agentItemClickListener)
            setAdapter(adapter)
        } else {
            visibility = View.GONE
        }
    }

    /**
     * A null prompt list hides the chip row; otherwise a horizontal adapter is installed.
     * refreshPromptList depends on this adapter being present.
     */
    private fun RecyclerView.setupPromptList(promptList: List<PromptItem>?, promptItemClickListener: OnPromptItemClickListener) {
        if (promptList != null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = AIBallPublisherPromptAdapter(promptList, promptItemClickListener)
            setAdapter(adapter)
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Does nothing before setupPromptList has installed its adapter, or when the new list is null,
     * so the old chips stay.
     */
    private fun RecyclerView.refreshPromptList(source: String, onlyBaseScene: Boolean = false) {
        if (adapter !is AIBallPublisherPromptAdapter) return //设置过adapter再刷新
        val promptList = getPromptItems(source, onlyBaseScene)
        promptList?.let {
            (adapter as AIBallPublisherPromptAdapter).updateData(it)
        }
    }

    /**
     * Rebinds the existing adapter data in full; it does nothing if setupAgentList never installed
     * an adapter.
     */
    private fun RecyclerView.refreshAgentsOf() {
        if (adapter !is AIAgentAdapter) return //设置过adapter再刷新
        (adapter as AIAgentAdapter).notifyDataSetChanged()
    }

    /**
     * Linear blend of each RGB channel; alpha is dropped and the result is opaque. Example: red
     * 100 toward 200 at ratio 0.25 gives 100 + 0.25 × 100 = 125. Values are cut toward zero by
     * toInt.
     */
    private fun blendColor(startColor: Int, endColor: Int, ratio: Float): Int {
        val startA = Color.red(startColor)
        val startB = Color.green(startColor)
        val startC = Color.blue(startColor)

        val endA = (Color.red(endColor) - startA)
        val endB = (Color.green(endColor) - startB)
        val endC = (Color.blue(endColor) - startC)

        return Color.rgb(
            (startA + ratio * endA).toInt(), (startB + ratio * endB).toInt(),
            (startC + ratio * endC).toInt()
        )
    }

    /**
     * Unlike the prompt and agent setups, this always installs an adapter, even for a null list,
     * so later refreshes have a target.
     */
    private fun RecyclerView.setupShortcutList(
        shortcutList: List<Shortcut>?,
        shortcutItemClickListener: OnShortcutClickListener
    ) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = AIBallShortcutAdapter(shortcutList, shortcutItemClickListener)
        setAdapter(adapter)
    }

    /**
     * Reloads shortcuts for the agent under the scene code computed now from source and the
     * current top activity; without a shortcut adapter it does nothing.
     */
    private fun RecyclerView.refreshShortcutsOf(agent: Agent, source: String) {
        (adapter as? AIBallShortcutAdapter)?.apply {
            //按agent和场景刷新shortcut列表
            updateData(
                AIBallSwitchDataManager
                    .getShortcuts(agent, getSceneCode(source))
            )
        }
    }

    private fun RecyclerView.clearShortcutList() {
        (adapter as? AIBallShortcutAdapter)?.apply {
            updateData(null)
        }
    }

    /**
     * Scales the preview card to the bitmap's aspect with 72dp as the reference edge. Wide images
     * set the height to 72 × ratio dp; tall or square ones set the width to 72 / ratio dp.
     * Example: 1920×1080 gives ratio 0.5625 and height ≈ 40.5dp. The border view receives the same
     * LayoutParams object, so it matches the card.
     */
    private fun showTargetImage(targetContainer: View, bitmap: Bitmap) {
        val card: CardView = targetContainer.findViewById(R.id.publisher_image_card)
        val imageView: ImageView = targetContainer.findViewById(R.id.publisher_image_content)
        val imageBorder: View = targetContainer.findViewById(R.id.publisher_image_card_border)

        val ratio: Float = bitmap.height * 1F / bitmap.width
        val layoutParams: ViewGroup.LayoutParams = card.layoutParams
        if (ratio < 1) {
            layoutParams.height = ActivityUtils.dp2px(
                Doraemon.getContext(),
                72 * ratio
            )
        } else {
            layoutParams.width = ActivityUtils.dp2px(
                Doraemon.getContext(), 72 / ratio
            )
        }
        card.layoutParams = layoutParams
        imageBorder.layoutParams = layoutParams
        imageView.setImageBitmap(bitmap)
        card.requestLayout()
        imageBorder.requestLayout()
    }

    /**
     * Picks the label from the scene suffix, the same rule inputHint uses for screenshots.
     */
    private fun showTargetText(targetContainer: View, sceneCode: String) {
        val targetText: TextView = targetContainer.findViewById(R.id.publisher_target_text_content)
        targetText.text = if (sceneCode == "os_ball_shot_screen_im") {
            "基于当前会话"
        } else {
            if (sceneCode == "os_ball_shot_screen_page") {
                "基于当前网页"
            } else {
                "基于当前屏幕"
            }
        }
    }

    /**
     * Since && binds tighter than ||, this reads (position switch on and model equals "M2011J18C")
     * or the general position flag enabled. The general flag alone is enough to shift.
     */
    private fun shouldShiftPosition(): Boolean {
        return FeatureFlags2.isSwitchOn(
            "ra_7610x_aiball_publisher_xiaomi_position_android"
        ) &&
                TextUtils.equals(com.alibaba.wireless.security.aopsdk.replace.android.os.Build.getMODEL(), "M2011J18C") ||
                FeatureFlags2.isEnabled(
                    "ga_7610x_aiball_publisher_position_android"
                )
    }

    /**
     * Used both as the trace tag and as the EasyFloat tag; dismissFloat finds the float by this
     * value.
     */
    private const val MODULE_NAME = "AIBallPublisher"

    /**
     * Shows the agent card from the switch button.
     */
    fun onSwitchClick(target: View) {
        showWithAnimation()
    }

    fun onPanelClick(target: View) {
        hideWithAnimation()
    }

    fun onInputClick(target: View) {
        hideWithAnimation()
    }

    fun onPanelIgnoreClick(target: View) {

    }

    /**
     * Removes the float registered under MODULE_NAME in showFloat.
     */
    fun dismissFloat() {
        EasyFloat.dismiss(MODULE_NAME)
    }

    /**
     * Runs the card animation through UiThreadRunner, since view animators must start on the UI
     * thread.
     */
    fun hideWithAnimation() {
        UiThreadRunner.run({
            animateCardOut()
        })
    }

    fun showWithAnimation() {
        UiThreadRunner.run({
            animateCardIn()
        })
    }
}
