/*
 * Opens the org picker bottom sheet on a FragmentActivity, finds rows in its window by their
 * visible text, and clicks them. createDialog adds a fragment tagged "DtBottomSheetDialogFragment"
 * to the activity's fragment manager, and idling the main looper lets that commit run before the
 * dialog is looked up. The click listener records "position/id", so picks shows which rows report
 * to it and which do not.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.OrgInfoObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrgPickerDialogTest {

    /**
     * Builds an org entry with only the name and corp id set; all other fields keep their
     * defaults.
     */
    private static OrgEmployeeExtensionObject org(String name, String corpId) {
        OrgEmployeeExtensionObject employee = new OrgEmployeeExtensionObject();
        employee.orgDetail = new OrgInfoObject();
        employee.orgDetail.orgName = name;
        employee.orgDetail.corpId = corpId;
        return employee;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; it returns
     * that view's parent as the clickable row, or null when nothing matches.
     */
    private static View row(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text from getText still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The sheet lists a title, the orgs and cancel; an org row tells its index, the title nothing, cancel closes. */
    @Test
    public void pickingAnOrgTellsItsIndexAndCancelCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before createDialog, so the sheet is built under an AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        final List<String> picks = new ArrayList<>();
        List<OrgEmployeeExtensionObject> orgs = List.of(org("Org A", "corpA"), org("Org B", "corpB"));

        new OrgPickerDialog(activity, activity.getSupportFragmentManager())
                .createDialog((parent, view, position, id) -> picks.add(position + "/" + id), orgs);
        // Runs the pending fragment transaction, so the fragment and its dialog exist for the
        // lookup.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("DtBottomSheetDialogFragment")).getDialog();
        View decor = dialog.getWindow().getDecorView();

        // The title row is clicked first to show that it reports nothing to the listener.
        row(decor, org.robolectric.RuntimeEnvironment.getApplication().getString(unnamed.R.string.dt_flash_minutes_select_org)).performClick();
        row(decor, "Org B").performClick();
        // "1/1": Org B is the second org and reports position 1 and id 1, so the title row is not
        // counted in the positions.
        assertEquals(List.of("1/1"), picks);
        // Picking an org leaves the sheet open.
        assertTrue(dialog.isShowing());

        View cancel = row(decor, "Cancel");
        assertNotNull(cancel);
        cancel.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Still one pick: the cancel row never reaches the listener.
        assertEquals(1, picks.size());
    }
}
