/*
 * Holds the single backup controller. It keeps the config and proxies set by init, fetches an
 * access token through the network proxy, and starts or pauses the album backup and the task
 * queue. State changes are published as BackupStateMessage values on stateLiveData with postValue,
 * so they can be sent from any thread. init must run before start, because the permission check,
 * token requests and state text read the stored config and proxies, and those steps are skipped
 * while they are null. accessToken, uid and enabled are shared fields that each token response
 * rewrites.
 */
package com.mivano.backup.api

import androidx.lifecycle.MutableLiveData
import com.mivano.backup.model.TokenBody
import com.mivano.backup.upload.TaskManager
import com.mivano.backup.util.PreferenceUtil
import unnamed.AlbumBackupManager
import unnamed.BackupConfig
import unnamed.BackupStateMessage
import unnamed.ErrorHolder
import unnamed.JsonUtil
import unnamed.MainHandler
import unnamed.NetworkStateMonitor
import unnamed.R
import unnamed.StringResolver2

object BackupService {

    /**
     * Exposes the object to Java callers as a static field.
     */
    @JvmField
    val instance = this

    var running: Boolean = false
        private set
    var config: BackupConfig? = null
        private set
    private var networkProxy: NetworkProxy? = null
    private var permissionProxy: PermissionProxy? = null

    /**
     * Built when the object is first loaded, while config is still null, so the first state is
     * NONE with enabled false.
     */
    val stateLiveData = MutableLiveData<BackupStateMessage>(buildState())

    /**
     * Set from PreferenceUtil only after a successful token response, and reset to false by
     * disable.
     */
    private var enabled = false

    @JvmStatic
    fun isEnabled() = enabled

    var accessToken: String = ""

    var uid = ""

    fun isConfigured(): Boolean {
        return config?.isConfigured() ?: false
    }

    fun isPrepared(): Boolean {
        return config?.isPrepared() ?: false
    }

    fun isSyncing(): Boolean {
        return config?.isSyncing() ?: false
    }

    fun disable() {
        enabled = false
        PreferenceUtil.clear()
    }

    /**
     * Registers the network monitor with the config's context, and cleanup unregisters it with
     * that same context.
     */
    fun init(config: BackupConfig, networkProxy: NetworkProxy?, permissionProxy: PermissionProxy?) {
        this.config = config
        this.networkProxy = networkProxy
        this.permissionProxy = permissionProxy
        NetworkStateMonitor.register(config.context)
    }

    fun cleanup() {
        NetworkStateMonitor.unregister(config?.context)
        AlbumBackupManager.getInstance().stop();
    }

    private fun buildState(): BackupStateMessage {
        val stateMessage = BackupStateMessage()
        if (config?.isPrepared() == true) {
            stateMessage.state = BackupState.PREPARE
            stateMessage.message = StringResolver2.resolve(config?.context, R.string.prepare_data)
            stateMessage.icon = "icon_refresh"
            stateMessage.enabled = enabled
        } else {
            stateMessage.state = BackupState.NONE
            stateMessage.enabled = false
        }
        return stateMessage
    }

    fun start() {
        // Only an explicit false blocks here, so a null proxy lets start go on. On denial a PAUSE
        // state with PhotoLibraryDenied is posted and running is left unchanged.
        if (permissionProxy?.hasStoragePermission() == false) {
            val stateMessage = BackupStateMessage()
            stateMessage.state = BackupState.PAUSE
            stateMessage.enabled = enabled
            stateMessage.icon = "icon_refresh"
            stateMessage.message = StringResolver2.resolve(config?.context, R.string.sdk_album_no_permission)
            val error = ErrorHolder()
            error.error = BackupError.PhotoLibraryDenied
            error.message = StringResolver2.resolve(config?.context, R.string.sdk_album_no_permission)
            stateMessage.error = error
            stateLiveData.postValue(stateMessage)
            return
        }
        running = true

        // With a cached token and a known drive id the backup starts at once. start returns here
        // even when config is not prepared, so no token request is made.
        accessToken.takeIf { s ->
            s.isNotEmpty()
        }?.let {
            val driveId = AlbumBackupManager.getInstance().getDriveIdOrEmpty()
            if (driveId.isNotEmpty()) {
                if (config?.isPrepared() == true) {
                    TaskManager.prepare()
                    AlbumBackupManager.getInstance().start()
                }
                return
            }
        }
        // Otherwise a new token is fetched. This callback runs only on success, then waits 1500 ms
        // on the main handler before it checks isPrepared again and starts.
        requestToken {
            MainHandler.get().postDelayed({
                if (config?.isPrepared() == true) {
                    TaskManager.prepare()
                    AlbumBackupManager.getInstance().start()
                }
            }, 1500)
        }
    }

    fun pause() {
        running = false
        TaskManager.pause()
    }

    fun setBackupEnabled(value: Boolean) {
        // Acts only when value differs from config's isPrepared(). With config null the comparison
        // holds, so start or pause still runs although nothing is stored.
        if (config?.isPrepared() != value) {
            config?.isEnabled = value
            if (value) {
                start()
            } else {
                pause()
            }
        }
    }

    fun requestToken(callBack: () -> Unit) {
        // Does nothing when no network proxy is set, and then callBack never runs. On success,
        // missing fields become empty strings, and enabled is reloaded before buildState so the
        // posted state uses the new value.
        networkProxy?.networkProxy("/r/Adaptor/AdriveInnerDingtalkUser/getUserNewAdriveToken", "",
                {
                    val body = JsonUtil.fromJson(it, TokenBody::class.java)
                    accessToken = body?.result?.accessToken ?: ""
                    uid = body?.result?.uid ?: ""

                    AlbumBackupManager.getInstance().refreshDriveId()

                    enabled = PreferenceUtil.isEnabled()

                    val stateMessage = buildState()

                    stateLiveData.postValue(stateMessage)

                    callBack()
                },
                {
                    // Keeps buildState's fields but forces PAUSE with UNAUTHORIZED. callBack is
                    // not called, so a start waiting on it never proceeds.
                    val stateMessage = buildState()
                    stateMessage.state = BackupState.PAUSE
                    stateMessage.message = StringResolver2.resolve(config?.context, R.string.sdk_get_token_fail)
                    val error = ErrorHolder()
                    error.error = BackupError.UNAUTHORIZED
                    error.message = StringResolver2.resolve(config?.context, R.string.sdk_get_token_fail)
                    stateMessage.error = error
                    stateLiveData.postValue(stateMessage)
                })
    }

    fun resetTasks() {
        TaskManager.reset()
    }

    fun refreshToken(function: ((String?) -> Unit)?) {
        networkProxy?.networkProxy("/r/Adaptor/AdriveInnerDingtalkUser/getUserNewAdriveToken", "",
                {
                    val body = JsonUtil.fromJson(it, TokenBody::class.java)
                    accessToken = body?.result?.accessToken ?: ""
                    // The callback gets the new token before uid is updated, and it is never
                    // called on failure.
                    function?.invoke(accessToken)

                    uid = body?.result?.uid ?: ""
                },
                {
                    // failures are ignored on refresh
                })
    }

    fun startUpload() {
        TaskManager.enqueue(true)
    }

}
