/*
 * Keeps an ordered list of items and mirrors it as a horizontal row of square avatar views inside
 * a scroll view. Every add, remove or clear rebuilds the whole row from the list, so views and
 * list stay in step. Avatar text and media id come from the generator. The listener hears removals
 * made by tapping an avatar or by removeLastItem, but not by removeItem or clearItems called from
 * outside. Sizes and the generator are read only during a rebuild, so set them before adding
 * items.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A row of avatars of picked items, newest last; a tap on one takes it out and tells the listener.
 * An item already in the row is not added twice (items compare by equals).
 */
public class AvatorHorizontalListView<T> extends HorizontalScrollView {
    public interface OnItemRemovedListener<T> {
        void onItemRemoved(T item);
    }

    public interface AvatarDataGenerator<T> {
        String getAvatarAlt(T item);

        String getAvatarMediaId(T item);
    }

    private final LinearLayout row;
    private final List<T> items = new ArrayList<>();
    private OnItemRemovedListener<T> removedListener;
    private AvatarDataGenerator<T> generator;
    /**
     * Caps this view's own width; the row inside can be wider and then scrolls. The default leaves
     * no cap.
     */
    private int maxWidth = Integer.MAX_VALUE;
    /**
     * Side of each square avatar in pixels. It stays zero until set, which makes the avatars and
     * this view zero wide.
     */
    private int itemWidth;

    public AvatorHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOnItemRemovedListener(OnItemRemovedListener<T> listener) {
        this.removedListener = listener;
    }

    public void setAvatarDataGenerator(AvatarDataGenerator<T> generator) {
        this.generator = generator;
    }

    /**
     * Returns the live list itself, not a copy. Changing it directly skips the rebuild, so the row
     * goes stale.
     */
    public List<T> getItems() {
        return items;
    }

    public void addItem(T item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
            rebuild();
        }
    }

    public void addItems(Collection<T> add) {
        // Duplicates within the argument are skipped too, since each accepted item is checked
        // against the growing list. One rebuild runs even when nothing was added.
        for (T item : add) {
            if (item != null && !items.contains(item)) {
                items.add(item);
            }
        }
        rebuild();
    }

    public void removeItem(T item) {
        if (items.remove(item)) {
            rebuild();
        }
    }

    public void removeLastItem() {
        if (!items.isEmpty()) {
            // The item leaves the list and the row is rebuilt before the listener is told, so the
            // listener sees the row already without it.
            T last = items.remove(items.size() - 1);
            rebuild();
            if (removedListener != null) {
                removedListener.onItemRemoved(last);
            }
        }
    }

    public void clearItems() {
        items.clear();
        rebuild();
    }

    private void rebuild() {
        row.removeAllViews();
        for (final T item : items) {
            AvatarImageView avatar = new AvatarImageView(getContext());
            if (generator != null) {
                avatar.setAvatar(generator.getAvatarAlt(item), generator.getAvatarMediaId(item));
            }
            // removeItem rebuilds the row and drops this very view. The captured item is then
            // passed to the listener.
            avatar.setOnClickListener(v -> {
                removeItem(item);
                if (removedListener != null) {
                    removedListener.onItemRemoved(item);
                }
            });
            row.addView(avatar, new LinearLayout.LayoutParams(itemWidth, itemWidth));
        }
        // With itemWidth 40 and 5 items this gives 200, unless maxWidth is smaller.
        // getLayoutParams is null until the view has layout params from a parent, so items must
        // not be added before then.
        getLayoutParams().width = Math.min(maxWidth, itemWidth * items.size());
        requestLayout();
    }
}
