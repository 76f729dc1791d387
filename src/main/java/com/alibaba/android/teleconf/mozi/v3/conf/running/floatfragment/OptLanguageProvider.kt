/*
 * A lambda that reads the TeleConfConfig opt-language switch again each time it is called.
 */
package com.alibaba.android.teleconf.mozi.v3.conf.running.floatfragment

import unnamed.TeleConfConfig

val OptLanguageProvider = {
    TeleConfConfig.isOptLanguageEnabled()
}
