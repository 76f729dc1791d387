package com.alibaba.android.teleconf.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity

/** The conference home; extra "k_conf_home_tab_id" names the tab it opens on (2: the records). */
class TeleConfHomeV2Activity : DingtalkBaseActivity() {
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
