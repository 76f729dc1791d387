package com.alibaba.android.dingtalkim.models.idl;

/**
 * A piece of polished text from the polish server: type 2 appends to what came before, another
 * type replaces it; content type 2 is a JSON document with the text and its @-mentions, another is
 * plain text.
 */
public class TranslateWithPolishingResponse {
    public String polishedContent;
    public Integer polishedContentType;
    public Integer type;
}
