/*
 * Shows picked media in a three-column RecyclerView grid whose adapter reports one cell more than
 * the list holds; that last cell is the add cell. The items list is the one store that both the
 * adapter and the drag callback read and reorder, and setMediaData replaces it and redraws. Each
 * cell is built in code from an image and a mark text and is bound by position. Only media cells
 * can be dragged, dragging reorders the list live, and the listener gets a copy of the full order
 * when a drag ends.
 */
package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.laiwang.photokit.picker.PhotoPickResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked photos and videos: each cell shows its picture with a delete mark, and an "add"
 * cell follows them. A tap on a cell, on its mark or on the add cell goes to the listener; dragging
 * a cell moves it, and the new order goes to the listener when the drag ends.
 */
public class MediaGridView extends RecyclerView {
    /**
     * Columns in the grid; the parent width is also divided by this to make the cells square.
     */
    private static final int COLUMNS = 3;

    public interface OnItemActionListener {
        void onItemSwap(List<? extends PhotoPickResult> list);

        void onMediaDeleteClick(PhotoPickResult media);

        void onMediaItemClick(PhotoPickResult media, int position);

        void onActionItemClick();
    }

    /**
     * Positions 0 to size-1 are media; position size is the add cell.
     */
    private final List<PhotoPickResult> items = new ArrayList<>();
    private OnItemActionListener listener;

    public MediaGridView(Context context) {
        this(context, null);
    }

    public MediaGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setAdapter(new CellAdapter());
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public int getDragDirs(RecyclerView rv, ViewHolder holder) {
                // The add cell, at position items.size(), gets no drag directions, so it cannot be
                // picked up.
                return holder.getAdapterPosition() < items.size() ? super.getDragDirs(rv, holder) : 0;
            }

            @Override
            public boolean onMove(RecyclerView rv, ViewHolder from, ViewHolder to) {
                int a = from.getAdapterPosition();
                int b = to.getAdapterPosition();
                // A move onto the add cell is refused, so the add cell stays last.
                if (a >= items.size() || b >= items.size()) {
                    return false;
                }
                // Reorders the backing list to match before telling the adapter. For example,
                // dragging from 0 to 2 over [A,B,C] removes A, leaving [B,C], then inserts it at
                // 2, giving [B,C,A].
                items.add(b, items.remove(a));
                getAdapter().notifyItemMoved(a, b);
                return true;
            }

            // Swipe directions were given as 0 in the constructor call, so swiping never happens.
            @Override
            public void onSwiped(ViewHolder holder, int direction) {
            }

            @Override
            public void clearView(RecyclerView rv, ViewHolder holder) {
                super.clearView(rv, holder);
                // The listener gets a copy, so any change it makes to that list does not alter the
                // grid's own items.
                if (listener != null) {
                    listener.onItemSwap(new ArrayList<>(items));
                }
            }
        }).attachToRecyclerView(this);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setMediaData(List<? extends PhotoPickResult> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        getAdapter().notifyDataSetChanged();
    }

    private class CellAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // The height is one third of the grid's width once the grid is laid out, which makes
            // the cells square. Before layout the width is 0 and the cell wraps its content.
            int size = parent.getWidth() > 0 ? parent.getWidth() / COLUMNS : LayoutParams.WRAP_CONTENT;
            FrameLayout cell = new FrameLayout(context);
            cell.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, size));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(context);
            mark.setGravity(Gravity.CENTER);
            cell.addView(mark, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            // Children are found by index, in the order onCreateViewHolder adds them: the image is
            // child 0 and the mark is child 1.
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView mark = (TextView) cell.getChildAt(1);
            // Last position is the add cell. The image is cleared and the mark's click handling is
            // removed, because a recycled media cell may still carry a picture and a delete
            // listener.
            if (position == items.size()) {
                image.setImageDrawable(null);
                mark.setText("+");
                mark.setOnClickListener(null);
                mark.setClickable(false);
                cell.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onActionItemClick();
                    }
                });
                return;
            }
            PhotoPickResult media = items.get(position);
            ((ImageMagician) Doraemon.getArtifact("IMAGE")).setImageDrawable(image, media.url, null);
            mark.setText("\u00d7");
            mark.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMediaDeleteClick(media);
                }
            });
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read at click time rather than captured at bind, so a cell
                    // moved by dragging reports where it is now.
                    listener.onMediaItemClick(media, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // One extra for the add cell, so an empty list still shows it.
            return items.size() + 1;
        }
    }
}
