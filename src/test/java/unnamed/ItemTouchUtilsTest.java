/*
 * Tests ItemTouchUtils against a bare ItemTouchHelper that swipes left only and is never attached
 * to a RecyclerView. Swapping the helper's touch listener returns the one it replaces, so two
 * swaps restore the original. Looking for a swiped view without a RecyclerView gives null.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ItemTouchUtils: swapping ItemTouchHelper's touch listener and finding no swiped row. */
@RunWith(RobolectricTestRunner.class)
public class ItemTouchUtilsTest {

    private static ItemTouchHelper helper() {
        // No drag directions and a left swipe; both callbacks do nothing, since nothing is moved
        // or swiped here.
        return new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder a, @NonNull RecyclerView.ViewHolder b) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }
        });
    }

    @Test
    public void swapReturnsThePreviousListenerAndInstallsTheNewOne() {
        ItemTouchHelper helper = helper();
        RecyclerView.OnItemTouchListener mine = new RecyclerView.SimpleOnItemTouchListener();

        // The first swap returns the helper's own listener and installs mine; the second puts the
        // original back and so returns mine.
        RecyclerView.OnItemTouchListener original = ItemTouchUtils.swapOnItemTouchListener(helper, mine);
        RecyclerView.OnItemTouchListener back = ItemTouchUtils.swapOnItemTouchListener(helper, original);

        assertNotNull(original);
        assertSame(mine, back);
    }

    @Test
    public void noSwipedViewWithoutARecyclerView() {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0);

        // A down event at (5, 5) finds no view.
        assertNull(ItemTouchUtils.findSwipedView(helper(), down));
    }
}
