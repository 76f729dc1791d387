package com.alibaba.android.dingtalk.live.player;

import android.text.TextUtils;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.android.avbase.scene.LiveType;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.wukong.Callback;

import unnamed.AppLogger2;
import unnamed.BaseLiveScene;
import unnamed.CreateLiveViewExtra;
import unnamed.LiveContext;
import unnamed.LiveManager;
import unnamed.LivePlaySubtitleManager;
import unnamed.PluginManager;
import unnamed.PublicLiveScene;

/**
 * The session LiveSessionHolder makes. A live opened without a chat is a public live, played in a
 * PublicLiveScene; a group live's scene is not in this build, so a group session has none. The
 * video itself is the player's (not in the build): playing here is the state the room shows. The
 * session's subtitle manager follows the live's pushed AI subtitle messages while it lasts.
 */
public class PlaySession implements ISession {
    private final PlayerData data = new PlayerData();
    private BaseLiveScene scene;
    private boolean playing;
    private LivePlaySubtitleManager subtitleManager;

    @Override
    public PlayerData getData() {
        return data;
    }

    @Override
    public ILiveScene getScene() {
        return scene;
    }

    @Override
    public PluginManager getPluginManager() {
        return scene == null ? null : scene.getPluginManager();
    }

    @Override
    public void initData(LivePlayObject livePlayObject, String cid) {
        data.setLivePlay(livePlayObject);
        data.setCid(cid);
        LiveContext context = LiveManager.getInstance().getLiveContext();
        context.setLiveUuid(livePlayObject == null ? null : livePlayObject.uuid);
        if (subtitleManager == null) {
            subtitleManager = new LivePlaySubtitleManager(this);
        }
    }

    @Override
    public void initLiveType(CreateLiveViewExtra extra) {
        data.setLiveType(extra == null || TextUtils.isEmpty(extra.cid) ? LiveType.PUBLIC_LIVE : LiveType.GROUP_LIVE);
    }

    @Override
    public void initScene(CreateLiveViewExtra extra) {
        if (data.getLiveType() != LiveType.PUBLIC_LIVE) {
            AppLogger2.log("[PlaySession] ", "initScene no scene for ", data.getLiveType());
            return;
        }
        scene = new PublicLiveScene();
        scene.init(data);
    }

    @Override
    public void refreshLiveDetailAndPlay() {
        if (scene == null) {
            return;
        }
        scene.requestLiveDetail(new Callback<LiveDetailObject>() {
            @Override
            public void onSuccess(LiveDetailObject detail) {
                data.setLiveDetail(detail);
                playing = detail != null && !detail.isNotice;
                publishEvent(Event.DATA_GET_LIVE_DETAIL, detail);
            }

            @Override
            public void onException(String code, String reason) {
                AppLogger2.log("[PlaySession] ", "requestLiveDetail failed, code=", code, ", reason=", reason);
                publishEvent(Event.DATA_GET_LIVE_DETAIL_FAILED, reason);
            }

            @Override
            public void onProgress(LiveDetailObject detail, int progress) {
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void publishEvent(Event event, Object eventData) {
        if (scene != null) {
            scene.publishEvent(event, eventData);
        }
    }

    @Override
    public void release() {
        playing = false;
        if (subtitleManager != null) {
            subtitleManager.onDestroy();
            subtitleManager = null;
        }
        if (scene != null) {
            scene.destroy();
        }
    }
}
