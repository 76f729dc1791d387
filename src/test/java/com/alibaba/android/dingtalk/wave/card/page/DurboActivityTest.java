package com.alibaba.android.dingtalk.wave.card.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DurboActivityTest {

    private static View find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(0);
    }

    /**
     * The Durbo page screen opens its page by link and page id; with no card engine the page
     * shows the error view, and its retry asks again.
     */
    @Test
    public void pageWithoutEngineOffersRetry() {
        Intent intent = new Intent().setData(Uri.parse("dingtalk://dingtalkclient/page/durbo")).putExtra("durboId", "orders");
        DurboActivity activity = Robolectric.buildActivity(DurboActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("orders", activity.getPageUri().getQueryParameter("durboId"));
        DurboFragment page = (DurboFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("orders", page.presenter.getDurboParam().pageId);
        View root = activity.getWindow().getDecorView();
        assertTrue(find(root, "Failed to load").isShown());

        find(root, "Retry").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(root, "Failed to load").isShown());
        assertEquals(1, page.rootLayout.getChildCount());
    }
}
