// Stand-in for the light-app runtime's mini-app widget (the mini-app engine that loads and runs a
// widget's package is the maker's, not in this build). No package can be loaded, so the widget
// shows its fallback: the widget's name over the card's data as text, and says so (state
// FALLBACK). An error view shows the message and, when retry is allowed, a Retry button.
package com.alibaba.lightapp.runtime.miniwidget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.IMiniWidget;

import java.util.Map;

import unnamed.MiniWidgetParam;

public class MiniWidgetView extends LinearLayout implements IMiniWidget {
    private STATE state = STATE.NEW;
    private ICallback callback;
    public MiniWidgetParam param;
    public JSONObject data;

    public MiniWidgetView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public STATE getState() {
        return state;
    }

    @Override
    public void init(MiniWidgetParam param, JSONObject data) {
        update(param, data);
    }

    @Override
    public void update(MiniWidgetParam param, JSONObject data) {
        this.param = param;
        this.data = data;
        removeAllViews();
        addText(param == null ? "" : param.widgetName);
        JSONObject cardData = data == null ? null : data.getJSONObject("cardData");
        addText(cardData == null ? "" : cardData.toJSONString());
        state = STATE.FALLBACK;
    }

    private void addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        addView(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void showLoadingView() {
        removeAllViews();
        addText("Loading");
    }

    @Override
    public void showErrorView(String message, boolean canRetry, View.OnClickListener retryListener) {
        removeAllViews();
        addText(message == null ? "Failed to load" : message);
        if (canRetry) {
            Button retry = new Button(getContext());
            retry.setText("Retry");
            retry.setOnClickListener(retryListener);
            addView(retry);
        }
    }

    @Override
    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    public void setExtra(Map map) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
        removeAllViews();
        callback = null;
    }
}
