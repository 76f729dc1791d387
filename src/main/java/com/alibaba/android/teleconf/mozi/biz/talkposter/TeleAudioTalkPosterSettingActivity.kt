/*
 * Shows the saved poster in a preview and replaces that preview with a text poster on every edit.
 * On save it stores the trimmed text as a poster config serialized to JSON through
 * TeleRingPosterConfigService, then closes. Only a "text" poster is built here.
 */
package com.alibaba.android.teleconf.mozi.biz.talkposter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.AudioTalkPosterMediaConfig
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.TeleRingPosterConfigService
import com.alibaba.android.teleconf.mozi.biz.talkposter.widget.AudioTalkPosterMediaView
import com.google.gson.Gson
import unnamed.ConfToastManager
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.ViewIds

/**
 * The page where the user picks their call poster: a text poster, previewed as it is typed and
 * saved as the poster's media.
 */
class TeleAudioTalkPosterSettingActivity : DingtalkBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_tele_audio_talk_poster_setting)
        val preview = findViewById<AudioTalkPosterMediaView>(ViewIds.audio_talk_poster_preview)
        val input = findViewById<EditText>(ViewIds.audio_talk_poster_text)
        // The stored JSON is parsed back into a config only when a poster was saved; otherwise the
        // preview is left as the layout sets it.
        TeleRingPosterConfigService.getPosterMedia()?.let {
            preview.setPosterConfig(Gson().fromJson(it, AudioTalkPosterMediaConfig::class.java))
        }
        input.doAfterTextChanged { preview.setPosterConfig(textPoster(it.toString())) }
        findViewById<android.view.View>(ViewIds.audio_talk_poster_save).setOnClickListener {
            // Only the saved text is trimmed; the live preview gets it as typed. Input made only
            // of whitespace counts as empty: a toast is shown and the page stays open.
            val text = input.text.toString().trim()
            if (text.isEmpty()) {
                ConfToastManager.getInstance().commonNotify(StringIds.dt_conf_audio_talk_poster_text_empty)
            } else {
                TeleRingPosterConfigService.setPosterMedia(Gson().toJson(textPoster(text)))
                ConfToastManager.getInstance().commonNotify(StringIds.dt_conf_audio_talk_poster_saved)
                finish()
            }
        }
    }

    /**
     * The text is stored URL-encoded, e.g. "hi there" becomes "hi%20there", which
     * AudioTalkPosterHelper.transform decodes back.
     */
    private fun textPoster(text: String) = AudioTalkPosterMediaConfig("text", text = Uri.encode(text))

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // With a null context nothing starts.
            context?.startActivity(Intent(context, TeleAudioTalkPosterSettingActivity::class.java))
        }
    }
}
