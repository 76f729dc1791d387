package com.alibaba.android.teleconf.presenters.conf;

import android.app.Activity;

import com.alibaba.android.teleconf.data.ApmtConfRecordItem;

import java.util.List;

/**
 * The appointed conferences' records page and its presenter: the presenter loads the running,
 * not started, ended and cancelled records and hands the page one list with a header (and a tip)
 * before each kind.
 */
public interface ApmtConfRecordContract {

    interface View {
        void setPresenter(Presenter presenter);

        Activity getActivity();

        void showEmptyView();

        void hideEmptyView();

        void updateRecords(List<ApmtConfRecordItem> records);

        void dismissLoading();
    }

    interface Presenter {
        /** Loads each kind of record; bClearCache: ask the server rather than the cache. */
        void loadRecords(boolean bClearCache);

        void loadRunningRecords(boolean bClearCache);

        void loadNotStartRecords(boolean bClearCache);

        void loadEndedRecords(boolean bClearCache);

        void loadCancelRecords(boolean bClearCache);

        /** Once every kind is loaded, hands the page the list (or shows the empty view). */
        void buildRecords();

        /** Once every kind is loaded, the loading indicator goes. */
        void checkHideLoading();

        void deleteRecords(ApmtConfRecordItem item);
    }
}
