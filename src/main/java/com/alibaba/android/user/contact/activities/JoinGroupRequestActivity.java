/*
 * Shows join-group request records as a paged list and lets the user clear them. onCreate wires
 * the list view, an adapter over records and a scroll listener, then starts a full load.
 * fetchRecords asks ConversationService for pageSize records from cursor, keeps the usable ones
 * and advances cursor and hasMore. Scrolling to the end starts appends, guarded by
 * lastRequestedCount, while a full reload replaces records and updates the empty or error view.
 * The options menu offers a clear item only while records is non-empty; that item leads to the
 * confirm dialog and ClearRequestsClickListener.
 */
package com.alibaba.android.user.contact.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.user.UserBaseActivity;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.eventbus.EventButler;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.idl.im.models.ApplyJoinGroupRecordModel;
import com.alibaba.wukong.idl.im.models.FetchJoinGroupValidationModel;
import com.alibaba.wukong.idl.im.models.PaginationApplyJoinGroupRecordModel;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ConvertUtils;
import unnamed.DisplayUtils2;
import unnamed.IdRes5;
import unnamed.LayoutRes3;
import unnamed.NumberUtils;
import unnamed.RecordListAdapter;
import unnamed.StringRes4;

public class JoinGroupRequestActivity extends UserBaseActivity {

    /**
     * Every method except the two static accessors first offers its call to this field through
     * AndroidInstantRuntime.support, and returns early when the call is taken; the anonymous
     * listeners and the callback do the same with their own field.
     */
    private static transient IpChange $ipChange;

    public View progressBar;
    public ListView listView;
    public TextView emptyView;
    public BaseAdapter adapter;
    /**
     * firstVisibleItem, visibleItemCount and totalItemCount hold the last values from onScroll;
     * onScrollStateChanged reads them to tell whether the end of the list is on screen.
     */
    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * Paging position sent with each request. It starts at Long.MAX_VALUE and takes the nextCursor
     * of each reply that has records; a full reload does not reset it.
     */
    public long cursor = Long.MAX_VALUE;
    /**
     * onCreate sets this to 20 before the first load, so every request asks for 20 rows.
     */
    public int pageSize = 50;
    public ArrayList<FetchJoinGroupValidationModel> validationModels = new ArrayList<FetchJoinGroupValidationModel>();
    /**
     * Data shown by the adapter and checked by the menu; filled by fetchRecords and cleared by a
     * full reload or by ClearRequestsCallback.
     */
    public ArrayList<ApplyJoinGroupRecordModel> records = new ArrayList<ApplyJoinGroupRecordModel>();
    /**
     * Copied from each reply's hasMore, or set to false when a reply is null or has no records;
     * while it is false, scrolling starts no more loads.
     */
    public boolean hasMore = true;
    /**
     * Starts at -1 so the first end-of-list check always passes. Afterwards it holds the list
     * length that last triggered a page load, so the same length does not trigger a second
     * request while that load is pending.
     */
    public int lastRequestedCount = -1;

    /**
     * Shows nothing for a null or empty list. Otherwise it shows a confirm dialog whose positive
     * button hands the same list to ClearRequestsClickListener, so a confirmed clear works on the
     * activity's own records.
     */
    public final void showClearConfirmDialog(List<ApplyJoinGroupRecordModel> list) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1475926201")) {
            change.ipc$dispatch("1475926201", new Object[]{this, list});
            return;
        }
        if (list != null && list.size() > 0) {
            DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(this);
            builder.setMessage(StringRes4.ios_join_group_list_confirm_clear)
                    .setPositiveButton(StringRes4.sure, new ClearRequestsClickListener(this, list))
                    .setNegativeButton(StringRes4.cancel, new DialogInterface.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-663242080")) {
                        change.ipc$dispatch("-663242080", new Object[]{this, dialogInterface, i});
                    }
                }
            });
            builder.buildDialog(true).show();
        }
    }

    /**
     * Shared entry point for loads. A full reload (append false) shows the progress bar and hides
     * the empty view first; an append leaves the current rows on screen and shows no progress.
     */
    public final void loadPage(boolean append) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-645542569")) {
            change.ipc$dispatch("-645542569", new Object[]{this, append});
            return;
        }
        if (!append) {
            showProgress();
        }
        fetchRecords(append);
    }

    /**
     * Hides the progress bar in both branches. With no records it shows the empty text and removes
     * any retry listener left by showLoadError, so tapping the text no longer reloads.
     */
    public final void updateEmptyState(List<ApplyJoinGroupRecordModel> records) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "745424882")) {
            change.ipc$dispatch("745424882", new Object[]{this, records});
            return;
        }
        if (records != null && records.size() > 0) {
            progressBar.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(StringRes4.ios_join_group_list_empty);
            emptyView.setOnClickListener(null);
        }
        // Rebuilds the options menu so the clear item follows whether records is empty.
        supportInvalidateOptionsMenu();
    }

    /**
     * Used only when a full reload fails: the error text acts as a retry button that starts
     * another full reload through loadPage(false).
     */
    public final void showLoadError() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1863252398")) {
            change.ipc$dispatch("-1863252398", new Object[]{this});
            return;
        }
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText(StringRes4.load_error_retry);
        emptyView.setOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View view) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1449924179")) {
                    change.ipc$dispatch("-1449924179", new Object[]{this, view});
                    return;
                }
                loadPage(false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-661941630")) {
            change.ipc$dispatch("-661941630", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes3.activity_join_group_request);
        listView = (ListView) findViewById(IdRes5.list_view);
        pageSize = 20;
        // The adapter is built over the records field, and fetchRecords and the clear callback
        // change that same list before each notifyDataSetChanged.
        adapter = new RecordListAdapter(this, records);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onScroll(AbsListView absListView, int firstVisible, int visibleCount, int totalCount) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-2709686")) {
                    change.ipc$dispatch("-2709686", new Object[]{this, absListView, firstVisible, visibleCount, totalCount});
                    return;
                }
                visibleItemCount = visibleCount;
                firstVisibleItem = firstVisible;
                totalItemCount = totalCount;
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "2044909805")) {
                    change.ipc$dispatch("2044909805", new Object[]{this, absListView, scrollState});
                    return;
                }
                // Request the next page once scrolling stops at the end of the list.
                if (scrollState == SCROLL_STATE_IDLE && hasMore) {
                    // lastVisible is one past the last visible position. For example, firstVisible
                    // 15 and visibleCount 5 with totalCount 20 give 20, which equals totalCount,
                    // so the end is on screen.
                    int lastVisible = firstVisibleItem + visibleItemCount;
                    // firstVisibleItem != 0 skips a list that fits on one screen, and
                    // visibleItemCount > 0 skips the case where no rows are shown yet.
                    if (visibleItemCount > 0
                            && lastVisible == totalItemCount
                            && firstVisibleItem != 0
                            && lastVisible != lastRequestedCount) {
                        // Recorded before the request, so the same length is not requested again
                        // while the append is pending.
                        lastRequestedCount = lastVisible;
                        loadPage(true);
                    }
                }
            }
        });
        // progressBar and emptyView must be found before loadPage(false), because showProgress
        // uses both right away.
        progressBar = findViewById(IdRes5.progress_bar);
        emptyView = (TextView) findViewById(IdRes5.tv_empty);
        loadPage(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "24612961")) {
            return (Boolean) change.ipc$dispatch("24612961", new Object[]{this, menu});
        }
        // Runs when the activity is created and again each time updateEmptyState invalidates the
        // menu, so the item is added or left out from the current records size.
        List<ApplyJoinGroupRecordModel> records = this.records;
        if (records != null && records.size() > 0) {
            // Item id 1 is matched in onOptionsItemSelected.
            menu.add(0, 1, 0, StringRes4.ios_join_group_list_clear).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "214715865")) {
            return (Boolean) change.ipc$dispatch("214715865", new Object[]{this, item});
        }
        // The super call still runs for every item, including the clear item.
        if (item.getItemId() == 1) {
            showClearConfirmDialog(records);
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showProgress() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-696013277")) {
            change.ipc$dispatch("-696013277", new Object[]{this});
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * getAdapter and refreshEmptyState are static accessors used by ClearRequestsCallback and
     * ClearRequestsClickListener; refreshEmptyState passes its raw List straight to
     * updateEmptyState.
     */
    public static BaseAdapter getAdapter(JoinGroupRequestActivity activity) {
        return activity.adapter;
    }

    public static void refreshEmptyState(JoinGroupRequestActivity activity, List list) {
        activity.updateEmptyState(list);
    }

    /**
     * Requests one page from cursor and handles the reply on the callback. append decides whether
     * records is cleared first, and whether the empty view and menu are updated afterwards.
     */
    public final void fetchRecords(final boolean append) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1138645027")) {
            change.ipc$dispatch("1138645027", new Object[]{this, append});
            return;
        }
        IMEngine.getIMService(ConversationService.class)
                .listApplyJoinGroupRecord(cursor, pageSize,
                ((EventButler) Doraemon.getArtifact("EVENTBUTLER"))
                .newCallback(new Callback<PaginationApplyJoinGroupRecordModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(PaginationApplyJoinGroupRecordModel model) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1260113622")) {
                    change.ipc$dispatch("-1260113622", new Object[]{this, model});
                    return;
                }
                // A full reload replaces the list only once the reply arrives, so old rows stay
                // visible until then. An append instead resets lastRequestedCount, so a later
                // scroll to the end may request again even at the same length.
                if (!append) {
                    records.clear();
                } else {
                    lastRequestedCount = -1;
                }
                if (model != null && !CollectionUtils.isEmpty(model.applyJoinGroupModels)) {
                    for (ApplyJoinGroupRecordModel applyJoinGroupRecordModel : model.applyJoinGroupModels) {
                        // Drops null entries, entries with status 2 and entries whose applyId
                        // converts to 0. Dropped entries still count toward the page, so an append
                        // can add fewer than pageSize rows.
                        if (applyJoinGroupRecordModel != null
                                && applyJoinGroupRecordModel.status.intValue() != 2
                                && ConvertUtils.toLong(applyJoinGroupRecordModel.applyId) != 0L) {
                            records.add(applyJoinGroupRecordModel);
                        }
                    }
                    // cursor and hasMore only change on a reply that has records; a null or empty
                    // reply just stops paging and leaves cursor as it was.
                    cursor = NumberUtils.toLong(model.nextCursor);
                    hasMore = model.hasMore;
                } else {
                    hasMore = false;
                }
                adapter.notifyDataSetChanged();
                // Appends leave the empty view and the menu as they are.
                if (!append) {
                    updateEmptyState(records);
                }
            }

            @Override
            public void onException(String errorCode, String message) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "63080559")) {
                    change.ipc$dispatch("63080559", new Object[]{this, errorCode, message});
                    return;
                }
                DisplayUtils2.showError(errorCode, message);
                // A failed full reload shows the retry view. A failed append only resets
                // lastRequestedCount, so scrolling to the end again retries from the same cursor.
                if (!append) {
                    showLoadError();
                } else {
                    lastRequestedCount = -1;
                }
            }

            @Override
            public void onProgress(PaginationApplyJoinGroupRecordModel model, int i) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "413111309")) {
                    change.ipc$dispatch("413111309", new Object[]{this, model, i});
                }
            }
        }, Callback.class, this));
    }

    @Override
    public void onDestroy() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1901688766")) {
            change.ipc$dispatch("-1901688766", new Object[]{this});
            return;
        }
        super.onDestroy();
    }
}
