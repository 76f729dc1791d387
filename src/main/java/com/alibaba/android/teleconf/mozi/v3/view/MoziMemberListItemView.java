/*
 * Renders one conference member as a list row and handles taps on it. A switch read at
 * construction picks a v2 or v3 layout. setMember binds a session and member, then refreshUi draws
 * the row: name and avatar load asynchronously, then status tags, a mic or call-me indicator,
 * chat-state and camera icons, and the invite and more buttons. onClick routes by the tapped view:
 * the avatar opens the profile, the invite button calls or cancels depending on callState from
 * updateInviteButton, and the row opens the management panel at the last touch point. While
 * attached, the row listens for state changes on its member.
 */
package com.alibaba.android.teleconf.mozi.v3.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.AudioInputState;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.android.teleconf.mozi.fragment.IFragmentProxy;
import com.alibaba.android.teleconf.mozi.object.McsUserInfo;
import com.alibaba.android.teleconf.mozi.view.SlashIconFontView;

import unnamed.CallMeHelper;
import unnamed.ConfCallHelper;
import unnamed.ConfDrawables;
import unnamed.ApiError;
import unnamed.ConfError;
import unnamed.ConfToastManager;
import unnamed.ConfLog;
import unnamed.ConfMemberHelper;
import unnamed.ConfNickHelper;
import unnamed.ConfSessionHelper;
import unnamed.ConfStrings;
import unnamed.ConfSwitches;
import unnamed.ConfUiHelper;
import unnamed.ConfUiSwitches;
import unnamed.MemberItemIds;
import unnamed.MemberItemLayouts;
import unnamed.MemberPanelHelper;
import unnamed.MemberTagHelper;
import unnamed.ProfileNavigator;
import unnamed.ResourceHelper;
import unnamed.SpmTracker;
import unnamed.TextHelper;
import unnamed.UidHelper;
import unnamed.UserInfoLoader;
import unnamed.ViewHelper;

public class MoziMemberListItemView extends FrameLayout implements View.OnClickListener, ConfMember.StateChangeListener {

    /**
     * Supplies the source page SPM for click tracking and the host fragment manager for the member
     * panel; the avatar, row and invite click paths dereference it, so setFragmentProxy must run
     * before the row can be tapped.
     */
    public IFragmentProxy fragmentProxy;

    public View rootView;
    public AvatarImageView avatarView;
    public TextView nameView;
    public ImageView chatStateView;
    public TeleConfMicStatusViewV3 micStatusView;
    public TextView callMeIconView;
    public TextView callMeIconCornerView;
    public View inviteButton;
    /**
     * Looked up only for the v2 layout and left null for v3, hence the null check in refreshUi.
     */
    @Nullable
    public View moreButton;
    /**
     * Looked up only for the v3 layout; updateCameraIcon touches it only when useV3Layout is true.
     */
    @Nullable
    public SlashIconFontView cameraIconView;

    public IConfSession session;
    public ConfMember member;
    /**
     * Draws the member's status tags into the row's TagLayout; setMember hands it the session and
     * member and refreshUi tells it to redraw.
     */
    public MemberTagHelper statusTagHelper;
    private static final String TAG = "MoziMemberListItemView";
    /**
     * 0: make call
     * 1: cancel call
     */
    public int callState = 0;
    /**
     * Field initializers run after super() and before each constructor body, so this value is set
     * before initView uses it and fixes the layout for the life of the view.
     */
    public boolean useV3Layout = ConfSwitches.useMemberListV3();

    public MoziMemberListItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MoziMemberListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MoziMemberListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Holds the raw screen coordinates of the last ACTION_DOWN on the row and is passed to the
     * member panel as its anchor; it is created before initView installs the touch listener.
     */
    public final Point touchPoint = new Point();
    public View callMeView;
    /**
     * Gates every use of the three call-me views, which initView looks up only when this becomes
     * true.
     */
    public boolean callMeEnabled = false;

    public final void initView() {
        final int resId;
        if (useV3Layout) {
            resId = MemberItemLayouts.layout_mozi_member_list_item_v3;
        } else {
            resId = MemberItemLayouts.layout_mozi_member_list_item_v2;
        }
        LayoutInflater.from(getContext()).inflate(resId, this);

        avatarView = findViewById(MemberItemIds.conf_member_list_item_avatar);
        nameView = findViewById(MemberItemIds.conf_member_list_item_name);
        TagLayout statusListView = findViewById(MemberItemIds.conf_member_list_item_status_list);
        statusTagHelper = new MemberTagHelper(statusListView);

        chatStateView = findViewById(MemberItemIds.iv_chat_state);
        micStatusView = findViewById(MemberItemIds.conf_member_list_item_action_mute);
        micStatusView.setUseSlashIcon(true);

        // When the engine config disables call-me, the call-me views stay null, so refreshUi
        // checks this flag before each access.
        callMeEnabled = CallMeHelper.isCallMeEnabled(ConfEngine.getInstance().getEngineConfig());
        if (callMeEnabled) {
            callMeView = findViewById(MemberItemIds.conf_member_list_item_action_call_me);
            callMeIconView = findViewById(MemberItemIds.conf_member_list_item_action_call_me_icon);
            callMeIconCornerView = findViewById(MemberItemIds.conf_member_list_item_action_call_me_icon_corner);
        }


        // The v2 row has a more button and the v3 row has a camera icon; the other reference stays
        // null.
        if (!useV3Layout) {
            moreButton = findViewById(MemberItemIds.conf_member_list_item_more);
        } else {
            cameraIconView = findViewById(MemberItemIds.conf_member_list_item_camera);
        }
        rootView = findViewById(MemberItemIds.lyt_conf_member_list_item_view);
        rootView.setOnClickListener(this);
        // The touch listener only records the point and returns false, so the event is not
        // consumed and the same tap still reaches onClick on the row.
        if (ConfUiSwitches.trackTouchPoint()) {
            rootView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //记录触摸点坐标
                    int actionMasked = event.getActionMasked();
                    if (actionMasked == MotionEvent.ACTION_DOWN) {
                        touchPoint.x = (int) event.getRawX();
                        touchPoint.y = (int) event.getRawY();
                    }
                    return false;
                }
            });
        }

        inviteButton = findViewById(MemberItemIds.conf_manage_invite);
        inviteButton.setOnClickListener(this);

        avatarView.setOnClickListener(this);

        // Fills the parent's width and wraps its height, so the row lays out as a full-width list
        // item even when created in code.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Sets the invite button label and callState for onClick. A manager viewing a member who is
     * being called sees the cancel label and gets callState 1, so a tap cancels. Otherwise the
     * button shows make-call with callState 0. For non-managers the button is hidden and callState
     * keeps its value.
     */
    public final void updateInviteButton() {
        if (!ConfMemberHelper.canManageMembers(session)) {
            inviteButton.setVisibility(GONE);
        } else if (ConfMemberHelper.isBeingCalled(session, member)) {
            if (inviteButton instanceof TextView) {
                ((TextView) inviteButton).setText(ConfStrings.dt_conf_collect_info_confirm_cancel);
            }
            inviteButton.setVisibility(VISIBLE);
            callState = 1;
        } else {
            if (inviteButton instanceof TextView) {
                ((TextView) inviteButton).setText(ConfStrings.dt_conf_callselect_btn_make_call);
            }
            callState = 0;

            // In the make-call case, canCall alone decides whether the button shows.
            updateInviteVisibility();
        }
    }

    /**
     * Stores the pair, passes it to the tag helper and redraws at once.
     */
    public void setMember(IConfSession session, ConfMember member) {
        this.session = session;
        this.member = member;
        statusTagHelper.setSession(session);
        statusTagHelper.setMember(member);
        refreshUi();
    }

    public final void updateCameraIcon() {
        // Camera state shows only in the v3 layout and only for active members who are not SIP
        // users; everyone else has the icon hidden.
        if (useV3Layout) {
            // 仅在参会中且非sip用户时显示摄像头状态
            if (member.getAttendState() == ConfMember.AttendState.Active
                    && !member.isSipUser()) {
                cameraIconView.setText(member.isCameraOpen() ? ConfStrings.TL_video_24 : ConfStrings.TL_video2_24);
                // An open camera shows the plain video glyph; a closed one shows the other glyph
                // with the slash drawn over it.
                if (member.isCameraOpen()) {
                    cameraIconView.setText(ConfStrings.TL_video_24);
                    cameraIconView.hideSlash();
                } else {
                    cameraIconView.setText(ConfStrings.TL_video2_24);
                    cameraIconView.showSlash();
                }
                cameraIconView.setVisibility(VISIBLE);
            } else {
                cameraIconView.setVisibility(GONE);
            }
        }
    }

    /**
     * Maps a chat state to a drawable, using -1 as the no-icon value. For example STATE_LEAVE
     * shows icon_leave, while STATE_NONE or any unmapped state hides the view.
     */
    public final void updateChatStateIcon(ConfMember.ChatState state) {
        final int resId;
        switch (state) {
            case STATE_HAND_UP:
                resId = ConfDrawables.icon_hands_up;
                break;
            case STATE_LEAVE:
                resId = ConfDrawables.icon_leave;
                break;
            case STATE_NONE:
            default:
                resId = -1;
        }
        if (resId == -1) {
            chatStateView.setVisibility(GONE);
        } else {
            chatStateView.setVisibility(VISIBLE);
            chatStateView.setImageResource(resId);
        }
    }

    /**
     * Does nothing until a member is bound. The profile load is asynchronous and the remaining
     * steps run straight away, so name and avatar can appear after the icons.
     */
    public final void refreshUi() {
        if (member == null) return;

        UserInfoLoader.load(member, new DDCallback<McsUserInfo>() {
            @Override
            public void onSuccess(McsUserInfo userInfo) {
                // The callback reads the member field when it runs, not when it was created. If
                // the row has been rebound in the meantime, bindUserInfo sees a uid mismatch and
                // drops the stale profile.
                bindUserInfo(userInfo, member, avatarView, nameView, session);
            }

            @Override
            public void onFail(ApiError error) {
                DDLog.log(TAG, TextHelper.concat("updateUi getProfile failed: ", ConfError.describe(error)));
            }
        });

        statusTagHelper.refresh();

        final ConfMember m = member;
        // Only active attendees show the mic, call-me and chat-state icons. Other members hide the
        // mic and call-me icons and clear the chat icon.
        if (m.getAttendState() == ConfMember.AttendState.Active) {
            micStatusView.setVisibility(VISIBLE);
            if (callMeEnabled) {
                // For PSTN audio the call-me icon replaces the mic indicator and shows whether the
                // mic is open.
                if (member.getAudioInputState() == AudioInputState.Pstn) {
                    callMeView.setVisibility(VISIBLE);
                    micStatusView.setVisibility(GONE);
                    ConfUiHelper.updateCallMeIcon(callMeIconView, callMeIconCornerView,
                            member.isMicOpen());
                } else {
                    callMeView.setVisibility(GONE);
                    micStatusView.setVisibility(VISIBLE);
                    // Passes true as the second argument only when the session is not a large
                    // conference.
                    micStatusView.updateStatus(member, !session.isLargeConf());
                }
            } else {
                micStatusView.setVisibility(VISIBLE);
                micStatusView.updateStatus(member, !session.isLargeConf());
            }
            updateChatStateIcon(m.getChatState());
        } else {
            micStatusView.setVisibility(GONE);
            if (callMeEnabled) {
                callMeView.setVisibility(GONE);
            }
            // Non-active members get STATE_NONE, which hides the chat-state icon whatever their
            // real chat state is.
            updateChatStateIcon(ConfMember.ChatState.STATE_NONE);
        }

        updateCameraIcon();

        // The user's own row never offers invite or cancel.
        if (!m.isSelf()) {
            updateInviteButton();
        } else {
            inviteButton.setVisibility(GONE);
        }

        if (moreButton != null) {
            // Only the v2 layout has this button; it shows only when the session allows managing
            // members.
            ViewHelper.setVisible(moreButton, ConfMemberHelper.canManageMembers(session));
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (member != null) {
            // Pairs with the removal in onDetachedFromWindow, so a row listens only while on
            // screen.
            member.addStateChangeListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap before setMember has bound both values is logged and ignored.
        if (session == null || member == null) {
            ConfLog.info(TAG, "mConfSession is null or mMember is null, so return");
            return;
        }
        if (v == avatarView) {
            // 点头像
            SpmTracker.trackClick(fragmentProxy.getSourcePageSpm(), "tapUserAvatar");
            // Casts the context to Activity, so the row must be created with an Activity context
            // for avatar taps to work.
            ProfileNavigator.openProfile(((Activity) getContext()), session, UidHelper.convertUid(member.getUid()));
        } else if (v == inviteButton) {
            // 邀请/取消
            if (callState == 1) {
                cancelCall();
            } else {
                callUser();
            }
        } else if (v == rootView) {
            // For users who cannot manage members, tapping the row does nothing.
            if (!ConfMemberHelper.canManageMembers(session)) {
                return;
            }
            SpmTracker.trackClick(fragmentProxy.getSourcePageSpm(), "tapUser");
            MemberPanelHelper.showMemberPanel(getContext(), fragmentProxy.getHostFragmentManager(), session,
                    member, new MemberPanelHelper.PanelOptions()
                            .setSourceSpm(fragmentProxy.getSourcePageSpm())
                            .setFromMemberList(true)
                            .setTouchPoint(touchPoint));
        }

    }

    /**
     * Chooses between two paths. If the session waits for call results, the calling toast shows
     * only on success and errors go to showError. Otherwise the call is placed without a callback
     * and the calling toast shows at once.
     */
    public final void callUser() {
        SpmTracker.trackClick(fragmentProxy.getSourcePageSpm(), "inviteUser");
        if (ConfSessionHelper.waitsForCallResult(session)) {
            ConfCallHelper.callMember(session, member, new DDCallback() {
                @Override
                public void onSuccess(Object data) {
                    ConfToastManager.getInstance().commonStringNotify(getResources().getString(ConfStrings.conf_txt_status_calling));
                }

                @Override
                public void onFail(ApiError error) {
                    ConfUiHelper.showError(session, error);
                }
            });
        } else {
            ConfCallHelper.callMember(session, member, null);
            ConfToastManager.getInstance().commonStringNotify(getResources().getString(ConfStrings.conf_txt_status_calling));
        }
    }

    public final void cancelCall() {
        if (member == null) {
            ConfLog.info(TAG, "mMember == null ,so doCancelCall return");
            return;
        }
        // Unless the switch allows it, cancelling a call to a SIP or PSTN member stops here with a
        // toast instead of a cancel request.
        if (!ConfSwitches.canCancelPhoneSipCall() && (member.isSipUser() || member.getAgent().isPstnUser())) {
            ConfToastManager.getInstance().commonNotify(ConfStrings.dt_conf_cancel_not_support_phone_sip);
            ConfLog.info(TAG, "doCancelCall return, as member is sip or pstn user, uid is : " + member.getUid());
            return;
        }

        SpmTracker.trackClick(fragmentProxy.getSourcePageSpm(), "Inmeeting_menu_bar_paticipants_cancel_call");

        // With no callback passed, the row gives no feedback on whether the cancel succeeded.
        ConfCallHelper.cancelCall(session, member, null);
    }

    /**
     * Static, so other views can reuse it; each view argument may be null and is then skipped. It
     * returns early when userInfo or member is null or the profile belongs to another uid. The
     * nick is the agent's userNick if set, otherwise the profile's sensitive nick.
     */
    public static void bindUserInfo(@Nullable McsUserInfo userInfo, @Nullable ConfMember member,
                                    @Nullable AvatarImageView avatarView, @Nullable TextView nameView,
                                    IConfSession confSession) {
        if (userInfo == null || member == null) {
            return;
        }

        if (!userInfo.isEqual(member.getUid())) {
            return;
        }
        String nick;
        if (!TextUtils.isEmpty(member.getAgent().userNick)) {
            nick = member.getAgent().userNick;
        } else {
            nick = userInfo.getSensitiveNick();
        }
        // Meeting-place members get a fixed avatar, and for anyone but the user a blank nick
        // becomes the meeting-place label.
        if (ConfMemberHelper.isMeetingPlace(member)) {
            if (avatarView != null) {
                avatarView.setAvatar(userInfo.getNick(), "@lALPDgQ9zdv_92BYWA");
            }
            if (!member.isSelf() && TextHelper.isBlank(nick)) {
                nick = ResourceHelper.getString(ConfStrings.dt_conf_mcu_meeting_place);
            }
        } else {
            if (avatarView != null) {
                avatarView.setAvatar(nick, userInfo.getAvatar());
            }
        }

        // The user's row gets the me flag in brackets, e.g. "Ann" becomes "Ann(" + flag + ")"; the
        // origin-nick suffix applies only to other members.
        if (member.isSelf()) {
            nick = TextHelper.concat(nick, "(", ResourceHelper.getString(ConfStrings.conf_txt_me_flag), ")");
        } else if (ConfNickHelper.showOriginNick(confSession, true)) {
            String originNick = member.getAgent().originNick;
            // The origin nick is appended only when set and different, e.g. nick "Robert" with
            // origin "Bob" shows "Robert(Bob)", while an equal origin adds nothing.
            boolean hasOriginNick = !TextUtils.isEmpty(originNick) && !TextUtils.equals(nick, originNick);
            if (hasOriginNick) {
                nick = TextHelper.concat(nick, "(", originNick, ")");
            }
        }
        if (nameView != null) {
            nameView.setText(nick);
        }
    }

    public void setFragmentProxy(IFragmentProxy fragmentProxy) {
        this.fragmentProxy = fragmentProxy;
    }

    /**
     * Shows the invite button only when canCall allows calling this member in this session.
     */
    public final void updateInviteVisibility() {
        final boolean show = ConfMemberHelper.canCall(session, member);
        ViewHelper.setVisible(inviteButton, show);
    }

    @Override
    public void onStateChange(ConfMember.StateChangeEvent change) {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (member != null) {
            // Without this removal the member would keep a reference to the detached row and keep
            // calling it back.
            member.removeStateChangeListener(this);
        }
    }
}
