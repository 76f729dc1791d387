package com.alibaba.android.dingtalkbase.widgets.richedit.util;

import java.util.ArrayList;

/**
 * The paragraphs of a text, split at its line breaks. A text ending in a line break (or an empty
 * one) has an empty last paragraph. With withLineBreaks a paragraph ends after its line break, as
 * the editor selects lines; without, it ends before it, as the converter reads their text.
 */
public class RTLayout {

    private final ArrayList<Paragraph> paragraphs = new ArrayList<>();

    public RTLayout(CharSequence text) {
        this(text, true);
    }

    public RTLayout(CharSequence text, boolean withLineBreaks) {
        CharSequence s = text == null ? "" : text;
        int start = 0;
        int length = s.length();
        for (int i = 0; i < length; i++) {
            if (s.charAt(i) == '\n') {
                paragraphs.add(new Paragraph(start, withLineBreaks ? i + 1 : i, start == 0, false));
                start = i + 1;
            }
        }
        paragraphs.add(new Paragraph(start, length, start == 0, true));
    }

    public ArrayList<Paragraph> getParagraphs() {
        return paragraphs;
    }

    /** The paragraph holding offset; an offset past the text is in the last one. */
    public int getLineForOffset(int offset) {
        for (int i = 0; i < paragraphs.size() - 1; i++) {
            if (offset < paragraphs.get(i + 1).start()) {
                return i;
            }
        }
        return paragraphs.size() - 1;
    }

    public int getLineStart(int line) {
        return paragraphs.get(Math.max(0, Math.min(line, paragraphs.size() - 1))).start();
    }

    public int getLineEnd(int line) {
        return paragraphs.get(Math.max(0, Math.min(line, paragraphs.size() - 1))).end();
    }
}
