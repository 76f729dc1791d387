package com.alibaba.android.dingtalk.diagnosis.plugin.core.stability;

/** The kind of a stability record the diagnosis keeps. */
public enum StabilityKind {
    JAVA_CRASH
}
