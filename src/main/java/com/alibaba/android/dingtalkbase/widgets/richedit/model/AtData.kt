package com.alibaba.android.dingtalkbase.widgets.richedit.model

/**
 * 提及数据: whom an @-mention names, a person (uid) or a group role (roleId), and the name shown.
 */
class AtData : IData {
    var uid: String? = null
    var roleId: String? = null
    var nick: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
