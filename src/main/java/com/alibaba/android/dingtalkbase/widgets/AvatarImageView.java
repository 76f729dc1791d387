package com.alibaba.android.dingtalkbase.widgets;

public class AvatarImageView extends android.widget.ImageView {
    public AvatarImageView(android.content.Context c) { super(c); }
    public AvatarImageView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
