package com.alibaba.android.dingtalkim.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.StringRes4;

/**
 * The bar under the voice transcript: the toggle between the original and the polished text,
 * the polishing settings, the membership sign and the trials left.
 */
public class VoiceResultBottomView extends LinearLayout {

    public interface BottomViewListener {
        void onVipSignClick();

        void onSettingClick();

        /** The user turned the polished text on or off. */
        void onCheckedChange(@NonNull View view, boolean checked);
    }

    private final TextView toggle;
    private final TextView vipSign;
    private final TextView tryOut;
    private BottomViewListener listener;
    private boolean checked;

    public VoiceResultBottomView(Context context) {
        super(context);
        toggle = new TextView(context);
        toggle.setOnClickListener(v -> {
            checked = !checked;
            toggle.setSelected(checked);
            if (listener != null) {
                listener.onCheckedChange(v, checked);
            }
        });
        addView(toggle);
        TextView setting = new TextView(context);
        setting.setText(StringRes4.dt_im_voice_polish_setting);
        setting.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSettingClick();
            }
        });
        addView(setting);
        vipSign = new TextView(context);
        vipSign.setText(StringRes4.dt_im_voice_vip_sign);
        vipSign.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVipSignClick();
            }
        });
        addView(vipSign);
        tryOut = new TextView(context);
        addView(tryOut);
    }

    public void setBottomViewListener(BottomViewListener listener) {
        this.listener = listener;
    }

    /** Sets the toggle as the app decides, without telling the listener. */
    public void setChecked(boolean checked) {
        this.checked = checked;
        toggle.setSelected(checked);
    }

    public void setToggleText(CharSequence text) {
        toggle.setText(text);
    }

    public void setVipSignVisible(boolean visible) {
        vipSign.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The trials left; none shows nothing. */
    public void setTryOut(long count) {
        tryOut.setText(count > 0 ? getContext().getString(StringRes4.dt_im_voice_try_out, count) : "");
    }
}
