/*
 * Runs the calendar home screen: one inflated layout holds a month/week header pager, a day-by-day
 * pager, an event list, a multi-day week view and a full-month view, and only the widgets for the
 * current EnumCalendarMode are shown. Data work goes to a ScheduleFragmentContract.Presenter,
 * which calls back into the inner ScheduleFragmentView to redraw widgets, while the listeners
 * installed here pass user gestures to the presenter. Setup follows the lifecycle: onCreate
 * registers shared adapters, onCreateView resolves the mode and wires views and listeners, and
 * onActivityCreated builds the view and presenter and schedules the first visible pass that loads
 * data.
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
import com.alibaba.android.calendar.widget.ScrollControlListView;
import com.alibaba.android.calendar.widget.monthview.MonthViewAdapter;
import com.alibaba.android.calendar.widget.weekview.WeekViewAdapter;
import com.alibaba.android.calendarui.widget.monthview.MonthView;
import com.alibaba.android.calendarui.widget.weekview.WeekView;
import com.alibaba.android.ding.base.interfaces.DingInterface;
import com.alibaba.android.ding.base.objects.ISolicitudeFooterView;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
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
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import unnamed.ActionTracker2;
import unnamed.PermissionHelper;
import unnamed.AppContextHolder;
import unnamed.AppWidgetHelper;
import unnamed.CalendarAdapters;
import unnamed.CalendarBean;
import unnamed.CalendarDateUtils;
import unnamed.CalendarDrawerManager;
import unnamed.CalendarFolderManager;
import unnamed.CalendarGrayUtil;
import unnamed.CalendarModeStore;
import unnamed.CalendarNavigator;
import unnamed.CalendarStageTracker;
import unnamed.CalendarStatistics;
import unnamed.CalendarSyncManager;
import unnamed.CollectionUtils;
import unnamed.ColorIds;
import unnamed.ConfigAdapter;
import unnamed.ContactAdapter;
import unnamed.ConvertUtils;
import unnamed.DateTitleCache;
import unnamed.DayAndWeekdayStickController;
import unnamed.DisplayUtils2;
import unnamed.FeedbackScenes;
import unnamed.FloatingMenuController;
import unnamed.LayoutIds;
import unnamed.ListEmptyEvent;
import unnamed.ListFooterEvent;
import unnamed.ListHeaderEvent;
import unnamed.ListenerProxy;
import unnamed.Logger;
import unnamed.MainHandler;
import unnamed.MessageAdapter;
import unnamed.NavigationAdapter;
import unnamed.PinWidgetChecker;
import unnamed.PreferenceStore;
import unnamed.PreferenceUtils;
import unnamed.ResourceUtils;
import unnamed.ShareRiskInfo;
import unnamed.SkinManager;
import unnamed.SmoothInterpolator;
import unnamed.StringIds;
import unnamed.SyncFinisher;
import unnamed.TouchConstants;
import unnamed.TrackAdapter;
import unnamed.UserAdapter;
import unnamed.UserCalendarFactory;
import unnamed.ViewIds;
import unnamed.ViewUtils;

public class ScheduleFragmentImplV2
  extends CalendarFragment
  implements IDtSkinView
{
  /**
   * Every method in this class and its inner classes first checks a hook like this one. When
   * AndroidInstantRuntime.support accepts it, the call is forwarded through ipc$dispatch with the
   * receiver and arguments, and the body is skipped; methods with a result return the dispatched
   * value cast back to their type.
   */
  private static transient IpChange $ipChange;
  /**
   * Created in onActivityCreated, after onCreateView has already installed listeners that call it.
   * That is why many callbacks check it for null: a callback that fires before the presenter
   * exists is dropped rather than queued.
   */
  public ScheduleFragmentContract.Presenter presenter;
  public PageSwitchListener pageSwitchListener;
  /**
   * Optional outside listener. The calendar layout's fold and open callbacks are passed on to it
   * only when it has been set.
   */
  public CalendarLayoutListener calendarLayoutListener;
  /**
   * Built in initFloatingMenu and null until then, which is why setFloatingMenuVisible and
   * ScheduleFragmentView.refreshDate check it before use.
   */
  public FloatingMenuController floatingMenuManager;
  public View menuRoot;
  public FrameLayout createOptionMenuRoot;
  public WeekView weekView;
  public ProgressBar loadingIndicator;
  public MonthView monthView;
  public CalendarLayout calendarLayout;
  public CalendarMonthViewPager monthViewPager;
  public CalendarWeekViewPager weekViewPager;
  public CalendarDiurnalViewPager diurnalViewPager;
  public SwipeRefreshLayout swipeRefreshLayout;
  public ScrollControlListView listView;
  public ISolicitudeFooterView footerView;
  public CalendarEventAdapter eventAdapter;
  public GestureDetector gestureDetector;
  /**
   * Keeps showDefaultFolderDialog from stacking dialogs. It is set when a dialog is built and
   * cleared only by that dialog's dismiss listener, so a second dialog can appear only after the
   * first one closes.
   */
  public boolean defaultCalendarDialogShown;
  public LinearLayout diurnalIndicatorUp;
  public ImageView diurnalIndicatorUpFirst;
  public ImageView diurnalIndicatorUpSecond;
  public LinearLayout diurnalIndicatorDown;
  public ImageView diurnalIndicatorDownFirst;
  public DayAndWeekdayStickController dayAndWeekdayStick;
  public ValueAnimator upIndicatorAnimator;
  public ImageView diurnalIndicatorDownSecond;
  public CalendarWeekDayBar weekDayBar;
  /**
   * Set in onActivityCreated once presenter and scheduleView exist. updateCalendarMode returns at
   * once and setUserVisibleHint skips loading while it is false, so neither touches a null
   * presenter.
   */
  public boolean initialized;
  /**
   * Becomes true after the first visible pass has run presenter.init, updateCalendarMode and
   * handleIntent, so that setup happens once. onStart refreshes only after it is set, which leaves
   * the very first load to setUserVisibleHint.
   */
  public boolean dataLoaded;
  public ValueAnimator downIndicatorAnimator;
  public FrameLayout guideContainer;
  /**
   * The contract view the presenter talks to. It is created together with the presenter and passed
   * into its constructor, so both have the same lifetime.
   */
  public ScheduleFragmentContract.View scheduleView;
  /**
   * Built on the first valid share-risk call and kept, so later calls re-show the same builder
   * instead of building a new dialog.
   */
  public DtAlertDialogFragment.Builder shareRiskDialog;
  /**
   * Last state applied to the up and down indicators. onShowView compares against these so the
   * looping animators are started or cancelled only when the state flips, not on every scroll
   * frame.
   */
  public boolean upIndicatorVisible = false;
  public boolean downIndicatorVisible = false;
  @NonNull
  public EnumCalendarMode calendarMode;
  /**
   * Set one second after the page switch listener sees a matching navigation, and consumed by the
   * next onResume, which asks for user feedback once.
   */
  public boolean pendingFeedback;
  /**
   * Set in initListeners to the selected time, or server time when no presenter exists yet, and
   * only when jump preloading is enabled.
   */
  public long lastPreloadTime;
  @NonNull
  public final Runnable changeToSelectedDayRunnable;
  
  public ScheduleFragmentImplV2()
  {
    // Read here so the non-null field already has a value before onCreateView looks at the
    // arguments; the arguments may then replace it.
    calendarMode = CalendarModeStore.getInstance().getMode();
    
    pendingFeedback = false;
    
    lastPreloadTime = 0L;
    changeToSelectedDayRunnable = new Runnable()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void run()
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1347342345")) {
          change.ipc$dispatch("-1347342345", new Object[] { this });
          return;
        }
        // The runnable runs after a delay, so the fragment may have been detached or the presenter
        // not yet created by then; each of these cases makes it a no-op.
        if (scheduleView == null || presenter == null) {
          return;
        }
        if (!scheduleView.isActive()) {
          return;
        }
        CalendarBean bean = CalendarBean.from(presenter.getCurCalendar());
        if (bean == null) {
          return;
        }
        Logger.info("[ChangeToSelectedDayRunnable] change to :", CalendarDateUtils.formatForLog(bean.getTimeInMillis()));
        // Modes are checked in a fixed order. Diurnal and list modes share the month and week
        // header pagers, so both pagers select the day, the date label is updated, and the
        // presenter then rebuilds whichever lower view is active.
        if (scheduleView.isDiurnalMode() || scheduleView.isListMode())
        {
          if (monthViewPager != null) {
            monthViewPager.selectDay(bean, true);
          }
          if (weekViewPager != null) {
            weekViewPager.selectDay(bean, true);
          }
          scheduleView.refreshDate(bean.getTimeInMillis());
          presenter.changeDiurnalOrListView();
          return;
        }
        // Full-month mode only scrolls the month view; the header pagers are hidden in that mode
        // and are left alone.
        if (scheduleView.isFullMonthMode())
        {
          monthView.scrollToDate(presenter.getCurCalendar());
          return;
        }
        // Three-day and week modes share weekView but set opposite values for setSupportFastScroll
        // and setShowFirstDayOfWeekFirst. Each branch sets both, so whatever the other mode left
        // behind is always overwritten; week mode then aligns to the week start through
        // changeToSelectedDayForWeekView.
        if (scheduleView.isThreeDiurnalMode())
        {
          weekView.setSupportFastScroll(true);
          weekView.setShowFirstDayOfWeekFirst(false);
          weekView.goToDate(presenter.getCurCalendar());
          return;
        }
        if (scheduleView.isWeekMode())
        {
          weekView.setSupportFastScroll(false);
          weekView.setShowFirstDayOfWeekFirst(true);
          scheduleView.changeToSelectedDayForWeekView(presenter.getCurCalendar());
        }
      }
    };
  }
  
  /**
   * Hiding also closes the full-month detail popup if it is open, so it does not stay over a
   * hidden page. This is called for every setUserVisibleHint value, including before
   * initFloatingMenu has run, hence the null check on the menu.
   */
  public final void setFloatingMenuVisible(boolean visible)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-886524536")) {
      change.ipc$dispatch("-886524536", new Object[] { this, visible });
      return;
    }
    if (!visible && FullMonthCalendarDetailPopupWindowManager.getInstance().isShowing()) {
      FullMonthCalendarDetailPopupWindowManager.getInstance().dismiss();
    }
    FloatingMenuController menu = floatingMenuManager;
    if (menu != null) {
      menu.setVisible(visible);
    }
  }
  
  /**
   * Runs each time the page becomes visible again, from the first visible pass and from onStart.
   * It asks the sync manager to sync, syncs mail events and folders, moves the date label to the
   * presenter's current day and then requests a refresh. It uses presenter without a check, so
   * callers only reach it after initialization.
   */
  public final void refreshWhenVisible()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-57844424")) {
      change.ipc$dispatch("-57844424", new Object[] { this });
      return;
    }
    Logger.info("[ScheduleFragmentImpl] refreshWhenVisible.");
    
    CalendarSyncManager.getInstance().syncOnVisible();
    
    presenter.syncMailEvents();
    presenter.syncMailFolders();
    
    refreshDate(presenter.getCurCalendar());
    presenter.requestRefresh(true);
  }
  
  /**
   * Picks one of two guide flows. When the V2 switch is on, pinning is supported and not blocked,
   * the interval-based V2 method decides alone and this method returns. Otherwise the guide below
   * is shown at most once ever, and only if the activity is active, the preference flag is unset
   * and no Today widget has been added.
   */
  public void showAddWidgetGuide()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "174912449")) {
      change.ipc$dispatch("174912449", new Object[] { this });
      return;
    }
    if (CalendarGrayUtil.isWidgetGuideV2Enabled() && AppWidgetHelper.isPinSupported() && !PinWidgetChecker.isBlocked())
    {
      showAddWidgetGuideV2();
      return;
    }
    if (!DisplayUtils2.isActivityActive(getActivity()))
    {
      Logger.info("[showAddWidgetGuide]: Activity is not active");
      return;
    }
    if (PreferenceStore.getBoolean("pref_key_show_add_widget_guide", false))
    {
      Logger.info("[showAddWidgetGuide]: has show");
      return;
    }
    if (AppWidgetHelper.isWidgetAdded(TodayCalendarWidgetProvider.class))
    {
      Logger.info("[showAddWidgetGuide]: widget is added");
      return;
    }
    // The container is shown before the guide view is inflated and added into it.
    ViewUtils.setVisibility(guideContainer, View.VISIBLE);
    View guideView = LayoutInflater.from(getContext()).inflate(LayoutIds.calendar_add_widget_guide_layout, null, false);
    guideContainer.addView(guideView);
    // The flag is written as soon as the guide is shown rather than on a click, so a guide left by
    // navigating away is never shown again.
    PreferenceStore.putBoolean("pref_key_show_add_widget_guide", true);
    guideView.setOnClickListener(new View.OnClickListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onClick(View view)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "501346463")) {
          change.ipc$dispatch("501346463", new Object[] { this, view });
          return;
        }
        // Tapping the card first removes the guide and hides its container, then tries to pin the
        // widget; only a failed pin request opens the help page.
        guideContainer.removeAllViews();
        ViewUtils.setVisibility(guideContainer, 8);
        // Fall back to the help document when the widget cannot be pinned directly
        if (!AppWidgetHelper.requestPinWidget(TodayCalendarWidgetProvider.class))
        {
          Bundle bundle = new Bundle();
          String helpUrl = DisplayUtils2.isChineseLanguage() ? "https://help.example/calendar/add-widget-guide-1" : "https://help.example/calendar/add-widget-guide-2";
          
          bundle.putString("url", helpUrl);
          LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(ScheduleFragmentImplV2.this.getContext(), bundle);
        }
        CalendarStatistics.trackWidgetGuideClick();
      }
    });
    ((IconFontTextView)guideView.findViewById(ViewIds.icon_close)).setOnClickListener(new View.OnClickListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onClick(View view)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1508757378")) {
          change.ipc$dispatch("-1508757378", new Object[] { this, view });
          return;
        }
        // Closing writes the flag again, which is harmless because it was already set on show,
        // then removes the guide and records the close.
        PreferenceStore.putBoolean("pref_key_show_add_widget_guide", true);
        guideContainer.removeAllViews();
        ViewUtils.setVisibility(guideContainer, 8);
        CalendarStatistics.trackWidgetGuideClose();
      }
    });
  }
  
  /**
   * Repeating version of the guide: it can appear again after a configured number of days,
   * measured with server time, and it never reaches the help page because this flow is only chosen
   * when pinning is supported.
   */
  public void showAddWidgetGuideV2()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "629846181")) {
      change.ipc$dispatch("629846181", new Object[] { this });
      return;
    }
    if (!DisplayUtils2.isActivityActive(getActivity()))
    {
      Logger.info("[showAddWidgetGuideV2]: Activity is not active");
      return;
    }
    long lastShowTime = PreferenceStore.getLong("pref_key_last_show_add_widget_guide_time");
    // Example: with 3 interval days the gap is 3 × 86400000 = 259200000 ms, so the guide is
    // skipped while less than that has passed since the stored show time. A value of 0 days lets
    // it through every time the other checks pass.
    long interval = CalendarGrayUtil.getWidgetGuideIntervalDays() * 86400000L;
    if (DisplayUtils2.getServerTime() - lastShowTime < interval)
    {
      Logger.info("[showAddWidgetGuideV2]: interval limit");
      return;
    }
    if (AppWidgetHelper.isWidgetAdded(TodayCalendarWidgetProvider.class))
    {
      Logger.info("[showAddWidgetGuideV2]: widget is added");
      return;
    }
    CalendarStageTracker.record(CalendarStageTracker.WIDGET_GUIDE_SHOW);
    ViewUtils.setVisibility(guideContainer, 0);
    View guideView = LayoutInflater.from(getContext()).inflate(LayoutIds.calendar_add_widget_guide_layout, null, false);
    guideContainer.addView(guideView);
    // The show time is stored when the guide appears, so the interval counts from showing, not
    // from the user's tap or close. Neither button below changes the stored time.
    PreferenceStore.putLong("pref_key_last_show_add_widget_guide_time", DisplayUtils2.getServerTime());
    guideView.setOnClickListener(new View.OnClickListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onClick(View view)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "776106077")) {
          change.ipc$dispatch("776106077", new Object[] { this, view });
          return;
        }
        guideContainer.removeAllViews();
        ViewUtils.setVisibility(guideContainer, 8);
        // The pin result is not checked here, unlike the first guide; the guide is removed
        // whatever the outcome and the click is recorded.
        AppWidgetHelper.requestPinWidget(TodayCalendarWidgetProvider.class);
        CalendarStageTracker.record(CalendarStageTracker.WIDGET_GUIDE_CLICK);
        CalendarStatistics.trackWidgetGuideClick();
      }
    });
    ((IconFontTextView)guideView.findViewById(ViewIds.icon_close)).setOnClickListener(new View.OnClickListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onClick(View view)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1233997764")) {
          change.ipc$dispatch("-1233997764", new Object[] { this, view });
          return;
        }
        guideContainer.removeAllViews();
        ViewUtils.setVisibility(guideContainer, 8);
        CalendarStatistics.trackWidgetGuideClose();
      }
    });
  }
  
  /**
   * Asks the user to pick their own calendar as the default folder. It returns at once while an
   * earlier dialog is still open, as tracked by defaultCalendarDialogShown.
   */
  public final void showDefaultFolderDialog()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "1465380447")) {
      change.ipc$dispatch("1465380447", new Object[] { this });
      return;
    }
    if (defaultCalendarDialogShown) {
      return;
    }
    defaultCalendarDialogShown = true;
    DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(getActivity());
    builder.setMessage(StringIds.dt_calendar_folder_default_selected_msg);
    builder.setPositiveButton(StringIds.dt_calendar_btn_select_myself_calendar, new DialogInterface.OnClickListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "629191022")) {
          change.ipc$dispatch("629191022", new Object[] { this, dialog, which });
          return;
        }
        // The positive choice selects the user's own calendar folder through the sync manager; the
        // negative button has no listener, so it only closes the dialog, and either way the
        // dismiss listener clears the flag.
        CalendarSyncManager.getInstance().selectFolder(CalendarFolderManager.getInstance().getMyCalendarFolder(), true);
      }
    });
    builder.setNegativeButton(StringIds.dt_calendar_btn_jump, null);
    builder.setOnDismissListener(new DialogInterface.OnDismissListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onDismiss(DialogInterface dialog)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "174630678")) {
          change.ipc$dispatch("174630678", new Object[] { this, dialog });
          return;
        }
        defaultCalendarDialogShown = false;
      }
    });
    builder.show();
  }
  
  /**
   * Records a show statistic for the active mode. FULL_MONTH, and any mode not matched by the
   * earlier branches, falls through to the full-month statistic.
   */
  public final void trackCurrentMode()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "1589225291")) {
      change.ipc$dispatch("1589225291", new Object[] { this });
      return;
    }
    EnumCalendarMode mode = calendarMode;
    if (mode == EnumCalendarMode.DIURNAL) {
      CalendarStatistics.trackDiurnalModeShow();
    } else if (mode == EnumCalendarMode.LIST) {
      CalendarStatistics.trackListModeShow();
    } else if (mode == EnumCalendarMode.THREE_DIURNAL) {
      CalendarStatistics.trackThreeDiurnalModeShow();
    } else if (mode == EnumCalendarMode.WEEK) {
      CalendarStatistics.trackWeekModeShow();
    } else {
      CalendarStatistics.trackFullMonthModeShow();
    }
  }
  
  /**
   * Shows the widgets for one mode, hides the others and asks the presenter to build that mode's
   * adapter. It is ignored until initialized. With refresh false, as in the first visible pass,
   * only layout and adapters change; with refresh true, as from changeCalendarMode, it also jumps
   * to the selected day and requests a refresh.
   */
  public void updateCalendarMode(@NonNull EnumCalendarMode mode, boolean refresh)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-196633032")) {
      change.ipc$dispatch("-196633032", new Object[] { this, mode, refresh });
      return;
    }
    if (!initialized) {
      return;
    }
    Logger.log(true, "[updateCalendarMode] changeViewMode: ", mode.getDesc());
    
    // Diurnal mode uses the header pagers plus the day pager. The up and down indicators are not
    // touched here; the pager's onShowView callback decides their visibility.
    if (mode == EnumCalendarMode.DIURNAL)
    {
      CalendarStatistics.trackModeChanged(EnumCalendarMode.DIURNAL.name());
      monthView.setVisibility(View.GONE);
      weekDayBar.setVisibility(View.VISIBLE);
      calendarLayout.setVisibility(View.VISIBLE);
      weekView.setVisibility(View.GONE);
      swipeRefreshLayout.setVisibility(View.GONE);
      diurnalViewPager.setVisibility(View.VISIBLE);
      
      // Header adapters are built before the day pager is initialized, and the pager is
      // initialized only once, at the presenter's current day.
      presenter.initHeaderWeekAndMonthViewAdapter();
      
      scheduleView.initCalendarDiurnalViewPager(presenter.getCurCalendar());
    }
    else if (mode == EnumCalendarMode.LIST)
    {
      CalendarStatistics.trackModeChanged(EnumCalendarMode.LIST.name());
      monthView.setVisibility(View.GONE);
      weekDayBar.setVisibility(View.VISIBLE);
      calendarLayout.setVisibility(View.VISIBLE);
      weekView.setVisibility(View.GONE);
      swipeRefreshLayout.setVisibility(View.VISIBLE);
      diurnalViewPager.setVisibility(View.GONE);
      // List mode hides the diurnal indicators explicitly, since they belong to the day pager and
      // would otherwise stay from a previous diurnal session.
      diurnalIndicatorUp.setVisibility(View.GONE);
      diurnalIndicatorDown.setVisibility(View.GONE);
      
      presenter.initHeaderWeekAndMonthViewAdapter();
      
      presenter.initListCalendarEventAdapter();
    }
    else if (mode == EnumCalendarMode.THREE_DIURNAL)
    {
      CalendarStatistics.trackModeChanged(EnumCalendarMode.THREE_DIURNAL.name());
      // Three-day and week modes share one weekView and differ only in the visible day count, 3 or
      // 7. The header and weekday bar are hidden because weekView draws its own.
      weekView.setNumberOfVisibleDays(3);
      weekView.setVisibility(View.VISIBLE);
      monthView.setVisibility(View.GONE);
      weekDayBar.setVisibility(View.GONE);
      calendarLayout.setVisibility(View.GONE);
      swipeRefreshLayout.setVisibility(View.GONE);
      diurnalViewPager.setVisibility(View.GONE);
      
      presenter.initCustomWeekViewAdapter();
    }
    else if (mode == EnumCalendarMode.WEEK)
    {
      CalendarStatistics.trackModeChanged(EnumCalendarMode.WEEK.name());
      weekView.setNumberOfVisibleDays(7);
      weekView.setVisibility(View.VISIBLE);
      monthView.setVisibility(View.GONE);
      weekDayBar.setVisibility(View.GONE);
      calendarLayout.setVisibility(View.GONE);
      swipeRefreshLayout.setVisibility(View.GONE);
      diurnalViewPager.setVisibility(View.GONE);
      
      presenter.initCustomWeekViewAdapter();
    }
    else
    {
      monthView.setVisibility(View.VISIBLE);
      weekDayBar.setVisibility(View.GONE);
      calendarLayout.setVisibility(View.GONE);
      weekView.setVisibility(View.GONE);
      
      presenter.initFullMonthCalendarDayViewAdapter();
    }
    if (refresh)
    {
      // The posted runnable reads calendarMode when it runs, so the field must already hold the
      // new mode; changeCalendarMode sets it before calling here.
      scheduleView.changeToSelectedDay();
      // In list mode with jump preloading, events around the selected time are preloaded before
      // the refresh. getCurrentTimeMillis gives the presenter's day, or server time if the
      // presenter has none.
      if (CalendarGrayUtil.isPreloadOnJumpEnabled() && scheduleView.isListMode())
      {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(getCurrentTimeMillis());
        CalendarBean bean = CalendarBean.from(instance);
        presenter.preLoadEvent(bean);
      }
      presenter.requestRefresh(true);
    }
  }
  
  /**
   * Shows or hides the mask over the weekday bar, used while the header scrolls and while the
   * floating week title is shown. The mask color is applied again on each call.
   */
  public final void setWeekDayBarForegroundVisible(boolean visible)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "1197732834")) {
      change.ipc$dispatch("1197732834", new Object[] { this, visible });
      return;
    }
    weekDayBar.setForegroundVisible(visible);
    weekDayBar.setForegroundColor(ResourceUtils.getColor(ColorIds.base_color_mask_v2));
  }
  
  /**
   * Gives the presenter's selected day in milliseconds, falling back to server time when there is
   * no presenter or no current calendar, for example when called during initListeners before
   * onActivityCreated.
   */
  public long getCurrentTimeMillis()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "594396970")) {
      return (Long) change.ipc$dispatch("594396970", new Object[] { this });
    }
    ScheduleFragmentContract.Presenter currentPresenter = presenter;
    if ((currentPresenter != null) && (presenter.getCurCalendar() != null)) {
      return presenter.getCurCalendar().getTimeInMillis();
    }
    return DisplayUtils2.getServerTime();
  }
  
  /**
   * Builds the floating menu and its callbacks. It reads presenter.isInShareSchedulePage, so it
   * must run after the presenter is created; onActivityCreated calls it right after doing so.
   * Creation is disabled on the shared-schedule page.
   */
  public final void initFloatingMenu()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "629035136")) {
      change.ipc$dispatch("629035136", new Object[] { this });
      return;
    }
    floatingMenuManager = new FloatingMenuController(menuRoot);
    floatingMenuManager.setListener(new FloatingMenuListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onBackToday()
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "824172555")) {
          change.ipc$dispatch("824172555", new Object[] { this });
          return;
        }
        // Week mode aligns to the week holding the device's current date; other modes move the
        // presenter to today's server time.
        CalendarStatistics.trackBackToday();
        if (scheduleView.isWeekMode()) {
          scheduleView.changeToSelectedDayForWeekView(Calendar.getInstance());
        } else {
          presenter.changeToSelectedDay(DisplayUtils2.getServerTime());
        }
        // With jump preloading on, list mode preloads around today; other modes load all events
        // for whatever day the presenter now reports as current.
        if (CalendarGrayUtil.isPreloadOnJumpEnabled())
        {
          if (scheduleView.isListMode()) {
            preloadEvent(DisplayUtils2.getServerTime());
          } else {
            presenter.loadAllEvent(CalendarBean.from(presenter.getCurCalendar()));
          }
        }
        CalendarStageTracker.record(CalendarStageTracker.BACK_TODAY);
      }
      
      @Override
      public void onCloseMenuOptionMenu()
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1500405434")) {
          change.ipc$dispatch("1500405434", new Object[] { this });
          return;
        }
        // While the create menu is open the immersive status bar takes the panel's background
        // color; closing restores the common foreground color. Both steps apply only when the host
        // is a BaseUIActivity.
        if (ScheduleFragmentImplV2.this.getActivity() instanceof BaseUIActivity) {
          ((BaseUIActivity)ScheduleFragmentImplV2.this.getActivity()).setImmersiveStatusBarBackgroundColor(ResourceUtils.getColor(ColorIds.ui_common_fg_color));
        }
      }
      
      @Override
      public void onCreateCalendar()
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "295207275")) {
          change.ipc$dispatch("295207275", new Object[] { this });
          return;
        }
        // The create page opens at the selected day, or at server time when none is set; the
        // three-day statistic is recorded as well only in that mode.
        createCalendar();
        CalendarStatistics.trackCreateCalendar();
        if (scheduleView.isThreeDiurnalMode()) {
          CalendarStatistics.trackThreeDiurnalCreate();
        }
        CalendarStageTracker.record(CalendarStageTracker.CREATE_CLICK);
      }
      
      @Override
      public void onShowMenuOptionMenu()
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-552580235")) {
          change.ipc$dispatch("-552580235", new Object[] { this });
          return;
        }
        if (ScheduleFragmentImplV2.this.getActivity() instanceof BaseUIActivity) {
          ((BaseUIActivity)ScheduleFragmentImplV2.this.getActivity()).setImmersiveStatusBarBackgroundColor(ResourceUtils.getColor(ColorIds.calendar_create_panel_bg_color));
        }
      }
      
      @Override
      public void onCreateFlashMeeting()
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1363278686")) {
          change.ipc$dispatch("1363278686", new Object[] { this });
          return;
        }
        createFlashMeeting();
      }
    });
    floatingMenuManager.init();
    floatingMenuManager.setVisible(true);
    floatingMenuManager.setCreateEnabled(!presenter.isInShareSchedulePage());
    // The action panel is inflated into createOptionMenuRoot and attached to the menu only when
    // its switch is on; otherwise that root stays empty.
    if (CalendarGrayUtil.isFloatActionPanelEnabled())
    {
      createOptionMenuRoot.addView(LayoutInflater.from(getContext()).inflate(LayoutIds.calendar_float_action_panel_layout, null, false));
      floatingMenuManager.attachActionPanel(createOptionMenuRoot);
    }
  }
  
  public final void initListeners()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "372337958")) {
      change.ipc$dispatch("372337958", new Object[] { this });
      return;
    }
    // Layout requests from the calendar layout are passed to the day pager, so the pager is
    // measured again when the header changes height.
    calendarLayout.setCalendarLayoutRequestDelegate(new CalendarLayout.CalendarLayoutRequestDelegate()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void requestLayout()
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-521578847")) {
          change.ipc$dispatch("-521578847", new Object[] { this });
          return;
        }
        diurnalViewPager.requestLayout();
      }
    });
    calendarLayout.setCalendarLayoutListener(new CalendarLayoutListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onFold(boolean folded)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1572545317")) {
          change.ipc$dispatch("1572545317", new Object[] { this, folded });
          return;
        }
        // After forwarding to the outside listener, the pager's indicators are refreshed because
        // folding or opening the header changes the visible area below it.
        CalendarStatistics.trackCalendarFold(folded);
        if (calendarLayoutListener != null) {
          calendarLayoutListener.onFold(folded);
        }
        diurnalViewPager.refreshIndicators();
      }
      
      @Override
      public void onOpen(boolean opened)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "774303982")) {
          change.ipc$dispatch("774303982", new Object[] { this, opened });
          return;
        }
        CalendarStatistics.trackCalendarOpen(opened);
        if (calendarLayoutListener != null) {
          calendarLayoutListener.onOpen(opened);
        }
        diurnalViewPager.refreshIndicators();
      }
      
      @Override
      public void onDayClick(View view, CalendarBean bean)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "270456774")) {
          change.ipc$dispatch("270456774", new Object[] { this, view, bean });
          return;
        }
        // A day click is only counted; selecting the day is done by the pagers' item-select
        // listeners below.
        CalendarStatistics.trackDayClick();
      }
      
      @Override
      public void onDaySelected(CalendarBean bean)
      {
        // Past the hook check this callback does nothing; day selection is handled by the month
        // and week pager listeners.
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-655508751")) {
          change.ipc$dispatch("-655508751", new Object[] { this, bean });
        }
      }
    });
    calendarLayout.setCalendarScrollListener(new CalendarLayout.CalendarScrollListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onScrollStateChanged(boolean scrolling)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "277525493")) {
          change.ipc$dispatch("277525493", new Object[] { this, scrolling });
          return;
        }
        // The weekday bar mask follows the header's scroll state: shown while scrolling, hidden
        // when it stops.
        setWeekDayBarForegroundVisible(scrolling);
      }
    });
    calendarLayout.setCalendarLayoutDelegate(new CalendarLayout.CalendarLayoutDelegate()
    {
      private static transient IpChange $ipChange;
      
      // Tells the layout whether the content under the header is scrolled away from its top.
      // Diurnal mode asks the day pager about its event area, all-day area and time axis; other
      // modes use the list, where an empty list counts as not scrolled.
      @Override
      public boolean isBottomViewScrolled()
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1526309749")) {
          return (Boolean) change.ipc$dispatch("-1526309749", new Object[] { this });
        }
        if (calendarMode == EnumCalendarMode.DIURNAL)
        {
          if (diurnalViewPager == null) {
            return false;
          }
          return diurnalViewPager.isEventViewScrolled() || diurnalViewPager.isAllDayViewScrolled() || diurnalViewPager.isTimeAxisScrolled();
        }
        if (listView == null) {
          return false;
        }
        View firstChild = listView.getChildAt(0);
        // Example: if the first visible row is position 0 with top 0, the list is at its start and
        // this returns false; a top of −20 or a first position of 3 returns true.
        return firstChild != null && (firstChild.getTop() != 0 || listView.getPositionForView(firstChild) != 0);
      }
    });
    monthViewPager.setOnItemSelectListener(new CalendarMonthView.OnItemSelectListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onItemSelect(CalendarBean bean)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-499530698")) {
          change.ipc$dispatch("-499530698", new Object[] { this, bean });
          return;
        }
        // Header selections that arrive while the list reports a touch move in progress are
        // ignored, so only taps made outside a list drag reach the presenter.
        if (listView.isTouchMoving()) {
          return;
        }
        if (presenter != null) {
          presenter.onMonthViewItemSelected(bean);
        }
      }
    });
    monthViewPager.setOnPageChangePreLoadListener(new CalendarMonthViewPager.OnPageChangePreLoadListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onPageChangePreLoad(CalendarBean bean)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1374856480")) {
          change.ipc$dispatch("1374856480", new Object[] { this, bean });
          return;
        }
        Logger.info("[ScheduleFragmentImpl] CalendarMonthViewPager onPageChangePreLoad calendarBean=", bean == null ? "null" : CalendarDateUtils.formatForLog(bean.getTimeInMillis()));
        if (presenter != null) {
          presenter.loadAllEvent(bean);
        }
        // Every month page change loads events for the new page, but the swipe statistic is
        // recorded only for scrolls made by the user.
        if (monthViewPager.isScrolledByUser()) {
          CalendarStatistics.trackPagerSwipe();
        }
      }
    });
    weekViewPager.setOnItemSelectListener(new CalendarWeekView.OnItemSelectListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onItemSelect(CalendarBean bean)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1557368776")) {
          change.ipc$dispatch("-1557368776", new Object[] { this, bean });
          return;
        }
        if (listView.isTouchMoving()) {
          return;
        }
        if (presenter != null) {
          presenter.onWeekViewItemSelected(bean);
        }
      }
    });
    weekViewPager.setOnPageChangePreLoadListener(new CalendarWeekViewPager.OnPageChangePreLoadListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onPageChangePreLoad(CalendarBean bean)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "380162782")) {
          change.ipc$dispatch("380162782", new Object[] { this, bean });
          return;
        }
        Logger.info("[ScheduleFragmentImpl] CalendarWeekViewPager onPageChangePreLoad calendarBean=", bean == null ? "null" : CalendarDateUtils.formatForLog(bean.getTimeInMillis()));
        // Loads unless list preload is on, the list mode is active and the page change was not
        // made by the user. Example: in list mode with preload on, a page change made by code
        // loads nothing here, while a user swipe still loads.
        if ((!CalendarGrayUtil.isListPreloadEnabled() || !scheduleView.isListMode() || weekViewPager.isScrolledByUser()) && presenter != null) {
          presenter.loadAllEvent(bean);
        }
        if (weekViewPager.isScrolledByUser()) {
          CalendarStatistics.trackPagerSwipe();
        }
      }
    });
    if (CalendarGrayUtil.isPreloadOnJumpEnabled()) {
      lastPreloadTime = getCurrentTimeMillis();
    }
    monthView.setOnPageChangePreLoadListener(new com.alibaba.android.calendarui.widget.monthview.CalendarMonthViewPager.OnPageChangePreLoadListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onPageChangePreLoad(Calendar calendar)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-773640280")) {
          change.ipc$dispatch("-773640280", new Object[] { this, calendar });
          return;
        }
        Logger.info("[ScheduleFragmentImpl] MonthView onPageChangePreLoad calendarBean=", calendar == null ? "null" : CalendarDateUtils.formatForLog(calendar.getTimeInMillis()));
        if (presenter != null)
        {
          // The full-month view sets the presenter's current calendar before loading, so
          // getCurrentTimeMillis, and with it the create actions, follow the visible month.
          presenter.setCurCalendar(calendar);
          presenter.loadAllEvent(CalendarBean.from(calendar));
          CalendarGrayUtil.isPreloadOnJumpEnabled();
        }
      }
    });
    diurnalViewPager.setWeekViewVisibleDelegate(new CalendarDiurnalViewPager.OnDiurnalViewWeekViewVisibleDelegate()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public boolean isShown()
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-673324352")) {
          return (Boolean) change.ipc$dispatch("-673324352", new Object[] { this });
        }
        // The day pager asks whether the week header is shown at the moment, so it can lay out
        // against it.
        return weekViewPager.isShown();
      }
    });
    diurnalViewPager.setDayEventsDelegate(new CalendarDiurnalViewPager.DayEventsDelegate()
    {
      private static transient IpChange $ipChange;
      
      @Override
      @NonNull
      public List<ICalendarViewEvent> getAllDayEvents(long time)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-423908270")) {
          return (List) change.ipc$dispatch("-423908270", new Object[] { this, time });
        }
        // The two flags select which events listDayEvents returns: true, false gives the all-day
        // events of that day and false, true gives the timed ones.
        return presenter.listDayEvents(true, false, time);
      }
      
      @Override
      @NonNull
      public List<ICalendarViewEvent> getNotAllDayEvents(long time)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1994323235")) {
          return (List) change.ipc$dispatch("1994323235", new Object[] { this, time });
        }
        return presenter.listDayEvents(false, true, time);
      }
    });
    diurnalViewPager.setCalendarDayEventsListener(new CalendarDiurnalViewPager.CalendarDayEventsListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onDaySelected(long time)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2020471550")) {
          change.ipc$dispatch("-2020471550", new Object[] { this, time });
          return;
        }
        if (presenter != null) {
          // Swiping the day pager moves the presenter's current day, which keeps the header and
          // date label in step with the pager.
          presenter.changeToSelectedDay(time);
        }
      }
    });
    diurnalViewPager.setViewPagerOnShowViewChangeListener(new CalendarDiurnalViewPager.OnShowViewChangeListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onShowView(int height, int scrollY, float topLimit, float bottomLimit)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1170286190")) {
          change.ipc$dispatch("1170286190", new Object[] { this, height, scrollY, topLimit, bottomLimit });
          return;
        }
        // Events hidden above or below the visible area show the matching indicator
        boolean showUp = scrollY > topLimit;
        // Example: height 800, scrollY 100, topLimit 50, bottomLimit 1200 gives showUp true (100 >
        // 50) and showDown true (900 < 1200), so both indicators appear. At scrollY 0, showUp is
        // false.
        boolean showDown = scrollY + height < bottomLimit;
        // This only ever makes indicators visible; hiding happens in the state-change blocks
        // below, and only when the matching animator exists.
        if (showUp && diurnalIndicatorUp.getVisibility() != View.VISIBLE)
        {
          diurnalIndicatorUp.setVisibility(View.VISIBLE);
          CalendarStatistics.trackIndicatorShow();
        }
        if (showDown && diurnalIndicatorDown.getVisibility() != View.VISIBLE)
        {
          diurnalIndicatorDown.setVisibility(View.VISIBLE);
          CalendarStatistics.trackIndicatorShow();
        }
        // The animator is started or cancelled only when the state flips, so it keeps looping
        // while the state stays the same. onDestroy sets the animators to null, after which these
        // blocks are skipped.
        if (upIndicatorVisible != showUp && upIndicatorAnimator != null)
        {
          upIndicatorVisible = showUp;
          if (showUp)
          {
            upIndicatorAnimator.start();
          }
          else
          {
            // On hide the loop is cancelled, the indicator is removed from layout and both arrows
            // are made fully clear, so nothing stays at the last animated alpha.
            upIndicatorAnimator.cancel();
            diurnalIndicatorUp.setVisibility(View.GONE);
            diurnalIndicatorUpFirst.setAlpha(0);
            diurnalIndicatorUpSecond.setAlpha(0);
          }
        }
        if (downIndicatorVisible != showDown && downIndicatorAnimator != null)
        {
          downIndicatorVisible = showDown;
          if (showDown)
          {
            downIndicatorAnimator.start();
          }
          else
          {
            downIndicatorAnimator.cancel();
            diurnalIndicatorDown.setVisibility(View.GONE);
            diurnalIndicatorDownFirst.setAlpha(0);
            diurnalIndicatorDownSecond.setAlpha(0);
          }
        }
      }
    });
    diurnalViewPager.setOnAllDayEventsListener(new CalendarDiurnalViewPager.OnAllDayEventsListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onAllDayChanged(int topMargin)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1116287009")) {
          change.ipc$dispatch("1116287009", new Object[] { this, topMargin });
          return;
        }
        // The up indicator is pushed down by the height the pager reports for its all-day area, so
        // it sits just below it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)diurnalIndicatorUp.getLayoutParams();
        layoutParams.topMargin = topMargin;
        diurnalIndicatorUp.setLayoutParams(layoutParams);
      }
    });
    diurnalViewPager.setViewPagerOnHour12Or24ChangeListener(new CalendarDiurnalViewPager.OnHour12Or24ChangeListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onHourChange(int leftPadding)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-961368983")) {
          change.ipc$dispatch("-961368983", new Object[] { this, leftPadding });
          return;
        }
        // The indicators are shifted by the left padding the pager reports for its time axis,
        // which changes between 12-hour and 24-hour display.
        diurnalIndicatorUp.setPadding(leftPadding, 0, 0, 0);
        diurnalIndicatorDown.setPadding(leftPadding, 0, 0, 0);
      }
    });
    diurnalViewPager.setRequestCreateListener(new CalendarDiurnalView.OnRequestCreateListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onRequestCreate(long startTime, long endTime)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1449115534")) {
          change.ipc$dispatch("-1449115534", new Object[] { this, startTime, endTime });
          return;
        }
        if (presenter != null) {
          // A start and end picked on the day pager are passed to the presenter to begin creating
          // an event for that range.
          presenter.requestCreateCalendar(startTime, endTime);
        }
      }
    });
    diurnalIndicatorUp.setOnClickListener(new View.OnClickListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onClick(View view)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1335184292")) {
          change.ipc$dispatch("-1335184292", new Object[] { this, view });
          return;
        }
        diurnalViewPager.scrollUp();
        CalendarStatistics.trackIndicatorClick();
      }
    });
    diurnalIndicatorDown.setOnClickListener(new View.OnClickListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onClick(View view)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "949679163")) {
          change.ipc$dispatch("949679163", new Object[] { this, view });
          return;
        }
        diurnalViewPager.scrollDown();
        CalendarStatistics.trackIndicatorClick();
      }
    });
    listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, @Nullable View view, int position, long id)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "444268618")) {
          return (Boolean) change.ipc$dispatch("444268618", new Object[] { this, parent, view, position, id });
        }
        Logger.info("onItemLongClick position=", String.valueOf(position), ", scrollY=", String.valueOf(view.getTop()));
        
        // The tapped row's position and top offset are saved in the presenter before the adapter
        // handles the click.
        presenter.recordListViewScrollPosition(position, view.getTop());
        
        // The touch-moving flag and the floating title are cleared so that neither stays set after
        // the list gives up the gesture.
        listView.setTouchMoving(false);
        hideFloatTitle();
        if (eventAdapter != null)
        {
          eventAdapter.onItemLongClick(ScheduleFragmentImplV2.this, view);
          // The long click is consumed only when an adapter exists to handle it; otherwise false
          // lets the list treat the press as usual.
          return true;
        }
        return false;
      }
    });
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onItemClick(AdapterView<?> parent, @Nullable View view, int position, long id)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1268542593")) {
          change.ipc$dispatch("1268542593", new Object[] { this, parent, view, position, id });
          return;
        }
        Logger.info("onItemClick position=", String.valueOf(position), ", scrollY=", String.valueOf(view.getTop()));
        
        presenter.recordListViewScrollPosition(position, view.getTop());
        
        listView.setTouchMoving(false);
        hideFloatTitle();
        if (eventAdapter != null) {
          eventAdapter.onItemClick(view);
        }
      }
    });
    // The detector is fed list touches only to record a fling statistic. The touch listener
    // returns the detector's result, and the fling handler always returns the superclass result,
    // so the detector's return value decides whether the list's own handling is bypassed.
    gestureDetector = new GestureDetector(getContext(), new FlingGestureListener());
    listView.setOnTouchListener(new View.OnTouchListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public boolean onTouch(View view, MotionEvent event)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "522102067")) {
          return (Boolean) change.ipc$dispatch("522102067", new Object[] { this, view, event });
        }
        return gestureDetector.onTouchEvent(event);
      }
    });
  }
  
  @Override
  public void onActivityCreated(Bundle bundle)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "815177113")) {
      change.ipc$dispatch("815177113", new Object[] { this, bundle });
      return;
    }
    super.onActivityCreated(bundle);
    // The view must exist before the presenter because the presenter's constructor receives it.
    // initialized is set only after the floating menu is built, and initData then schedules the
    // first visible pass.
    ScheduleFragmentView view = new ScheduleFragmentView();
    scheduleView = view;
    presenter = new ScheduleFragmentPresenter(view, getArguments());
    initFloatingMenu();
    initialized = true;
    initData();
    // When week mode is enabled and active, weekView is set to align to the week start without
    // free scrolling, using the user's first day of week.
    if (CalendarGrayUtil.isWeekModeEnabled() && scheduleView.isWeekMode())
    {
      weekView.setShowFirstDayOfWeekFirst(true);
      weekView.setSupportFastScroll(false);
      weekView.setFirstDayOfWeek(UserCalendarFactory.create().getFirstDayOfWeek());
    }
  }
  
  @Override
  public void onAttach(Context context)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "112456727")) {
      change.ipc$dispatch("112456727", new Object[] { this, context });
      return;
    }
    super.onAttach(context);
    // Registered for skin changes here and unregistered in onDetach, so the pair spans the
    // fragment's attachment.
    SkinManager.getInstance().register(this);
  }
  
  @Override
  public boolean onBackPressed()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-1360373955")) {
      return (Boolean) change.ipc$dispatch("-1360373955", new Object[] { this });
    }
    // An open detail popup takes the back press first. Otherwise tips are hidden and the day pager
    // may handle it; with no pager this returns false and the activity handles back.
    if (FullMonthCalendarDetailPopupWindowManager.getInstance().isShowing())
    {
      FullMonthCalendarDetailPopupWindowManager.getInstance().dismiss();
      return true;
    }
    TipsManager.getInstance().setTipsVisible(false);
    CalendarDiurnalViewPager pager = diurnalViewPager;
    return pager != null && pager.handleBackPressed();
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-33639462")) {
      change.ipc$dispatch("-33639462", new Object[] { this, bundle });
      return;
    }
    super.onCreate(bundle);
    // Calendar adapters are held in static setters, so they are filled in each onCreate before
    // onCreateView inflates any calendar widget that may use them.
    CalendarAdapters.setContext(AppContextHolder.getInstance().getContext());
    CalendarAdapters.setUserAdapter(new UserAdapter());
    CalendarAdapters.setNavigationAdapter(new NavigationAdapter());
    CalendarAdapters.setConfigAdapter(new ConfigAdapter());
    CalendarAdapters.setTrackAdapter(new TrackAdapter());
    CalendarAdapters.setMessageAdapter(new MessageAdapter());
    CalendarAdapters.setContactAdapter(new ContactAdapter());
    // The page switch listener is registered here and cleared in onDestroy.
    initPageSwitchListener();
    CalendarStageTracker.record(CalendarStageTracker.PAGE_CREATE);
    // Requests the exact-alarm permission only when the activity is active and cannot schedule
    // exact alarms yet.
    if (DisplayUtils2.isActivityActive(getActivity()) && !CommonUtils.canScheduleExactAlarms(getActivity()))
    {
      Logger.info("[ScheduleFragmentImplV2]: need apply Alarm permission");
      PermissionHelper.requestExactAlarmPermission(getActivity());
    }
  }
  
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup group, Bundle bundle)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-281002134")) {
      return (View) change.ipc$dispatch("-281002134", new Object[] { this, inflater, group, bundle });
    }
    // Mode from arguments: a serializable "calendar_mode" wins; otherwise a non-empty "type"
    // string is mapped through fromViewType; with neither, the mode from the constructor stays.
    rootView = inflater.inflate(getLayoutId(), group, false);
    Bundle arguments = getArguments();
    if (arguments != null)
    {
      String type = arguments.getString("type", null);
      Serializable serializable = arguments.getSerializable("calendar_mode");
      if (serializable instanceof EnumCalendarMode) {
        calendarMode = (EnumCalendarMode) serializable;
      } else if (!TextUtils.isEmpty(type)) {
        calendarMode = EnumCalendarMode.fromViewType(type);
      }
    }
    // Falls back to DIURNAL when no mode was resolved, or when WEEK was asked for but week mode is
    // switched off.
    if (calendarMode == null || !CalendarGrayUtil.isWeekModeEnabled() && calendarMode == EnumCalendarMode.WEEK) {
      calendarMode = EnumCalendarMode.DIURNAL;
    }
    // initViews must run first because initListeners attaches listeners to the views it looks up.
    initViews();
    initListeners();
    return rootView;
  }
  
  @Override
  public void onDestroy()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "397135770")) {
      change.ipc$dispatch("397135770", new Object[] { this });
      return;
    }
    // Teardown releases the day pager, destroys the presenter and cancels both indicator
    // animators. The animators repeat forever, so they would keep running without the cancel.
    CalendarDiurnalViewPager pager = diurnalViewPager;
    if (pager != null) {
      pager.release();
    }
    ScheduleFragmentContract.Presenter currentPresenter = presenter;
    if (currentPresenter != null) {
      currentPresenter.destroy();
    }
    ValueAnimator upAnimator = upIndicatorAnimator;
    if (upAnimator != null)
    {
      upAnimator.cancel();
      upIndicatorAnimator = null;
    }
    ValueAnimator downAnimator = downIndicatorAnimator;
    if (downAnimator != null)
    {
      downAnimator.cancel();
      downIndicatorAnimator = null;
    }
    // Clears the page switch listener registered in initPageSwitchListener.
    ActionTracker2.from(getContext()).setPageSwitchListener(null);
    super.onDestroy();
  }
  
  @Override
  public void onDetach()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-211967805")) {
      change.ipc$dispatch("-211967805", new Object[] { this });
      return;
    }
    SkinManager.getInstance().unregister(this);
    super.onDetach();
  }
  
  @Override
  public void onResume()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-52301335")) {
      change.ipc$dispatch("-52301335", new Object[] { this });
      return;
    }
    super.onResume();
    if (pendingFeedback)
    {
      // The flag is cleared before the module check, so one pending request leads to at most one
      // attempt, even when the feedback module is disabled.
      pendingFeedback = false;
      if (!FeedbackInterface.getInstance().isModuleEnabled())
      {
        Logger.info("[ScheduleFragmentImplV2] showUserFeedback isModuleEnabled=false");
        return;
      }
      FeedbackInterface.getInstance().showFeedback(FeedbackScenes.getCalendarScene(), null, null, new FeedbackCallback()
      {
        private static transient IpChange $ipChange;
        
        @Override
        public void onCompletion(FeedbackCallback.Code code, String reason)
        {
          IpChange change = $ipChange;
          if (AndroidInstantRuntime.support(change, "-1933494657")) {
            change.ipc$dispatch("-1933494657", new Object[] { this, code, reason });
            return;
          }
          // The result is only logged; no state in this fragment depends on the feedback outcome.
          Logger.info("[ScheduleFragmentImplV2] showUserFeedback code=" + code, ", reason=", reason);
        }
      });
    }
  }
  
  @Override
  public void onStart()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "1235189234")) {
      change.ipc$dispatch("1235189234", new Object[] { this });
      return;
    }
    // Only refreshes on a return to a page already loaded and visible; the first load happens in
    // setUserVisibleHint. The refresh runs before super.onStart.
    if (dataLoaded && getUserVisibleHint())
    {
      refreshWhenVisible();
      trackCurrentMode();
    }
    super.onStart();
  }
  
  /**
   * Registers a global page switch listener that watches navigations from this page and arms the
   * feedback prompt for certain targets.
   */
  public final void initPageSwitchListener()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-517351090")) {
      change.ipc$dispatch("-517351090", new Object[] { this });
      return;
    }
    Logger.info("[initPageSwitchListener]: init");
    pageSwitchListener = new PageSwitchListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onPageSwitch(String url)
      {
        IpChange change1 = $ipChange;
        if (AndroidInstantRuntime.support(change1, "-1307999569")) {
          change1.ipc$dispatch("-1307999569", new Object[] { this, url });
          return;
        }
        if (TextUtils.isEmpty(url)) {
          return;
        }
        // Opaque URIs are dropped here because Uri.getQueryParameter throws
        // UnsupportedOperationException for them.
        Uri uri = Uri.parse(url);
        if (uri.isOpaque())
        {
          Logger.info("[initPageSwitchListener v2]: uri isOpaque.");
          return;
        }
        String fallbackUrl = uri.getQueryParameter("fallback_url");
        // Leaving for a calendar detail page asks for feedback on the next resume
        if ((fallbackUrl != null && fallbackUrl.contains("calendar_detail"))
            || "dingtalk://dingtalkclient/action/open_mini_app?miniAppId=YOUR_MINI_APP_ID&ddMode=push&mainTask=true&keepAlive=false&page=pages%2Findex%2Findex".equalsIgnoreCase(uri.toString())) {
          // pendingFeedback is set one second after the navigation rather than at once.
          MainHandler.get().postDelayed(new Runnable()
          {
            private static transient IpChange $ipChange;
            
            @Override
            public void run()
            {
              IpChange change = $ipChange;
              if (AndroidInstantRuntime.support(change, "-1392346299")) {
                change.ipc$dispatch("-1392346299", new Object[] { this });
                return;
              }
              pendingFeedback = true;
            }
          }, 1000L);
        }
      }
    };
    ActionTracker2.from(getContext()).setPageSwitchListener(pageSwitchListener);
  }
  
  public final void initViews()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-939906409")) {
      change.ipc$dispatch("-939906409", new Object[] { this });
      return;
    }
    // Looks up every view from rootView, so it must run after onCreateView has inflated the
    // layout.
    menuRoot = rootView.findViewById(ViewIds.ll_menu_root);
    createOptionMenuRoot = ((FrameLayout)rootView.findViewById(ViewIds.create_option_menu_root));
    weekDayBar = ((CalendarWeekDayBar)rootView.findViewById(ViewIds.calendar_weekday_bar_id));
    
    diurnalIndicatorUp = ((LinearLayout)rootView.findViewById(ViewIds.ll_diurnal_indicator_up));
    diurnalIndicatorUpFirst = ((ImageView)rootView.findViewById(ViewIds.iv_diurnal_indicator_up_1));
    diurnalIndicatorUpSecond = ((ImageView)rootView.findViewById(ViewIds.iv_diurnal_indicator_up_2));
    diurnalIndicatorDown = ((LinearLayout)rootView.findViewById(ViewIds.ll_diurnal_indicator_down));
    diurnalIndicatorDownFirst = ((ImageView)rootView.findViewById(ViewIds.iv_diurnal_indicator_down_1));
    diurnalIndicatorDownSecond = ((ImageView)rootView.findViewById(ViewIds.iv_diurnal_indicator_down_2));
    // Both indicators start with −100 left padding; the pager's hour-format callback later
    // replaces it with the real time-axis width.
    diurnalIndicatorUp.setPadding(-100, 0, 0, 0);
    diurnalIndicatorDown.setPadding(-100, 0, 0, 0);
    
    loadingIndicator = ((ProgressBar)rootView.findViewById(ViewIds.loading_indicator));
    
    monthView = ((MonthView)rootView.findViewById(ViewIds.v_month_view));
    calendarLayout = ((CalendarLayout)rootView.findViewById(ViewIds.layout_calendar));
    calendarLayout.setWeekListOptEnabled(true);
    monthViewPager = ((CalendarMonthViewPager)rootView.findViewById(ViewIds.calendar_month_pager));
    weekViewPager = ((CalendarWeekViewPager)rootView.findViewById(ViewIds.calendar_week_pager));
    
    diurnalViewPager = ((CalendarDiurnalViewPager)rootView.findViewById(ViewIds.calendar_day_events_pager));
    swipeRefreshLayout = ((SwipeRefreshLayout)rootView.findViewById(ViewIds.swipe_layout_ding_list));
    guideContainer = ((FrameLayout)rootView.findViewById(ViewIds.guide_container));
    int refreshStart = TouchConstants.REFRESH_OFFSET_START;
    swipeRefreshLayout.setColorSchemeResources(new int[] { ColorIds.swipe_refresh_color1, ColorIds.swipe_refresh_color2, ColorIds.swipe_refresh_color1, ColorIds.swipe_refresh_color2 });
    
    // The refresh spinner travels from REFRESH_OFFSET_START to REFRESH_OFFSET_START +
    // REFRESH_OFFSET_DISTANCE.
    swipeRefreshLayout.setProgressViewOffset(false, refreshStart, TouchConstants.REFRESH_OFFSET_DISTANCE + refreshStart);
    swipeRefreshLayout.setOnRefreshListener(ListenerProxy.wrap(new SwipeRefreshLayout.OnRefreshListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onRefresh()
      {
        IpChange change1 = $ipChange;
        if (AndroidInstantRuntime.support(change1, "652378731")) {
          change1.ipc$dispatch("652378731", new Object[] { this });
          return;
        }
        if (CalendarGrayUtil.isListPreloadEnabled())
        {
          Logger.info("[ListView] onRefresh start preLoadEvent");
          // With list preload on, a pull to refresh preloads an earlier range: a loaded start of S
          // gives a target of S − 2592000000 ms, which is 30 days before it.
          long startTime = CardWidget.getLoadedStartTime(CalendarBean.from(presenter.getCurCalendar()));
          Calendar instance = Calendar.getInstance();
          instance.setTimeInMillis(startTime - 2592000000L);
          CalendarBean bean = CalendarBean.from(instance);
          presenter.preLoadEvent(bean);
        }
        // The spinner is stopped 200 ms later whatever the load does, and only while the activity
        // is still active.
        MainHandler.get().postDelayed(new Runnable()
        {
          private static transient IpChange $ipChange;
          
          @Override
          public void run()
          {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "9782857")) {
              change.ipc$dispatch("9782857", new Object[] { this });
              return;
            }
            if (DisplayUtils2.isActivityActive(ScheduleFragmentImplV2.this.getActivity())) {
              swipeRefreshLayout.setRefreshing(false);
            }
          }
        }, 200L);
        Logger.info("[ScheduleFragmentImpl]setOnRefreshListener onRefresh loadBeforeData.");
      }
    }, SwipeRefreshLayout.OnRefreshListener.class, getActivity()));
    
    listView = ((ScrollControlListView)rootView.findViewById(ViewIds.calendar_list_view));
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener()
    {
      private static transient IpChange $ipChange;
      
      // Top offset of the first visible child, or 0 for a null or empty list.
      public final int getFirstChildTop(@Nullable AbsListView view)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1369740816")) {
          return (Integer) change.ipc$dispatch("1369740816", new Object[] { this, view });
        }
        int top = 0;
        if (view != null && view.getChildCount() != 0)
        {
          View firstChild = view.getChildAt(0);
          if (firstChild != null) {
            top = firstChild.getTop();
          }
        }
        return top;
      }
      
      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-336781912")) {
          change.ipc$dispatch("-336781912", new Object[] { this, view, firstVisibleItem, visibleItemCount, totalItemCount });
          return;
        }
        // The presenter hears of scrolls only while the user is dragging; the sticky day header is
        // refreshed on every scroll. atTop is true when the first child's top is exactly 0, which
        // is also the case for an empty list.
        if (listView.isTouchMoving()) {
          presenter.onTouchScrolled(firstVisibleItem);
        }
        int top = getFirstChildTop(view);
        presenter.refreshDayAndWeekday(firstVisibleItem, top == 0);
      }
      
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-656969269")) {
          change.ipc$dispatch("-656969269", new Object[] { this, view, scrollState });
          return;
        }
        // Any change of scroll state resets the saved position to row 0, offset 0.
        presenter.recordListViewScrollPosition(0, 0);
        // When scrolling stops the floating title is hidden and, with list preload on, the next
        // range is preloaded.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
        {
          hideFloatTitle();
          if (CalendarGrayUtil.isListPreloadEnabled() && presenter != null)
          {
            Logger.info("[onScrollStateChanged] start preLoadEvent");
            preloadNextRange();
          }
        }
      }
    };
    listView.setOnScrollListViewListener(scrollListener);
    footerView = DingInterface.getInstance().createSolicitudeFooterView(getActivity());
    // With list preload on, the footer is not added here; dismissSwipeRefreshView adds it later if
    // the list has no footer yet.
    if (!CalendarGrayUtil.isListPreloadEnabled())
    {
      ISolicitudeFooterView footer = footerView;
      if (footer != null) {
        listView.addFooterView(footer);
      }
    }
    dayAndWeekdayStick = new DayAndWeekdayStickController(rootView.findViewById(ViewIds.day_and_weekday_stick_layout));
    // Each indicator loops from 0 to 1 over 1500 ms, and the value sets both the arrows' alpha and
    // the indicator's offset.
    upIndicatorAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    upIndicatorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onAnimationUpdate(@Nullable ValueAnimator animator)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1804767097")) {
          change.ipc$dispatch("1804767097", new Object[] { this, animator });
          return;
        }
        if (animator == null) {
          return;
        }
        float fraction = (Float) animator.getAnimatedValue();
        // Example: a value of 0 gives alpha (0 × 0.5 + 0.5) × 255 = 127 after truncation, and a
        // value of 1 gives 255; the offset goes from INDICATOR_TRANSLATION down to 0 over the same
        // span.
        int alpha = (int) ((fraction * 0.5F + 0.5F) * 255.0F);
        diurnalIndicatorUpFirst.setAlpha(alpha);
        diurnalIndicatorUpSecond.setAlpha(alpha);
        diurnalIndicatorUp.setTranslationY(TouchConstants.INDICATOR_TRANSLATION * (1.0F - fraction));
      }
    });
    upIndicatorAnimator.setDuration(1500L);
    upIndicatorAnimator.setInterpolator(new SmoothInterpolator());
    // The pulse runs back and forth until cancelled.
    upIndicatorAnimator.setRepeatCount(ValueAnimator.INFINITE);
    upIndicatorAnimator.setRepeatMode(ValueAnimator.REVERSE);
    downIndicatorAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    downIndicatorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onAnimationUpdate(@Nullable ValueAnimator animator)
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1825104472")) {
          change.ipc$dispatch("1825104472", new Object[] { this, animator });
          return;
        }
        if (animator == null) {
          return;
        }
        float fraction = (Float) animator.getAnimatedValue();
        int alpha = (int) ((fraction * 0.5F + 0.5F) * 255.0F);
        diurnalIndicatorDownFirst.setAlpha(alpha);
        diurnalIndicatorDownSecond.setAlpha(alpha);
        // The down indicator uses the negated offset, so it moves the opposite way from the up
        // indicator.
        diurnalIndicatorDown.setTranslationY(-TouchConstants.INDICATOR_TRANSLATION * (1.0F - fraction));
      }
    });
    downIndicatorAnimator.setDuration(1500L);
    downIndicatorAnimator.setInterpolator(new SmoothInterpolator());
    downIndicatorAnimator.setRepeatCount(-1);
    downIndicatorAnimator.setRepeatMode(2);
    // One of two week view layouts is used, picked by its switch; both are WeekView, and
    // updateCalendarMode shows whichever one was found here.
    if (CalendarGrayUtil.isWeekViewV2Enabled()) {
      weekView = ((WeekView)rootView.findViewById(ViewIds.v_week_view_v2));
    } else {
      weekView = ((WeekView)rootView.findViewById(ViewIds.v_week_view));
    }
    if (isSupportSkin()) {
      renderSkin();
    }
  }
  
  /**
   * Compares the current language with the stored one. When nothing is stored, the current
   * language is the default, so a missing value counts as unchanged.
   */
  public final boolean isLocalLanguageChanged()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "1306895582")) {
      return (Boolean) change.ipc$dispatch("1306895582", new Object[] { this });
    }
    String currentLanguage = DisplayUtils2.getCurrentLanguage();
    String preLoadLanguage = PreferenceUtils.getString("pref_key_calendar_current_language", currentLanguage);
    Logger.info("[ScheduleFragmentImpl]isLocalLanguageChanged currentLanguage=", currentLanguage, ", preLoadRpcLanguage=", preLoadLanguage);
    return !TextUtils.equals(currentLanguage, preLoadLanguage);
  }
  
  @Override
  public void renderSkin()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-2107793598")) {
      change.ipc$dispatch("-2107793598", new Object[] { this });
      return;
    }
    // Skinning is delegated to the presenter and skipped while no presenter exists.
    if (isSupportSkin())
    {
      ScheduleFragmentContract.Presenter currentPresenter = presenter;
      if (currentPresenter != null) {
        currentPresenter.renderSkinView(true);
      }
    }
  }
  
  @Override
  public void onNewIntent(Intent intent)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-1618890834")) {
      change.ipc$dispatch("-1618890834", new Object[] { this, intent });
      return;
    }
    ScheduleFragmentContract.Presenter currentPresenter = presenter;
    // Extras of a new intent go to the presenter; a null presenter or intent ignores the call.
    if (currentPresenter != null && intent != null) {
      currentPresenter.onNewIntent(intent.getExtras());
    }
  }
  
  public final void checkLanguageChanged()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-1301056300")) {
      change.ipc$dispatch("-1301056300", new Object[] { this });
      return;
    }
    if (isLocalLanguageChanged())
    {
      Logger.info("[ScheduleFragmentImpl] local language changed.");
      
      // Only the drawer manager is told of a language change; this method does not write the
      // stored language.
      CalendarDrawerManager.getInstance().onLanguageChanged();
    }
  }
  
  @Override
  public void setUserVisibleHint(boolean visible)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-610186325")) {
      change.ipc$dispatch("-610186325", new Object[] { this, visible });
      return;
    }
    // The first visible call after initialization does the one-time setup; later ones only
    // refresh. Before initialization only the floating menu visibility changes, and the null check
    // in setFloatingMenuVisible covers that.
    super.setUserVisibleHint(visible);
    if (visible && initialized)
    {
      if (!dataLoaded)
      {
        // Order of first setup: presenter init, then the layout for the current mode without a
        // jump, then the launching intent; dataLoaded is set last.
        presenter.init();
        updateCalendarMode(calendarMode, false);
        presenter.handleIntent();
        dataLoaded = true;
      }
      trackCurrentMode();
      refreshWhenVisible();
      checkLanguageChanged();
      checkDefaultFolderSelected();
      // Both branches preload what one screen needs for the mode; without list preload, full-month
      // and list modes also load all events for the current day.
      if (CalendarGrayUtil.isListPreloadEnabled())
      {
        ScheduleFragmentContract.Presenter currentPresenter = presenter;
        currentPresenter.preloadMinimumScreenNeedEvent(calendarMode, CalendarBean.from(currentPresenter.getCurCalendar()));
      }
      else
      {
        ScheduleFragmentContract.Presenter currentPresenter = presenter;
        currentPresenter.preloadMinimumScreenNeedEvent(calendarMode, CalendarBean.from(currentPresenter.getCurCalendar()));
        if (scheduleView.isFullMonthMode() || scheduleView.isListMode())
        {
          ScheduleFragmentContract.Presenter loadPresenter = presenter;
          loadPresenter.loadAllEvent(CalendarBean.from(loadPresenter.getCurCalendar()));
        }
      }
      // After the refresh the presenter uploads report data and the widget guide is considered;
      // both run on every visible call.
      presenter.tryUploadReportData();
      showAddWidgetGuide();
    }
    setFloatingMenuVisible(visible);
  }
  
  public final void createFlashMeeting()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-365099137")) {
      change.ipc$dispatch("-365099137", new Object[] { this });
      return;
    }
    // A Calendar is taken from the cache and set to the selected day, or server time, so the
    // create page opens at that day.
    Calendar calendar = com.alibaba.android.dingtalkbase.performance.CalendarUtils.getCalendar();
    calendar.setTimeInMillis(getCurrentTimeMillis());
    CalendarNavigator.toCreateFlashMeeting(getActivity(), CalendarBean.from(calendar));
  }
  
  public final void createCalendar()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-975289325")) {
      change.ipc$dispatch("-975289325", new Object[] { this });
      return;
    }
    Calendar calendar = com.alibaba.android.dingtalkbase.performance.CalendarUtils.getCalendar();
    calendar.setTimeInMillis(getCurrentTimeMillis());
    CalendarNavigator.toCreateCalendar(getActivity(), CalendarBean.from(calendar));
  }
  
  /**
   * The mode is stored in the field and in CalendarModeStore before updateCalendarMode runs, so
   * the refresh it triggers, and later launches, see the new mode.
   */
  public void changeCalendarMode(EnumCalendarMode mode)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "1840516123")) {
      change.ipc$dispatch("1840516123", new Object[] { this, mode });
      return;
    }
    calendarMode = mode;
    CalendarStageTracker.record(CalendarStageTracker.MODE_SWITCH);
    CalendarModeStore.getInstance().setMode(mode);
    updateCalendarMode(mode, true);
  }
  
  public final void hideFloatTitle()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-1007212971")) {
      change.ipc$dispatch("-1007212971", new Object[] { this });
      return;
    }
    // Clears the floating week title and the weekday bar mask that refreshWeekTitleIndex shows.
    calendarLayout.showFloatTitle(null, false);
    setWeekDayBarForegroundVisible(false);
  }
  
  public final void preloadNextRange()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "2116939079")) {
      change.ipc$dispatch("2116939079", new Object[] { this });
      return;
    }
    // Uses the loaded range reported by CardWidget for the presenter's current day.
    CalendarBean bean = CalendarBean.from(presenter.getCurCalendar());
    Calendar instance = Calendar.getInstance();
    long loadedStart = CardWidget.getLoadedStartTime(bean);
    long loadedEnd = CardWidget.getLoadedEndTime(bean);
    // Within two weeks of the loaded start, extend backwards; otherwise extend forwards
    if (bean.getTimeInMillis() - loadedStart <= 1209600000L) {
      instance.setTimeInMillis(loadedStart - 2592000000L - 1036800000L);
    } else {
      instance.setTimeInMillis(loadedEnd + 2592000000L + 1036800000L);
    }
    CalendarBean preloadBean = CalendarBean.from(instance);
    presenter.preLoadEvent(preloadBean);
  }
  
  /**
   * Preloads events for the day holding the given time; the presenter must exist.
   */
  public final void preloadEvent(long time)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-785756591")) {
      change.ipc$dispatch("-785756591", new Object[] { this, time });
      return;
    }
    Calendar instance = Calendar.getInstance();
    instance.setTimeInMillis(time);
    CalendarBean bean = CalendarBean.from(instance);
    presenter.preLoadEvent(bean);
  }
  
  /**
   * Asks whether a default folder is selected and, when it is not, shows the dialog on the main
   * thread.
   */
  public final void checkDefaultFolderSelected()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-2081386081")) {
      change.ipc$dispatch("-2081386081", new Object[] { this });
      return;
    }
    CalendarFolderManager.getInstance().checkDefaultFolderSelected(new SingleCallback<Boolean>()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void onResult(Boolean selected)
      {
        IpChange change1 = $ipChange;
        if (AndroidInstantRuntime.support(change1, "-461951112")) {
          change1.ipc$dispatch("-461951112", new Object[] { this, selected });
          return;
        }
        if (ConvertUtils.toBoolean(selected)) {
          return;
        }
        MainHandler.get().post(new Runnable()
        {
          private static transient IpChange $ipChange;
          
          @Override
          public void run()
          {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "-895581253")) {
              change.ipc$dispatch("-895581253", new Object[] { this });
              return;
            }
            // Checked again inside the post because the activity may have ended or the page may
            // have been hidden since the request.
            if (!DisplayUtils2.isActivityActive(ScheduleFragmentImplV2.this.getActivity())) {
              return;
            }
            if (!ScheduleFragmentImplV2.this.getUserVisibleHint()) {
              return;
            }
            showDefaultFolderDialog();
          }
        });
      }
    });
  }
  
  @Override
  public int getLayoutId()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "146235725")) {
      return (Integer) change.ipc$dispatch("146235725", new Object[] { this });
    }
    // Layout that onCreateView inflates; all view ids looked up in initViews must exist in it.
    return LayoutIds.calendar_activity_schedule_layout_v2;
  }
  
  @Override
  public String getPageName()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "-789608997")) {
      return (String) change.ipc$dispatch("-789608997", new Object[] { this });
    }
    return "Calendar_Home";
  }
  
  @Override
  public String getPageSpmCnt()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "2061826217")) {
      return (String) change.ipc$dispatch("2061826217", new Object[] { this });
    }
    return "a2o5v.14602183";
  }
  
  /**
   * Starts the first visible pass 300 ms after onActivityCreated by calling
   * setUserVisibleHint(true), but only if the activity is still active.
   */
  public final void initData()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "265838907")) {
      change.ipc$dispatch("265838907", new Object[] { this });
      return;
    }
    MainHandler.get().postDelayed(new Runnable()
    {
      private static transient IpChange $ipChange;
      
      @Override
      public void run()
      {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1820228858")) {
          change.ipc$dispatch("1820228858", new Object[] { this });
          return;
        }
        if (!DisplayUtils2.isActivityActive(ScheduleFragmentImplV2.this.getActivity())) {
          return;
        }
        ScheduleFragmentImplV2.this.setUserVisibleHint(true);
      }
    }, 300L);
  }
  
  @Override
  public boolean isSupportSkin()
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "371265783")) {
      return (Boolean) change.ipc$dispatch("371265783", new Object[] { this });
    }
    // Skin support comes from SkinManager, and setSupportSkin does not store its value, so this
    // result cannot be changed per fragment.
    return SkinManager.getInstance().isSkinEnabled();
  }
  
  @Override
  public void setSupportSkin(boolean supportSkin)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "164416585")) {
      change.ipc$dispatch("164416585", new Object[] { this, supportSkin });
    }
  }
  
  public final void refreshDate(@Nullable Calendar calendar)
  {
    IpChange change = $ipChange;
    if (AndroidInstantRuntime.support(change, "969698469")) {
      change.ipc$dispatch("969698469", new Object[] { this, calendar });
      return;
    }
    // A null calendar falls back to the device clock, not server time as getCurrentTimeMillis
    // uses.
    scheduleView.refreshDate(calendar == null ? System.currentTimeMillis() : calendar.getTimeInMillis());
  }
  
  /**
   * Counts vertical flings on the event list. It changes no gesture result: it always returns what
   * the superclass returns.
   */
  public static class FlingGestureListener
    extends GestureDetector.SimpleOnGestureListener
  {
    private static transient IpChange $ipChange;
    
    private FlingGestureListener() {}
    
    @Override
    public boolean onFling(@Nullable MotionEvent startEvent, @Nullable MotionEvent endEvent, float velocityX, float velocityY)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1605038332")) {
        return (Boolean) change.ipc$dispatch("1605038332", new Object[] { this, startEvent, endEvent, velocityX, velocityY });
      }
      if ((startEvent == null) || (endEvent == null)) {
        return super.onFling(startEvent, endEvent, velocityX, velocityY);
      }
      float deltaX = Math.abs(startEvent.getX() - endEvent.getX());
      float deltaY = Math.abs(startEvent.getY() - endEvent.getY());
      // Example: start (10, 300) and end (40, 50) give dx 30 and dy 250, so the fling is vertical
      // and longer than 100 px and is counted; dx 200 and dy 150 is not.
      if ((deltaY > deltaX) && (deltaY > 100.0F)) {
        CalendarStatistics.trackListFling();
      }
      return super.onFling(startEvent, endEvent, velocityX, velocityY);
    }
  }
  
  /**
   * Presenter-facing view. Most methods first check isActive, which is the fragment's isAdded, so
   * calls that arrive after detach are dropped rather than touching views.
   */
  public class ScheduleFragmentView
    implements ScheduleFragmentContract.View
  {
    private static transient IpChange $ipChange;
    
    public ScheduleFragmentView() {}
    
    @Override
    public void changeDiurnalViewPager()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-2131638114")) {
        change.ipc$dispatch("-2131638114", new Object[] { this });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (presenter == null) {
        return;
      }
      Calendar curCalendar = presenter.getCurCalendar();
      if (curCalendar == null) {
        return;
      }
      if (diurnalViewPager != null && isDiurnalMode())
      {
        // The day pager gets the new day right away, while the data reload is posted to run after
        // the pager's pending work.
        diurnalViewPager.setCurrentCalendar(curCalendar);
        diurnalViewPager.post(new Runnable()
        {
          private static transient IpChange $ipChange;
          
          @Override
          public void run()
          {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "-561614440")) {
              change.ipc$dispatch("-561614440", new Object[] { this });
              return;
            }
            diurnalViewPager.refreshData();
          }
        });
      }
    }
    
    @Override
    public void changeToSelectedDay()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1854783041")) {
        change.ipc$dispatch("-1854783041", new Object[] { this });
        return;
      }
      if (!isActive()) {
        return;
      }
      // The pending run is removed before posting again, so only the last of several calls within
      // 100 ms runs.
      MainHandler.get().removeCallbacks(changeToSelectedDayRunnable);
      MainHandler.get().postDelayed(changeToSelectedDayRunnable, 100L);
    }
    
    @Override
    public void changeToSelectedDayForCustomWeekView(Calendar calendar)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "562199561")) {
        change.ipc$dispatch("562199561", new Object[] { this, calendar });
        return;
      }
      if (!isActive()) {
        return;
      }
      // Jumps weekView to the given day without aligning it to a week start.
      weekView.goToDate(calendar);
    }
    
    @Override
    public void changeToSelectedDayForWeekView(Calendar calendar)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1213668218")) {
        change.ipc$dispatch("1213668218", new Object[] { this, calendar });
        return;
      }
      if (!isActive()) {
        return;
      }
      int firstDayOfWeek = UserCalendarFactory.create().getFirstDayOfWeek();
      int dayOfWeek = calendar.get(7);
      // Moves the time back to the user's first day of week. Example: first day Monday (2) and a
      // Thursday (5) gives ((5 − 2 + 7) % 7) × 86400000 = 259200000 ms, three days back to Monday
      // at the same time of day.
      long weekStart = calendar.getTimeInMillis() - ((dayOfWeek - firstDayOfWeek + 7) % 7) * 86400000L;
      Calendar instance = Calendar.getInstance();
      instance.setTimeInMillis(weekStart);
      instance.setFirstDayOfWeek(firstDayOfWeek);
      weekView.setFirstDayOfWeek(firstDayOfWeek);
      // The presenter's current calendar is set to the week start before weekView jumps, so the
      // log line and later reads return that start.
      presenter.genCurCalendar(weekStart);
      weekView.goToDate(instance);
      Logger.log(true, "[changeToSelectedDayForWeekView] scrollTo: ", CalendarDateUtils.formatDateTime(presenter.getCurCalendar().getTimeInMillis()));
    }
    
    @Override
    public void dismissProgressBar()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1838048889")) {
        change.ipc$dispatch("1838048889", new Object[] { this });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (loadingIndicator != null) {
        loadingIndicator.setVisibility(View.GONE);
      }
    }
    
    @Override
    public void dismissSwipeRefreshView()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-93245435")) {
        change.ipc$dispatch("-93245435", new Object[] { this });
        return;
      }
      // After the spinner is stopped the footer is added once if the list has none; with list
      // preload on, this is where it first appears.
      if (swipeRefreshLayout != null) {
        swipeRefreshLayout.setRefreshing(false);
      }
      if (footerView != null && listView.getFooterViewsCount() <= 0) {
        listView.addFooterView(footerView);
      }
    }
    
    public final void refreshStickyHeader(@NonNull IEvent event, boolean atTop)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "627473044")) {
        change.ipc$dispatch("627473044", new Object[] { this, event, atTop });
        return;
      }
      // The sticky header is shown only for a regular event that is not the only item of its day,
      // not a first item at the top and not a last item away from the top. Example: a middle item
      // (neither first nor last) always shows it.
      if (!isSpecialEvent(event) && !isOnlyItem(event) && !isFirstAtTop(event, atTop) && !isLastNotAtTop(event, atTop)) {
        dayAndWeekdayStick.show(event);
      } else {
        dayAndWeekdayStick.hide();
      }
    }
    
    public final void refreshAdapterStickyEvents(@NonNull IEvent event, boolean atTop)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1207751522")) {
        change.ipc$dispatch("1207751522", new Object[] { this, event, atTop });
        return;
      }
      // Header, empty and footer rows give no sticky events. Otherwise the event is passed as the
      // last item when it is last but not first, and as the first item when it is first, not last
      // and not at the top.
      boolean special = isSpecialEvent(event);
      IEvent lastItem = null;
      if (!special)
      {
        lastItem = isLastOnly(event) ? event : null;
        if (!isFirstNotAtTop(event, atTop)) {
          event = null;
        }
      }
      else
      {
        event = null;
      }
      eventAdapter.setStickyEvents(lastItem, event);
    }
    
    @Override
    public void initCalendarDiurnalViewPager(Calendar calendar)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1892129295")) {
        change.ipc$dispatch("-1892129295", new Object[] { this, calendar });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (calendar == null) {
        return;
      }
      // The pager is initialized once; later calls with another day do not move it, which is left
      // to changeDiurnalViewPager.
      if (!diurnalViewPager.isInitialized()) {
        diurnalViewPager.init(calendar);
      }
    }
    
    @Override
    public void refreshCustomWeekView()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1560259600")) {
        change.ipc$dispatch("1560259600", new Object[] { this });
        return;
      }
      if (!isActive()) {
        return;
      }
      weekView.postInvalidate();
    }
    
    @Override
    public void refreshDate(long time)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "285971672")) {
        change.ipc$dispatch("285971672", new Object[] { this, time });
        return;
      }
      if (!isActive()) {
        return;
      }
      // Date changes are pushed to shared date caches and the sync finisher, then to the floating
      // menu date label, which also gets the week-mode flag.
      CalendarDateUtils.setCurrentDate(time);
      DateTitleCache.update(time);
      SyncFinisher.onDateChanged(time);
      if (floatingMenuManager != null) {
        floatingMenuManager.refreshDate(time, scheduleView.isWeekMode());
      }
    }
    
    @Override
    public void refreshDayAndWeekday(@NonNull IEvent event, boolean atTop)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1842844193")) {
        change.ipc$dispatch("-1842844193", new Object[] { this, event, atTop });
        return;
      }
      if (!isActive()) {
        return;
      }
      // The page's sticky header is updated before the adapter's sticky rows, both from the same
      // event and atTop value.
      refreshStickyHeader(event, atTop);
      refreshAdapterStickyEvents(event, atTop);
    }
    
    @Override
    public void refreshDiurnalView()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1412302668")) {
        change.ipc$dispatch("-1412302668", new Object[] { this });
        return;
      }
      if (!isActive()) {
        return;
      }
      // Reloads the day pager only in diurnal mode; otherwise the call does nothing.
      if (diurnalViewPager != null && isDiurnalMode()) {
        diurnalViewPager.refreshData();
      }
    }
    
    @Override
    public void refreshFullMonthView()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1244944250")) {
        change.ipc$dispatch("1244944250", new Object[] { this });
        return;
      }
      if (!isActive()) {
        return;
      }
      monthView.refresh(true);
    }
    
    @Override
    public void refreshListFooter()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1546635169")) {
        change.ipc$dispatch("1546635169", new Object[] { this });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (footerView != null) {
        footerView.refresh();
      }
    }
    
    @Override
    public void refreshMonthAndWeekView()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-2008220854")) {
        change.ipc$dispatch("-2008220854", new Object[] { this });
        return;
      }
      if (!isActive()) {
        return;
      }
      // Only list and diurnal modes have header pagers. The month pager is preferred when visible,
      // otherwise the week pager; only the current page is redrawn.
      if (isListMode() || isDiurnalMode())
      {
        if (monthViewPager != null && monthViewPager.getVisibility() == View.VISIBLE) {
          monthViewPager.refresh(CalendarBaseMonthViewPager.REFRESH_MODE.CURRENT_PAGE);
        } else if (weekViewPager != null && weekViewPager.getVisibility() == View.VISIBLE) {
          weekViewPager.refresh(CalendarWeekViewPager.REFRESH_MODE.CURRENT_PAGE);
        }
      }
    }
    
    @Override
    public void refreshOneWeekStartDay(EnumCalendarOneWeekStartDay day)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-620980946")) {
        change.ipc$dispatch("-620980946", new Object[] { this, day });
        return;
      }
      if (!isActive()) {
        return;
      }
      // The weekday bar and both header pagers take the new start day, keeping the current day
      // selected. Week mode then aligns weekView to the new week start, and the full-month view is
      // reset, and redrawn only when active.
      CalendarBean bean = CalendarBean.from(presenter.getCurCalendar());
      weekDayBar.setWeekStartDay(day);
      if (monthViewPager != null) {
        monthViewPager.refreshWeekStartDay(bean, day);
      }
      if (weekViewPager != null) {
        weekViewPager.refreshWeekStartDay(bean, day);
      }
      if (CalendarGrayUtil.isWeekModeEnabled() && scheduleView.isWeekMode()) {
        changeToSelectedDayForWeekView(presenter.getCurCalendar());
      }
      monthView.resetWeekStartDay();
      if (scheduleView.isFullMonthMode()) {
        monthView.refresh(true);
      }
    }
    
    @Override
    public void refreshWeekTitleIndex(long time)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "2106712024")) {
        change.ipc$dispatch("2106712024", new Object[] { this, time });
        return;
      }
      if (!isActive()) {
        return;
      }
      // The float title is built with DateUtils flags; the weekday bar mask is shown as well only
      // while the week pager is visible.
      String title = DateUtils.formatDateTime(getActivity(), time, 65576);
      calendarLayout.showFloatTitle(title, true);
      if (weekViewPager.getVisibility() == View.VISIBLE) {
        setWeekDayBarForegroundVisible(true);
      }
    }
    
    @Override
    public void scrollListViewToPosition(final int position, final int offset)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "774353441")) {
        change.ipc$dispatch("774353441", new Object[] { this, position, offset });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (listView != null && eventAdapter != null)
      {
        // Header rows shift adapter positions. Example: one header and position 5 give
        // realPosition 6, which is used only when less than the adapter count plus headers, such
        // as 11 for 10 rows.
        final int realPosition = listView.getHeaderViewsCount() + position;
        if (realPosition >= eventAdapter.getCount() + listView.getHeaderViewsCount()) {
          return;
        }
        listView.post(new Runnable()
        {
          private static transient IpChange $ipChange;
          
          @Override
          public void run()
          {
            IpChange change1 = $ipChange;
            if (AndroidInstantRuntime.support(change1, "-1689010533")) {
              change1.ipc$dispatch("-1689010533", new Object[] { this });
              return;
            }
            int firstVisiblePosition = listView.getFirstVisiblePosition();
            int lastVisiblePosition = listView.getLastVisiblePosition();
            Logger.info("[scrollListViewToPosition] firstVisiblePos: ", String.valueOf(firstVisiblePosition), " lastVisiblePos:", String.valueOf(lastVisiblePosition), " realPosition:", String.valueOf(realPosition));
            // A target already on screen gets a smooth scroll and then, 300 ms later, a
            // setSelection to land exactly; a target off screen jumps straight there.
            if (realPosition >= firstVisiblePosition && realPosition <= lastVisiblePosition)
            {
              listView.smoothScrollToPositionFromTop(realPosition, offset);
              listView.postDelayed(new Runnable()
              {
                private static transient IpChange $ipChange;
                
                @Override
                public void run()
                {
                  IpChange change2 = $ipChange;
                  if (AndroidInstantRuntime.support(change2, "-1521009112")) {
                    change2.ipc$dispatch("-1521009112", new Object[] { this });
                    return;
                  }
                  listView.setSelection(realPosition);
                }
              }, 300L);
            }
            else
            {
              listView.setSelection(realPosition);
            }
          }
        });
      }
    }
    
    @Override
    public void setCalendarEventListAdapter(CalendarEventAdapter adapter)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1027578873")) {
        change.ipc$dispatch("1027578873", new Object[] { this, adapter });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (listView != null)
      {
        listView.setAdapter(adapter);
        // The adapter is stored so that click handlers and sticky updates can reach it; a
        // merge-select click saves that row's position and top offset in the presenter.
        eventAdapter = adapter;
        eventAdapter.setCustomClickListener(new CalendarEventAdapter.CustomClickListener()
        {
          private static transient IpChange $ipChange;
          
          @Override
          public void onMergeSelectClick(int position, @Nullable View view)
          {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "2015066948")) {
              change.ipc$dispatch("2015066948", new Object[] { this, position, view });
              return;
            }
            if (view != null) {
              presenter.recordListViewScrollPosition(position, view.getTop());
            }
          }
        });
      }
    }
    
    @Override
    public void setCustomWeekViewAdapter(WeekViewAdapter adapter)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-2076879770")) {
        change.ipc$dispatch("-2076879770", new Object[] { this, adapter });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (adapter == null) {
        return;
      }
      weekView.setAdapter(adapter);
    }
    
    @Override
    public void setMonthViewAdapter(ICalendarDayViewAdapter adapter)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "995787326")) {
        change.ipc$dispatch("995787326", new Object[] { this, adapter });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (monthViewPager != null)
      {
        monthViewPager.setICalendarDayViewAdapter(adapter);
        // After the adapter is set, the pager is redrawn for the presenter's week start day,
        // anchored at today's date.
        monthViewPager.refreshWeekStartDay(CalendarBean.from(Calendar.getInstance()), presenter.getCalendarOneWeekStartDay());
      }
    }
    
    @Override
    public void setWeekViewAdapter(ICalendarDayViewAdapter adapter)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1729393018")) {
        change.ipc$dispatch("-1729393018", new Object[] { this, adapter });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (weekViewPager != null)
      {
        weekViewPager.setICalendarDayViewAdapter(adapter);
        weekViewPager.refreshWeekStartDay(CalendarBean.from(Calendar.getInstance()), presenter.getCalendarOneWeekStartDay());
      }
    }
    
    @Override
    public void showCalendarShareRiskDialog(final ShareRiskInfo riskInfo)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1050955856")) {
        change.ipc$dispatch("1050955856", new Object[] { this, riskInfo });
        return;
      }
      if (!isActive()) {
        return;
      }
      // Shown only when the risk info has a message, a detail link and at least one user. The
      // builder and its buttons are made once and kept; later calls only show it again when it is
      // not already showing.
      if (riskInfo != null && !TextUtils.isEmpty(riskInfo.getMessage()) && !TextUtils.isEmpty(riskInfo.getDetailUrl()) && !CollectionUtils.isEmpty(riskInfo.getUsers()))
      {
        if (shareRiskDialog == null)
        {
          shareRiskDialog = new DtAlertDialogFragment.Builder(getActivity(), ScheduleFragmentImplV2.this.getFragmentManager());
          shareRiskDialog.setTitle(ResourceUtils.getString(StringIds.dt_calendar_security_remind_title));
          shareRiskDialog.setMessage(riskInfo.getMessage());
          shareRiskDialog.setPositiveButton(ResourceUtils.getString(StringIds.dt_calendar_security_remind_see_more), new DialogInterface.OnClickListener()
          {
            private static transient IpChange $ipChange;
            
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
              IpChange change1 = $ipChange;
              if (AndroidInstantRuntime.support(change1, "-236255592")) {
                change1.ipc$dispatch("-236255592", new Object[] { this, dialog, which });
                return;
              }
              Logger.info("[ScheduleListActivity] createCalendarShareRiskDialog see more.");
              CalendarStatistics.trackShareRiskSeeMore();
              CalendarNavigator.openUrl(ScheduleFragmentView.this.getActivity(), riskInfo.getDetailUrl());
            }
          });
          shareRiskDialog.setNegativeButton(ResourceUtils.getString(StringIds.dt_calendar_security_remind_click_to_lift), new DialogInterface.OnClickListener()
          {
            private static transient IpChange $ipChange;
            
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
              IpChange change1 = $ipChange;
              if (AndroidInstantRuntime.support(change1, "1734683865")) {
                change1.ipc$dispatch("1734683865", new Object[] { this, dialog, which });
                return;
              }
              Logger.info("[ScheduleListActivity] createCalendarShareRiskDialog to to lift.");
              CalendarStatistics.trackShareRiskLift();
              // Lifting asks the presenter to stop sharing with the listed users; the dialog
              // cannot be cancelled, so one of the two buttons must be chosen.
              presenter.stopCalendarShareToUsers(riskInfo.getUsers());
            }
          });
          shareRiskDialog.setCancelable(false);
          shareRiskDialog.show();
        }
        else if (!shareRiskDialog.isShowing())
        {
          shareRiskDialog.show();
        }
      }
    }
    
    @Override
    public void showProgressBar()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1069521620")) {
        change.ipc$dispatch("-1069521620", new Object[] { this });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (loadingIndicator != null) {
        loadingIndicator.setVisibility(View.VISIBLE);
      }
    }
    
    @Override
    public void showSwipeRefreshView()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1321298226")) {
        change.ipc$dispatch("1321298226", new Object[] { this });
        return;
      }
      // Unlike most methods here, this one has no isActive check; it only needs the refresh layout
      // to exist.
      if (swipeRefreshLayout != null) {
        swipeRefreshLayout.setRefreshing(true);
      }
    }
    
    @Override
    public void setMonthViewAdapter(MonthViewAdapter adapter)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "882271881")) {
        change.ipc$dispatch("882271881", new Object[] { this, adapter });
        return;
      }
      if (!isActive()) {
        return;
      }
      if (adapter == null) {
        return;
      }
      monthView.setAdapter(adapter);
    }
    
    public final boolean isFirstNotAtTop(@NonNull IEvent event, boolean atTop)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-834627256")) {
        return (Boolean) change.ipc$dispatch("-834627256", new Object[] { this, event, atTop });
      }
      // True for the first row of a day group that has more rows after it while the list is not at
      // its top.
      return event.isFirstItem() && !event.isLastItem() && !atTop;
    }
    
    public final boolean isFirstAtTop(@NonNull IEvent event, boolean atTop)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-853266994")) {
        return (Boolean) change.ipc$dispatch("-853266994", new Object[] { this, event, atTop });
      }
      // True for the first row of a day group while the list sits at its top.
      return event.isFirstItem() && atTop;
    }
    
    public final boolean isLastOnly(@NonNull IEvent event)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1058174872")) {
        return (Boolean) change.ipc$dispatch("1058174872", new Object[] { this, event });
      }
      // True for the last row of a day group that has other rows before it.
      return event.isLastItem() && !event.isFirstItem();
    }
    
    public final boolean isLastNotAtTop(@NonNull IEvent event, boolean atTop)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1461260418")) {
        return (Boolean) change.ipc$dispatch("1461260418", new Object[] { this, event, atTop });
      }
      // True for a last row while the list is not at its top.
      return event.isLastItem() && !atTop;
    }
    
    public final boolean isOnlyItem(@NonNull IEvent event)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-774566490")) {
        return (Boolean) change.ipc$dispatch("-774566490", new Object[] { this, event });
      }
      // True when a row is both first and last of its group, that is, the only row of its day.
      return event.isFirstItem() && event.isLastItem();
    }
    
    public final boolean isSpecialEvent(IEvent event)
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "80026665")) {
        return (Boolean) change.ipc$dispatch("80026665", new Object[] { this, event });
      }
      // Header, empty and footer list rows are structural rows, not events, and never drive sticky
      // headers.
      return event instanceof ListHeaderEvent || event instanceof ListEmptyEvent || event instanceof ListFooterEvent;
    }
    
    @Override
    public Activity getActivity()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-854593000")) {
        return (Activity) change.ipc$dispatch("-854593000", new Object[] { this });
      }
      return ScheduleFragmentImplV2.this.getActivity();
    }
    
    @Override
    @NonNull
    public Fragment getFragment()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-924283777")) {
        return (Fragment) change.ipc$dispatch("-924283777", new Object[] { this });
      }
      return ScheduleFragmentImplV2.this;
    }
    
    @Override
    public boolean isActive()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1195323671")) {
        return (Boolean) change.ipc$dispatch("-1195323671", new Object[] { this });
      }
      // Active means the fragment is added to its activity; detached or not-yet-added fragments
      // drop view calls.
      return ScheduleFragmentImplV2.this.isAdded();
    }
    
    @Override
    public boolean isDiurnalMode()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1847000951")) {
        return (Boolean) change.ipc$dispatch("-1847000951", new Object[] { this });
      }
      return calendarMode == EnumCalendarMode.DIURNAL;
    }
    
    @Override
    public boolean isFullMonthMode()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1333114767")) {
        return (Boolean) change.ipc$dispatch("1333114767", new Object[] { this });
      }
      return calendarMode == EnumCalendarMode.FULL_MONTH;
    }
    
    @Override
    public boolean isListMode()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "693540654")) {
        return (Boolean) change.ipc$dispatch("693540654", new Object[] { this });
      }
      return calendarMode == EnumCalendarMode.LIST;
    }
    
    @Override
    public boolean isThreeDiurnalMode()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1530922765")) {
        return (Boolean) change.ipc$dispatch("-1530922765", new Object[] { this });
      }
      return calendarMode == EnumCalendarMode.THREE_DIURNAL;
    }
    
    @Override
    public boolean isVisible()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1500916817")) {
        return (Boolean) change.ipc$dispatch("1500916817", new Object[] { this });
      }
      // Reports the fragment's user-visible hint, not the visibility of any Android view.
      return ScheduleFragmentImplV2.this.getUserVisibleHint();
    }
    
    @Override
    public boolean isWeekMode()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-77866216")) {
        return (Boolean) change.ipc$dispatch("-77866216", new Object[] { this });
      }
      return calendarMode == EnumCalendarMode.WEEK;
    }
    
    @Override
    public void refreshCalendarDrawerAliMailFolders()
    {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "990487355")) {
        change.ipc$dispatch("990487355", new Object[] { this });
        return;
      }
      // Refreshes the drawer's mail folders through the shared manager, with no isActive check.
      CalendarDrawerManager.getInstance().refreshMailFolders();
    }
  }
}
