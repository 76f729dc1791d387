package com.alibaba.android.dingtalkbase.widgets.views.ads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A badge beside an entry, shown with its text (a count of new items) while there is news. */
public class AdsView extends AppCompatTextView {

    public AdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showAds(CharSequence text) {
        setText(text);
        setVisibility(VISIBLE);
    }
}
