/*
 * Callers hand rows to setItems, which copies them into the adapter's own list and redraws every
 * row. RecyclerView then asks for holders, each inflated from the subclass's layout, and for
 * binds, which pass the row at that position to the subclass's bind. Each holder's view carries
 * one click handler that looks up the row's current position when tapped.
 */
package com.alibaba.android.teleconf.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.teleconf.presenters.conf.ConfAction;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the conference screens: rows of type T, each made from one layout and bound by the
 * subclass; a click on an enabled row goes to the item click listener.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(View view, int position, ConfAction action);
    }

    protected final Context context;
    /**
     * The adapter's own copy of the rows, so later edits to a list passed to setItems do not show
     * until setItems is called again.
     */
    protected final List<T> items = new ArrayList<>();
    private OnItemClickListener listener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    protected abstract int getItemLayoutId();

    protected abstract void bind(View itemView, T item, int position);

    /** Sets the rows. */
    public void setItems(List<T> data) {
        // A null list leaves the adapter empty, and notifyDataSetChanged rebinds all rows because
        // no per-row changes are worked out.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Sets the item click listener. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it adds
        // nothing.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            // The position is read at click time, not at creation, because holders are reused for
            // other rows; NO_POSITION (a row being removed or not laid out) sends no click.
            int position = holder.getBindingAdapterPosition();
            if (listener != null && v.isEnabled() && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so items.get stays in
        // range.
        bind(holder.itemView, items.get(position), position);
    }
}
