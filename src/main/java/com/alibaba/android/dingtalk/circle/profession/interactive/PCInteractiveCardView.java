package com.alibaba.android.dingtalk.circle.profession.interactive;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.DisplayUtils2;

/**
 * A card of a topic's header, shown in its container: its content as text, no wider than the max
 * width (dp), with the given spacing at its start and end; tells its callback once it shows.
 */
public class PCInteractiveCardView {

    public interface ICardInitCallback {
        void onInitCompleted();
    }

    public final Context context;
    public final ViewGroup container;
    public final String key;
    public ICardInitCallback initCallback;
    public int startSpace;
    public int endSpace;
    public int maxCardWidth;
    public TextView cardView;

    public PCInteractiveCardView(Context context, ViewGroup container, String key) {
        this.context = context;
        this.container = container;
        this.key = key;
    }

    public void setInitCallback(ICardInitCallback callback) {
        this.initCallback = callback;
    }

    public void setSpacing(int startSpace, int endSpace) {
        this.startSpace = startSpace;
        this.endSpace = endSpace;
    }

    public void setMaxCardWidth(int maxCardWidth) {
        this.maxCardWidth = maxCardWidth;
    }

    public void updateMaxCardWidth(int maxCardWidth) {
        this.maxCardWidth = maxCardWidth;
        if (cardView != null) {
            cardView.setMaxWidth(DisplayUtils2.dp2px(context, maxCardWidth));
        }
    }

    public void bindCard(Object extra, String cardInfo) {
        cardView = new TextView(context);
        cardView.setText(cardInfo);
        cardView.setPadding(0, startSpace, 0, endSpace);
        cardView.setMaxWidth(DisplayUtils2.dp2px(context, maxCardWidth));
        container.removeAllViews();
        container.addView(cardView);
        if (initCallback != null) {
            initCallback.onInitCompleted();
        }
    }
}
