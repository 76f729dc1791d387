/*
 * Holds the meeting cloud-record auto-start choice as a string in the remote user config. Access
 * depends on whether cloud recording is enabled for the session given at construction. When it is
 * not enabled, reads return a fixed default and writes do nothing. Writes go to the remote config
 * with a listener that only logs the outcome. Setting listeners are notified right away, without
 * waiting for that outcome.
 */
package com.alibaba.android.teleconf.mozi.setting.data.item

import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.android.mozisdk.conf.record.CloudRecordConfigHelper
import com.alibaba.android.teleconf.mozi.cloudrecord.CloudRecordAutoStartOption
import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey
import com.alibaba.dingtalk.gaea.config.ConfigUpdateResultListener
import unnamed.BaseSetting
import unnamed.CloudRecordUtils
import unnamed.RemoteUserConfig
import unnamed.ImLogger

class CloudRecordAutoStartConfSetting(private val confSession: IConfSession?) : BaseSetting<String>() {

    /**
     * Evaluated once per instance on first use, so a later change for the session is not picked
     * up.
     */
    private val autoStartEnabled: Lazy<Boolean> = lazy {
        CloudRecordUtils.isCloudRecordEnabled(confSession)
    }

    /**
     * defValue is ignored. The result is DEFAULT_VALUE when auto-start is not allowed, and
     * otherwise the remote value or "0-0" if that is absent.
     */
    override fun get(defValue: String): String {
        if (!isAutoStartAllowed()) {
            return DEFAULT_VALUE
        }
        val out: String = RemoteUserConfig.getString(
            "cloud_record_meeting_auto_start", "0-0"
        )
        logMessage("get value=" + out)
        return out
    }

    /**
     * Listeners get the value as soon as the update is issued, even if the remote save later
     * fails.
     */
    override fun set(value: String) {
        if (!isAutoStartAllowed()) {
            return
        }
        logMessage("set value=" + value)
        RemoteUserConfig.updateString(
            "cloud_record_meeting_auto_start",
            value,
            com.alibaba.android.teleconf.mozi.setting.data.item.CloudRecordAutoStartConfSetting.ConfigSaveListener(value)
        )
        notifyListeners {
            it.onSettingChanged(TeleSettingKey.CloudRecordAutoStartConf, value)
        }
    }

    fun isAutoStartAllowed(): Boolean {
        return autoStartEnabled.value
    }

    /**
     * When auto-start is allowed, this returns the current remote value rather than DEFAULT_VALUE,
     * because get ignores its argument.
     */
    fun getDefaultValue(): String {
        return get(DEFAULT_VALUE)
    }

    companion object {
        /**
         * Built by the config helper from false and the SelfHost option, and returned whenever
         * auto-start is not allowed.
         */
        private val DEFAULT_VALUE: String = CloudRecordConfigHelper.formatAutoStartValue(
            false, CloudRecordAutoStartOption.SelfHost.getOption()
        )

        private fun logMessage(message: String) {
            ImLogger.log("CloudRecordAutoStartConfSetting", message)
        }
    }

    /**
     * Carries the written value only so the success log can include it. Neither callback changes
     * any state.
     */
    private class ConfigSaveListener(value: String) : ConfigUpdateResultListener {
        private val value: String

        init {
            this.value = value
        }

        override fun onSuccess() {
            com.alibaba.android.teleconf.mozi.setting.data.item.CloudRecordAutoStartConfSetting.Companion.logMessage("set success value=" + value)
        }

        override fun onFail(code: String?, reason: String?) {
            com.alibaba.android.teleconf.mozi.setting.data.item.CloudRecordAutoStartConfSetting.Companion.logMessage("set failure code=$code reason=$reason")
        }
    }
}
