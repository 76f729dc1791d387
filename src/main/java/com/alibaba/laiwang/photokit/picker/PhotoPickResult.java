package com.alibaba.laiwang.photokit.picker;

import java.io.Serializable;

/**
 * One photo or video the picker hands back (as a serializable list in the result intent): the url
 * to use, the original's url, its type, whether it was compressed, and data a worker adds to it.
 */
public class PhotoPickResult implements Serializable {
    public String url;
    public String originUrl;
    public int type;
    public boolean isCompressed;
    public Serializable extension;
}
