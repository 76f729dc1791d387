package com.alibaba.android.teleconf.mozi.biz

/** What a privilege guide's button does: open the page at url (the purchase or upgrade page). */
class PrivilegeAction(val url: String)
