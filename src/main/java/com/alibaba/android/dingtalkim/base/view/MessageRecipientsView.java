package com.alibaba.android.dingtalkim.base.view;

import android.content.Context;
import android.os.Bundle;

/** The recipient picker's list of chosen chats; here only the hook for its over-limit tip. */
public class MessageRecipientsView {

    /** Shown instead of the picker's own tip when more recipients are picked than allowed. */
    public interface ExceedLimitCallback {
        /** True when the callback showed its own tip, so the picker shows none. */
        boolean consumeExceedLimitTip(Context context, Bundle args);
    }
}
