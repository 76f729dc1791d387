/*
 * Robolectric tests of the push developer screens. A push fed to NetDevLogManager must show as a
 * row in PushDevHistoryActivity. Clicking that row opens PushDevDetailActivity, titled with the
 * push's topic and showing its payload as formatted JSON. A detail screen whose data is not a push
 * must close itself.
 */
package com.alibaba.android.dingtalkbase.net.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.net.dev.activity.PushDevDetailActivity;
import com.alibaba.android.dingtalkbase.net.dev.activity.PushDevHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

import unnamed.NetDevLogManager;
import unnamed.ViewIds;

/** A push heard through the NetInterceptor is listed, and its detail shows its JSON. */
@RunWith(RobolectricTestRunner.class)
public class PushDevHistoryTest {

    @Test
    public void receivedPushIsListedAndOpensItsJson() {
        // The payload is a map, which the detail screen must show as JSON.
        NetDevLogManager.getInstance().onMessageReceiverAsync("/push/topic/test",
                Collections.singletonMap("count", 3));

        Intent start = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                PushDevHistoryActivity.class));
        PushDevHistoryActivity history = Robolectric.buildActivity(PushDevHistoryActivity.class, start).setup().get();
        RecyclerView list = history.findViewById(ViewIds.log_recycler_view);
        // The list is measured and laid out by hand at 1080x1920, since a RecyclerView creates its
        // row views only in layout; without this getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // At least one, since the shared log may hold earlier records.
        assertTrue(list.getAdapter().getItemCount() >= 1);
        View first = list.getChildAt(0);
        // The row's first child is taken to be the TextView holding the topic.
        assertEquals("/push/topic/test", ((TextView) ((ViewGroup) first).getChildAt(0)).getText().toString());

        first.performClick();
        Intent opened = Shadows.shadowOf(history).getNextStartedActivity();
        assertEquals(PushDevDetailActivity.class.getName(), opened.getComponent().getClassName());

        PushDevDetailActivity detail = Robolectric.buildActivity(PushDevDetailActivity.class, opened).setup().get();
        assertEquals("/push/topic/test", detail.getTitle().toString());
        assertNotNull(detail.jsonFragment.getView());
        String shown = findText(detail.jsonFragment.getView());
        // Key and value are separated by a colon and a space, so the JSON is printed formatted,
        // not compact.
        assertTrue(shown, shown.contains("\"count\": 3"));
    }

    @Test
    public void detailWithoutAPushFinishes() {
        // The data extra holds a plain string instead of a push record, and the screen must
        // finish.
        PushDevDetailActivity detail = Robolectric.buildActivity(PushDevDetailActivity.class,
                new Intent().putExtra("data", "not a push")).setup().get();
        assertTrue(detail.isFinishing());
    }

    /**
     * Depth-first search for the first TextView's text, in child order, or null when the tree has
     * none.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
