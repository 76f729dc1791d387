package com.alibaba.android.dingtalk.circle.profession.widget.media;

/** Where a circle page's posts are shown from, for the page's tracking. */
public class CardWidget {
    public String source;

    public static CardWidget create() {
        return new CardWidget();
    }

    public void setSource(String source) {
        this.source = source;
    }
}
