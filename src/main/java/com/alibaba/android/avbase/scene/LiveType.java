package com.alibaba.android.avbase.scene;

/** Whether a live is a group's live or a public one; value() travels as the "type" extra. */
public enum LiveType {
    GROUP_LIVE(0), PUBLIC_LIVE(1);

    private final int value;

    LiveType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
