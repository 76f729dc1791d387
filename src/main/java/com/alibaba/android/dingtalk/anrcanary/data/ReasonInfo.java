package com.alibaba.android.dingtalk.anrcanary.data;

/**
 * Why an ANR was reported, as the system gave it. A silent ANR is one of a background process,
 * for which no dialog was shown. UNKNOWN is the reason before the SDK has read one (not silent).
 */
public class ReasonInfo {
    public static final ReasonInfo UNKNOWN = new ReasonInfo("unknown", false);

    public final String reason;
    private final boolean silent;

    public ReasonInfo(String reason, boolean silent) {
        this.reason = reason;
        this.silent = silent;
    }

    public boolean isSilent() {
        return silent;
    }
}
