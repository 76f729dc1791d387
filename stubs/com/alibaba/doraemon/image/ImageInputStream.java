// Stand-in for the Doraemon base SDK's cached image bytes: an InputStream over the cache file.
package com.alibaba.doraemon.image;

import java.io.ByteArrayInputStream;

public class ImageInputStream extends ByteArrayInputStream {

    public ImageInputStream(byte[] data) {
        super(data);
    }
}
