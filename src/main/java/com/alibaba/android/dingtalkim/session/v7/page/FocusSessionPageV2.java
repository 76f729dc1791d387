/*
 * Builds the followed-people block at the top of a session list as a grid inside a vertical
 * RecyclerView. createLayoutManager installs a grid manager whose span lookup gives view type 18
 * one cell and every other type a full row. addFocusItems then measures the list width and gets
 * the column count and per-column margins from computeLayoutInfo. It resizes that manager and
 * prepends the items that buildConversations produces. The expanded flag decides whether users
 * past the first row are shown; it is restored from the key-value store at construction and saved
 * again by onFocusExpand, which also triggers a data refresh.
 */
package com.alibaba.android.dingtalkim.session.v7.page;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.session.v7.ScrollSpeedGridLayoutManger;
import com.alibaba.android.dingtalkim.session.v7.data.focus.FocusItemAddConversation;
import com.alibaba.android.dingtalkim.session.v7.data.focus.FocusItemBaseConversation;
import com.alibaba.android.dingtalkim.session.v7.data.focus.FocusItemBottomMarginConversation;
import com.alibaba.android.dingtalkim.session.v7.data.focus.FocusItemRemoveConversation;
import com.alibaba.android.dingtalkim.session.v7.data.focus.FocusItemTitleConversation;
import com.alibaba.android.dingtalkim.session.v7.data.focus.FocusItemUpDownConversation;
import com.alibaba.android.dingtalkim.session.v7.data.focus.FocusItemUserConversation;
import com.alibaba.wukong.im.category.CategoryObject;
import com.alibaba.wukong.im.conversation.SubDomain;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.KeyValueStore;
import unnamed.DefaultSessionDataProvider;
import unnamed.BaseSessionPage;
import unnamed.ImDimenRes;
import unnamed.FocusUserManager;
import unnamed.ActivityUtils;

/**
 * Description : v2版 会话页面 - 关注人
 */
public class FocusSessionPageV2 extends BaseSessionPage implements FocusItemUpDownConversation.IFocusExpandListener {

    /**
     * When AndroidInstantRuntime reports support for a method key, the method forwards its
     * arguments through this object and skips its own body; the same pattern repeats in every
     * method below.
     */
    private static transient IpChange $ipChange;

    /**
     * 是否展开
     */
    public boolean expanded;

    /**
     * 记录上一次网格适配信息
     */
    public GridLayoutInfo layoutInfo;

    /**
     * Assigned by createLayoutManager and resized by addFocusItems through setSpanCount, so the
     * layout manager must be created before any focus items are added.
     */
    public ScrollSpeedGridLayoutManger gridLayoutManager;

    public FocusSessionPageV2(@Nullable CategoryObject categoryObject, IMInterface.ConversationFilter conversationFilter) {
        super(categoryObject, conversationFilter);

        // 获取上一次展开状态
        expanded = KeyValueStore.getBoolean("focus_grid_expand", false);
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        if (AndroidInstantRuntime.support($ipChange, "-164832300")) {
            return (LinearLayoutManager) $ipChange.ipc$dispatch("-164832300", new Object[]{this});
        }
        // Starts with five columns; addFocusItems replaces this count with the one computed from
        // the measured list width.
        final ScrollSpeedGridLayoutManger manager = new ScrollSpeedGridLayoutManger(getContext(), 5, GridLayoutManager.VERTICAL, false);

        // 类型为 18 的条目占一格，其余条目占满一行
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            private static transient IpChange $ipChange;

            @Override
            public int getSpanSize(int position) {
                if (AndroidInstantRuntime.support($ipChange, "-1928151921")) {
                    return ((Integer) $ipChange.ipc$dispatch("-1928151921", new Object[]{this, Integer.valueOf(position)})).intValue();
                }
                int type = getAdapter().getItemViewType(position);
                // Full-row items read the manager's current span count, so they still fill a row
                // after setSpanCount changes it.
                return type == 18 ? 1 : manager.getSpanCount();
            }
        });
        gridLayoutManager = manager;
        return manager;
    }

    /**
     * Returns the cached result while the width is unchanged. Otherwise the column count is the
     * number of avatar cells (avatar plus both side margins) that fit in the width minus 16dp of
     * padding per side, with the outer cells' side margins added back. Example with width 1080,
     * padding 48, avatar 132 and side margins 24: each cell is 180, the usable width is 1032, and
     * this gives 5 columns of 216 px each.
     */
    @NonNull
    public final GridLayoutInfo computeLayoutInfo(int availableWidth) {
        if (AndroidInstantRuntime.support($ipChange, "290075935")) {
            return (GridLayoutInfo) $ipChange.ipc$dispatch("290075935", new Object[]{this, Integer.valueOf(availableWidth)});
        }
        if (layoutInfo != null && layoutInfo.availableWidth == availableWidth) return layoutInfo;

        Resources resources = getContext().getResources();
        int avatarWidth = resources.getDimensionPixelOffset(ImDimenRes.focus_item_avatar_width);
        int avatarLeft = resources.getDimensionPixelOffset(ImDimenRes.focus_item_avatar_left_margin);
        int avatarRight = resources.getDimensionPixelOffset(ImDimenRes.focus_item_avatar_right_margin);
        int avatarActualWidth = avatarLeft + avatarWidth + avatarRight;

        int padding = ActivityUtils.dp2px(getContext(), 16.0F);
        int usefulWidth = availableWidth - padding * 2 + avatarLeft + avatarRight;
        int spanCount = usefulWidth / avatarActualWidth;
        // Each column's equal share of the full width, padding included.
        int avgWidth = availableWidth / spanCount;
        // The first column's left margin puts its avatar exactly at the padding edge; its right
        // margin is the rest of the column's share, 216 - 24 - 180 = 12 in the example.
        int lastLeftMargin = padding - avatarLeft;
        int lastRightMargin = avgWidth - lastLeftMargin - avatarActualWidth;
        // Spreads the spare space of all columns over the spanCount - 1 gaps between avatars:
        // (2*12 + 3*36) / 4 = 33 in the example. The formula divides by spanCount - 1, so the
        // width must allow at least two columns.
        int margin = (2 * lastRightMargin + (spanCount - 2) * (avgWidth - avatarActualWidth)) / (spanCount - 1);

        HashMap<Integer, Margins> margins = new HashMap<>();
        Margins startMargins = new Margins(lastLeftMargin, lastRightMargin);
        margins.put(0, startMargins);
        // The last column mirrors the first, so its avatar ends at the right padding edge.
        Margins endMargins = new Margins(lastRightMargin, lastLeftMargin);
        margins.put(spanCount - 1, endMargins);
        // Each middle column's left margin is chosen so that it plus the previous column's right
        // margin equals margin; in the example, columns 1 to 3 each get (21, 12).
        for (int i = 1; i < spanCount - 1; i++) {
            int left = margin - margins.get(i - 1).right;
            Margins leftMargins = new Margins(left, margin - left);
            margins.put(i, leftMargins);
        }

        GridLayoutInfo layoutInfo = new GridLayoutInfo();
        layoutInfo.availableWidth = availableWidth;
        layoutInfo.spanCount = spanCount;
        layoutInfo.margins = margins;
        this.layoutInfo = layoutInfo;
        return layoutInfo;
    }

    /**
     * Returns the title, then the grid cells, then a bottom spacer. When the users plus the add
     * and remove cells cannot fit in one row, an up/down cell holding the users from index
     * spanCount - 1 onward fills the last cell of the first row. Example with 5 columns and 7
     * users, collapsed: u0–u3 and the toggle. Expanded: u0–u3, the toggle, u4–u6, add and remove.
     */
    @NonNull
    public final List<DingtalkConversation> buildConversations(int spanCount, HashMap<Integer, Margins> margins) {
        if (AndroidInstantRuntime.support($ipChange, "1191928008")) {
            return (List) $ipChange.ipc$dispatch("1191928008", new Object[]{this, Integer.valueOf(spanCount), margins});
        }
        List<UserProfileObject> focusUsers = FocusUserManager.getInstance().getFocusUsers();
        SubDomain subDomain = getSubDomain();
        int focusCount = focusUsers.size();
        FocusItemUpDownConversation upDownConversation = null;
        boolean showAll = expanded;
        if (focusCount + 2 > spanCount) {
            upDownConversation = new FocusItemUpDownConversation(focusUsers.subList(spanCount - 1, focusCount), subDomain,
                this, expanded);
        } else {
            // Everything fits in one row, so no toggle is created and the saved expanded state is
            // ignored.
            showAll = false;
        }

        List<DingtalkConversation> noticeList = new ArrayList<>();
        for (UserProfileObject userProfile : focusUsers) {
            noticeList.add(new FocusItemUserConversation(userProfile, subDomain));
            // While collapsed, the loop stops after spanCount - 1 users, leaving the last cell of
            // the row for the toggle.
            if (!showAll && noticeList.size() == spanCount - 1) {
                break;
            }
        }

        if (upDownConversation != null) {
            // Inserted after the loop so it lands at the end of the first row even when more users
            // follow it in the expanded list.
            noticeList.add(spanCount -1, upDownConversation);
        }

        // The add and remove cells appear only when there is no toggle or the grid is expanded.
        if (upDownConversation == null || showAll) {
            noticeList.add(new FocusItemAddConversation(focusUsers));
            noticeList.add(new FocusItemRemoveConversation(focusUsers));
        }

        int focusItemCount = noticeList.size();
        FocusItemBaseConversation focusItemBase;
        for (int index = 0; index < focusItemCount; index++) {
            // index % spanCount is the item's column, so each cell takes its column's margins. The
            // title and spacer are added after this loop so they do not shift the columns.
            Margins itemMargins = margins.get(index % spanCount);
            focusItemBase = (FocusItemBaseConversation) noticeList.get(index);
            focusItemBase.setLeftMargin(itemMargins.left);
            focusItemBase.setRightMargin(itemMargins.right);
        }

        noticeList.add(0, new FocusItemTitleConversation());

        noticeList.add(new FocusItemBottomMarginConversation());

        return noticeList;
    }

    /*------------------------ 关注人 展开收起 ------------------------------------*/
    @Override
    public void onFocusExpand(boolean isExpand) {
        if (AndroidInstantRuntime.support($ipChange, "553484012")) {
            $ipChange.ipc$dispatch("553484012", new Object[]{this, Boolean.valueOf(isExpand)});
        } else {
            // Stores the choice under the same key the constructor reads, then asks the data
            // source to refresh so the list can reflect the new state.
            expanded = isExpand;
            KeyValueStore.putBoolean("focus_grid_expand", isExpand);
            dataSource.notifyDataChanged();
        }
    }

    /*-------------------------------- 滚动监听 ----------------------------------*/
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (AndroidInstantRuntime.support($ipChange, "-1377934660")) {
            $ipChange.ipc$dispatch("-1377934660", new Object[]{this, recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)});
        } else if (dataSource != null) {
            dataSource.notifyDataChanged();
        }
    }

    /**
     * Prepends the focus block to list in place. Nothing is added when the focus feature is
     * disabled or the list width is still 0, for example before the first layout pass.
     */
    @Override
    public void addFocusItems(@NonNull List<DingtalkConversation> list) {
        if (AndroidInstantRuntime.support($ipChange, "-430348182")) {
            $ipChange.ipc$dispatch("-430348182", new Object[]{this, list});
            return;
        }

        if (!FocusUserManager.getInstance().isFocusEnabled()) return;

        int itemWidth = getListWidth();
        if (itemWidth == 0) return;

        GridLayoutInfo gridLayoutInfo = computeLayoutInfo(itemWidth);
        // Keeps the grid manager's column count in step with the margins the items are given.
        gridLayoutManager.setSpanCount(gridLayoutInfo.spanCount);

        // Inserted at index 0 so the block comes before every entry already in list.
        list.addAll(0, buildConversations(gridLayoutInfo.spanCount, gridLayoutInfo.margins));
    }

    /**
     * Cached result of computeLayoutInfo: the width it was computed for, the column count, and the
     * margins keyed by column index 0 to spanCount - 1. The private constructor leaves creation to
     * the outer class.
     */
    public static class GridLayoutInfo {
        public int spanCount;
        public int availableWidth;
        public HashMap<Integer, Margins> margins;

        private GridLayoutInfo() {
        }
    }

    /**
     * Left and right pixel margins for one grid column.
     */
    public static class Margins {
        public int left;
        public int right;

        public Margins(int left, int right) {
            this.left = left;
            this.right = right;
        }
    }
}
