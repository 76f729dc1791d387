/*
 * Static entry points that send live-streaming requests to service interfaces found through
 * ServiceLocator and return results only through a Callback. Most methods follow one path:
 * optionally check the request, wrap the caller's callback (often first through toUiCallback,
 * which posts results to the UI thread) in a ConvertingCallback, and pass that wrapper to the
 * service call. Each convertDo either hands the response on unchanged or maps it with a fromIdl,
 * fromModel or LiveInfoConverter helper. Rejected input ends in notifyRpcError, in a direct
 * onException("0", "invalid params"), or in a log line alone, depending on the method.
 */
package unnamed;

import android.text.TextUtils;
import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.avbase.idl.model.CreatePunchTaskReqModel;
import com.alibaba.android.avbase.idl.model.CreatePunchTaskRspModel;
import com.alibaba.android.avbase.idl.model.LivePunchVO;
import com.alibaba.android.avbase.idl.object.LivePunchVOObject;
import com.alibaba.android.avbase.idl.service.InteractionPunchService;
import com.alibaba.android.dingtalk.live.idl.client.InteractionMsgControlService;
import com.alibaba.android.dingtalk.live.idl.client.LiveAI;
import com.alibaba.android.dingtalk.live.idl.client.LiveAnchorService;
import com.alibaba.android.dingtalk.live.idl.client.LiveClipService;
import com.alibaba.android.dingtalk.live.idl.client.LiveCommentService;
import com.alibaba.android.dingtalk.live.idl.client.LiveEntryService;
import com.alibaba.android.dingtalk.live.idl.client.LiveEvenWheatService;
import com.alibaba.android.dingtalk.live.idl.client.LiveManagementService;
import com.alibaba.android.dingtalk.live.idl.client.LiveOpenService;
import com.alibaba.android.dingtalk.live.idl.client.LiveOrgCommerceService;
import com.alibaba.android.dingtalk.live.idl.client.LivePunchIService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRecordService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStatisticsService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.alibaba.android.dingtalk.live.idl.client.OnePunchLiveService;
import com.alibaba.android.dingtalk.live.idl.client.TunnelIService;
import com.alibaba.android.dingtalk.live.idl.models.AnchorModel;
import com.alibaba.android.dingtalk.live.idl.models.ApplyForWheatReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ApplyForWheatRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CallAnswerReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CallAnswerRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CallReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CallRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelApplyWheatReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelApplyWheatRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelCallReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelCallRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelMuteUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelMuteUserRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelRoomRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckAndUpdateFloatingWindItem;
import com.alibaba.android.dingtalk.live.idl.models.CheckAndUpdateFloatingWindReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckAndUpdateFloatingWindRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckLivePermissionReq;
import com.alibaba.android.dingtalk.live.idl.models.CheckLivePermissionRsp;
import com.alibaba.android.dingtalk.live.idl.models.CheckScreenSharePermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckScreenSharePermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ContinueTimingReq;
import com.alibaba.android.dingtalk.live.idl.models.ContinueTimingRsp;
import com.alibaba.android.dingtalk.live.idl.models.CreateLivePunchParam;
import com.alibaba.android.dingtalk.live.idl.models.CreateLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CreateLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.EndTimingV2Req;
import com.alibaba.android.dingtalk.live.idl.models.EndTimingV2Rsp;
import com.alibaba.android.dingtalk.live.idl.models.EnterRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.EnterRoomRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetCommerceGuideInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetCommerceGuideInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetForecastDetailReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetForecastDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetGroupForecastListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetGroupForecastListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetIsOpenParam;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveCommerceAbilityReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveCommerceAbilityRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveConfigReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveConfigRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLivePunchParam;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveToGroupTopListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveToGroupTopListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetOfflineListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetOfflineListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetOnlineListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetOnlineListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetRoomManagementDetailReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetRoomManagementDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GroupLivePraiseStatusReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GroupLivePraiseStatusRspModel;
import com.alibaba.android.dingtalk.live.idl.models.JoinChannelReqModel;
import com.alibaba.android.dingtalk.live.idl.models.JoinChannelRspModel;
import com.alibaba.android.dingtalk.live.idl.models.KickReqModel;
import com.alibaba.android.dingtalk.live.idl.models.KickRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LeaveChannelReqModel;
import com.alibaba.android.dingtalk.live.idl.models.LeaveChannelRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LeaveRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.LeaveRoomRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListAnchorReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListAnchorRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListApplyWheatUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListApplyWheatUserRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveRecordsReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveRecordsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveViewersReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveViewersRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListSharedCidsReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListSharedCidsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveDynamicMsgModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveStatistics;
import com.alibaba.android.dingtalk.live.idl.models.MuteUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.MuteUserRspModel;
import com.alibaba.android.dingtalk.live.idl.models.PMSubscribeReqModel;
import com.alibaba.android.dingtalk.live.idl.models.PMSubscribeRspModel;
import com.alibaba.android.dingtalk.live.idl.models.PMUnSubscribeReqModel;
import com.alibaba.android.dingtalk.live.idl.models.PMUnSubscribeRspModel;
import com.alibaba.android.dingtalk.live.idl.models.PMUpdateLikesReqModel;
import com.alibaba.android.dingtalk.live.idl.models.PMUpdateLikesRspModel;
import com.alibaba.android.dingtalk.live.idl.models.PublishLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.PublishLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.QueryOnlineUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.QueryOnlineUserRspModel;
import com.alibaba.android.dingtalk.live.idl.models.RecommendRecordReq;
import com.alibaba.android.dingtalk.live.idl.models.RecommendRecordRsp;
import com.alibaba.android.dingtalk.live.idl.models.ReportAnchorStatusReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ReportAnchorStatusRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ReportReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ReportRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsSuggestReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsSuggestRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLinkToGroupReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLinkToGroupRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveCardToGroupMsgReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveCardToGroupMsgRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveTextMsgReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveTextMsgRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveToGroupTopForManagerReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveToGroupTopForManagerRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveToGroupTopReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveToGroupTopRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SetItemPushStatusReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SetItemPushStatusRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SetLiveInteractionSettingReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SetLiveInteractionSettingRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareGroupLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareGroupLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRecordReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRecordRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRoomRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareToReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareToRspModel;
import com.alibaba.android.dingtalk.live.idl.models.StartTimingV2Req;
import com.alibaba.android.dingtalk.live.idl.models.StartTimingV2Rsp;
import com.alibaba.android.dingtalk.live.idl.models.StopLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.StopLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.StopShareGroupLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.StopShareGroupLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SubscribeRoomCalendarReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SubscribeRoomCalendarRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UnwatchDingReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateLiveRecordCoverReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateLiveRecordCoverRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateUnifyLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateUnifyLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateViewPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateViewPermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UserLikeComboReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UserLikeComboRspModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.GetLiveChapterDetailReqModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.GetLiveChapterDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveChapterReqModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveChapterRspModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigReqModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CheckShareClipPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CheckShareClipPermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CreateClipReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CreateClipRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetAIWriteIntroTaskInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetAIWriteIntroTaskInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetClipDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetSpritesInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetSpritesInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.SendClipCardReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.SendClipCardRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StartAIWriteIntroTaskReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StartAIWriteIntroTaskRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StopAIWriteIntroTaskReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StopAIWriteIntroTaskRspModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.GetCommerceAbilityByOrgReqModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.GetCommerceAbilityByOrgRspModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.UseLiveLimitWaiverCardReqModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.UseLiveLimitWaiverCardRspModel;
import com.alibaba.android.dingtalk.live.idl.models.open.ChangeAnchorRelationRspModel;
import com.alibaba.android.dingtalk.live.idl.models.open.GetAnchorRelationStatusRspModel;
import com.alibaba.android.dingtalk.live.idl.models.playback.GetPlaybackTmpStorageNoticeReqModel;
import com.alibaba.android.dingtalk.live.idl.models.playback.GetPlaybackTmpStorageNoticeRspModel;
import com.alibaba.android.dingtalk.live.idl.models.playback.StoreLiveRecordReqModel;
import com.alibaba.android.dingtalk.live.idl.models.playback.StoreLiveRecordRspModel;
import com.alibaba.android.dingtalk.live.idl.models.room.CreateLiveFromRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.CreateLiveFromRoomRspModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetLiveRoomInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetRoomIdReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetLiveRoomInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetRoomLiveRecordListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetRoomLiveRecordListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.PauseSubtitleTranslationReqModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.PauseSubtitleTranslationRspModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.RestartSubtitleTranslationReqModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.RestartSubtitleTranslationRspModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.UpdateSubtitleConfigReqModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.UpdateSubtitleConfigRspModel;
import com.alibaba.android.dingtalk.live.im.idl.avbar.LiveFloatingWindowReqModel;
import com.alibaba.android.dingtalk.live.im.idl.avbar.LiveFloatingWindowRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.ApplyForLinkMicReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.ApplyForLinkMicRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.CancelApplyForLinkMicReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.CancelApplyForLinkMicRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicAddMembersReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicAddMembersRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicKickMembersReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicKickMembersRspModel;
import com.alibaba.android.dingtalk.live.pm.LivePmSdkService;
import com.alibaba.android.dingtalk.live.rpc.model.AnchorObject;
import com.alibaba.android.dingtalk.live.rpc.model.ApplyForWheatRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.CallAnswerRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.CallRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.CancelApplyWheatRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.CancelCallRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.rpc.model.GetAnchorRelationStatusRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.GetCloudConfigReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.GetCloudConfigRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.JoinChannelRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.JoinGroupReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.JoinGroupRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.KickRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.LeaveChannelRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.ListAnchorRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.MTopReqObject;
import com.alibaba.android.dingtalk.live.rpc.model.ReportRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.ShareLiveRoomRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveReqObject;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.calendar.GetStartLiveInfoReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.calendar.GetStartLiveInfoRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateCommentReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateCommentRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateLikeReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateLikeRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.GetCommentListReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.GetCommentListRspModel;
import com.alibaba.android.dingtalk.livebase.model.ListLiveRecordsRspObject;
import com.alibaba.android.dingtalk.livebase.model.ListLiveViewersRspObject;
import com.alibaba.android.dingtalk.livebase.model.LiveDynamicMsgObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveStatisticsObject;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;

/**
 * Holds only static members and keeps no per-call state. Every public method returns void except
 * rejectIfNullParam and toUiCallback, so callers learn the outcome only through the Callback they
 * pass. Many methods open with the same $ipChange test. When that test passes, the method returns
 * right after ipc$dispatch, and none of the checks, wrapping or service calls below it run for
 * that call.
 */
public class LiveRpcCalls {
    /**
     * Each hooked method first asks AndroidInstantRuntime.support whether its string id is served
     * through this field. If so, the whole argument list goes to ipc$dispatch and the local body
     * is skipped, so edits to a body have no effect while that dispatch is active.
     */
    private static transient IpChange $ipChange;

    /**
     * Creates a punch task through InteractionPunchService. A request goes out only when req is
     * non-null and req.roomId is non-empty. Otherwise a non-null callback gets onException("0",
     * "invalid params") directly on the calling thread; unlike notifyRpcError, this is not posted.
     * When req is invalid and callback is null, nothing happens at all, not even the log line,
     * because the log call sits inside the callback check.
     */
    public static void createPunchTask2(CreatePunchTaskReqModel req, final Callback<CreatePunchTaskRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-1837793333")) {
            $ipChange.ipc$dispatch("-1837793333", new Object[]{req, callback});
        } else if (req != null && !TextUtils.isEmpty(req.roomId)) {
            // The response type is not changed, so the normal path of convertDo hands iRsp back as
            // is. The caller's callback is first wrapped by toUiCallback, so both success and
            // failure are posted to the UI thread before they reach it.
            Callback proxy = new ConvertingCallback<CreatePunchTaskRspModel, CreatePunchTaskRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public CreatePunchTaskRspModel convertDo(CreatePunchTaskRspModel iRsp) {
                    // Each anonymous class declares its own static $ipChange. That field is tested
                    // apart from the outer class field, so the converter can be served through
                    // dispatch while the outer method runs its own body, or the other way round.
                    if (!AndroidInstantRuntime.support($ipChange, "974158632")) {
                        return iRsp;
                    }
                    return (CreatePunchTaskRspModel) $ipChange.ipc$dispatch("974158632", new Object[]{this, iRsp});
                }
            };
            ServiceLocator.get(InteractionPunchService.class).createPunchTask(req, proxy);
        } else if (callback != null) {
            LiveLog.error("rpc createPunchTask, req invalid");
            callback.onException("0", "invalid params");
        }
    }

    /**
     * Lists live records without any input check: a null req is handed to
     * LiveRecordService.listLiveRecords as it is. The caller's callback is not passed through
     * toUiCallback, so this method does not move results to the UI thread itself. Results arrive
     * on whatever thread the service and the converting wrapper use.
     */
    public static void listLiveRecords2(ListLiveRecordsReqModel req, final Callback<ListLiveRecordsRspObject> callback) {
        if (AndroidInstantRuntime.support($ipChange, "962440241")) {
            $ipChange.ipc$dispatch("962440241", new Object[]{req, callback});
            return;
        }
        Callback proxy = new ConvertingCallback<ListLiveRecordsRspModel, ListLiveRecordsRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public ListLiveRecordsRspObject convertDo(ListLiveRecordsRspModel iRsp) {
                if (AndroidInstantRuntime.support($ipChange, "944904356")) {
                    return (ListLiveRecordsRspObject) $ipChange.ipc$dispatch("944904356", new Object[]{this, iRsp});
                }
                // LiveInfoConverter.toRecordsObject builds the caller's ListLiveRecordsRspObject
                // from the raw model. getLiveRecordsAroundMe2 and getLiveRecordsStartByMe2 map the
                // same model type with toListLiveRecordsRspObject instead, so the two helpers can
                // produce objects that differ.
                return LiveInfoConverter.toRecordsObject(iRsp);
            }
        };
        ServiceLocator.get(LiveRecordService.class).listLiveRecords(req, proxy);
    }

    /**
     * Only a null req is rejected; no field of the request is inspected. The rejection goes
     * through notifyRpcError, so the error is posted to the UI thread and a null callback hears
     * nothing. A valid request posts its result through toUiCallback.
     */
    public static void updateRoomViewPermission2(UpdateRoomViewPermissionReqModel req, final Callback<UpdateRoomViewPermissionRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-1119735735")) {
            $ipChange.ipc$dispatch("-1119735735", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("updateRoomViewPermission invalid params");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UpdateRoomViewPermissionRspModel, UpdateRoomViewPermissionRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateRoomViewPermissionRspModel convertDo(UpdateRoomViewPermissionRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-379055991")) {
                        return iRsp;
                    }
                    return (UpdateRoomViewPermissionRspModel) $ipChange.ipc$dispatch("-379055991", new Object[]{this, iRsp});
                }
            };
            ServiceLocator.get(LiveRoomService.class).updateRoomViewPermission(req, proxy);
        }
    }


    /**
     * Removes anchors from a room. roomId and userIds are forwarded without checks. Failures are
     * reported through LiveRpcErrorReporter as well as passed down.
     */
    public static void delAnchors2(String roomId, List<Long> userIds, Callback<Void> callback) {
        // Three arguments are packed for dispatch here, against two in most methods, because
        // roomId and userIds travel separately and not inside a request model.
        if (AndroidInstantRuntime.support($ipChange, "1565512115")) {
            $ipChange.ipc$dispatch("1565512115", new Object[]{roomId, userIds, callback});
            return;
        }
        // Only failures get extra handling. onException runs the base handling first and then
        // sends the URL and code to LiveRpcErrorReporter.reportRpcError with an empty message, so
        // the reason text is not reported. convertDo returns null on its normal path because the
        // response type is Void.
        Callback proxy = new ConvertingCallback<Void, Void>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                if (AndroidInstantRuntime.support($ipChange, "220325042")) {
                    $ipChange.ipc$dispatch("220325042", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                LiveRpcErrorReporter.reportRpcError(getUrl(), code, "");
            }

            @Override
            public Void convertDo(Void iRsp) {
                if (!AndroidInstantRuntime.support($ipChange, "2117173318")) {
                    return null;
                }
                return (Void) $ipChange.ipc$dispatch("2117173318", new Object[]{this, iRsp});
            }
        };
        ServiceLocator.get(LiveAnchorService.class).delAnchors(roomId, userIds, proxy);
    }

    /**
     * liveId is not part of the request. It is captured by the converter and given to
     * LiveInfoConverter.toViewersObject together with the response, so the caller must pass the id
     * that matches req. req itself is not checked, and the callback is not moved to the UI thread.
     */
    public static void listLiveViewers2(final long liveId, ListLiveViewersReqModel req, final Callback<ListLiveViewersRspObject> callback) {
        if (AndroidInstantRuntime.support($ipChange, "76534677")) {
            // The long is boxed with Long.valueOf because ipc$dispatch takes its arguments as an
            // Object array.
            $ipChange.ipc$dispatch("76534677", new Object[]{Long.valueOf(liveId), req, callback});
            return;
        }
        Callback proxy = new ConvertingCallback<ListLiveViewersRspModel, ListLiveViewersRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public ListLiveViewersRspObject convertDo(ListLiveViewersRspModel iRsp) {
                if (AndroidInstantRuntime.support($ipChange, "-1472310597")) {
                    return (ListLiveViewersRspObject) $ipChange.ipc$dispatch("-1472310597", new Object[]{this, iRsp});
                }
                return LiveInfoConverter.toViewersObject(liveId, iRsp);
            }
        };
        ServiceLocator.get(LiveStatisticsService.class).listLiveViewers(req, proxy);
    }

    /**
     * Sends a subtitle configuration update through LiveAI. Only a null req is rejected, via
     * notifyRpcError. A valid request posts its result to the UI thread through toUiCallback, and
     * the response model reaches the caller unchanged.
     */
    public static void updateSubtitleConfig2(UpdateSubtitleConfigReqModel req, final Callback<UpdateSubtitleConfigRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "873791500")) {
            $ipChange.ipc$dispatch("873791500", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("rpc updateSubtitleConfig, req = null");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UpdateSubtitleConfigRspModel, UpdateSubtitleConfigRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateSubtitleConfigRspModel convertDo(UpdateSubtitleConfigRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-2089070935")) {
                        return iRsp;
                    }
                    return (UpdateSubtitleConfigRspModel) $ipChange.ipc$dispatch("-2089070935", new Object[]{this, iRsp});
                }
            };
            ServiceLocator.get(LiveAI.class).updateSubtitleConfig(req, proxy);
        }
    }

    /**
     * Deletes a live record and its ossObjectKeys in one call. Neither argument is checked.
     * Failures are not reported through LiveRpcErrorReporter, unlike delAnchors2.
     */
    public static void delLiveRecord2(String recordId, List<String> ossObjectKeys, Callback<Void> callback) {
        if (AndroidInstantRuntime.support($ipChange, "115215866")) {
            $ipChange.ipc$dispatch("115215866", new Object[]{recordId, ossObjectKeys, callback});
            return;
        }
        // The converting wrapper is passed inline. Its convertDo returns null on the normal path
        // because the response type is Void, and with no onException override a failure takes only
        // the base path.
        ServiceLocator.get(LiveRecordService.class).delLiveRecord(recordId, ossObjectKeys,
                new ConvertingCallback<Void, Void>(callback) {
                    private static transient IpChange $ipChange;

                    @Override
                    public Void convertDo(Void iRsp) {
                        if (!AndroidInstantRuntime.support($ipChange, "1832849984")) {
                            return null;
                        }
                        return (Void) $ipChange.ipc$dispatch("1832849984", new Object[]{this, iRsp});
                    }
                });
    }

    /**
     * Same flow as listLiveViewers2, but it calls listLiveViewersV2 on LiveStatisticsService.
     * liveId again goes only to the converter and not into the request. req is not checked, and
     * results are not posted to the UI thread here.
     */
    public static void listLiveViewersV22(long liveId, final ListLiveViewersReqModel req, Callback<ListLiveViewersRspObject> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-1998324359")) {
            $ipChange.ipc$dispatch("-1998324359", new Object[]{Long.valueOf(liveId), req, callback});
            return;
        }
        ServiceLocator.get(LiveStatisticsService.class).listLiveViewersV2(req,
                new ConvertingCallback<ListLiveViewersRspModel, ListLiveViewersRspObject>(callback) {
                    private static transient IpChange $ipChange;

                    @Override
                    public ListLiveViewersRspObject convertDo(ListLiveViewersRspModel iRsp) {
                        if (AndroidInstantRuntime.support($ipChange, "-1777945126")) {
                            return (ListLiveViewersRspObject) $ipChange.ipc$dispatch("-1777945126", new Object[]{this, iRsp});
                        }
                        return LiveInfoConverter.toViewersObject(liveId, iRsp);
                    }
                });
    }

    /**
     * Updates a unified live through LiveManagementService. A null req is rejected through
     * notifyRpcError. Any other req is sent without looking at its fields, and its result comes
     * back to the UI thread through toUiCallback.
     */
    public static void updateUnifyLive2(UpdateUnifyLiveReqModel req, final Callback<UpdateUnifyLiveRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "1981712461")) {
            $ipChange.ipc$dispatch("1981712461", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("rpc updateUnifyLive, req = null");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UpdateUnifyLiveRspModel, UpdateUnifyLiveRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateUnifyLiveRspModel convertDo(UpdateUnifyLiveRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-503471296")) {
                        return iRsp;
                    }
                    return (UpdateUnifyLiveRspModel) $ipChange.ipc$dispatch("-503471296", new Object[]{this, iRsp});
                }
            };
            ServiceLocator.get(LiveManagementService.class).updateUnifyLive(req, proxy);
        }
    }

    /**
     * Ends timing without an input check and without UI-thread wrapping. EndTimingResult.from maps
     * the EndTimingV2Rsp to the caller's EndTimingResult, and that result is the only value the
     * callback receives on success.
     */
    public static void endTimingV22(EndTimingV2Req req, Callback<EndTimingResult> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-1402350424")) {
            $ipChange.ipc$dispatch("-1402350424", new Object[]{req, callback});
            return;
        }
        ServiceLocator.get(LiveStatisticsService.class).endTimingV2(req,
                new ConvertingCallback<EndTimingV2Rsp, EndTimingResult>(callback) {
                    private static transient IpChange $ipChange;

                    @Override
                    public EndTimingResult convertDo(EndTimingV2Rsp iRsp) {
                        if (AndroidInstantRuntime.support($ipChange, "1730678587")) {
                            return (EndTimingResult) $ipChange.ipc$dispatch("1730678587", new Object[]{this, iRsp});
                        }
                        return EndTimingResult.from(iRsp);
                    }
                });
    }

    /**
     * Lists shared cids through LiveStreamService, with no input check and no UI-thread wrapping.
     * On failure the base handling runs first, and then the URL and code go to
     * LiveRpcErrorReporter.reportRpcError with an empty message. listOnePunchSharedCids does the
     * same through OnePunchLiveService but posts through toUiCallback.
     */
    public static void listStreamSharedCids(ListSharedCidsReqModel req, Callback<ListSharedCidsRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "69053897")) {
            $ipChange.ipc$dispatch("69053897", new Object[]{req, callback});
            return;
        }
        ServiceLocator.get(LiveStreamService.class).listSharedCids(req,
                new ConvertingCallback<ListSharedCidsRspModel, ListSharedCidsRspModel>(callback) {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onException(String code, String reason) {
                        if (AndroidInstantRuntime.support($ipChange, "-353974086")) {
                            $ipChange.ipc$dispatch("-353974086", new Object[]{this, code, reason});
                            return;
                        }
                        super.onException(code, reason);
                        LiveRpcErrorReporter.reportRpcError(getUrl(), code, "");
                    }

                    @Override
                    public ListSharedCidsRspModel convertDo(ListSharedCidsRspModel iRsp) {
                        if (!AndroidInstantRuntime.support($ipChange, "-1186130746")) {
                            return iRsp;
                        }
                        return (ListSharedCidsRspModel) $ipChange.ipc$dispatch("-1186130746", new Object[]{this, iRsp});
                    }
                });
    }

    /**
     * Rejects a null req and a req whose uuid is empty, for example "", through notifyRpcError.
     * Any other request goes to OnePunchLiveService.updateViewPermission, and its response is
     * posted unchanged to the UI thread.
     */
    public static void updateViewPermission2(UpdateViewPermissionReqModel req, final Callback<UpdateViewPermissionRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-58145495")) {
            $ipChange.ipc$dispatch("-58145495", new Object[]{req, callback});
        } else if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.error("updateViewPermission invalid params");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UpdateViewPermissionRspModel, UpdateViewPermissionRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateViewPermissionRspModel convertDo(UpdateViewPermissionRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "1990497889")) {
                        return iRsp;
                    }
                    return (UpdateViewPermissionRspModel) $ipChange.ipc$dispatch("1990497889", new Object[]{this, iRsp});
                }
            };
            ServiceLocator.get(OnePunchLiveService.class).updateViewPermission(req, proxy);
        }
    }

    /**
     * Enters a room through LiveRoomService with no input check. The caller's callback is wrapped
     * directly, not through toUiCallback, so this method does not move the result to the UI
     * thread. The EnterRoomRspModel is handed on unchanged.
     */
    public static void enterRoom2(EnterRoomReqModel req, Callback<EnterRoomRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "1096324327")) {
            $ipChange.ipc$dispatch("1096324327", new Object[]{req, callback});
            return;
        }
        ServiceLocator.get(LiveRoomService.class).enterRoom(req,
                new ConvertingCallback<EnterRoomRspModel, EnterRoomRspModel>(callback) {
                    private static transient IpChange $ipChange;

                    @Override
                    public EnterRoomRspModel convertDo(EnterRoomRspModel iRsp) {
                        if (!AndroidInstantRuntime.support($ipChange, "-973128231")) {
                            return iRsp;
                        }
                        return (EnterRoomRspModel) $ipChange.ipc$dispatch("-973128231", new Object[]{this, iRsp});
                    }
                });
    }

    /**
     * OnePunchLiveService variant of listStreamSharedCids. Failures are reported through
     * LiveRpcErrorReporter after the base handling.
     */
    public static void listOnePunchSharedCids(ListSharedCidsReqModel req, final Callback<ListSharedCidsRspModel> callback) {
        // Unlike listStreamSharedCids, this wraps the caller's callback with toUiCallback before
        // the converter is built. The reported failure and the caller's error therefore take
        // different routes: the report runs on the wrapper's thread, and the caller's onException
        // is posted to the UI thread.
        if (AndroidInstantRuntime.support($ipChange, "583414483")) {
            $ipChange.ipc$dispatch("583414483", new Object[]{req, callback});
            return;
        }
        Callback proxy = new ConvertingCallback<ListSharedCidsRspModel, ListSharedCidsRspModel>(toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                if (AndroidInstantRuntime.support($ipChange, "1498685684")) {
                    $ipChange.ipc$dispatch("1498685684", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                LiveRpcErrorReporter.reportRpcError(getUrl(), code, "");
            }

            @Override
            public ListSharedCidsRspModel convertDo(ListSharedCidsRspModel iRsp) {
                if (!AndroidInstantRuntime.support($ipChange, "-1513860532")) {
                    return iRsp;
                }
                return (ListSharedCidsRspModel) $ipChange.ipc$dispatch("-1513860532", new Object[]{this, iRsp});
            }
        };
        ServiceLocator.get(OnePunchLiveService.class).listSharedCids(req, proxy);
    }

    /**
     * Applies a live-limit waiver card through OnePunchLiveService. Only a null req is refused,
     * through notifyRpcError. The request's contents are not checked, and the result is posted to
     * the UI thread unchanged.
     */
    public static void useLiveLimitWaiverCard2(UseLiveLimitWaiverCardReqModel req, final Callback<UseLiveLimitWaiverCardRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-1101634277")) {
            $ipChange.ipc$dispatch("-1101634277", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("rpc useLiveLimitWaiverCard, req = null");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UseLiveLimitWaiverCardRspModel, UseLiveLimitWaiverCardRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UseLiveLimitWaiverCardRspModel convertDo(UseLiveLimitWaiverCardRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-864455513")) {
                        return iRsp;
                    }
                    return (UseLiveLimitWaiverCardRspModel) $ipChange.ipc$dispatch("-864455513", new Object[]{this, iRsp});
                }
            };
            ServiceLocator.get(OnePunchLiveService.class).useLiveLimitWaiverCard(req, proxy);
        }
    }

    /**
     * Queries the state of an AI intro-writing task through LiveClipService. A null req is the
     * only rejected input, and it is reported through notifyRpcError. The response is not
     * converted and is posted to the UI thread.
     */
    public static void getAIWriteIntroTaskInfo2(GetAIWriteIntroTaskInfoReqModel req, final Callback<GetAIWriteIntroTaskInfoRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "1904440248")) {
            $ipChange.ipc$dispatch("1904440248", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("rpc getAIWriteIntroTaskInfo, req invalid");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<GetAIWriteIntroTaskInfoRspModel, GetAIWriteIntroTaskInfoRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public GetAIWriteIntroTaskInfoRspModel convertDo(GetAIWriteIntroTaskInfoRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-595581309")) {
                        return iRsp;
                    }
                    return (GetAIWriteIntroTaskInfoRspModel) $ipChange.ipc$dispatch("-595581309", new Object[]{this, iRsp});
                }
            };
            ServiceLocator.get(LiveClipService.class).getAIWriteIntroTaskInfo(req, proxy);
        }
    }

    /**
     * The request object is turned into JSON with MTopReqObject.toJson before TunnelIService.mtop
     * is called, so the service sees only a string, and the answer is a string handed on as is.
     * req is not checked before toJson. Failures are passed on and then sent to reportRpcError
     * with an empty message.
     */
    public static void callMtop(MTopReqObject req, Callback<String> callback) {
        if (AndroidInstantRuntime.support($ipChange, "1082094580")) {
            $ipChange.ipc$dispatch("1082094580", new Object[]{req, callback});
            return;
        }
        ServiceLocator.get(TunnelIService.class).mtop(MTopReqObject.toJson(req), new ConvertingCallback<String, String>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                if (AndroidInstantRuntime.support($ipChange, "-667476306")) {
                    $ipChange.ipc$dispatch("-667476306", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                LiveRpcErrorReporter.reportRpcError(getUrl(), code, "");
            }

            @Override
            public String convertDo(String s) {
                if (!AndroidInstantRuntime.support($ipChange, "584871914")) {
                    return s;
                }
                return (String) $ipChange.ipc$dispatch("584871914", new Object[]{this, s});
            }
        });
    }

    /**
     * Sends a like combo through LivePmSdkService. A null req is refused via notifyRpcError. A
     * valid request's result reaches the caller on the UI thread through toUiCallback, with the
     * model unchanged.
     */
    public static void userLikeCombo2(UserLikeComboReqModel req, final Callback<UserLikeComboRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "666800281")) {
            $ipChange.ipc$dispatch("666800281", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("rpc userLikeCombo, req invalid");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UserLikeComboRspModel, UserLikeComboRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UserLikeComboRspModel convertDo(UserLikeComboRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-1675896864")) {
                        return iRsp;
                    }
                    return (UserLikeComboRspModel) $ipChange.ipc$dispatch("-1675896864", new Object[]{this, iRsp});
                }
            };
            ServiceLocator.get(LivePmSdkService.class).userLikeCombo(req, proxy);
        }
    }


    /**
     * 查询主播关系状态
     */
    public static void getAnchorRelationStatus2(String id,
                                                Callback<GetAnchorRelationStatusRspObject> callback) {
        // This method has no dispatch check and no input check, so its body runs on every call and
        // id goes straight to LiveOpenService.getAnchorRelationStatus. Failures are passed on and
        // then sent to LiveRpcErrorReporter.report with the actual reason. Most other wrappers
        // here send an empty message instead.
        Callback<GetAnchorRelationStatusRspModel> myCallback = new ConvertingCallback<GetAnchorRelationStatusRspModel, GetAnchorRelationStatusRspObject>(callback) {
            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                LiveRpcErrorReporter.report(getUrl(), code, reason);
            }

            @Override
            public GetAnchorRelationStatusRspObject convertDo(GetAnchorRelationStatusRspModel model) {
                // GetAnchorRelationStatusRspObject.fromIdl maps the raw model into the type the
                // caller's callback takes.
                return GetAnchorRelationStatusRspObject.fromIdl(model);
            }
        };
        LiveOpenService service = ServiceLocator.getService(LiveOpenService.class);
        service.getAnchorRelationStatus(id, myCallback);
    }

    /**
     * 禁言用户
     */
    public static void muteUser2(MuteUserReqModel req,
                                 Callback<MuteUserRspModel> callback) {
        // A request is refused when req is null, roomId is empty, or operatedUid is 0 or below, so
        // operatedUid 0 or -5 fails while 7 passes. The error goes straight to the callback on the
        // calling thread, and only when a callback exists. A null callback with a bad request
        // returns silently.
        if (req == null ||
            TextUtils.isEmpty(req.roomId) ||
            req.operatedUid <= 0L) {
            if (callback != null) {
                LiveLog.log("rpc muteUser, req invalid");
                callback.onException("0", "invalid params");
            }
            return;
        }
        // The UI wrapper is built before the converter, so both the converted success and any
        // failure reach the caller through a UI-thread post.
        Callback<MuteUserRspModel> uiCallback = toUiCallback(callback);
        Callback<MuteUserRspModel> myCallback = new ConvertingCallback<MuteUserRspModel, MuteUserRspModel>(uiCallback) {
            @Override
            public MuteUserRspModel convertDo(MuteUserRspModel model) {
                return model;
            }
        };
        InteractionMsgControlService service = ServiceLocator.getService(InteractionMsgControlService.class);
        service.muteUser(req, myCallback);
    }

    /**
     * 获取直播clip
     */
    public static void getClipDetail2(
        com.alibaba.android.dingtalk.live.idl.models.clip.GetClipDetailReqModel req,
        final com.alibaba.wukong.Callback<ClipDetailObject> callback) {
        // clipId must be non-empty. Rejection here uses notifyRpcError, so the caller gets code
        // "0" with a localized message, posted to the UI thread. muteUser2 instead sends "invalid
        // params" synchronously.
        if (req == null ||
            TextUtils.isEmpty(req.clipId)) {
            LiveLog.log("rpc getClipDetail, req invalid");
            notifyRpcError(callback);
            return;
        }
        com.alibaba.wukong.Callback<ClipDetailObject> uiCallback = toUiCallback(callback);
        com.alibaba.wukong.Callback<GetClipDetailRspModel> myCallback = new ConvertingCallback<GetClipDetailRspModel, ClipDetailObject>(uiCallback) {
            @Override
            public ClipDetailObject convertDo(GetClipDetailRspModel model) {
                // ClipDetailObject.fromIdl turns the raw GetClipDetailRspModel into the object the
                // caller receives.
                return ClipDetailObject.fromIdl(model);
            }
        };
        com.alibaba.android.dingtalk.live.idl.client.LiveClipService service = ServiceLocator.getService(com.alibaba.android.dingtalk.live.idl.client.LiveClipService.class);
        service.getClipDetail(req, myCallback);
    }

    /**
     * 停止字幕翻译
     */
    public static void pauseSubtitleTranslation2(
        PauseSubtitleTranslationReqModel req,
        final com.alibaba.wukong.Callback<PauseSubtitleTranslationRspModel> callback) {
        // Refuses a null request or an empty liveUuid through notifyRpcError. A valid request is
        // sent to LiveAI.pauseSubtitleTranslation, and the response reaches the caller unchanged
        // on the UI thread.
        if (req == null ||
            TextUtils.isEmpty(req.liveUuid)
        ) {
            LiveLog.log("rpc pauseSubtitleTranslation, params invalid");
            notifyRpcError(callback);
            return;
        }
        com.alibaba.wukong.Callback<PauseSubtitleTranslationRspModel> uiCallback = toUiCallback(callback);
        com.alibaba.wukong.Callback<PauseSubtitleTranslationRspModel> myCallback = new ConvertingCallback<PauseSubtitleTranslationRspModel, PauseSubtitleTranslationRspModel>(
            uiCallback) {
            @Override
            public PauseSubtitleTranslationRspModel convertDo(
                PauseSubtitleTranslationRspModel model) {
                return model;
            }
        };
        com.alibaba.android.dingtalk.live.idl.client.LiveAI service = ServiceLocator.getService(
            com.alibaba.android.dingtalk.live.idl.client.LiveAI.class);
        service.pauseSubtitleTranslation(req, myCallback);
    }

    /**
     * 查询直播配置信息
     */
    public static void getCloudConfig2(GetCloudConfigReqModel req,
                                       Callback<GetCloudConfigRspModel> callback) {
        // Only null is rejected; the fields of GetCloudConfigReqModel are not inspected before
        // LiveStreamService.getCloudConfig is called. The result is posted to the UI thread
        // unchanged.
        if (req == null) {
            LiveLog.log("getCloudConfig invalid params");
            notifyRpcError(callback);
            return;
        }
        Callback<GetCloudConfigRspModel> uiCallback = toUiCallback(callback);
        Callback<GetCloudConfigRspModel> myCallback = new ConvertingCallback<GetCloudConfigRspModel, GetCloudConfigRspModel>(uiCallback) {
            @Override
            public GetCloudConfigRspModel convertDo(GetCloudConfigRspModel model) {
                return model;
            }
        };
        LiveStreamService service = ServiceLocator.getService(LiveStreamService.class);
        service.getCloudConfig(req, myCallback);
    }

    /**
     * 录制转网盘
     */
    public static void playbackStoreToPan2(
        StoreLiveRecordReqModel req,
        Callback<StoreLiveRecordRspModel> callback) {
        // Stores a playback record through LiveRecordService.playbackStoreToPan. A null req is
        // refused through notifyRpcError. A valid request's response is posted to the UI thread
        // without conversion.
        if (req == null) {
            LiveLog.log("playbackStoreToPan invalid params");
            notifyRpcError(callback);
            return;
        }
        Callback<StoreLiveRecordRspModel> uiCallback = toUiCallback(callback);
        Callback<StoreLiveRecordRspModel> myCallback = new ConvertingCallback<StoreLiveRecordRspModel, StoreLiveRecordRspModel>(uiCallback) {
            @Override
            public StoreLiveRecordRspModel convertDo(StoreLiveRecordRspModel model) {
                return model;
            }
        };
        LiveRecordService service = ServiceLocator.getService(LiveRecordService.class);
        service.playbackStoreToPan(req, myCallback);
    }

    /**
     * 获取评论列表
     */
    public static void getCommentList2(
        GetCommentListReqModel req,
        Callback<GetCommentListRspModel> callback) {
        // Rejects a null req, an empty liveUuid or a count of 0 or below, so count 0 fails and
        // count 1 passes. The caller's callback is wrapped directly, not through toUiCallback, so
        // unlike most checked methods the comment list is not posted to the UI thread here.
        if (req == null ||
            TextUtils.isEmpty(req.liveUuid) ||
            req.count <= 0
        ) {
            LiveLog.log("createComment invalid params");
            notifyRpcError(callback);
            return;
        }
        Callback<GetCommentListRspModel> mCallback = new ConvertingCallback<GetCommentListRspModel, GetCommentListRspModel>(callback) {
            @Override
            public GetCommentListRspModel convertDo(GetCommentListRspModel model) {
                return model;
            }
        };
        com.alibaba.android.dingtalk.live.idl.client.LiveCommentService service = ServiceLocator.getService(
            com.alibaba.android.dingtalk.live.idl.client.LiveCommentService.class
        );
        service.getCommentList(req, mCallback);
    }

    /**
     * 一拍即发发布直播
     */
    public static void publishLive2(PublishLiveReqModel req,
                                    Callback<PublishLiveRspModel> callback) {
        // liveUuid must be non-empty; otherwise notifyRpcError posts the error. The publish
        // request goes to OnePunchLiveService, and its response reaches the caller unchanged
        // through a UI-thread post.
        if (req == null ||
            TextUtils.isEmpty(req.liveUuid)) {
            LiveLog.log("publishLive invalid params");
            notifyRpcError(callback);
            return;
        }

        Callback<PublishLiveRspModel> uiCallback = toUiCallback(callback);
        Callback<PublishLiveRspModel> mCallback = new ConvertingCallback<PublishLiveRspModel, PublishLiveRspModel>(uiCallback) {
            @Override
            public PublishLiveRspModel convertDo(PublishLiveRspModel model) {
                return model;
            }
        };
        OnePunchLiveService service = ServiceLocator.getService(OnePunchLiveService.class);
        service.publishLive(req, mCallback);
    }

    /**
     * 根据组织ID，获取商业化能力配置
     */
    public static void getCommerceAbilityByOrg2(
        GetCommerceAbilityByOrgReqModel req,
        Callback<CommerceAbilityObject> callback) {
        // Only a null req is refused. The callbacks below are raw types, so the compiler does not
        // check that the converter's output type matches the caller's
        // Callback<CommerceAbilityObject>.
        if (req == null) {
            LiveLog.log("rpc getCommerceAbilityByOrg, req invalid");
            notifyRpcError(callback);
            return;
        }
        // ui callback
        Callback uiCallback = toUiCallback(callback);

        Callback covertCallback = new ConvertingCallback<GetCommerceAbilityByOrgRspModel, CommerceAbilityObject>(uiCallback) {
            @Override
            public CommerceAbilityObject convertDo(GetCommerceAbilityByOrgRspModel model) {
                // A null response becomes a null result rather than an exception. Otherwise only
                // the commerceAbility field of the response is converted, and any other field of
                // GetCommerceAbilityByOrgRspModel is dropped.
                return model == null ? null : CommerceAbilityObject.fromModel(model.commerceAbility);
            }
        };
        LiveOrgCommerceService service = ServiceLocator.getService(LiveOrgCommerceService.class);
        service.getCommerceAbilityByOrg(req, covertCallback);
    }

    /**
     * 在线人数接口
     */
    public static void queryOnlineUser2(QueryOnlineUserReqModel req,
                                        Callback<QueryOnlineUserRspModel> callback) {
        // No input check is done. uiCallback holds the caller's own callback, not a toUiCallback
        // wrapper, so results are not posted to the UI thread by this method. The request goes to
        // LiveRoomService, while queryOnlineUserUniform uses OnePunchLiveService.
        Callback<QueryOnlineUserRspModel> rawCallback = null;
        Callback<QueryOnlineUserRspModel> uiCallback = callback == null ? null : callback;

        Callback<QueryOnlineUserRspModel> covertCallback = new ConvertingCallback<QueryOnlineUserRspModel, QueryOnlineUserRspModel>(uiCallback) {
            @Override
            public QueryOnlineUserRspModel convertDo(QueryOnlineUserRspModel rspModel) {
                return rspModel;
            }
        };
        rawCallback = covertCallback;
        LiveRoomService service = ServiceLocator.getService(LiveRoomService.class);
        service.queryOnlineUser(req, rawCallback);
    }

    /**
     * 引导语接口
     */
    public static void getCommerceGuideInfo2(GetCommerceGuideInfoReqModel req,
                                             Callback<GetCommerceGuideInfoRspModel> callback) {
        // Fetches commerce guide text through OnePunchLiveService. A null req is refused via
        // notifyRpcError, and a valid request's response is posted to the UI thread unchanged.
        if (req == null) {
            LiveLog.log("rpc getCommerceGuideInfo, req = null");
            notifyRpcError(callback);
            return;
        }
        Callback<GetCommerceGuideInfoRspModel> uiCallback = toUiCallback(callback);
        Callback<GetCommerceGuideInfoRspModel> myCallback = new ConvertingCallback<GetCommerceGuideInfoRspModel, GetCommerceGuideInfoRspModel>(uiCallback) {
            @Override
            public GetCommerceGuideInfoRspModel convertDo(
                GetCommerceGuideInfoRspModel rspModel) {
                return rspModel;
            }
        };
        OnePunchLiveService service = ServiceLocator.getService(OnePunchLiveService.class);
        service.getCommerceGuideInfo(req, myCallback);
    }

    /**
     * 统一查询在线人数；参数无效时只记日志，不回调
     */
    public static void queryOnlineUserUniform(QueryOnlineUserReqModel req,
                                              Callback<QueryOnlineUserRspModel> callback) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.log("queryOnlineUserUniform invalid params");
            return;
        }
        // Unlike queryOnlineUser2, this posts results through toUiCallback and calls
        // OnePunchLiveService instead of LiveRoomService.
        Callback<QueryOnlineUserRspModel> uiCallback = toUiCallback(callback);
        Callback<QueryOnlineUserRspModel> myCallback = new ConvertingCallback<QueryOnlineUserRspModel, QueryOnlineUserRspModel>(uiCallback) {
            @Override
            public QueryOnlineUserRspModel convertDo(QueryOnlineUserRspModel model) {
                return model;
            }
        };
        OnePunchLiveService service = ServiceLocator.getService(OnePunchLiveService.class);
        service.queryOnlineUser(req, myCallback);
    }

    /**
     * 获取直播动态未读消息数
     */
    public static void getDynamicMsgUnreadCount2(
        final com.alibaba.wukong.Callback<LiveDynamicMsgObject> callback) {
        // The service call takes only the callback. LiveInfoConverter.toDynamicMsgObject maps the
        // model. setDynamicMsgReadCount2 maps the same model type with toLiveDynamicMsgObject.
        // Failures are passed on, then reported with an empty message, and results are not moved
        // to the UI thread.
        com.alibaba.wukong.Callback<LiveDynamicMsgModel> myCallback = new ConvertingCallback<LiveDynamicMsgModel, LiveDynamicMsgObject>(callback) {
            @Override
            public LiveDynamicMsgObject convertDo(LiveDynamicMsgModel model) {
                return LiveInfoConverter.toDynamicMsgObject(model);
            }

            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                LiveRpcErrorReporter.report(getUrl(), code, "");
            }
        };
        com.alibaba.android.dingtalk.live.idl.client.LiveEntryService service = ServiceLocator.getService(com.alibaba.android.dingtalk.live.idl.client.LiveEntryService.class);
        service.getDynamicMsgUnreadCount(myCallback);
    }

    /**
     * 重命名直播录制文件
     */
    public static void renameLiveRecord2(String liveUuid, String liveRecordId, String newName,
                                         final com.alibaba.wukong.Callback<Void> callback) {
        // Renames a record with no checks on liveUuid, liveRecordId or newName, and with no
        // dispatch test, so the body runs on every call. The response is Void, so convertDo
        // returns null. Failures are passed on and then reported to LiveRpcErrorReporter with an
        // empty message.
        com.alibaba.wukong.Callback<Void> myCallback = new ConvertingCallback<Void, Void>(callback) {
            @Override
            public Void convertDo(Void aVoid) {
                return null;
            }

            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                LiveRpcErrorReporter.report(getUrl(), code, "");
            }
        };
        LiveRecordService service = ServiceLocator.getService(LiveRecordService.class);
        service.renameLiveRecord(liveUuid, liveRecordId, newName, myCallback);
    }

    /**
     * 直播预告查询接口
     */
    public static void getForecastDetail2(
        GetForecastDetailReqModel req,
        final com.alibaba.wukong.Callback<GetForecastDetailRspModel> callback) {
        // Rejects a null req or an empty liveUuid. The callback, if present, gets onException("0",
        // "invalid params") synchronously. With a null callback the method returns without
        // logging.
        if (req == null ||
            TextUtils.isEmpty(req.liveUuid)) {
            if (callback != null) {
                LiveLog.log("rpc getForecastDetail, req invalid");
                callback.onException("0", "invalid params");
            }
            return;
        }
        com.alibaba.wukong.Callback<GetForecastDetailRspModel> uiCallback = toUiCallback(callback);
        com.alibaba.wukong.Callback<GetForecastDetailRspModel> myCallback = new ConvertingCallback<GetForecastDetailRspModel, GetForecastDetailRspModel>(uiCallback) {
            @Override
            public GetForecastDetailRspModel convertDo(GetForecastDetailRspModel rspModel) {
                return rspModel;
            }
        };
        OnePunchLiveService service = ServiceLocator.getService(OnePunchLiveService.class);
        service.getForecastDetail(req, myCallback);
    }

    /**
     * 上报
     */
    public static void report2(ReportReqModel req,
                               Callback<ReportRspObject> callback) {
        // No check is done on req. uiCallback holds the caller's callback itself, so no UI-thread
        // posting happens here. ReportRspObject.fromIdl maps the response before it reaches the
        // caller.
        Callback<ReportRspObject> uiCallback = callback == null ? null : callback;
        Callback<ReportRspModel> covertCallback = new ConvertingCallback<ReportRspModel, ReportRspObject>(uiCallback) {
            @Override
            public ReportRspObject convertDo(ReportRspModel rspModel) {
                return ReportRspObject.fromIdl(rspModel);
            }
        };
        LiveEvenWheatService service = ServiceLocator.getService(LiveEvenWheatService.class);
        service.report(req, covertCallback);
    }

    /**
     * Lists group forecasts through LiveRecordService. Only a null req is refused, via
     * notifyRpcError. A valid request's response is posted unchanged to the UI thread through
     * toUiCallback.
     */
    public static void getGroupForecastList2(final GetGroupForecastListReqModel req, final Callback<GetGroupForecastListRspModel> callback) {
        if (req == null) {
            LiveLog.log("getGroupForecastList invalid params");
            notifyRpcError(callback);
            return;
        }
        Callback<GetGroupForecastListRspModel> uiCallback = toUiCallback(callback);
        Callback<GetGroupForecastListRspModel> myCallback = new ConvertingCallback<GetGroupForecastListRspModel, GetGroupForecastListRspModel>(uiCallback) {
            @Override
            public GetGroupForecastListRspModel convertDo(GetGroupForecastListRspModel model) {
                return model;
            }
        };
        LiveRecordService service = ServiceLocator.getService(LiveRecordService.class);
        service.getGroupForecastList(req, myCallback);
    }

    /**
     * 直播各业务接口RPC调用统一包装类
     */

    public static void reportAnchorStatus2(ReportAnchorStatusReqModel req, final Callback<ReportAnchorStatusRspModel> callback) {
        // The static field is read into a local once, so the support test and the dispatch use the
        // same reference even if the field changes between them.
        IpChange ipChange = $ipChange;
        boolean valid = false;
        if (AndroidInstantRuntime.support(ipChange, "-2049609191")) {
            ipChange.ipc$dispatch("-2049609191", new Object[]{req, callback});
            return;
        }
        // valid starts false and becomes true only when req is non-null and its uuid is non-empty.
        // A request with uuid "" stays invalid. In that case the method only logs and returns, and
        // the callback is never called.
        if (req != null && !TextUtils.isEmpty(req.uuid)) {
            valid = true;
        }
        if (!valid) {
            LiveLog.log("reportAnchorStatusUniform invalid params");
            return;
        }
        // toUiCallback is called with the class prefix here; it is the same static method used
        // unqualified elsewhere. The response is handed on unchanged.
        ServiceLocator.getService(OnePunchLiveService.class).reportAnchorStatus(req, new ConvertingCallback<ReportAnchorStatusRspModel, ReportAnchorStatusRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public ReportAnchorStatusRspModel convertDo(ReportAnchorStatusRspModel model) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-401041240") ? (ReportAnchorStatusRspModel) ipChange2.ipc$dispatch("-401041240", new Object[]{this, model}) : model;
            }
        });
    }

    /**
     * A null callback counts as invalid input, just like an empty liveUuid or streamPath. Because
     * notifyRpcError ignores a null callback, a call without a callback logs and sends no request.
     * The valid path does not post results to the UI thread.
     */
    public static void getLiveAuthInfo2(String liveUuid, String streamPath, final Callback<LiveInfoObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-731406287")) {
            ipChange.ipc$dispatch("-731406287", new Object[]{liveUuid, streamPath, callback});
        } else if (TextUtils.isEmpty(liveUuid) || TextUtils.isEmpty(streamPath) || callback == null) {
            LiveLog.log("rpc getLiveAuthInfo, req invalid");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(LiveRecordService.class).getLiveAuthInfo(liveUuid, streamPath, new ConvertingCallback<LiveInfoModel, LiveInfoObject>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public LiveInfoObject convertDo(LiveInfoModel model) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "-1945241252")) {
                        return (LiveInfoObject) ipChange2.ipc$dispatch("-1945241252", new Object[]{this, model});
                    }
                    // LiveInfoConverter.toLiveInfoObject builds the caller's object.
                    // fetchLiveRecord uses the same helper for the same LiveInfoModel type.
                    return LiveInfoConverter.toLiveInfoObject(model);
                }
            });
        }
    }

    /**
     * Restarts subtitle translation through LiveAI. The request is refused through notifyRpcError
     * when liveReq is null or its liveUuid is empty. Otherwise the response is posted to the UI
     * thread unchanged.
     */
    public static void restartSubtitleTranslation2(RestartSubtitleTranslationReqModel liveReq, final Callback<RestartSubtitleTranslationRspModel> callback) {
        IpChange ipChange = $ipChange;
        boolean valid = false;
        if (AndroidInstantRuntime.support(ipChange, "-328478758")) {
            ipChange.ipc$dispatch("-328478758", new Object[]{liveReq, callback});
            return;
        }
        if (liveReq != null && !TextUtils.isEmpty(liveReq.liveUuid)) {
            valid = true;
        }
        if (!valid) {
            LiveLog.log("rpc restartSubtitleTranslation, params invalid");
            notifyRpcError(callback);
            return;
        }
        ServiceLocator.getService(LiveAI.class).restartSubtitleTranslation(liveReq, new ConvertingCallback<RestartSubtitleTranslationRspModel, RestartSubtitleTranslationRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public RestartSubtitleTranslationRspModel convertDo(RestartSubtitleTranslationRspModel rsp) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-1061727638") ? (RestartSubtitleTranslationRspModel) ipChange2.ipc$dispatch("-1061727638", new Object[]{this, rsp}) : rsp;
            }
        });
    }

    /**
     * Only a null req is rejected. LiveChapterDetailObject.fromModel converts the response, and
     * the converted detail is posted to the caller on the UI thread.
     */
    public static void getLiveChapterDetail2(GetLiveChapterDetailReqModel req, final Callback<LiveChapterDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-154190261")) {
            ipChange.ipc$dispatch("-154190261", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.log("rpc getLiveChapterDetail, req = null");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(OnePunchLiveService.class).getLiveChapterDetail(req, new ConvertingCallback<GetLiveChapterDetailRspModel, LiveChapterDetailObject>(LiveRpcCalls.toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public LiveChapterDetailObject convertDo(GetLiveChapterDetailRspModel model) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "-614393440")) {
                        return (LiveChapterDetailObject) ipChange2.ipc$dispatch("-614393440", new Object[]{this, model});
                    }
                    return LiveChapterDetailObject.fromModel(model);
                }
            });
        }
    }

    /**
     * Searches records with no input check; a null req reaches the service. The search response is
     * mapped by toListLiveRecordsRspObject into the same ListLiveRecordsRspObject type that
     * listLiveRecords2 produces, and it is posted to the UI thread.
     */
    public static void searchLiveRecords2(SearchLiveRecordsReqModel req, Callback<ListLiveRecordsRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1169348637")) {
            ipChange.ipc$dispatch("1169348637", new Object[]{req, callback});
            return;
        }
        ServiceLocator.getService(LiveRecordService.class).searchLiveRecords(req, new ConvertingCallback<SearchLiveRecordsRspModel, ListLiveRecordsRspObject>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public ListLiveRecordsRspObject convertDo(SearchLiveRecordsRspModel model) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-1264357127") ? (ListLiveRecordsRspObject) ipChange2.ipc$dispatch("-1264357127", new Object[]{this, model}) : LiveInfoConverter.toListLiveRecordsRspObject(model);
            }
        });
    }

    public static void getLiveCommerceAbility(GetLiveCommerceAbilityReqModel uuidModel, final Callback<GetLiveCommerceAbilityRspModel> callback) {
        IpChange ipChange = $ipChange;
        boolean valid = false;
        if (AndroidInstantRuntime.support(ipChange, "-1887533847")) {
            ipChange.ipc$dispatch("-1887533847", new Object[]{uuidModel, callback});
            return;
        }
        // uuid is checked against null only, not against emptiness, so a request with uuid ""
        // passes and is sent. Most other methods here use TextUtils.isEmpty for this check.
        if (uuidModel != null && uuidModel.uuid != null) {
            valid = true;
        }
        if (!valid) {
            LiveLog.log("rpc getLiveCommerceAbility, req params invalid");
            notifyRpcError(callback);
            return;
        }
        ServiceLocator.getService(OnePunchLiveService.class).getLiveCommerceAbility(uuidModel, new ConvertingCallback<GetLiveCommerceAbilityRspModel, GetLiveCommerceAbilityRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public GetLiveCommerceAbilityRspModel convertDo(GetLiveCommerceAbilityRspModel model) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-2055005216") ? (GetLiveCommerceAbilityRspModel) ipChange2.ipc$dispatch("-2055005216", new Object[]{this, model}) : model;
            }
        });
    }

    /**
     * Fetches search suggestions with no input check. The response is handed on unchanged and
     * posted to the UI thread through toUiCallback.
     */
    public static void searchLiveRecordsSuggest2(SearchLiveRecordsSuggestReqModel req, Callback<SearchLiveRecordsSuggestRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "9717385")) {
            ipChange.ipc$dispatch("9717385", new Object[]{req, callback});
            return;
        }
        ServiceLocator.getService(LiveRecordService.class).searchLiveRecordsSuggest(req, new ConvertingCallback<SearchLiveRecordsSuggestRspModel, SearchLiveRecordsSuggestRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public SearchLiveRecordsSuggestRspModel convertDo(SearchLiveRecordsSuggestRspModel rsp) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-2055319315") ? (SearchLiveRecordsSuggestRspModel) ipChange2.ipc$dispatch("-2055319315", new Object[]{this, rsp}) : rsp;
            }
        });
    }

    /**
     * Requires a non-null req with a non-empty uuid; otherwise notifyRpcError posts the failure.
     * LiveConfigObject.fromModel converts the response, which then reaches the caller on the UI
     * thread.
     */
    public static void getLiveConfig2(GetLiveConfigReqModel req, final Callback<LiveConfigObject> callback) {
        IpChange ipChange = $ipChange;
        boolean valid = false;
        if (AndroidInstantRuntime.support(ipChange, "-1723147831")) {
            ipChange.ipc$dispatch("-1723147831", new Object[]{req, callback});
            return;
        }
        if (req != null && !TextUtils.isEmpty(req.uuid)) {
            valid = true;
        }
        if (!valid) {
            LiveLog.log("getLiveConfig invalid params");
            notifyRpcError(callback);
            return;
        }
        ServiceLocator.getService(OnePunchLiveService.class).getLiveConfig(req, new ConvertingCallback<GetLiveConfigRspModel, LiveConfigObject>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public LiveConfigObject convertDo(GetLiveConfigRspModel getLiveConfigRspModel) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "-1134257751")) {
                    return (LiveConfigObject) ipChange2.ipc$dispatch("-1134257751", new Object[]{this, getLiveConfigRspModel});
                }
                return LiveConfigObject.fromModel(getLiveConfigRspModel);
            }
        });
    }

    /**
     * With a null req, a non-null callback gets "invalid params" synchronously. With both null,
     * the method returns silently. Both branches return, so the inner return only ends the method
     * earlier along the same path.
     */
    public static void sendClipCard2(SendClipCardReqModel req, Callback<SendClipCardRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "441311198")) {
            ipChange.ipc$dispatch("441311198", new Object[]{req, callback});
            return;
        }
        if (req == null) {
            if (callback != null) {
                LiveLog.log("rpc sendClipCard, req invalid");
                callback.onException("0", "invalid params");
                return;
            }
            return;
        }
        ServiceLocator.getService(LiveClipService.class).sendClipCard(req, new ConvertingCallback<SendClipCardRspModel, SendClipCardRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public SendClipCardRspModel convertDo(SendClipCardRspModel model) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "1940879917") ? (SendClipCardRspModel) ipChange2.ipc$dispatch("1940879917", new Object[]{this, model}) : model;
            }
        });
    }

    /**
     * Fetches a live detail with no input check and no UI-thread wrapping. On failure the base
     * handling runs, then the code and reason are logged locally, and the URL and code are
     * reported with an empty message. LiveInfoConverter.toLiveDetailObject maps the success.
     */
    public static void getLiveDetail2(String liveUuid, String streamPath, Callback<LiveDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "682984268")) {
            ipChange.ipc$dispatch("682984268", new Object[]{liveUuid, streamPath, callback});
            return;
        }
        ConvertingCallback<LiveDetailModel, LiveDetailObject> callbackGetDetail = new ConvertingCallback<LiveDetailModel, LiveDetailObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "1701957679")) {
                    ipChange2.ipc$dispatch("1701957679", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                LiveLog.log("getLiveDetail-onException: code=", code, ";reason=", reason);
                LiveRpcErrorReporter.report(getUrl(), code, "");
            }

            @Override
            public LiveDetailObject convertDo(LiveDetailModel liveDetail) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "302833204")) {
                    return (LiveDetailObject) ipChange2.ipc$dispatch("302833204", new Object[]{this, liveDetail});
                }
                return LiveInfoConverter.toLiveDetailObject(liveDetail);
            }
        };
        ServiceLocator.getService(LiveStreamService.class).getLiveDetail(liveUuid, streamPath, callbackGetDetail);
    }

    /**
     * Sends a live link to a group through LiveRoomService. Only a null req is refused, through
     * notifyRpcError. A valid request's response reaches the caller unchanged on the UI thread.
     */
    public static void sendLinkToGroup2(SendLinkToGroupReqModel req, final Callback<SendLinkToGroupRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-123113531")) {
            ipChange.ipc$dispatch("-123113531", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.log("sendLinkToGroup invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(LiveRoomService.class).sendLinkToGroup(req, new ConvertingCallback<SendLinkToGroupRspModel, SendLinkToGroupRspModel>(LiveRpcCalls.toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public SendLinkToGroupRspModel convertDo(SendLinkToGroupRspModel model) {
                    IpChange ipChange2 = $ipChange;
                    return AndroidInstantRuntime.support(ipChange2, "-96576093") ? (SendLinkToGroupRspModel) ipChange2.ipc$dispatch("-96576093", new Object[]{this, model}) : model;
                }
            });
        }
    }

    /**
     * roomUuid must be non-empty. The response is mapped by toLiveDetailObject, the same helper
     * getLiveDetail2 uses. Unlike getLiveDetail2, this method posts the result to the UI thread,
     * and it adds no error reporting.
     */
    public static void getLiveDetailForRevert2(String roomUuid, Callback<LiveDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1953813525")) {
            ipChange.ipc$dispatch("-1953813525", new Object[]{roomUuid, callback});
        } else if (TextUtils.isEmpty(roomUuid)) {
            LiveLog.log("getLiveDetailForRevert invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(OnePunchLiveService.class).getLiveDetailForRevert(roomUuid, new ConvertingCallback<LiveDetailModel, LiveDetailObject>(LiveRpcCalls.toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public LiveDetailObject convertDo(LiveDetailModel liveDetail) {
                    IpChange ipChange2 = $ipChange;
                    return AndroidInstantRuntime.support(ipChange2, "-968398539") ? (LiveDetailObject) ipChange2.ipc$dispatch("-968398539", new Object[]{this, liveDetail}) : LiveInfoConverter.toLiveDetailObject(liveDetail);
                }
            });
        }
    }

    /**
     * Sends a live card message to a group. A null req is refused through notifyRpcError. A valid
     * request's response is posted to the UI thread unchanged.
     */
    public static void sendLiveCardToGroupMsg2(SendLiveCardToGroupMsgReqModel req, final Callback<SendLiveCardToGroupMsgRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2119131799")) {
            ipChange.ipc$dispatch("-2119131799", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.log("sendLiveCardToGroupMsg invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(LiveRoomService.class).sendLiveCardToGroupMsg(req, new ConvertingCallback<SendLiveCardToGroupMsgRspModel, SendLiveCardToGroupMsgRspModel>(LiveRpcCalls.toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public SendLiveCardToGroupMsgRspModel convertDo(SendLiveCardToGroupMsgRspModel model) {
                    IpChange ipChange2 = $ipChange;
                    return AndroidInstantRuntime.support(ipChange2, "-1173704482") ? (SendLiveCardToGroupMsgRspModel) ipChange2.ipc$dispatch("-1173704482", new Object[]{this, model}) : model;
                }
            });
        }
    }

    /**
     * A null req with a callback gets "invalid params" synchronously, and a null req without one
     * returns silently. A valid request's floating-window response is posted to the UI thread.
     */
    public static void getLiveFloatingWindows2(LiveFloatingWindowReqModel req, Callback<LiveFloatingWindowRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "133767779")) {
            ipChange.ipc$dispatch("133767779", new Object[]{req, callback});
            return;
        }
        if (req == null) {
            if (callback != null) {
                LiveLog.log("rpc getLiveFloatingWindows, req invalid");
                callback.onException("0", "invalid params");
                return;
            }
            return;
        }
        ServiceLocator.getService(OnePunchLiveService.class).getLiveFloatingWindows(req, new ConvertingCallback<LiveFloatingWindowRspModel, LiveFloatingWindowRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public LiveFloatingWindowRspModel convertDo(LiveFloatingWindowRspModel model) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-1868682152") ? (LiveFloatingWindowRspModel) ipChange2.ipc$dispatch("-1868682152", new Object[]{this, model}) : model;
            }
        });
    }

    /**
     * Needs a non-null req whose content and uuid are both non-empty; a message with empty content
     * is refused through notifyRpcError. The callback is wrapped directly, so the send result is
     * not posted to the UI thread here.
     */
    public static void sendLiveTextMsg2(SendLiveTextMsgReqModel req, Callback<SendLiveTextMsgRspModel> callback) {
        IpChange ipChange = $ipChange;
        boolean valid = false;
        if (AndroidInstantRuntime.support(ipChange, "1091992961")) {
            ipChange.ipc$dispatch("1091992961", new Object[]{req, callback});
            return;
        }
        if (req != null && !TextUtils.isEmpty(req.content) && !TextUtils.isEmpty(req.uuid)) {
            valid = true;
        }
        if (!valid) {
            LiveLog.log("rpc sendLiveTextMsg, req invalid");
            notifyRpcError(callback);
            return;
        }
        ServiceLocator.getService(LiveCommentService.class).sendLiveTextMsg(req, new ConvertingCallback<SendLiveTextMsgRspModel, SendLiveTextMsgRspModel>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public SendLiveTextMsgRspModel convertDo(SendLiveTextMsgRspModel rsp) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-370963356") ? (SendLiveTextMsgRspModel) ipChange2.ipc$dispatch("-370963356", new Object[]{this, rsp}) : rsp;
            }
        });
    }

    /**
     * A null list and an empty list are both refused, so at least one GetLiveInfoReqModel must be
     * passed. LiveInfoItem.fromModels maps the list of responses to a list of items. No UI-thread
     * posting is done.
     */
    public static void getLiveInfos2(List<GetLiveInfoReqModel> req, final Callback<List<LiveInfoItem>> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-25236435")) {
            ipChange.ipc$dispatch("-25236435", new Object[]{req, callback});
        } else if (req == null || req.isEmpty()) {
            LiveLog.log("rpc getLiveCfg, req = null");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(LiveStreamService.class).getLiveInfos(req, new ConvertingCallback<List<GetLiveInfoRspModel>, List<LiveInfoItem>>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public List<LiveInfoItem> convertDo(List<GetLiveInfoRspModel> rsp) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "1391127711")) {
                        return (List) ipChange2.ipc$dispatch("1391127711", new Object[]{this, rsp});
                    }
                    return LiveInfoItem.fromModels(rsp);
                }
            });
        }
    }

    /**
     * Pins a live to a group's top through LiveRoomService. Only a null req is rejected, via
     * notifyRpcError. Other requests are sent as they are, and the result is posted to the UI
     * thread.
     */
    public static void sendLiveToGroupTop2(SendLiveToGroupTopReqModel req, final Callback<SendLiveToGroupTopRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1988815767")) {
            ipChange.ipc$dispatch("-1988815767", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.log("sendLiveToGroupTop invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(LiveRoomService.class).sendLiveToGroupTop(req, new ConvertingCallback<SendLiveToGroupTopRspModel, SendLiveToGroupTopRspModel>(LiveRpcCalls.toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public SendLiveToGroupTopRspModel convertDo(SendLiveToGroupTopRspModel model) {
                    IpChange ipChange2 = $ipChange;
                    return AndroidInstantRuntime.support(ipChange2, "1430328788") ? (SendLiveToGroupTopRspModel) ipChange2.ipc$dispatch("1430328788", new Object[]{this, model}) : model;
                }
            });
        }
    }


    /**
     * Validity is decided by param.isValid() as well as the null check; a false result routes to
     * notifyRpcError. uiCallback is passed straight to the converter, not through toUiCallback, so
     * this method does not post results to the UI thread.
     */
    public static void fetchLivePunch(GetLivePunchParam param, Callback<LivePunchVOObject> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "264464273")) {
            ipChange.ipc$dispatch("264464273", new Object[]{param, uiCallback});
        } else if (param == null || !param.isValid()) {
            LiveLog.log("rpc getLivePunch, req invalid");
            notifyRpcError(uiCallback);
        } else {
            ServiceLocator.getService(LivePunchIService.class).getLivePunch(param, new ConvertingCallback<LivePunchVO, LivePunchVOObject>(uiCallback) {
                private static transient IpChange $ipChange;

                @Override
                public LivePunchVOObject convertDo(LivePunchVO rpcResult) {
                    IpChange ipChange = $ipChange;
                    // LivePunchVOObject.fromIdl maps the service's LivePunchVO. createLivePunch2
                    // uses the same helper, so both methods give the caller the same object type.
                    return AndroidInstantRuntime.support(ipChange, "339736370") ? (LivePunchVOObject) ipChange.ipc$dispatch("339736370", new Object[]{this, rpcResult}) : LivePunchVOObject.fromIdl(rpcResult);
                }
            });
        }
    }

    /**
     * Manager variant of sendLiveToGroupTop2. A null req is refused through notifyRpcError. Here
     * the parameter named uiCallback is still wrapped by toUiCallback before the converter is
     * built.
     */
    public static void sendLiveToGroupTopForManager2(SendLiveToGroupTopForManagerReqModel req, Callback<SendLiveToGroupTopForManagerRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-587220823")) {
            ipChange.ipc$dispatch("-587220823", new Object[]{req, uiCallback});
        } else if (req == null) {
            LiveLog.log("sendLiveToGroupTopForManager invalid params");
            notifyRpcError(uiCallback);
        } else {
            ConvertingCallback<SendLiveToGroupTopForManagerRspModel, SendLiveToGroupTopForManagerRspModel> convertingCallback = new ConvertingCallback<SendLiveToGroupTopForManagerRspModel, SendLiveToGroupTopForManagerRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public SendLiveToGroupTopForManagerRspModel convertDo(SendLiveToGroupTopForManagerRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "1772310251") ? (SendLiveToGroupTopForManagerRspModel) ipChange.ipc$dispatch("1772310251", new Object[]{this, rpcResult}) : rpcResult;
                }
            };
            ServiceLocator.getService(LiveRoomService.class).sendLiveToGroupTopForManager(req, convertingCallback);
        }
    }

    /**
     * Fetches one live record by ownerId and liveId with no checks and no UI-thread posting.
     * LiveInfoConverter.toLiveInfoObject maps the model.
     */
    public static void fetchLiveRecord(String ownerId, String liveId, Callback<LiveInfoObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-710420660")) {
            ipChange.ipc$dispatch("-710420660", new Object[]{ownerId, liveId, callback});
            return;
        }
        ServiceLocator.getService(LiveRecordService.class).getLiveRecord(ownerId, liveId, new ConvertingCallback<LiveInfoModel, LiveInfoObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public LiveInfoObject convertDo(LiveInfoModel rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-1786944583") ? (LiveInfoObject) ipChange.ipc$dispatch("-1786944583", new Object[]{this, rpcResult}) : LiveInfoConverter.toLiveInfoObject(rpcResult);
            }
        });
    }

    /**
     * Only a null req is refused. The response is Void, so convertDo yields null, and the callback
     * is wrapped without toUiCallback.
     */
    public static void sendUnwatchDing2(UnwatchDingReqModel req, Callback<Void> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1993442175")) {
            ipChange.ipc$dispatch("-1993442175", new Object[]{req, uiCallback});
        } else if (req == null) {
            LiveLog.log("rpc sendUnwatchDing, req invalid");
            notifyRpcError(uiCallback);
        } else {
            ServiceLocator.getService(LiveRecordService.class).sendUnwatchDing(req, new ConvertingCallback<Void, Void>(uiCallback) {
                private static transient IpChange $ipChange;

                @Override
                public Void convertDo(Void rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "688251328") ? (Void) ipChange.ipc$dispatch("688251328", new Object[]{this, rpcResult}) : null;
                }
            });
        }
    }

    /**
     * The three ints are passed to the service unchanged; none is range-checked, so a negative
     * offset reaches LiveRecordService as is. Failures are passed on and then reported with an
     * empty message. The result is not posted to the UI thread.
     */
    public static void getLiveRecordsAroundMe2(int offsetSec, int offsetLen, int listAroundMeVer, Callback<ListLiveRecordsRspObject> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1232938097")) {
            ipChange.ipc$dispatch("-1232938097", new Object[]{Integer.valueOf(offsetSec), Integer.valueOf(offsetLen), Integer.valueOf(listAroundMeVer), uiCallback});
            return;
        }
        ConvertingCallback<ListLiveRecordsRspModel, ListLiveRecordsRspObject> convertingCallback = new ConvertingCallback<ListLiveRecordsRspModel, ListLiveRecordsRspObject>(uiCallback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1565668054")) {
                    ipChange.ipc$dispatch("1565668054", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                LiveRpcErrorReporter.report(getUrl(), code, "");
            }

            @Override
            public ListLiveRecordsRspObject convertDo(ListLiveRecordsRspModel rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-956896574") ? (ListLiveRecordsRspObject) ipChange.ipc$dispatch("-956896574", new Object[]{this, rpcResult}) : LiveInfoConverter.toListLiveRecordsRspObject(rpcResult);
            }
        };
        ServiceLocator.getService(LiveRecordService.class).getLiveRecordsAroundMe(offsetSec, offsetLen, listAroundMeVer, convertingCallback);
    }

    /**
     * dynamicCount is forwarded unchecked, so 0 or a negative count reaches LiveEntryService. The
     * response is mapped with toLiveDynamicMsgObject. Failures are reported with an empty message
     * after the base handling.
     */
    public static void setDynamicMsgReadCount2(int dynamicCount, Callback<LiveDynamicMsgObject> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1773912479")) {
            ipChange.ipc$dispatch("1773912479", new Object[]{Integer.valueOf(dynamicCount), uiCallback});
            return;
        }
        ConvertingCallback<LiveDynamicMsgModel, LiveDynamicMsgObject> convertingCallback = new ConvertingCallback<LiveDynamicMsgModel, LiveDynamicMsgObject>(uiCallback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "527936091")) {
                    ipChange.ipc$dispatch("527936091", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                LiveRpcErrorReporter.report(getUrl(), code, "");
            }

            @Override
            public LiveDynamicMsgObject convertDo(LiveDynamicMsgModel rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-1422368593") ? (LiveDynamicMsgObject) ipChange.ipc$dispatch("-1422368593", new Object[]{this, rpcResult}) : LiveInfoConverter.toLiveDynamicMsgObject(rpcResult);
            }
        };
        ServiceLocator.getService(LiveEntryService.class).setDynamicMsgReadCount(dynamicCount, convertingCallback);
    }

    /**
     * Adds anchors with no checks on ownerId or the list. The service returns the anchor models,
     * which AnchorObject.fromIdl maps to the caller's list. Failures are reported to
     * LiveRpcErrorReporter with an empty message.
     */
    public static void addAnchors2(String ownerId, List<AnchorModel> anchors, Callback<List<AnchorObject>> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1881909795")) {
            ipChange.ipc$dispatch("-1881909795", new Object[]{ownerId, anchors, uiCallback});
            return;
        }
        ServiceLocator.getService(LiveAnchorService.class).addAnchors(ownerId, anchors, new ConvertingCallback<List<AnchorModel>, List<AnchorObject>>(uiCallback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2145858353")) {
                    ipChange.ipc$dispatch("2145858353", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                LiveRpcErrorReporter.report(getUrl(), code, "");
            }

            @Override
            public List<AnchorObject> convertDo(List<AnchorModel> rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "891776999") ? (List) ipChange.ipc$dispatch("891776999", new Object[]{this, rpcResult}) : AnchorObject.fromIdl(rpcResult);
            }
        });
    }

    /**
     * Lists records started by the current user. offsetSec and offsetLen are forwarded unchecked,
     * and the response is mapped by toListLiveRecordsRspObject. Errors go to the caller first and
     * are then reported.
     */
    public static void getLiveRecordsStartByMe2(int offsetSec, int offsetLen, Callback<ListLiveRecordsRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "307256158")) {
            ipChange.ipc$dispatch("307256158", new Object[]{Integer.valueOf(offsetSec), Integer.valueOf(offsetLen), callback});
            return;
        }
        ConvertingCallback<ListLiveRecordsRspModel, ListLiveRecordsRspObject> convertingCallback = new ConvertingCallback<ListLiveRecordsRspModel, ListLiveRecordsRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-803765931")) {
                    ipChange.ipc$dispatch("-803765931", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                LiveRpcErrorReporter.report(getUrl(), code, "");
            }

            @Override
            public ListLiveRecordsRspObject convertDo(ListLiveRecordsRspModel rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-651262045") ? (ListLiveRecordsRspObject) ipChange.ipc$dispatch("-651262045", new Object[]{this, rpcResult}) : LiveInfoConverter.toListLiveRecordsRspObject(rpcResult);
            }
        };
        ServiceLocator.getService(LiveRecordService.class).getLiveRecordsStartByMe(offsetSec, offsetLen, convertingCallback);
    }

    /**
     * Needs a non-null request with a non-empty uuid and a non-null disableThumbup. Invalid input
     * is only logged, so the callback is never called. The valid path calls LiveStreamService and
     * does not post results to the UI thread.
     */
    public static void setGroupLivePraiseStatus2(GroupLivePraiseStatusReqModel setGroupLivePraiseStatusReq, Callback<GroupLivePraiseStatusRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "111447967")) {
            ipChange.ipc$dispatch("111447967", new Object[]{setGroupLivePraiseStatusReq, uiCallback});
        } else if (setGroupLivePraiseStatusReq == null || TextUtils.isEmpty(setGroupLivePraiseStatusReq.uuid) || setGroupLivePraiseStatusReq.disableThumbup == null) {
            LiveLog.log("setGroupLivePraiseStatus invalid params");
        } else {
            ServiceLocator.getService(LiveStreamService.class).setGroupLivePraiseStatus(setGroupLivePraiseStatusReq, new ConvertingCallback<GroupLivePraiseStatusRspModel, GroupLivePraiseStatusRspModel>(uiCallback) {
                private static transient IpChange $ipChange;

                @Override
                public GroupLivePraiseStatusRspModel convertDo(GroupLivePraiseStatusRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-363877025") ? (GroupLivePraiseStatusRspModel) ipChange.ipc$dispatch("-363877025", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    /**
     * All of conferenceId, memberUids and uuid must be present, so an empty memberUids list is
     * refused as well as a null one. Rejection is a synchronous "invalid params" when a callback
     * exists. A valid request's result is posted to the UI thread.
     */
    public static void addMembersUniform(LinkMicAddMembersReqModel req, Callback<LinkMicAddMembersRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-545014019")) {
            ipChange.ipc$dispatch("-545014019", new Object[]{req, uiCallback});
        } else if (req == null || TextUtils.isEmpty(req.conferenceId) || CollectionUtils.isEmpty(req.memberUids) || TextUtils.isEmpty(req.uuid)) {
            if (uiCallback != null) {
                LiveLog.log("rpc addMembersUniform, req invalid");
                uiCallback.onException("0", "invalid params");
            }
        } else {
            ServiceLocator.getService(OnePunchLiveService.class).addMembers(req, new ConvertingCallback<LinkMicAddMembersRspModel, LinkMicAddMembersRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public LinkMicAddMembersRspModel convertDo(LinkMicAddMembersRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "1004560633") ? (LinkMicAddMembersRspModel) ipChange.ipc$dispatch("1004560633", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    /**
     * Fetches live-room info through LiveRoomService. Only a null request is refused, via
     * notifyRpcError. The response is posted unchanged through toUiCallback.
     */
    public static void getLiveRoomInfo2(GetLiveRoomInfoReqModel getLiveRoomInfoReq, Callback<GetLiveRoomInfoRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-960454109")) {
            ipChange.ipc$dispatch("-960454109", new Object[]{getLiveRoomInfoReq, uiCallback});
        } else if (getLiveRoomInfoReq == null) {
            LiveLog.log("getLiveRoomInfo invalid params");
            notifyRpcError(uiCallback);
        } else {
            ServiceLocator.getService(LiveRoomService.class).getLiveRoomInfo(getLiveRoomInfoReq, new ConvertingCallback<GetLiveRoomInfoRspModel, GetLiveRoomInfoRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public GetLiveRoomInfoRspModel convertDo(GetLiveRoomInfoRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-1435407381") ? (GetLiveRoomInfoRspModel) ipChange.ipc$dispatch("-1435407381", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    /**
     * Same checks as setGroupLivePraiseStatus2, and invalid input is again only logged. This
     * variant calls OnePunchLiveService and posts the result through toUiCallback.
     */
    public static void setGroupLivePraiseStatusUniform(GroupLivePraiseStatusReqModel setGroupLivePraiseStatusReq, Callback<GroupLivePraiseStatusRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "678847607")) {
            ipChange.ipc$dispatch("678847607", new Object[]{setGroupLivePraiseStatusReq, uiCallback});
        } else if (setGroupLivePraiseStatusReq == null || TextUtils.isEmpty(setGroupLivePraiseStatusReq.uuid) || setGroupLivePraiseStatusReq.disableThumbup == null) {
            LiveLog.log("setGroupLivePraiseStatusUniform invalid params");
        } else {
            ServiceLocator.getService(OnePunchLiveService.class).setGroupLivePraiseStatus(setGroupLivePraiseStatusReq, new ConvertingCallback<GroupLivePraiseStatusRspModel, GroupLivePraiseStatusRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public GroupLivePraiseStatusRspModel convertDo(GroupLivePraiseStatusRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-2069893591") ? (GroupLivePraiseStatusRspModel) ipChange.ipc$dispatch("-2069893591", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    /**
     * Rejects a null req or an empty uuid with a synchronous "invalid params", and stays silent
     * when callback is null. A valid request's response is posted to the UI thread.
     */
    public static void applyForLinkMicUniform(ApplyForLinkMicReqModel req, Callback<ApplyForLinkMicRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1203521418")) {
            ipChange.ipc$dispatch("-1203521418", new Object[]{req, uiCallback});
        } else if (req == null || TextUtils.isEmpty(req.uuid)) {
            if (uiCallback != null) {
                LiveLog.log("rpc applyForLinkMicUniform, req invalid");
                uiCallback.onException("0", "invalid params");
            }
        } else {
            ServiceLocator.getService(OnePunchLiveService.class).applyForLinkMic(req, new ConvertingCallback<ApplyForLinkMicRspModel, ApplyForLinkMicRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public ApplyForLinkMicRspModel convertDo(ApplyForLinkMicRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-766698851") ? (ApplyForLinkMicRspModel) ipChange.ipc$dispatch("-766698851", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    /**
     * Fetches statistics for one live with no checks and no UI-thread posting.
     * LiveInfoConverter.toLiveStatisticsObject maps the result, as in getRealTimeLiveStatistics2.
     */
    public static void fetchLiveStatistics(String ownerId, String liveId, Callback<LiveStatisticsObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1474243998")) {
            ipChange.ipc$dispatch("1474243998", new Object[]{ownerId, liveId, callback});
            return;
        }
        ServiceLocator.getService(LiveStatisticsService.class).getLiveStatistics(ownerId, liveId, new ConvertingCallback<LiveStatistics, LiveStatisticsObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public LiveStatisticsObject convertDo(LiveStatistics rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-1438788591") ? (LiveStatisticsObject) ipChange.ipc$dispatch("-1438788591", new Object[]{this, rpcResult}) : LiveInfoConverter.toLiveStatisticsObject(rpcResult);
            }
        });
    }

    /**
     * Sends ownerId and liveId straight to LiveStreamService.setGroupLiveSwitch. The response is
     * Void, so convertDo returns null on its normal path.
     */
    public static void setGroupLiveSwitch2(String ownerId, String liveId, Callback<Void> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1068701372")) {
            ipChange.ipc$dispatch("-1068701372", new Object[]{ownerId, liveId, uiCallback});
            return;
        }
        ServiceLocator.getService(LiveStreamService.class).setGroupLiveSwitch(ownerId, liveId, new ConvertingCallback<Void, Void>(uiCallback) {
            private static transient IpChange $ipChange;

            @Override
            public Void convertDo(Void rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-1325354884") ? (Void) ipChange.ipc$dispatch("-1325354884", new Object[]{this, rpcResult}) : null;
            }
        });
    }

    /**
     * Applies for a wheat slot with no input check. ApplyForWheatRspObject.fromIdl maps the
     * response, and the callback is used without UI-thread wrapping.
     */
    public static void applyForWheat2(ApplyForWheatReqModel applyForWheatReq, Callback<ApplyForWheatRspObject> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1102796391")) {
            ipChange.ipc$dispatch("-1102796391", new Object[]{applyForWheatReq, uiCallback});
            return;
        }
        ServiceLocator.getService(LiveEvenWheatService.class).applyForWheat(applyForWheatReq, new ConvertingCallback<ApplyForWheatRspModel, ApplyForWheatRspObject>(uiCallback) {
            private static transient IpChange $ipChange;

            @Override
            public ApplyForWheatRspObject convertDo(ApplyForWheatRspModel rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-535631639") ? (ApplyForWheatRspObject) ipChange.ipc$dispatch("-535631639", new Object[]{this, rpcResult}) : ApplyForWheatRspObject.fromIdl(rpcResult);
            }
        });
    }

    /**
     * Fetches the list of lives pinned to group tops. Only a null request is refused through
     * notifyRpcError. The result is posted unchanged to the UI thread.
     */
    public static void getLiveToGroupTopList2(GetLiveToGroupTopListReqModel getLiveToGroupTopListReq, Callback<GetLiveToGroupTopListRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1661356323")) {
            ipChange.ipc$dispatch("1661356323", new Object[]{getLiveToGroupTopListReq, uiCallback});
        } else if (getLiveToGroupTopListReq == null) {
            LiveLog.log("getLiveToGroupTopList invalid params");
            notifyRpcError(uiCallback);
        } else {
            ServiceLocator.getService(LiveRoomService.class).getLiveToGroupTopList(getLiveToGroupTopListReq, new ConvertingCallback<GetLiveToGroupTopListRspModel, GetLiveToGroupTopListRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public GetLiveToGroupTopListRspModel convertDo(GetLiveToGroupTopListRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-1697948377") ? (GetLiveToGroupTopListRspModel) ipChange.ipc$dispatch("-1697948377", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    // Wraps live-room RPC calls: sends requests to the live services and converts their responses.

    public static void setItemPushStatus2(SetItemPushStatusReqModel req, Callback<SetItemPushStatusRspModel> cb) {
        // uuid must be non-empty. A bad request reaches a non-null callback synchronously as
        // "invalid params"; a null callback makes the method return without logging.
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            if (cb != null) {
                LiveLog.log("rpc setItemPushStatus, req invalid");
                cb.onException("0", "invalid params");
            }
            return;
        }
        // The explicit type argument on toUiCallback fixes T, so the UI wrapper's type matches the
        // converter's output type.
        ConvertingCallback<SetItemPushStatusRspModel, SetItemPushStatusRspModel> converting = new ConvertingCallback<SetItemPushStatusRspModel, SetItemPushStatusRspModel>(LiveRpcCalls.<SetItemPushStatusRspModel>toUiCallback(cb)) {
            @Override
            public SetItemPushStatusRspModel convertDo(SetItemPushStatusRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).setItemPushStatus(req, converting);
    }

    /**
     * This method has no dispatch test and no input check, and it does no UI-thread posting.
     * CallRspObject.fromIdl maps the call response.
     */
    public static void call2(CallReqModel req, Callback<CallRspObject> callback) {
        ConvertingCallback<CallRspModel, CallRspObject> converting = new ConvertingCallback<CallRspModel, CallRspObject>(callback) {
            @Override
            public CallRspObject convertDo(CallRspModel model) {
                return CallRspObject.fromIdl(model);
            }
        };
        ServiceLocator.getService(LiveEvenWheatService.class).call(req, converting);
    }

    /**
     * Forwards req to LiveRoomService.getOfflineList unchecked. The response model is handed on
     * unchanged and is not posted to the UI thread.
     */
    public static void getOfflineList2(GetOfflineListReqModel req, Callback<GetOfflineListRspModel> cb) {
        ConvertingCallback<GetOfflineListRspModel, GetOfflineListRspModel> converting = new ConvertingCallback<GetOfflineListRspModel, GetOfflineListRspModel>(cb) {
            @Override
            public GetOfflineListRspModel convertDo(GetOfflineListRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(LiveRoomService.class).getOfflineList(req, converting);
    }

    /**
     * Refuses a null req or an empty uuid through notifyRpcError. A valid request's result is
     * posted to the UI thread through toUiCallback.
     */
    public static void setLiveInteractionSetting2(SetLiveInteractionSettingReqModel req, Callback<SetLiveInteractionSettingRspModel> cb) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.log("setLiveInteractionSetting invalid params");
            notifyRpcError(cb);
            return;
        }
        ConvertingCallback<SetLiveInteractionSettingRspModel, SetLiveInteractionSettingRspModel> converting = new ConvertingCallback<SetLiveInteractionSettingRspModel, SetLiveInteractionSettingRspModel>(LiveRpcCalls.<SetLiveInteractionSettingRspModel>toUiCallback(cb)) {
            @Override
            public SetLiveInteractionSettingRspModel convertDo(SetLiveInteractionSettingRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).setLiveInteractionSetting(req, converting);
    }

    /**
     * Answers a call with no input check. CallAnswerRspObject.fromIdl maps the response, and the
     * callback is used directly.
     */
    public static void callAnswer2(CallAnswerReqModel req, Callback<CallAnswerRspObject> callback) {
        ConvertingCallback<CallAnswerRspModel, CallAnswerRspObject> converting = new ConvertingCallback<CallAnswerRspModel, CallAnswerRspObject>(callback) {
            @Override
            public CallAnswerRspObject convertDo(CallAnswerRspModel model) {
                return CallAnswerRspObject.fromIdl(model);
            }
        };
        ServiceLocator.getService(LiveEvenWheatService.class).callAnswer(req, converting);
    }

    /**
     * Forwards to LiveRoomService with no checks and no UI-thread posting. getOnlineListUniform
     * instead validates uuid, calls OnePunchLiveService and posts to the UI thread.
     */
    public static void getOnlineList2(GetOnlineListReqModel req, Callback<GetOnlineListRspModel> cb) {
        ConvertingCallback<GetOnlineListRspModel, GetOnlineListRspModel> converting = new ConvertingCallback<GetOnlineListRspModel, GetOnlineListRspModel>(cb) {
            @Override
            public GetOnlineListRspModel convertDo(GetOnlineListRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(LiveRoomService.class).getOnlineList(req, converting);
    }

    /**
     * A null callback counts as invalid, like an empty bizId or shareType, so a call without a
     * callback sends nothing. viewType is not range-checked. LiveInfoConverter.convert maps the
     * response.
     */
    public static void setViewerShareType2(String bizId, String shareType, int viewType, Callback<LiveInfoObject> cb) {
        if (TextUtils.isEmpty(bizId) || TextUtils.isEmpty(shareType) || cb == null) {
            LiveLog.log("rpc setViewerShareType, req invalid");
            notifyRpcError(cb);
            return;
        }
        ConvertingCallback<LiveInfoModel, LiveInfoObject> converting = new ConvertingCallback<LiveInfoModel, LiveInfoObject>(cb) {
            @Override
            public LiveInfoObject convertDo(LiveInfoModel model) {
                return LiveInfoConverter.convert(model);
            }
        };
        ServiceLocator.getService(LiveRecordService.class).setViewerShareType(bizId, shareType, viewType, converting);
    }

    /**
     * Invalid input (null req or empty uuid) is only logged, so the callback is never called in
     * that case. A valid request's result is posted to the UI thread.
     */
    public static void getOnlineListUniform(GetOnlineListReqModel req, Callback<GetOnlineListRspModel> cb) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.log("getOnlineListUniform invalid params");
            return;
        }
        ConvertingCallback<GetOnlineListRspModel, GetOnlineListRspModel> converting = new ConvertingCallback<GetOnlineListRspModel, GetOnlineListRspModel>(LiveRpcCalls.<GetOnlineListRspModel>toUiCallback(cb)) {
            @Override
            public GetOnlineListRspModel convertDo(GetOnlineListRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).getOnlineList(req, converting);
    }

    /**
     * Shares a group live through OnePunchLiveService. A null req or an empty uuid is refused
     * through notifyRpcError. The response is posted to the UI thread unchanged.
     */
    public static void shareGroupLive2(ShareGroupLiveReqModel req, Callback<ShareGroupLiveRspModel> cb) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.log("shareGroupLive invalid params");
            notifyRpcError(cb);
            return;
        }
        ConvertingCallback<ShareGroupLiveRspModel, ShareGroupLiveRspModel> converting = new ConvertingCallback<ShareGroupLiveRspModel, ShareGroupLiveRspModel>(LiveRpcCalls.<ShareGroupLiveRspModel>toUiCallback(cb)) {
            @Override
            public ShareGroupLiveRspModel convertDo(ShareGroupLiveRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).shareGroupLive(req, converting);
    }

    /**
     * A bad request goes synchronously to a non-null callback as "invalid params"; with a null
     * callback the method returns quietly. A valid request's result is posted to the UI thread.
     */
    public static void cancelApplyForLinkMic2(CancelApplyForLinkMicReqModel req, Callback<CancelApplyForLinkMicRspModel> cb) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            if (cb != null) {
                LiveLog.log("rpc cancelApplyForLinkMicUniform, req invalid");
                cb.onException("0", "invalid params");
            }
            return;
        }
        ConvertingCallback<CancelApplyForLinkMicRspModel, CancelApplyForLinkMicRspModel> converting = new ConvertingCallback<CancelApplyForLinkMicRspModel, CancelApplyForLinkMicRspModel>(LiveRpcCalls.<CancelApplyForLinkMicRspModel>toUiCallback(cb)) {
            @Override
            public CancelApplyForLinkMicRspModel convertDo(CancelApplyForLinkMicRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).cancelApplyForLinkMic(req, converting);
    }

    /**
     * The room a live is shown in, by the live's uuid; an empty uuid is rejected.
     */
    public static void getRoomId2(GetRoomIdReqModel req, Callback<String> callback) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.log("getRoomId invalid params");
            notifyRpcError(callback);
            return;
        }
        // The room id string comes back unchanged and is posted to the caller on the UI thread.
        ServiceLocator.getService(LiveRoomService.class).getRoomId(req, new ConvertingCallback<String, String>(toUiCallback(callback)) {
            @Override
            public String convertDo(String roomId) {
                return roomId;
            }
        });
    }

    /**
     * An empty channelId is refused through notifyRpcError. Otherwise the open-live detail is
     * fetched from OnePunchLiveService and posted unchanged to the UI thread.
     */
    public static void getOpenLiveDetail2(String channelId, Callback<GetLiveDetailRspModel> cb) {
        if (TextUtils.isEmpty(channelId)) {
            LiveLog.log("getOpenLiveDetail invalid params");
            notifyRpcError(cb);
            return;
        }
        ConvertingCallback<GetLiveDetailRspModel, GetLiveDetailRspModel> converting = new ConvertingCallback<GetLiveDetailRspModel, GetLiveDetailRspModel>(LiveRpcCalls.<GetLiveDetailRspModel>toUiCallback(cb)) {
            @Override
            public GetLiveDetailRspModel convertDo(GetLiveDetailRspModel detail) {
                return detail;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).getOpenLiveDetail(channelId, converting);
    }

    /**
     * Only a null req is refused. ShareLiveRoomRspObject.fromIdlModel maps the response before the
     * UI-thread post.
     */
    public static void shareLiveRoom2(ShareLiveRoomReqModel req, Callback<ShareLiveRoomRspObject> callback) {
        if (req == null) {
            LiveLog.log("shareLiveRoom invalid params");
            notifyRpcError(callback);
            return;
        }
        ConvertingCallback<ShareLiveRoomRspModel, ShareLiveRoomRspObject> converting = new ConvertingCallback<ShareLiveRoomRspModel, ShareLiveRoomRspObject>(LiveRpcCalls.<ShareLiveRoomRspObject>toUiCallback(callback)) {
            @Override
            public ShareLiveRoomRspObject convertDo(ShareLiveRoomRspModel model) {
                return ShareLiveRoomRspObject.fromIdlModel(model);
            }
        };
        ServiceLocator.getService(LiveRoomService.class).shareLiveRoom(req, converting);
    }

    /**
     * Cancels a wheat application with no input check and no UI-thread posting.
     * CancelApplyWheatRspObject.fromIdl maps the response.
     */
    public static void cancelApplyForWheat2(CancelApplyWheatReqModel req, Callback<CancelApplyWheatRspObject> callback) {
        ConvertingCallback<CancelApplyWheatRspModel, CancelApplyWheatRspObject> converting = new ConvertingCallback<CancelApplyWheatRspModel, CancelApplyWheatRspObject>(callback) {
            @Override
            public CancelApplyWheatRspObject convertDo(CancelApplyWheatRspModel model) {
                return CancelApplyWheatRspObject.fromIdl(model);
            }
        };
        ServiceLocator.getService(LiveEvenWheatService.class).cancelApplyForWheat(req, converting);
    }

    /**
     * A null req is refused through notifyRpcError. A valid request's notice response is posted
     * unchanged to the UI thread.
     */
    public static void getPlaybackTmpStorageNotice2(GetPlaybackTmpStorageNoticeReqModel req, Callback<GetPlaybackTmpStorageNoticeRspModel> cb) {
        if (req == null) {
            LiveLog.log("rpc getPlaybackTmpStorageNotice, req = null");
            notifyRpcError(cb);
            return;
        }
        ConvertingCallback<GetPlaybackTmpStorageNoticeRspModel, GetPlaybackTmpStorageNoticeRspModel> converting = new ConvertingCallback<GetPlaybackTmpStorageNoticeRspModel, GetPlaybackTmpStorageNoticeRspModel>(LiveRpcCalls.<GetPlaybackTmpStorageNoticeRspModel>toUiCallback(cb)) {
            @Override
            public GetPlaybackTmpStorageNoticeRspModel convertDo(GetPlaybackTmpStorageNoticeRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).getPlaybackTmpStorageNotice(req, converting);
    }

    /**
     * Calls shareTo on LiveRecordService; shareLiveStream calls shareTo on LiveStreamService
     * instead. No input check is done, and failures are reported with an empty message after the
     * caller is told.
     */
    public static void shareLiveRecord(ShareLiveRecordReqModel req, Callback<ShareLiveRecordRspModel> callback) {
        ConvertingCallback<ShareLiveRecordRspModel, ShareLiveRecordRspModel> converting = new ConvertingCallback<ShareLiveRecordRspModel, ShareLiveRecordRspModel>(callback) {
            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                LiveRpcErrorReporter.report(getUrl(), code, "");
            }

            @Override
            public ShareLiveRecordRspModel convertDo(ShareLiveRecordRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(LiveRecordService.class).shareTo(req, converting);
    }

    /**
     * Cancels a call with no checks. CancelCallRspObject.fromIdl maps the response, and no
     * UI-thread posting happens here.
     */
    public static void cancelCall2(CancelCallReqModel req, Callback<CancelCallRspObject> callback) {
        ConvertingCallback<CancelCallRspModel, CancelCallRspObject> converting = new ConvertingCallback<CancelCallRspModel, CancelCallRspObject>(callback) {
            @Override
            public CancelCallRspObject convertDo(CancelCallRspModel model) {
                return CancelCallRspObject.fromIdl(model);
            }
        };
        ServiceLocator.getService(LiveEvenWheatService.class).cancelCall(req, converting);
    }

    /**
     * Neither channelId nor shareType is checked. The response is mapped with
     * LiveInfoConverter.convert, the same helper as setViewerShareType2.
     */
    public static void getPublicTypeInfo2(String channelId, String shareType, Callback<LiveInfoObject> cb) {
        ConvertingCallback<LiveInfoModel, LiveInfoObject> converting = new ConvertingCallback<LiveInfoModel, LiveInfoObject>(cb) {
            @Override
            public void onException(String code, String reason) {
                // The caller is notified before LiveRpcErrorReporter, as in shareLiveRecord.
                super.onException(code, reason);
                LiveRpcErrorReporter.report(getUrl(), code, "");
            }

            @Override
            public LiveInfoObject convertDo(LiveInfoModel model) {
                return LiveInfoConverter.convert(model);
            }
        };
        ServiceLocator.getService(LiveRecordService.class).getPublicTypeInfo(channelId, shareType, converting);
    }

    /**
     * Shares a live stream through LiveStreamService.shareTo with no input check. The response is
     * handed on unchanged, and failures are reported after the base handling.
     */
    public static void shareLiveStream(ShareToReqModel req, Callback<ShareToRspModel> callback) {
        ConvertingCallback<ShareToRspModel, ShareToRspModel> converting = new ConvertingCallback<ShareToRspModel, ShareToRspModel>(callback) {
            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                LiveRpcErrorReporter.report(getUrl(), code, "");
            }

            @Override
            public ShareToRspModel convertDo(ShareToRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(LiveStreamService.class).shareTo(req, converting);
    }

    /**
     * 直播RPC类
     *
     */

    public static void getRecommendRecords2(RecommendRecordReq req,final Callback<RecommendRecordResult> callback) {
        // Fetches recommended records with no input check and no UI-thread posting.
        // RecommendRecordResult.fromIdl builds the caller's result.
        ConvertingCallback<RecommendRecordRsp, RecommendRecordResult> convertingCallback = new ConvertingCallback<RecommendRecordRsp, RecommendRecordResult>(callback) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                // Only the url and the domain reach LiveRpcErrorReporter. The error text is sent as
                // "" here, unlike in changeAnchorRelationStatus2 and startLive2.
                LiveRpcErrorReporter.report(getUrl(), domain, "");
            }

            @Override
            public RecommendRecordResult convertDo(RecommendRecordRsp input) {
                return RecommendRecordResult.fromIdl(input);
            }
        };
        ServiceLocator.get(LiveRecordService.class).getRecommendRecords(req, convertingCallback);
    }


    /**
     * anchorUid and status are forwarded without checks, so any int status reaches
     * LiveOpenService. AnchorRelationResult.fromIdl maps the response.
     */
    public static void changeAnchorRelationStatus2(String anchorUid, int status, Callback<AnchorRelationResult> callback) {
        ConvertingCallback<ChangeAnchorRelationRspModel, AnchorRelationResult> convertingCallback = new ConvertingCallback<ChangeAnchorRelationRspModel, AnchorRelationResult>(callback) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                // The error text is reported along with the code, unlike most wrappers in this
                // class.
                LiveRpcErrorReporter.report(getUrl(), domain, error);
            }

            @Override
            public AnchorRelationResult convertDo(ChangeAnchorRelationRspModel input) {
                return AnchorRelationResult.fromIdl(input);
            }
        };
        ServiceLocator.get(LiveOpenService.class).changeAnchorRelationStatus(anchorUid, status, convertingCallback);
    }

    public static void cancelMuteUser2(CancelMuteUserReqModel req, final Callback<CancelMuteUserRspModel> callback) {
        // Rejects a null req, an empty roomId or an operatedUid of 0 or below, mirroring
        // muteUser2. The error is synchronous and is sent only when a callback exists.
        if (req == null || TextUtils.isEmpty(req.roomId) || req.operatedUid <= 0) {
            if (callback != null) {
                LiveLog.log("rpc cancelMuteUser, req invalid");
                callback.onException("0", "invalid params");
            }
            return;
        }

        ConvertingCallback<CancelMuteUserRspModel, CancelMuteUserRspModel> convertingCallback = new ConvertingCallback<CancelMuteUserRspModel, CancelMuteUserRspModel>(toUiCallback(callback)) {
            @Override
            public CancelMuteUserRspModel convertDo(CancelMuteUserRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(InteractionMsgControlService.class).cancelMuteUser(req, convertingCallback);
    }

    /**
     * Cancels a room through LiveRoomService. Only a null req is refused, via notifyRpcError. The
     * response is posted unchanged to the UI thread.
     */
    public static void cancelRoom2(CancelRoomReqModel req, Callback<CancelRoomRspModel> callback) {
        if (req == null) {
            LiveLog.log("cancelRoom invalid params");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<CancelRoomRspModel, CancelRoomRspModel> convertingCallback = new ConvertingCallback<CancelRoomRspModel, CancelRoomRspModel>(toUiCallback(callback)) {
            @Override
            public CancelRoomRspModel convertDo(CancelRoomRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(LiveRoomService.class).cancelRoom(req, convertingCallback);
    }

    public static void checkAndUpdateFloatingWind2(CheckAndUpdateFloatingWindReqModel req, Callback<CheckAndUpdateFloatingWindRspModel> callback) {
        // A null req gives null items, so one check covers both a missing request and a missing or
        // empty item list. For example, a request with zero items is refused.
        List<CheckAndUpdateFloatingWindItem> items = req == null ? null : req.items;
        if (items == null || items.size() == 0) {
            if (callback != null) {
                LiveLog.log("rpc checkAndUpdateFloatingWind, req invalid");
                callback.onException("0", "invalid params");
            }
            return;
        }

        ConvertingCallback<CheckAndUpdateFloatingWindRspModel, CheckAndUpdateFloatingWindRspModel> convertingCallback = new ConvertingCallback<CheckAndUpdateFloatingWindRspModel, CheckAndUpdateFloatingWindRspModel>(toUiCallback(callback)) {
            @Override
            public CheckAndUpdateFloatingWindRspModel convertDo(CheckAndUpdateFloatingWindRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(OnePunchLiveService.class).checkAndUpdateFloatingWind(req, convertingCallback);
    }

    /**
     * Both conferenceId and uuid must be non-empty. A bad request goes synchronously to a non-null
     * callback as "invalid params".
     */
    public static void checkScreenSharePermission2(CheckScreenSharePermissionReqModel req, Callback<CheckScreenSharePermissionRspModel> callback) {
        if (req == null || TextUtils.isEmpty(req.conferenceId) || TextUtils.isEmpty(req.uuid)) {
            if (callback != null) {
                LiveLog.log("rpc checkScreenSharePermission, req invalid");
                callback.onException("0", "invalid params");
            }
            return;
        }

        ConvertingCallback<CheckScreenSharePermissionRspModel, CheckScreenSharePermissionRspModel> convertingCallback = new ConvertingCallback<CheckScreenSharePermissionRspModel, CheckScreenSharePermissionRspModel>(toUiCallback(callback)) {
            @Override
            public CheckScreenSharePermissionRspModel convertDo(CheckScreenSharePermissionRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(OnePunchLiveService.class).checkScreenSharePermission(req, convertingCallback);
    }

    /**
     * No input check is done. Results are posted to the UI thread, and on failure the code and
     * reason are logged locally before the code alone is reported. LivePermissionResult.fromIdl
     * maps the response.
     */
    public static void checkLivePermissionV22(final CheckLivePermissionReq req, final Callback<LivePermissionResult> callback) {
        ConvertingCallback<CheckLivePermissionRsp, LivePermissionResult> convertingCallback = new ConvertingCallback<CheckLivePermissionRsp, LivePermissionResult>(toUiCallback(callback)) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                LiveLog.log("checkLivePermissionV2Uniform-onException: code=", domain, ";reason=", error);
                LiveRpcErrorReporter.report(getUrl(), domain, "");
            }

            @Override
            public LivePermissionResult convertDo(CheckLivePermissionRsp input) {
                return LivePermissionResult.fromIdl(input);
            }
        };
        ServiceLocator.get(OnePunchLiveService.class).checkLivePermissionV2(req, convertingCallback);
    }

    /**
     * liveUuid and groupId are forwarded unchecked. The statistics are mapped by
     * toLiveStatisticsObject, and failures are reported with an empty message. No UI-thread
     * posting happens here.
     */
    public static void getRealTimeLiveStatistics2(String liveUuid, String groupId, final Callback<LiveStatisticsObject> callback) {
        ConvertingCallback<LiveStatistics, LiveStatisticsObject> convertingCallback = new ConvertingCallback<LiveStatistics, LiveStatisticsObject>(callback) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                LiveRpcErrorReporter.report(getUrl(), domain, "");
            }

            @Override
            public LiveStatisticsObject convertDo(LiveStatistics input) {
                return LiveInfoConverter.toLiveStatisticsObject(input);
            }
        };
        ServiceLocator.get(LiveStatisticsService.class).getRealTimeLiveStatistics(liveUuid, groupId, convertingCallback);
    }

    /**
     * Lists live records of a room through LiveRoomService. Only null is refused, via
     * notifyRpcError. The response is posted to the UI thread unchanged.
     */
    public static void getRoomLiveRecordList2(GetRoomLiveRecordListReqModel req, Callback<GetRoomLiveRecordListRspModel> callback) {
        if (req == null) {
            LiveLog.log("getRoomLiveRecordList invalid params");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<GetRoomLiveRecordListRspModel, GetRoomLiveRecordListRspModel> convertingCallback = new ConvertingCallback<GetRoomLiveRecordListRspModel, GetRoomLiveRecordListRspModel>(toUiCallback(callback)) {
            @Override
            public GetRoomLiveRecordListRspModel convertDo(GetRoomLiveRecordListRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(LiveRoomService.class).getRoomLiveRecordList(req, convertingCallback);
    }

    /**
     * Fetches room management details. A null req is refused through notifyRpcError. A valid
     * request's response is posted unchanged to the UI thread.
     */
    public static void getRoomManagementDetail2(GetRoomManagementDetailReqModel req, Callback<GetRoomManagementDetailRspModel> callback) {
        if (req == null) {
            LiveLog.log("getRoomManagementDetail invalid params");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<GetRoomManagementDetailRspModel, GetRoomManagementDetailRspModel> convertingCallback = new ConvertingCallback<GetRoomManagementDetailRspModel, GetRoomManagementDetailRspModel>(toUiCallback(callback)) {
            @Override
            public GetRoomManagementDetailRspModel convertDo(GetRoomManagementDetailRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(LiveRoomService.class).getRoomManagementDetail(req, convertingCallback);
    }

    /**
     * liveUuid must be non-empty, otherwise notifyRpcError posts the failure. Sprite info comes
     * from OnePunchLiveService and is posted to the UI thread unchanged.
     */
    public static void getSpritesInfo2(GetSpritesInfoReqModel req, Callback<GetSpritesInfoRspModel> callback) {
        if (req == null || TextUtils.isEmpty(req.liveUuid)) {
            LiveLog.log("rpc getSpritesInfo, req params invalid");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<GetSpritesInfoRspModel, GetSpritesInfoRspModel> convertingCallback = new ConvertingCallback<GetSpritesInfoRspModel, GetSpritesInfoRspModel>(toUiCallback(callback)) {
            @Override
            public GetSpritesInfoRspModel convertDo(GetSpritesInfoRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(OnePunchLiveService.class).getSpritesInfo(req, convertingCallback);
    }

    /**
     * Starts an AI intro-writing task through LiveClipService. Only a null req is refused.
     * AIWriteIntroTaskResult.fromIdl maps the response before the UI-thread post.
     */
    public static void startAIWriteIntroTask2(StartAIWriteIntroTaskReqModel req, Callback<AIWriteIntroTaskResult> callback) {
        if (req == null) {
            LiveLog.log("rpc startAIWriteIntroTask, req invalid");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<StartAIWriteIntroTaskRspModel, AIWriteIntroTaskResult> convertingCallback = new ConvertingCallback<StartAIWriteIntroTaskRspModel, AIWriteIntroTaskResult>(toUiCallback(callback)) {
            @Override
            public AIWriteIntroTaskResult convertDo(StartAIWriteIntroTaskRspModel input) {
                return AIWriteIntroTaskResult.fromIdl(input);
            }
        };
        ServiceLocator.get(LiveClipService.class).startAIWriteIntroTask(req, convertingCallback);
    }

    /**
     * No input check and no UI-thread posting. On failure the caller is told first, then the code
     * and reason are logged locally and reported together, error text included.
     */
    public static void startLive2(String liveUuid, String groupId, final Callback<Void> callback) {
        ConvertingCallback<Void, Void> convertingCallback = new ConvertingCallback<Void, Void>(callback) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                LiveLog.log("startOpenLive-onException: code=", domain, ";reason=", error);
                LiveRpcErrorReporter.report(getUrl(), domain, error);
            }

            @Override
            public Void convertDo(Void input) {
                return input;
            }
        };
        ServiceLocator.get(LiveOpenService.class).startLive(liveUuid, groupId, convertingCallback);
    }

    /**
     * Starts timing with no input check. StartTimingResult.fromIdl maps the response, and the
     * callback is used directly.
     */
    public static void startTimingV22(StartTimingV2Req req,  final Callback<StartTimingResult> callback) {
        ConvertingCallback<StartTimingV2Rsp, StartTimingResult> convertingCallback = new ConvertingCallback<StartTimingV2Rsp, StartTimingResult>(callback) {
            @Override
            public StartTimingResult convertDo(StartTimingV2Rsp input) {
                return StartTimingResult.fromIdl(input);
            }
        };
        ServiceLocator.get(LiveStatisticsService.class).startTimingV2(req, convertingCallback);
    }

    /**
     * Stops an AI intro-writing task. A null req is refused through notifyRpcError. A valid
     * request's response is posted unchanged to the UI thread.
     */
    public static void stopAIWriteIntroTask2(StopAIWriteIntroTaskReqModel req, Callback<StopAIWriteIntroTaskRspModel> callback) {
        if (req == null) {
            LiveLog.log("rpc stopAIWriteIntroTask, req invalid");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<StopAIWriteIntroTaskRspModel, StopAIWriteIntroTaskRspModel> convertingCallback = new ConvertingCallback<StopAIWriteIntroTaskRspModel, StopAIWriteIntroTaskRspModel>(toUiCallback(callback)) {
            @Override
            public StopAIWriteIntroTaskRspModel convertDo(StopAIWriteIntroTaskRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(LiveClipService.class).stopAIWriteIntroTask(req, convertingCallback);
    }

    /**
     * Stops a live through LiveStreamService with no input check and no UI-thread posting.
     * StopLiveRspObject.fromIdl maps the response. stopLiveUniform instead checks liveUuid and
     * goes through OnePunchLiveService.
     */
    public static void stopLive2(StopLiveReqModel req,  final Callback<StopLiveRspObject> callback) {
        ConvertingCallback<StopLiveRspModel, StopLiveRspObject> convertingCallback = new ConvertingCallback<StopLiveRspModel, StopLiveRspObject>(callback) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                // Both the code and the reason are logged locally, but only the domain reaches
                // LiveRpcErrorReporter.
                LiveLog.log("stopLive-onException: code=", domain, ";reason=", error);
                LiveRpcErrorReporter.report(getUrl(), domain, "");
            }

            @Override
            public StopLiveRspObject convertDo(StopLiveRspModel input) {
                return StopLiveRspObject.fromIdl(input);
            }
        };
        ServiceLocator.get(LiveStreamService.class).stopLive(req, convertingCallback);
    }


    /**
     * Only a null req is refused. The callback is wrapped directly, so the start-live info is not
     * posted to the UI thread by this method.
     */
    public static void getStartLiveInfo2(GetStartLiveInfoReqModel req, Callback<GetStartLiveInfoRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1840392707")) {
            ipChange.ipc$dispatch("1840392707", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.log("rpc getStartLiveInfo, req = null");
            notifyRpcError(callback);
        } else {
            ConvertingCallback convertingCallback = new ConvertingCallback<GetStartLiveInfoRspModel, GetStartLiveInfoRspModel>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public GetStartLiveInfoRspModel convertDo(GetStartLiveInfoRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "896590454")) {
                        return (GetStartLiveInfoRspModel) ipChange.ipc$dispatch("896590454", new Object[]{this, response});
                    }
                    return response;
                }
            };
            ServiceLocator.get(OnePunchLiveService.class).getStartLiveInfo(req, convertingCallback);
        }
    }

    /**
     * Requires reqObject with a non-empty liveUuid; otherwise notifyRpcError posts the failure. A
     * valid call builds its own UI-thread callback, instead of using toUiCallback, so that
     * tracking and the stop notifier run alongside the caller's callbacks.
     */
    public static void stopLiveUniform(StopLiveReqObject reqObject, final Callback<StopLiveRspObject> realCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1625092664")) {
            ipChange.ipc$dispatch("-1625092664", new Object[]{reqObject, realCallback});
        } else if (reqObject == null || TextUtils.isEmpty(reqObject.liveUuid)) {
            LiveLog.log("stopLiveUniform invalid params");
            notifyRpcError(realCallback);
        } else {
            // forwards every result to the caller on the UI thread
            Callback uiCallback = new Callback<StopLiveRspObject>() {
                private static transient IpChange $ipChange;

                @Override
                public void onProgress(final StopLiveRspObject data, final int progress) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "2022913221")) {
                        ipChange.ipc$dispatch("2022913221", new Object[]{this, data, Integer.valueOf(progress)});
                    } else {
                        // The progress value and data are captured as finals and handed on
                        // unchanged in a UI-thread task.
                        CallbackUtils.runOnUiThread(new Runnable() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void run() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "1631989680")) {
                                    ipChange.ipc$dispatch("1631989680", new Object[]{this});
                                } else {
                                    realCallback.onProgress(data, progress);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onSuccess(final StopLiveRspObject data) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1006119528")) {
                        ipChange.ipc$dispatch("1006119528", new Object[]{this, data});
                    } else {
                        CallbackUtils.runOnUiThread(new Runnable() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void run() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "951931310")) {
                                    ipChange.ipc$dispatch("951931310", new Object[]{this});
                                    return;
                                }
                                // Success is tracked with "0". LiveStopNotifier.onLiveStopped runs
                                // before realCallback.onSuccess, in the same UI-thread task, so
                                // the notifier acts on the stop before the caller's success
                                // handler runs.
                                TrackUtils.track("scene_live_end", "0");
                                LiveStopNotifier.onLiveStopped();
                                realCallback.onSuccess(data);
                            }
                        });
                    }
                }

                @Override
                public void onException(final String code, final String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "610884336")) {
                        ipChange.ipc$dispatch("610884336", new Object[]{this, code, reason});
                    } else {
                        CallbackUtils.runOnUiThread(new Runnable() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void run() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "-855523153")) {
                                    ipChange.ipc$dispatch("-855523153", new Object[]{this});
                                    return;
                                }
                                // Failure is tracked with "1" before the caller's onException. In
                                // debug running mode a toast with the code and reason is shown
                                // after the caller has been told.
                                TrackUtils.track("scene_live_end", "1");
                                realCallback.onException(code, reason);
                                if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
                                    LiveToasts.print(StringUtils.concat("code=", code, "; reason = ", reason));
                                }
                            }
                        });
                    }
                }
            };
            ConvertingCallback converting = new ConvertingCallback<StopLiveRspModel, StopLiveRspObject>(uiCallback) {
                private static transient IpChange $ipChange;

                @Override
                public StopLiveRspObject convertDo(StopLiveRspModel t) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-861979550")) {
                        return (StopLiveRspObject) ipChange.ipc$dispatch("-861979550", new Object[]{this, t});
                    }
                    // StopLiveRspObject.fromIdl converts the raw response before it reaches the
                    // custom UI callback above.
                    return StopLiveRspObject.fromIdl(t);
                }
            };
            // StopLiveReqObject.toIdl turns the caller's request object into the model that
            // OnePunchLiveService.stopLive takes.
            ServiceLocator.get(OnePunchLiveService.class).stopLive(StopLiveReqObject.toIdl(reqObject), converting);
        }
    }

    /**
     * With a null req, a non-null callback gets a synchronous "invalid params" error. A valid
     * request's response is converted by ClipPermissionInfo.fromModel and posted to the UI thread.
     */
    public static void checkShareClipPermission2(CheckShareClipPermissionReqModel req, Callback<ClipPermissionInfo> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1756979898")) {
            ipChange.ipc$dispatch("1756979898", new Object[]{req, callback});
        } else if (req == null) {
            if (callback != null) {
                LiveLog.log("rpc checkShareClipPermission, req invalid");
                callback.onException("0", "invalid params");
            }
        } else {
            ConvertingCallback convertingCallback = new ConvertingCallback<CheckShareClipPermissionRspModel, ClipPermissionInfo>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public ClipPermissionInfo convertDo(CheckShareClipPermissionRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-2005862685")) {
                        return (ClipPermissionInfo) ipChange.ipc$dispatch("-2005862685", new Object[]{this, response});
                    }
                    return ClipPermissionInfo.fromModel(response);
                }
            };
            ServiceLocator.get(LiveClipService.class).checkShareClipPermission(req, convertingCallback);
        }
    }

    public static void isOpen2(GetIsOpenParam param, Callback<Boolean> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-347906419")) {
            ipChange.ipc$dispatch("-347906419", new Object[]{param, callback});
        } else if (callback == null) {
        } else {
            // This check runs only when callback is non-null: a null callback ends the call
            // earlier with no request and no log. An empty liveUuid is refused through
            // notifyRpcError.
            if (param == null || TextUtils.isEmpty(param.liveUuid)) {
                LiveLog.log("rpc isOpen, req invalid");
                notifyRpcError(callback);
                return;
            }
            ServiceLocator.get(LivePunchIService.class).isOpen(param, new ConvertingCallback<Boolean, Boolean>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public Boolean convertDo(Boolean responseModel) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1258549007")) {
                        return (Boolean) ipChange.ipc$dispatch("-1258549007", new Object[]{this, responseModel});
                    }
                    return responseModel;
                }
            });
        }
    }

    /**
     * No input check; liveUuid and tag go straight to LiveOpenService.stopLive. The Void result is
     * handed on unchanged.
     */
    public static void stopOpenLive(String liveUuid, String tag, Callback<Void> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2100793119")) {
            ipChange.ipc$dispatch("2100793119", new Object[]{liveUuid, tag, callback});
            return;
        }
        ServiceLocator.get(LiveOpenService.class).stopLive(liveUuid, tag, new ConvertingCallback<Void, Void>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String errorCode, String errorMessage) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "971836765")) {
                    ipChange.ipc$dispatch("971836765", new Object[]{this, errorCode, errorMessage});
                    return;
                }
                // The caller gets the error through super first. Reporting to LiveRpcErrorReporter
                // happens after that, so a failure in reporting cannot keep the error from the
                // caller.
                super.onException(errorCode, errorMessage);
                LiveRpcErrorReporter.report(getUrl(), errorCode, errorMessage);
            }

            @Override
            public Void convertDo(Void result) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1721110021")) {
                    return (Void) ipChange.ipc$dispatch("-1721110021", new Object[]{this, result});
                }
                return result;
            }
        });
    }

    /**
     * Posts a comment on a record with no checks on the three strings. The Void response makes
     * convertDo return null.
     */
    public static void commentRecord2(String liveUuid, String commentUuid, String commentContent, Callback<Void> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1956942209")) {
            ipChange.ipc$dispatch("-1956942209", new Object[]{liveUuid, commentUuid, commentContent, callback});
            return;
        }
        ServiceLocator.get(LiveRecordService.class).commentRecord(liveUuid, commentUuid, commentContent, new ConvertingCallback<Void, Void>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String errorCode, String errorMessage) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2009568728")) {
                    ipChange.ipc$dispatch("2009568728", new Object[]{this, errorCode, errorMessage});
                    return;
                }
                super.onException(errorCode, errorMessage);
                // Unlike stopOpenLive, the error is reported here with an empty message; only the
                // code and URL go to LiveRpcErrorReporter.
                LiveRpcErrorReporter.report(getUrl(), errorCode, "");
            }

            @Override
            public Void convertDo(Void result) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-99340832")) {
                    return (Void) ipChange.ipc$dispatch("-99340832", new Object[]{this, result});
                }
                return null;
            }
        });
    }

    /**
     * Needs a non-null reqModel with a non-empty uuid, otherwise notifyRpcError posts the failure.
     * A valid request's result is posted unchanged to the UI thread.
     */
    public static void stopShareGroupLive2(StopShareGroupLiveReqModel reqModel, Callback<StopShareGroupLiveRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1367996809")) {
            ipChange.ipc$dispatch("1367996809", new Object[]{reqModel, callback});
        } else if (reqModel == null || TextUtils.isEmpty(reqModel.uuid)) {
            LiveLog.log("stopShareGroupLive invalid params");
            notifyRpcError(callback);
        } else {
            ConvertingCallback converting = new ConvertingCallback<StopShareGroupLiveRspModel, StopShareGroupLiveRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public StopShareGroupLiveRspModel convertDo(StopShareGroupLiveRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1079521473")) {
                        return (StopShareGroupLiveRspModel) ipChange.ipc$dispatch("1079521473", new Object[]{this, response});
                    }
                    return response;
                }
            };
            ServiceLocator.get(OnePunchLiveService.class).stopShareGroupLive(reqModel, converting);
        }
    }

    /**
     * Continues timing with no input check. ContinueTimingResult.fromRsp maps the response, and no
     * UI-thread posting happens here.
     */
    public static void continueTiming2(ContinueTimingReq req, Callback<ContinueTimingResult> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-487383870")) {
            ipChange.ipc$dispatch("-487383870", new Object[]{req, callback});
            return;
        }
        ConvertingCallback convertingCallback = new ConvertingCallback<ContinueTimingRsp, ContinueTimingResult>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public ContinueTimingResult convertDo(ContinueTimingRsp response) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-958133064")) {
                    return (ContinueTimingResult) ipChange.ipc$dispatch("-958133064", new Object[]{this, response});
                }
                return ContinueTimingResult.fromRsp(response);
            }
        };
        ServiceLocator.get(LiveStatisticsService.class).continueTiming(req, convertingCallback);
    }

    /**
     * Joins a channel through LiveEvenWheatService with no checks. JoinChannelRspObject.fromIdl
     * maps the response.
     */
    public static void joinChannel2(JoinChannelReqModel reqModel, Callback<JoinChannelRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1187945869")) {
            ipChange.ipc$dispatch("-1187945869", new Object[]{reqModel, callback});
            return;
        }
        ConvertingCallback convertingCallback = new ConvertingCallback<JoinChannelRspModel, JoinChannelRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public JoinChannelRspObject convertDo(JoinChannelRspModel response) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1951513119")) {
                    return (JoinChannelRspObject) ipChange.ipc$dispatch("1951513119", new Object[]{this, response});
                }
                return JoinChannelRspObject.fromIdl(response);
            }
        };
        ServiceLocator.get(LiveEvenWheatService.class).joinChannel(reqModel, convertingCallback);
    }

    /**
     * Only a null reqModel is refused. PmSubscribeResult.fromModel maps the subscription response,
     * and the callback is used without UI-thread wrapping.
     */
    public static void subscribePm(PMSubscribeReqModel reqModel, Callback<PmSubscribeResult> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1969991864")) {
            ipChange.ipc$dispatch("1969991864", new Object[]{reqModel, callback});
        } else if (reqModel == null) {
            LiveLog.log("rpc subscribe, req invalid");
            notifyRpcError(callback);
        } else {
            ConvertingCallback convertingCallback = new ConvertingCallback<PMSubscribeRspModel, PmSubscribeResult>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public PmSubscribeResult convertDo(PMSubscribeRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "714161682")) {
                        return (PmSubscribeResult) ipChange.ipc$dispatch("714161682", new Object[]{this, response});
                    }
                    return PmSubscribeResult.fromModel(response);
                }
            };
            ServiceLocator.get(LivePmSdkService.class).subscribe(reqModel, convertingCallback);
        }
    }

    public static void joinGroup2(JoinGroupReqModel reqModel, Callback<JoinGroupRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2034980384")) {
            ipChange.ipc$dispatch("2034980384", new Object[]{reqModel, callback});
        } else if (rejectIfNullParam(reqModel, callback)) {
            LiveLog.log("rpc joinGroup, req invalid");
        } else {
            ConvertingCallback convertingCallback = new ConvertingCallback<JoinGroupRspModel, JoinGroupRspModel>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public JoinGroupRspModel convertDo(JoinGroupRspModel t) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-301080801")) {
                        return (JoinGroupRspModel) ipChange.ipc$dispatch("-301080801", new Object[]{this, t});
                    }
                    return t;
                }
            };
            ServiceLocator.get(LiveStreamService.class).joinGroup(reqModel, convertingCallback);
        }
    }

    /**
     * Subscribes to a room calendar. Only a null reqModel is refused, via notifyRpcError. The
     * response is posted unchanged to the UI thread.
     */
    public static void subscribeRoomCalendar2(SubscribeRoomCalendarReqModel reqModel, Callback<SubscribeRoomCalendarRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-195071225")) {
            ipChange.ipc$dispatch("-195071225", new Object[]{reqModel, callback});
        } else if (reqModel == null) {
            LiveLog.log("subscribeRoomCalendar invalid params");
            notifyRpcError(callback);
        } else {
            ConvertingCallback converting = new ConvertingCallback<SubscribeRoomCalendarRspModel, SubscribeRoomCalendarRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public SubscribeRoomCalendarRspModel convertDo(SubscribeRoomCalendarRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "587108804")) {
                        return (SubscribeRoomCalendarRspModel) ipChange.ipc$dispatch("587108804", new Object[]{this, response});
                    }
                    return response;
                }
            };
            ServiceLocator.get(LiveRoomService.class).subscribeRoomCalendar(reqModel, converting);
        }
    }

    /**
     * A null reqModel gives a synchronous "invalid params" to a non-null callback. A valid request
     * creates a clip through LiveClipService, and its response is posted to the UI thread.
     */
    public static void createClip2(CreateClipReqModel reqModel, Callback<CreateClipRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-774927962")) {
            ipChange.ipc$dispatch("-774927962", new Object[]{reqModel, callback});
        } else if (reqModel == null) {
            if (callback != null) {
                LiveLog.log("rpc createClip, req invalid");
                callback.onException("0", "invalid params");
            }
        } else {
            ConvertingCallback converting = new ConvertingCallback<CreateClipRspModel, CreateClipRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public CreateClipRspModel convertDo(CreateClipRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1426129330")) {
                        return (CreateClipRspModel) ipChange.ipc$dispatch("-1426129330", new Object[]{this, response});
                    }
                    return response;
                }
            };
            ServiceLocator.get(LiveClipService.class).createClip(reqModel, converting);
        }
    }

    /**
     * Kicks a user through LiveEvenWheatService with no input check. KickRspObject.fromIdl maps
     * the response.
     */
    public static void kick2(KickReqModel reqModel, Callback<KickRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1440813943")) {
            ipChange.ipc$dispatch("-1440813943", new Object[]{reqModel, callback});
            return;
        }
        ConvertingCallback convertingCallback = new ConvertingCallback<KickRspModel, KickRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public KickRspObject convertDo(KickRspModel response) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1239313049")) {
                    return (KickRspObject) ipChange.ipc$dispatch("1239313049", new Object[]{this, response});
                }
                return KickRspObject.fromIdl(response);
            }
        };
        ServiceLocator.get(LiveEvenWheatService.class).kick(reqModel, convertingCallback);
    }

    /**
     * Only a null reqModel is refused. The unsubscribe response is handed on unchanged and is not
     * posted to the UI thread.
     */
    public static void unSubscribePm(PMUnSubscribeReqModel reqModel, Callback<PMUnSubscribeRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-201861562")) {
            ipChange.ipc$dispatch("-201861562", new Object[]{reqModel, callback});
        } else if (reqModel == null) {
            LiveLog.log("rpc unSubscribe, req invalid");
            notifyRpcError(callback);
        } else {
            ConvertingCallback convertingCallback = new ConvertingCallback<PMUnSubscribeRspModel, PMUnSubscribeRspModel>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public PMUnSubscribeRspModel convertDo(PMUnSubscribeRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1375039906")) {
                        return (PMUnSubscribeRspModel) ipChange.ipc$dispatch("1375039906", new Object[]{this, response});
                    }
                    return response;
                }
            };
            ServiceLocator.get(LivePmSdkService.class).unSubscribe(reqModel, convertingCallback);
        }
    }

    public static void createComment2(CreateCommentReqModel reqModel, Callback<CreateCommentRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-527830390")) {
            ipChange.ipc$dispatch("-527830390", new Object[]{reqModel, callback});
        } else if (reqModel == null || TextUtils.isEmpty(reqModel.liveUuid) || TextUtils.isEmpty(reqModel.content)) {
            LiveLog.log("createComment invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.get(LiveCommentService.class).createComment(reqModel, new ConvertingCallback<CreateCommentRspModel, CreateCommentRspModel>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public CreateCommentRspModel convertDo(CreateCommentRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1543173559")) {
                        return (CreateCommentRspModel) ipChange.ipc$dispatch("-1543173559", new Object[]{this, response});
                    }
                    return response;
                }
            });
        }
    }


    /**
     * Creates a live through OnePunchLiveService. A null req is logged as a warning and refused
     * through notifyRpcError. The response is posted to the UI thread unchanged.
     */
    public static void createLive2(CreateLiveReqModel req, final Callback<CreateLiveRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1410090697")) {
            ipChange.ipc$dispatch("1410090697", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("createLive invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.service(OnePunchLiveService.class).createLive(req, new ConvertingCallback<CreateLiveRspModel, CreateLiveRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public CreateLiveRspModel convertDo(CreateLiveRspModel response) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "1687895949") ? (CreateLiveRspModel) ipChange.ipc$dispatch("1687895949", new Object[]{this, response}) : response;
                }
            });
        }
    }

    /**
     * Leaves a room with no input check. The response is handed on unchanged, without UI-thread
     * posting.
     */
    public static void leaveRoom2(LeaveRoomReqModel req, final Callback<LeaveRoomRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1624725157")) {
            ipChange.ipc$dispatch("1624725157", new Object[]{req, callback});
            return;
        }
        ServiceLocator.service(LiveRoomService.class).leaveRoom(req, new ConvertingCallback<LeaveRoomRspModel, LeaveRoomRspModel>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public LeaveRoomRspModel convertDo(LeaveRoomRspModel leaveRoomRspModel) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "1449445795") ? (LeaveRoomRspModel) ipChange.ipc$dispatch("1449445795", new Object[]{this, leaveRoomRspModel}) : leaveRoomRspModel;
            }
        });
    }

    /**
     * Leaves a channel with no input check. LeaveChannelRspObject.fromIdl maps the response.
     */
    public static void leaveChannel2(LeaveChannelReqModel req, final Callback<LeaveChannelRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-520183607")) {
            ipChange.ipc$dispatch("-520183607", new Object[]{req, callback});
            return;
        }
        ServiceLocator.service(LiveEvenWheatService.class).leaveChannel(req, new ConvertingCallback<LeaveChannelRspModel, LeaveChannelRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public LeaveChannelRspObject convertDo(LeaveChannelRspModel leaveChannelRspModel) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "299220061") ? (LeaveChannelRspObject) ipChange.ipc$dispatch("299220061", new Object[]{this, leaveChannelRspModel}) : LeaveChannelRspObject.fromIdl(leaveChannelRspModel);
            }
        });
    }

    /**
     * Lists anchors with no input check. The converter builds the result by hand, and failures go
     * to ErrorReporter, not to LiveRpcErrorReporter, with an empty message.
     */
    public static void listAnchors2(ListAnchorReqModel req, final Callback<ListAnchorRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1428470582")) {
            ipChange.ipc$dispatch("-1428470582", new Object[]{req, callback});
            return;
        }
        ServiceLocator.service(LiveAnchorService.class).listAnchors(req, new ConvertingCallback<ListAnchorRspModel, ListAnchorRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public ListAnchorRspObject convertDo(ListAnchorRspModel listAnchorRspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1987033024")) {
                    return (ListAnchorRspObject) ipChange.ipc$dispatch("1987033024", new Object[]{this, listAnchorRspModel});
                } else if (listAnchorRspModel == null) {
                    return null;
                } else {
                    ListAnchorRspObject result = new ListAnchorRspObject();
                    result.anchors = AnchorObject.fromIdl(listAnchorRspModel.anchors);
                    boolean ended = true;
                    // isEnd counts as true only when NumberUtils.toInt gives exactly 1. Any
                    // other value, for example 0 or 2, gives false, so the list is treated as
                    // having more pages.
                    if (NumberUtils.toInt(listAnchorRspModel.isEnd) != 1) {
                        ended = false;
                    }
                    result.isEnd = ended;
                    return result;
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1705208269")) {
                    ipChange.ipc$dispatch("-1705208269", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                ErrorReporter.report(getUrl(), code, "");
            }
        });
    }

    /**
     * Lists users applying for wheat with no input check. ListApplyWheatUserObject.fromIdl maps
     * the response.
     */
    public static void listApplyWheatUser2(ListApplyWheatUserReqModel req, final Callback<ListApplyWheatUserObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-699195383")) {
            ipChange.ipc$dispatch("-699195383", new Object[]{req, callback});
            return;
        }
        ServiceLocator.service(LiveEvenWheatService.class).listApplyWheatUser(req, new ConvertingCallback<ListApplyWheatUserRspModel, ListApplyWheatUserObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public ListApplyWheatUserObject convertDo(ListApplyWheatUserRspModel listApplyWheatUserRspModel) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-1083004075") ? (ListApplyWheatUserObject) ipChange.ipc$dispatch("-1083004075", new Object[]{this, listApplyWheatUserRspModel}) : ListApplyWheatUserObject.fromIdl(listApplyWheatUserRspModel);
            }
        });
    }

    /**
     * type is boxed automatically in the dispatch array. liveUuid, roomId and type go unchecked to
     * LiveRecordService.updatePublicType, and failures are reported to ErrorReporter with an empty
     * message.
     */
    public static void updatePublicType2(String liveUuid, String roomId, int type, final Callback<LiveInfoObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1262662116")) {
            ipChange.ipc$dispatch("-1262662116", new Object[]{liveUuid, roomId, type, callback});
            return;
        }
        ServiceLocator.service(LiveRecordService.class).updatePublicType(liveUuid, roomId, type, new ConvertingCallback<LiveInfoModel, LiveInfoObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1835606723")) {
                    ipChange.ipc$dispatch("-1835606723", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                ErrorReporter.report(getUrl(), code, "");
            }

            @Override
            public LiveInfoObject convertDo(LiveInfoModel liveInfoModel) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-945345035") ? (LiveInfoObject) ipChange.ipc$dispatch("-945345035", new Object[]{this, liveInfoModel}) : LiveInfoConverter.convert(liveInfoModel);
            }
        });
    }

    /**
     * Updates a record cover. A null req is logged as a warning and refused through
     * notifyRpcError. The response is posted to the UI thread unchanged.
     */
    public static void updateLiveCover2(UpdateLiveRecordCoverReqModel req, final Callback<UpdateLiveRecordCoverRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "786660020")) {
            ipChange.ipc$dispatch("786660020", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("updateLiveCover invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.service(LiveRecordService.class).updateLiveCover(req, new ConvertingCallback<UpdateLiveRecordCoverRspModel, UpdateLiveRecordCoverRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateLiveRecordCoverRspModel convertDo(UpdateLiveRecordCoverRspModel response) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-1332395648") ? (UpdateLiveRecordCoverRspModel) ipChange.ipc$dispatch("-1332395648", new Object[]{this, response}) : response;
                }
            });
        }
    }

    public static void createLivePunch2(CreateLivePunchParam req, final Callback<LivePunchVOObject> cb) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "820003725")) {
            ipChange.ipc$dispatch("820003725", new Object[]{req, cb});
            return;
        }
        // A null callback ends the call before any validation, so no request is sent and nothing
        // is logged.
        if (cb == null) {
            return;
        }
        if (req != null && !TextUtils.isEmpty(req.liveUuid)) {
            Integer endSecondsFromNow = req.endSecondsFromNow;
            // endSecondsFromNow must be non-null and above 0. For example, 60 sends the request,
            // while 0, -1 or null fall through to the warning and notifyRpcError below.
            if (endSecondsFromNow != null && endSecondsFromNow.intValue() > 0) {
                ServiceLocator.service(LivePunchIService.class).createLivePunch(req, new ConvertingCallback<LivePunchVO, LivePunchVOObject>(cb) {
                    private static transient IpChange $ipChange;

                    @Override
                    public LivePunchVOObject convertDo(LivePunchVO livePunchVO) {
                        IpChange ipChange = $ipChange;
                        return AndroidInstantRuntime.support(ipChange, "1169645595") ? (LivePunchVOObject) ipChange.ipc$dispatch("1169645595", new Object[]{this, livePunchVO}) : LivePunchVOObject.fromIdl(livePunchVO);
                    }
                });
                // Returning here keeps a sent request from also reaching the rejection path below,
                // which every failed check falls through to.
                return;
            }
        }
        LiveLog.warn("rpc createLivePunch, req invalid");
        notifyRpcError(cb);
    }

    /**
     * Only a null req is refused. The likes update goes to LivePmSdkService, and its response is
     * handed on unchanged without UI-thread posting.
     */
    public static void updatePmLikes(PMUpdateLikesReqModel req, final Callback<PMUpdateLikesRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-956436790")) {
            ipChange.ipc$dispatch("-956436790", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("rpc updateLikes, req invalid");
            notifyRpcError(callback);
        } else {
            ServiceLocator.service(LivePmSdkService.class).updateLikes(req, new ConvertingCallback<PMUpdateLikesRspModel, PMUpdateLikesRspModel>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public PMUpdateLikesRspModel convertDo(PMUpdateLikesRspModel pmUpdateLikesRspModel) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "963267329") ? (PMUpdateLikesRspModel) ipChange.ipc$dispatch("963267329", new Object[]{this, pmUpdateLikesRspModel}) : pmUpdateLikesRspModel;
                }
            });
        }
    }

    public static void kickLinkMicMembers(LinkMicKickMembersReqModel req, final Callback<LinkMicKickMembersRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-346727815")) {
            ipChange.ipc$dispatch("-346727815", new Object[]{req, callback});
        } else if (!(req == null || TextUtils.isEmpty(req.conferenceId) || req.memberUid <= 0 || TextUtils.isEmpty(req.uuid))) {
            ServiceLocator.service(OnePunchLiveService.class).kickMembers(req, new ConvertingCallback<LinkMicKickMembersRspModel, LinkMicKickMembersRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public LinkMicKickMembersRspModel convertDo(LinkMicKickMembersRspModel model) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "1489831044") ? (LinkMicKickMembersRspModel) ipChange.ipc$dispatch("1489831044", new Object[]{this, model}) : model;
                }
            });
        } else if (callback != null) {
            LiveLog.warn("rpc kickMembersUniform, req invalid");
            callback.onException("0", "invalid params");
        }
    }

    public static void createLike2(CreateLikeReqModel req, final Callback<CreateLikeRspModel> cb) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1809265214")) {
            ipChange.ipc$dispatch("-1809265214", new Object[]{req, cb});
        } else if (req != null && !TextUtils.isEmpty(req.liveUuid) && req.fromOpenId != null && req.num != null) {
            ServiceLocator.service(LiveCommentService.class).createLike(req, new ConvertingCallback<CreateLikeRspModel, CreateLikeRspModel>(cb) {
                private static transient IpChange $ipChange;

                @Override
                public CreateLikeRspModel convertDo(CreateLikeRspModel rsp) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-584172642") ? (CreateLikeRspModel) ipChange.ipc$dispatch("-584172642", new Object[]{this, rsp}) : rsp;
                }
            });
        } else {
            LiveLog.warn("createLike invalid params");
            if (cb != null) {
                cb.onException("0", "invalid params");
            }
        }
    }

    /**
     * Creates a live from a room. A null req is logged as a warning and refused through
     * notifyRpcError. The response is posted to the UI thread unchanged.
     */
    public static void createLiveFromRoom2(CreateLiveFromRoomReqModel req, final Callback<CreateLiveFromRoomRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1129834435")) {
            ipChange.ipc$dispatch("-1129834435", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("createLiveAndRoom invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.service(LiveRoomService.class).createLiveFromRoom(req, new ConvertingCallback<CreateLiveFromRoomRspModel, CreateLiveFromRoomRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public CreateLiveFromRoomRspModel convertDo(CreateLiveFromRoomRspModel response) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-1889427356") ? (CreateLiveFromRoomRspModel) ipChange.ipc$dispatch("-1889427356", new Object[]{this, response}) : response;
                }
            });
        }
    }

    /**
     * Updates a live chapter through OnePunchLiveService. Only a null req is refused. The response
     * is posted to the UI thread unchanged.
     */
    public static void updateLiveChapter2(UpdateLiveChapterReqModel req, final Callback<UpdateLiveChapterRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2006962287")) {
            ipChange.ipc$dispatch("2006962287", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("rpc updateLiveChapter, req = null");
            notifyRpcError(callback);
        } else {
            ServiceLocator.service(OnePunchLiveService.class).updateLiveChapter(req, new ConvertingCallback<UpdateLiveChapterRspModel, UpdateLiveChapterRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateLiveChapterRspModel convertDo(UpdateLiveChapterRspModel model) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-1882895261") ? (UpdateLiveChapterRspModel) ipChange.ipc$dispatch("-1882895261", new Object[]{this, model}) : model;
                }
            });
        }
    }

    /**
     * Updates the live config through OnePunchLiveService. A null req is refused through
     * notifyRpcError, and the response is posted to the UI thread unchanged.
     */
    public static void updateLiveConfig2(UpdateLiveConfigReqModel req, final Callback<UpdateLiveConfigRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1021574123")) {
            ipChange.ipc$dispatch("1021574123", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("rpc updateLiveConfig, req = null");
            notifyRpcError(callback);
        } else {
            ServiceLocator.service(OnePunchLiveService.class).updateLiveConfig(req, new ConvertingCallback<UpdateLiveConfigRspModel, UpdateLiveConfigRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateLiveConfigRspModel convertDo(UpdateLiveConfigRspModel model) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "1567938475") ? (UpdateLiveConfigRspModel) ipChange.ipc$dispatch("1567938475", new Object[]{this, model}) : model;
                }
            });
        }
    }

    /**
     * Common rejection path. A null callback is ignored. Otherwise onException is posted to the UI
     * thread with code "0" and a message read from string resources, so the caller never gets it
     * synchronously.
     */
    public static <T> void notifyRpcError(final Callback<T> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1937982586")) {
            ipChange.ipc$dispatch("-1937982586", new Object[]{callback});
        } else if (callback != null) {
            CallbackUtils.runOnUiThread(new Runnable() {
                private static transient IpChange $ipChange;

                @Override
                public void run() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "962402499")) {
                        ipChange.ipc$dispatch("962402499", new Object[]{this});
                    } else {
                        // The message is read from the application context when the task runs, not
                        // when notifyRpcError is called.
                        callback.onException("0", AppContextHolder.get().getContext().getString(StringResources.dt_live_rpc_error_and_try_again_later));
                    }
                }
            });
        }
    }

    /**
     * Returns false only when both param and callback are non-null. A null callback gives true
     * with nothing posted. A null param with a callback posts the error through notifyRpcError and
     * gives true.
     */
    public static <T, R> boolean rejectIfNullParam(T param, Callback<R> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "562976316")) {
            return ((Boolean) ipChange.ipc$dispatch("562976316", new Object[]{param, callback})).booleanValue();
        } else if (callback == null) {
            return true;
        } else {
            if (param != null) {
                return false;
            }
            notifyRpcError(callback);
            return true;
        }
    }

    /**
     * Wraps a callback so that onProgress, onSuccess and onException each post a task to the UI
     * thread that calls the wrapped callback with the captured values. The wrapped callback is
     * never called on the thread that delivered the result.
     */
    public static <T> Callback<T> toUiCallback(final Callback<T> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-174647785")) {
            return (Callback) ipChange.ipc$dispatch("-174647785", new Object[]{callback});
        }
        // A null input gives null, not a wrapper, so callers pass null on into their
        // ConvertingCallback.
        if (callback == null) {
            return null;
        }
        return new Callback<T>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(final T data, final int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-351670923")) {
                    ipChange.ipc$dispatch("-351670923", new Object[]{this, data, progress});
                } else {
                    CallbackUtils.runOnUiThread(new Runnable() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange, "923351056")) {
                                ipChange.ipc$dispatch("923351056", new Object[]{this});
                            } else {
                                callback.onProgress(data, progress);
                            }
                        }
                    });
                }
            }

            @Override
            public void onSuccess(final T data) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-285791388")) {
                    ipChange.ipc$dispatch("-285791388", new Object[]{this, data});
                } else {
                    CallbackUtils.runOnUiThread(new Runnable() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange, "243292686")) {
                                ipChange.ipc$dispatch("243292686", new Object[]{this});
                            } else {
                                callback.onSuccess(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void onException(final String code, final String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "443280208")) {
                    ipChange.ipc$dispatch("443280208", new Object[]{this, code, reason});
                } else {
                    CallbackUtils.runOnUiThread(new Runnable() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange, "-1564161777")) {
                                ipChange.ipc$dispatch("-1564161777", new Object[]{this});
                                return;
                            }
                            // The caller is told first. In debug running mode, the code and reason
                            // are also written to DebugLog in the same task.
                            callback.onException(code, reason);
                            if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
                                DebugLog.log(StringUtils.concat("code=", code, "; reason = ", reason));
                            }
                        }
                    });
                }
            }
        };
    }
}
