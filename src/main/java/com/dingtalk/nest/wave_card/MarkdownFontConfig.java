/*
 * Holds font settings for Markdown text: a numeric size plus string tokens for size, color and
 * line height, with getters and a debugging toString. Fields are public and mutable, so code can
 * read and change them directly as well as through the getters.
 */
package com.dingtalk.nest.wave_card;

final public class MarkdownFontConfig {

    /** 字体大小 */
    public int size;

    /** 字体大小token */
    public String sizeToken;

    /** 字体颜色token */
    public String colorToken;

    /** 行高token */
    public String lineHeightToken;

    /** Constructor */
    public MarkdownFontConfig(
        int size,
        String sizeToken,
        String colorToken,
        String lineHeightToken
    ) {
        this.size = size;
        this.sizeToken = sizeToken;
        this.colorToken = colorToken;
        this.lineHeightToken = lineHeightToken;
    }

    /** Constructor */
    public MarkdownFontConfig() {
        // The no-argument form sets only the size, to 12; the three tokens stay null until
        // something assigns them.
        size = 12;
    }

    public String getColorToken() {
        return colorToken;
    }

    public String getLineHeightToken() {
        return lineHeightToken;
    }

    public int getSize() {
        return size;
    }

    public String getSizeToken() {
        return sizeToken;
    }

    @Override public String toString() {
        return "MarkdownFontConfig{"
            + "size=" + size
            + "" + "," + "sizeToken=" + sizeToken
            + "" + "," + "colorToken=" + colorToken
            + "" + "," + "lineHeightToken=" + lineHeightToken
            + "}"
            ;
    }

}
