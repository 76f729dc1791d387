/*
 * A ConstraintLayout button for the AI writing action: it inflates its own layout, paints its
 * caption with a diagonal gradient, and toggles between an active look and a paused look.
 * setRunningState drives that look and hides the commerce label while running. The view listens to
 * its own clicks and passes each one to KeyboardUtils, then to the optional ButtonClickListener.
 */
package com.alibaba.android.dingtalk.live.clip.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.dingtalk.live.widget.CommerceLabelWidget;

import unnamed.KeyboardUtils;
import unnamed.LiveDrawables;
import unnamed.LiveIds;
import unnamed.LiveLayouts;

/**
 * AI写文案按钮
 */
public class AiWriteButton extends ConstraintLayout implements View.OnClickListener {

    public interface ButtonClickListener {
        void onClick(View v);
    }

    public final Group activeGroup;
    public final Group pauseGroup;
    public final CommerceLabelWidget commerceLabel;
    public final TextView aiWriteText;
    /**
     * Starts false, so a call to setRunningState(false) before any true call returns early and
     * changes no visibility.
     */
    public boolean running;
    public ButtonClickListener buttonClickListener;
    /**
     * The colors are spread evenly along the gradient, because LinearGradient is given no position
     * array.
     */
    public final int[] gradientColors = {0xFFE86BF3, 0xFF725BFF, 0xFF007FFF, 0xFF5AEFFF};

    public AiWriteButton(@NonNull Context context) {
        this(context, null);
    }

    public AiWriteButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiWriteButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, LiveLayouts.layout_live_ai_write_button, this);

        activeGroup = findViewById(LiveIds.group_active);
        pauseGroup = findViewById(LiveIds.group_pause);
        commerceLabel = findViewById(LiveIds.tv_commerce_label);

        aiWriteText = findViewById(LiveIds.tv_ai_write);

        commerceLabel.setBackgroundResource(LiveDrawables.live_bg_commerce_label_dark);
        setTextColorGradient(aiWriteText);
        // The view is its own click listener; setting another OnClickListener would replace it and
        // skip the ButtonClickListener.
        setOnClickListener(this);
    }

    private void setTextColorGradient(@NonNull TextView textView) {
        String text = textView.getText().toString();
        Rect bounds = new Rect();
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        float textWidth = bounds.width();
        float textHeight = bounds.height() ;
        // The gradient runs from one text height above and left of the text to one height past its
        // right edge and two heights down. For text 100 px wide and 20 px high, that is (-20,-20)
        // to (120,40), and REPEAT restarts the colors beyond that span.
        LinearGradient linearGradient = new LinearGradient(-textHeight, -textHeight, textWidth + textHeight, textHeight * 2, gradientColors, null, Shader.TileMode.REPEAT);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate(); // 触发重新绘制以应用效果
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.onViewClicked(v);
        if (buttonClickListener != null) {
            buttonClickListener.onClick(v);
        }
    }

    public CommerceLabelWidget getCommerceLabel() {
        return commerceLabel;
    }

    public boolean isRunning() {
        return running;
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setRunningState(boolean running) {
        if (isRunning() == running) {
            return;
        }
        if (running) {
            this.running = true;
            activeGroup.setVisibility(GONE);
            pauseGroup.setVisibility(VISIBLE);
            commerceLabel.setVisibility(GONE);
        } else {
            this.running = false;
            activeGroup.setVisibility(VISIBLE);
            pauseGroup.setVisibility(GONE);
            // The label is shown again only when it has text; null or empty text keeps it GONE.
            CharSequence text = commerceLabel.getText();
            commerceLabel.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        }
    }
}
