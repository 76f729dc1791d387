package com.alibaba.android.dingtalkbase.widgets.richtext;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import unnamed.RichText;

/**
 * Handles image clicks and supplies auth request parameters and default margins for images in a
 * RichText.
 */
public interface IImageCallback<D> {


    /**
     * 图片点击接口
     */
    void onClickRichTextImage(Context context, @NonNull RichText<D> target, String originalUrl, @NonNull String imageSize);


    /**
     * 授权图片的请求参数
     */
    Map<String, String> getAuthImageParams();

    /**
     * 引用图片 margin top
     */
    int getRichTextImageDefaultTopMargin();

    /**
     * 引用图片 margin bottom
     */
    int getRichTextImageDefaultBottomMargin();

    /** How much larger than their given size images are drawn. */
    float getImageZoomFactor();

    /** The display mode that replaces an item's own for its type and code, or null for its own. */
    Integer getOptDisplayMode(int type, int code);
}
