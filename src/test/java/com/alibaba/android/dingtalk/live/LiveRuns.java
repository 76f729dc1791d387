package com.alibaba.android.dingtalk.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.dingtalk.live.idl.models.CreateLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CreateLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetRoomIdReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveReqObject;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.wukong.Callback;

import java.util.function.Consumer;

import unnamed.LiveRpcCalls;

/** A live the signed-in user creates, puts on air and stops through the live calls, as the anchor's pages do. */
public final class LiveRuns {
    private LiveRuns() {
    }

    /** The stopped live's uuid and its room's id. */
    public static String[] createAndStop(String title) {
        String[] live = createAndStart(title);
        stop(live[0]);
        return live;
    }

    /** The anchor ends the live. */
    public static void stop(String uuid) {
        StopLiveReqObject stop = new StopLiveReqObject();
        stop.liveUuid = uuid;
        LiveRuns.<StopLiveRspObject>answer(cb -> LiveRpcCalls.stopLiveUniform(stop, cb));
    }

    /** The uuid of the live created and on air, and its room's id. */
    public static String[] createAndStart(String title) {
        String[] live = create(title);
        start(live[0]);
        return live;
    }

    /** The uuid of the live created (not yet on air) and its room's id. */
    public static String[] create(String title) {
        CreateLiveReqModel create = new CreateLiveReqModel();
        create.title = title;
        String uuid = LiveRuns.<CreateLiveRspModel>answer(cb -> LiveRpcCalls.createLive2(create, cb)).liveUuid;
        GetRoomIdReqModel room = new GetRoomIdReqModel();
        room.uuid = uuid;
        return new String[]{uuid, LiveRuns.<String>answer(cb -> LiveRpcCalls.getRoomId2(room, cb))};
    }

    /** The anchor puts the live on air. */
    public static void start(String uuid) {
        LiveRuns.<Void>answer(cb -> LiveRpcCalls.startLive2(uuid, null, cb));
    }

    /** The answer of a call that calls back (on the main thread, run here); a refusal fails. */
    @SuppressWarnings("unchecked")
    private static <T> T answer(Consumer<Callback<T>> call) {
        Object[] got = new Object[1];
        call.accept(new Callback<T>() {
            @Override public void onSuccess(T result) { got[0] = result; }
            @Override public void onException(String code, String reason) { throw new AssertionError(code + " " + reason); }
            @Override public void onProgress(T data, int progress) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return (T) got[0];
    }
}
