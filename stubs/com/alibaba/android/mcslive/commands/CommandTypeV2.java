// Stand-in for the MCS live RTC engine's member commands (device/engine: plain stand-in): what the
// anchor asks a linked member to do, with its code on the wire.
package com.alibaba.android.mcslive.commands;

public enum CommandTypeV2 {
    RequestOpenMic(1);

    private final int code;

    CommandTypeV2(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
