package com.alibaba.alimei.eas.jni;

/** Error codes of the Exchange ActiveSync layer. */
public enum EASERRORCODE {
    /** A failure the layer has no more specific code for. */
    EAS_DEFAULT(-1);

    private final int value;

    EASERRORCODE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
