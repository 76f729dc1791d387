package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.calendarui.widget.weekview.ViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import kotlin.Unit;

/** The week view's layout: what it computes, when, and the week titles of a pending refresh. */
@RunWith(RobolectricTestRunner.class)
public class WeekViewUpdaterTest {

    @Test
    public void theLayoutIsReadOnlyAfterAnUpdateAndAPendingRefreshTitlesThreeWeeksUntilItRuns() {
        ViewState state = new ViewState();
        state.setWeekMode(true);
        state.setWidth(700);
        int[] invalidations = {0};
        WeekViewUpdater updater = new WeekViewUpdater(state, () -> {
            invalidations[0]++;
            return Unit.INSTANCE;
        });
        // nothing computed yet: reading the days is a state error
        assertThrows(IllegalStateException.class, updater::getDateRange);

        updater.pauseRefresh();
        updater.update();
        assertEquals(7, updater.getDateRange().size());
        assertEquals(Calendar.SUNDAY, updater.getDateRange().get(0).get(Calendar.DAY_OF_WEEK));
        assertEquals(100f, updater.getDayWidth(), 0f);
        assertEquals(3, updater.getPixelDates().size());

        updater.runRefreshNow();
        assertFalse(updater.isRefreshPending());
        assertEquals(1, invalidations[0]);
        updater.update();
        assertTrue(updater.getPixelDates().isEmpty());
    }

    /** A week whose days all lie past the view's last day lays out no days instead of failing. */
    @Test
    public void aWeekPastTheLastDayLaysOutNoDays() {
        ViewState state = new ViewState();
        state.setWeekMode(true);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        state.setMax(yesterday);
        WeekViewUpdater updater = new WeekViewUpdater(state, () -> Unit.INSTANCE);
        updater.update();
        assertTrue(updater.getDateRange().isEmpty());
    }
}
