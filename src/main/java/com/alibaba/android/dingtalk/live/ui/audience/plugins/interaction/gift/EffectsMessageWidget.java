/*
 * Shows each prepared effects message as a text row in a vertical list, keyed by the message's
 * getKey(). Callers ask hasDisplaySpace before showMessage, and containsMessage before choosing
 * updateMessage over showMessage; showMessage itself adds a row whatever the count. Each row
 * carries its message as its view tag and owns one pending removal timer in timers: bind starts or
 * restarts it, and removeRow and release cancel it.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.interaction.gift;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.avbase.idl.object.interaction.PluginEffectsMessageObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.UserSession;

/**
 * The rows of effects messages in a live room ("who sent what, how many"): at most two at a time,
 * each leaving after a few seconds; the listener hears the count of rows after each change.
 */
public class EffectsMessageWidget extends LinearLayout {
    static final int MAX_ROWS = 2;
    static final long SHOW_MS = 3000;

    public interface ViewCountListener {
        void onViewCountChanged(int count);
    }

    private ViewCountListener listener;
    private final Map<View, Runnable> timers = new HashMap<>();

    public EffectsMessageWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setListener(ViewCountListener listener) {
        this.listener = listener;
    }

    /**
     * Only the left padding changes, so every row is shifted by the same amount.
     */
    public void setMsgLeftMargin(int px) {
        setPadding(px, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    /**
     * With MAX_ROWS at 2, no rows or one row gives true, and two rows give false.
     */
    public boolean hasDisplaySpace() {
        return getChildCount() < MAX_ROWS;
    }

    public boolean containsMessage(@NonNull PluginEffectsMessageObject message) {
        return findRow(message) != null;
    }

    public void showMessage(@NonNull PluginEffectsMessageObject message) {
        TextView row = new TextView(getContext());
        bind(row, message);
        addView(row);
        notifyCount();
    }

    /** The row of the same sender and plugin takes the new count and stays its full time again. */
    public void updateMessage(@NonNull PluginEffectsMessageObject message) {
        // If no row has the same key, nothing happens and the message is not added.
        TextView row = findRow(message);
        if (row != null) {
            bind(row, message);
        }
    }

    /** Drops the rows of other viewers' messages. */
    public void hideOtherGiftMessages() {
        long self = UserSession.getUid();
        // Walks from the last child down, since removing a row shifts the indices of the rows
        // after it. Each removal notifies the listener, so two removals give two calls. Rows whose
        // message has no sender are dropped too.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            PluginEffectsMessageObject m = (PluginEffectsMessageObject) getChildAt(i).getTag();
            if (m.sendUser == null || m.sendUser.uid != self) {
                removeRow(getChildAt(i));
            }
        }
    }

    public void release() {
        // Pending timers are removed before the rows go, so no late removal fires. The
        // removeAllViews here does not notify the listener.
        for (Runnable timer : timers.values()) {
            removeCallbacks(timer);
        }
        timers.clear();
        removeAllViews();
        listener = null;
    }

    private void bind(final TextView row, PluginEffectsMessageObject message) {
        String nick = message.sendUser == null ? "" : message.sendUser.userNick;
        row.setText(nick + " " + (message.pluginName == null ? "" : message.pluginName) + " x" + message.sumCount);
        row.setTag(message);
        Runnable leave = () -> removeRow(row);
        // put returns the row's earlier timer, which is cancelled here. A row shown at 0 ms and
        // updated at 2000 ms leaves at 5000 ms, not at 3000 ms.
        removeCallbacks(timers.put(row, leave));
        postDelayed(leave, SHOW_MS);
    }

    private TextView findRow(PluginEffectsMessageObject message) {
        for (int i = 0; i < getChildCount(); i++) {
            PluginEffectsMessageObject m = (PluginEffectsMessageObject) getChildAt(i).getTag();
            // Objects.equals lets two null keys match. The cast relies on every child's tag being
            // a message, which bind sets.
            if (Objects.equals(m.getKey(), message.getKey())) {
                return (TextView) getChildAt(i);
            }
        }
        return null;
    }

    private void removeRow(View row) {
        // A timer that fires after its row is gone, or a second removal of the same row, returns
        // here without notifying.
        if (row.getParent() != this) {
            return;
        }
        removeCallbacks(timers.remove(row));
        removeView(row);
        notifyCount();
    }

    private void notifyCount() {
        if (listener != null) {
            listener.onViewCountChanged(getChildCount());
        }
    }
}
