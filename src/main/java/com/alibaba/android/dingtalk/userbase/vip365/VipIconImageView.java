package com.alibaba.android.dingtalk.userbase.vip365;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DisplayUtils2;
import unnamed.DrawableRes;

/** The membership icon as a view, a square of its size type (small 14dp, medium 16dp, large 20dp). */
public class VipIconImageView extends AppCompatImageView {
    public enum SizeType {
        SMALL(14), MEDIUM(16), LARGE(20);

        public final int dp;

        SizeType(int dp) {
            this.dp = dp;
        }
    }

    public VipIconImageView(Context context) {
        super(context);
        setImageResource(DrawableRes.ding_vip_icon_default);
        setSizeType(SizeType.SMALL);
    }

    /** The icon of the given user's membership; self: the signed-in user's own. */
    public VipIconImageView(Context context, long uid, boolean self) {
        this(context);
    }

    public void setSizeType(SizeType sizeType) {
        int size = DisplayUtils2.dp2px(getContext(), sizeType.dp);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        layout(0, 0, size, size);
    }
}
