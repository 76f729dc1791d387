/*
 * Binds each AutoReplyText to a DtCommonListItemView whose title is the item's text. The item's
 * type decides whether the row shows a check mark or a right-hand value taken from the
 * OwnnessObject given by setOwnnessObject. Taps and long presses go to the listener with the row's
 * current adapter position.
 */
package com.alibaba.android.user.personstatus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.userbase.model.ownness.AutoReplyTextType;
import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessObject;
import com.alibaba.android.dingtalkui.grouplist.DtCommonListItemView;

import java.util.List;

import unnamed.AutoReplyText;
import unnamed.StringRes4;
import unnamed.TimeFormatUtils;

/**
 * The editor's rows, one list item each: "none" and the reply texts with a check mark on the
 * chosen one, the add row, the tips, and the end time or duration with the status's value.
 */
public class WorkingStatusDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<AutoReplyText> items;
    private OnItemClickListener listener;
    private OwnnessObject ownness;

    public WorkingStatusDetailAdapter(Context context, List<AutoReplyText> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOwnnessObject(OwnnessObject ownness) {
        this.ownness = ownness;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DtCommonListItemView view = new DtCommonListItemView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        AutoReplyText item = items.get(position);
        DtCommonListItemView view = (DtCommonListItemView) holder.itemView;
        view.setTitleText(item.text);
        // Rows are recycled, so the action text and the check are reset here. Without this, a row
        // bound earlier as checked or with a time would keep that state.
        view.setActionTitle("");
        view.setSelectorChecked(false);
        // Only the "none" and default reply rows show their selected flag.
        if (item.type == AutoReplyTextType.LOCAL_ITEM_NONE || item.type == AutoReplyTextType.TYPE_DEFAULT) {
            view.setSelectorChecked(item.selected);
        } else if (item.type == AutoReplyTextType.LOCAL_ITEM_END_TIME) {
            // A missing ownness or ext, or an end time of 0, shows the long-term title. A positive
            // time is formatted as a date and time.
            long end = ownness == null || ownness.ext == null ? 0 : ownness.ext.customEndTime;
            view.setActionTitle(end > 0 ? TimeFormatUtils.formatDateTime(end) : context.getString(StringRes4.dt_ownness_longterm_title));
        } else if (item.type == AutoReplyTextType.LOCAL_ITEM_DURATION && ownness != null && ownness.ext != null) {
            long duration = ownness.ext.duration;
            view.setActionTitle(duration == -1 ? context.getString(StringRes4.dt_ownness_no_limit)
                    : TimeFormatUtils.formatDuration(context, duration, true, true));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // stays correct after items are inserted or removed. It can be NO_POSITION
                    // (-1) while the row is being removed.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(v, holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
