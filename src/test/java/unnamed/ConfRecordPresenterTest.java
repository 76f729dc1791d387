package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.alibaba.android.teleconf.data.ApmtConfRecordItem;
import com.alibaba.android.teleconf.presenters.conf.ApmtConfRecordContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The appointed conferences' records: each kind under its header and tip, once all are loaded. The
 * records page and its loaders are not in this slice; the test plays them.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfRecordPresenterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> shown = new ArrayList<>();
    private List<ApmtConfRecordItem> records;

    private final ApmtConfRecordContract.View page = new ApmtConfRecordContract.View() {
        public void setPresenter(ApmtConfRecordContract.Presenter presenter) {
        }

        public Activity getActivity() {
            return activity;
        }

        public void showEmptyView() {
            shown.add("empty");
        }

        public void hideEmptyView() {
            shown.add("list");
        }

        public void updateRecords(List<ApmtConfRecordItem> items) {
            records = items;
        }

        public void dismissLoading() {
            shown.add("loaded");
        }
    };

    private static ApmtConfRecordItem record(String title) {
        ApmtConfRecordItem item = new ApmtConfRecordItem();
        item.title = title;
        return item;
    }

    /** Loaders that answer at once: a running and an ended conference, nothing else. */
    private final ConfRecordPresenter presenter = new ConfRecordPresenter(page) {
        public void loadRunningRecords(boolean bClearCache) {
            runningRecords = Collections.singletonList(record("Standup"));
            runningLoaded = true;
        }

        public void loadNotStartRecords(boolean bClearCache) {
            notStartedLoaded = true;
        }

        public void loadEndedRecords(boolean bClearCache) {
            endedRecords = Collections.singletonList(record("Review"));
            endedLoaded = true;
        }

        public void loadCancelRecords(boolean bClearCache) {
            cancelledLoaded = true;
            buildRecords();
            checkHideLoading();
        }
    };

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (ApmtConfRecordItem item : records) {
            rows.add(item.itemType == ApmtConfRecordItem.ItemType.Info ? item.infoType.name() : item.title);
        }
        return rows;
    }

    /** The running and the ended conference each come under their header with their tip; empty kinds are left out. */
    @Test
    public void recordsComeGroupedByKind() {
        presenter.loadRecords(true);

        assertEquals(List.of(activity.getString(ConfStrings.conf_txt_ongoing_conference_tip), "Standup", "RunningItemInfo",
                activity.getString(ConfStrings.conf_txt_ended_conference_tip), "Review", "EndedItemInfo"), rows());
        assertEquals(List.of("list", "loaded"), shown);
    }

    /** Without a network nothing loads: the page says so and shows its empty view. */
    @Test
    public void noNetworkShowsTheEmptyPage() {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        presenter.loadRecords(false);
        assertEquals(List.of("empty", "loaded"), shown);
        assertEquals(activity.getString(ConfStrings.dt_conference_no_network_exp), ShadowToast.getTextOfLatestToast());
        assertTrue(records == null);
    }
}
