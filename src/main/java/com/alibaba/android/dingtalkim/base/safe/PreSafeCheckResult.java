package com.alibaba.android.dingtalkim.base.safe;

/** The outcome of the safety check before members are added. */
public interface PreSafeCheckResult {
    void onContinue();

    void onStop();
}
