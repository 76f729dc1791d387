package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** An avatar whose picture may change while shown (an AI agent's, for one); set it again with setAvatar. */
public class DynamicAvatarImageView extends AvatarImageView {

    public DynamicAvatarImageView(Context context) {
        super(context);
    }

    public DynamicAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
