package com.alibaba.android.teleconf.mozi.v3.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder;

/**
 * An action sheet row of the conference screens that marks a choice the user has not tried yet
 * with a red dot after its text; setClicked(true) once it has been tried.
 */
public class TeleConfBottomSheetItemBuilder extends DtActionSheetItemBuilder {
    private static final int DOT_COLOR = 0xFFFF5219;

    private final Context context;
    private boolean clicked;

    public TeleConfBottomSheetItemBuilder(Context context) {
        super(context);
        this.context = context;
    }

    public TeleConfBottomSheetItemBuilder setClicked(boolean clicked) {
        this.clicked = clicked;
        return this;
    }

    @Override
    public View build() {
        View row = super.build();
        if (!clicked && row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView) {
            float density = context.getResources().getDisplayMetrics().density;
            int size = Math.round(6 * density);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(DOT_COLOR);
            dot.setSize(size, size);
            TextView content = (TextView) ((ViewGroup) row).getChildAt(0);
            content.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, dot, null);
            content.setCompoundDrawablePadding(Math.round(4 * density));
        }
        return row;
    }
}
