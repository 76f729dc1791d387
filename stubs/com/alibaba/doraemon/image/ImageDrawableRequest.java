// Stand-in for a request of the Doraemon base SDK's image loader (used for list preloading).
package com.alibaba.doraemon.image;

public class ImageDrawableRequest {

    public final String url;

    public ImageDrawableRequest(String url) {
        this.url = url;
    }

    public ImageDrawableRequest setImageBizType(String bizType) {
        return this;
    }

}
