package com.alibaba.android.teleconf.mozi.v3.video

import com.alibaba.android.mozisdk.ConfEngine
import com.alibaba.android.mozisdk.conf.IConfSession

/**
 * Answers the incoming call of the engine's current session: accepting keeps the own user in the
 * conference, declining leaves it.
 */
open class TeleVideoConfIncomingPresenter(val fragment: TeleVideoConfIncomingFragmentV3) {

    private val session: IConfSession? = ConfEngine.getInstance().getConfSession()

    open fun getCallerName(): String? {
        val info = ConfEngine.getInstance().getCurrentConference() ?: return null
        val caller = session?.getMember(info.ownerUid)
        return caller?.agent?.userNick ?: info.ownerUid
    }

    open fun getTitle(): String? = ConfEngine.getInstance().getCurrentConference()?.confName

    open fun accept() {
        fragment.close()
    }

    open fun decline() {
        session?.leave(0)
        fragment.close()
    }
}
