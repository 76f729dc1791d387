package com.alibaba.selrovel.photokit.browser;

/**
 * Which address the photo browser's video plays from: the item's URL (NORMAL), its local file
 * (LOCAL), its original upload (ORIGIN), or a transcoded rendition in HD or full HD.
 */
public enum VideoPlayMode {
    MODE_NORMAL,
    MODE_LOCAL,
    MODE_ORIGIN,
    MODE_RESOLUTION_HD,
    MODE_RESOLUTION_FHD
}
