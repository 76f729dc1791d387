/*
 * Builds a black full-screen frame in code, then loads a native library and, when it is ready,
 * shows a GIF or video clip fragment chosen by an intent extra. Clip limits come from a
 * feature-switch config map, with intent or built-in fallbacks, and are exposed through
 * VideoGifClipConfigProvider. One ClipStatisticsData instance collects the error reason and
 * outcome during the session and is reported in onDestroy. setContentView must install the view
 * with id container before the load callback can replace a fragment into it.
 */
package com.alibaba.android.dingtalk.photoui.clip

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.alibaba.android.dingtalk.photoui.activitys.BaseActivity
import com.alibaba.android.dingtalkbase.dso.DynamicSoManager
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool
import unnamed.ActivityUtils
import unnamed.ClipLogger
import unnamed.ClipStatisticsData
import unnamed.ColorResources
import unnamed.GaeaFeatureSwitches
import unnamed.IntParser
import unnamed.MapFactory
import unnamed.ResourceIds
import unnamed.ResourceUtils
import unnamed.StatusBarHelper
import unnamed.StringIds

class VideoGifClipActivity : BaseActivity(), VideoGifClipConfigProvider, VideoGifClipStatisticsDataHolder {

    /**
     * Parsed once when the activity is constructed; every key below is read from this map as a
     * string and parsed again on each use.
     */
    private val config = MapFactory.parse(GaeaFeatureSwitches.getClipConfig())

    var customClipMaxTimeMs: Int? = null

    /**
     * For example, "5000" under clipMaxTimeMs gives 5000, while a missing or unparsable value
     * gives 3000.
     */
    private val defaultClipMaxTimeMs: Int = run {
        val searchConfig = config["clipMaxTimeMs"]
        var convertInt: Int? = null
        if (searchConfig != null) {
            convertInt = IntParser.parseIntOrNull(searchConfig)
        }
        return@run convertInt ?: 3_000
    }

    /**
     * The intent value wins once onCreate has set it. Before that, or with no intent, the config
     * default is used.
     */
    override fun getClipMaxTimeMs(): Int {
        return customClipMaxTimeMs ?: defaultClipMaxTimeMs
    }

    override val data = ClipStatisticsData()

    /**
     * There is no caching, so each access parses the config again; inside apply, both returns
     * leave the getter, giving 16,000,000 when the value is missing or unparsable.
     */
    override val inputMaxPixels: Int
        get() {
            config["inputMaxPixels"]?.apply {
                return IntParser.parseIntOrNull(this) ?: return 16_000_000
            }

            return 16_000_000
        }
    /**
     * Works the same way as inputMaxPixels, with 400 as the fallback.
     */
    override val outputWidthPx: Int
        get() {
            config["outputWidthPx"]?.apply {
                return IntParser.parseIntOrNull(this) ?: return 400
            }

            return 400
        }

    /**
     * Lazy, so the switch is read at most once per instance and layout and orientation use the
     * same answer.
     */
    private val optMotionAvatarFitLargeScreen by lazy { GaeaFeatureSwitches.isOptMotionAvatarFitLargeScreen() }

    /**
     * With the switch on, orientation is fixed only on screens that are not large; with it off, it
     * is never fixed here.
     */
    override fun isFixedOrientation(): Boolean {
        if (isMotionAvatarFitLargeScreen()) {
            return !ActivityUtils.isLargeScreen(this)
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = FrameLayout(this)
        // Either branch leaves exactly one view with id container; on large screens it is a
        // centred child capped at 480dp instead of the root.
        if (!isMotionAvatarFitLargeScreen()) {
            rootView.id = ResourceIds.container
        } else {
            // 平板max宽度需要拿到fragment设置满宽 内部限制
            val maxWidthContainer = MaxWidthFrameLayout(this).apply {
                id = ResourceIds.container
                maxWidth = ActivityUtils.dp2px(context, 480f)
            }
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
            rootView.addView(maxWidthContainer, layoutParams)
        }
        @ColorRes val colorId = ColorResources.ui_common_black1_color
        rootView.setBackgroundResource(colorId)
        setContentView(rootView)

        // The value is 0 when the extra is missing; any value other than 1 or 2 leaves the
        // container empty after the library loads.
        val contentType = intent?.getIntExtra("content_file_type", 0)
        // Passing the config default keeps that value when the extra is absent.
        customClipMaxTimeMs = intent?.getIntExtra(
            "custom_clip_max_time_ms",
            defaultClipMaxTimeMs
        )
        loadClipSo(contentType)
        ClipLogger.log("Start clip, type=$contentType")

        setImmersiveStatusBarBackgroundColor(colorId)
        StatusBarHelper.setBarColor(this, resources.getColor(colorId))
    }

    /**
     * A user exit with no recorded error counts as unsuccessful; an earlier reason such as
     * "so_invalid" is left untouched.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (data.getErrorReason().isNullOrEmpty()) {
            ClipLogger.log("Exit by user, no error")
            data.setSuccess(false)
        }
    }

    /**
     * The loading dialog is shown in onStart and dismissed in both onSuccess and onException.
     * commitAllowingStateLoss lets the replace go through even if state was already saved.
     */
    private fun loadClipSo(contentType: Int?) {
        DynamicSoManager.getInstance().loadSo("dt-ffmpeg-kit",
            object : DynamicSoManager.OnDynamicSoLoadCallback {
                override fun onSuccess(result: Void?) {
                    ClipLogger.log("check so success, type=$contentType")
                    dismissLoadingDialog()
                    when (contentType) {
                        1 -> {
                            supportFragmentManager.beginTransaction().replace(ResourceIds.container, GifClipFragment())
                                .commitAllowingStateLoss()
                        }
                        2 -> {
                            supportFragmentManager.beginTransaction().replace(ResourceIds.container, VideoClipFragment())
                                .commitAllowingStateLoss()
                        }
                    }
                }

                // Records the reason before finish(), so the report from onDestroy carries it.
                override fun onException(code: String?, message: String?) {
                    ClipLogger.log("check so failed, type=$contentType")
                    dismissLoadingDialog()
                    data.setErrorReason("so_invalid")
                    DtToastTool.show(ResourceUtils.getString(StringIds.dt_preload_status_desc_other_error), 0)
                    finish()
                }

                override fun onStart() {
                    ClipLogger.log("check so start, type=$contentType")
                    showLoadingDialog()
                }

                override fun onProgress(result: Void?, progress: Int) {
                }
            })
    }

    /**
     * Reports once per instance, after back press or load failure may have filled in the data.
     */
    override fun onDestroy() {
        super.onDestroy()
        data.report()
    }

    private fun isMotionAvatarFitLargeScreen(): Boolean = optMotionAvatarFitLargeScreen

    companion object
}
