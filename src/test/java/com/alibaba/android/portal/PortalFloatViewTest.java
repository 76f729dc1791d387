package com.alibaba.android.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import unnamed.PortalItem;

/** The portal's floating entry as the portal module shows it over the app. */
@RunWith(RobolectricTestRunner.class)
public class PortalFloatViewTest {

    /** The ball counts the kept pages; a tap opens the titled list, which a tap beside it closes back to the ball. */
    @Test
    public void ballOpensTheListAndTheListCollapsesToTheBall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PortalFloatView floatView = new PortalFloatView(activity);
        floatView.setPortalItems(Arrays.asList(new PortalItem("Weekly report"), new PortalItem("Leave form")));
        floatView.attach();
        assertEquals("2", ((TextView) floatView.floatBall.getView()).getText().toString());

        floatView.floatBall.getView().performClick();
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1f, floatView.animationProgress, 0f);
        assertEquals(2, floatView.floatList.getPortalAdapter().getCount());
        assertEquals("Weekly report", floatView.floatList.getPortalAdapter().getItem(0).title);

        floatView.floatList.getFloatList().performClick();
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(floatView.floatList);
        assertNotNull(floatView.floatBall);
    }

    /** The entry taken away right after a tap on the ball, before its list opens, leaves nothing behind. */
    @Test
    public void entryTakenAwayBeforeTheListOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PortalFloatView floatView = new PortalFloatView(activity);
        floatView.setPortalItems(Collections.singletonList(new PortalItem("Leave form")));
        floatView.attach();
        floatView.floatBall.getView().performClick();
        floatView.detach();
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertNull(floatView.floatList);
        assertNull(floatView.floatBall);
    }

    /** When the last page goes while the list is open, the list collapses and no ball is left. */
    @Test
    public void emptyingTheListRemovesTheBall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PortalFloatView floatView = new PortalFloatView(activity);
        floatView.setPortalItems(Collections.singletonList(new PortalItem("Leave form")));
        floatView.attach();
        floatView.expandToList(false);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);

        floatView.setPortalItems(Collections.emptyList());
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(floatView.floatList);
        assertNull(floatView.floatBall);
    }
}
