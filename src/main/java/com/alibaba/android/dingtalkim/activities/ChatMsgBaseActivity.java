package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkim.IMBaseActivity;

/** A chat screen: it can load its messages around one message (an anchor) and show it. */
public abstract class ChatMsgBaseActivity extends IMBaseActivity {

    public abstract void checkLoadToAnchor(String cid, long anchorMid, boolean highlight);
}
