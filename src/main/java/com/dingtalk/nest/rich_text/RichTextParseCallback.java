package com.dingtalk.nest.rich_text;

/** What the rich-text parser asks the app while it converts: media URLs and whether a media id is an emotion. */
public abstract class RichTextParseCallback {
    public abstract MediaIdToUrlResult mediaIdToUrlV2(String mediaId);

    public abstract String mediaIdToUrl(String mediaId);

    public abstract boolean isEmotion(String mediaId);
}
