/*
 * Holds one shared helper that creates a quick-AI container per activity, stores it as an activity
 * property, and forwards touches to the container it last created.
 */
package com.alibaba.android.dingtalk.personal.ai.quickai

import android.view.MotionEvent
import android.view.View
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity

class QuickAiHelper {

    private var container: QuickAiContainer? = null

    fun releaseContainer() {
        container?.release()
        this.container = null
    }

    /**
     * 获取或创建容器
     */
    fun getOrCreateContainer(activity: DingtalkBaseActivity): QuickAiContainer {
        // A container already on the activity is returned as is and does not become the touch
        // target; a new one replaces the held container after releasing it.
        return (activity.getProperty("personal_quick_ai") as QuickAiContainer? ?: QuickAiContainer(activity).also {
            activity.setProperty("personal_quick_ai", it)
            releaseContainer()
            this.container = it
        })
    }

    /**
     * 分发 MotionEvent 事件
     */
    fun dispatchMotionEvent(event: MotionEvent) {
        // No-op until a container is created, or after release.
        container?.handleTouch(event)
    }

    /**
     * 将视图绑定到容器
     */
    fun attachView(view: View, container: QuickAiContainer) {
        container.startAiConversation(view)
    }

    companion object {

        private val helper: QuickAiHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            QuickAiHelper()
        }

        val Instance: QuickAiHelper
            get() = helper

    }
}
