package com.alibaba.android.dingtalk.live.player.half;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.player.ISession;
import com.alibaba.android.dingtalk.live.ui.slide.SlideLiveActivity;
import com.alibaba.android.dingtalk.livebase.LiveStatusListener;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.selrovel.protocol.android.server.LiveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.CreateLiveViewExtra;
import unnamed.LiveIds;
import unnamed.LiveManager;
import unnamed.LiveSessionHolder;

/** A chat's small live player, made and bound the way the chat's live header makes it. */
@RunWith(RobolectricTestRunner.class)
public class HalfViewV2Test {

    private static LivePlayObject live() {
        LiveInfoModel model = new LiveInfoModel();
        model.liveUuid = "live-h1";
        model.title = "Weekly sync";
        model.anchorId = 5001L;
        LiveServer.putLive("room-h1", model);
        LivePlayObject live = new LivePlayObject();
        live.uuid = "live-h1";
        live.anchor = 5001L;
        live.title = "Weekly sync";
        return live;
    }

    @After
    public void tearDown() {
        LiveSessionHolder.getInstance().destroySession();
    }

    /** Asked to play, the view makes the live's session and plays in it; "full" opens the live room. */
    @Test
    public void playsTheLiveAndOpensItFullScreen() {
        DingtalkBaseActivity activity = Robolectric.buildActivity(DingtalkBaseActivity.class).setup().get();
        HalfViewV2 view = new HalfViewV2(activity);
        activity.setContentView(view);
        // A chat's player is in no live room (a room page opened before may have left its id).
        LiveManager.getInstance().getLiveContext().setRoomId(null);
        LivePlayObject live = live();
        view.bindExtra(new CreateLiveViewExtra(live, null), true);
        view.refreshView(live, "");
        // The live's detail comes from the live server off the main thread.
        for (int i = 0; i < 4; i++) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        assertTrue(LiveSessionHolder.getInstance().isCurrentLive("live-h1"));
        assertTrue(session.hasHalfView());
        assertTrue(session.isPlaying());

        view.findViewById(LiveIds.tv_to_full).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlideLiveActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A live that is not among its chat's started lives is over: the view's listener hears it stop and finish. */
    @Test
    public void aLiveNotStartedInTheChatEnds() {
        DingtalkBaseActivity activity = Robolectric.buildActivity(DingtalkBaseActivity.class).setup().get();
        HalfViewV2 view = new HalfViewV2(activity);
        List<String> heard = new ArrayList<>();
        view.setLiveStatusListener(new LiveStatusListener() {
            @Override
            public void onStop() {
                heard.add("stop");
            }

            @Override
            public void onFinish() {
                heard.add("finish");
            }
        });
        LivePlayObject live = live();
        view.bindExtra(new CreateLiveViewExtra(live, "cid-h1"), false);
        view.refreshView(live, "cid-h1");

        assertEquals(List.of("stop", "finish"), heard);
    }
}
