/*
 * Fetches two audio resources, a noise-suppression model and an hbal library, and hands their
 * local paths to a conference session's audio processing. Each download writes into its own folder
 * under the app files directory and names two preference keys. The apply step reads file paths
 * back only from those same path keys. applyNoiseSuppressConfig builds a JSON object from
 * whichever paths are non-blank and pushes it through TaskExecutor instead of on the caller's
 * thread.
 */
package unnamed

import com.alibaba.android.dingtalkbase.utils.StringUtils
import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.android.mozisdk.utils.DDLog
import org.json.JSONObject

class NoiseSuppressManager {
    @JvmField
    val voipDirectory: String? = ResourceUtils.getContext().filesDir.absolutePath + "/voip/"
    @JvmField
    val hbalDirectory: String = ResourceUtils.getContext().filesDir.absolutePath + "/hbal/"

    fun downloadNoiseSuppressModel(mediaId: String) {
        val p = ResourceDownloader.Request()
        p.mediaId = mediaId
        p.directory = voipDirectory
        p.fileName = "audio_models"
        // filePathPrefKey must stay equal to the key getNoiseSuppressModelPath reads, since that
        // is the only place this class looks up the model path.
        p.mediaIdPrefKey = "pref_key_noise_suppress_model_auth_media_id"
        p.filePathPrefKey = "pref_key_noise_suppress_model_file_path"
        ResourceDownloader().download(p)
    }

    fun downloadHbalSo(mediaId: String) {
        val p = ResourceDownloader.Request()
        p.mediaId = mediaId
        p.directory = hbalDirectory
        p.fileName = "hbal_se"
        p.mediaIdPrefKey = "pref_key_hbal_so_media_id"
        // This path key must match the one getHbalSoFilePath reads, for the same reason.
        p.filePathPrefKey = "pref_key_hbal_so_file_path"
        ResourceDownloader().download(p)
    }

    fun applyNoiseSuppressConfig(confSession: IConfSession?) {
        val modelFilePath = getNoiseSuppressModelPath()
        val hbalSoPath = getHbalSoFilePath()
        // If both paths are blank, no config is sent. If only one is blank, the JSON below omits
        // that key, so a set model path with an empty hbal path gives an object holding only
        // modelPath.
        if (StringUtils.isBlank(modelFilePath) && StringUtils.isBlank(hbalSoPath)) {
            logDebug("all path blank.")
            return
        }
        logDebug("model file path:$modelFilePath; hbal so path:$hbalSoPath")
        val voipAudioConfig = JSONObject()
        if (!StringUtils.isBlank(modelFilePath)) {
            voipAudioConfig.put("modelPath", modelFilePath)
        }
        if (!StringUtils.isBlank(hbalSoPath)) {
            voipAudioConfig.put("hbalSoPath", hbalSoPath)
        }
        // The push runs on TaskExecutor and can finish after this method returns; the session is
        // captured as passed, even when it is null.
        TaskExecutor.execute {
            pushAudioConfig(confSession, voipAudioConfig)
        }
    }

    fun getNoiseSuppressModelPath(): String {
        // The empty default makes an unset key read as blank, which applyNoiseSuppressConfig
        // treats as absent.
        var noiseSuppressModelPath = PreferenceStore.getString("pref_key_noise_suppress_model_file_path", "")
        return noiseSuppressModelPath
    }

    fun getHbalSoFilePath(): String {
        return PreferenceStore.getString("pref_key_hbal_so_file_path", "")
    }

    fun logDebug(msg: String) {
        DDLog.e("TeleConfLabNoiseSuppress", msg)
    }

    companion object {
        @JvmStatic
        fun pushAudioConfig(confSession: IConfSession?, voipAudioConfig: JSONObject) {
            // If the session or any object along this chain is null, the update is skipped without
            // error; the JSON travels as a string, with false as the second argument.
            confSession?.mcsClient?.client?.audioProcessingCtl?.updateClientAudioConfig(voipAudioConfig.toString(), false)
        }
    }
}
