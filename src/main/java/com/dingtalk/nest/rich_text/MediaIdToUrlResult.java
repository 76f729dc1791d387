package com.dingtalk.nest.rich_text;

/** A media id's URL and the picture's size (0 when unknown). */
public final class MediaIdToUrlResult {
    public String url;
    public int width;
    public int height;
}
