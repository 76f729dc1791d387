package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button;

import android.content.Context;
import android.widget.Button;

/** A toolbar button of a type; selected while its effect or panel is on. */
public class BaseRichEditButton extends Button {

    private final RichEditButtonTypeEnum type;

    public BaseRichEditButton(Context context, RichEditButtonTypeEnum type, int label) {
        super(context);
        this.type = type;
        setText(label);
    }

    public RichEditButtonTypeEnum getType() {
        return type;
    }
}
