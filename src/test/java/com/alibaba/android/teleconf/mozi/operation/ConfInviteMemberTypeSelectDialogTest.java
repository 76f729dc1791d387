/*
 * Drives the invite sheet under Robolectric: each test shows it through showSheet, finds rows by
 * their visible text, taps a row's parent view and checks the strings the callback recorded in
 * answers. The guide config key and the clicked flag in TeleConfHelper are shared process state,
 * so setUp clears the flag and tearDown clears both, keeping one test's guide state out of the
 * next. The sheet reports the app row as position 1 and the phone row as position 2.
 */
package com.alibaba.android.teleconf.mozi.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringIds;
import unnamed.TeleConfHelper;

/** The conference's invite sheet: the app or a phone call (PSTN), told to the caller by row. */
@RunWith(RobolectricTestRunner.class)
public class ConfInviteMemberTypeSelectDialogTest {

    /**
     * Holds callback events in arrival order, so a test can assert both which events came and that
     * no extra one did, e.g. List.of("selected 1").
     */
    private final List<String> answers = new ArrayList<>();
    /**
     * Turns each callback into a string: a tap on position 2 adds "selected 2", a cancel adds
     * "cancel".
     */
    private final ConfInviteMemberTypeSelectDialog.InviteActionSelectCallback callback =
            new ConfInviteMemberTypeSelectDialog.InviteActionSelectCallback() {
                @Override
                public void onSelected(int position) {
                    answers.add("selected " + position);
                }

                @Override
                public void onCancel() {
                    answers.add("cancel");
                }
            };
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit the sheet.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before any sheet is shown, so views inflated from this activity resolve
        // AppCompat attributes.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // Each test starts with the phone row marked as never tried, which the guide mark depends
        // on.
        TeleConfHelper.setPstnInviteClicked(false);
    }

    @After
    public void tearDown() {
        // Resets the guide switch to null so a later test does not see this test's "true".
        GaeaConfigInterface.getInstance().putConfigValue("teleconf", "is_pstn_invite_guide_enabled", null);
        TeleConfHelper.setPstnInviteClicked(false);
    }

    private DialogFragment showSheet() {
        // show only queues the fragment transaction; idling the main looper runs it so the dialog
        // exists before the lookup below.
        ConfInviteMemberTypeSelectDialog.show(activity, callback);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Found by the tag the sheet is added under; the lookup would give null if the transaction
        // had not run.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DtBottomSheetDialogFragment");
    }

    /**
     * Depth-first search for the first TextView whose text equals the string; contentEquals
     * compares against any CharSequence, spanned text included.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Children are searched in index order, so the first match wins; null means no view in
        // this subtree shows that text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Resolves the string id to text from the activity's resources and fails the test at once if
     * no row shows it, so callers always get a non-null view.
     */
    private TextView row(Dialog dialog, int stringId) {
        TextView text = findText(dialog.getWindow().getDecorView(), activity.getString(stringId));
        assertNotNull(text);
        return text;
    }

    @Test
    public void choosingTheAppInviteClosesTheSheetAndTellsItsRow() {
        DialogFragment sheet = showSheet();
        Dialog dialog = sheet.getDialog();
        // The header row does not answer a tap.
        ((View) row(dialog, StringIds.dt_conf_invite_member).getParent()).performClick();
        assertTrue(answers.isEmpty());

        ((View) row(dialog, StringIds.dt_conf_invite_member_dingtalk).getParent()).performClick();
        // Runs any work the click posted to the main looper before the asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Exactly one event: the header tap added nothing and the app row reported position 1.
        assertEquals(List.of("selected 1"), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void phoneInviteGuideMarksThePhoneRowUntilItIsTried() {
        GaeaConfigInterface.getInstance().putConfigValue("teleconf", "is_pstn_invite_guide_enabled", "true");
        Dialog dialog = showSheet().getDialog();
        TextView pstn = row(dialog, StringIds.dt_conf_invite_member_pstn);
        // Index 2 of the relative compound drawables is the end drawable, where the guide mark is
        // drawn.
        Drawable mark = pstn.getCompoundDrawablesRelative()[2];
        assertNotNull(mark);

        ((View) pstn.getParent()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("selected 2"), answers);
        // The phone-row tap set the shared flag that the next showing reads.
        assertTrue(TeleConfHelper.isPstnInviteClicked());

        // A second showing, with the flag now set, draws the phone row without the end mark.
        dialog = showSheet().getDialog();
        assertNull(row(dialog, StringIds.dt_conf_invite_member_pstn).getCompoundDrawablesRelative()[2]);
    }

    @Test
    public void cancellingTheSheetTellsTheCaller() {
        Dialog dialog = showSheet().getDialog();
        // cancel(), unlike dismiss(), fires the dialog's cancel listener, which is the path that
        // reaches onCancel.
        dialog.cancel();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A cancel reports only "cancel" and no selected position.
        assertEquals(List.of("cancel"), answers);
    }
}
