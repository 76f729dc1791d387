package com.alibaba.android.dingtalkbase.widgets.richedit.span;

import android.text.style.URLSpan;
import android.view.View;

/**
 * A link in a rich edit text. A tap goes to the view when it listens for links (the editor lets its
 * panel edit the link) and opens the url otherwise.
 */
public class LinkSpan extends URLSpan implements RTSpan<String> {

    public interface LinkSpanListener {
        void onClick(LinkSpan span);
    }

    public LinkSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        if (widget instanceof LinkSpanListener) {
            ((LinkSpanListener) widget).onClick(this);
        } else {
            super.onClick(widget);
        }
    }

    @Override
    public String getValue() {
        return getURL();
    }
}
