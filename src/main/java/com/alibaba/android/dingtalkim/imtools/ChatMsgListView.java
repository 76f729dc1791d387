package com.alibaba.android.dingtalkim.imtools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.alibaba.android.dingtalkim.adapters.ChatItemAdapter;
import com.alibaba.android.dingtalkim.chatlist.OnDataChangeListener;

/**
 * The chat's message list. Scrolled to its top while preloading is enabled, it loads the earlier
 * messages.
 */
public class ChatMsgListView extends ListView implements AbsListView.OnScrollListener {
    private boolean preLoadEnabled;

    public ChatMsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setPreLoadEnabled(boolean enabled) {
        preLoadEnabled = enabled;
    }

    /** Shows the row at position, offset pixels from the top; enablePreLoad turns preloading on after it. */
    public void scrollTo(int position, int offset, boolean smooth, boolean enablePreLoad) {
        if (smooth) {
            smoothScrollToPositionFromTop(position, offset);
        } else {
            setSelectionFromTop(position, offset);
        }
        if (enablePreLoad) {
            preLoadEnabled = true;
        }
    }

    /** Shows the row of a message jumped to, offset pixels from the top. */
    public void scrollToMessage(int position, int offset, boolean smooth, boolean enablePreLoad) {
        scrollTo(position, offset, smooth, enablePreLoad);
    }

    /** The row view at adapter position, while it is on screen; null otherwise. */
    public View getChildViewAt(int position) {
        return getChildAt(position - getFirstVisiblePosition());
    }

    /** The height all the rows together take, at the list's width. */
    public int getContentHeight() {
        if (getAdapter() == null) {
            return 0;
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < getAdapter().getCount(); i++) {
            View row = getAdapter().getView(i, null, this);
            row.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight();
        }
        return height;
    }

    /** The tallest picture of the list a screenshot may take: ten screens. */
    public int getMaxHeight() {
        return getResources().getDisplayMetrics().heightPixels * 10;
    }

    public View getContentView() {
        return this;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (preLoadEnabled && firstVisibleItem == 0 && totalItemCount > 0 && getAdapter() instanceof ChatItemAdapter) {
            preLoadEnabled = false;
            ((ChatItemAdapter) getAdapter()).load(ChatItemAdapter.MODE_EARLIER, ChatItemAdapter.PAGE_SIZE, new OnDataChangeListener() {
                @Override
                public void onDataChange(int mode, int position, Object tag) {
                    scrollTo(position, 0, false, false);
                }

                @Override
                public void onLoadComplete(int mode, Object tag, boolean hasMore) {
                    setPreLoadEnabled(hasMore);
                }
            });
        }
    }
}
