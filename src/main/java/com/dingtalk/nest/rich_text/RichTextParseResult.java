package com.dingtalk.nest.rich_text;

import com.dingtalk.nest.core.NestError;

/** A rich-text conversion's HTML, or its error (code 0 when it went well). */
public final class RichTextParseResult {
    public NestError errorResult;
    public String htmlText;
}
