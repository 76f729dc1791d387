package com.alibaba.android.rimet.biz.home.v2.widget.im;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.themes.CustomThemeObject;

/**
 * The title part of the home's chats header: the signed-in user's name (a kind of header adds its
 * own parts); a tap goes to the listener the home set.
 */
public abstract class BaseHomeHeaderIM extends FrameLayout {
    public final TextView titleView;

    public BaseHomeHeaderIM(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Builds the header's views. */
    public void setupView() {
        if (titleView.getParent() == null) {
            addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
        }
        refresh();
    }

    /** Shows the user's name again. */
    public void refresh() {
        UserProfileObject profile = UserEngineInterface.getInterfaceImpl().getCurrentUserProfile();
        titleView.setText(profile != null ? profile.nick : null);
    }

    /** Takes the navigation bar's colour of a custom theme as the title's background. */
    public void applyTheme(CustomThemeObject theme) {
        if (theme != null && theme.navigationBar != null && theme.navigationBar.bgColorValue != 0) {
            setBackgroundColor(theme.navigationBar.bgColorValue);
        }
    }

    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
