// Stand-in for the security SDK's native command arguments: a text and a byte payload.
package com.alibaba.dingtalk.safeguard;

public class CommandArgv {
    public final String text;
    public final byte[] data;

    public CommandArgv() {
        this(null, null);
    }

    public CommandArgv(String text, byte[] data) {
        this.text = text;
        this.data = data;
    }
}
