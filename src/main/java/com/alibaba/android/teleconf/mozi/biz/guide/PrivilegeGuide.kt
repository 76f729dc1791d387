package com.alibaba.android.teleconf.mozi.biz.guide

/** A privilege (purchase) guide: the upgrade message and its button's text. */
class PrivilegeGuide(val privilegeUpgradeMessage: String, val buttonName: String?)
