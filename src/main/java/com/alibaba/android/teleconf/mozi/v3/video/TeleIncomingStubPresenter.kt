package com.alibaba.android.teleconf.mozi.v3.video

import com.alibaba.android.mozisdk.ConfEngine
import com.alibaba.android.mozisdk.conf.ConfType
import com.alibaba.android.mozisdk.request.JoinConfRequest
import com.alibaba.android.teleconf.mozi.v3.incoming.TeleIncomingStubSession
import unnamed.CommonStrings
import unnamed.ConfToastManager
import unnamed.ResourceUtils
import unnamed.ViewIds

/**
 * Answers an incoming call that the engine has no session for yet, from what the call said:
 * accepting joins the conference (the accept button shows loading meanwhile), declining closes the
 * page.
 */
internal class TeleIncomingStubPresenter(
    private val stubFragment: TeleVideoConfIncomingStubFragment,
    private val stub: TeleIncomingStubSession?,
) : TeleVideoConfIncomingPresenter(stubFragment) {

    override fun getCallerName(): String? = stub?.callerNick ?: stub?.callerId

    override fun getTitle(): String? = stub?.title

    override fun accept() {
        stubFragment.showAcceptLoading(ViewIds.conf_accept_btn)
        stubFragment.hideMicCamera()
        val session = stub?.let {
            ConfEngine.getInstance().joinConf(JoinConfRequest(it.confId, ConfType.VideoConf, null, it.title, it.callerId))
        }
        if (session == null) {
            ConfToastManager.getInstance().commonStringNotify(
                ResourceUtils.getString(stubFragment.context, CommonStrings.dt_common_fail_retry_later))
        }
        stubFragment.close()
    }

    override fun decline() {
        stubFragment.close()
    }
}
