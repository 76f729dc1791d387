/*
 * Builds a dimmed full-screen root holding a white vertical panel, with a title above a ListView
 * fed by the nested PortalAdapter. The caller adds getFloatList() to its window, sets the title,
 * fills the adapter through getPortalAdapter(), and drives setProgress as the list expands;
 * reset() returns to progress 0. A tap on the dimmed root calls floatView.collapseList(true),
 * while taps inside the panel stay in the panel. Entry, dim and slide are all derived from the one
 * progress value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.portal.PortalFloatView;

import java.util.ArrayList;
import java.util.List;

/**
 * The portal's full-screen list of kept pages under its title. Its panel fades and slides in as
 * the expand progress goes from 0 to 1; a tap beside the panel collapses it back to the ball.
 */
public class FloatList {
    private final LinearLayout root;
    private final LinearLayout panel;
    private final TextView title;
    private final PortalAdapter adapter = new PortalAdapter();

    public FloatList(Context context, PortalFloatView floatView) {
        root = new LinearLayout(context);
        // setProgress later scales this background through its drawable alpha, so it reaches this
        // dim only at progress 1 and is clear at 0.
        root.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        root.setOnClickListener(v -> floatView.collapseList(true));
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        // Being clickable, the panel consumes taps on itself, so only taps on the dimmed area
        // beside it reach the root's collapse listener.
        panel.setClickable(true);
        panel.setBackgroundColor(Color.WHITE);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        panel.addView(title);
        panel.addView(list);
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getFloatList() {
        return root;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public PortalAdapter getPortalAdapter() {
        return adapter;
    }

    /** Back to the collapsed look, before an expand or a re-layout sets the progress again. */
    public void reset() {
        setProgress(0);
    }

    /**
     * No clamping is done, so the caller keeps progress in 0..1. At 0.5 the panel is half opaque,
     * the background alpha is (int) 127.5 = 127, and the panel sits (1 - 0.5) * 40dp = 20dp below
     * its place; at 0 it is invisible and 40dp down.
     */
    public void setProgress(float progress) {
        panel.setAlpha(progress);
        root.getBackground().setAlpha((int) (255 * progress));
        panel.setTranslationY((1 - progress) * DisplayUtils2.dpToPx(root.getContext(), 40));
    }

    /** The kept pages, one title per row. */
    public static class PortalAdapter extends BaseAdapter {
        private final List<PortalItem> items = new ArrayList<>();

        /**
         * Replaces the whole list rather than merging; null leaves it empty, and the notify
         * redraws the ListView.
         */
        public void setItems(List<PortalItem> newItems) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public PortalItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they do not follow an item across a setItems call.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused only when they are TextViews; each row shows just the
            // item's title.
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            row.setText(getItem(position).title);
            return row;
        }
    }
}
