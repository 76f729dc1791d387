package com.alibaba.android.dingtalkbase.widgets.richedit;

/**
 * Turns a pasted or typed link into the link's title for the rich input.
 */
public interface ITextToLinkConverter {
}
