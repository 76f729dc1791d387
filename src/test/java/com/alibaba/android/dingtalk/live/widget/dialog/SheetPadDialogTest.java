/*
 * Robolectric tests that build one sheet dialog under the default phone configuration and under a
 * large landscape configuration, then read back the dialog window's layout attributes. The shared
 * helper builds a titled dialog whose click listener appends each picked index to a list, and
 * shows two items with the second one selected. The phone test checks the sheet's child layout and
 * that a pick closes the dialog. The pad tests check the window's width, gravity and offset from a
 * laid-out anchor, or centring when the anchor is null.
 */
package com.alibaba.android.dingtalk.live.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils2;
import unnamed.SheetItem;

/** The live sheet: a bottom sheet on phones; on pads a 375 dp panel under its anchor's right edge. */
@RunWith(RobolectricTestRunner.class)
public class SheetPadDialogTest {
    /**
     * Indices reported by the item click listener; JUnit makes a new test instance per test, so
     * each test starts with it empty.
     */
    private final List<Integer> picked = new ArrayList<>();

    /**
     * The anchor is passed to the builder as given, null included; the theme is set on the
     * activity before the builder runs.
     */
    private SheetPadDialog show(Activity activity, FrameLayout anchor) {
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        SheetPadDialog dialog = new SheetPadDialog.Builder(activity).setTitle("Resolution")
                .setItemClickListener((view, index) -> picked.add(index)).setAnchorView(anchor).build();
        dialog.showItems(List.of(new SheetItem("720P", false), new SheetItem("1080P", true)));
        return dialog;
    }

    @Test
    public void onAPhoneItIsABottomSheetWhosePickCloses() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SheetPadDialog dialog = show(activity, new FrameLayout(activity));

        // The sheet is the content's first child; the title takes child 0, so item rows are
        // shifted by one: child 1 is "720P" and child 2 is the selected "1080P".
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup sheet = (ViewGroup) content.getChildAt(0);
        assertEquals("Resolution", ((TextView) sheet.getChildAt(0)).getText().toString());
        assertTrue(sheet.getChildAt(2).isSelected());
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, p.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, p.width);

        // Clicking child 1, the first item row, reports index 0, not 1, and the pick also
        // dismisses the dialog.
        sheet.getChildAt(1).performClick();
        assertEquals(List.of(0), picked);
        assertFalse(dialog.isShowing());
    }

    /**
     * A smallest width of 800dp puts this test in the pad configuration that the assertions below
     * expect.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onAPadItOpensUnderItsAnchorsRightEdge() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        // The anchor gets a fixed 300 by 100 size and an explicit layout, so its bounds are known
        // without a layout pass.
        activity.setContentView(anchor, new ViewGroup.LayoutParams(300, 100));
        anchor.layout(0, 0, 300, 100);
        SheetPadDialog dialog = show(activity, anchor);

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        int width = DisplayUtils2.dp2px(activity, 375f);
        assertEquals(width, p.width);
        assertEquals(Gravity.TOP | Gravity.START, p.gravity);
        int[] xy = new int[2];
        anchor.getLocationInWindow(xy);
        // The panel's right edge lines up with the anchor's right edge: x = anchor left + 300 −
        // panel width, so a panel wider than 300 px starts left of the anchor.
        assertEquals(xy[0] + 300 - width, p.x);
        // The panel's top sits 12 dp below the anchor's bottom edge.
        assertEquals(xy[1] + 100 + DisplayUtils2.dp2px(activity, 12f), p.y);
    }

    /** On a pad with no anchor given (the functions plugin absent), the sheet opens centred. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onAPadWithoutAnAnchorItOpensCentred() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SheetPadDialog dialog = show(activity, null);

        // A null anchor does not stop the dialog from showing; only width and gravity are checked,
        // not x or y.
        assertTrue(dialog.isShowing());
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        assertEquals(DisplayUtils2.dp2px(activity, 375f), p.width);
        assertEquals(Gravity.CENTER, p.gravity);
    }
}
