package com.alibaba.android.dingtalk.anrcanary.data;

/** What an ANR was put down to: nothing found, not known, native code, or a tampered device. */
public enum DiagnosisANRType {
    EMPTY, UNKNOWN, NATIVE, DARK_INDUSTRY
}
