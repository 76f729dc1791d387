package com.alibaba.android.dingtalk.live.ui.playplugin;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.avbase.barrage.comment.object.MsgData;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.wukong.Callback;

import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateCommentReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateCommentRspModel;

import unnamed.AccountHelper;
import unnamed.LiveRpcCalls;

/** How a player page gets its live and sends comments; the page's intent picks the plugin. */
public interface ILivePlayerPlugin {
    boolean shouldHidePraiseView();

    boolean shouldHideBarrage();

    /** Whether the intent alone can play (it gives the play address), without asking the server. */
    boolean checkParams();

    /** Asks the live server for the live, with the password typed for it (null: none). */
    void fetchLiveInfo(String password, Callback<LiveInfoObject> callback);

    IBarragePlayerPlugin getBarragePlayerPlugin();

    /** Sends comments of the live. */
    interface IBarragePlayerPlugin {
        void setDisableSyncGroupMsg(boolean disable);

        void sendBarrageV2(MsgData msgData, Callback<Boolean> callback);
    }

    /** The plugin of a replay page. */
    final class Factory {
        private Factory() {
        }

        public static ILivePlayerPlugin fromIntent(Intent intent) {
            return new ReplayPlugin(intent.getStringExtra("cid"), intent.getStringExtra("liveUuid"), intent.getStringExtra("intent_extra_play_url"));
        }
    }

    /** A replay: the live server's record of it, by its uuid. */
    final class ReplayPlugin implements ILivePlayerPlugin {
        private final String cid;
        private final String liveUuid;
        private final String playUrl;

        ReplayPlugin(String cid, String liveUuid, String playUrl) {
            this.cid = cid;
            this.liveUuid = liveUuid;
            this.playUrl = playUrl;
        }

        @Override
        public boolean shouldHidePraiseView() {
            return false;
        }

        @Override
        public boolean shouldHideBarrage() {
            return false;
        }

        @Override
        public boolean checkParams() {
            return !TextUtils.isEmpty(playUrl);
        }

        @Override
        public void fetchLiveInfo(String password, Callback<LiveInfoObject> callback) {
            if (TextUtils.isEmpty(password)) {
                LiveRpcCalls.fetchLiveRecord(cid, liveUuid, callback);
            } else {
                LiveRpcCalls.getLiveAuthInfo2(liveUuid, password, callback);
            }
        }

        /** A replay's comments go to the live server, kept with the live. */
        @Override
        public IBarragePlayerPlugin getBarragePlayerPlugin() {
            return new IBarragePlayerPlugin() {
                @Override
                public void setDisableSyncGroupMsg(boolean disable) {
                }

                @Override
                public void sendBarrageV2(MsgData msgData, Callback<Boolean> callback) {
                    CreateCommentReqModel req = new CreateCommentReqModel();
                    req.liveUuid = liveUuid;
                    req.content = msgData.text;
                    req.nick = AccountHelper.getNick();
                    LiveRpcCalls.createComment2(req, new Callback<CreateCommentRspModel>() {
                        @Override
                        public void onSuccess(CreateCommentRspModel result) {
                            callback.onSuccess(true);
                        }

                        @Override
                        public void onException(String code, String reason) {
                            callback.onException(code, reason);
                        }

                        @Override
                        public void onProgress(CreateCommentRspModel result, int progress) {
                        }
                    });
                }
            };
        }
    }
}
