/*
 * A BaseChannel with the id "edu.chooseStudents" that turns a JSON payload into a ConfirmResult of
 * Student. parseResult serialises the incoming JSON to a string and parses it back with
 * CardDataUtils and StudentConfirmTypeReference, so the generic Student type is known at runtime.
 * The parsed result is then cast to the caller's type parameter.
 */
package unnamed

import com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.ConfirmResult
import com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.student.Student
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

/**
 * 选择学生结果的 channel
 */
class ChooseStudentsChannel : BaseChannel() {
    /**
     * A subclass, so fastjson can read ConfirmResult<Student?> from its generic superclass at
     * runtime.
     */
    private class StudentConfirmTypeReference : TypeReference<ConfirmResult<Student?>?>()
    override fun getChannelId(): String? {
        val ipChange = `$ipChange`
        return if (AndroidInstantRuntime.support(ipChange, "1826578576")) {
            ipChange!!.`ipc$dispatch`("1826578576", arrayOf<Any>(this)) as String?
        } else "edu.chooseStudents"
    }

    /**
     * The type parameter named Any shadows kotlin.Any, which is why the dispatch array spells out
     * kotlin.Any.
     */
    override fun <Any> parseResult(jsonObj: JSON?): ConfirmResult<Any>? {
        val ipChange = `$ipChange`
        return if (AndroidInstantRuntime.support(ipChange, "-1577831265")) {
            ipChange!!.`ipc$dispatch`("-1577831265", arrayOf<kotlin.Any?>(this, jsonObj)) as ConfirmResult<Any>?
        } else CardDataUtils.fromJson(
            CardDataUtils.toJsonString(jsonObj),
            StudentConfirmTypeReference()
        ) as ConfirmResult<Any>?
    }

    companion object {
        @Transient
        private var `$ipChange`: IpChange? = null
    }
}
