package com.alibaba.android.teleconf.mozi.v3.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.teleconf.mozi.view.SlashIconFontView;

import unnamed.ConfStrings;

/**
 * A member's mic: the open-mic glyph, or the closed one (struck through where slashes are used).
 */
public class TeleConfMicStatusViewV3 extends SlashIconFontView {

    private boolean useSlashIcon;

    public TeleConfMicStatusViewV3(Context context) {
        super(context);
    }

    public TeleConfMicStatusViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUseSlashIcon(boolean useSlashIcon) {
        this.useSlashIcon = useSlashIcon;
    }

    /** Shows the member's mic; enabled: whether the mic glyph is drawn active (small conferences). */
    public void updateStatus(ConfMember member, boolean enabled) {
        boolean open = member.isMicOpen();
        setText(open || useSlashIcon ? ConfStrings.TL_mic_24 : ConfStrings.TL_mic_off_24);
        if (useSlashIcon && !open) {
            showSlash();
        } else {
            hideSlash();
        }
        setEnabled(enabled);
        setContentDescription(getResources().getString(open ? ConfStrings.conf_mic_on : ConfStrings.conf_mic_off));
    }
}
