// Stand-in for the security SDK's hex helper: the UTF-8 bytes of a text as lowercase hex.
package com.taobao.security.proc.tools;

import java.nio.charset.StandardCharsets;

public final class HexUtil {

    private HexUtil() {
    }

    public static String encode(String text) {
        return text == null ? null : encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
