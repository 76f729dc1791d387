package com.alibaba.android.teleconf.mozi.v3.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import unnamed.LayoutIds
import unnamed.ViewIds

/**
 * The incoming conference call page: who calls and to which conference, with accept and decline;
 * its presenter answers the call.
 */
open class TeleVideoConfIncomingFragmentV3 : Fragment() {

    protected val mArgs: Bundle
        get() = arguments ?: Bundle()

    protected var mRootView: View? = null

    lateinit var presenter: TeleVideoConfIncomingPresenter

    open fun createPresenter(): TeleVideoConfIncomingPresenter = TeleVideoConfIncomingPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(LayoutIds.fragment_tele_video_conf_incoming_v3, container, false)
        mRootView = root
        presenter = createPresenter()
        root.findViewById<TextView>(ViewIds.conf_incoming_caller).text = presenter.getCallerName()
        root.findViewById<TextView>(ViewIds.conf_incoming_title).text = presenter.getTitle()
        root.findViewById<View>(ViewIds.conf_accept_btn).setOnClickListener { presenter.accept() }
        root.findViewById<View>(ViewIds.conf_decline_btn).setOnClickListener { presenter.decline() }
        return root
    }

    /** The call is answered or declined: the page closes. */
    fun close() {
        activity?.finish()
    }
}
