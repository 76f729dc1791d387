package unnamed

import com.alibaba.android.dingtalkbase.breakmode.model.WorkTimeModel

/** A one-off work period, start and end in milliseconds; a null model gives 0 and 0. */
data class OnceWorkTimeObject(val startTime: Long = 0, val endTime: Long = 0) {
    companion object {
        fun fromModel(model: WorkTimeModel.Once?): OnceWorkTimeObject =
            model?.let { OnceWorkTimeObject(it.startTime, it.endTime) } ?: OnceWorkTimeObject()
    }
}
