/*
 * Checks a toolbar widget built from menu data. A helper makes the widget, installs a callback
 * that appends each clicked item id to a shared list, and sets the data. The tests then find
 * children by tag, click them and compare the list. The menu's items carry ids 0, 3 and 11, and
 * the sw800dp run shows only the item with id 0.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.functions;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.dingtalk.live.widget.menu.FunctionMenuItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.FunctionMenuData;
import unnamed.ViewIds;

/** The live room's toolbar: one view per function reporting its id; on large screens the toolbox alone. */
@RunWith(RobolectricTestRunner.class)
public class FunctionsWidgetTest {
    /**
     * Filled by the callback; JUnit makes a fresh test instance per test, so the list starts empty
     * each time.
     */
    private final List<Integer> clicks = new ArrayList<>();

    private FunctionsWidget widget(FunctionMenuData data) {
        FunctionsWidget widget = new FunctionsWidget(RuntimeEnvironment.getApplication());
        widget.setCallback(new FunctionsWidget.ICallback() {
            @Override
            public void onItemClick(int id) {
                clicks.add(id);
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
            }
        });
        widget.setData(data);
        return widget;
    }

    private static FunctionMenuData menu() {
        return new FunctionMenuData(List.of(new FunctionMenuItemData(0, "Tools"), new FunctionMenuItemData(3, "Share"),
                new FunctionMenuItemData(11, "Clip")), false);
    }

    @Test
    public void eachFunctionReportsItsIdAndTheMenuHidesTheRow() {
        FunctionMenuData data = menu();
        FunctionsWidget widget = widget(data);

        assertEquals(3, widget.getChildCount());
        // Children are tagged with their item id, so the boxed 11 finds the third item.
        widget.findViewWithTag(11).performClick();
        widget.setItemText(3, "Shared");
        assertEquals("Shared", ((TextView) widget.findViewWithTag(3).findViewById(ViewIds.tv_icon)).getText().toString());
        // Turning the data's visibility off hides the whole widget, as the last assertion checks.
        data.getVisibility().setValue(false);

        // Only the click reached the callback; renaming an item and hiding the row report nothing.
        assertEquals(List.of(11), clicks);
        assertEquals(View.GONE, widget.getVisibility());
    }

    @Test
    @Config(qualifiers = "sw800dp")
    public void aLargeScreenShowsOnlyTheToolbox() {
        FunctionsWidget widget = widget(menu());

        assertEquals(1, widget.getChildCount());
        // On a large screen the lone child is the item with id 0, so its click reports 0.
        widget.getChildAt(0).performClick();
        assertEquals(List.of(0), clicks);
    }
}
