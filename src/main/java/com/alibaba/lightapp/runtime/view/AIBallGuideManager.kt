/*
 * Decides when the AI ball shows a one-time guide red dot, and which one. notifyActivityResumed
 * maps the resumed screen to a validateTime key and calls showGuide. showGuide lazily parses the
 * guide config, picks the first item whose preference flag is unset, and hands it to the ball
 * view, at most once per five minutes. An item counts as consumed once
 * "aiball_guide_red_dot_<mainName>" is set to true, either at show time or in markAndLaunchGuide,
 * depending on a feature flag. The grouped config, the loaded flag and the last-shown time live in
 * this singleton for the process lifetime.
 */
package com.alibaba.lightapp.runtime.view

import android.app.Activity
import androidx.annotation.Keep
import com.alibaba.lightapp.runtime.WebViewWrapper
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity
import com.alibaba.lightapp.runtime.monitor.RuntimeTrace
import com.alibaba.lightapp.runtime.view.stick.AIBallDataService
import com.alibaba.lightapp.runtime.view.stick.PromptItem
import com.alibaba.lightapp.runtime.view.stick.ScenePromptConfig
import unnamed.AppContextHolder
import unnamed.ExperimentFlags
import unnamed.FeatureFlags
import unnamed.JsonParser
import unnamed.PrefUtils

/**
 * 负责管理AI球的引导红点的显示
 */
object AIBallGuideManager {

    /**
     * Holds the guide items grouped by validateTime, in config order. getTargetGuideItem depends
     * on that order.
     */
    private val guideItemsByValidateTime = mutableMapOf<String, MutableList<GuideItem>>()

    /**
     * This is set only after a successful parse, so a null parse result lets the next showGuide
     * call try again.
     */
    private var guideConfigLoaded = false

    /**
     * This is kept in memory only and is updated only when a guide is actually handed to the ball
     * view.
     */
    private var lastGuideShownTime = 0L

    private const val VALIDATE_TIME_COLLAPSE = "collapse"
    private const val VALIDATE_TIME_PAGE = "page"
    private const val VALIDATE_TIME_IM = "im"

    fun notifyActivityResumed(currentActivity: Activity?) {
        if (!isGuideEnabled()) {
            return
        }

        // The copilot check runs only when the show flag is on. With the mutex flag, it inspects
        // the web view of the resumed activity; otherwise it inspects the current one. A URL
        // containing "ding-ai-copilot" suppresses every guide.
        val isCopilotWebViewShowing =
            if (FeatureFlags.isEnabled("ra_7630x_aiball_guide_show_android")) {
                RuntimeTrace.trace("AIBallGuideManager", "[notifyActivityResumed] no lui")
                if (FeatureFlags.isEnabled("ra_7635x_aiball_guide_lui_mutex_android")) {
                    val webView: WebViewWrapper? = AIBallDataService.getWebView(currentActivity)
                    webView?.url?.contains("ding-ai-copilot") == true
                } else {
                    AIBallDataService.getCurrentWebView()?.url?.contains("ding-ai-copilot") == true
                }
            } else {
                false
            }

        if (!isCopilotWebViewShowing) {
            if (currentActivity == null) {
                return
            }

            if (currentActivity is CommonWebViewActivity) {
                // 展示page的引导
                showGuide(VALIDATE_TIME_PAGE)
                return
            } else {
                // Activities are matched by class-name string. Any other activity shows nothing.
                when (currentActivity.javaClass.name) {
                    "com.alibaba.android.dingtalkim.views.immerse.ImmerseContainerActivityV2" -> {
                        // 展示page的引导
                        showGuide(VALIDATE_TIME_PAGE)
                        return
                    }

                    "com.alibaba.android.dingtalkim.activities.ChatMsgActivity" -> {
                        // 展示im的引导
                        showGuide(VALIDATE_TIME_IM)
                        return
                    }
                }
            }
        }
    }

    fun showGuide(validateTime: String) {
        if (!isGuideEnabled()) {
            return
        }
        // This must run before getTargetGuideItem, because it fills the map that method reads.
        initGuideConfig()

        // 球不存在,不显示
        val ballView = AIBallManager.aIBallView ?: return
        // 有引导存在时,不显示
        if (ballView.guideItem != null) {
            return
        }

        val guideItem: GuideItem = getTargetGuideItem(validateTime) ?: return

        // These guides are skipped when initGuideConfig found no scene prompt with the same
        // mainName. Collapse guides need no prompt.
        if ((validateTime == VALIDATE_TIME_PAGE || validateTime == VALIDATE_TIME_IM) && guideItem.promptItem == null) {
            // page和im展示需要有promptItem
            return
        }

        val prefKey: String = "aiball_guide_red_dot_" + guideItem.mainName
        val now = System.currentTimeMillis()
        // Example: a guide shown at t=0 blocks a call at t=4 min, and lastGuideShownTime stays
        // unchanged. A call at t=5 min shows the guide.
        if (now - lastGuideShownTime >= 5 * 60 * 1000L) {
            lastGuideShownTime = now
            // With the flag off, showing a guide consumes it immediately. With the flag on, the
            // pref is written in markAndLaunchGuide instead, so the same item can reappear every
            // five minutes until the user acts on it.
            if (!FeatureFlags.isEnabled("ra_7630x_aiball_guide_show_android")) {
                PrefUtils.putBoolean(
                    AppContextHolder.getInstance().context,
                    prefKey, true
                )
            }

            ballView.handleShowGuide(guideItem)
        }
    }

    fun markAndLaunchGuide(guideItem: GuideItem?) {
        if (guideItem == null) {
            return
        }
        var prefKey: String
        if (FeatureFlags.isEnabled("ra_7630x_aiball_guide_show_android")) {
            prefKey =
                "aiball_guide_red_dot_" + guideItem.mainName
            PrefUtils.putBoolean(
                AppContextHolder.getInstance().context,
                prefKey, true
            )
        }

        // Only page and im guides open a page; collapse guides are just marked.
        if (guideItem.validateTime == VALIDATE_TIME_PAGE || guideItem.validateTime == VALIDATE_TIME_IM) {
            AIBallManager.aIBallView?.launchPage(
                "",
                guideItem.mainName, "snapshot"
            )
        }
    }

    private fun initGuideConfig() {
        if (guideConfigLoaded) {
            return
        }

        guideItemsByValidateTime.clear()
        // The literal passed here lists one collapse, one im and one page entry.
        val guideConfigJson = FeatureFlags.getString(
            "g_7635_aiball_guide",
            """
        [
            {
                type: "red_dot",
                mainName: "video_trans",
                guideText: "Long press to ask AI by voice",
                guideTextCN: "试试长按用语音提问",
                validateTime: "$VALIDATE_TIME_COLLAPSE"
            },
            {
                type: "red_dot",
                mainName: "qa",
                guideText: "💡 AI suggested reply",
                guideTextCN: "💡 AI帮你高情商回复",
                validateTime: "$VALIDATE_TIME_IM"
            },
            {
                type: "red_dot",
                mainName: "summary",
                guideText: "💡 AI quick summary",
                guideTextCN: "💡 AI帮你3秒总结网页",
                validateTime: "$VALIDATE_TIME_PAGE"
            }
        ]
    """
        )

        val redDotList: List<GuideItem>? =
            JsonParser.parseList(
                guideConfigJson,
                GuideItem::class.java
            )

        if (redDotList != null) {
            // This is set even if every entry is skipped, which leaves the map empty for the rest
            // of the process.
            guideConfigLoaded = true
            val scenePromptItems = collectPromptItems()

            for (redDotConfig in redDotList) {
                if (redDotConfig.type != "red_dot" || redDotConfig.validateTime == null) {
                    continue
                }
                val validateTime = redDotConfig.validateTime

                if (guideItemsByValidateTime[validateTime] == null) {
                    guideItemsByValidateTime[validateTime] = mutableListOf()
                }
                // The first scene prompt with the same non-empty mainName is attached. Without a
                // match, promptItem keeps its parsed value.
                scenePromptItems.find { it.mainName == redDotConfig.mainName && !it.mainName.isNullOrEmpty() }
                    ?.let { redDotConfig.promptItem = it }
                guideItemsByValidateTime[validateTime]?.add(redDotConfig)
            }
        }
        RuntimeTrace.trace(
            "AIBallGuideManager",
            "[initGuideConfig] redDotConfigMap: $guideItemsByValidateTime"
        )
    }

    /**
     * All three conditions are checked at the entry of both notifyActivityResumed and showGuide.
     */
    private fun isGuideEnabled(): Boolean {
        return FeatureFlags.isGrayEnabled("ga_7625x_ai_inside_input_tag_config_request_android") &&
            ExperimentFlags.isEnabled("ga_7635x_aiball_guide_android") &&
            AIBallManager.getState() == 0
    }

    private fun collectPromptItems(): List<PromptItem> {
        val list = mutableListOf<PromptItem>()
        // Flattens each scene's actions, setting sceneCode and immediate=false on every action
        // object before collecting it. A null scene map or null actions list contributes nothing.
        AIBallPublisher.getPromptConfig().scene?.forEach { (_, sceneConfig) ->
            sceneConfig?.actions?.forEach { promptItem ->
                promptItem.apply {
                    this.sceneCode = sceneConfig.sceneCode
                    this.immediate = false
                }
                list.add(promptItem)
            }
        }
        return list
    }

    /**
     * Returns the first item in config order with a non-empty mainName and an unset pref, or null.
     * Example: if the im list is [qa] and the qa pref is true, the result is null.
     */
    private fun getTargetGuideItem(validateTime: String): GuideItem? {
        val guideItem =
            guideItemsByValidateTime[validateTime]?.find {
                if (!it.mainName.isNullOrEmpty()) {
                    val prefKey = "aiball_guide_red_dot_" + it.mainName
                    (!PrefUtils.getBoolean(
                        AppContextHolder.getInstance().context,
                        prefKey
                    ))
                } else {
                    false
                }
            }

        RuntimeTrace.trace("AIBallGuideManager", "[getTargetGuideItem] guideItem: $guideItem")
        return guideItem
    }

    fun dismissVideoTransGuide() {
        // Uses the same key format, so getTargetGuideItem will skip video_trans from then on.
        if (FeatureFlags.isEnabled("ra_7630x_aiball_guide_video_trans_android")) {
            PrefUtils.putBoolean(
                AppContextHolder.getInstance().context,
                "aiball_guide_red_dot_video_trans", true
            )
        }
    }

    @Keep
    data class GuideItem(
        val type: String?,
        val mainName: String?,
        val guideText: String?,
        val guideTextCN: String?,
        val validateTime: String?,
        var promptItem: PromptItem?
    )
}
