package com.alibaba.android.dingtalkbase.widgets.richedit.draft;

/**
 * Where a rich edit text keeps its stashed draft (the rich text model as JSON).
 */
public interface IRichEditDraft {

    String loadDraft();

    void saveDraft(String text);

    boolean hasDraft();
}
