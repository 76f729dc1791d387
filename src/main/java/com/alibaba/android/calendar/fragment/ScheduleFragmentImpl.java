/*
 * Runs the schedule screen. It inflates one layout holding a month pager and a week pager, a
 * day-events pager, an event list, a full-month view and a custom week view, and shows one set of
 * these according to the current EnumCalendarMode. Data comes from a ScheduleFragmentPresenter,
 * which calls back through the inner ScheduleFragmentContractDelegate; most of that delegate's
 * update methods return early once the fragment is no longer added. Setup follows a fixed order:
 * onCreate fills the CalendarAdapters slots, onCreateView resolves the mode and wires the views,
 * and onActivityCreated builds the delegate and presenter and marks the fragment initialized. A
 * delayed setUserVisibleHint(true) then initializes the presenter once and starts refreshing and
 * preloading. Around this the fragment manages the floating create menu, the settings drawer, the
 * scroll indicators, the risk and default-calendar dialogs, a feedback prompt after certain
 * navigations, and the home-widget guide.
 */
package com.alibaba.android.calendar.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.calendar.appwidget.provider.TodayCalendarWidgetProvider;
import com.alibaba.android.calendar.base.interfaces.CalendarFragment;
import com.alibaba.android.calendar.base.interfaces.CalendarLayoutListener;
import com.alibaba.android.calendar.data.callback.SingleCallback;
import com.alibaba.android.calendar.enumeration.EnumCalendarMode;
import com.alibaba.android.calendar.enumeration.EnumCalendarOneWeekStartDay;
import com.alibaba.android.calendar.list.adapter.CalendarEventAdapter;
import com.alibaba.android.calendar.list.data.object.IEvent;
import com.alibaba.android.calendar.manager.FullMonthCalendarDetailPopupWindowManager;
import com.alibaba.android.calendar.manager.TipsManager;
import com.alibaba.android.calendar.menu.FloatingMenuListener;
import com.alibaba.android.calendar.setting.OnCalendarModeSelectedListener;
import com.alibaba.android.calendar.setting.ScheduleDrawerContainer;
import com.alibaba.android.calendar.util.CardWidget;
import com.alibaba.android.calendar.widget.CalendarBaseMonthViewPager;
import com.alibaba.android.calendar.widget.CalendarDiurnalView;
import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;
import com.alibaba.android.calendar.widget.CalendarLayout;
import com.alibaba.android.calendar.widget.CalendarMonthView;
import com.alibaba.android.calendar.widget.CalendarMonthViewPager;
import com.alibaba.android.calendar.widget.CalendarWeekDayBar;
import com.alibaba.android.calendar.widget.CalendarWeekView;
import com.alibaba.android.calendar.widget.CalendarWeekViewPager;
import com.alibaba.android.calendar.widget.ICalendarDayViewAdapter;
import com.alibaba.android.calendar.widget.ICalendarViewEvent;
import com.alibaba.android.calendar.widget.NewScheduleHeaderView;
import com.alibaba.android.calendar.widget.ScrollControlListView;
import com.alibaba.android.calendar.widget.monthview.MonthViewAdapter;
import com.alibaba.android.calendar.widget.weekview.WeekViewAdapter;
import com.alibaba.android.calendarui.widget.monthview.MonthView;
import com.alibaba.android.calendarui.widget.weekview.WeekView;
import com.alibaba.android.ding.base.interfaces.DingInterface;
import com.alibaba.android.ding.base.objects.ISolicitudeFooterView;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.performance.CalendarUtils;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkbase.widgets.views.swiperefresh.SwipeRefreshLayout;
import com.alibaba.android.dingtalkui.activity.BaseUIActivity;
import com.alibaba.android.dingtalkui.dialog.DtAlertDialogFragment;
import com.alibaba.android.dingtalkui.skin.IDtSkinView;
import com.alibaba.dingtalk.feedback.FeedbackCallback;
import com.alibaba.dingtalk.feedback.FeedbackInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.doraemon.navigator.PageSwitchListener;
import com.alibaba.doraemon.utils.CommonUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import unnamed.SmoothInterpolator;
import unnamed.PreferenceStore;
import unnamed.ListenerProxy;
import unnamed.R;
import unnamed.ResourceUtils;
import unnamed.ShareRiskInfo;
import unnamed.ConvertUtils;
import unnamed.CalendarStatistics;
import unnamed.MainHandler;
import unnamed.ListFooterEvent;
import unnamed.PinWidgetChecker;
import unnamed.CalendarDrawerManager;
import unnamed.ViewUtils;
import unnamed.TouchConstants;
import unnamed.Logger;
import unnamed.ContactAdapter;
import unnamed.CalendarStageTracker;
import unnamed.CalendarNavigator;
import unnamed.CalendarAdapters;
import unnamed.AppWidgetHelper;
import unnamed.FloatingMenuController;
import unnamed.AppContextHolder;
import unnamed.UserCalendarFactory;
import unnamed.ConfigAdapter;
import unnamed.NavigationAdapter;
import unnamed.CollectionUtils;
import unnamed.DateTitleCache;
import unnamed.DisplayUtils2;
import unnamed.ListHeaderEvent;
import unnamed.PermissionHelper;
import unnamed.CalendarFolderManager;
import unnamed.UserAdapter;
import unnamed.CalendarSyncManager;
import unnamed.MessageAdapter;
import unnamed.DayAndWeekdayStickController;
import unnamed.CalendarDateUtils;
import unnamed.ListEmptyEvent;
import unnamed.ActionTracker2;
import unnamed.TrackAdapter;
import unnamed.FeedbackScenes;
import unnamed.SkinManager;
import unnamed.PreferenceUtils;
import unnamed.CalendarBean;
import unnamed.CalendarGrayUtil;
import unnamed.CalendarModeStore;

/**
 * 日程 Fragment
 */
public class ScheduleFragmentImpl extends CalendarFragment implements IDtSkinView {
    /**
     * 已经初始化过了
     */
    private boolean initialized;

    /**
     * presenter是否已经初始化过了（主要用于第一次设置 userVisibleHint 的时候）
     */
    private boolean presenterInitialized;

    /**
     * 日程列表的 Adapter
     */
    private CalendarEventAdapter eventAdapter;

    /**
     * 上指示器
     */
    private boolean upIndicatorShown = false;

    /**
     * 上指示器动画
     */
    private ValueAnimator upIndicatorAnimator;

    /**
     * 下指示器
     */
    private boolean downIndicatorShown = false;

    /**
     * 下指示器动画
     */
    private ValueAnimator downIndicatorAnimator;

    /**
     * view
     */
    private ScheduleFragmentContract.View calendarView;

    /**
     * presenter
     */
    private ScheduleFragmentContract.Presenter presenter;

    /**
     * 列表底部的 footerView
     */
    private ISolicitudeFooterView footerView;

    /**
     * 列表手势检测
     */
    private GestureDetector gestureDetector;

    /**
     * 加载等待框
     */
    private ProgressBar loadingIndicator;

    /**
     * 日历布局
     */
    private           CalendarLayout                  calendarLayout;
    /**
     * Starts from the mode saved in CalendarModeStore. onCreateView may replace it from the
     * fragment arguments, and a mode picked in the drawer overwrites it and saves it back to the
     * store.
     */
    private @NonNull EnumCalendarMode                 calendarMode = CalendarModeStore.getInstance().getMode();
    /**
     * Read from the "show_back" argument in onCreateView and applied to the header at the end of
     * initViews, so it has to be set before initViews runs.
     */
    private boolean showBack;

    /**
     * Registered on ActionTracker2 in onCreate; onDestroy sets the tracker's listener back to
     * null.
     */
    private PageSwitchListener          pageSwitchListener;

    /**
     * Keeps showDefaultCalendarDialog from stacking dialogs. It is set when the dialog is built
     * and cleared only by the dialog's dismiss listener.
     */
    private boolean riskDialogShown;

    /**
     * Set one second after a matching page switch and consumed by the next onResume, which clears
     * it before deciding whether to show feedback.
     */
    private boolean feedbackPending = false;

    /**
     * 切换到当前选中日期的任务
     */
    private final class ChangeToSelectedDayTask implements Runnable {
        /**
         * Runs on the main handler 100 ms after changeToSelectedDay posts it. It reads the
         * presenter's current calendar when it runs, not when it was posted, so the latest
         * selection wins.
         */
        @Override
        public void run() {
            // Both are created in onActivityCreated, so a run that happens before that point exits
            // here.
            if (calendarView == null || presenter == null) {
                return;
            }

            if (!calendarView.isActive()) {
                return;
            }

            final CalendarBean calendarBean = CalendarBean.from(presenter.getCurCalendar());
            if (calendarBean == null) {
                return;
            }

            Logger.info("[ChangeToSelectedDayRunnable] change to :", CalendarDateUtils.formatForLog(calendarBean.getTimeInMillis()));

            // Diurnal and list modes share the month and week pagers. Both pagers are moved to the
            // date before the header date is refreshed and the presenter switches the day or list
            // content.
            if (calendarView.isDiurnalMode() || calendarView.isListMode()) {
                if (monthViewPager != null) {
                    monthViewPager.selectDay(calendarBean, true);
                }

                if (weekViewPager != null) {
                    weekViewPager.selectDay(calendarBean, true);
                }

                calendarView.refreshDate(calendarBean.getTimeInMillis());
                presenter.changeDiurnalOrListView();
            } else if (calendarView.isFullMonthMode()) {
                // Full-month mode only scrolls the MonthView; the pagers and the header date are
                // left unchanged.
                monthView.scrollToDate(presenter.getCurCalendar());
            } else if (calendarView.isThreeDiurnalMode()) {
                // Three-day and week modes share the one WeekView, so its fast-scroll and
                // first-day-of-week flags are reset to match the mode on every run. Week mode goes
                // through changeToSelectedDayForWeekView, which aligns the date to the start of
                // the week.
                weekView.setSupportFastScroll(true);
                weekView.setShowFirstDayOfWeekFirst(false);
                weekView.goToDate(presenter.getCurCalendar());
            } else if (calendarView.isWeekMode()) {
                weekView.setSupportFastScroll(false);
                weekView.setShowFirstDayOfWeekFirst(true);
                calendarView.changeToSelectedDayForWeekView(presenter.getCurCalendar());
            }
        }
    }

    /**
     * 切换到当前选中日期的任务
     */
    @NonNull
    private final ChangeToSelectedDayTask changeToSelectedDayRunnable = new ChangeToSelectedDayTask();

    /**
     * create a date in schedule
     */
    private void openCreateEvent() {
        // Uses the selected day's timestamp, or the current time when there is none, so the create
        // page opens on the day the user is viewing.
        Calendar calendar = CalendarUtils.getCalendar();
        calendar.setTimeInMillis(getCurrentTimeMillis());
        CalendarNavigator.toCreateCalendar(getActivity(), CalendarBean.from(calendar));
    }

    /**
     * Hides the floating month title shown by refreshWeekTitleIndex and removes the weekday bar
     * mask. It runs when list scrolling goes idle and before list item clicks and long clicks are
     * handled.
     */
    private void clearSelection()
    {
        calendarLayout.showFloatTitle(null, false);
        setMaskVisible(false);
    }

    /**
     * Seeded with the selected time in initCalendarListeners when date preload is on.
     */
    private long lastPreloadMillis = 0L;

    /**
     * Picks a time just outside the range already loaded for the selected date and asks the
     * presenter to preload it. If the selection is within 14 days (1,209,600,000 ms) of the loaded
     * start, the target is 42 days (30 + 12, or 3,628,800,000 ms) before that start; otherwise it
     * is 42 days after the loaded end. Example: loaded from day 0 with day 10 selected gives day
     * -42; with day 20 selected the target is the loaded end plus 42 days.
     */
    private void preloadAdjacentMonth() {
        final CalendarBean calendarBean = CalendarBean.from(presenter.getCurCalendar());
        final Calendar calendar = Calendar.getInstance();
        long fromTime = CardWidget.getLoadedStartTime(calendarBean);
        long toTime   = CardWidget.getLoadedEndTime(calendarBean);
        long curTime  = calendarBean.getTimeInMillis();
        // The day arithmetic stays in int up to 1,209,600 and only then multiplies by the long
        // 1000L, so the result does not overflow an int.
        if (curTime - fromTime <= 2 * 7 * 24 * 3600 * 1000L) {
            calendar.setTimeInMillis(fromTime - 30 * 24 * 3600 * 1000L -  12 * 24 * 3600 * 1000L);
        } else {
            calendar.setTimeInMillis(toTime   + 30 * 24 * 3600 * 1000L +  12 * 24 * 3600 * 1000L);
        }
        CalendarBean preBean = CalendarBean.from(calendar);
        presenter.preLoadEvent(preBean);
    }

    /**
     * Preloads around a single timestamp. It is used for list mode when returning to today and
     * when switching to list mode with date preload on.
     */
    private void preloadDate(long curTime) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(curTime);
        CalendarBean preBean = CalendarBean.from(calendar);
        presenter.preLoadEvent(preBean);
    }

    /**
     * Hiding also dismisses an open full-month detail popup so it does not stay above a hidden
     * tab. floatingMenu is still null before onActivityCreated.
     */
    private void setMenuVisible(boolean visible) {
        if (!visible) {
            if (FullMonthCalendarDetailPopupWindowManager.getInstance().isShowing()) {
                FullMonthCalendarDetailPopupWindowManager.getInstance().dismiss();
            }
        }

        if (floatingMenu != null) {
            floatingMenu.setVisible(visible);
        }
    }

    /**
     * 重新加载当前的日历与本地数据库中的日程
     */
    private void refreshWhenVisible() {
        // Runs in this order: the sync manager's on-visible sync, then mail events and mail
        // folders through the presenter, then the header date, and finally a presenter refresh
        // with true.
        Logger.info("[ScheduleFragmentImpl] refreshWhenVisible.");
        CalendarSyncManager.getInstance().syncOnVisible();
        presenter.syncMailEvents();
        presenter.syncMailFolders();
        refreshDate2(presenter.getCurCalendar());
        presenter.requestRefresh(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The delegate has to exist before the presenter, which receives it in its constructor.
        // updateHeaderVisibility and initFloatingMenu below both need the presenter.
        calendarView = new ScheduleFragmentContractDelegate();
        presenter = new ScheduleFragmentPresenter(calendarView, getArguments());
        updateHeaderVisibility();
        initFloatingMenu();
        // Must be set before initData. The delayed setUserVisibleHint(true) that initData posts,
        // and the updateCalendarMode it triggers, both return early while this is false.
        initialized = true;
        initData();
        // When week mode is restored at start-up, the WeekView is set to show a full week starting
        // on the user's first day of week. This matches what ChangeToSelectedDayTask sets on later
        // switches.
        if (CalendarGrayUtil.isWeekModeEnabled() && calendarView.isWeekMode()) {
            weekView.setShowFirstDayOfWeekFirst(true);
            weekView.setSupportFastScroll(false);
            weekView.setFirstDayOfWeek(UserCalendarFactory.create().getFirstDayOfWeek());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so the skin manager can reach renderSkin only
        // while the fragment is attached.
        SkinManager.getInstance().register(this);
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are handled in priority order: first an open drawer, then the full-month
        // popup. Only when neither is showing are tips hidden and the decision passed to the
        // day-events pager, and the result is false when that pager is absent or does not handle
        // it.
        if (drawerContainer != null && drawerContainer.isShowing()) {
            drawerContainer.dismiss();
            return true;
        }

        if (FullMonthCalendarDetailPopupWindowManager.getInstance().isShowing()) {
            FullMonthCalendarDetailPopupWindowManager.getInstance().dismiss();
            return true;
        }

        TipsManager.getInstance().setTipsVisible(false);
        return diurnalViewPager != null && diurnalViewPager.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These static adapter slots are filled before any view is inflated, so the calendar
        // widgets created later in onCreateView find them already set.
        CalendarAdapters.setContext(AppContextHolder.getInstance().getContext());
        CalendarAdapters.setUserAdapter(new UserAdapter());
        CalendarAdapters.setNavigationAdapter(new NavigationAdapter());
        CalendarAdapters.setConfigAdapter(new ConfigAdapter());
        CalendarAdapters.setTrackAdapter(new TrackAdapter());
        CalendarAdapters.setMessageAdapter(new MessageAdapter());
        CalendarAdapters.setContactAdapter(new ContactAdapter());

        initPageSwitchListener();

        CalendarStageTracker.record(CalendarStageTracker.PAGE_CREATE);

        // 没有精确闹钟权限时申请
        if (DisplayUtils2.isActivityAlive(getActivity()) && !CommonUtils.canScheduleExactAlarms(getActivity())) {
            // Runs only when the activity is alive and the system reports that exact alarms cannot
            // be scheduled; the permission request is then made at creation time.
            Logger.info("[ScheduleFragmentImplV2]: need apply Alarm permission");
            PermissionHelper.requestExactAlarmPermission(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);

        // 解析传递的参数
        Bundle argus = getArguments();
        // A serializable "calendar_mode" argument takes precedence. The "type" string is used only
        // when that argument is absent or is not an EnumCalendarMode.
        if (null != argus) {
            showBack = argus.getBoolean("show_back", false);
            String type = argus.getString("type", null);
            Serializable serializableTab = argus.getSerializable("calendar_mode");
            if (serializableTab instanceof EnumCalendarMode) {
                calendarMode = (EnumCalendarMode) serializableTab;
            } else if (!TextUtils.isEmpty(type)) {
                calendarMode = EnumCalendarMode.fromViewType(type);
            }
        }

        // Falls back to DIURNAL when no mode could be resolved, and also when WEEK was requested
        // but the week-mode switch is off, so WEEK is never shown with that switch disabled.
        if (calendarMode == null) {
            calendarMode = EnumCalendarMode.DIURNAL;
        } else if (!CalendarGrayUtil.isWeekModeEnabled() && calendarMode == EnumCalendarMode.WEEK) {
            calendarMode = EnumCalendarMode.DIURNAL;
        }

        // initViews must run before initCalendarListeners, which registers listeners on the views
        // that initViews looks up.
        initViews();
        initCalendarListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Teardown goes in order: the drawer, the header and day-pager resources, then the
        // presenter, then the looping indicator animators, and finally the page switch listener is
        // removed from ActionTracker2.
        if (drawerContainer != null) {
            drawerContainer.destroy();
            drawerContainer = null;
        }
        if (headerView != null) {
            headerView.release();
        }
        if (diurnalViewPager != null) {
            diurnalViewPager.release();
        }
        if (presenter != null) {
            presenter.destroy();
        }

        // 清理indicator动画
        if (upIndicatorAnimator != null) {
            upIndicatorAnimator.cancel();
            upIndicatorAnimator = null;
        }
        if (downIndicatorAnimator != null) {
            downIndicatorAnimator.cancel();
            downIndicatorAnimator = null;
        }
        // 清理跳转监听器
        ActionTracker2.from(getContext()).setPageSwitchListener(null);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        SkinManager.getInstance().unregister(this);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared first, so the feedback prompt is tried at most once per matching
        // page switch, even when the feedback module is disabled.
        if (feedbackPending) {
            feedbackPending = false;

            if (!FeedbackInterface.getInstance().isModuleEnabled()) {
                Logger.info("[ScheduleFragmentImplV2] showUserFeedback isModuleEnabled=false");
                return;
            }

            FeedbackInterface.getInstance().showFeedback(FeedbackScenes.getCalendarScene(), null, null, new FeedbackCallback() {
                @Override
                public void onCompletion(FeedbackCallback.Code code, String message) {
                    Logger.info("[ScheduleFragmentImplV2] showUserFeedback code=" + code, ", reason=", message);
                }
            });
        }
    }

    @Override
    public void onStart() {
        // Returning to the foreground refreshes only after setUserVisibleHint has initialized the
        // presenter and while the tab is marked visible. The first start is left to the delayed
        // call from initData.
        if (presenterInitialized && getUserVisibleHint()) {
            // 重新加载当前的日历与本地数据库中的日程
            refreshWhenVisible();

            trackCalendarMode();
        }

        super.onStart();
    }

    /**
     * 弹出选择默认日历的对话框
     */
    private void showDefaultCalendarDialog() {
        // Returns while an earlier dialog is still up. The flag is reset in the dismiss listener,
        // so a later check can show the dialog again.
        if (riskDialogShown) {
            return;
        }
        riskDialogShown = true;

        DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(getActivity());
        builder.setMessage(R.string.dt_calendar_folder_default_selected_msg);
        builder.setPositiveButton(R.string.dt_calendar_btn_select_myself_calendar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive button selects the user's own calendar folder through the sync
                // manager; the negative button only closes the dialog.
                CalendarSyncManager.getInstance().selectFolder(CalendarFolderManager.getInstance().getMyCalendarFolder(), true);
            }
        });
        builder.setNegativeButton(R.string.dt_calendar_btn_jump, null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                riskDialogShown = false;
            }
        });
        builder.show();
    }

    /**
     * 当前选中日期的时间戳，没有时取当前时间
     */
    public long getCurrentTimeMillis() {
        // Falls back to DisplayUtils2's current time when the presenter has not been created yet
        // or has no current calendar.
        if (presenter != null && presenter.getCurCalendar() != null) {
            return presenter.getCurCalendar().getTimeInMillis();
        } else {
            return DisplayUtils2.currentTimeMillis();
        }
    }

    private void finishActivity() {
        final Activity activity = getActivity();
        // Hands off to the activity's own back handling, and only while the fragment is still
        // added to that activity.
        if (null != activity && isAdded()) {
            activity.onBackPressed();
        }
    }

    //
    // Drawer 相关
    //

    public void showDrawer() {
        // Looks up the activity's content frame once and keeps it. Without that frame the drawer
        // cannot be attached, so the method returns.
        if (contentView == null && getActivity() != null && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
            contentView = (FrameLayout) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }

        if (null == contentView) {
            return;
        }

        // The drawer is created on first open and reused afterwards; onDestroy destroys it and
        // clears the field.
        if (null == drawerContainer) {
            drawerContainer = new ScheduleDrawerContainer(getActivity(), contentView);
            drawerContainer.setOnCalendarModeSelectedListener(new OnCalendarModeSelectedListener() {
                @Override
                public void onSelected(EnumCalendarMode calendarMode) {
                    // A mode chosen in the drawer is stored on the fragment and in
                    // CalendarModeStore. It is then applied with isChangeMode true, so the view
                    // also jumps to the selected day and refreshes.
                    ScheduleFragmentImpl.this.calendarMode = calendarMode;

                    CalendarStageTracker.record(CalendarStageTracker.MODE_SWITCH);
                    CalendarModeStore.getInstance().setMode(ScheduleFragmentImpl.this.calendarMode);
                    updateCalendarMode(ScheduleFragmentImpl.this.calendarMode, true);
                }
            });
        }
        drawerContainer.show();

        CalendarStatistics.trackSettingDrawerOpened();
        CalendarStageTracker.record(CalendarStageTracker.DRAWER_OPEN);
    }

    //
    // 皮肤相关
    //
    @Override
    public boolean isSupportSkin() {
        // Read from the skin manager on every call, so the setter below has no effect.
        return SkinManager.getInstance().isSkinEnabled();
    }

    @Override
    public void setSupportSkin(boolean support) {}

    @Override
    public void renderSkin() {
        // Skin rendering is delegated to the presenter, and only while the skin manager has skins
        // enabled. Before onActivityCreated the presenter is null and nothing happens, which is
        // the case for the call at the end of initViews.
        if (isSupportSkin() && presenter != null) {
            presenter.renderSkinView(true);
        }
    }

    /**
     * 日历共享风险提示对话框
     */
    private DtAlertDialogFragment.Builder riskDialog;

    //
    //  用于刷新日期相关
    //
    public final void refreshDate2(@Nullable Calendar calendar) {
        // A null calendar falls back to the wall-clock time; refreshDate itself returns early when
        // the fragment is not added.
        long time = (calendar == null ? System.currentTimeMillis() : calendar.getTimeInMillis());
        calendarView.refreshDate(time);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // New intents are passed on only after the presenter exists, and only the extras bundle is
        // forwarded.
        if (presenter != null && intent != null) {
            presenter.onNewIntent(intent.getExtras());
        }
    }

    //
    // 控件交互
    //
    private DayAndWeekdayStickController dayAndWeekdayStick;
    /**
     * The two up-indicator images whose alpha the up animator drives; the down pair below works
     * the same way.
     */
    private ImageView                    indicatorUp1;
    private ImageView                    indicatorUp2;

    /**
     * 下指示器
     */
    private ImageView indicatorDown1;
    private ImageView indicatorDown2;

    /**
     * 共享日程页面中隐藏头部
     */
    private void updateHeaderVisibility() {
        // Needs the presenter, so it can only run after onActivityCreated. The header is hidden
        // (GONE) on the shared schedule page.
        headerView.setVisibility(presenter.isInShareSchedulePage() ? View.GONE : View.VISIBLE);
    }

    private void initViews() {
        menuRootView = rootView.findViewById(R.id.ll_menu_root);
        createOptionMenuRoot = (FrameLayout) rootView.findViewById(R.id.create_option_menu_root);
        headerView = (NewScheduleHeaderView) rootView.findViewById(R.id.header);

        weekDayBar = (CalendarWeekDayBar) rootView.findViewById(R.id.calendar_weekday_bar_id);

        diurnalIndicatorUp = (LinearLayout) rootView.findViewById(R.id.ll_diurnal_indicator_up);
        indicatorUp1 = (ImageView) rootView.findViewById(R.id.iv_diurnal_indicator_up_1);
        indicatorUp2 = (ImageView) rootView.findViewById(R.id.iv_diurnal_indicator_up_2);
        diurnalIndicatorDown = (LinearLayout) rootView.findViewById(R.id.ll_diurnal_indicator_down);
        indicatorDown1 = (ImageView) rootView.findViewById(R.id.iv_diurnal_indicator_down_1);
        indicatorDown2 = (ImageView) rootView.findViewById(R.id.iv_diurnal_indicator_down_2);
        // Both indicators start with a left padding of -100. onHourChange later replaces it with
        // the padding supplied by the day pager.
        diurnalIndicatorUp.setPadding(-100, 0, 0, 0);
        diurnalIndicatorDown.setPadding(-100, 0, 0, 0);

        loadingIndicator = (ProgressBar) rootView.findViewById(R.id.loading_indicator);
        monthView = (MonthView) rootView.findViewById(R.id.v_month_view);

        calendarLayout = (CalendarLayout) rootView.findViewById(R.id.layout_calendar);
        calendarLayout.setWeekListOptEnabled(true);
        monthViewPager = (CalendarMonthViewPager) rootView.findViewById(R.id.calendar_month_pager);
        weekViewPager = (CalendarWeekViewPager) rootView.findViewById(R.id.calendar_week_pager);
        diurnalViewPager = (CalendarDiurnalViewPager) rootView.findViewById(R.id.calendar_day_events_pager);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout_ding_list);
        guideContainer = (FrameLayout) rootView.findViewById(R.id.guide_container);

        // mylist refresh 的 y 坐标的 offset 设置
        final int targetOffset = TouchConstants.REFRESH_START_OFFSET;
        // The two colours are listed twice to fill the four-entry colour scheme.
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color1, R.color.swipe_refresh_color2,
                R.color.swipe_refresh_color1, R.color.swipe_refresh_color2);
        // The spinner starts at REFRESH_START_OFFSET and comes to rest REFRESH_DISTANCE below it.
        swipeRefreshLayout.setProgressViewOffset(false, targetOffset, TouchConstants.REFRESH_DISTANCE + targetOffset);
        swipeRefreshLayout.setOnRefreshListener(ListenerProxy.wrap(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With list preload on, a pull-to-refresh requests the range 30 days
                // (2,592,000,000 ms) before the earliest loaded time for the selected date,
                // extending the list backwards.
                if (CalendarGrayUtil.isListPreloadEnabled()) {
                    Logger.info("[ListView] onRefresh start preLoadEvent");
                    CalendarBean cb = CalendarBean.from(presenter.getCurCalendar());
                    long time = CardWidget.getLoadedStartTime(cb);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time - 30 * 24 * 3600 * 1000L);
                    CalendarBean preBean = CalendarBean.from(calendar);
                    presenter.preLoadEvent(preBean);
                }
                // The spinner is stopped after 200 ms regardless of the preload. The alive check
                // avoids touching the views of a finished activity.
                MainHandler.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (DisplayUtils2.isActivityAlive(getActivity())) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 200);
                Logger.info("[ScheduleFragmentImpl]setOnRefreshListener onRefresh loadBeforeData.");
            }
        }, SwipeRefreshLayout.OnRefreshListener.class, getActivity()));

        listView = (ScrollControlListView) rootView.findViewById(R.id.calendar_list_view);
        final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
            // Returns 0 when there is no list or no child, so an empty list counts as aligned with
            // the top.
            private int getFirstChildTop(@Nullable AbsListView listView) {
                if (listView == null) {
                    return 0;
                }
                if (listView.getChildCount() == 0) {
                    return 0;
                }

                View view = listView.getChildAt(0);
                return view == null ? 0 : view.getTop();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Touch scrolls are reported only while the list reports a touch move in progress.
                // Every scroll, touch or not, still updates the sticky day and weekday below.
                if (listView.isTouchMoving()) {
                    presenter.onTouchScrolled(firstVisibleItem);
                }

                int childTop = getFirstChildTop(view);
                // The second argument is true when the first visible row's top edge sits exactly
                // at the list top, or when the list is empty. The delegate uses it to decide the
                // sticky day label and the sticky events.
                presenter.refreshDayAndWeekday(firstVisibleItem, childTop == 0);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Every scroll state change resets the recorded scroll position to item 0 with
                // offset 0.
                presenter.recordListViewScrollPosition(0, 0);

                // Once scrolling stops, the selection overlay is cleared and, with list preload
                // on, the neighbouring month is preloaded.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    clearSelection();

                    if (CalendarGrayUtil.isListPreloadEnabled() && presenter != null) {
                        Logger.info("[onScrollStateChanged] start preLoadEvent");
                        preloadAdjacentMonth();
                    }
                }
            }
        };
        listView.setOnScrollListViewListener(scrollListener);

        // 添加尾部视图
        footerView = DingInterface.getInstance().createSolicitudeFooterView(getActivity());
        // With list preload on, no footer is added here. Otherwise it is added now, and
        // dismissSwipeRefreshView also adds it whenever the list has no footer yet.
        if (!CalendarGrayUtil.isListPreloadEnabled()) {
            if (footerView != null) {
                listView.addFooterView(footerView);
            }
        }

        dayAndWeekdayStick = new DayAndWeekdayStickController(rootView.findViewById(R.id.day_and_weekday_stick_layout));

        // 初始化 indicator 的动画
        upIndicatorAnimator = ValueAnimator.ofFloat(0, 1);
        // Each indicator animator runs from 0 to 1 over 1500 ms and then back, repeating forever.
        // At offset 0 the alpha is 0.5 × 255, truncated to 127, and the layout is shifted by the
        // full INDICATOR_TRANSLATION. At offset 1 the alpha is 255 and the shift is 0, so the
        // indicator pulses in a fade and slide.
        upIndicatorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@Nullable ValueAnimator animator) {
                if (animator == null) {
                    return;
                }

                float offset = (float) animator.getAnimatedValue();
                int alpha = (int) ((offset * 0.5F + 0.5F) * 255.0F);
                indicatorUp1.setAlpha(alpha);
                indicatorUp2.setAlpha(alpha);

                diurnalIndicatorUp.setTranslationY(TouchConstants.INDICATOR_TRANSLATION * (1 - offset));
            }
        });
        upIndicatorAnimator.setDuration(1500);
        upIndicatorAnimator.setInterpolator(new SmoothInterpolator());
        upIndicatorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        upIndicatorAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // Uses the same curve as the up animator, but the translation is negated so the down
        // indicator slides from the opposite side.
        downIndicatorAnimator = ValueAnimator.ofFloat(0, 1);
        downIndicatorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@Nullable ValueAnimator animator) {
                if (animator == null) {
                    return;
                }

                float offset = (float) animator.getAnimatedValue();
                int alpha = (int) ((offset * 0.5F + 0.5F) * 255.0F);
                indicatorDown1.setAlpha(alpha);
                indicatorDown2.setAlpha(alpha);

                diurnalIndicatorDown.setTranslationY(-TouchConstants.INDICATOR_TRANSLATION * (1 - offset));
            }
        });
        downIndicatorAnimator.setDuration(1500);
        downIndicatorAnimator.setInterpolator(new SmoothInterpolator());
        downIndicatorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        downIndicatorAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // The week view comes from one of two layout ids depending on the week-view-v2 switch.
        // Every later weekView call uses whichever one was picked here.
        if (CalendarGrayUtil.isWeekViewV2Enabled()) {
            weekView = (WeekView)rootView.findViewById(R.id.v_week_view_v2);
        } else {
            weekView = (WeekView)rootView.findViewById(R.id.v_week_view);
        }
        // Runs after every view is looked up. See renderSkin for why nothing happens while the
        // presenter is still null.
        if (isSupportSkin()) {
            renderSkin();
        }

        headerView.setOnNewScheduleHeaderViewClickListener(new NewScheduleHeaderView.OnNewScheduleHeaderViewClickListener() {
            @Override
            public void OnSettingClick() {
                showDrawer();
            }

            @Override
            public void onBackClick() {
                finishActivity();
            }
        });
        headerView.initView();
        // Applied after initView, using the value read from the arguments in onCreateView.
        headerView.setShowBack(showBack);
    }

    /**
     * 更新控件Mask显示/隐藏
     */
    private void setMaskVisible(boolean visible) {
        // The mask colour is set again on every call, while the visible flag switches the weekday
        // bar's foreground on or off.
        weekDayBar.setForegroundVisible(visible);
        weekDayBar.setForegroundColor(ResourceUtils.getColor(R.color.base_color_mask_v2));
    }

    private void initCalendarListeners() {
        // Layout requests from the calendar layout are passed on to the day-events pager.
        calendarLayout.setCalendarLayoutRequestDelegate(new CalendarLayout.CalendarLayoutRequestDelegate() {
            @Override
            public void requestLayout() {
                diurnalViewPager.requestLayout();
            }
        });

        calendarLayout.setCalendarLayoutListener(new CalendarLayoutListener() {
            @Override
            public void onFold(boolean isAnimated) {
                // Fold and open are both recorded and passed to the optional layoutListener. The
                // day pager's indicators are then refreshed so they are recomputed for the new
                // layout.
                CalendarStatistics.trackCalendarFold(isAnimated);

                if (layoutListener != null) {
                    layoutListener.onFold(isAnimated);
                }

                diurnalViewPager.refreshIndicators();
            }

            @Override
            public void onOpen(boolean isAnimated) {
                CalendarStatistics.trackCalendarOpen(isAnimated);

                if (layoutListener != null) {
                    layoutListener.onOpen(isAnimated);
                }

                diurnalViewPager.refreshIndicators();
            }

            @Override
            public void onDayClick(View itemView, CalendarBean calendarBean) {
                CalendarStatistics.trackDayClick();
            }

            @Override
            public void onDaySelected(CalendarBean calendarBean) {
            }
        });

        calendarLayout.setCalendarScrollListener(new CalendarLayout.CalendarScrollListener() {
            @Override
            public void onScrollStateChanged(boolean scrolling) {
                // The weekday bar is masked while the calendar layout scrolls and unmasked when it
                // stops.
                setMaskVisible(scrolling);
            }
        });

        calendarLayout.setCalendarLayoutDelegate(new CalendarLayout.CalendarLayoutDelegate() {
            @Override
            public boolean isBottomViewScrolled() {
                // Tells the calendar layout whether the content below it has been scrolled away
                // from its start. In diurnal mode the result is true if any of the event, all-day
                // or time-axis areas is scrolled. In other modes it is true unless the list's
                // first child is position 0 with its top at 0. A missing list or an empty list
                // counts as not scrolled.
                if (calendarMode == EnumCalendarMode.DIURNAL) {
                    if (diurnalViewPager == null) {
                        return false;
                    }

                    return !(!diurnalViewPager.isEventViewScrolled() && !diurnalViewPager.isAllDayViewScrolled() && !diurnalViewPager.isTimeAxisScrolled());
                } else {
                    if (listView == null) {
                        return false;
                    }

                    View firstChild = listView.getChildAt(0);
                    if (firstChild == null) {
                        return false;
                    }

                    return !(firstChild.getTop() == 0 && listView.getPositionForView(firstChild) == 0);
                }
            }
        });

        // 设置月历选中监听
        monthViewPager.setOnItemSelectListener(new CalendarMonthView.OnItemSelectListener() {
            @Override
            public void onItemSelect(CalendarBean calendarBean) {
                // Month selections that arrive while the list is under a touch move are dropped;
                // only selections made outside a list drag reach the presenter.
                if (listView.isTouchMoving()) {
                    return;
                }

                if (presenter != null) {
                    presenter.onMonthViewItemSelected(calendarBean);
                }
            }
        });
        monthViewPager.setOnPageChangePreLoadListener(new CalendarMonthViewPager.OnPageChangePreLoadListener() {
            @Override
            public void onPageChangePreLoad(CalendarBean calendarBean) {
                Logger.info("[ScheduleFragmentImpl] CalendarMonthViewPager onPageChangePreLoad calendarBean=", calendarBean == null ? "null" : CalendarDateUtils.formatForLog(calendarBean.getTimeInMillis()));

                // Every page change of the month pager loads that page's events, and pages changed
                // by the user's swipe are also counted.
                if (presenter != null) {
                    presenter.loadAllEvent(calendarBean);
                }
                if (monthViewPager.isScrolledByUser()) {
                    CalendarStatistics.trackPagerSwipe();
                }
            }
        });

        // 周历选中监听
        weekViewPager.setOnItemSelectListener(new CalendarWeekView.OnItemSelectListener() {
            @Override
            public void onItemSelect(CalendarBean calendarBean) {
                if (listView.isTouchMoving()) {
                    return;
                }

                if (presenter != null) {
                    presenter.onWeekViewItemSelected(calendarBean);
                }
            }
        });

        weekViewPager.setOnPageChangePreLoadListener(new CalendarWeekViewPager.OnPageChangePreLoadListener() {
            @Override
            public void onPageChangePreLoad(CalendarBean calendarBean) {
                Logger.info("[ScheduleFragmentImpl] CalendarWeekViewPager onPageChangePreLoad calendarBean=", calendarBean == null ? "null" : CalendarDateUtils.formatForLog(calendarBean.getTimeInMillis()));
                // With list preload on and the list shown, week-page changes load events only when
                // the user swiped; programmatic page changes load nothing here. In every other
                // case each page change loads events.
                if (CalendarGrayUtil.isListPreloadEnabled() && calendarView.isListMode()) {
                    if (weekViewPager.isScrolledByUser()) {
                        if (presenter != null) {
                            presenter.loadAllEvent(calendarBean);
                        }
                    }
                } else {
                    if (presenter != null) {
                        presenter.loadAllEvent(calendarBean);
                    }
                }
                if (weekViewPager.isScrolledByUser()) {
                    CalendarStatistics.trackPagerSwipe();
                }
            }
        });

        // Only seeds lastPreloadMillis from the selected day.
        if (CalendarGrayUtil.isDatePreloadEnabled()) {
            lastPreloadMillis = getCurrentTimeMillis();
        }

        monthView.setOnPageChangePreLoadListener(new com.alibaba.android.calendarui.widget.monthview.CalendarMonthViewPager.OnPageChangePreLoadListener() {
            @Override
            public void onPageChangePreLoad(Calendar calendar) {
                Logger.info("[ScheduleFragmentImpl] MonthView onPageChangePreLoad calendarBean=", calendar == null ? "null" : CalendarDateUtils.formatForLog(calendar.getTimeInMillis()));

                if (presenter != null) {
                    // The presenter's current calendar follows the full-month page before that
                    // page's events are loaded.
                    presenter.setCurCalendar(calendar);
                    presenter.loadAllEvent(CalendarBean.from(calendar));

                    CalendarGrayUtil.isDatePreloadEnabled();
                }
            }
        });

        diurnalViewPager.setWeekViewVisibleDelegate(new CalendarDiurnalViewPager.OnDiurnalViewWeekViewVisibleDelegate() {
            @Override
            public boolean isShown() {
                // The day pager asks through this delegate whether the week pager is currently
                // shown.
                return weekViewPager.isShown();
            }
        });

        diurnalViewPager.setDayEventsDelegate(new CalendarDiurnalViewPager.DayEventsDelegate() {
            @NonNull
            @Override
            public List<ICalendarViewEvent> getAllDayEvents(long time) {
                // Both lists come from the same presenter call with the two flags swapped: (true,
                // false) for all-day events and (false, true) for timed ones.
                return presenter.listDayEvents(true, false, time);
            }

            @NonNull
            @Override
            public List<ICalendarViewEvent> getNotAllDayEvents(long time) {
                return presenter.listDayEvents(false, true, time);
            }
        });

        diurnalViewPager.setCalendarDayEventsListener(new CalendarDiurnalViewPager.CalendarDayEventsListener() {
            @Override
            public void onDaySelected(long time) {
                if (presenter != null) {
                    // A day chosen inside the day pager is passed to the presenter as the new
                    // selected day.
                    presenter.changeToSelectedDay(time);
                }
            }
        });

        // 根据日程是否在可见区域外，显示上/下指示器
        diurnalViewPager.setViewPagerOnShowViewChangeListener(new CalendarDiurnalViewPager.OnShowViewChangeListener() {
            @Override
            public void onShowView(int viewHeight, int scrollY, float topEventY, float bottomEventY) {
                // The up indicator shows when the scroll top is below the first event's top. The
                // down indicator shows when the visible bottom (scrollY + viewHeight) is above the
                // last event's bottom. Example: height 800, scrollY 200, top 150 and bottom 1200
                // give up = true (200 > 150) and down = true (1000 < 1200).
                boolean showUp = scrollY > topEventY;
                boolean showDown = scrollY + viewHeight < bottomEventY;

                // The layout is made visible as soon as it is needed, and the show is counted only
                // on the change from not visible.
                if (showUp && diurnalIndicatorUp.getVisibility() != View.VISIBLE) {
                    diurnalIndicatorUp.setVisibility(View.VISIBLE);
                    CalendarStatistics.trackIndicatorShow();
                }
                if (showDown && diurnalIndicatorDown.getVisibility() != View.VISIBLE) {
                    diurnalIndicatorDown.setVisibility(View.VISIBLE);
                    CalendarStatistics.trackIndicatorShow();
                }

                // An animator is started or stopped only when the wanted state differs from the
                // last one, so repeated callbacks do not restart it. Hiding also cancels the
                // animator, sets the layout to GONE and sets both image alphas to 0.
                if (upIndicatorShown != showUp && upIndicatorAnimator != null) {
                    upIndicatorShown = showUp;
                    if (showUp) {
                        upIndicatorAnimator.start();
                    } else {
                        upIndicatorAnimator.cancel();
                        diurnalIndicatorUp.setVisibility(View.GONE);
                        indicatorUp1.setAlpha(0);
                        indicatorUp2.setAlpha(0);
                    }
                }

                if (downIndicatorShown != showDown && downIndicatorAnimator != null) {
                    downIndicatorShown = showDown;
                    if (showDown) {
                        downIndicatorAnimator.start();
                    } else {
                        downIndicatorAnimator.cancel();
                        diurnalIndicatorDown.setVisibility(View.GONE);
                        indicatorDown1.setAlpha(0);
                        indicatorDown2.setAlpha(0);
                    }
                }
            }
        });

        diurnalViewPager.setOnAllDayEventsListener(new CalendarDiurnalViewPager.OnAllDayEventsListener() {
            @Override
            public void onAllDayChanged(int topMargin) {
                // Sets the up indicator's top margin to the value the day pager supplies whenever
                // the all-day area changes.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) diurnalIndicatorUp.getLayoutParams();
                layoutParams.topMargin = topMargin;
                diurnalIndicatorUp.setLayoutParams(layoutParams);
            }
        });

        diurnalViewPager.setViewPagerOnHour12Or24ChangeListener(new CalendarDiurnalViewPager.OnHour12Or24ChangeListener() {
            @Override
            public void onHourChange(int paddingLeft) {
                // Whenever the hour format changes, the pager-supplied left padding replaces the
                // current padding on both indicators, including the initial -100.
                diurnalIndicatorUp.setPadding(paddingLeft, 0, 0, 0);
                diurnalIndicatorDown.setPadding(paddingLeft, 0, 0, 0);
            }
        });

        diurnalViewPager.setRequestCreateListener(new CalendarDiurnalView.OnRequestCreateListener() {
            @Override
            public void onRequestCreate(long startTime, long endTime) {
                if (presenter != null) {
                    // A time range requested from the day pager is passed to the presenter as a
                    // create request from startTime to endTime.
                    presenter.requestCreateCalendar(startTime, endTime);
                }
            }
        });

        diurnalIndicatorUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap scrolls the day pager up (or down for the lower indicator) and is counted.
                diurnalViewPager.scrollUp();
                CalendarStatistics.trackIndicatorClick();
            }
        });

        diurnalIndicatorDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diurnalViewPager.scrollDown();
                CalendarStatistics.trackIndicatorClick();
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, @Nullable View view, int position, long id) {
                // Records the pressed row and its top offset for later use by
                // scrollListViewToPosition. It then clears the touch-move flag and removes the
                // floating title before the adapter handles the press. Returns true (consumed)
                // only when an adapter is set.
                Logger.info("onItemLongClick position=", String.valueOf(position), ", scrollY=", String.valueOf(view.getTop()));
                presenter.recordListViewScrollPosition(position, view.getTop());
                listView.setTouchMoving(false);
                clearSelection();
                if (eventAdapter != null) {
                    eventAdapter.onItemLongClick(ScheduleFragmentImpl.this, view);
                    return true;
                }
                return false;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, @Nullable View view, int position, long id) {
                // Does the same bookkeeping as the long click, then lets the adapter handle the
                // tap. Without an adapter the tap has no further effect.
                Logger.info("onItemClick position=", String.valueOf(position), ", scrollY=", String.valueOf(view.getTop()));
                presenter.recordListViewScrollPosition(position, view.getTop());
                listView.setTouchMoving(false);
                clearSelection();
                if (eventAdapter != null) {
                    eventAdapter.onItemClick(view);
                }
            }
        });

        gestureDetector = new GestureDetector(getContext(), new ScheduleFlingListener());
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the list goes through the fling detector, and the detector's
                // result becomes the touch listener's result.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * 初始化跳转监听
     */
    private void initPageSwitchListener() {
        Logger.info("[initPageSwitchListener]: init");
        pageSwitchListener = new PageSwitchListener() {
            @Override
            public void onPageSwitch(String url) {
                // Empty URLs and opaque URIs are ignored before the fallback_url query parameter
                // is read.
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);

                    if (uri.isOpaque()) {
                        Logger.info("[initPageSwitchListener v2]: uri isOpaque.");
                        return;
                    }
                    String fallbackUrl = uri.getQueryParameter("fallback_url");
                    // If fallback_url contains "calendar_detail", or the whole URL equals the
                    // fixed deep link below (ignoring case), feedback is armed one second later.
                    // The next onResume then shows it.
                    if ((fallbackUrl != null && fallbackUrl.contains("calendar_detail")) ||
                            "dingtalk://dingtalkclient/action/open_mini_app?miniAppId=YOUR_MINI_APP_ID&ddMode=push&mainTask=true&keepAlive=false&page=pages%2Findex%2Findex"
                                    .equalsIgnoreCase(uri.toString())) {
                        MainHandler.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                feedbackPending = true;
                            }
                        }, 1000);
                    }
                }
            }
        };
        ActionTracker2.from(getContext()).setPageSwitchListener(pageSwitchListener);
    }

    private void initData() {
        // Delayed by 300 ms and skipped once the activity is gone. This call is what first
        // initializes the presenter.
        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!DisplayUtils2.isActivityAlive(getActivity())) {
                    return;
                }

                setUserVisibleHint(true);
            }
        }, 300);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onActivityCreated only the menu visibility update runs. On the first visible call
        // the presenter is initialized, the mode is applied without a day jump, and the launch
        // intent is handled; presenterInitialized keeps this from running twice. Every visible
        // call then tracks the mode, refreshes, checks the language and the default calendar,
        // preloads, and may show the widget guide.
        if (isVisibleToUser && initialized) {
            if (!presenterInitialized) {
                presenter.init();
                updateCalendarMode(calendarMode, false);
                presenter.handleIntent();
                presenterInitialized = true;
            }

            trackCalendarMode();

            // 重新加载当前的日历与本地数据库中的日程
            refreshWhenVisible();
            // 检查语言是否切换了
            checkLanguageChange();

            // 检查是否选择了默认日历
            checkShareRiskTrigger();
            // 预拉取数据, 只在日历tab显示的时候
            if (CalendarGrayUtil.isListPreloadEnabled()) {
                // Both branches preload the minimum events the screen needs. Only without list
                // preload are all events also loaded, and only for full-month and list modes.
                presenter.preloadMinimumScreenNeedEvent(calendarMode,  CalendarBean.from(presenter.getCurCalendar()));
            } else {
                presenter.preloadMinimumScreenNeedEvent(calendarMode,  CalendarBean.from(presenter.getCurCalendar()));

                if (calendarView.isFullMonthMode() || calendarView.isListMode()) {
                    presenter.loadAllEvent(CalendarBean.from(presenter.getCurCalendar()));
                }
            }
            presenter.tryUploadReportData();
            showAddWidgetGuide();
        }
        // Runs for both values, so becoming hidden hides the floating menu and dismisses the
        // full-month popup.
        setMenuVisible(isVisibleToUser);
    }

    /**
     * 是否切换语言了
     */
    private boolean isLanguageChanged() {
        final String currentLanguage = DisplayUtils2.getCurrentLanguage();
        // The stored language defaults to the current one, so when nothing is stored no change is
        // reported.
        final String preLoadRpcLanguage = PreferenceUtils.getString("pref_key_calendar_current_language", currentLanguage);
        Logger.info("[ScheduleFragmentImpl]isLocalLanguageChanged currentLanguage=", currentLanguage, ", preLoadRpcLanguage=", preLoadRpcLanguage);
        return !TextUtils.equals(currentLanguage, preLoadRpcLanguage);
    }

    /**
     * 语言切换时通知日历管理
     */
    private void checkLanguageChange() {
        // The drawer manager is told only when the current language differs from the stored one.
        if (isLanguageChanged()) {
            Logger.info("[ScheduleFragmentImpl] local language changed.");

            CalendarDrawerManager.getInstance().onLanguageChanged();
        }
    }

    /**
     * 未选择默认日历时弹出提示
     */
    private void checkShareRiskTrigger() {
        // The dialog follows only when the callback reports that the default folder is not
        // selected. The work is posted to the main handler, which checks again that the activity
        // is alive and the tab is visible before showing it.
        CalendarFolderManager.getInstance().checkDefaultFolderSelected(new SingleCallback<Boolean>() {
            @Override
            public void onResult(Boolean isDefault) {
                if (ConvertUtils.toBoolean(isDefault)) {
                    return;
                }

                MainHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (!DisplayUtils2.isActivityAlive(getActivity())) {
                            return;
                        }

                        if (!getUserVisibleHint()) {
                            return;
                        }

                        showDefaultCalendarDialog();
                    }
                });
            }
        });
    }

    private void trackCalendarMode() {
        // Counts exactly one mode view; FULL_MONTH and any mode not listed fall into the last
        // branch.
        if (calendarMode == EnumCalendarMode.DIURNAL) {
            CalendarStatistics.trackDiurnalModeShow();
        } else if (calendarMode == EnumCalendarMode.LIST) {
            CalendarStatistics.trackListModeShow();
        } else if (calendarMode == EnumCalendarMode.THREE_DIURNAL) {
            CalendarStatistics.trackThreeDiurnalModeShow();
        } else if (calendarMode == EnumCalendarMode.WEEK) {
            CalendarStatistics.trackWeekModeShow();
        } else {
            CalendarStatistics.trackFullMonthModeShow();
        }
    }

    /**
     * 初始化悬浮按钮菜单
     */
    private void initFloatingMenu() {
        // 菜单显示/隐藏的监听
        floatingMenu = new FloatingMenuController(menuRootView);
        // Handles the floating menu's actions: create an event or a flash meeting on the selected
        // day, jump to today, and change the status bar colour while the create panel is open.
        floatingMenu.setListener(new FloatingMenuListener() {
            @Override
            public void onCreateCalendar() {
                openCreateEvent();
                CalendarStatistics.trackCreateCalendar();
                // Three-day mode records an extra create count on top of the general one.
                if (calendarView.isThreeDiurnalMode()) {
                    CalendarStatistics.trackThreeDiurnalCreate();
                }

                // 上传创建日程操作注册
                CalendarStageTracker.record(CalendarStageTracker.CREATE_CLICK);
            }

            @Override
            public void onCreateFlashMeeting() {
                openFlashMeeting();
            }

            @Override
            public void onBackToday() {
                CalendarStatistics.trackBackToday();

                // Week mode aligns today to the start of its week through
                // changeToSelectedDayForWeekView; the other modes let the presenter select today.
                if (calendarView.isWeekMode()) {
                    calendarView.changeToSelectedDayForWeekView(Calendar.getInstance());
                } else {
                    presenter.changeToSelectedDay(DisplayUtils2.currentTimeMillis());
                }

                // With date preload on, list mode preloads around the current time, and the other
                // modes load all events for the presenter's current calendar.
                if (CalendarGrayUtil.isDatePreloadEnabled()) {
                    if (calendarView.isListMode()) {
                        preloadDate(DisplayUtils2.currentTimeMillis());
                    } else {
                        presenter.loadAllEvent(CalendarBean.from(presenter.getCurCalendar()));
                    }
                }
                // 上传返回今天操作注册
                CalendarStageTracker.record(CalendarStageTracker.BACK_TODAY);
            }

            @Override
            public void onShowMenuOptionMenu() {
                // The status bar colour changes only when the host activity is a BaseUIActivity.
                if (getActivity() instanceof BaseUIActivity) {
                    ((BaseUIActivity)getActivity()).setImmersiveStatusBarBackgroundColor(ResourceUtils.getColor(R.color.calendar_create_panel_bg_color));
                }
            }

            @Override
            public void onCloseMenuOptionMenu() {
                if (getActivity() instanceof BaseUIActivity) {
                    ((BaseUIActivity)getActivity()).setImmersiveStatusBarBackgroundColor(ResourceUtils.getColor(R.color.ui_common_fg_color));
                }
            }
        });
        floatingMenu.init();
        floatingMenu.setVisible(true);
        // Creating events is turned off on the shared schedule page, which is why the presenter
        // must exist before initFloatingMenu runs.
        floatingMenu.setCreateEnabled(!presenter.isInShareSchedulePage());

        // The optional action panel is inflated into createOptionMenuRoot and then attached to the
        // menu controller.
        if (CalendarGrayUtil.isFloatActionPanelEnabled()) {
            createOptionMenuRoot.addView(LayoutInflater.from(getContext()).inflate(R.layout.calendar_float_action_panel_layout, null, false));
            floatingMenu.attachActionPanel(createOptionMenuRoot);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.calendar_activity_schedule_layout;
    }

    /**
     * 日视图上方的指示器
     */
    private LinearLayout diurnalIndicatorUp;

    /**
     * 日视图下方的指示器
     */
    private LinearLayout diurnalIndicatorDown;

    /**
     * 星期栏
     */
    private CalendarWeekDayBar weekDayBar;

    /**
     * 头部的header
     */
    private NewScheduleHeaderView headerView;

    /**
     * 全月视图
     */
    private MonthView monthView;

    /**
     * 月、周的 pager
     */
    private CalendarMonthViewPager monthViewPager;

    /**
     * The second pager inside the calendar layout. refreshMonthAndWeekView refreshes it when the
     * month pager is not visible.
     */
    private CalendarWeekViewPager weekViewPager;

    /**
     * 日视图模式下日程的 pager
     */
    private CalendarDiurnalViewPager diurnalViewPager;

    /**
     * 周视图
     */
    private WeekView weekView;
    private           ScrollControlListView         listView;
    private           SwipeRefreshLayout            swipeRefreshLayout;
    /**
     * Optional outside listener for fold and open events, checked for null before each use.
     */
    private @Nullable CalendarLayoutListener        layoutListener;
    /**
     * Stays null until initFloatingMenu runs in onActivityCreated.
     */
    private @Nullable FloatingMenuController        floatingMenu;
    private View menuRootView;
    private FrameLayout createOptionMenuRoot;
    /**
     * Holds the widget guide view, which is removed and the container hidden when the guide is
     * tapped or closed.
     */
    private           FrameLayout                   guideContainer;
    /**
     * Created by the first showDrawer call and destroyed in onDestroy.
     */
    private           ScheduleDrawerContainer       drawerContainer;
    @Nullable
    private           FrameLayout                   contentView;

    @Override
    public String getPageName() {
        return "Calendar_Home";
    }

    @Override
    public String getPageSpmCnt() {
        return "a2o5v.14602183";
    }

    /**
     * Implements the contract view that the presenter calls. Most of its update methods first
     * check isActive and do nothing when the fragment is not added, and the mode queries read the
     * fragment's calendarMode directly.
     */
    public class ScheduleFragmentContractDelegate implements ScheduleFragmentContract.View {
        @Override
        public void refreshCalendarDrawerAliMailFolders() {
            CalendarDrawerManager.getInstance().refreshMailFolders();
        }

        @Override
        public void refreshDate(long currentTime) {
            // Updates the shared date state in CalendarDateUtils and DateTitleCache first, then
            // the header and the floating menu.
            if (!isActive()) {
                return;
            }

            CalendarDateUtils.setCurrentDate(currentTime);
            DateTitleCache.update(currentTime);

            if (headerView != null) {
                headerView.refreshDate(currentTime);
            }

            if (floatingMenu != null) {
                // The floating menu also receives whether week mode is active.
                floatingMenu.refreshDate(currentTime, calendarView.isWeekMode());
            }
        }

        @Override
        public void refreshMonthAndWeekView() {
            if (!isActive()) {
                return;
            }

            // Only diurnal and list modes show these pagers. The month pager's current page is
            // refreshed if it is visible, otherwise the week pager's if that one is visible,
            // otherwise nothing.
            if (isListMode() || isDiurnalMode()) {
                if (monthViewPager != null && monthViewPager.getVisibility() == View.VISIBLE) {
                    monthViewPager.refresh(CalendarBaseMonthViewPager.REFRESH_MODE.CURRENT_PAGE);
                } else if (weekViewPager != null && weekViewPager.getVisibility() == View.VISIBLE) {
                    weekViewPager.refresh(CalendarWeekViewPager.REFRESH_MODE.CURRENT_PAGE);
                }
            }
        }

        @Override
        public void refreshFullMonthView() {
            if (!isActive()) {
                return;
            }

            monthView.refresh(true);
        }

        @Override
        public void refreshDiurnalView() {
            if (!isActive()) {
                return;
            }

            // The day pager is refreshed only in diurnal mode.
            if (diurnalViewPager == null || !isDiurnalMode()) {
                return;
            }

            diurnalViewPager.refreshData();
        }

        @Override
        public void refreshCustomWeekView() {
            if (!isActive()) {
                return;
            }

            // postInvalidate queues a redraw of the WeekView through its message queue instead of
            // drawing right away.
            weekView.postInvalidate();
        }

        @Override
        public void refreshListFooter() {
            if (!isActive()) {
                return;
            }

            // footerView is null when createSolicitudeFooterView returned none, and then nothing
            // is refreshed.
            if (footerView != null) {
                footerView.refresh();
            }
        }

        @Override
        public void refreshDayAndWeekday(@NonNull IEvent event, boolean isPositionInFirstMark) {
            if (!isActive()) {
                return;
            }

            // The event at the first visible position decides two things: whether the floating day
            // label is shown, and which events the adapter treats as sticky.
            updateStickDay(event, isPositionInFirstMark);
            updateStickWeekday(event, isPositionInFirstMark);
        }

        private void updateStickDay(@NonNull IEvent event, boolean isPositionInFirstMark) {
            // The label is hidden for header, empty and footer rows, for a day's only event, for a
            // first event when the list top is aligned, and for a last event when it is not
            // aligned. It shows for middle events, for a first event that is not aligned, and for
            // a last event that is aligned. Example: the first of several events with the list not
            // aligned makes the label show.
            boolean shouldClearStickDay = isSpecialEvent(event) || isSingleItem(event) ||
                    isFirstItemSelected(event, isPositionInFirstMark) || isLastItemNotSelected(event, isPositionInFirstMark);
            if (shouldClearStickDay) {
                dayAndWeekdayStick.hide();
            } else {
                dayAndWeekdayStick.show(event);
            }
        }

        private void updateStickWeekday(@NonNull IEvent data, boolean isPositionInFirstMark) {
            IEvent lastItem;
            IEvent firstItem;
            // At most one of the two is non-null. The row becomes the last item when it ends its
            // day without starting it, or the first item when it starts its day without ending it
            // and the list top is not aligned; otherwise both are cleared.
            if (isSpecialEvent(data)) {
                lastItem = null;
                firstItem = null;
            } else if (isLastNotFirstItem(data)) {
                lastItem = data;
                firstItem = null;
            } else if (isFirstNotLastItem(data, isPositionInFirstMark)) {
                lastItem = null;
                firstItem = data;
            } else {
                lastItem = null;
                firstItem = null;
            }
            // Called without a null check, so setCalendarEventListAdapter has to run before list
            // scroll callbacks reach this method.
            eventAdapter.setStickyEvents(lastItem, firstItem);
        }

        private boolean isLastNotFirstItem(@NonNull IEvent data) {
            return data.isLastItem() && !data.isFirstItem();
        }

        private boolean isSpecialEvent(IEvent data) {
            return data instanceof ListHeaderEvent || data instanceof ListEmptyEvent || data instanceof ListFooterEvent;
        }

        private boolean isSingleItem(@NonNull IEvent data) {
            return data.isFirstItem() && data.isLastItem();
        }

        private boolean isFirstItemSelected(@NonNull IEvent data, boolean isAtHeader) {
            return data.isFirstItem() && isAtHeader;
        }

        private boolean isLastItemNotSelected(@NonNull IEvent data, boolean isAtHeader) {
            return data.isLastItem() && !isAtHeader;
        }

        private boolean isFirstNotLastItem(@NonNull IEvent data, boolean isAtHeader) {
            return data.isFirstItem() && !data.isLastItem() && !isAtHeader;
        }

        @Override
        public void changeToSelectedDay() {
            if (!isActive()) {
                return;
            }

            // Removing the pending post first collapses several requests made within 100 ms into a
            // single run of the shared task.
            MainHandler.getHandler().removeCallbacks(changeToSelectedDayRunnable);
            MainHandler.getHandler().postDelayed(changeToSelectedDayRunnable, 100);
        }

        @Override
        public void changeToSelectedDayForCustomWeekView(Calendar calendar) {
            if (!isActive()) {
                return;
            }

            weekView.goToDate(calendar);
        }

        @Override
        public void changeToSelectedDayForWeekView(Calendar currentTimeCalendar) {
            if (!isActive()) {
                return;
            }

            // Moves the date to the first day of its week. Calendar.DAY_OF_WEEK runs from SUNDAY =
            // 1 to SATURDAY = 7. With a Monday start (2) and a Wednesday (4), offset is -2, i.e.
            // -172,800,000 ms. With a Monday start and a Sunday (1), offset is +1 - 7 = -6, giving
            // the preceding Monday.
            int newFirstDayOfWeek = UserCalendarFactory.create().getFirstDayOfWeek();
            int dayOfCurrentTimeWeek = currentTimeCalendar.get(Calendar.DAY_OF_WEEK);
            int offset = newFirstDayOfWeek - dayOfCurrentTimeWeek;
            if (offset > 0) {
                offset -= 7;
            }
            long startMillis = currentTimeCalendar.getTimeInMillis();
            long curTimeMillis = startMillis + offset * 86400000L;

            Calendar beanCalendar = Calendar.getInstance();
            beanCalendar.setTimeInMillis(curTimeMillis);
            // The calendar given to the WeekView also carries the user's first day of week.
            beanCalendar.setFirstDayOfWeek(newFirstDayOfWeek);

            weekView.setFirstDayOfWeek(newFirstDayOfWeek);
            // The presenter's current day becomes the aligned week start, so later getCurCalendar
            // calls return that date rather than the one passed in.
            presenter.genCurCalendar(curTimeMillis);
            weekView.goToDate(beanCalendar);
            Logger.info("[changeToSelectedDayForWeekView] scrollTo: ", CalendarDateUtils.formatDateTime(presenter.getCurCalendar().getTimeInMillis()));
        }

        @Override
        public void initCalendarDiurnalViewPager(Calendar calendar) {
            if (!isActive()) {
                return;
            }

            // The day pager is initialized only once. Later calls with a null calendar or an
            // already initialized pager do nothing; day changes go through changeDiurnalViewPager.
            if (calendar == null) {
                return;
            }
            if (diurnalViewPager.isInitialized()) {
                return;
            }

            diurnalViewPager.init(calendar);
        }

        @Override
        public void changeDiurnalViewPager() {
            if (!isActive()) {
                return;
            }

            if (presenter == null) {
                return;
            }

            Calendar calendar = presenter.getCurCalendar();
            if (calendar == null) {
                return;
            }

            if (diurnalViewPager != null && isDiurnalMode()) {
                diurnalViewPager.setCurrentCalendar(calendar);
                // refreshData runs later from the pager's message queue, after setCurrentCalendar
                // has returned.
                diurnalViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        diurnalViewPager.refreshData();
                    }
                });
            }
        }

        @Override
        public void refreshWeekTitleIndex(long currentTime) {
            if (!isActive()) {
                return;
            }

            // The flags keep only the abbreviated month name, with no day and no year, which is
            // shown as the floating title; clearSelection removes it.
            String title = DateUtils.formatDateTime(getActivity(), currentTime,
                    DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_NO_YEAR);
            calendarLayout.showFloatTitle(title, true);

            // The weekday bar mask appears with the title only when the week pager is visible.
            if (weekViewPager.getVisibility() == View.VISIBLE) {
                setMaskVisible(true);
            }
        }

        @Override
        public void setCalendarEventListAdapter(CalendarEventAdapter calendarEventAdapter) {
            if (!isActive()) {
                return;
            }

            if (listView != null) {
                // The adapter is kept for item clicks, long clicks, sticky events and scroll
                // restoring. Merge-selection clicks record the item's position just as ordinary
                // clicks do.
                listView.setAdapter(calendarEventAdapter);
                eventAdapter = calendarEventAdapter;
                eventAdapter.setCustomClickListener(new CalendarEventAdapter.CustomClickListener() {
                    @Override
                    public void onMergeSelectClick(int mergePosition, @Nullable View item) {
                        if (item != null) {
                            presenter.recordListViewScrollPosition(mergePosition, item.getTop());
                        }
                    }
                });
            }
        }

        @Override
        public void setMonthViewAdapter(MonthViewAdapter calendarMonthAdapter) {
            if (!isActive()) {
                return;
            }

            // A null adapter leaves the current one in place.
            if (calendarMonthAdapter == null) {
                return;
            }

            monthView.setAdapter(calendarMonthAdapter);
        }

        @Override
        public void setWeekViewAdapter(ICalendarDayViewAdapter dayViewAdapter) {
            if (!isActive()) {
                return;
            }

            if (weekViewPager != null) {
                weekViewPager.setICalendarDayViewAdapter(dayViewAdapter);
                // After the adapter is set, the pager is rebuilt around today using the
                // presenter's week start day.
                weekViewPager.refreshWeekStartDay(CalendarBean.from(Calendar.getInstance()), presenter.getCalendarOneWeekStartDay());
            }
        }

        @Override
        public void setCustomWeekViewAdapter(WeekViewAdapter calendarWeekAdapter) {
            if (!isActive()) {
                return;
            }

            if (calendarWeekAdapter == null) {
                return;
            }

            weekView.setAdapter(calendarWeekAdapter);
        }

        @Override
        public void setMonthViewAdapter(ICalendarDayViewAdapter dayViewAdapter) {
            if (!isActive()) {
                return;
            }

            if (monthViewPager != null) {
                monthViewPager.setICalendarDayViewAdapter(dayViewAdapter);
                monthViewPager.refreshWeekStartDay(CalendarBean.from(Calendar.getInstance()), presenter.getCalendarOneWeekStartDay());
            }
        }

        @Override
        public void refreshOneWeekStartDay(EnumCalendarOneWeekStartDay oneWeekStartDay) {
            if (!isActive()) {
                return;
            }

            // 1. 更新日历基本交互控件
            CalendarBean currentCalendarBean = CalendarBean.from(presenter.getCurCalendar());
            // The current selection is captured once and used for the weekday bar and both pagers,
            // so all of them re-anchor on the same date.
            weekDayBar.setWeekStartDay(oneWeekStartDay);

            if (monthViewPager != null) {
                monthViewPager.refreshWeekStartDay(currentCalendarBean, oneWeekStartDay);
            }

            if (weekViewPager != null) {
                weekViewPager.refreshWeekStartDay(currentCalendarBean, oneWeekStartDay);
            }

            // 2. 更新视图
            if (CalendarGrayUtil.isWeekModeEnabled() && calendarView.isWeekMode()) {
                // With week mode enabled and shown, the selected date is re-aligned to the new
                // week start.
                changeToSelectedDayForWeekView(presenter.getCurCalendar());
            }
            // The full-month view always resets its week start, but it is redrawn only when
            // full-month mode is shown.
            monthView.resetWeekStartDay();
            if (calendarView.isFullMonthMode()) {
                monthView.refresh(true);
            }
        }

        @Override
        public void showProgressBar() {
            if (!isActive()) {
                return;
            }

            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void showSwipeRefreshView() {
            // Unlike most delegate methods, the two swipe-refresh methods do not check isActive.
            if (null != swipeRefreshLayout) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }

        @Override
        public void dismissProgressBar() {
            if (!isActive()) {
                return;
            }
            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(View.GONE);
            }
        }

        @Override
        public void dismissSwipeRefreshView() {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }

            // The footer is added here only when the list has none, so repeated calls do not stack
            // footers.
            if (footerView != null) {
                if (listView.getFooterViewsCount() > 0) {
                    //NOOP
                } else {
                    listView.addFooterView(footerView);
                }
            }
        }

        @NonNull
        @Override
        public Fragment getFragment() {
            return ScheduleFragmentImpl.this;
        }

        @Override
        public void showCalendarShareRiskDialog(ShareRiskInfo shareRiskInfo) {
            if (!isActive()) {
                return;
            }

            // Nothing is shown unless a message, a detail URL and at least one user are all
            // present.
            if (shareRiskInfo == null || TextUtils.isEmpty(shareRiskInfo.getMessage())
                    || TextUtils.isEmpty(shareRiskInfo.getDetailUrl()) || CollectionUtils.isEmpty(shareRiskInfo.getUsers())) {
                return;
            }

            // The builder is created once from the first ShareRiskInfo; later calls only show it
            // again when it is hidden. The message, the detail URL and the users passed to
            // stopCalendarShareToUsers therefore stay those of the first call. Because the dialog
            // is not cancelable, it closes only through one of its buttons.
            if (riskDialog == null) {
                riskDialog = new DtAlertDialogFragment.Builder(getActivity(), getFragmentManager());
                riskDialog.setTitle(ResourceUtils.getString(R.string.dt_calendar_security_remind_title));
                riskDialog.setMessage(shareRiskInfo.getMessage());
                riskDialog.setPositiveButton(ResourceUtils.getString(R.string.dt_calendar_security_remind_see_more), new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Logger.info("[ScheduleListActivity] createCalendarShareRiskDialog see more.");
                        CalendarStatistics.trackShareRiskSeeMore();
                        CalendarNavigator.openUrl(getActivity(), shareRiskInfo.getDetailUrl());
                    }
                });
                riskDialog.setNegativeButton(ResourceUtils.getString(R.string.dt_calendar_security_remind_click_to_lift), new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Logger.info("[ScheduleListActivity] createCalendarShareRiskDialog to to lift.");
                        CalendarStatistics.trackShareRiskLift();
                        presenter.stopCalendarShareToUsers(shareRiskInfo.getUsers());
                    }
                });
                riskDialog.setCancelable(false);
                riskDialog.show();
            } else if (!riskDialog.isShowing()) {
                riskDialog.show();
            }
        }

        @Override
        public void scrollListViewToPosition(final int selection, final int y) {
            if (!isActive()) {
                return;
            }

            if (listView == null) {
                return;
            }

            if (eventAdapter == null) {
                return;
            }

            // 越界时不滚动
            final int realPosition = listView.getHeaderViewsCount() + selection;
            // Positions are shifted by the number of header rows, and anything at or past the end
            // of the adapter is ignored. Example: 1 header and 10 items with selection 5 gives
            // real position 6, which is scrolled to; selection 10 gives 11 ≥ 11 and is ignored.
            if (realPosition >= eventAdapter.getCount() + listView.getHeaderViewsCount()) {
                return;
            }

            // Posted so the visible range is read after any pending layout.
            listView.post(new Runnable() {
                @Override
                public void run() {
                    final int firstVisiblePos = listView.getFirstVisiblePosition();
                    final int lastVisiblePos = listView.getLastVisiblePosition();

                    Logger.info("[scrollListViewToPosition] firstVisiblePos: ", String.valueOf(firstVisiblePos),
                            " lastVisiblePos:", String.valueOf(lastVisiblePos),
                            " realPosition:", String.valueOf(realPosition));

                    // 在可见范围内先平滑滚动再定位，否则直接跳转
                    if (realPosition >= firstVisiblePos && realPosition <= lastVisiblePos) {
                        // Rows already on screen are smoothly scrolled to y from the top and then
                        // snapped with setSelection 300 ms later; rows off screen are jumped to
                        // directly.
                        listView.smoothScrollToPositionFromTop(realPosition, y);
                        listView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listView.setSelection(realPosition);
                            }
                        }, 300);
                    } else {
                        listView.setSelection(realPosition);
                    }
                }
            });
        }

        @Override
        public boolean isActive() {
            // Active means the fragment is currently added to an activity, and every isActive
            // check in this class relies on that.
            return isAdded();
        }

        @Override
        public Activity getActivity() {
            return ScheduleFragmentImpl.this.getActivity();
        }

        @Override
        public boolean isVisible() {
            // Visible here means the user-visible hint set through setUserVisibleHint, not the
            // view's visibility.
            return getUserVisibleHint();
        }

        @Override
        public boolean isWeekMode() {
            return calendarMode == EnumCalendarMode.WEEK;
        }

        @Override
        public boolean isThreeDiurnalMode() {
            return calendarMode == EnumCalendarMode.THREE_DIURNAL;
        }

        @Override
        public boolean isDiurnalMode() {
            return calendarMode == EnumCalendarMode.DIURNAL;
        }

        @Override
        public boolean isFullMonthMode() {
            return calendarMode == EnumCalendarMode.FULL_MONTH;
        }

        @Override
        public boolean isListMode() {
            return calendarMode == EnumCalendarMode.LIST;
        }

    }

    /**
     * 切换日历视图模式
     */
    public void updateCalendarMode(@NonNull EnumCalendarMode tab, boolean isChangeMode) {
        // Calls before onActivityCreated are dropped, because the presenter is created only there.
        if (!initialized) {
            return;
        }
        Logger.info("[updateCalendarMode] changeViewMode: ", tab.getDesc());

        // Each mode shows its own views and asks the presenter for the adapters it needs. Diurnal
        // shows the calendar layout, weekday bar and day pager. List shows the calendar layout
        // with the swipe-refresh list and hides the indicators. Three-day and week show the
        // WeekView with 3 or 7 visible days.
        if (tab == EnumCalendarMode.DIURNAL) {
            CalendarStatistics.trackModeChanged(EnumCalendarMode.DIURNAL.name());
            monthView.setVisibility(View.GONE);
            weekDayBar.setVisibility(View.VISIBLE);
            calendarLayout.setVisibility(View.VISIBLE);
            weekView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
            diurnalViewPager.setVisibility(View.VISIBLE);
            presenter.initHeaderWeekAndMonthViewAdapter();
            calendarView.initCalendarDiurnalViewPager(presenter.getCurCalendar());
        } else if (tab == EnumCalendarMode.LIST) {
            CalendarStatistics.trackModeChanged(EnumCalendarMode.LIST.name());
            monthView.setVisibility(View.GONE);
            weekDayBar.setVisibility(View.VISIBLE);
            calendarLayout.setVisibility(View.VISIBLE);
            weekView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            diurnalViewPager.setVisibility(View.GONE);
            diurnalIndicatorUp.setVisibility(View.GONE);
            diurnalIndicatorDown.setVisibility(View.GONE);
            presenter.initHeaderWeekAndMonthViewAdapter();
            presenter.initListCalendarEventAdapter();
        } else if (tab == EnumCalendarMode.THREE_DIURNAL) {
            CalendarStatistics.trackModeChanged(EnumCalendarMode.THREE_DIURNAL.name());
            weekView.setNumberOfVisibleDays(3);
            weekView.setVisibility(View.VISIBLE);
            monthView.setVisibility(View.GONE);
            weekDayBar.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
            diurnalViewPager.setVisibility(View.GONE);
            presenter.initCustomWeekViewAdapter();
        } else if (tab == EnumCalendarMode.WEEK) {
            CalendarStatistics.trackModeChanged(EnumCalendarMode.WEEK.name());
            weekView.setNumberOfVisibleDays(7);
            weekView.setVisibility(View.VISIBLE);
            monthView.setVisibility(View.GONE);
            weekDayBar.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
            diurnalViewPager.setVisibility(View.GONE);
            presenter.initCustomWeekViewAdapter();
        } else {
            // This branch handles FULL_MONTH and any other mode; among the four views it touches,
            // only the MonthView is left visible.
            monthView.setVisibility(View.VISIBLE);
            weekDayBar.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.GONE);
            weekView.setVisibility(View.GONE);
            presenter.initFullMonthCalendarDayViewAdapter();
        }

        // A real mode change also moves the new view to the selected day, preloads around it when
        // date preload is on in list mode, and requests a refresh. The first apply from
        // setUserVisibleHint skips this.
        if (isChangeMode) {
            calendarView.changeToSelectedDay();

            if (CalendarGrayUtil.isDatePreloadEnabled() && calendarView.isListMode()) {
                preloadDate(getCurrentTimeMillis());
            }
            presenter.requestRefresh(true);
        }
    }

    /**
     * 列表纵向滑动的埋点
     */
    private static class ScheduleFlingListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * A fling counts as a list fling only when the vertical travel is larger than the
         * horizontal travel and over 100 px. Example: dx 30 with dy 150 is counted, while dx 200
         * with dy 150 is not. The return value is left to the default listener.
         */
        @Override
        public boolean onFling(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float velocityX, float velocityY) {
            if (e1 == null || e2 == null) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            float distanceX = Math.abs(e1.getX() - e2.getX());
            float distanceY = Math.abs(e1.getY() - e2.getY());
            if (distanceY > distanceX && distanceY > 100) {
                CalendarStatistics.trackListFling();
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Chooses the date the same way openCreateEvent does, but opens the flash meeting page.
     */
    private void openFlashMeeting() {
        Calendar calendar = CalendarUtils.getCalendar();
        calendar.setTimeInMillis(getCurrentTimeMillis());
        CalendarNavigator.toCreateFlashMeeting(getActivity(), CalendarBean.from(calendar));
    }

    public void showAddWidgetGuide() {
        // The v2 guide is used when its switch is on, pinning is supported and the pin checker
        // does not block it; otherwise the one-time v1 guide runs.
        if (CalendarGrayUtil.isWidgetGuideV2Enabled() && AppWidgetHelper.isPinSupported() && !PinWidgetChecker.isBlocked()) {
            showAddWidgetGuideV2();
            return;
        }

        if (!DisplayUtils2.isActivityAlive(getActivity())) {
            Logger.info("[showAddWidgetGuide]: Activity is not active");
            return;
        }
        // v1 shows at most once: its flag is written as soon as the guide is displayed, not when
        // it is clicked.
        boolean hasShowGuide = PreferenceStore.getBoolean("pref_key_show_add_widget_guide", false);
        if (hasShowGuide) {
            Logger.info("[showAddWidgetGuide]: has show");
            return;
        }
        boolean hasAdd = AppWidgetHelper.isWidgetAdded(TodayCalendarWidgetProvider.class);
        if (hasAdd) {
            Logger.info("[showAddWidgetGuide]: widget is added");
            return;
        }
        ViewUtils.setVisibility(guideContainer, View.VISIBLE);
        View add = LayoutInflater.from(getContext()).inflate(R.layout.calendar_add_widget_guide_layout, null,false);
        guideContainer.addView(add);
        PreferenceStore.putBoolean("pref_key_show_add_widget_guide", true);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideContainer.removeAllViews();
                ViewUtils.setVisibility(guideContainer, View.GONE);

                // If a pin request cannot be made, a web guide page is opened instead, with the
                // page chosen by whether the app language is Chinese.
                if (!AppWidgetHelper.requestPinWidget(TodayCalendarWidgetProvider.class)) {
                    String url = DisplayUtils2.isChineseLanguage() ? "https://docs.example/i/p/guide/docs/widget-guide-1" :
                            "https://docs.example/i/p/guide/docs/widget-guide-2";
                    Bundle bd = new Bundle();
                    bd.putString("url", url);
                    LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(getContext(), bd);
                }
                CalendarStatistics.trackWidgetGuideClick();
            }
        });
        IconFontTextView iconClose = add.findViewById(R.id.icon_close);
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceStore.putBoolean("pref_key_show_add_widget_guide", true);
                guideContainer.removeAllViews();
                ViewUtils.setVisibility(guideContainer, View.GONE);
                CalendarStatistics.trackWidgetGuideClose();
            }
        });
    }

    public void showAddWidgetGuideV2() {
        if (!DisplayUtils2.isActivityAlive(getActivity())) {
            Logger.info("[showAddWidgetGuideV2]: Activity is not active");
            return;
        }

        // v2 is rate-limited rather than one-time and appears again after the configured number of
        // days. Example: with 7 days, 604,800,000 ms must pass since the last show, whose time is
        // stored as soon as the guide is added.
        long lastTime = PreferenceStore.getLong("pref_key_last_show_add_widget_guide_time");
        long interval = CalendarGrayUtil.getWidgetGuideIntervalDays() * 86400000L;
        if (DisplayUtils2.currentTimeMillis() - lastTime < interval) {
            Logger.info("[showAddWidgetGuideV2]: interval limit");
            return;
        }
        boolean hasAdd = AppWidgetHelper.isWidgetAdded(TodayCalendarWidgetProvider.class);
        if (hasAdd) {
            Logger.info("[showAddWidgetGuideV2]: widget is added");
            return;
        }
        CalendarStageTracker.record(CalendarStageTracker.WIDGET_GUIDE_SHOW);
        ViewUtils.setVisibility(guideContainer, View.VISIBLE);
        View add = LayoutInflater.from(getContext()).inflate(R.layout.calendar_add_widget_guide_layout, null,false);
        guideContainer.addView(add);
        PreferenceStore.putLong("pref_key_last_show_add_widget_guide_time", DisplayUtils2.currentTimeMillis());
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideContainer.removeAllViews();
                ViewUtils.setVisibility(guideContainer, View.GONE);
                // v2 only requests pinning and has no web fallback; closing it leaves the stored
                // time unchanged.
                AppWidgetHelper.requestPinWidget(TodayCalendarWidgetProvider.class);
                CalendarStageTracker.record(CalendarStageTracker.WIDGET_GUIDE_CLICK);
                CalendarStatistics.trackWidgetGuideClick();
            }
        });
        IconFontTextView iconClose = add.findViewById(R.id.icon_close);
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideContainer.removeAllViews();
                ViewUtils.setVisibility(guideContainer, View.GONE);
                CalendarStatistics.trackWidgetGuideClose();
            }
        });
    }

}
