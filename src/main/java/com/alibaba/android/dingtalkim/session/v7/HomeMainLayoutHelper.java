/*
 * Coordinates a home screen built from a nested scrolling frame, a pull-down layout, a header, a
 * list layout, a footer, a tab bar and a view pager. The constructor sets the hint texts and
 * builds the distance config. It then installs scroll listeners that translate the header and list
 * layout as the outer frame scrolls, and size listeners that rerun layoutViews whenever the
 * header, list layout or footer is resized. During a pull, handleDropDownScroll moves the
 * pull-down layout and lazily inflates a background whose text follows the pull distance.
 * finishDropDown settles the pull, and showFoldResult later shows a result text and collapses. The
 * config, the background views, clipRect and the hint strings are shared state across these steps.
 */
package com.alibaba.android.dingtalkim.session.v7;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.dingtalkim.base.fragments.ISessionListPageDropDownScrollListener;
import com.alibaba.android.dingtalkim.base.fragments.ISessionListPageScrollListener;
import com.alibaba.android.dingtalkim.session.v7.view.IAnimationListener;
import com.alibaba.android.dingtalkim.session.v7.view.NestedFrameLayout;
import com.alibaba.android.dingtalkim.session.v7.view.OnSizeChangeListener;
import com.alibaba.android.dingtalkim.session.v7.view.SLinearLayout;
import com.alibaba.android.dingtalkim.session.v7.view.SessionHomeDropDownLayout;

import unnamed.ActivityUtils;
import unnamed.ChatViewIds;
import unnamed.ColorRes2;
import unnamed.DurationFormatter;
import unnamed.StringRes4;

/**
* 首页布局以及滚动相关的辅助对象
*/
public class HomeMainLayoutHelper {
    @NonNull
    public final SessionHomeDropDownLayout dropDownLayout;
    @NonNull
    public final Context context;
    /**
     * Chooses the hint texts in setHintTexts and updateHintTexts, and decides whether
     * finishDropDown rests at minDistance or collapses.
     */
    public final boolean foldEnabled;
    /**
     * Reused for every clip-bounds call on backgroundView, so no new Rect is allocated per scroll
     * event.
     */
    public final Rect clipRect = new Rect();
    /**
     * Always set by the constructor through initConfig, since it starts null; later methods read
     * its thresholds without a null check.
     */
    public ISessionListPageDropDownScrollListener.DropDownConfig config;
    /**
     * Null until inflateBackground runs; animationView and textView are assigned in the same step,
     * so the code checks only backgroundView before using all three.
     */
    public View backgroundView;
    public LottieAnimationView animationView;
    public TextView textView;
    /**
     * The fold-disabled branch of setHintTexts never sets loadingText, so it stays null there;
     * showFoldResult replaces bottomText.
     */
    public String pullDownText;
    public String releaseText;
    public String loadingText;
    public String enterSiteText;
    public String bottomText;
    /**
     * Notified from finishDropDown once the layout has settled at minDistance.
     */
    public IRefreshDataObserver refreshObserver;
    /** 刷新数据观察者*/
    public interface IRefreshDataObserver{
        /**需要刷新列表数据 */
        void onRefreshData();
    }

    public void setRefreshDataObserver(IRefreshDataObserver listener) {
        this.refreshObserver = listener;
    }

    /**
     * A pull shows as a negative scrollY. Only a distance strictly above expandThreshold expands, so
     * exactly expandThreshold collapses here, while finishDropDown expands at that distance. Zero
     * means nothing is pulled and nothing happens.
     */
    public void settleDropDown(@NonNull SessionHomeDropDownLayout dropDownLayout){
        // A pull is a negative scrollY, so it is negated; for example, scrollY -200 gives a
        // distance of 200.
        int scrollYDistance = -dropDownLayout.getScrollY();
        if (scrollYDistance != 0) {
            if (scrollYDistance > config.expandThreshold) {
                dropDownLayout.expand();
            } else {
                dropDownLayout.collapse();
            }
        }
    }

    /**
     * The same pull logic as handleDropDownScroll, without the background and hint text. It
     * returns true when this layout consumes dy.
     */
    public boolean tryScrollDropDown(@NonNull NestedFrameLayout nestedFrameLayout, @NonNull SessionHomeDropDownLayout dropDownLayout, int dy) {
        // 下拉区域高度为0或外层已滚动时不处理下拉事件
        if (dropDownLayout.getHeight() == 0 || nestedFrameLayout.getScrollY() != 0) {
            return false;
        }

        // While an animation runs, the event is consumed so that dy does not fight the animation.
        if (dropDownLayout.isAnimating()) {
            return true;
        }
        int scrollY = dropDownLayout.getScrollY();
        boolean canScroll = false;
        // Example: scrollY -50 and dy 20 give -30, which is still a pull, so the layout scrolls by
        // 20 to -30.
        if (scrollY + dy < 0) {
            canScroll = true;
        }
        // Example: scrollY -10 and dy 30 would pass zero, so the layout snaps to 0 and consumes
        // the event instead of scrolling the wrong way. With scrollY 0 and a positive dy, false is
        // returned and the outer frame handles the scroll.
        if ( scrollY< 0 && !canScroll) {
            dropDownLayout.scrollTo(0, 0);
            return true;
        }
        if (canScroll) {
            dropDownLayout.scrollBy(0, dy);
        }
        return canScroll;
    }

    public HomeMainLayoutHelper(@NonNull final NestedFrameLayout nestedFrameLayout, @NonNull final SessionHomeDropDownLayout dropDownLayout,
                                     @NonNull final ViewPager viewPager, @NonNull final View tabLayout,
                                     @NonNull final SLinearLayout header, @NonNull final SLinearLayout listLayout,
                                     @NonNull final SLinearLayout footer, @NonNull final View shade,
                                     boolean foldEnabled, float minScrollHeightDp,
                                     final int tabLayoutInitTopMargin, final boolean scrollHeader, final boolean scrollListLayout,
                                     final boolean listAreaWhiteColor,
                                     final ISessionListPageScrollListener mainScrollListener, final ISessionListPageDropDownScrollListener pullDownListener) {
        context = nestedFrameLayout.getContext();
        this.dropDownLayout = dropDownLayout;
        this.foldEnabled = foldEnabled;

        // Must run after foldEnabled is assigned above, because setHintTexts branches on it.
        setHintTexts(nestedFrameLayout.getContext(), minScrollHeightDp);
        int scrollY = nestedFrameLayout.getScrollY();
        if (mainScrollListener != null) {
            // Reports the starting scroll position once, before any scroll event arrives.
            mainScrollListener.onScrollChange(0, scrollY);
        }
        // Always true here, because config has no initializer and nothing before this sets it.
        if (config == null) {
            initConfig(nestedFrameLayout.getContext(), header, listLayout);
        }
        if (pullDownListener != null) {
            // The pull listener and the adapter are installed only when a pullDownListener is
            // given, so the pull-down feature stays inactive otherwise.
            dropDownLayout.setCustomScrollListener(new SessionHomeDropDownLayout.ICustomScrollListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldt) {
                    // Only events with l equal to 0 and a positive t go further.
                    if (l != 0 || t <= 0) {
                        return;
                    }
                    // Since l is 0 at this point, this fires when oldt is 0 or t equals oldt; the
                    // background is then hidden and its animation stopped.
                    if (l == oldt || t == oldt) {
                        if (backgroundView != null) {
                            animationView.cancelAnimation();
                            backgroundView.setVisibility(View.INVISIBLE);
                        }
                    }
                    // 按下拉距离裁剪背景视图
                    if (backgroundView != null && oldt > 0 && oldt < config.expandThreshold) {
                        clipRect.set(0, 0, nestedFrameLayout.getWidth(), oldt);
                        backgroundView.setClipBounds(clipRect);
                    }
                    pullDownListener.onDropDownScroll(l, t, oldt, config);
                }
            });
            // The adapter receives this helper together with the views, so it shares config and
            // the background state.
            nestedFrameLayout.setDropDownScrollListener(new DropDownScrollAdapter(this, dropDownLayout, nestedFrameLayout, header, listLayout));
        }

        nestedFrameLayout.setCustomScrollListener(new NestedFrameLayout.ICustomScrollListener() {
            // Translates the header by the clamped offset. A solid color is given while it is
            // moved, and the background is cleared at offset 0 only when listAreaWhiteColor is
            // set.
            public final void applyFirstOffset(int offset) {
                if (offset == 0) {
                    // 清空背景
                    if (header.getBackground() != null && listAreaWhiteColor) {
                        header.setBackground(null);
                    }
                    header.setTranslationY(0);
                } else {
                    // 如果有背景则不用处理
                    if (header.getBackground() == null) {
                        header.setBackgroundColor(ContextCompat.getColor(header.getContext(), ColorRes2.im_chat_list_bg_z1_color));
                    }
                    // 设置当前偏移量
                    header.setTranslationY(offset);
                }
            }

            // Same handling as applyFirstOffset, applied to the list layout; used when the header
            // is translated as well, so both move together.
            public final void applySecondOffset(int offset) {
                if (offset == 0) {
                    // 清空背景
                    if (listLayout.getBackground() != null && listAreaWhiteColor) {
                        listLayout.setBackground(null);
                    }
                    listLayout.setTranslationY(0);
                } else {
                    // 如果有背景则不用处理
                    if (listLayout.getBackground() == null) {
                        listLayout.setBackgroundColor(ContextCompat.getColor(listLayout.getContext(), ColorRes2.im_chat_list_bg_z1_color));
                    }
                    // 设置当前偏移量
                    listLayout.setTranslationY(offset);
                }
            }


            // Used when only the list layout scrolls. It stays in place until the offset passes
            // the header height, then moves by the excess. Example: header 200 and offset 250 give
            // a translation of 50.
            public final void applyHeightOffset(int offset) {
                int headerHeight = header.getHeight();
                if (offset <= headerHeight) {
                    // 清空背景
                    if (listLayout.getBackground() != null && listAreaWhiteColor) {
                        listLayout.setBackground(null);
                    }
                    listLayout.setTranslationY(0);
                } else {
                    // 如果有背景则不用处理
                    if (listLayout.getBackground() == null) {
                        listLayout.setBackgroundColor(ContextCompat.getColor(listLayout.getContext(), ColorRes2.im_chat_list_bg_z1_color));
                    }
                    // 设置当前偏移量
                    listLayout.setTranslationY(offset - headerHeight);
                }
            }


            @Override
            public void onScrollChanged(int top, int maxScroll) {
                // 偏移量限制在 [0, maxScroll] 之间
                int offset = top;
                // Example: top -5 becomes 0, and with maxScroll 350 a top of 400 becomes 350.
                if (offset < 0) {
                    offset = 0;
                }
                if (offset > maxScroll) {
                    offset = maxScroll;
                }
                if (scrollHeader) {
                    applyFirstOffset(offset);
                }
                if (scrollListLayout) {
                    if (scrollHeader) {
                        applySecondOffset(offset);
                    } else {
                        applyHeightOffset(offset);
                    }
                }
                // Uses the unclamped top, so the shade shows only when top equals maxScroll
                // exactly.
                shade.setVisibility(top == maxScroll ? View.VISIBLE : View.INVISIBLE);
                if (mainScrollListener != null) {
                    // The listener gets the raw top, not the clamped offset.
                    mainScrollListener.onScrollChange(0, top);
                }
            }
        });
        header.addSizeChangeListener(new OnSizeChangeListener() {
            @Override
            public void onSizeChangeListener(int width, int height, int oldw, int oldh) {
                // Each size listener passes its own new height and reads the other two heights
                // live, so layoutViews always gets the latest three. listLayout's height fills the
                // tabLayoutHeight argument.
                int tabLayoutHeight = listLayout.getHeight();
                int shadeHeight = footer.getHeight();
                layoutViews(nestedFrameLayout, dropDownLayout, height, listLayout, tabLayoutHeight, shadeHeight, tabLayout, tabLayoutInitTopMargin, viewPager);
            }
        });
        listLayout.addSizeChangeListener(new OnSizeChangeListener() {
            @Override
            public void onSizeChangeListener(int width, int height, int oldw, int oldh) {
                int headerHeight = header.getHeight();
                int shadeHeight = footer.getHeight();
                layoutViews(nestedFrameLayout, dropDownLayout, headerHeight, listLayout, height, shadeHeight, tabLayout, tabLayoutInitTopMargin, viewPager);
            }
        });
        footer.addSizeChangeListener(new OnSizeChangeListener() {
            @Override
            public void onSizeChangeListener(int width, int height, int oldw, int oldh) {
                int headLayoutHeight = header.getHeight();
                int tabLayoutHeight = listLayout.getHeight();
                layoutViews(nestedFrameLayout, dropDownLayout, headLayoutHeight, listLayout, tabLayoutHeight, height, tabLayout, tabLayoutInitTopMargin, viewPager);
            }
        });
        // Heights may still be 0 before the first layout pass; the size listeners above redo the
        // layout once real sizes arrive.
        final int headerHeight = header.getHeight();
        final int listLayoutHeight = listLayout.getHeight();
        final int shadeHeight = footer.getHeight();
        layoutViews(nestedFrameLayout, dropDownLayout, headerHeight, listLayout, listLayoutHeight, shadeHeight, tabLayout, tabLayoutInitTopMargin, viewPager);
    }

    /**
     * Pull handler that also drives the background. The early returns and the snap-to-zero rule
     * match tryScrollDropDown.
     */
    public final boolean handleDropDownScroll(@NonNull NestedFrameLayout nestedFrameLayout, @NonNull SessionHomeDropDownLayout dropDownLayout, @NonNull SLinearLayout header, @NonNull SLinearLayout listLayout, int dy) {
        // 下拉区域高度为0或外层已滚动时不处理下拉事件
        if (dropDownLayout.getHeight() == 0 || nestedFrameLayout.getScrollY() != 0) {
            return false;
        }

        if (dropDownLayout.isAnimating()) {
            return true;
        }
        int scrollY = dropDownLayout.getScrollY();
        boolean canScroll = false;
        if (scrollY + dy < 0) {
            canScroll = true;
        }
        if ( scrollY< 0 && !canScroll) {
            dropDownLayout.scrollTo(0, 0);
            // 让背景图重新消失掉
            if (backgroundView != null) {
                backgroundView.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        if (canScroll) {
            dropDownLayout.scrollBy(0, dy);
            // 当前下拉的距离
            int distance = -dropDownLayout.getScrollY();
            // Inflates the background on the first pull, so backgroundView is set before the bands
            // below use it. Later calls keep the existing clip.
            inflateBackground(nestedFrameLayout, header, listLayout, distance);
            // Bands, using the initConfig values: under 60dp the text is pullDownText, 60–80dp
            // releaseText, 80–120dp enterSiteText, and from 120dp the background is hidden. This
            // relies on minDistance < releaseDistance < expandThreshold.
            if(distance < config.minDistance){
                //下拉
                backgroundView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setVisibility(View.GONE);
                textView.setText(pullDownText);
            } else if (distance < config.releaseDistance) {
                //释放
                backgroundView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setVisibility(View.GONE);
                textView.setText(releaseText);

            }else if(distance < config.expandThreshold){
                //释放进入小站
                backgroundView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setVisibility(View.GONE);
                textView.setText(enterSiteText);

            }else {
                // At or beyond expandThreshold the background is hidden, and no text is set.
                backgroundView.setVisibility(View.INVISIBLE);
                animationView.cancelAnimation();
            }
        }
        return canScroll;
    }


    /**
     * Ends a drag. Under minDistance the layout collapses and from expandThreshold it expands. In
     * between, with folding enabled it rests at minDistance, and otherwise it collapses.
     */
    public final void finishDropDown(@NonNull SessionHomeDropDownLayout dropDownLayout) {
        int distance = -dropDownLayout.getScrollY();
        if(distance==0){
            return;
        }
        if (distance < config.minDistance) {
            // 如果当前下拉的距离小于最小就回弹
            dropDownLayout.collapse();
        } else if (distance < config.expandThreshold) {
            if (foldEnabled) {
                int measuredHeight = dropDownLayout.getHeight();
                // The duration comes from the current distance, minDistance, the layout height and
                // the constant 130, so it depends on how far the layout has to travel.
                int duration = SessionHomeDropDownLayout.computeDuration(-dropDownLayout.getScrollY(), config.minDistance, measuredHeight, 130);
                // The target scrollY is -minDistance, so the layout rests with minDistance still
                // pulled open.
                dropDownLayout.animateTo(-config.minDistance, duration, new IAnimationListener() {
                    @Override
                    public void onAnimationStart() {
                        IAnimationListener.super.onAnimationStart();
                    }

                    @Override
                    public void onAnimationFinish() {
                        // 通知刷新数据
                        if(refreshObserver!=null){
                            // The refresh runs only after the layout has settled, and then the
                            // loading animation starts in the background.
                            refreshObserver.onRefreshData();
                        }
                        if (backgroundView != null) {
                            //开启动画
                            animationView.setVisibility(View.VISIBLE);
                            animationView.playAnimation();
                        }
                    }

                    @Override
                    public void onAnimationCancel() {
                        IAnimationListener.super.onAnimationCancel();
                    }
                });
            } else {
                dropDownLayout.collapse();
            }
        } else {
            // 超过最大下拉距离
            dropDownLayout.expand();
        }
    }

    /**
     * With folding on, a minScrollHeightDp of 0 picks the immediate fold texts. Any other value
     * formats it with DurationFormatter and inserts the result into the delayed texts.
     */
    public final void setHintTexts(Context context, float minScrollHeightDp){
        if(foldEnabled){
            if(minScrollHeightDp==0){
                pullDownText = context.getString(StringRes4.dt_im_pull_down_fold_chats_immediately);
                releaseText = context.getString(StringRes4.dt_im_release_up_fold_chats_immediately);
                loadingText = context.getString(StringRes4.dt_im_doing_fold_chats_immediately);
            }else {
                String days = DurationFormatter.format(context,minScrollHeightDp);
                pullDownText = context.getString(StringRes4.dt_im_pull_down_fold_chats_after_AT,days);
                releaseText = context.getString(StringRes4.dt_im_release_up_fold_chats_after_AT,days);
                loadingText = releaseText;
            }
            enterSiteText = context.getString(StringRes4.dt_im_pull_down_enter_mini_site);
            bottomText = context.getString(StringRes4.dt_im_release_up_fold_chats_immediately);
        }else {
            // With folding off, all four texts share one string and loadingText is left unset.
            pullDownText = releaseText = enterSiteText = bottomText = context.getString(StringRes4.dt_im_pull_down_enter_mini_site);
        }

    }

    /**
     * Pixel thresholds from 60, 80 and 120 dp; handleDropDownScroll's bands need this ascending
     * order.
     */
    public final void initConfig(@NonNull Context context, @NonNull SLinearLayout header, @NonNull SLinearLayout listLayout){
        config = new ISessionListPageDropDownScrollListener.DropDownConfig();
        config.headerView = header;
        config.subHeaderView = listLayout;
        config.minDistance = ActivityUtils.dp2px(context, 60f);
        config.releaseDistance = ActivityUtils.dp2px(context,  80f);
        config.expandThreshold = ActivityUtils.dp2px(context,  120f);
    }

    public final void inflateBackground(@NonNull NestedFrameLayout root, @NonNull SLinearLayout header, @NonNull SLinearLayout listLayout, int clipHeight){
        // The null check makes inflation a one-time step, since a ViewStub is replaced by its view
        // once inflated.
        if(backgroundView==null){
            ViewStub bgViewStub = root.findViewById(ChatViewIds.drop_down_bg_view_id);
            backgroundView = bgViewStub.inflate();
            animationView = backgroundView.findViewById(ChatViewIds.drop_down_animation_view_id);
            textView = backgroundView.findViewById(ChatViewIds.drop_down_text_view_id);
            FrameLayout.LayoutParams backgroundParams = (FrameLayout.LayoutParams) backgroundView.getLayoutParams();
            int headerAndListViewMargin = header.getHeight() + listLayout.getHeight();
            // Places the background below the header and list layout; layoutViews recomputes the
            // same margin on later resizes.
            backgroundParams.topMargin = headerAndListViewMargin;
            // Starts with only the top clipHeight pixels visible, matching the pull distance at
            // first inflation.
            clipRect.set(0, 0, root.getWidth(), clipHeight);
            backgroundView.setClipBounds(clipRect);
        }

    }

    /**
     * Builds bottomText from effectiveCount: 0 or less gives the immediate text or the delayed
     * text, and a positive count fills the count string. An icon string and a space are prefixed
     * in every case.
     */
    public void showFoldResult(int effectiveCount, float minScrollHeightDp){
        if(effectiveCount<=0){
            if(minScrollHeightDp==0){
                bottomText = context.getString(StringRes4.dt_im_release_up_fold_chats_immediately);
            }else {
                String days = DurationFormatter.format(context,minScrollHeightDp);
                bottomText = context.getString(StringRes4.dt_im_release_up_fold_chats_after_AT,days);
            }
        }else {
            bottomText = context.getString(StringRes4.dt_im_effective_mode_close_count_read_conversation_AT,String.valueOf(effectiveCount));
        }
        bottomText = context.getString(StringRes4.icon_right_circle)+" "+bottomText;

        if (backgroundView != null) {
            // The loading text shows while the first animation runs.
            textView.setText(loadingText);
        }
        final int duration = 500;
        // 尝试移动到边界
        dropDownLayout.animateScrollTo(-config.minDistance, duration, false, new IAnimationListener() {
            @Override
            public void onAnimationStart() {
                IAnimationListener.super.onAnimationStart();
            }

            @Override
            public void onAnimationFinish() {
                if(backgroundView!=null){
                    //停止动画
                    animationView.cancelAnimation();
                    animationView.setVisibility(View.GONE);
                    //显示折叠结果
                    textView.setText(bottomText);

                }
                dropDownLayout.animateScrollTo(-config.minDistance, duration, false, new IAnimationListener() {
                    @Override
                    public void onAnimationStart() {
                        IAnimationListener.super.onAnimationStart();
                    }

                    @Override
                    public void onAnimationFinish() {
                        dropDownLayout.collapse();
                    }

                    @Override
                    public void onAnimationCancel() {
                        IAnimationListener.super.onAnimationCancel();
                    }
                });
            }

            @Override
            public void onAnimationCancel() {
                IAnimationListener.super.onAnimationCancel();
            }
        });
    }
    /**
     * Same strings as setHintTexts but uses the stored context. Nothing changes when folding is
     * off, so the texts from construction remain.
     */
    public void updateHintTexts(float minScrollHeightDp){
        if(foldEnabled){
            Context context = this.context;
            if(minScrollHeightDp==0){
                pullDownText = context.getString(StringRes4.dt_im_pull_down_fold_chats_immediately);
                releaseText = context.getString(StringRes4.dt_im_release_up_fold_chats_immediately);
                loadingText = context.getString(StringRes4.dt_im_doing_fold_chats_immediately);
            }else {
                String days = DurationFormatter.format(context,minScrollHeightDp);
                pullDownText = context.getString(StringRes4.dt_im_pull_down_fold_chats_after_AT,days);
                loadingText = releaseText = context.getString(StringRes4.dt_im_release_up_fold_chats_after_AT,days);
            }
            enterSiteText = context.getString(StringRes4.dt_im_pull_down_enter_mini_site);
            bottomText = context.getString(StringRes4.dt_im_release_up_fold_chats_immediately);
        }
    }

    /**
     * Example: header 200, list layout 100 and footer 50 give a maximum scroll of 350. The
     * pull-down layout then gets top margin 300 and bottom margin -350, the list layout top margin
     * 200, and the tab bar top margin 50. The view pager gets tabLayoutInitTopMargin plus 50.
     */
    public final void layoutViews(@NonNull final NestedFrameLayout nestedFrameLayout,
                             @NonNull final SessionHomeDropDownLayout dropDownLayout,
                             final int headLayoutHeight,
                             @NonNull final View listLayout,
                             final int tabLayoutHeight,
                             final int shadeHeight,
                             final View tabLayout,
                             final int tabLayoutInitTopMargin,
                             @NonNull ViewPager viewPager) {
        int nestMaxScrollLength = headLayoutHeight + tabLayoutHeight + shadeHeight;

        FrameLayout.LayoutParams dropDownLayoutParams = (FrameLayout.LayoutParams) dropDownLayout.getLayoutParams();
        dropDownLayoutParams.topMargin = headLayoutHeight + tabLayoutHeight;
        dropDownLayoutParams.bottomMargin = -nestMaxScrollLength;

        FrameLayout.LayoutParams listLayoutParams = (FrameLayout.LayoutParams) listLayout.getLayoutParams();
        listLayoutParams.topMargin = headLayoutHeight;
        listLayout.setLayoutParams(listLayoutParams);

        FrameLayout.LayoutParams viewPagerLayoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        viewPagerLayoutParams.topMargin = tabLayoutInitTopMargin + shadeHeight;
        viewPager.setLayoutParams(viewPagerLayoutParams);

        FrameLayout.LayoutParams tabLayoutParams = (FrameLayout.LayoutParams) tabLayout.getLayoutParams();
        tabLayoutParams.topMargin = shadeHeight;
        tabLayout.setLayoutParams(tabLayoutParams);


        // 设置滑动的最大距离
        nestedFrameLayout.setMaxScrollValue(nestMaxScrollLength);

        // 设置背景视图的位置
        if (backgroundView != null) {
            // Keeps an inflated background directly below the header and list layout after any
            // resize.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) backgroundView.getLayoutParams();
            params.topMargin = headLayoutHeight + tabLayoutHeight;
        }
    }

}
