/*
 * Implements the rich-input editing interface on a plain EditText by forwarding each call to its
 * Editable, focus methods or hint. insert clamps its offset into the text and treats null as empty
 * text, while delete, replace and subSequence pass their indices through unchecked. Copy, cut and
 * paste menu items go first to a registered listener, which can consume them. Other items, and any
 * the listener does not consume, fall through to the default handling.
 */
package com.alibaba.android.dingtalkim.imtools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.alibaba.android.dingtalkbase.widgets.views.emoji.OnTextContextMenuClickListener;
import com.alibaba.android.dingtalkbase.widgets.views.richinput.IInputEditText;

import unnamed.ActivityUtils;

/**
 * The chat's text input, edited through IInputEditText as the chat code edits its input.
 */
public class ChatInputEditText extends EditText implements IInputEditText {
    private OnTextContextMenuClickListener contextMenuListener;

    public ChatInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void insert(int offset, CharSequence text) {
        // Clamps the offset into the text. With 5 characters, an offset of 9 inserts at 5 and an
        // offset of -2 inserts at 0.
        getText().insert(Math.max(0, Math.min(offset, length())), text == null ? "" : text);
    }

    @Override
    public void delete(int startIndex, int endIndex) {
        getText().delete(startIndex, endIndex);
    }

    @Override
    public void replace(int startIndex, int endIndex, CharSequence text) {
        getText().replace(startIndex, endIndex, text);
    }

    @Override
    public CharSequence subSequence(int startIndex, int endIndex) {
        return getText().subSequence(startIndex, endIndex);
    }

    @Override
    public void appendText(CharSequence text) {
        if (text != null) {
            append(text);
        }
    }

    @Override
    public void insertATText(int start, CharSequence text) {
        // @-mention text goes through the same clamped, null-tolerant insert.
        insert(start, text);
    }

    @Override
    public void setTextHint(CharSequence text) {
        setHint(text);
    }

    @Override
    public void clearInputFocus() {
        clearFocus();
    }

    @Override
    public boolean requestInputFocus() {
        return requestFocus();
    }

    @Override
    public void showEditTextKeyboard(long delayMillis) {
        // Posts the keyboard request to run on the view's thread after delayMillis, instead of
        // showing it at once.
        postDelayed(() -> ActivityUtils.showSoftKeyboard(getContext(), this), delayMillis);
    }

    @Override
    public void setOnTextContextMenuClickListener(OnTextContextMenuClickListener listener) {
        contextMenuListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Maps only copy, cut and paste to menu values; any other id gives null, which skips the
        // listener.
        OnTextContextMenuClickListener.Menu menu = id == android.R.id.copy ? OnTextContextMenuClickListener.Menu.COPY
                : id == android.R.id.cut ? OnTextContextMenuClickListener.Menu.CUT
                : id == android.R.id.paste ? OnTextContextMenuClickListener.Menu.PASTE : null;
        // Thanks to short-circuiting, a listener that returns true stops the default copy, cut or
        // paste from running as well.
        return (menu != null && contextMenuListener != null && contextMenuListener.onContextMenuClick(menu)) || super.onTextContextMenuItem(id);
    }
}
