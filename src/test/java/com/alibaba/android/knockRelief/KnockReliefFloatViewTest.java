package com.alibaba.android.knockRelief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.knockRelief.ball.widget.ClickAnimatedView;
import com.alibaba.android.knockRelief.setting.KnockReliefSettingView;
import com.selrovel.protocol.android.server.KnockReliefServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.IdRes4;
import unnamed.KnockReliefLog;
import unnamed.KnockReliefManager;

/** The knock-relief ball over the app: a tap knocks, a long press opens its settings. */
@RunWith(RobolectricTestRunner.class)
public class KnockReliefFloatViewTest {

    @Test
    public void aTapKnocksAndTheSettingsTurnTheRankingOnForTheOrganisation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KnockReliefFloatView floatView = new KnockReliefFloatView(activity);
        floatView.show();
        assertTrue(floatView.isBallAttached());

        // A knock pops a word and a ring over the ball.
        floatView.ballView.getRootView().performClick();
        ViewGroup pop = floatView.ballView.getRootView().findViewById(IdRes4.knock_ball_pop);
        assertEquals(2, pop.getChildCount());
        // The ring is drawn: its radius and line width follow the animation.
        ClickAnimatedView.CustomCircleView ring = (ClickAnimatedView.CustomCircleView) pop.getChildAt(1);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(ring.radius >= 50);
        assertTrue(ring.paint.getStrokeWidth() >= 1);

        // The settings panel lists its five entries; the ranking is off until turned on.
        floatView.showSettingPopup();
        ShadowLooper.idleMainLooper();
        KnockReliefSettingView settings = floatView.settingView;
        assertEquals(5, settings.adapter.getItemCount());
        assertFalse(settings.rankEntry.isEnabled());
        ViewGroup grid = settings.recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 600, 600);
        grid.getChildAt(4).performClick();

        assertTrue(settings.rankEntry.isEnabled());
        assertTrue(KnockReliefManager.getInstance().getCommonConfig().isEnableRank());
        assertEquals("true", KnockReliefServer.getConfig(KnockReliefLog.getCorpId()).get("enableRank"));
    }
}
