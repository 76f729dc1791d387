package unnamed

import com.alibaba.doraemon.Doraemon
import com.alibaba.doraemon.statistics.Statistics

/**
 * The statistics of one GIF/video clip session: whether it ended in success and, if not, why.
 * report() commits them once, as a success or a failure with its reason.
 */
class ClipStatisticsData {
    private var success = true
    private var errorReason: String? = null
    private var reported = false

    fun getErrorReason(): String? {
        return errorReason
    }

    /**
     * Records a failure reason; a session with a reason counts as failed.
     */
    fun setErrorReason(reason: String?) {
        errorReason = reason
        if (!reason.isNullOrEmpty()) {
            success = false
        }
    }

    fun setSuccess(success: Boolean) {
        this.success = success
    }

    fun isSuccess(): Boolean {
        return success && errorReason.isNullOrEmpty()
    }

    /**
     * Commits the session once; later calls do nothing.
     */
    fun report() {
        if (reported) {
            return
        }
        reported = true
        val statistics = Doraemon.getArtifact<Statistics>("STATISTICS") ?: return
        if (isSuccess()) {
            statistics.commitRateSuccess(MODULE, POINT, "")
        } else {
            val reason = errorReason ?: "user_cancel"
            statistics.commitRateFail(MODULE, POINT, "", reason, reason)
        }
    }

    companion object {
        private const val MODULE = "photoui"
        private const val POINT = "video_gif_clip"
    }
}
