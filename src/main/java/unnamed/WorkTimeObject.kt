/*
 * Immutable work-time settings built from a WorkTimeModel, with an all-default instance when none
 * is given.
 */
package unnamed

import com.alibaba.android.dingtalkbase.breakmode.model.WorkTimeModel

data class WorkTimeObject(
    val once:OnceWorkTimeObject,
    val cancelUntilTime:Long,
    val autoWork:AutoWorkTimeObject
){
    companion object{
        fun fromModel(model: WorkTimeModel?):WorkTimeObject{
            model?.let {
                return WorkTimeObject(
                    once = OnceWorkTimeObject.fromModel(it.once),
                    cancelUntilTime = it.cancelUntilTime,
                    autoWork = AutoWorkTimeObject.fromModel(it.autoWork)
                )
            }

            // A null model gives default once and autoWork objects and a cancelUntilTime of 0.
            return WorkTimeObject()
        }
    }

    constructor(): this(OnceWorkTimeObject(), 0, AutoWorkTimeObject())
}
