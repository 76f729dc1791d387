package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * A sprite sheet of a live's highlights: one image of sliceCount frames, each sliceWidth wide and
 * sliceDuration seconds apart. relativeDurationForLiving is the offset into a running live (0 for
 * a finished one); playUrlWithoutAuthKey names the stream the frames were taken from.
 */
public class SpritesObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public String spritesUrl;
    public boolean isLandscape;
    public int sliceWidth;
    public int sliceCount;
    public int sliceDuration;
    public long relativeDurationForLiving;
    public String playUrlWithoutAuthKey;

    @Override
    public String toString() {
        return "SpritesObject{spritesUrl=" + spritesUrl + ", isLandscape=" + isLandscape
                + ", sliceWidth=" + sliceWidth + ", sliceCount=" + sliceCount
                + ", sliceDuration=" + sliceDuration
                + ", relativeDurationForLiving=" + relativeDurationForLiving
                + ", playUrlWithoutAuthKey=" + playUrlWithoutAuthKey + "}";
    }
}
