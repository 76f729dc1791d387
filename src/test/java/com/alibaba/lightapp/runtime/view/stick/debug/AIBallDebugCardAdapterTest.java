/*
 * Tests AIBallDebugCardAdapter with two PromptDebugItems, one carrying a PromptItem and one
 * carrying null, each bound to its own holder. The test checks the text each row shows and that
 * the edit and delete buttons report the bound row's index to the listener.
 */
package com.alibaba.lightapp.runtime.view.stick.debug;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.alibaba.lightapp.runtime.view.stick.PromptDebugItem;
import com.alibaba.lightapp.runtime.view.stick.PromptItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AIBallDebugCardAdapterTest {

    /** Each debug prompt row shows its space, path and prompt, and its buttons report the row; a row without a prompt shows blanks. */
    @Test
    public void rowsShowTheirPromptAndReportTheirButtons() {
        // A set-up Activity supplies a full context for inflating the rows.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> taps = new ArrayList<>();
        // The items go into a resizable ArrayList, because Arrays.asList on its own gives a
        // fixed-size list.
        AIBallDebugCardAdapter adapter = new AIBallDebugCardAdapter(new ArrayList<>(Arrays.asList(
                new PromptDebugItem("space-1", "/ai/summary", new PromptItem("Summary", "Summarize this page")),
                new PromptDebugItem("space-2", "/ai/scan", null))),
                new OnAIBallDebugCardClickListener() {
                    // Each tap is recorded as a "kind index" string, so a single list checks both
                    // the button and the row.
                    @Override public void onEdit(int index) { taps.add("edit " + index); }
                    @Override public void onDelete(int index) { taps.add("delete " + index); }
                });
        FrameLayout parent = new FrameLayout(activity);

        AIBallDebugCardAdapter.AIBallDebugCardViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        assertEquals("space-1", first.getSpaceIdView().getText().toString());
        assertEquals("Summary", first.getNameView().getText().toString());
        assertEquals("Summarize this page", first.getTextView().getText().toString());

        AIBallDebugCardAdapter.AIBallDebugCardViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        // The row whose PromptItem is null shows an empty name instead of failing.
        assertEquals("", second.getNameView().getText().toString());
        // Delete on the second row and then edit on the first should give ["delete 1", "edit 0"],
        // which proves each button reports its own row's index.
        second.getDeleteButton().performClick();
        first.getEditButton().performClick();
        assertEquals(Arrays.asList("delete 1", "edit 0"), taps);
        // The listener only records taps, so the delete leaves the adapter still holding both
        // items.
        assertEquals(2, adapter.getItemCount());
    }
}
