package com.alibaba.android.dingtalkbase.widgets.richedit;

import android.text.Spannable;

import com.alibaba.android.dingtalkbase.widgets.richedit.span.LinkSpan;

/**
 * What a rich edit text tells its panel: text and span changes (before and after, with the
 * selections), selection and focus changes, link and image taps, a stashed draft to use.
 */
public interface RichEditTextListener {

    void onTextChanged(RichEditText editor, Spannable before, Spannable after, int selStartBefore, int selEndBefore,
            int selStartAfter, int selEndAfter);

    void onSelectionChanged(RichEditText editor, int start, int end);

    void onFocusChanged(RichEditText editor, boolean focused);

    void onClick(RichEditText editor, LinkSpan span);

    void onImageClick(String localPath);

    void onUseCustomDraft(String richText);

    void onRestoredInstanceState(RichEditText editor);

    void onActive();
}
