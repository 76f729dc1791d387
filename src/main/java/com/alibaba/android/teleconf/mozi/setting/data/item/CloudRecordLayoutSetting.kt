/*
 * Holds the cloud-recording layout for a session in two in-memory slots: a local layout, starting
 * at CloudRecordLayout.getDefault() and changed through set or setLocal, and a remote layout
 * changed through setRemote. get returns the remote one only while RecordService reports the
 * Recording state and a remote layout has arrived, and otherwise returns the local one. Each entry
 * point does nothing, or returns the caller's default, unless the session has the cloud recorder
 * role, which is checked once lazily.
 */
package com.alibaba.android.teleconf.mozi.setting.data.item

import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.android.mozisdk.conf.record.CloudRecordLayout
import com.alibaba.android.mozisdk.conf.record.RecordService
import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey
import unnamed.BaseSetting
import unnamed.ImLogger
import unnamed.isAsCloudRecorderRole

class CloudRecordLayoutSetting(private val session: IConfSession?) :
    BaseSetting<CloudRecordLayout>() {
    
    private var localLayout: CloudRecordLayout = CloudRecordLayout.getDefault()
    /**
     * Null until setRemote is first called; no code here clears it, so it keeps the last remote
     * value.
     */
    private var remoteLayout: CloudRecordLayout? = null

    private val enableCloudRecordLayout by lazy {
        session.isAsCloudRecorderRole()
    }

    /**
     * Fetched once; a null session yields null, and isRecording then reports false.
     */
    private val recordServiceLazy by lazy {
        session?.getAPI(RecordService::class.java)
    }

    override fun get(defValue: CloudRecordLayout): CloudRecordLayout {
        if (!isEnabled()) {
            return defValue
        }

        // While cloud recording, a remotely set layout takes precedence.
        if (isRecording() && remoteLayout != null) {
            return remoteLayout!!
        }

        return localLayout
    }

    override fun set(layout: CloudRecordLayout) {
        if (!isEnabled()) {
            return
        }

        setLocal(layout)
    }

    fun setLocal(layout: CloudRecordLayout) {
        if (!isEnabled()) {
            return
        }

        log("setLocal layout=$layout")
        localLayout = layout
        notifyListeners { it.onSettingChanged(TeleSettingKey.CloudRecordLayout, layout) }
    }

    fun setRemote(layout: CloudRecordLayout) {
        if (!isEnabled()) {
            return
        }

        log("setRemote layout=$layout")
        // Unlike setLocal, this does not notify listeners, so a remote change only shows up on the
        // next get.
        remoteLayout = layout
    }

    fun getLayout(): CloudRecordLayout {
        // Uses the default layout as the fallback, which is what comes back when the role check
        // fails.
        return get(CloudRecordLayout.getDefault())
    }

    fun isEnabled(): Boolean {
        return enableCloudRecordLayout
    }

    fun getRecordService(): RecordService? {
        return recordServiceLazy
    }

    fun isRecording(): Boolean {
        val recorderStatus = recordServiceLazy?.cloudRecordStatus
        return recordServiceLazy != null
                && recorderStatus != null
                && recorderStatus.state == RecordService.CloudRecordState.Recording
    }

    companion object {
        private const val TAG = "CloudRecordLayoutSetting"

        private fun log(msg: String) {
            ImLogger.log(TAG, msg)
        }
    }
}
