/*
 * Stacks permission reasons vertically, one inflated title-and-description row per permission.
 * Each row is tagged with the context's hash plus the permission name. addReason uses that tag to
 * skip a permission it already shows, and removeReason uses it to find the row to drop. Spacing is
 * a bottom margin on every row except the last.
 */
package com.alibaba.android.dingtalk.permission.compat.reason;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.Dimens;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.PermissionReason;

public class RequestReasonContainerView extends LinearLayout {

    public RequestReasonContainerView(Context context) {
        this(context, null);
    }

    public RequestReasonContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RequestReasonContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
    }

    public void addReason(String permission, PermissionReason reason) {
        if (reason == null) {
            return;
        }

        String tag = buildTag(permission);

        // A second addReason for the same permission leaves the existing row untouched, even if
        // the reason differs.
        View view = findViewWithTag(tag);
        if (view != null) {
            return;
        }

        // Before a new row is appended, the current last row gets the item margin as its bottom
        // margin, which separates it from the new row.
        if (getChildCount() > 0) {
            View lastChild = getChildAt(getChildCount() - 1);
            if (lastChild != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lastChild.getLayoutParams();

                layoutParams.bottomMargin = getContext().getResources().getDimensionPixelSize(Dimens.permission_reason_item_margin_top);
            }
        }

        // The row is inflated without a parent, so the MATCH_PARENT by WRAP_CONTENT params passed
        // to addView decide its size.
        view = LayoutInflater.from(getContext()).inflate(Layouts.permission_request_reason_view, null);

        TextView titleTv = view.findViewById(Ids.tv_title);
        titleTv.setText(reason.getTitle());

        TextView describeTv = view.findViewById(Ids.tv_des);
        describeTv.setText(reason.getDescription());

        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));

        // Both methods find rows through this tag.
        view.setTag(tag);
    }

    public void removeReason(String permission) {
        String tag = buildTag(permission);

        View view = findViewWithTag(tag);
        removeView(view);

        // The new last child carries no spacing after it.
        if (getChildCount() > 0) {
            View lastChild = getChildAt(getChildCount() - 1);
            if (lastChild != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lastChild.getLayoutParams();
                layoutParams.bottomMargin = 0;
                lastChild.setLayoutParams(layoutParams);
            }
        }
    }

    public final String buildTag(String permission) {
        // For example, permission p under a context whose hash is 42 gives the tag 42_p.
        return getContext().hashCode() + "_" + permission;
    }
}
