/*
 * setData copies the records into the adapter's own list and redraws everything. Each row is built
 * in code as a vertical layout with two text views: the key on top, the formatted time and RPC
 * outcome below. A click hands the row's record to the listener set at that moment.
 */
package com.alibaba.android.dingtalkbase.net.dev.view;

import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.net.dev.model.BaseNetDO;
import com.alibaba.android.dingtalkbase.net.dev.model.NetRpcDetailDO;

import java.util.ArrayList;
import java.util.List;

/** The developer log list: one row per record, its key over its time (and outcome for RPCs). */
public class DevLogRecycleAdapter<T extends BaseNetDO> extends RecyclerView.Adapter<DevLogRecycleAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(BaseNetDO netDO);
    }

    private final List<T> mData = new ArrayList<>();
    private ItemClickListener mListener;

    /**
     * Copying means later changes to the caller's list do not show until setData is called again;
     * null just empties the list.
     */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // 12dp converted to pixels, e.g. density 2.0 gives 24 px on each side.
        int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        // RecyclerView.LayoutParams is needed because the row is a direct child of the
        // RecyclerView; it spans the full width.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView key = new TextView(parent.getContext());
        TextView meta = new TextView(parent.getContext());
        // The size is in sp, so the meta line scales with the user's font setting.
        meta.setTextSize(12);
        row.addView(key);
        row.addView(meta);
        return new Holder(row, key, meta);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final T item = mData.get(position);
        holder.key.setText(item.getKey());
        // HH is the 24-hour clock, and item.time is taken as milliseconds since the epoch.
        CharSequence when = DateFormat.format("yyyy-MM-dd HH:mm:ss", item.time);
        if (item instanceof NetRpcDetailDO) {
            NetRpcDetailDO rpc = (NetRpcDetailDO) item;
            // A failed RPC with errorCode "E1" shows the time, two spaces, then "FAIL E1"; a null
            // code prints as "FAIL null".
            holder.meta.setText(when + "  " + (rpc.success ? "OK" : "FAIL " + rpc.errorCode));
        } else {
            holder.meta.setText(when);
        }
        // mListener is read at click time, so a listener set after binding still gets the click;
        // item is the record bound to this row.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView key;
        final TextView meta;

        Holder(LinearLayout row, TextView key, TextView meta) {
            super(row);
            this.key = key;
            this.meta = meta;
        }
    }
}
