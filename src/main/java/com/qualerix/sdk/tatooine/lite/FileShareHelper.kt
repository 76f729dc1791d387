/*
 * Builds a share chooser for one file. The MIME type is picked from the file name's extension, and
 * the stream URI comes from a file provider on API 24 and above or from a plain file URI below
 * that. The title and a fixed message naming the file go in as extras, and the chooser is started
 * from the caller's context.
 */
package com.qualerix.sdk.tatooine.lite

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.qualerix.sdk.tatooine.lite.tool.LiteFileProvider
import java.io.File

object FileShareHelper {
    // 显式分享文件的方法
    fun shareFile(context: Context, fileName: String, filePath: String, shareTitle: String) {
        // 创建分享意图
        val shareIntent = Intent(Intent.ACTION_SEND)

        // 根据文件类型设置分享意图类型
        if (isImageFile(fileName)) {
            // Image extensions are checked before video ones, and exactly one type is set per
            // call.
            shareIntent.type = "image/*"
        } else if (isVideoFile(fileName)) {
            shareIntent.type = "video/*"
        } else {
            // A file matching neither list is shared with the generic type.
            shareIntent.type = "*/*"
        }

        // 添加文件URI到分享意图
        shareIntent.putExtra(Intent.EXTRA_STREAM, getShareUri(context, filePath))

        // 设置分享标题（邮件主题/分享标题）
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)

        // 设置分享文本内容
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this awesome $fileName!")
        // The receiving app needs this flag to read the provider URI it gets in EXTRA_STREAM.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // 启动分享选择器
        context.startActivity(Intent.createChooser(shareIntent, "Share using"))
    }


    // 判断是否为图片文件
    private fun isImageFile(fileName: String): Boolean {
        // Lowercasing makes the match case-insensitive, so "PHOTO.JPG" counts as an image.
        val lowerName = fileName.lowercase()
        return lowerName.endsWith(".jpg") ||
                lowerName.endsWith(".jpeg") ||
                lowerName.endsWith(".png") ||
                lowerName.endsWith(".gif") ||
                lowerName.endsWith(".webp") ||
                lowerName.endsWith(".bmp")
    }

    // 判断是否为视频文件
    private fun isVideoFile(fileName: String): Boolean {
        val lowerName = fileName.lowercase()
        return lowerName.endsWith(".mp4") ||
                lowerName.endsWith(".3gp") ||
                lowerName.endsWith(".avi") ||
                lowerName.endsWith(".mkv") ||
                lowerName.endsWith(".mov") ||
                lowerName.endsWith(".wmv")
    }

    // 获取分享用的URI（使用FileProvider）
    private fun getShareUri(context: Context, filePath: String): Uri {
        // Android 7.0+ (API 24+) 需要使用FileProvider
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name of XLinkControl's global context plus
            // ".RkFileProvider", so the context passed to shareFile is not used here.
            LiteFileProvider().getFileUri(
                XLinkControl.instance.globalContext,
                XLinkControl.instance.globalContext.packageName + ".RkFileProvider",
                File(filePath)
            )
        } else {
            // Below API 24 the raw file path is shared directly as a file URI.
            Uri.fromFile(File(filePath))
        }
    }

}
