package com.alibaba.laiwang.photokit.rules;

/**
 * Sizes image URLs for the image server. The media server this build talks to keeps one copy of
 * each file and serves no sized copies, so a URL stays as it is.
 */
public final class TFSImageStrategy {
    private static final TFSImageStrategy INSTANCE = new TFSImageStrategy();

    public static TFSImageStrategy getInstance() {
        return INSTANCE;
    }

    public String getSizedUrl(String url, int width, int height, boolean crop) {
        return url;
    }
}
