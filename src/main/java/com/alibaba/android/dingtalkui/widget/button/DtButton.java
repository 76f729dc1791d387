package com.alibaba.android.dingtalkui.widget.button;

public class DtButton extends android.widget.Button {
    public DtButton(android.content.Context c) { super(c); }
    public DtButton(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
