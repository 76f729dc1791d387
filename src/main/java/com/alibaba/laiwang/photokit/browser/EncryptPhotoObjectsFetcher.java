package com.alibaba.laiwang.photokit.browser;

/** Supplies the photo browser with the encrypted photos of T (e.g. a chat's messages). */
public interface EncryptPhotoObjectsFetcher<T> {
}
