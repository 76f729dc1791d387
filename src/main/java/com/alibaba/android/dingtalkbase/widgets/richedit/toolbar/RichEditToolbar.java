package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.views.input.EmotionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The toolbar under a rich edit text: its buttons, whether sending is allowed, and the local
 * images of the text (each once) that wait to be uploaded with it.
 */
public class RichEditToolbar extends LinearLayout {

    private final List<RTImage> images = new ArrayList<>();
    private boolean sendEnable;
    private EmotionHandler emotionHandler;

    public RichEditToolbar(Context context) {
        super(context);
    }

    public RichEditToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addImage(RTImage image) {
        if (image != null && !images.contains(image)) {
            images.add(image);
        }
    }

    public void addImages(List<RTImage> list) {
        for (RTImage image : list) {
            addImage(image);
        }
    }

    public List<RTImage> getImages() {
        return images;
    }

    public void setSendEnable(boolean enable) {
        sendEnable = enable;
    }

    public boolean isSendEnable() {
        return sendEnable;
    }

    public EmotionHandler getEmotionHandler() {
        return emotionHandler;
    }

    public void setEmotionHandler(EmotionHandler emotionHandler) {
        this.emotionHandler = emotionHandler;
    }
}
