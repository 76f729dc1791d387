/*
 * Coordinates every action created for a scene: addView asks ViewActionFactory for an action,
 * plays or queues it, and keeps it in views so that lifecycle, visibility and network calls fan
 * out to all of them. Large views get a memInfoSize estimate and are pushed onto pendingTasks,
 * unless the load level is 3, which empties the stack instead. startNextAction pops the newest
 * task and registers a loaded listener. After a short delay on the main scope, it plays the task
 * if MemoryLoadManager still allows its size, and each onLoaded repeats the check and pops the
 * next task. Nothing here starts that drain, so startNextAction must be called after views are
 * queued.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.listener.ILoadedListener
import com.qualerix.sdk.tatooine.lite.listener.IViewAction
import com.qualerix.sdk.tatooine.lite.listener.ModelEvent
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Stack

/**
 * Holds every added action. Views of type 1, 2 and 7 get a memory estimate and wait on a stack;
 * other views play immediately, and a type with no action (such as 3 or 4) adds nothing.
 */
class ViewControl : ViewController(), ModelEvent {
    /**
     * Every action addView returned, including ones queued or dropped without playing; emptied
     * only by destory.
     */
    private val views = mutableListOf<IViewAction>()
    private val tag = "ViewControl"
    /**
     * A Stack, so the last large view queued is the first one played.
     */
    @Volatile
    private var pendingTasks = Stack<SceneViewState>()
    override fun addView(view: ActionContext, modelPose: IRkPose): IViewAction? {
        RLog.i(tag, "addView type:${view.type} url:${view.url}")
        // An unsupported type yields no action, so addView returns null and stores nothing.
        val action = ViewActionFactory.createViewAction(view.type, this) ?: return null
        // Played or queued before being stored in views.
        playView(action, view, modelPose)
        views.add(action)
        return action
    }

    override fun clearLoadStatus() {
        for (action in views) {
            action.clearLoadStatus()
        }
    }

    fun startNextAction() {
        // An empty stack ends the drain.
        if (pendingTasks.isEmpty()) {
            return
        }
        val task = popTask()
        // The listener is set before play so that this action's onLoaded pops the next task.
        task.viewAction?.setLoadedComplete(object : ILoadedListener {
            override fun onLoaded() {
                GlobalConfig.mainScope.launch {
                    delay(MemoryCalculator.getShortDelayMs())
                    // A null nodeListener makes the expression null, not true, so the stack is
                    // cleared.
                    if (task.nodeListener?.memInfoSize?.let {
                            MemoryLoadManager.isContinueLoadMem(
                                it
                            )
                        } == true) {
                        // Relaunched from a coroutine, so each step starts on a fresh call stack
                        // rather than nesting.
                        startNextAction()
                    } else {
                        clearStack()
                    }
                }
            }
        })//回调
        GlobalConfig.mainScope.launch {
            delay(MemoryCalculator.getShortDelayMs())
            if (task.nodeListener?.memInfoSize?.let {
                    MemoryLoadManager.isContinueLoadMem(
                        it
                    )
                } == true) {
                // pose is set together with nodeListener in enqueueAction, so the non-null check
                // above covers both.
                task.viewAction?.play(task.nodeListener!!, task.pose!!)
            } else {
                clearStack()
            }
        }
    }

    override fun onNetworkAvailable(isAvailable: Boolean) {
        for (action in views) {
            action.onNetworkAvailable(isAvailable)
        }
    }

    override fun pause() {
        for (action in views) {
            action.pause()
        }
    }

    override fun resume() {
        for (action in views) {
            action.resume()
        }
    }

    override fun setVisibility(isVisible: Boolean) {
        for (action in views) {
            if (action.flag != 1) {
                action.setVisibility(isVisible)
            }
        }
    }

    override fun start() {
        for (action in views) {
            action.start()
        }
    }

    override fun stop() {
        for (action in views) {
            action.stop()
        }
    }

    private fun playView(action: IViewAction, view: ActionContext, pose: IRkPose) {
        if (isLargeView(view)) {
            calculateViewMemInfo(view)
            // At level 3, this action is neither played nor queued, and every waiting task is
            // dropped; the action still goes into views.
            if (MemoryLoadManager.getLoadResLevel() == 3) {
                clearStack()
                //清空stack
            } else {
                enqueueAction(action, view, pose)
            }
        } else {
            action.play(view, pose)
        }
    }

    // view types whose memory use is estimated before they are played
    private fun isLargeView(view: ActionContext): Boolean {
        return view.type == 2 || view.type == 7 || view.type == 1
    }

    private fun enqueueAction(action: IViewAction, view: ActionContext, pose: IRkPose) {
        val task = SceneViewState().apply {
            viewAction = action
            nodeListener = view
            this.pose = pose
        }
        pushTask(task)
    }

    /**
     * Stores the estimate on the view and returns it. Example for type 1: 1920x1080 gives
     * 2,073,600 / 1000 / 1000 = 2, which falls in the under-4 band, so 250.
     */
    private fun calculateViewMemInfo(view: ActionContext): Float {
        var total = 0.0f
        when (view.type) {
            1 -> {
                val vSize = view.width * view.height / 1000 / 1000
                val memSize = if (vSize < 1) {
                    50f
                } else if (vSize < 2) {
                    100f
                } else if (vSize < 4) {
                    250f
                } else {
                    400f
                }
                view.memInfoSize = memSize
            }
            2 -> {
                view.memInfoSize = MemoryCalculator.estimateImageBytes(view.width, view.height)
            }
            7 -> {
                val model = view.largeScreenModel
                var index = 0
                // Null resources are neither counted nor sized.
                model?.contentResourceList?.forEach {
                    if (it != null) {
                        index++
                        total += MemoryCalculator.estimateImageBytes(it.w, it.h)
                    }
                }
                // One resource keeps half the summed estimate, two keep a third, and zero or three
                // or more keep a fifth; with no resources this gives 0.
                if (index == 1) {
                    view.memInfoSize = total / 2
                } else if (index == 2) {
                    view.memInfoSize = total / 3
                } else {
                    view.memInfoSize = total / 5
                }
            }
        }
        return view.memInfoSize
    }

    private fun pushTask(task: SceneViewState) {
        pendingTasks.push(task)
    }

    /**
     * 清空栈
     */
    private fun clearStack() {
        pendingTasks.clear()
    }

    override fun destory() {
        // Runs on the default scope, so actions are destroyed and views cleared after destory has
        // returned.
        GlobalConfig.defaultScope.launch {
            for (action in views) {
                action.destory()
            }
            views.clear()
        }
    }

    private fun popTask(): SceneViewState {
        // Stack.pop throws EmptyStackException on an empty stack; startNextAction checks for that
        // first.
        return pendingTasks.pop()
    }
}
