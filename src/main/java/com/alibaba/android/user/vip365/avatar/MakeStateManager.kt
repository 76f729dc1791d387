/*
 * A host implements this so its steps can report state changes, read the shared model and get a
 * coroutine dispatcher.
 */
package com.alibaba.android.user.vip365.avatar

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.MotionAvatarMakeModel

interface MakeStateManager {

    fun notifyState(state: MakeState)

    fun getModel(): MotionAvatarMakeModel

    fun getBizThreadDispatcher(): CoroutineDispatcher
}
