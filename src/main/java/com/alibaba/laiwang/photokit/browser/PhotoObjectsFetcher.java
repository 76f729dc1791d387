package com.alibaba.laiwang.photokit.browser;

/** Supplies the photo browser with the photos around the one shown. */
public interface PhotoObjectsFetcher {
}
