package com.alibaba.laiwang.photokit.browser;

/** Supplies the photo browser with photos page by page, for lists too long to load at once. */
public interface PagingPhotoObjectsFetcher {
}
