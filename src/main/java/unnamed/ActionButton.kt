/*
 * Holds one action button's title, URL, action type and theme type, and builds it from an
 * ActionBtnModel, giving null for a null model.
 */
package unnamed

import com.alibaba.android.ding.data.idl.ActionBtnModel

internal class ActionButton {
    /**
     * Default text, kept only when a button is made directly; fromModel replaces it with btnTitle.
     */
    var title: String = ResourceUtils.getString(R.string.dt_ding_remind_later_ignore)

    var actionUrl: String? = null
    var actionType = 0
    var themeType = 0
    /**
     * Only values of 1 or more count as set, so the default 0 or any negative value reads as
     * unset.
     */
    val isThemeSet: Boolean
        get() = themeType >= 1
    val hasActionType: Boolean
        get() = actionType >= 1

    companion object ActionButtonFactory {
        fun fromModel(model: ActionBtnModel?): ActionButton? {
            if (model == null) {
                return null
            }
            val button = ActionButton()
            button.title = model.btnTitle
            button.actionUrl = model.actionURL
            button.actionType = ConvertUtils.intValue(model.actionType)
            button.themeType = ConvertUtils.intValue(model.btnThemeType)
            return button
        }
    }
}
