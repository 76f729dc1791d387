package unnamed

import com.alibaba.android.user.vip365.avatar.DownloadState

/** The made video's local copy: its path once downloaded, and where the download stands. */
data class DownloadData(val path: String?, val state: DownloadState)
