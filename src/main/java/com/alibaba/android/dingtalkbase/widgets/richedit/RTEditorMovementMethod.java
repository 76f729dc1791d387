package com.alibaba.android.dingtalkbase.widgets.richedit;

import android.text.method.LinkMovementMethod;

/**
 * Moves the cursor as an edit text does and lets a tap on a link reach its span.
 */
public class RTEditorMovementMethod extends LinkMovementMethod {

    private static RTEditorMovementMethod instance;

    public static RTEditorMovementMethod getInstance() {
        if (instance == null) {
            instance = new RTEditorMovementMethod();
        }
        return instance;
    }
}
