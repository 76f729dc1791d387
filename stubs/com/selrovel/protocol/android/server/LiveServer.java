// Stand-in for the live server (its IDL services, served in-process by LwpServer): keeps the
// anchors of each live room, the lives anchors create (each in its room; one stopped leaves its
// record and replay), the live rights of the orgs it serves and
// the highlight frames (sprites) it has made of each live, its AI intro-writing tasks, and the
// replays of ended lives, the room links sent to chats, the clips made of them with the chats each clip's card was sent to, and
// answers from them. A live on air carries a stream address per clarity in its room; a live airing,
// ending or getting a subtitle line is pushed on the live's topic through the power-message channel.
package com.selrovel.protocol.android.server;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.avbase.powermsg.msg.PowerMessage;

import com.alibaba.android.avbase.idl.model.BasicCommerceModel;
import com.alibaba.android.avbase.idl.model.GetOrgCommerceReqModel;
import com.alibaba.android.avbase.idl.model.GetOrgCommerceRspModel;
import com.alibaba.android.avbase.idl.service.CommerceIService;
import com.alibaba.android.dingtalk.live.idl.models.CommerceAbility;
import com.alibaba.android.dingtalk.live.idl.models.FunctionInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.GetCommerceAbilityByOrgReqModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.GetCommerceAbilityByOrgRspModel;
import com.alibaba.android.dingtalk.live.idl.client.LiveAnchorService;
import com.alibaba.android.dingtalk.live.idl.models.AnchorModel;
import com.alibaba.android.dingtalk.live.idl.models.ListAnchorReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListAnchorRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SpritesModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.ResolutionUrlModel;
import com.alibaba.android.dingtalk.live.idl.models.CreateLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CreateLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckScreenSharePermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckScreenSharePermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.StopLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigReqModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigRspModel;
import com.alibaba.android.dingtalk.live.idl.models.StopLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetLiveRoomInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetLiveRoomInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetRoomIdReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.RoomInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.GetAudienceSubtitleLanListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.AIWriteClipIntroTaskInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CheckShareClipPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CheckShareClipPermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CreateClipReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CreateClipRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.SendClipCardReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.SendClipCardRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StartAIWriteIntroTaskReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StartAIWriteIntroTaskRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StopAIWriteIntroTaskReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StopAIWriteIntroTaskRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetAIWriteIntroTaskInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetAIWriteIntroTaskInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetSpritesInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetSpritesInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicAddMembersReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicAddMembersRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicKickMembersReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicKickMembersRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateCommentReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateCommentRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.GetCommentListReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.GetCommentListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLinkToGroupReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLinkToGroupRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRoomRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionRspModel;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.rpc.model.ConversationInfoObject;
import com.alibaba.android.dingtalk.live.rpc.model.LiveRoomInfoObject;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;

import unnamed.LiveInfoConverter;
import unnamed.MessageCenter;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class LiveServer implements CommerceIService, LiveAnchorService {

    /** The lives the server keeps by uuid, and the room each is shown in. */
    private static final Map<String, LiveInfoModel> LIVES = new ConcurrentHashMap<>();
    private static final Map<String, String> LIVE_ROOMS = new ConcurrentHashMap<>();
    /** The rooms by id, each with its lives, the newest first. */
    private static final Map<String, RoomInfoModel> ROOMS = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> ROOM_LIVES = new ConcurrentHashMap<>();
    /** The subtitle languages each live offers its audience (set by the anchor's subtitle config), the defaults first. */
    private static final Map<String, GetAudienceSubtitleLanListRspModel> SUBTITLE_LANS = new ConcurrentHashMap<>();

    private static final Map<String, BasicCommerceModel> ORG_COMMERCE = new ConcurrentHashMap<>();
    /** The live functions the orgs pay for, each a switch. */
    private static final String[] PAID_FUNCTIONS = {"live_external_link", "live_auth_password", "live_watermark", "live_smart_translation"};
    private static final Map<String, SpritesModel> LIVE_SPRITES = new ConcurrentHashMap<>();
    private static final Map<String, AIWriteClipIntroTaskInfoModel> AI_WRITE_TASKS = new ConcurrentHashMap<>();
    /** Each room's anchors by user id, in the order they were added. */
    private static final Map<String, Map<Long, AnchorModel>> ROOM_ANCHORS = new ConcurrentHashMap<>();
    /** Each ended live's replay: its address and cover. */
    private static final Map<String, String[]> REPLAYS = new ConcurrentHashMap<>();
    /** Each clip made, by its id. */
    private static final Map<String, CreateClipReqModel> CLIPS = new ConcurrentHashMap<>();
    /** The chats (group ids, then "uid:" user ids) each clip's card was sent to. */
    private static final Map<String, List<String>> CLIP_CARDS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong();
    /** Where the server keeps the replays of the lives it ends. */
    public static final String REPLAY_ADDRESS = "https://replay.example/";
    /** Where a live on air is pulled from, by its room and clarity. */
    public static final String STREAM_ADDRESS = "https://pull.example/";
    /** When each live went on air, and the lives whose AI subtitles run. */
    private static final Map<String, Long> AIR_TIMES = new ConcurrentHashMap<>();
    private static final java.util.Set<String> SUBTITLED = ConcurrentHashMap.newKeySet();
    /** The room links sent to each chat. */
    private static final Map<String, List<String>> SENT_LINKS = new ConcurrentHashMap<>();
    /** Each ended live's record (by live uuid), and the password of a live that has one. */
    private static final Map<String, LiveInfoModel> RECORDS = new ConcurrentHashMap<>();
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();
    /** Each live's comments, in the order they came. */
    private static final Map<String, List<String[]>> COMMENTS = new ConcurrentHashMap<>();
    /** Each live's config as its anchor last changed it. */
    private static final Map<String, UpdateLiveConfigModel> LIVE_CONFIGS = new ConcurrentHashMap<>();
    /** Each link-mic conference's members the anchor added. */
    private static final Map<String, java.util.Set<Long>> LINK_MIC_MEMBERS = new ConcurrentHashMap<>();

    /** The server's record of an ended live's replay. */
    public static void putReplay(String liveUuid, String playUrl, String coverUrl) {
        REPLAYS.put(liveUuid, new String[]{playUrl, coverUrl});
    }

    /** The server's record of an ended live, with the password viewers must give (null: none). */
    public static void putRecord(LiveInfoModel record, String password) {
        RECORDS.put(record.liveUuid, record);
        if (password != null) {
            PASSWORDS.put(record.liveUuid, password);
        } else {
            PASSWORDS.remove(record.liveUuid);
        }
    }

    /** Keeps a comment on a live (its text and the sender's nick); an empty one is refused. */
    public void createComment(CreateCommentReqModel req, Callback<CreateCommentRspModel> callback) {
        if (req == null || TextUtils.isEmpty(req.liveUuid) || TextUtils.isEmpty(req.content == null ? null : req.content.trim())) {
            callback.onException("400", "a live and a comment are required");
            return;
        }
        List<String[]> list = COMMENTS.computeIfAbsent(req.liveUuid, k -> new ArrayList<>());
        synchronized (list) {
            list.add(new String[]{req.content, req.nick});
        }
        callback.onSuccess(new CreateCommentRspModel());
    }

    /** The live's latest comments, at most as many as asked. */
    public void getCommentList(GetCommentListReqModel req, Callback<GetCommentListRspModel> callback) {
        List<String[]> list = req == null || req.liveUuid == null ? null : COMMENTS.get(req.liveUuid);
        GetCommentListRspModel rsp = new GetCommentListRspModel();
        rsp.contents = new ArrayList<>();
        rsp.nicks = new ArrayList<>();
        if (list != null) {
            synchronized (list) {
                for (String[] c : list.subList(Math.max(0, list.size() - req.count), list.size())) {
                    rsp.contents.add(c[0]);
                    rsp.nicks.add(c[1]);
                }
            }
        }
        callback.onSuccess(rsp);
    }

    /** A live's record, for a viewer who needs no password. */
    public void getLiveRecord(String ownerId, String liveUuid, Callback<LiveInfoModel> callback) {
        LiveInfoModel record = liveUuid == null ? null : RECORDS.get(liveUuid);
        if (record == null) {
            callback.onException("404", "no such live record");
        } else if (PASSWORDS.containsKey(liveUuid)) {
            callback.onException("403", "the live needs a password");
        } else {
            callback.onSuccess(record);
        }
    }

    /** A live's record for the password given. */
    public void getLiveAuthInfo(String liveUuid, String password, Callback<LiveInfoModel> callback) {
        LiveInfoModel record = liveUuid == null ? null : RECORDS.get(liveUuid);
        if (record == null) {
            callback.onException("404", "no such live record");
        } else if (PASSWORDS.containsKey(liveUuid) && !PASSWORDS.get(liveUuid).equals(password)) {
            callback.onException("403", "wrong password");
        } else {
            callback.onSuccess(record);
        }
    }

    /** The AI intro-writing tasks of a live the server keeps, the writer's work list. */
    public static List<AIWriteClipIntroTaskInfoModel> getAiWriteTasks(String liveUuid) {
        List<AIWriteClipIntroTaskInfoModel> tasks = new ArrayList<>();
        for (Map.Entry<String, AIWriteClipIntroTaskInfoModel> e : AI_WRITE_TASKS.entrySet()) {
            if (e.getKey().startsWith(liveUuid + "/")) {
                tasks.add(e.getValue());
            }
        }
        return tasks;
    }

    /** The server's record of an org's rights: how many may watch its lives at once. */
    public static void putOrgCommerce(String orgUuid, String concurrencyText) {
        BasicCommerceModel model = new BasicCommerceModel();
        model.liveConcurrencySquareText = concurrencyText;
        ORG_COMMERCE.put(orgUuid, model);
    }

    /** The server's sprite sheet of a live's highlight frames, once it has made one. */
    public static void putSprites(String liveUuid, SpritesModel sprites) {
        LIVE_SPRITES.put(liveUuid, sprites);
    }

    /** The server's state of a live's AI intro-writing task (status 1 running, 2 done, 3 failed). */
    public static void putAiWriteTask(String liveUuid, AIWriteClipIntroTaskInfoModel task) {
        AI_WRITE_TASKS.put(liveUuid + "/" + task.taskId, task);
    }

    public void setGroupLiveSwitch(String cid, String state, RequestHandler<Void> handler) {
        if (TextUtils.isEmpty(cid) || !("0".equals(state) || "1".equals(state))) {
            handler.caught(new ResultError("400", "cid and a state of 0 or 1 are required"), null);
            return;
        }
        handler.onSuccess(null);
    }

    /** An org without rights on record gets an answer with no basic rights. */
    @Override
    public void getOrgCommerce(GetOrgCommerceReqModel req, RequestHandler<GetOrgCommerceRspModel> handler) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            handler.caught(new ResultError("400", "an org uuid is required"), null);
            return;
        }
        GetOrgCommerceRspModel rsp = new GetOrgCommerceRspModel();
        rsp.basicCommerceModel = ORG_COMMERCE.get(req.uuid);
        handler.onSuccess(rsp);
    }

    /**
     * LiveOrgCommerceService: an org's live commerce ability, as billing answers for an unpaid org:
     * each paid function listed and off, with the upgrade text made of its key; no co-hosts.
     */
    public void getCommerceAbilityByOrg(GetCommerceAbilityByOrgReqModel req, Callback<GetCommerceAbilityByOrgRspModel> callback) {
        long orgId = req == null || req.orgId == null ? 0L : req.orgId;
        CommerceAbility ability = new CommerceAbility();
        ability.orgCommerceType = 0;
        ability.allowLinkMic = false;
        ability.functionInfoList = new ArrayList<>();
        for (String key : PAID_FUNCTIONS) {
            FunctionInfoModel info = new FunctionInfoModel();
            info.functionKey = key;
            info.functionValue = "0";
            info.hoverText = (orgId > 0 ? "Organisation " + orgId + "'s" : "Your") + " plan does not include "
                    + key.replaceFirst("^live_", "").replace('_', ' ') + ". Upgrade to use it.";
            ability.functionInfoList.add(info);
        }
        GetCommerceAbilityByOrgRspModel rsp = new GetCommerceAbilityByOrgRspModel();
        rsp.commerceAbility = ability;
        callback.onSuccess(rsp);
    }

    /** Adds anchors to a room (an anchor added again keeps its place, with the new nick); answers the room's anchors. */
    @Override
    public void addAnchors(String roomId, List<AnchorModel> anchors, Callback<List<AnchorModel>> callback) {
        if (TextUtils.isEmpty(roomId) || anchors == null || anchors.isEmpty()) {
            callback.onException("400", "a room and anchors are required");
            return;
        }
        Map<Long, AnchorModel> room = ROOM_ANCHORS.computeIfAbsent(roomId, k -> new LinkedHashMap<>());
        synchronized (room) {
            for (AnchorModel a : anchors) {
                if (a == null || a.uid == null || a.uid <= 0) {
                    callback.onException("400", "an anchor needs a user id");
                    return;
                }
            }
            for (AnchorModel a : anchors) {
                room.put(a.uid, a);
            }
            callback.onSuccess(new ArrayList<>(room.values()));
        }
    }

    @Override
    public void delAnchors(String roomId, List<Long> userIds, Callback<Void> callback) {
        Map<Long, AnchorModel> room = roomId == null ? null : ROOM_ANCHORS.get(roomId);
        if (room == null) {
            callback.onException("404", "no such room");
            return;
        }
        synchronized (room) {
            if (userIds != null) {
                room.keySet().removeAll(userIds);
            }
        }
        callback.onSuccess(null);
    }

    /** One page holds all of a room's anchors. */
    @Override
    public void listAnchors(ListAnchorReqModel req, Callback<ListAnchorRspModel> callback) {
        Map<Long, AnchorModel> room = req == null || req.roomId == null ? null : ROOM_ANCHORS.get(req.roomId);
        ListAnchorRspModel rsp = new ListAnchorRspModel();
        rsp.anchors = new ArrayList<>();
        if (room != null) {
            synchronized (room) {
                rsp.anchors.addAll(room.values());
            }
        }
        rsp.isEnd = 1;
        callback.onSuccess(rsp);
    }

    /** Sprites of the live once made; before that an answer without them. */
    public void getSpritesInfo(GetSpritesInfoReqModel req, Callback<GetSpritesInfoRspModel> callback) {
        if (req == null || TextUtils.isEmpty(req.liveUuid)) {
            callback.onException("400", "a live uuid is required");
            return;
        }
        LiveInfoModel record = RECORDS.get(req.liveUuid);
        if (!LIVE_SPRITES.containsKey(req.liveUuid) && record != null && REPLAYS.containsKey(req.liveUuid)) {
            // The replay's highlight frames: one each 10 s of the replay's length, in one sheet its host serves.
            SpritesModel sprites = new SpritesModel();
            sprites.playUrlWithoutAuthKey = REPLAYS.get(req.liveUuid)[0];
            sprites.isLandscape = 1;
            sprites.sliceWidth = 160;
            sprites.sliceDuration = 10;
            sprites.sliceCount = (int) Math.max(1, (ReplayHost.length(sprites.playUrlWithoutAuthKey) + 9999) / 10000);
            sprites.spritesUrl = ReplayHost.sheet(req.liveUuid + "-sprites.jpg", sprites.sliceCount, sprites.sliceWidth);
            putSprites(req.liveUuid, sprites);
        }
        GetSpritesInfoRspModel rsp = new GetSpritesInfoRspModel();
        rsp.spritesInfo = LIVE_SPRITES.get(req.liveUuid);
        callback.onSuccess(rsp);
    }

    /** A task the server does not know is answered without task info. */
    public void getAIWriteIntroTaskInfo(GetAIWriteIntroTaskInfoReqModel req, Callback<GetAIWriteIntroTaskInfoRspModel> callback) {
        if (req == null || TextUtils.isEmpty(req.taskId)) {
            callback.onException("400", "a task id is required");
            return;
        }
        GetAIWriteIntroTaskInfoRspModel rsp = new GetAIWriteIntroTaskInfoRspModel();
        rsp.taskInfo = AI_WRITE_TASKS.get(req.liveUuid + "/" + req.taskId);
        callback.onSuccess(rsp);
    }

    /** Makes a clip of a live's replay: a range of start (ms) and a positive duration. */
    public void createClip(CreateClipReqModel req, Callback<CreateClipRspModel> callback) {
        if (req == null || TextUtils.isEmpty(req.liveUuid) || TextUtils.isEmpty(req.playUrl)
                || req.startTime == null || req.startTime < 0 || req.duration == null || req.duration <= 0) {
            callback.onException("400", "a live, its replay and a range are required");
            return;
        }
        String clipId = "clip" + IDS.incrementAndGet();
        CLIPS.put(clipId, req);
        CreateClipRspModel rsp = new CreateClipRspModel();
        rsp.clipId = clipId;
        callback.onSuccess(rsp);
    }

    /** Sends a made clip's card to the given groups and people. */
    public void sendClipCard(SendClipCardReqModel req, Callback<SendClipCardRspModel> callback) {
        if (req == null || req.clipId == null || !CLIPS.containsKey(req.clipId)) {
            callback.onException("404", "no such clip");
            return;
        }
        List<String> targets = new ArrayList<>();
        if (req.cidList != null) {
            targets.addAll(req.cidList);
        }
        if (req.uidList != null) {
            for (Long uid : req.uidList) {
                targets.add("uid:" + uid);
            }
        }
        if (targets.isEmpty()) {
            callback.onException("400", "no chat to send the clip to");
            return;
        }
        CLIP_CARDS.computeIfAbsent(req.clipId, k -> new ArrayList<>()).addAll(targets);
        // the card lands in each group the IM server keeps, as a link to the clip from the user who sent it
        CreateClipReqModel clip = CLIPS.get(req.clipId);
        for (String cid : req.cidList == null ? new ArrayList<String>() : req.cidList) {
            if (IMStore.get().conversation(cid) != null) {
                IMStore.get().storeMessage(IMStore.get().conversation(cid), new MessageImpl(
                        new MessageContent.LinkedContent(clip.playUrl, clip.introduction, clip.introduction), IMStore.me()));
            }
        }
        callback.onSuccess(new SendClipCardRspModel());
    }

    /** Starts writing a clip range's intro: the task runs until it is done, fails or is stopped. */
    public void startAIWriteIntroTask(StartAIWriteIntroTaskReqModel req, Callback<StartAIWriteIntroTaskRspModel> callback) {
        if (req == null || TextUtils.isEmpty(req.liveUuid) || req.duration == null || req.duration <= 0) {
            callback.onException("400", "a live and a range are required");
            return;
        }
        AIWriteClipIntroTaskInfoModel task = new AIWriteClipIntroTaskInfoModel();
        task.taskId = "task" + IDS.incrementAndGet();
        // The writer writes of the live it keeps and the range asked; it cannot of a live it does not keep.
        LiveInfoModel live = LIVES.get(req.liveUuid);
        task.taskStatus = live == null ? 3 : 2;
        long start = req.startTime == null ? 0 : req.startTime / 1000;
        long end = start + req.duration / 1000;
        task.resultText = live == null ? null : String.format(java.util.Locale.US, "%s, from %d:%02d to %d:%02d.",
                live.title, start / 60, start % 60, end / 60, end % 60);
        putAiWriteTask(req.liveUuid, task);
        StartAIWriteIntroTaskRspModel rsp = new StartAIWriteIntroTaskRspModel();
        rsp.taskId = task.taskId;
        rsp.shouldLoopFetch = true;
        rsp.fetchRetryMaxTimes = 30;
        rsp.fetchRetryIntervalMS = 2000L;
        callback.onSuccess(rsp);
    }

    public void stopAIWriteIntroTask(StopAIWriteIntroTaskReqModel req, Callback<StopAIWriteIntroTaskRspModel> callback) {
        if (req == null || AI_WRITE_TASKS.remove(req.liveUuid + "/" + req.taskId) == null) {
            callback.onException("404", "no such task");
            return;
        }
        callback.onSuccess(new StopAIWriteIntroTaskRspModel());
    }

    /**
     * A live with a replay may be clipped: the answer carries the replay, the sprites made so far
     * (to be polled for while there are none) and the intro rules.
     */
    public void checkShareClipPermission(CheckShareClipPermissionReqModel req, Callback<CheckShareClipPermissionRspModel> callback) {
        String[] replay = req == null || req.liveUuid == null ? null : REPLAYS.get(req.liveUuid);
        if (replay == null) {
            callback.onException("404", "this live has no replay to clip");
            return;
        }
        CheckShareClipPermissionRspModel rsp = new CheckShareClipPermissionRspModel();
        rsp.playUrl = replay[0];
        rsp.coverUrl = replay[1];
        rsp.spritesModel = LIVE_SPRITES.get(req.liveUuid);
        rsp.shouldLoopFetchSprites = rsp.spritesModel == null;
        rsp.fetchSpritesRetryMaxTimes = 10;
        rsp.fetchSpritesRetryIntervalMS = 3000L;
        rsp.showAIClipWriteIntro = true;
        rsp.maxDescriptionLength = 200;
        callback.onSuccess(rsp);
    }

    /** OnePunchLiveService: adds viewers to a live's link-mic conference. */
    public void addMembers(LinkMicAddMembersReqModel req, Callback<LinkMicAddMembersRspModel> callback) {
        LINK_MIC_MEMBERS.computeIfAbsent(req.conferenceId, k -> ConcurrentHashMap.newKeySet()).addAll(req.memberUids);
        callback.onSuccess(new LinkMicAddMembersRspModel());
    }

    /** OnePunchLiveService: removes a member from a link-mic conference; one not added is refused. */
    public void kickMembers(LinkMicKickMembersReqModel req, Callback<LinkMicKickMembersRspModel> callback) {
        java.util.Set<Long> members = LINK_MIC_MEMBERS.get(req.conferenceId);
        if (members == null || !members.remove(req.memberUid)) {
            callback.onException("404", "not a link-mic member: " + req.memberUid);
            return;
        }
        callback.onSuccess(new LinkMicKickMembersRspModel());
    }

    /** OnePunchLiveService: a kept live's anchor may share the screen; any other live is refused. */
    public void checkScreenSharePermission(CheckScreenSharePermissionReqModel req, Callback<CheckScreenSharePermissionRspModel> callback) {
        if (req == null || req.uuid == null || !LIVES.containsKey(req.uuid)) {
            callback.onException("404", "no live " + (req == null ? null : req.uuid));
            return;
        }
        callback.onSuccess(new CheckScreenSharePermissionRspModel());
    }

    /** Keeps a public live in a room (made when it is first named), as a live started there would be. */
    public static void putLive(String roomId, LiveInfoModel live) {
        live.fromRoomId = roomId;
        LIVES.put(live.liveUuid, live);
        LIVE_ROOMS.put(live.liveUuid, roomId);
        RoomInfoModel room = ROOMS.get(roomId);
        if (room == null) {
            room = new RoomInfoModel();
            room.roomId = roomId;
            room.title = live.title;
            room.anchorId = live.anchorId;
            ROOMS.put(roomId, room);
        }
        List<String> lives = ROOM_LIVES.computeIfAbsent(roomId, k -> new ArrayList<>());
        lives.remove(live.liveUuid);
        lives.add(0, live.liveUuid);
    }

    private static GetLiveDetailRspModel detailOf(LiveInfoModel live) {
        GetLiveDetailRspModel detail = new GetLiveDetailRspModel();
        detail.liveInfoModel = live;
        return detail;
    }

    /** LiveRoomService: what sharing a room shows: the room and its current live, its link, and whether the user anchors it. */
    public void shareLiveRoom(ShareLiveRoomReqModel req, Callback<ShareLiveRoomRspModel> callback) {
        RoomInfoModel room = req == null || req.roomId == null ? null : ROOMS.get(req.roomId);
        if (room == null) {
            callback.onException("404", "no room " + (req == null ? null : req.roomId));
            return;
        }
        String uuid = !TextUtils.isEmpty(req.uuid) ? req.uuid : ROOM_LIVES.get(room.roomId).get(0);
        LiveInfoModel live = LIVES.get(uuid);
        LiveRoomInfoObject info = new LiveRoomInfoObject();
        info.title = room.title;
        info.authType = room.authType;
        info.conversations = new ArrayList<>();
        info.showLiveClip = REPLAYS.containsKey(uuid);
        if (live != null) {
            info.introduction = live.introduction;
            info.coverUrl = live.coverUrl;
            if (!TextUtils.isEmpty(live.cid)) {
                ConversationInfoObject chat = new ConversationInfoObject();
                chat.id = live.cid;
                info.conversations.add(chat);
            }
        }
        long me = com.alibaba.wukong.auth.AuthService.getInstance().getOpenId();
        Map<Long, AnchorModel> anchors = ROOM_ANCHORS.get(room.roomId);
        ShareLiveRoomRspModel rsp = new ShareLiveRoomRspModel();
        rsp.roomInfo = info;
        rsp.liveShareUrl = LiveNavigator.buildLiveRoomUrl(room.roomId, uuid, null);
        rsp.isAnchor = room.anchorId == me || anchors != null && anchors.containsKey(me);
        callback.onSuccess(rsp);
    }

    /** LiveRoomService: sends a room's link to chats (kept per chat); it needs a known room, a link and a chat. */
    public void sendLinkToGroup(SendLinkToGroupReqModel req, Callback<SendLinkToGroupRspModel> callback) {
        if (req == null || TextUtils.isEmpty(req.link) || req.cidList == null || req.cidList.isEmpty()) {
            callback.onException("400", "a link and a chat are required");
            return;
        }
        if (req.roomId == null || !ROOMS.containsKey(req.roomId)) {
            callback.onException("404", "no room " + req.roomId);
            return;
        }
        for (String cid : req.cidList) {
            SENT_LINKS.computeIfAbsent(cid, k -> new ArrayList<>()).add(req.link);
        }
        callback.onSuccess(new SendLinkToGroupRspModel());
    }

    /** The room links sent to a chat, in the order they were sent. */
    public static List<String> getSentLinks(String cid) {
        List<String> links = SENT_LINKS.get(cid);
        return links == null ? new ArrayList<>() : new ArrayList<>(links);
    }

    /** LiveRoomService: sets who may watch a room; answers the public type kept. */
    public void updateRoomViewPermission(UpdateRoomViewPermissionReqModel req, Callback<UpdateRoomViewPermissionRspModel> callback) {
        RoomInfoModel room = req == null || req.roomId == null ? null : ROOMS.get(req.roomId);
        if (room == null || req.publicType == null) {
            callback.onException("404", "no room " + (req == null ? null : req.roomId));
            return;
        }
        room.authType = LiveInfoConverter.toAuthType(req.publicType);
        UpdateRoomViewPermissionRspModel rsp = new UpdateRoomViewPermissionRspModel();
        rsp.publicType = LiveInfoConverter.toPublicType(room.authType);
        callback.onSuccess(rsp);
    }

    /** LiveRoomService: the room's id for a live; an unknown live has none (an empty answer). */
    public void getRoomId(GetRoomIdReqModel req, Callback<String> callback) {
        String roomId = req == null || req.uuid == null ? null : LIVE_ROOMS.get(req.uuid);
        callback.onSuccess(roomId == null ? "" : roomId);
    }

    /** LiveRoomService: a room and its lives' details, the current first; an unknown room is refused. */
    public void getLiveRoomInfo(GetLiveRoomInfoReqModel req, Callback<GetLiveRoomInfoRspModel> callback) {
        RoomInfoModel room = req == null || req.roomId == null ? null : ROOMS.get(req.roomId);
        if (room == null) {
            callback.onException("404", "no room " + (req == null ? null : req.roomId));
            return;
        }
        GetLiveRoomInfoRspModel rsp = new GetLiveRoomInfoRspModel();
        rsp.roomInfoModel = room;
        rsp.liveDetails = new ArrayList<>();
        for (String uuid : ROOM_LIVES.get(room.roomId)) {
            rsp.liveDetails.add(detailOf(LIVES.get(uuid)));
        }
        callback.onSuccess(rsp);
    }

    /**
     * OnePunchLiveService: creates a live for the signed-in anchor (or starts the forecast it
     * names) and keeps it; a live needs a title.
     */
    public void createLive(CreateLiveReqModel req, Callback<CreateLiveRspModel> callback) {
        if (req == null || req.title == null || req.title.trim().isEmpty()) {
            callback.onException("400", "a live needs a title");
            return;
        }
        LiveInfoModel live = new LiveInfoModel();
        live.liveUuid = req.liveUuid != null && !req.liveUuid.isEmpty() ? req.liveUuid : "live-" + IDS.incrementAndGet();
        live.title = req.title;
        live.cid = req.cid;
        live.anchorId = com.alibaba.wukong.auth.AuthService.getInstance().getOpenId();
        // A live is shown in its own room (a forecast started again keeps the one it has).
        String roomId = LIVE_ROOMS.get(live.liveUuid);
        putLive(roomId != null ? roomId : "room-" + IDS.incrementAndGet(), live);
        CreateLiveRspModel rsp = new CreateLiveRspModel();
        rsp.liveUuid = live.liveUuid;
        rsp.inputStreamUrl = "mcs://live/" + live.liveUuid;
        callback.onSuccess(rsp);
    }

    /** A live kept with this title, null when none is. */
    public static LiveInfoModel findLiveByTitle(String title) {
        for (LiveInfoModel live : LIVES.values()) {
            if (live.title != null && live.title.equals(title)) {
                return live;
            }
        }
        return null;
    }

    /** OnePunchLiveService: the open detail of a public live, by its uuid; an unknown live is refused. */
    public void getOpenLiveDetail(String liveUuid, Callback<GetLiveDetailRspModel> callback) {
        LiveInfoModel live = liveUuid == null ? null : LIVES.get(liveUuid);
        if (live == null) {
            callback.onException("404", "no live " + liveUuid);
            return;
        }
        callback.onSuccess(detailOf(live));
    }

    /** The anchor's subtitle config: the languages the live's audience may pick and the default ones. */
    public static void putSubtitleLanguages(String liveUuid, List<String> languageTypes, List<String> defaults) {
        GetAudienceSubtitleLanListRspModel model = new GetAudienceSubtitleLanListRspModel();
        model.languageTypes = new ArrayList<>(languageTypes);
        model.defaultTargetLans = new ArrayList<>(defaults);
        SUBTITLE_LANS.put(liveUuid, model);
    }

    /**
     * The AI subtitle engine's side: a line of a live on air's subtitles. The first starts the
     * live's AI subtitles (20101); each goes to the audience as the running subtitles' note (20200).
     */
    public static void addSubtitle(String liveUuid, String line) {
        if (SUBTITLED.add(liveUuid)) {
            push(liveUuid, 20101, "{\"delayMaxDuration\":0}");
        }
        push(liveUuid, 20200, "{\"taskStatus\":1,\"toastText\":" + org.json.JSONObject.quote(line) + "}");
    }

    /** The power-message channel: a message on the live's topic reaches the app's message center. */
    private static void push(String liveUuid, int type, String json) {
        PowerMessage message = new PowerMessage();
        message.topic = liveUuid;
        message.type = type;
        message.data = json.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        new Handler(Looper.getMainLooper()).post(() -> MessageCenter.instance.dispatch(message));
    }

    /** LiveAI: the subtitle languages of a live; a live without subtitles offers none. */
    public void getAudienceSubtitleLanList(String liveUuid, Callback<GetAudienceSubtitleLanListRspModel> callback) {
        GetAudienceSubtitleLanListRspModel model = liveUuid == null ? null : SUBTITLE_LANS.get(liveUuid);
        callback.onSuccess(model == null ? new GetAudienceSubtitleLanListRspModel() : model);
    }

    /**
     * LiveOpenService: puts a kept live on air with the signed-in user as its anchor (the group
     * it is started in kept too); an unknown or ended live is refused.
     */
    public void startLive(String liveUuid, String groupId, Callback<Void> callback) {
        LiveInfoModel live = liveUuid == null ? null : LIVES.get(liveUuid);
        if (live == null) {
            callback.onException("404", "no live " + liveUuid);
            return;
        }
        if (live.status != null && live.status == 2) {
            callback.onException("400", "live " + liveUuid + " has ended");
            return;
        }
        live.status = 1;
        live.anchorId = com.alibaba.wukong.auth.AuthService.getInstance().getOpenId();
        if (groupId != null && !groupId.isEmpty()) {
            live.cid = groupId;
        }
        String stream = STREAM_ADDRESS + LIVE_ROOMS.get(liveUuid) + "/" + liveUuid + "_";
        live.resolutionUrlModel = new ResolutionUrlModel();
        live.resolutionUrlModel.liveUrl1080 = stream + "1080p.flv";
        live.resolutionUrlModel.liveUrl720 = stream + "720p.flv";
        live.resolutionUrlModel.liveUrl360 = stream + "360p.flv";
        live.resolutionUrlModel.liveUrl180 = stream + "180p.flv";
        live.resolutionUrlModel.defaultResolution = "720p";
        AIR_TIMES.put(liveUuid, System.currentTimeMillis());
        push(liveUuid, 1, "{\"type\":\"publishLiveVideo\",\"limitReportThreshold\":1}");
        callback.onSuccess(null);
    }

    /** OnePunchLiveService: ends a kept live (only its anchor may); an unknown live is refused. */
    public void stopLive(StopLiveReqModel req, Callback<StopLiveRspModel> callback) {
        LiveInfoModel live = req == null || req.liveUuid == null ? null : LIVES.get(req.liveUuid);
        if (live == null) {
            callback.onException("404", "no live " + (req == null ? null : req.liveUuid));
            return;
        }
        if (live.anchorId != com.alibaba.wukong.auth.AuthService.getInstance().getOpenId()) {
            callback.onException("403", "not the anchor of " + req.liveUuid);
            return;
        }
        live.status = 2;
        live.resolutionUrlModel = null;
        Long aired = AIR_TIMES.remove(live.liveUuid);
        live.duration = aired == null ? 0L : System.currentTimeMillis() - aired;
        SUBTITLED.remove(live.liveUuid);
        push(live.liveUuid, 1, "{\"type\":\"endLiveVideo\"}");
        // What was pushed stays as the live's replay (which may be clipped), at the address the server
        // gives it, with the live's record.
        live.playUrl = REPLAY_ADDRESS + live.liveUuid + ".mp4";
        live.showLiveClip = true;
        putReplay(live.liveUuid, live.playUrl, live.coverUrl);
        putRecord(live, null);
        callback.onSuccess(new StopLiveRspModel());
    }

    /**
     * OnePunchLiveService: takes the items of a kept live's config change (type: their mask) and
     * answers with the change as it now holds it; an unknown live is refused.
     */
    public void updateLiveConfig(UpdateLiveConfigReqModel req, Callback<UpdateLiveConfigRspModel> callback) {
        if (req == null || req.uuid == null || !LIVES.containsKey(req.uuid) || req.configModel == null) {
            callback.onException("404", "no live " + (req == null ? null : req.uuid));
            return;
        }
        LIVE_CONFIGS.put(req.uuid, req.configModel);
        UpdateLiveConfigRspModel rsp = new UpdateLiveConfigRspModel();
        rsp.configModel = req.configModel;
        callback.onSuccess(rsp);
    }

    /** LiveStreamService: the detail of a kept live, as its anchor recovers it; an unknown live is refused. */
    public void getLiveDetail(String liveUuid, String streamPath, Callback<LiveDetailModel> callback) {
        if (liveUuid == null || !LIVES.containsKey(liveUuid)) {
            callback.onException("404", "no live " + liveUuid);
            return;
        }
        callback.onSuccess(new LiveDetailModel());
    }
}
