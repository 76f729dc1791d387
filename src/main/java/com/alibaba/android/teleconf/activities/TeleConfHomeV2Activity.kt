package com.alibaba.android.teleconf.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity
import com.alibaba.android.teleconf.fragment.TeleConfHomeManageFragmentV2
import unnamed.R
import unnamed.ResIds
import unnamed.ResLayouts

/**
 * The conference home; extra "k_conf_home_tab_id" names the tab it opens on (2: the records). Of
 * its tabs the tree holds the calls home (TeleConfHomeManageFragmentV2), which it shows; the
 * records tab is not in this slice.
 */
class TeleConfHomeV2Activity : DingtalkBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResLayouts.activity_teleconf_home_fragment)
        setTitle(R.string.dt_conf_home_tab_tele_title)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ResIds.fl_conf_home_container, TeleConfHomeManageFragmentV2.newInstance())
                .commitAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, extras: Bundle?) {
            val intent = Intent(context, TeleConfHomeV2Activity::class.java)
            extras?.let { intent.putExtras(it) }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
