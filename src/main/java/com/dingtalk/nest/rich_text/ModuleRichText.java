package com.dingtalk.nest.rich_text;

import com.dingtalk.nest.core.NestError;

/**
 * The native engine's rich-text module. Its converter lives in the engine's library, which this
 * build does not hold, so a conversion answers the error "no_native_engine" and no HTML.
 */
public abstract class ModuleRichText {
    public static RichTextParseResult payloadToHtml(String payload, RichTextParseCallback callback) {
        RichTextParseResult result = new RichTextParseResult();
        result.errorResult = new NestError();
        result.errorResult.code = -1;
        result.errorResult.reason = "no_native_engine";
        return result;
    }
}
