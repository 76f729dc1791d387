/*
 * Finds the title, subtitle and time views once in the constructor. bind then fills them from a
 * TrackItem each time the row is reused and points the row's tap at open for that item.
 */
package com.alibaba.android.track.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.track.adapter.TrackAdapter;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;

import unnamed.IdRes4;
import unnamed.TrackItem;

/**
 * A footprint row: its title, the line under it and when; a tap opens the conversation it names,
 * else its link.
 */
public class BaseTrackViewHolder extends RecyclerView.ViewHolder {
    public final Activity activity;
    public final TrackAdapter adapter;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    /**
     * bind reads this flag, so it must be set before bind to affect a row. It is false by default.
     */
    public boolean legacyStyle;

    public BaseTrackViewHolder(Activity activity, TrackAdapter adapter, View itemView) {
        super(itemView);
        this.activity = activity;
        this.adapter = adapter;
        titleView = itemView.findViewById(IdRes4.track_item_title);
        subtitleView = itemView.findViewById(IdRes4.track_item_subtitle);
        timeView = itemView.findViewById(IdRes4.track_item_time);
    }

    /** The legacy look hides the time, which the V2 rows show. */
    public void setLegacyStyle(boolean legacyStyle) {
        this.legacyStyle = legacyStyle;
    }

    public void bind(int position, final TrackItem item) {
        titleView.setText(item.title);
        subtitleView.setText(item.subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE);
        // The time is taken as epoch milliseconds, as getRelativeTimeSpanString expects. A value
        // of zero or less means no time: the text is empty and the view below is hidden.
        timeView.setText(item.time > 0 ? DateUtils.getRelativeTimeSpanString(item.time) : "");
        // The time shows only when the row is not in legacy style and the item has a positive
        // time.
        timeView.setVisibility(legacyStyle || item.time <= 0 ? View.GONE : View.VISIBLE);
        // The listener captures this item, so rebinding a recycled row replaces it with the new
        // item.
        itemView.setOnClickListener(v -> open(item));
    }

    /**
     * An item with neither a conversation id nor a URL does nothing when tapped.
     */
    public void open(TrackItem item) {
        if (!TextUtils.isEmpty(item.conversationId)) {
            activity.startActivity(new Intent(activity, ChatMsgActivity.class).putExtra("conversation_id", item.conversationId));
        } else if (!TextUtils.isEmpty(item.url)) {
            WebViewInterface.getInstance().openUrl(activity, item.url, null);
        }
    }
}
