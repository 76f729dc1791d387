/*
 * Stores the cloud-recording auto-start-talk flag as a string in RemoteUserConfig under a single
 * key, converting with CardWidget in both directions. Reads and writes only take effect when the
 * session holds the cloud recorder role; without it, set does nothing and get returns false.
 */
package com.alibaba.android.teleconf.mozi.setting.data.item

import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.android.mozisdk.conf.record.CardWidget
import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey
import com.alibaba.dingtalk.gaea.config.ConfigUpdateResultListener
import unnamed.BaseSetting
import unnamed.RemoteUserConfig
import unnamed.ImLogger
import unnamed.isAsCloudRecorderRole

/**
 * Auto-start-talk flag for cloud recording. It is stored in RemoteUserConfig as a string and is only
 * active when the session acts as cloud recorder.
 */
class CloudRecordAutoStartTalkSetting(private val session: IConfSession?) : BaseSetting<Boolean>() {

    /**
     * Evaluated once on first access, so a later change of the session's role is not seen by this
     * setting.
     */
    private val enableCloudRecordLayout by lazy {
        session.isAsCloudRecorderRole()
    }

    override fun set(enabled: Boolean) {
        if (!isEnabled()) {
            return
        }

        val strValue = CardWidget.toConfigValue(enabled)
        log("set key=$KEY value=$strValue")
        // The remote write finishes asynchronously and its result is only logged; listeners are
        // notified on the next line without waiting, so they see the new value even if the update
        // fails.
        RemoteUserConfig.updateString(KEY, strValue, object : ConfigUpdateResultListener {
            override fun onSuccess() {
                log("set success value=$strValue")
            }

            override fun onFail(code: String?, reason: String?) {
                log("set failure code=$code reason=$reason")
            }
        })
        notifyListeners { it.onSettingChanged(TeleSettingKey.CloudRecordAutoStartTalk, enabled) }
    }

    override fun get(defValue: Boolean): Boolean {
        if (!isEnabled()) {
            return false
        }

        // defValue is ignored; a missing key reads as the string "0", which CardWidget converts to
        // the boolean.
        val config = RemoteUserConfig.getString(KEY, "0")
        val value = CardWidget.fromConfigValue(config)
        log("get value=${value}")
        return value
    }

    fun isEnabled(): Boolean {
        return enableCloudRecordLayout
    }

    companion object {
        private const val TAG = "CloudRecordAutoStartTalkSetting"

        private const val KEY = "cloud_record_talk_auto_start"

        private fun log(msg: String) {
            ImLogger.log(TAG, msg)
        }
    }
}
