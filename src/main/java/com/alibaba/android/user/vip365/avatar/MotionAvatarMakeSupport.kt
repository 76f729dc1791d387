package com.alibaba.android.user.vip365.avatar

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.doraemon.Doraemon
import com.alibaba.wukong.upload.UploadParams
import java.io.File
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AiAvatarApi
import unnamed.PathUtils
import unnamed.ResultWrapper
import com.alibaba.wukong.upload.UploadListener
import unnamed.UploadManager
import unnamed.UploadResponse
import unnamed.VideoGifEncoder

/** Uploads the file to the media server; the data is the media id it issued. */
suspend fun uploadMedia(params: UploadParams, type: String): ResultWrapper<Any?> =
    suspendCancellableCoroutine { cont ->
        UploadManager.getInstance().doUploadFile(params, object : UploadListener<UploadResponse> {
            override fun onSuccess(result: UploadResponse) {
                if (cont.isActive) cont.resume(ResultWrapper.success(result.mediaId))
            }

            override fun onProgress(total: Long, sent: Long, progress: Int) {}

            override fun onException(errorCode: Int, reason: String?) {
                if (cont.isActive) cont.resume(ResultWrapper.failure("${ResultCodes.UploadFailed.name}_${type}_$errorCode", reason))
            }
        })
    }

/** Before Android 10 saving to the gallery needs the storage permission, asked for when missing. */
suspend fun prepareSave(fragment: Fragment, requestCode: Int): ResultWrapper<Unit> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return ResultWrapper.success(Unit)
    val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
        return ResultWrapper.success(Unit)
    }
    fragment.requestPermissions(arrayOf(permission), requestCode)
    return ResultWrapper.failure(ResultCodes.PermissionDenied)
}

/** Copies the video the media id names into the app's cache; the data is the local path. */
suspend fun downloadVideo(mediaId: String, uniqueFile: Boolean): ResultWrapper<String> = withContext(Dispatchers.IO) {
    val url = PathUtils.mediaIdToUrl(mediaId) ?: return@withContext ResultWrapper.failure<String>(ResultCodes.DownloadFailed)
    try {
        val dir = File(Doraemon.getContext().cacheDir, "ai_motion_avatar").apply { mkdirs() }
        val file = if (uniqueFile) File.createTempFile("avatar", ".mp4", dir) else File(dir, "avatar_${mediaId.hashCode()}.mp4")
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        ResultWrapper.success(file.path)
    } catch (e: Exception) {
        ResultWrapper.failure<String>(ResultCodes.DownloadFailed.name, e.message)
    }
}

/** Adds the video at path to the gallery's movies. */
fun Context.saveToGallery(path: String): ResultWrapper<String> {
    val values = ContentValues().apply {
        put(MediaStore.Video.Media.DISPLAY_NAME, File(path).name)
        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
    }
    return try {
        val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            ?: return ResultWrapper.failure(ResultCodes.SaveFailed)
        contentResolver.openOutputStream(uri)?.use { out -> File(path).inputStream().use { it.copyTo(out) } }
            ?: return ResultWrapper.failure(ResultCodes.SaveFailed)
        ResultWrapper.success(uri.toString())
    } catch (e: Exception) {
        ResultWrapper.failure(ResultCodes.SaveFailed.name, e.message)
    }
}

/**
 * Makes a GIF of the video's first clipMaxTimeMs, widthPx wide, and uploads it; the data is its
 * media id. A video over inputMaxPixels, or one the encoder cannot read, fails as GifFailed.
 */
suspend fun MotionAvatarMakeActivity.generateClippedGif(
    dispatcher: CoroutineDispatcher, path: String, widthPx: Int, clipMaxTimeMs: Int, inputMaxPixels: Int
): ResultWrapper<String> {
    val gif = withContext(dispatcher) {
        VideoGifEncoder.encode(path, File(cacheDir, "ai_motion_avatar/avatar.gif").path, widthPx, clipMaxTimeMs, inputMaxPixels)
    } ?: return ResultWrapper.failure(ResultCodes.GifFailed)
    val upload = uploadMedia(UploadParams().apply { setFilePath(gif); setBizType("profileAvatar") }, "GIF")
    return if (upload.isSuccess) ResultWrapper.success(upload.data as String) else ResultWrapper.failureWithCode(upload.code)
}

/** Sets the user's motion avatar on the server: the still picture and its GIF. */
suspend fun MotionAvatarMakeActivity.updateMotionAvatar(imageMediaId: String, gifMediaId: String, dynamic: Boolean): ResultWrapper<Any?> {
    val result = AiAvatarApi.updateMotionAvatar(imageMediaId, gifMediaId, dynamic)
    return if (result.isSuccess) result else ResultWrapper.failureWithCode("${ResultCodes.RpcException.name}_${result.code}")
}
