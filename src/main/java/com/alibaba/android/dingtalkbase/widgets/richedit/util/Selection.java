package com.alibaba.android.dingtalkbase.widgets.richedit.util;

import android.widget.EditText;

/**
 * A range of an edit text, start never after end (a range given the other way round is turned).
 */
public class Selection {

    private final int start;
    private final int end;

    public Selection(int start, int end) {
        this.start = Math.min(start, end);
        this.end = Math.max(start, end);
    }

    /** The edit text's current selection. */
    public Selection(EditText editor) {
        this(editor.getSelectionStart(), editor.getSelectionEnd());
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }

    /** True for a cursor: nothing is selected. */
    public boolean isEmpty() {
        return start == end;
    }
}
