/*
 * Contract for a Durbo component: it creates its view, renders it from JSON at a given scale,
 * position and depth, accepts template info, a delegate and a mini widget, then is destroyed and
 * released.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.IMiniWidget;

import unnamed.TemplateInfo;

public interface IDurboComponent {
    boolean createView();

    View renderView(JSONObject jsonObject, float scale, String sourceId, String pageName, int position, int depth);

    /**
     * Returns an IDurboComponent, so a caller can chain further calls on the result.
     */
    IDurboComponent setTemplateInfo(TemplateInfo taskInfo);

    void setDelegate(NativeEventHandler.IDelegate delegate);

    void setMiniWidget(IMiniWidget widget);

    void destroy();

    void release();
}
