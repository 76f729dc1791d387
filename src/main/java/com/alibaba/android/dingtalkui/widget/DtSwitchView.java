/*
 * Installs one platform checked-change callback at construction and forwards each change to the
 * nested-interface listener, passing the switch itself; with no listener set, changes are dropped.
 */
package com.alibaba.android.dingtalkui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/** The app's on/off switch; its listener hears every change of the checked state, with the switch. */
public class DtSwitchView extends SwitchCompat {

    public interface OnCheckedChangeListener {
        void onCheckChanged(View view, boolean isChecked);
    }

    private OnCheckedChangeListener mListener;

    public DtSwitchView(Context context) {
        this(context, null);
    }

    public DtSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes through super because this class's own setOnCheckedChangeListener takes the other
        // interface; a caller that sets a platform listener directly replaces this bridge.
        super.setOnCheckedChangeListener((button, isChecked) -> {
            if (mListener != null) {
                mListener.onCheckChanged(DtSwitchView.this, isChecked);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }
}
