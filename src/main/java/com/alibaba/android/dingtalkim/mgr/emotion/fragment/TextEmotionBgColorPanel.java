package com.alibaba.android.dingtalkim.mgr.emotion.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of the backgrounds a text emotion can have. A tap picks one and tells the listener; the
 * members' backgrounds carry a lock mark for a user who is no member (they can still be picked, to
 * see them).
 */
public class TextEmotionBgColorPanel extends RecyclerView {

    /** One background: its id, its drawable and whether it is for members only. */
    public static class ColorItem {
        private final String bgId;
        private final int drawableRes;
        private final boolean vip;

        public ColorItem(String bgId, int drawableRes, boolean vip) {
            this.bgId = bgId;
            this.drawableRes = drawableRes;
            this.vip = vip;
        }

        public String getBgId() {
            return bgId;
        }

        public boolean isVip() {
            return vip;
        }
    }

    private final List<ColorItem> items = new ArrayList<>();
    private boolean vipUser;
    private Function1<ColorItem, Unit> onPick;

    public TextEmotionBgColorPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
                TextView cell = new TextView(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                cell.setGravity(android.view.Gravity.CENTER);
                return new ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ColorItem item = items.get(position);
                TextView cell = (TextView) holder.itemView;
                cell.setBackgroundResource(item.drawableRes);
                cell.setText(item.vip && !vipUser ? "\uD83D\uDD12" : "");
                cell.setOnClickListener(v -> {
                    if (onPick != null) {
                        onPick.invoke(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setData(List<ColorItem> data, boolean vipUser, Function1<ColorItem, Unit> onPick) {
        items.clear();
        items.addAll(data);
        this.vipUser = vipUser;
        this.onPick = onPick;
        getAdapter().notifyDataSetChanged();
    }
}
