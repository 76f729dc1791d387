/*
 * A lambda that fetches the annotation manager from MzwaAnnotationHelper on every call, not once.
 */
package com.alibaba.android.teleconf.mozi.v3.conf.running.floatfragment

import unnamed.MzwaAnnotationHelper

val MAnnotationManagerProvider = {
    MzwaAnnotationHelper.getAnnotationManager()
}
