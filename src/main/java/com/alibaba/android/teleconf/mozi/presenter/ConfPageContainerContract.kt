/*
 * Defines the contract between a page container and its presenter for a conference session. The
 * presenter takes intent actions and permission results, and the view exposes the activity, the
 * session and strings. The presenter then moves the view between pre-create, pre-join, waiting,
 * calling, incoming, running and end pages, or reports an error and finishes.
 */
package com.alibaba.android.teleconf.mozi.presenter

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.android.mozisdk.request.JoinConfRequest
import com.alibaba.android.mozisdk.request.NewBlankConfRequest
import com.alibaba.android.teleconf.mozi.activity.JoinConfIntent
import com.alibaba.android.teleconf.mozi.activity.TeleConfIntentAction

interface ConfPageContainerContract {

    interface View {
        fun getActivity(): FragmentActivity

        fun getConfSession(): IConfSession

        fun onError(reason: String)

        fun showPreCreate(request: NewBlankConfRequest?)

        fun showPreJoin(
            intent: JoinConfIntent?,
            request: JoinConfRequest?
        )

        fun showWaiting(request: JoinConfRequest?)

        fun showCalling()

        fun showIncoming()

        fun showRunning()

        /**
         * Receives the session that ended, which may be null.
         */
        fun showEndPage(endedSession: IConfSession?)

        fun finish()

        fun getString(stringsResId: Int): String
    }

    interface Presenter {

        /**
         * The action may be null, so implementations must handle a missing action.
         */
        fun handleAction(action: TeleConfIntentAction?)

        fun popToSelectConfMember(pageSource: String?)

        fun grantPermission()

        fun lackPermission()

        fun rejectUnMuteSystemMic()
    }
}
