package unnamed

import com.alibaba.android.dingtalkbase.breakmode.model.WorkTimeModel

/** The daily work period in minutes of the day, when on; a null model gives one that is off. */
data class AutoWorkTimeObject(val enabled: Boolean = false, val startMinute: Int = 0, val endMinute: Int = 0) {
    companion object {
        fun fromModel(model: WorkTimeModel.AutoWork?): AutoWorkTimeObject =
            model?.let { AutoWorkTimeObject(it.enabled, it.startMinute, it.endMinute) } ?: AutoWorkTimeObject()
    }
}
