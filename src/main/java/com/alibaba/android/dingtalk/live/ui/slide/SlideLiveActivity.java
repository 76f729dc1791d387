package com.alibaba.android.dingtalk.live.ui.slide;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.avbase.scene.ILiveSceneViewController;
import com.alibaba.android.avbase.scene.LiveSceneViewType;
import com.alibaba.android.dingtalk.live.player.ISession;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;

import unnamed.CreateLiveViewExtra;
import unnamed.LiveManager;
import unnamed.LiveSessionHolder;

/**
 * The live pages the user slides through. Opened on a live (LiveNavigator's resume extras: the live
 * played and the chat it came from; or a live room's link, naming the room and the live), it hosts
 * the live's session: it makes it current (data, live
 * type, then scene, as the half view does), has the session make the page's scene view controller,
 * which lays the player into the page and shows the scene's portrait view over it, and fetches the
 * live's detail; leaving the page ends the session.
 */
public class SlideLiveActivity extends DingtalkBaseActivity {
    private ISession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LivePlayObject live = (LivePlayObject) getIntent().getSerializableExtra("intent_key_live_play_object");
        String cid = getIntent().getStringExtra("cid");
        String roomId = null;
        if (live == null && "slide_live_type_url".equals(getIntent().getStringExtra("slide_live_type"))) {
            // A live room's link (LiveNavigator.openLiveRoomPage): the room and live it names.
            Uri url = Uri.parse(String.valueOf(getIntent().getStringExtra("url")));
            if (!TextUtils.isEmpty(url.getQueryParameter("liveUuid"))) {
                live = new LivePlayObject();
                live.uuid = url.getQueryParameter("liveUuid");
                roomId = url.getQueryParameter("roomId");
            }
        }
        if (live == null) {
            return;
        }
        CreateLiveViewExtra extra = new CreateLiveViewExtra(live, cid);
        if (LiveSessionHolder.getInstance().isCurrentLive(live.uuid)) {
            session = LiveSessionHolder.getInstance().getCurrentSession();
        } else {
            session = LiveSessionHolder.getInstance().createSession(extra);
            session.initData(live, cid);
            LiveManager.getInstance().getLiveContext().setRoomId(roomId);
            session.initLiveType(extra);
            session.initScene(extra);
        }
        ILiveSceneViewController controller = session.initSceneViewController(this);
        controller.initContentView(findViewById(android.R.id.content));
        controller.trySwitchSceneViewType(LiveSceneViewType.TYPE_PORTRAIT);
        session.refreshLiveDetailAndPlay();
    }

    @Override
    protected void onDestroy() {
        if (session != null && session == LiveSessionHolder.getInstance().getCurrentSession()) {
            LiveSessionHolder.getInstance().destroySession();
        }
        super.onDestroy();
    }
}
