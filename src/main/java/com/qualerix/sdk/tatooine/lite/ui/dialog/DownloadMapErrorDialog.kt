package com.qualerix.sdk.tatooine.lite.ui.dialog

import unnamed.R_string

/** The scene's map did not download; the button downloads it again. */
class DownloadMapErrorDialog : RetryDialogFragment() {
    override fun message(): Int = R_string.download_map_fail
}
