package com.alibaba.android.rimet.biz.home.v2.widget.im;

import android.content.Context;

/** The newer chats header (status v2): the user's name, read again when its subscription is refreshed. */
public class HeaderIMStatusV2 extends BaseHomeHeaderIM {

    public HeaderIMStatusV2(Context context) {
        super(context);
    }

    public void refreshSubscription() {
        refresh();
    }
}
