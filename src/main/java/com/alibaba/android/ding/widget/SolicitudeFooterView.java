/*
 * Inflates a footer layout into this view and shows text from SolicitudeText in its tv_footer
 * TextView. Every constructor calls initView, so mFooterText is set once construction finishes.
 */
package com.alibaba.android.ding.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.android.ding.base.objects.ISolicitudeFooterView;

import unnamed.LayoutIds;
import unnamed.SolicitudeText;
import unnamed.ViewIds;

public class SolicitudeFooterView extends ISolicitudeFooterView {

    public TextView mFooterText;

    public SolicitudeFooterView(Context context) {
        super(context);
        initView();
    }

    public SolicitudeFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SolicitudeFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Passing this as the root attaches the inflated layout as a child, which findViewById
        // then searches.
        LayoutInflater.from(getContext()).inflate(LayoutIds.ding_layout_solicitude_footer, this);
        mFooterText = (TextView) findViewById(ViewIds.tv_footer);
    }

    @Override
    public void updateFooterText() {
        String ding = SolicitudeText.getText();
        // A null or empty result clears the footer with an empty string instead of leaving earlier
        // text in place.
        if (!TextUtils.isEmpty(ding)) {
            mFooterText.setText(ding);
        } else {
            mFooterText.setText("");
        }
    }
}
