// Stand-in for a request of the Doraemon base SDK's image loader (used for list preloading).
package com.alibaba.doraemon.image;

public class ImageDrawableRequest {

    public final String url;
    private String imageBizType;

    public ImageDrawableRequest(String url) {
        this.url = url;
    }

    public ImageDrawableRequest setImageBizType(String bizType) {
        this.imageBizType = bizType;
        return this;
    }

    public String getImageBizType() {
        return imageBizType;
    }
}
