/*
 * Shows the incoming video-call screen even when the conference engine has no session. The factory
 * stores a stub session in the arguments. At presenter creation, that stub is used only if the
 * engine still has no session. The two view helpers act on the root view and do nothing while it
 * is null.
 */
package com.alibaba.android.teleconf.mozi.v3.video

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alibaba.android.dingtalkui.widget.loading.DtLoadingViewIft
import com.alibaba.android.mozisdk.ConfEngine
import com.alibaba.android.mozisdk.utils.DDLog
import com.alibaba.android.teleconf.mozi.v3.incoming.TeleIncomingStubSession
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import unnamed.LoadingViewSize
import unnamed.ViewIds

/**
 * 在无会议session时强制showFragment，内部细节为mock的
 */
internal class TeleVideoConfIncomingStubFragment : TeleVideoConfIncomingFragmentV3() {

    /**
     * Picks the presenter when it is created. A real one is used once the engine holds a session,
     * and a stub one otherwise.
     */
    override fun createPresenter(): TeleVideoConfIncomingPresenter {

        return if (ConfEngine.getInstance().getConfSession() != null) {
            DDLog.e(TAG, "got conf session, create real incoming presenter")
            super.createPresenter()

        } else {

            DDLog.e(TAG, "no conf session, create stub incoming presenter")
            // A missing argument or one of another type makes the as? cast give null, and the stub
            // presenter receives that null.
            val session =
                mArgs.getParcelable<Parcelable>("key_tele_incoming_stub") as? TeleIncomingStubSession
            TeleIncomingStubPresenter(this, session)
        }
    }


    fun showAcceptLoading(id: Int) {

        val v = mRootView
        if (v != null) {
            // 显示接受按钮的加载动画，并隐藏被点击的按钮
            val loadingView = v.findViewById<DtLoadingViewIft>(ViewIds.conf_accept_btn_loading)
            // Once the accept loading view is visible, later calls change nothing, so further taps
            // hide no other buttons.
            if (loadingView.visibility != View.VISIBLE) {
                // Any clicked id is hidden, but only the accept button gets the loading indicator
                // in its place.
                if (id == ViewIds.conf_accept_btn) {
                    loadingView.visibility = View.VISIBLE
                    loadingView.setSize(LoadingViewSize.ACCEPT_BUTTON)
                }
                v.findViewById<View>(id)?.visibility = View.GONE
            }
        }
    }


    fun hideMicCamera() {

        val v = mRootView
        v?.findViewById<View>(ViewIds.layout_mic_camera)?.visibility = View.GONE
    }

    companion object FragmentFactory {
        @JvmField
        val TAG = "TeleVideoConfIncomingStubFragment"

        @JvmStatic
        fun newInstance(stubSession: TeleIncomingStubSession): TeleVideoConfIncomingStubFragment {

            val fragment = TeleVideoConfIncomingStubFragment()
            fragment.arguments = Bundle().apply {
                // This key must match the one read back in createPresenter.
                putParcelable("key_tele_incoming_stub", stubSession)
            }
            return fragment
        }

    }


}
