package com.alibaba.android.dingtalkbase.widgets.richedit;

import java.util.List;

import unnamed.TextLink;

/**
 * Finds the links in text written into a rich input.
 */
public interface ITextToLinkConverter {
    List<TextLink> convertTextToLink(String text);
}
