/*
 * Shows a text entry overlay with a length counter and a confirm button, and reports confirmation
 * and dismissal to an InputListener. show builds a fresh KeyboardMonitor, fills the field, makes
 * the panel visible and opens the soft keyboard. hide and the monitor's keyboard-hidden event both
 * lead to dismissPanel. onDismiss is reported and the monitor released only when the panel is no
 * longer visible and the keyboard is no longer seen as shown.
 */
package com.alibaba.android.dingtalk.live.chapter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.live.clip.KeyboardMonitor;
import com.alibaba.android.dingtalkbase.widgets.views.TextWatcherAdapter;

import java.util.Locale;

import unnamed.DisplayUtils2;
import unnamed.LiveColors;
import unnamed.LiveIds;
import unnamed.LiveLayouts;
import unnamed.ViewClickTracker;

/**
 * 简单输入框
 */
public class SimpleInputPanel extends FrameLayout implements View.OnClickListener {

    public TextView inputLimitView;
    public EditText editText;
    public InputListener inputListener;
    public KeyboardMonitor keyboardMonitor;

    /**
     * onShow is ignored. On a hide, dismissPanel is tried, but it does nothing while the panel is
     * still visible, so closing the keyboard alone does not dismiss a shown panel.
     */
    public final KeyboardMonitor.KeyboardStateChangeListener keyboardListener =
            new KeyboardMonitor.KeyboardStateChangeListener() {

                @Override
                public void onShow(int height) {
                }

                @Override
                public void onHide() {
                    dismissPanel();
                }
            };

    public SimpleInputPanel(@NonNull Context context) {
        this(context, null);
    }

    public SimpleInputPanel(@NonNull Context context,
                            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleInputPanel(@NonNull Context context,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(LiveColors.live_mask_bg_color);
        inflate(context, LiveLayouts.view_live_simple_input_panel, this);
        initViews();
    }

    public final void initViews() {
        inputLimitView = findViewById(LiveIds.tv_input_limit);
        editText = findViewById(LiveIds.et_input);
        TextView confirmView = findViewById(LiveIds.btn_edit_confirm);

        // A click on the panel itself hides it. The operate area gets the same listener so its
        // taps match neither branch in onClick and are not treated as backdrop taps.
        setOnClickListener(this);
        findViewById(LiveIds.layout_operate_area).setOnClickListener(this);
        confirmView.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcherAdapter(editText, (text, s) -> {
            updateCounter(confirmView, text, s);
        }));
        editText.setOnEditorActionListener(this::onEditorAction);
    }

    private void updateCounter(TextView confirmView, EditText text, String input) {
        // The counter shows current length over 32, e.g. "abc" gives "3/32", and confirm is
        // enabled only for non-empty text.
        String countInfo = String.format(Locale.getDefault(), "%d/32", input.length());
        inputLimitView.setText(countInfo);
        confirmView.setEnabled(!TextUtils.isEmpty(input));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            confirmInput();
        }
        // Returning false leaves the editor action to default handling after the confirm callback
        // has run.
        return false;
    }

    public final void confirmInput() {
        if (inputListener != null) {
            inputListener.onConfirmClick(editText.getText().toString());
        }
    }

    private void focusInput() {
        editText.requestFocus();
    }


    public final void dismissPanel() {
        // hide calls this right after asking the keyboard to close. If the monitor still reports
        // it shown, nothing happens here, and the monitor's later onHide calls back here once the
        // keyboard is gone to report onDismiss and unregister.
        if (inputListener != null && isKeyboardHidden() && !isShowing()) {
            inputListener.onDismiss();
            releaseMonitor();
        }
    }

    public final boolean isKeyboardHidden() {
        // With no monitor the keyboard counts as hidden, so dismissal can go through after
        // releaseMonitor or before any show.
        return keyboardMonitor == null || !keyboardMonitor.isKeyboardShown();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * 设置输入框监听器
     *
     * @param listener 监听器
     */
    public void setInputListener(InputListener listener) {
        inputListener = listener;
    }

    public void show(@Nullable String prefixText) {
        // Releasing first means repeated show calls leave only one layout listener registered on
        // the view tree.
        releaseMonitor();
        keyboardMonitor = new KeyboardMonitor(DisplayUtils2.getActivity(getContext()), this, keyboardListener);
        editText.setText(prefixText == null ? "" : prefixText);
        setVisibility(View.VISIBLE);
        DisplayUtils2.showSoftInput(getContext(), editText);
        // Focus is requested from a later message on the UI queue, after this call has made the
        // panel visible.
        editText.post(this::focusInput);
    }

    public void hide() {
        setVisibility(View.GONE);
        editText.setText("");
        DisplayUtils2.hideSoftInput(getContext(), editText);
        dismissPanel();
    }

    public void releaseMonitor() {
        if (keyboardMonitor != null) {
            keyboardMonitor.unregister();
            keyboardMonitor = null;
        }
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        int id = v.getId();
        if (id == getId()) {
            hide();
        } else if (id == LiveIds.btn_edit_confirm) {
            confirmInput();
        }
    }

    /**
     * 输入框回调
     */
    public interface InputListener {

        /**
         * 当点击确定时回调
         *
         * @param inputText 输入内容
         */
        void onConfirmClick(String inputText);

        /**
         * 关闭输入时回调
         */
        void onDismiss();

    }
}
