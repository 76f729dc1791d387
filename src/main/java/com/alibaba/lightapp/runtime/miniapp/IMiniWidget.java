package com.alibaba.lightapp.runtime.miniapp;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import unnamed.MiniWidgetParam;

/**
 * A mini-app widget that a card renders in: made by the light-app runtime, given the card's
 * params and data (init, then update), shown as its view; it reports through its callback.
 */
public interface IMiniWidget {

    /** Where the widget stands: NEW until drawn; FALLBACK when it shows the fallback, not its own package. */
    enum STATE {
        NEW, FALLBACK
    }

    /** What the widget tells its card: data sent out, errors, format data, progress and size (dp). */
    interface ICallback {
        void onCallbackData(String uniqueId, JSONObject data);

        void onException(String uniqueId, int code, String msg, boolean canRetry);

        void onNewFormatData(long cardId, long cardVersion, JSONObject formatData, int formatStatus);

        void onProcess(int progress);

        void onFinish();

        void onSizeChange(String uniqueId, float width, float height);
    }

    STATE getState();

    void init(MiniWidgetParam param, JSONObject data);

    void update(MiniWidgetParam param, JSONObject data);

    void resume();

    void pause();

    void showLoadingView();

    void showErrorView(String message, boolean canRetry, View.OnClickListener retryListener);

    void setCallback(ICallback callback);

    void setExtra(Map map);

    View getView();

    void destroy();
}
