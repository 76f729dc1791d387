package com.alibaba.android.dingtalkim.richtext;

/**
 * A chat screen's copy of rich text: what was copied last (its model and plain text), for pasting
 * into the rich input with its styles.
 */
public class RichTextCopyHelper {

    /** A copied rich text: its model (JSON) and its plain text as it went to the clipboard. */
    public static class CopiedContent {
        public final String payload;
        public final String plainText;

        public CopiedContent(String payload, String plainText) {
            this.payload = payload;
            this.plainText = plainText;
        }

        public String getPayload() {
            return payload;
        }

        public String getPlainText() {
            return plainText;
        }
    }

    private CopiedContent copied;

    public void copyText(String copyJson) {
        copied = new CopiedContent(copyJson, null);
    }

    public CopiedContent copiedContent() {
        return copied;
    }
}
