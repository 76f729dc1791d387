package com.alibaba.android.teleconf.mozi.biz.talkposter

import android.content.Context
import android.content.Intent
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity

/** The page where the user picks their call poster. */
class TeleAudioTalkPosterSettingActivity : DingtalkBaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, TeleAudioTalkPosterSettingActivity::class.java))
        }
    }
}
