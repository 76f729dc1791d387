/*
 * Runs the runtime flow for the record-audio permission: nothing when it is already granted, the
 * blocked handler when it is blocked, a rationale whose request object asks again when the user
 * proceeds, or else a direct system request. Every system request here uses request code 6.
 */
package unnamed

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.alibaba.android.dingtalk.permission.annotation.PermissionRequest
import com.alibaba.android.dingtalk.permission.compat.statistic.Statistics
import java.lang.ref.WeakReference

internal class RecordAudioPermissions {

    companion object {
        private val RECORD_AUDIO_PERMISSIONS = arrayOf("android.permission.RECORD_AUDIO")
        fun getRecordAudioPermissions(): Array<String> {
            return RECORD_AUDIO_PERMISSIONS
        }

        fun requestRecordAudioPermission(target: Activity) {
            // Checks run in order granted, blocked, rationale, so a blocked permission never
            // reaches the rationale or the system dialog.
            if (!PermissionUtils.hasPermission(target, "android.permission.RECORD_AUDIO")) {
                // Do finally android.permission.RECORD_AUDIO  flow at runtime
                if (PermissionUtils.isPermissionBlocked(target, "android.permission.RECORD_AUDIO")) {
                    PermissionUtils.onPermissionBlocked(target, RecordAudioPermissions.getRecordAudioPermissions())
                } else {
                    if (PermissionUtils.shouldShowRationale(
                            target,
                            "android.permission.RECORD_AUDIO"
                        )
                    ) {
                        PermissionUtils.showRationale(
                            target, RecordAudioPermissions.getRecordAudioPermissions(),
                            RecordAudioPermissions.RecordAudioPermissionRequest(target)
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            target,
                            RecordAudioPermissions.getRecordAudioPermissions(), 6
                        )
                    }
                }
            }
        }
    }

    /**
     * Handed to the rationale UI; proceed or cancel is called later, when the activity may already
     * be gone.
     */
    internal class RecordAudioPermissionRequest(target: Activity) : PermissionRequest {
        /**
         * Weak reference so a pending rationale does not keep the activity alive; both callbacks
         * do nothing once it has been collected.
         */
        private val targetRef: WeakReference<Activity>

        init {
            this.targetRef = WeakReference<Activity>(target)
        }

        override fun proceed() {
            val target = targetRef.get()
            if (target == null) return
            ActivityCompat.requestPermissions(
                target,
                RecordAudioPermissions.getRecordAudioPermissions(), 6
            )
            // Logged after the system request is issued, as a requestPermissions event.
            Statistics.logPermissions(
                target,
                RecordAudioPermissions.getRecordAudioPermissions(),
                Statistics.Type.requestPermissions
            )
        }

        override fun cancel() {
            val target = targetRef.get() ?: return
            // Cancel reports the denial and logs it as onDenied without asking the system.
            PermissionUtils.onPermissionCanceled(target, RecordAudioPermissions.getRecordAudioPermissions())
            Statistics.logPermissions(target, RecordAudioPermissions.getRecordAudioPermissions(), Statistics.Type.onDenied)
        }


    }


}
