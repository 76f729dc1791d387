package com.alibaba.android.dingtalkbase.widgets.views.expand;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.android.dingtalkbase.widgets.views.emoji.EmojiconEditText;
import com.alibaba.android.dingtalkbase.widgets.views.emoji.OnTextContextMenuClickListener;

/**
 * The input box the rich editor builds on: an emotion edit text whose copy, cut and paste from
 * the text context menu go first to a listener, which may handle them itself (the chat input
 * pastes rich content that way); otherwise the edit text does them as usual.
 */
public class ExpandEditText extends EmojiconEditText {

    private OnTextContextMenuClickListener mOnTextContextMenuClickListener;

    public ExpandEditText(Context context) {
        super(context);
    }

    public ExpandEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTextContextMenuClickListener(OnTextContextMenuClickListener listener) {
        mOnTextContextMenuClickListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        OnTextContextMenuClickListener.Menu menu = null;
        if (id == android.R.id.copy) {
            menu = OnTextContextMenuClickListener.Menu.COPY;
        } else if (id == android.R.id.cut) {
            menu = OnTextContextMenuClickListener.Menu.CUT;
        } else if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            menu = OnTextContextMenuClickListener.Menu.PASTE;
        }
        if (menu != null && mOnTextContextMenuClickListener != null
                && mOnTextContextMenuClickListener.onContextMenuClick(menu)) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
