package com.alibaba.android.dingtalkim.session.v7.data.focus;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;

import java.util.List;

/**
 * An item of the focus section atop the session list (not a chat): a grid cell (display type 18)
 * with the left and right margins of its column, or a full row; it makes its own view.
 */
public abstract class FocusItemBaseConversation extends DingtalkConversation {
    public static final int TYPE_CELL = 18;
    public static final int TYPE_ROW = 17;

    public int leftMargin;
    public int rightMargin;

    protected FocusItemBaseConversation(int displayType) {
        this.displayType = displayType;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    /** Run once the followed users changed through this item: the page builds its section again. */
    public Runnable onChanged;

    public abstract View createView(Context context);

    /** A user's name in a cell: the nick, else the uid. */
    protected static String name(UserProfileObject user) {
        return TextUtils.isEmpty(user.nick) ? String.valueOf(user.uid) : user.nick;
    }

    /**
     * Lists the users by name; the one tapped goes out at once in the local broadcast action (its
     * "uid"), which the session list's focus helper hears.
     */
    protected void offer(Context context, List<UserProfileObject> users, String action) {
        String[] names = new String[users.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = name(users.get(i));
        }
        new DDAppCompatAlertDialog.Builder(context).setItems(names, (dialog, which) -> {
            LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(action).putExtra("uid", users.get(which).uid));
            if (onChanged != null) {
                onChanged.run();
            }
        }).show();
    }

    /** A cell's text, centred, within the column's margins. */
    protected TextView cell(Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        view.setLayoutParams(params);
        return view;
    }
}
