/*
 * A carousel: shows one page of its adapter's pages at a time and, while looping, turns to the
 * next page every interval (from the last back to the first). A tap on a page tells the page click
 * listener. Looping stops while its lifecycle is paused, when detached (if asked) and when
 * destroyed. Pages turn without animation and no indicator is drawn.
 */
package com.qualerix.sdk.tatooine.lite.rbase.widget.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /**
     * Bound to the main looper, so nextPage runs on the UI thread, where the page views may be
     * changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> pages = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private int currentItem;
    private int interval = 3000;
    private boolean canLoop = true;
    /**
     * Whether looping is wanted; a pause or a detach only removes the posted callback and leaves
     * this true, so onResume(owner) can restart it.
     */
    private boolean looping;
    private boolean stopWhenDetached = true;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // With zero or one page nothing turns and the runnable is not posted again, so the
            // loop ends until setShouldLoop posts it.
            if (looping && pages.size() > 1) {
                // Wraps from the last page to the first: with 3 pages, item 2 goes to (2 + 1) % 3
                // = 0.
                setCurrentItem((currentItem + 1) % pages.size());
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager<T> setScrollDuration(int duration) {
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> stopLoopWhenDetachedFromWindow(boolean stop) {
        stopWhenDetached = stop;
        return this;
    }

    public BannerViewPager<T> showIndicatorWhenOneItem(boolean show) {
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    /** Milliseconds per page. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    /** Makes a page for each item and shows the first. */
    public void create(List<T> data) {
        // Clears the previous pages first, so calling create again replaces them rather than
        // adding to them.
        removeAllViews();
        pages.clear();
        // setAdapter must come first: the adapter copies the data and builds each page from that
        // copy.
        adapter.setData(data);
        for (int i = 0; i < data.size(); i++) {
            View page = adapter.createPage(this, i);
            // The lambda needs an effectively final copy of i, so each page's listener reports its
            // own index.
            final int position = i;
            page.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(v, position);
                }
            });
            pages.add(page);
            addView(page);
        }
        // With an empty list index 0 is out of range, so currentItem keeps its old value.
        setCurrentItem(0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (item < 0 || item >= pages.size()) {
            return;
        }
        currentItem = item;
        for (int i = 0; i < pages.size(); i++) {
            // Only the chosen page is VISIBLE; GONE pages take no layout space in this
            // FrameLayout.
            pages.get(i).setVisibility(i == item ? View.VISIBLE : View.GONE);
        }
    }

    /** Turns looping on or off. */
    public void setShouldLoop(boolean loop) {
        // canLoop can veto: after setCanLoop(false), setShouldLoop(true) leaves looping false and
        // posts nothing.
        looping = loop && canLoop;
        // Removing first keeps at most one nextPage pending, so repeated calls don't speed up the
        // turning.
        handler.removeCallbacks(nextPage);
        if (looping) {
            handler.postDelayed(nextPage, interval);
        }
    }

    public boolean isLooping() {
        return looping;
    }

    public void onResume() {
        setShouldLoop(true);
    }

    public void onDestroy() {
        setShouldLoop(false);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Restarts only a loop that was on before the pause; setShouldLoop also resets the delay
        // to a full interval.
        if (looping) {
            setShouldLoop(true);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        handler.removeCallbacks(nextPage);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        onDestroy();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending turn but keeps looping set; nothing here restarts it on reattach,
        // only a later setShouldLoop or a lifecycle resume.
        if (stopWhenDetached) {
            handler.removeCallbacks(nextPage);
        }
    }
}
