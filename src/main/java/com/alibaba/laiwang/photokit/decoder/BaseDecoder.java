package com.alibaba.laiwang.photokit.decoder;

import com.alibaba.doraemon.Doraemon;

import unnamed.DimensionUtils;

/**
 * A photo decoder's base: the spacing between decoded pictures, given in dp, in pixels on this
 * screen. Subclasses may fix their own spacing.
 */
public class BaseDecoder {

    public float getSpacingPx(int customSpacingDp) {
        return DimensionUtils.dpToPx(Doraemon.getContext(), customSpacingDp);
    }
}
