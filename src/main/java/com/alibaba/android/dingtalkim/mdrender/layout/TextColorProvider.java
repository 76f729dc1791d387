package com.alibaba.android.dingtalkim.mdrender.layout;

/**
 * The colours a markdown layout gives its headings: levels 1 to 4 take the level-3 colour, 5 and
 * 6 their own.
 */
public interface TextColorProvider {
    int getH3Color();

    int getH5Color();

    int getH6Color();
}
