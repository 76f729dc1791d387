/*
 * Adapts TextWatcher so a listener hears, during each text change, the view the adapter was built
 * for and the full text as a String.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** A TextWatcher that tells its listener the edited view and its whole text after each change. */
public class TextWatcherAdapter<T extends EditText> implements TextWatcher {

    public interface TextWatcherListener<T extends EditText> {
        void onTextChanged(T view, String text);
    }

    /**
     * The view passed back is the one given at construction, not one derived from the change, so
     * add the adapter to that same view.
     */
    private final T view;
    private final TextWatcherListener<T> listener;

    public TextWatcherAdapter(T view, TextWatcherListener<T> listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            // s holds the whole text after the change, not only the changed part.
            listener.onTextChanged(view, s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
