package com.alibaba.android.user.profile.namecard.v5.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.extension.action.MenuObject;
import com.alibaba.android.dingtalk.userbase.AccountInterface;
import com.alibaba.android.dingtalk.userbase.CardWidget;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.extensionpoint.EpIProfileHeaderMenu;
import com.alibaba.android.dingtalk.userbase.extensionpoint.ProfileEntryObject;
import com.alibaba.android.dingtalk.userbase.model.AlipayCertifyInfoObject;
import com.alibaba.android.dingtalk.userbase.model.AuthOrgObject;
import com.alibaba.android.dingtalk.userbase.model.DingMemberObject;
import com.alibaba.android.dingtalk.userbase.model.FriendRequestObject;
import com.alibaba.android.dingtalk.userbase.model.PersonStatusLinkObject;
import com.alibaba.android.dingtalk.userbase.model.PersonStatusObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.dingtalkbase.widgets.DecorationRelativeLayout;
import com.alibaba.android.dingtalkbase.widgets.PersonStatusView;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkbase.widgets.dialog.DDAlertDialog;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.model.PersonStatusShowParamObject;
import com.alibaba.android.dingtalkim.base.model.PersonStatusUrlClickListener;
import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder;
import com.alibaba.android.dingtalkui.dialog.DtBottomSheetDialogV2Fragment;
import com.alibaba.android.user.api.SimpleEventListener;
import com.alibaba.android.user.contact.tags.OrgTagManager;
import com.alibaba.android.user.contact.tags.OrgTagObject;
import com.alibaba.android.user.contact.utils.UserUtils;
import com.alibaba.android.user.interconnect.model.IInterconnectConfig;
import com.alibaba.android.user.interconnect.model.InterconnectExtensionModel;
import com.alibaba.android.user.orgauth.AutoLineLayoutV2;
import com.alibaba.android.user.orgauth.RoundTagView;
import com.alibaba.android.user.profile.v2.UserInfoItemObjectUtil;
import com.alibaba.android.user.settings.dingtalkx.framework.model.StatisticsModel;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.ClickableMovementMethod;
import unnamed.ProfileCardModel;
import unnamed.ProfileMenuSorter;
import unnamed.AddFriendHelper;
import unnamed.ResourceUtils;
import unnamed.ViewUtils;
import unnamed.MenuIconDrawable;
import unnamed.ProfileHeaderMenuRegistry;
import unnamed.InterconnectManager;
import unnamed.InviteActiveHelper;
import unnamed.ArrayRes;
import unnamed.DrawableRes3;
import unnamed.MiniAppLauncher;
import unnamed.ProfileNavigator;
import unnamed.ClipboardHelper;
import unnamed.DingMemberUrls;
import unnamed.AppContextHolder;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.PersonStatusHelper;
import unnamed.TagTextSpan;
import unnamed.CollectionUtils;
import unnamed.DisplayUtils2;
import unnamed.DefaultStyle;
import unnamed.DimenRes;
import unnamed.ColorClickableSpan;
import unnamed.FeatureSwitch2;
import unnamed.DrawableImageSpan;
import unnamed.StringRes4;
import unnamed.IdRes5;
import unnamed.ColorRes2;
import unnamed.ActionTracker2;
import unnamed.Logger5;
import unnamed.HeaderStyle;
import unnamed.StarContactManager;
import unnamed.LayoutRes3;
import unnamed.ClickableImageSpan;
import unnamed.OrgTagSwitch;

/**
 * 名片类 view
 */
public class NameCardView extends FrameLayout {

    public ProfileCardModel profile;

    public View rootView;
    public View addFriendView;
    public View qrcodeView;
    public NameAndIconsView multilineNickView;
    public TextView nickView;
    public TextView groupNickView;
    public TextView bizNickView;
    public TextView realNameHintView;
    public TextView logoutHintView;
    public TextView dingTitleView;
    public View interconnectLogoContainer;
    public ImageView interconnectLogoView;
    public TextView interconnectLogoText;
    public AutoLineLayoutV2 tagsLayout;

    public OrgTagManager orgTagManager;
    public AvatarImageView avatarView;
    public DecorationRelativeLayout avatarDecoration;
    public AutoLineLayoutV2 orgInfoContainer;
    public TextView orgNameView;
    public PersonStatusView personStatusView;

    public LinearLayout bottomExtensionLayout;
    public LinkedHashMap<String, EpIProfileHeaderMenu> extensionMenus;
    public LinkedHashMap<String, View> extensionViews;

    public OnItemClickListener itemClickListener;
    public PersonStatusUrlClickListener personStatusClickListener;

    public NameCardView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NameCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NameCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        orgTagManager = new OrgTagManager();
        if (FeatureSwitch2.isMultilineNameCard()) {
            rootView =
                LayoutInflater.from(getContext()).inflate(
                    LayoutRes3.layout_profile_view_name_card_v2, null, false);
        } else {
            rootView =
                LayoutInflater.from(getContext()).inflate(LayoutRes3.layout_profile_view_name_card,
                    null, false);
        }
        rootView.setVisibility(View.GONE);
        initExtensionMenus();
        addView(rootView);
    }

    /**
     * 是否为自己的profile
     *
     * @param extension
     * @return
     */
    public final boolean isSelfProfile(UserProfileExtensionObject extension) {
        long currentUid = AppContextHolder.getInstance().getUserContext().getCurrentUid();
        if (extension == null) {
            return false;
        } else if (extension.uid != currentUid) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 头像状态栏渲染
     *
     * @param extension
     */
    public void bindAvatar(ProfileCardModel inputProfile, UserProfileExtensionObject extension) {

        if (extension == null) {
            return;
        }

        String nick;
        if (FeatureSwitch2.isLocalContactNickFirst()) {
            if (inputProfile.useAliasAsNick()) {
                nick = inputProfile.getAliasName();
            } else {
                nick = extension.nick;
            }
        } else if (inputProfile.isFromContactNickV2() && !TextUtils.isEmpty(inputProfile.getAliasName())) {
            if (FeatureSwitch2.isContactNickCheckEnabled()) {
                if (inputProfile.isAliasFromContact()) {
                    nick = inputProfile.getAliasName();
                } else {
                    nick = extension.nick;
                }
            } else {
                nick = inputProfile.getAliasName();
            }
        } else {
            nick = extension.nick;
        }

        final String avatarNick = nick;

        avatarView = findOrBindView(avatarView, IdRes5.iv_biz_card_avatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onAvatarClick(v, extension.avatarMediaId, avatarNick);
                }
            }
        });
        avatarView.setShowInactiveMask(UserUtils.isInactive(extension));
        avatarView.setAvatar(nick, extension.avatarMediaId);

        avatarDecoration =
            findOrBindView(avatarDecoration, IdRes5.decoration_for_avatar, null);

        if (!AccountInterface.getInstance().isAvatarDecorationEnabled()) {

            ViewUtils.setVisibility(avatarDecoration, View.GONE);

        } else {

            String decoration = ContactInterface.getInstance().getAvatarDecoration(extension);

            avatarDecoration.setDecoration(decoration, null);

            ViewUtils.setVisibility(avatarDecoration, VISIBLE);

        }

    }

    /**
     * 钉钉认证主标题
     */
    public void bindDingTitleView() {

        if (profile == null) {
            return;
        }

        dingTitleView =
            findOrBindView(dingTitleView, IdRes5.ding_title_text, v -> onDingTitleClicked(v));

        dingTitleView.setVisibility(profile.hasDingTitle() ? View.VISIBLE : View.GONE);
        dingTitleView.setText(profile.getDingTitle());
        dingTitleView
            .setCompoundDrawablesWithIntrinsicBounds(DrawableRes3.influence_certification_icon, 0, 0,
                0);

    }

    private void onDingTitleClicked(View v) {
        if (itemClickListener != null) {
            itemClickListener.onDingTitleClick(v);
        }

    }

    /**
     * 底部扩展入口的数据绑定
     *
     * @param inputProfile
     */
    public final void bindDingTitle(ProfileCardModel inputProfile) {

        if (extensionViews == null || extensionMenus == null || bottomExtensionLayout == null
            || inputProfile == null) {
            return;
        }

        // AI 用户不展示扩展入口
        if (UserUtils.isAiUser(inputProfile.userObject)) {
            Logger5.log("hideAiUserEntry");
            ViewUtils.setVisibility(bottomExtensionLayout, View.GONE);
            return;
        }

        ViewUtils.setVisibility(bottomExtensionLayout, View.VISIBLE);

        ProfileEntryObject object = new ProfileEntryObject();

        object.isSelf = profile.isSelf;

        object.isFriend = profile.isFriend();

        object.isInterconnect = profile.interconnectInfo != null;

        object.uid = profile.uid;

        object.mobile = profile.mobile;

        object.userObject = profile.userObject;

        object.forbiddenAddFriend = profile.forbiddenAddFriend;

        object.friendRequestSource = profile.friendRequestSource;

        object.needNavHome = profile.needNavHome;

        object.nick = profile.nick;

        object.sourceTitle = profile.sourceTitle;

        object.addCustomer = profile.addCustomer;

        object.currentUserObject = profile.currentUserObject;

        object.orgId = profile.orgId;

        object.corpId = profile.corpId;

        object.relationComingCid = profile.relationComingCid;

        object.uidCipher = profile.uidCipher;

        object.hideActionIfStranger = profile.hideActionIfStranger;

        object.isLocalContact = profile.isLocalContact;

        object.localName = profile.localName;

        object.isExternal = profile.isExternal;

        object.isCustomer = profile.isCustomer;

        object.fromContactNickV2 = profile.isFromContactNickV2();

        object.hideRightBarButtonIfStranger = profile.hideRightBarButtonIfStranger;

        object.hideKanKanIfStranger = profile.hideKanKanIfStranger || inputProfile.hideKanKan();

        object.isOrgColleague = profile.isOrgColleague();

        object.isUnregsiter =
            (profile.userObject == null || 3 != profile.userObject.status) ? false : true;

        for (EpIProfileHeaderMenu menu : extensionMenus.values()) {
            if (menu == null) {
                continue;
            }

            View view = extensionViews.get(menu.getClass().getName());

            if (view == null) {
                continue;
            }

            menu.bindData(object);

            view.setEnabled(menu.isEnabled());
        }

    }

    /**
     * 二维码入口
     */
    public void bindQrcode() {

        if (profile == null) {
            return;
        }

        qrcodeView =
            findOrBindView(qrcodeView, IdRes5.layout_ic_qrcode, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onQrcodeClick(v);
                    }
                }
            });
        qrcodeView.setVisibility(profile.isMyself() ? View.VISIBLE : View.GONE);
    }

    /**
     * 实名信息
     *
     * @param extension
     */
    public void bindRealNameHint(UserProfileExtensionObject extension) {
        TextView realNameView =
            findOrBindView(realNameHintView, IdRes5.tv_real_name_hint, null);
        realNameHintView = realNameView;
        AlipayCertifyInfoObject alipayCertifyInfoObject =
            extension != null ? extension.alipayCertifyInfoObject : null;
        if (alipayCertifyInfoObject != null) {
            realNameView.setVisibility(VISIBLE);
            if (alipayCertifyInfoObject.isCertified) {
                realNameHintView.setText(StringUtils.format(
                    ResourceUtils.getString(StringRes4.dt_biz_card_real_name_hint),
                    alipayCertifyInfoObject.certName));
                Drawable drawable = ViewUtils.createIconDrawable(StringRes4.authentication_fill,
                    ColorRes2.ui_common_green1_color, DimenRes.dp14, DimenRes.dp14);
                realNameHintView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                realNameHintView
                    .setCompoundDrawablePadding(DisplayUtils2.dp2px(getContext(), 4.0f));
            } else {
                realNameHintView
                    .setText(ResourceUtils.getString(StringRes4.dt_biz_card_not_real_name_tag));
                Drawable drawable = ViewUtils.createIconDrawable(StringRes4.Unauthenticated_fill,
                    ColorRes2.ui_common_level4_base_color, DimenRes.dp14, DimenRes.dp14);
                realNameHintView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                realNameHintView
                    .setCompoundDrawablePadding(DisplayUtils2.dp2px(getContext(), 4.0f));
            }
        } else {
            ViewUtils.setVisibility(realNameView, View.GONE);
        }
    }

    /**
     * 注销状态显示
     *
     * @param extension
     */
    public final void bindLogoutHint(UserProfileExtensionObject extension) {
        logoutHintView = findOrBindView(logoutHintView, IdRes5.user_has_logout, null);
        boolean visible = extension != null && extension.status == 3;
        ViewUtils.applyVisibility(visible ? View.VISIBLE : View.GONE, logoutHintView);
    }

    /**
     * 群昵称
     *
     * @param groupNick
     */
    public void bindGroupNick(String groupNick) {
        groupNickView = findOrBindView(groupNickView, IdRes5.tv_group_nick, null);

        if (!TextUtils.isEmpty(groupNick)) {

            groupNickView.setVisibility(VISIBLE);

            String ding_nick = String.format(ResourceUtils.getString(StringRes4.dt_profile_group_nick_title_at), groupNick);

            groupNickView.setText(ding_nick);

            // 复制
            groupNickView.setTag(groupNick);

            setCanCopy(groupNickView);

        } else {

            ViewUtils.setVisibility(groupNickView, GONE);

        }

    }

    /**
     * 展示钉钉昵称
     *
     * @param bizCar
     */
    public void bindBizNick(ProfileCardModel bizCar) {

        if (bizCar == null) {
            return;
        }

        String groupNick = bizCar.getPrimaryName();

        bizNickView = findOrBindView(bizNickView, IdRes5.tv_biz_user_nick, null);

        if (bizCar.userObject != null && !TextUtils.isEmpty(bizCar.userObject.nick) && !TextUtils
            .equals(groupNick, bizCar.userObject.nick)) {

            ViewUtils.setVisibility(bizNickView, VISIBLE);

            String nick;
            if (FeatureSwitch2.useOriginalNick()) {
                nick = bizCar.userObject.nick;
            } else {
                nick = bizCar.userObject.getNickV2();
            }

            bizNickView.setText(String.format(getContext().getString(StringRes4.contact_ding_nick), nick));

            // 复制
            bizNickView.setTag(nick);

            setCanCopy(bizNickView);

        } else {

            ViewUtils.setVisibility(bizNickView, GONE);

        }

    }

    /**
     * 名片昵称
     *
     * @param bizCar
     */
    public void bindNick(ProfileCardModel bizCar) {

        if (bizCar == null) {
            return;
        }

        // 多行布局
        if (FeatureSwitch2.isMultilineNameCard()) {
            bindMultilineNick(bizCar);
            return;
        }

        nickView = findOrBindView(nickView, IdRes5.tv_nick, null);

        setCanCopy(nickView);

        final String nick = bizCar.getDisplayName();

        final SpannableStringBuilder nickBuilder;

        if (FeatureSwitch2.isNickCopySheetEnabled()) {
            nickBuilder = new SpannableStringBuilder();
            SpannableString spanAt = new SpannableString(nick);
            spanAt.setSpan(
                new ColorClickableSpan(
                    ResourceUtils.getColor(ColorRes2.ui_common_level1_base_color)) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        showCopyActionSheet(nickView);
                    }
                }, 0, nick.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            nickBuilder.append(spanAt);
            nickView.setMovementMethod(ClickableMovementMethod.getInstance());
        } else {
            nickBuilder = new SpannableStringBuilder(nick);
        }
        appendGenderIcon(bizCar.userObject, nickBuilder);
        appendStarIcon(bizCar.userObject, nickBuilder);
        loadRoleTitleIcons(bizCar.userObject, nickBuilder, new RoleTitleIconLoadCallback() {
            @Override
            public void onLoadCompleted(SpannableStringBuilder builder, boolean withLink) {
                appendAgentTag(bizCar.userObject, builder);
                if (withLink) {
                    nickView.setMovementMethod(ClickableMovementMethod.getInstance());
                }
                nickView.setText(builder);
                if (bizCar.isFromContactNickV2() && !TextUtils.isEmpty(bizCar.getAliasName())) {
                    nickView.setTag(bizCar.getAliasName());// 复制
                } else {
                    nickView.setTag(nick);// 复制
                }
            }
        });
    }

    public void bindMultilineNick(ProfileCardModel bizCar) {

        if (bizCar == null) {
            return;
        }

        multilineNickView =
            findOrBindView(multilineNickView, IdRes5.tv_nick_multiline, null);
        multilineNickView.setVisibility(VISIBLE);
        setCanCopy(multilineNickView);

        final String nick = bizCar.getDisplayName();

        final SpannableStringBuilder nickBuilder;

        if (nick.length() >= 15) {
            multilineNickView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        } else {
            multilineNickView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

        if (FeatureSwitch2.isNickCopySheetEnabled()) {
            nickBuilder = new SpannableStringBuilder();
            SpannableString spanAt = new SpannableString(nick);
            spanAt.setSpan(
                new ColorClickableSpan(
                    ResourceUtils.getColor(ColorRes2.ui_common_level1_base_color)) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        showCopyActionSheet(multilineNickView);
                    }
                }, 0, nick.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            nickBuilder.append(spanAt);
            multilineNickView.setMovementMethod(ClickableMovementMethod.getInstance());
        } else {
            nickBuilder = new SpannableStringBuilder(nick);
        }

        final SpannableStringBuilder iconBuilder = new SpannableStringBuilder();
        appendGenderIcon(bizCar.userObject, iconBuilder);
        appendDingMemberIcon(bizCar.userObject, iconBuilder);
        appendStarIcon(bizCar.userObject, iconBuilder);
        loadRoleTitleIcons(bizCar.userObject, iconBuilder, new RoleTitleIconLoadCallback() {
            @Override
            public void onLoadCompleted(SpannableStringBuilder builder, boolean withLink) {
                appendAgentTag(bizCar.userObject, builder);
                if (withLink) {
                    multilineNickView.setMovementMethod(ClickableMovementMethod.getInstance());
                }
                multilineNickView.setNameAndIcons(nickBuilder, builder);
                if (bizCar.isFromContactNickV2() && !TextUtils.isEmpty(bizCar.getAliasName())) {
                    multilineNickView.setTag(bizCar.getAliasName());// 复制
                } else {
                    multilineNickView.setTag(nick);// 复制
                }
            }
        });
    }

    public void bindPersonStatus(UserProfileExtensionObject extension) {

        if (extension == null) {
            return;
        }

        personStatusView =
            findOrBindView(personStatusView, IdRes5.v_person_status, null);

        if (personStatusClickListener == null) {
            personStatusClickListener = new PersonStatusUrlClickListener() {
                @Override
                public void onUrlClick(PersonStatusLinkObject urlObject) {
                    ActionTracker2.getInstance().ctrlClicked("Button-Profile_Status_link");
                }
            };
        }

        boolean isSelf = isSelfProfile(extension);

        PersonStatusObject personStatus =
            isSelf ? PersonStatusHelper.getSelfStatus() : PersonStatusHelper.getStatus(extension);

        if (null != personStatus && !TextUtils.isEmpty(personStatus.status)) {

            PersonStatusShowParamObject paramObject =
                PersonStatusShowParamObject.toParamObject(personStatus, personStatusClickListener);

            IMInterface.getInstance().showPersonStatus(personStatusView, paramObject);

            if (FeatureSwitch2.isFullPersonStatusEnabled()) {
                personStatusView.setEllipsize(null);
                personStatusView.setMaxLines(Integer.MAX_VALUE);
            }

        } else if (isSelf) {
            ViewUtils.setVisibility(personStatusView, View.VISIBLE);
            personStatusView.setCompoundDrawables(null, null, null, null);
            personStatusView.setMaxLines(1);
            personStatusView.setText(StringRes4.dt_ownness_input);
        } else {
            ViewUtils.setVisibility(personStatusView, View.GONE);
        }

        if (isSelf) {
            personStatusView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() instanceof Activity) {
                        Logger5.trackClick(v, new StatisticsModel("", "ownness"));
                        ProfileNavigator.openPersonStatusEditor(((Activity) getContext()));
                    }
                }
            });
        } else if (personStatusView != null) {
            personStatusView.setOnClickListener(null);
        }

    }

    public void bindProfile(ProfileCardModel profile) {

        if (profile == null) {
            return;
        }

        this.profile = profile;

        // 头像
        bindAvatar(profile, profile.userObject);

        // 钉钉互联信息
        bindInterconnect(this.profile.userObject);

        // 昵称
        bindNick(this.profile);

        // 钉钉昵称
        bindBizNick(this.profile);

        // 群昵称
        bindGroupNick(this.profile.groupNick);

        // 实名信息
        bindRealNameHint(this.profile.userObject);

        // 注销状态展示
        bindLogoutHint(this.profile.userObject);

        // 个性签名
        bindPersonStatus(this.profile.userObject);

        // 标签
        bindTags(this.profile);

        // 二维码
        bindQrcode();

        // 钉钉认证主标题
        bindDingTitleView();

        // 底部扩展入口
        bindDingTitle(this.profile);

        rootView.setVisibility(View.VISIBLE);

    }

    /**
     * 添加好友
     */
    public void bindAddFriend(ProfileCardModel inputProfile) {

        addFriendView =
            findOrBindView(addFriendView, IdRes5.view_add_friend, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = getContext();

                    if (inputProfile.canAddFriend() && context != null) {
                        if (InviteActiveHelper
                            .needsActivation(profile.orgId, inputProfile.currentUserObject,
                                inputProfile.userObject)) {

                            String nickStr;

                            if (TextUtils.isEmpty(profile.nick) && inputProfile.userObject != null) {
                                nickStr = inputProfile.userObject.nick;
                            } else {
                                nickStr = profile.nick;
                            }

                            new DDAlertDialog.Builder(context)
                                .setTitle(ResourceUtils.getString(StringRes4.dt_invite_not_active))
                                .setMessage(
                                    String.format(ResourceUtils.getString(StringRes4.dt_invite_active_not_active_message),
                                        nickStr))
                                .setNegativeButton(ResourceUtils.getString(StringRes4.dt_card_jump),
                                    new DialogInterface.OnClickListener() {
                                        @Override public void onClick(DialogInterface dialog,
                                            int which) {
                                            DoraemonUT.uploadClickProps(v, "ActionAddFriend", null,
                                                "a2o5v.12302920.1.ActionAddFriend");

                                            FriendRequestObject.FriendRequestSource friendRequestSource =
                                                inputProfile.friendRequestSource == null ?
                                                    FriendRequestObject.FriendRequestSource.UNKNOWN :
                                                    inputProfile.friendRequestSource;
                                            int source = friendRequestSource.getValue();

                                            AddFriendHelper.addFriend(inputProfile, v, inputProfile.sourceTitle, source);
                                        }
                                    })
                                .setPositiveButton(
                                    ResourceUtils.getString(StringRes4.dt_invite_active_go_to_invite),
                                    new DialogInterface.OnClickListener() {
                                        @Override public void onClick(DialogInterface dialog,
                                            int which) {
                                            if (getContext() instanceof DingtalkBaseActivity) {
                                                InviteActiveHelper.goToInvite((DingtalkBaseActivity) context,
                                                    profile.orgId, inputProfile.currentUserObject,
                                                    inputProfile.userObject);

                                            }
                                        }
                                    })
                                .setCancelable(false)
                                .show();
                        } else {
                            DoraemonUT.uploadClickProps(v, "ActionAddFriend", null,
                                "a2o5v.12302920.1.ActionAddFriend");

                            FriendRequestObject.FriendRequestSource friendRequestSource =
                                inputProfile.friendRequestSource == null ?
                                    FriendRequestObject.FriendRequestSource.UNKNOWN :
                                    inputProfile.friendRequestSource;
                            int source = friendRequestSource.getValue();

                            AddFriendHelper.addFriend(inputProfile, v, inputProfile.sourceTitle, source);
                        }
                    }
                }
            });

        if (addFriendView != null && inputProfile != null) {

            if (inputProfile.canAddFriend()) {
                addFriendView.setVisibility(View.VISIBLE);

                if (FeatureSwitch2.isMultilineNameCard()) {
                    return;
                }

                TextView addFriendView =
                    this.addFriendView.findViewById(IdRes5.tv_add_friend);

                if (addFriendView != null) {

                    MenuIconDrawable addFriendIcon = new MenuIconDrawable(
                        ResourceUtils.getString(StringRes4.icon_add),
                        ResourceUtils.getColor(ColorRes2.ui_common_blue1_color)
                    );

                    addFriendIcon.setIconWidth(DisplayUtils2.dp2px(getContext(), 12));
                    addFriendIcon.setIconHeight(DisplayUtils2.dp2px(getContext(), 12));

                    addFriendView
                        .setCompoundDrawablesWithIntrinsicBounds(addFriendIcon, null, null,
                            null);
                }

            } else {
                addFriendView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 客户及备注标签
     *
     * @param bizCar
     */
    public void bindTags(ProfileCardModel bizCar) {
        tagsLayout =
            findOrBindView(tagsLayout, IdRes5.rl_tags_desc, null);
        if (bizCar == null || bizCar.isMyself()) {
            ViewUtils.setVisibility(tagsLayout, View.GONE);
            return;
        }
        List<String> tags = new ArrayList<>();
        if (bizCar.userObject != null && bizCar.userObject.mixCrmCustomerObject != null
            && bizCar.userObject.mixCrmCustomerObject.isCustomer) {
            tags.add(ResourceUtils.getString(StringRes4.txt_custom_name));
        }
        if (bizCar.userObject != null && bizCar.userObject.markObject != null && !CollectionUtils
            .isEmpty(bizCar.userObject.markObject.tags)) {
            tags.addAll(bizCar.userObject.markObject.tags);
        }
        if (CollectionUtils.isEmpty(tags)) {
            ViewUtils.setVisibility(tagsLayout, View.GONE);
            return;
        }
        ViewUtils.setVisibility(tagsLayout, View.VISIBLE);
        tagsLayout.removeAllViews();
        for (String tag : tags) {
            RoundTagView tagTextView = new RoundTagView(getContext());
            tagTextView.setBackgroundResource(DrawableRes3.bg_corner_round_tag_line_bg);
            tagTextView.setTextColor(ResourceUtils.getColor(ColorRes2.ui_common_level2_base_color));
            tagTextView.setIconVisible(false);
            tagTextView.setText(tag);
            tagTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = (Activity) v.getContext();
                    ProfileNavigator
                        .openTagEditor(activity, bizCar.userObject, bizCar.localName, bizCar.uidCipher);
                }
            });
            tagsLayout.addView(tagTextView);
        }

    }

    public final void bindInterconnect(UserProfileExtensionObject extension) {
        if (extension == null) {
            return;
        }

        orgInfoContainer = findOrBindView(orgInfoContainer,
            IdRes5.ll_biz_car_org_info_container, null);
        orgNameView = findOrBindView(orgNameView, IdRes5.tv_org_name, null);

        interconnectLogoContainer = findOrBindView(interconnectLogoContainer,
            IdRes5.ll_profile_org_interconnect_logo, null);
        interconnectLogoView = findOrBindView(interconnectLogoView,
            IdRes5.iv_profile_org_interconnect_logo, null);
        interconnectLogoText = findOrBindView(interconnectLogoText,
            IdRes5.tv_profile_org_interconnect_logo, null);

        InterconnectManager.getInstance().loadExtension(extension, new SimpleEventListener<InterconnectExtensionModel>() {
            @Override
            public void onDataReceived(InterconnectExtensionModel model) {
                if ((NameCardView.this.getContext() instanceof Activity) && !DisplayUtils2
                    .isActivityAlive((Activity) NameCardView.this.getContext())) {
                    return;
                }

                if (model != null) {
                    ViewUtils.setVisibility(orgInfoContainer, View.VISIBLE);
                    showOrgName(model.orgName, null, false, false);

                    IInterconnectConfig config = InterconnectManager.getInstance().getConfig(model.domain);
                    if (config == null) {
                        return;
                    }

                    ViewUtils.setVisibility(interconnectLogoContainer, View.VISIBLE);

                    GradientDrawable dd = new GradientDrawable();
                    dd.setCornerRadius(50);
                    dd.setColor(Color.parseColor(config.getColor()));
                    com.alibaba.wireless.security.aopsdk.replace.android.view.View
                        .setBackgroundDrawable(interconnectLogoContainer, dd);

                    try {
                        ImageMagician im = ((ImageMagician) Doraemon
                            .getArtifact("IMAGE"));
                        String url = MediaIdManager.transferToHttpUrl(config.getIcon());
                        im.setImageDrawable(interconnectLogoView, url,
                            null);
                    } catch (MediaIdEncodingException e) {
                        e.printStackTrace();
                    }

                    interconnectLogoText.setText(config.getName());

                } else {
                    ViewUtils.setVisibility(interconnectLogoContainer, View.GONE);
                    showAuthOrg(extension);
                }
            }

            @Override
            public void onException(String code, String message) {
                if ((NameCardView.this.getContext() instanceof Activity) && !DisplayUtils2
                    .isActivityAlive((Activity) NameCardView.this.getContext())) {
                    return;
                }

                showAuthOrg(extension);
            }
        });
    }

    /**
     * 是否展示所在组织名称
     *
     * @param extension
     */
    public final void showAuthOrg(@NotNull UserProfileExtensionObject extension) {

        AuthOrgObject authOrgObject = UserUtils.getAuthOrg(extension);
        if (null != authOrgObject && !TextUtils.isEmpty(authOrgObject.orgName)) {
            showOrgName(authOrgObject.orgName, authOrgObject.corpId,
                UserUtils.isAuthOrg(authOrgObject),
                UserUtils.isAuthOrg(authOrgObject));
            showOrgTags(authOrgObject);
        }
    }

    /**
     * 展示组织名称，可跳转时点击打开组织主页
     *
     * @param orgName
     * @param corpId
     */
    public final void showOrgName(final String orgName, final String corpId, final boolean canJump,
        final boolean isAuthOrg) {

        if (!TextUtils.isEmpty(orgName)) {
            orgNameView.setText(orgName);
            ViewUtils.setVisibility(orgNameView, VISIBLE);
            ViewUtils.setVisibility(orgInfoContainer, View.VISIBLE);
            if (canJump) {
                orgNameView.setTextColor(ResourceUtils.getColor(ColorRes2.ui_common_link_color));
                orgNameView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isAuthOrg) {
                            Map<String, String> map = new HashMap<>();
                            map.put("corpId", corpId);
                            map.put("fromAuthCode", "profile");

                            new MiniAppLauncher(
                                "YOUR_MINI_APP_ID")
                                .withPage("pages/index/index", map)
                                .build().setReuse(true)
                                .open(NameCardView.this.getContext());
                        } else {
                            if (!TextUtils.isEmpty(corpId)) {
                                String url = String.format("https://h5.service.example/customer-service/link-service.html?source=profile&corpId=%s#/sw-org-home",
                                    corpId);
                                WebViewInterface.getInstance().openUrl(v.getContext(), url, null);
                            }
                        }
                    }
                });
            } else {
                orgNameView.setTextColor(ResourceUtils.getColor(ColorRes2.ui_common_level2_base_color));
                orgNameView.setOnClickListener(null);
            }
        } else {
            ViewUtils.setVisibility(orgNameView, View.GONE);
            ViewUtils.setVisibility(orgInfoContainer, View.GONE);
        }
    }

    /**
     * 是否展示所在组织标签
     *
     * @param authOrgObject
     */
    public final void showOrgTags(AuthOrgObject authOrgObject) {
        if (authOrgObject == null
            || authOrgObject.originalOrgId <= 0
            || !OrgTagSwitch.isEnabled(authOrgObject.originalOrgId)) {
            return;
        }

        AutoLineLayoutV2 autoLineLayout = orgInfoContainer;
        OrgTagObject orgTagObject = new OrgTagObject(OrgTagObject.BizScene.SCENE_USER_PROFILE,
            authOrgObject);
        if (profile != null) {
            orgTagObject.setUid(profile.uid);
        }

        List<View> orgTagViews = orgTagManager.createOrgTagViews(getContext(), orgTagObject);

        if (!CollectionUtils.isEmpty(orgTagViews)) {
            for (int i = 0; i < autoLineLayout.getChildCount(); i++) {
                View originalChild = autoLineLayout.getChildAt(i);
                // Tags are added inside a wrapper, so the wrapper's child is the tag.
                View tag = originalChild instanceof FrameLayout
                    && ((FrameLayout) originalChild).getChildCount() > 0
                    ? ((FrameLayout) originalChild).getChildAt(0) : originalChild;
                if (orgTagManager.isOrgTagView(tag) || orgTagManager
                    .isAuthTagView(tag)) {
                    autoLineLayout.removeView(originalChild);
                    i--;
                }
            }
            for (View orgTagView : orgTagViews) {
                FrameLayout wrapper = new FrameLayout(getContext());
                FrameLayout.LayoutParams wrapperLp =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                wrapperLp.topMargin = DisplayUtils2.dp2px(getContext(), 2);
                wrapper.addView(orgTagView, wrapperLp);
                autoLineLayout.addView(wrapper);
            }
        }
    }

    public final void initExtensionMenus() {
        extensionViews = new LinkedHashMap<>();
        extensionMenus = new LinkedHashMap<>();

        List<EpIProfileHeaderMenu> sourceList = ProfileHeaderMenuRegistry.getInstance().getMenus();

        if (CollectionUtils.isEmpty(sourceList)) {
            return;
        }

        final List<EpIProfileHeaderMenu> sortedList = ProfileMenuSorter.sort(sourceList);

        final int count = sortedList.size();
        bottomExtensionLayout = findOrBindView(bottomExtensionLayout, IdRes5.ll_bottom_extension, null);
        bottomExtensionLayout.removeAllViews();

        int i = 0;
        while (i < count) {
            EpIProfileHeaderMenu menu = sortedList.get(i);
            if (menu == null || menu.getMenuObject() == null) {
                i++;
                continue;
            }

            final String menuClass = menu.getClass().getName();
            extensionMenus.put(menuClass, menu);

            menu.setHeaderContext(new EpIProfileHeaderMenu.ProfileHeaderContext() {

                @Override
                public Activity getActivity() {
                    return (Activity) NameCardView.this.getContext();
                }

                @Override
                public <T extends View> T findViewById(int id) {
                    View view = extensionViews.get(menuClass);
                    if (view != null) {
                        return (T) view.findViewById(id);
                    }
                    return null;
                }

                @Override
                public void refreshVisible() {
                    refreshExtensionMenus();
                }

                @Override
                public void refreshUnRead() {
                }
            });

            View menuView =
                LayoutInflater.from(getContext()).inflate(LayoutRes3.layout_profile_view_custom_item, null);
            bottomExtensionLayout.addView(menuView);

            if (i < count - 1) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) menuView.getLayoutParams();
                lp.weight = 1f;
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                menuView.setLayoutParams(lp);
            }

            menuView.setOnClickListener(menu);

            extensionViews.put(menuClass, menuView);
            menu.onViewCreated();

            i++;
        }
    }

    public final void refreshExtensionMenus() {

        List<EpIProfileHeaderMenu> entries = new ArrayList<>();

        for (Map.Entry<String, EpIProfileHeaderMenu> entry : extensionMenus.entrySet()) {
            String key = entry.getKey();
            EpIProfileHeaderMenu menu = entry.getValue();

            View view = null;

            if (!TextUtils.isEmpty(key)) {
                view = extensionViews.get(key);
            }

            if (view != null) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.weight = 1f;
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(lp);

                view.setOnClickListener(null);
                view.setVisibility(View.INVISIBLE);
            }

            if (menu != null && menu.isVisible()) {
                entries.add(menu);
            }
        }

        if (CollectionUtils.isEmpty(entries)) {
            bottomExtensionLayout.setVisibility(View.GONE);
        } else {
            bottomExtensionLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < entries.size(); i++) {
                EpIProfileHeaderMenu menu = entries.get(i);
                MenuObject obj = menu.getMenuObject();

                View menuView = bottomExtensionLayout.getChildAt(i);

                if (menuView == null || obj == null) {
                    continue;
                }

                menuView.setVisibility(View.VISIBLE);
                menuView.setOnClickListener(menu);

                ((TextView) menuView.findViewById(IdRes5.tv_title)).setText(obj.title);
                ((IconFontTextView) menuView.findViewById(IdRes5.tv_icon)).setText(ResourceUtils.getString(obj.iconfont.textResId));
            }
        }
    }

    public void setCanCopy(final TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setOnLongClickListener(new OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                DDAppCompatAlertDialog.Builder builder =
                    new DDAppCompatAlertDialog.Builder(v.getContext());
                builder.setCancelable(true).setItems(ArrayRes.copy_to_clipboard,
                    new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            String tag = String.valueOf(textView.getTag());
                            ClipboardHelper.copy(v.getContext(), tag,
                                ResourceUtils.getString(StringRes4.chat_copy_is_success));
                        }
                    });
                builder.show().setCanceledOnTouchOutside(true);
                return true;
            }
        });
    }

    // 控件为空时从根布局查找，并按需设置点击事件
    public final <T extends View> T findOrBindView(T view, @IdRes int viewId,
        OnClickListener onClick) {
        if (view != null) {
            return view;
        }

        view = rootView.findViewById(viewId);
        if (onClick != null) {
            view.setOnClickListener(onClick);
        }
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onAvatarClick(View itemView, String mediaId, String avatarNick);

        void onQrcodeClick(View v);

        void onDingTitleClick(View view);
    }

    public interface RoleTitleIconLoadCallback {
        void onLoadCompleted(SpannableStringBuilder builder, boolean withLink);
    }

    public void showCopyActionSheet(final TextView textView) {
        final Context context = getContext();
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        List<DtActionSheetItemBuilder> items = new ArrayList<DtActionSheetItemBuilder>();
        items.add(new DtActionSheetItemBuilder(context).setStyle(new HeaderStyle())
            .setContentText(ResourceUtils.getString(StringRes4.dt_im_click_to_copy_info))
            .setClickable(false));
        items.add(new DtActionSheetItemBuilder(context).setStyle(new DefaultStyle())
            .setId(IdRes5.profile_copy_item_nick)
            .setContentText(String.valueOf(textView.getTag()))
            .setClickable(true));

        DtBottomSheetDialogV2Fragment.Builder builder =
            new DtBottomSheetDialogV2Fragment.Builder(context,
                ((FragmentActivity) context).getSupportFragmentManager());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                if (which < 0 || which >= items.size()) {
                    return;
                }
                DtActionSheetItemBuilder item = items.get(which);
                if (item == null) {
                    return;
                }
                if (item.getId() == IdRes5.profile_copy_item_nick) {
                    String tag = String.valueOf(textView.getTag());
                    ClipboardHelper.copy(context, tag,
                        ResourceUtils.getString(StringRes4.chat_copy_is_success));
                }
            }
        }).setCancelable(true);
        builder.show();
    }

    /**
     * 为昵称添加Ai员工标签
     *
     * @param extension 员工扩展信息
     * @param builder   用于昵称展示的富文本
     */
    public final void appendAgentTag(
        @Nullable UserProfileExtensionObject extension,
        @NonNull SpannableStringBuilder builder) {
        if (extension == null || !FeatureSwitch2.isAiWorkerTagEnabled() ||
            CollectionUtils.isEmpty(extension.tagCodes) ||
            !extension.tagCodes.contains("ai_worker")) {
            return;
        }

        TagTextSpan icon = new TagTextSpan(
            getContext(),
            ResourceUtils.getColor(ColorRes2.ui_common_purple2_color),
            ResourceUtils.getColor(ColorRes2.ui_common_purple1_color),
            DisplayUtils2.dp2px(getContext(), 4),
            DisplayUtils2.dp2px(getContext(), 6),
            DisplayUtils2.sp2px(getContext(), 10),
            DisplayUtils2.dp2px(getContext(), 4)
        );

        icon.setHeight(DisplayUtils2.dp2px(getContext(), 16));

        SpannableString iconSpan =
            new SpannableString(
                getResources().getString(
                    StringRes4.dt_digit_agent_tag)
            );
        iconSpan.setSpan(icon, 0, iconSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(iconSpan);
    }

    /**
     * 员工名片性别icon逻辑
     */
    public final void appendGenderIcon(UserProfileExtensionObject extension,
        SpannableStringBuilder builder) {
        if (extension == null) {
            return;
        }

        final UserInfoItemObjectUtil.GenderType gender = UserInfoItemObjectUtil.getGenderType(extension);

        int textResId = 0;
        int colorResId = 0;
        Drawable drawable = null;

        if (gender == UserInfoItemObjectUtil.GenderType.FEMALE) {
            textResId = StringRes4.icon_female_fill;
            colorResId = ColorRes2.ui_common_pink2_color;
        } else if (gender == UserInfoItemObjectUtil.GenderType.MALE) {
            textResId = StringRes4.icon_male_fill;
            colorResId = ColorRes2.ui_common_blue2_color;
        }

        drawable = ViewUtils.createIconDrawable(textResId, colorResId, DimenRes.dp15, DimenRes.dp15);

        int side = DisplayUtils2.dp2px(getContext(), 16);

        if (drawable == null) {
            return;
        }

        drawable.setBounds(0, 0, side, side);
        DrawableImageSpan span = new DrawableImageSpan(drawable, 0, 0);
        String text = getContext().getString(textResId);

        SpannableString iconSpan = new SpannableString(text);
        iconSpan.setSpan(span, 0, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(" ");
        builder.append(iconSpan);
    }

    /**
     * 获取名片title对应的icon，添加到名片
     *
     * @param extension 员工扩展信息
     * @param builder   用于昵称展示的富文本
     */
    public final void loadRoleTitleIcons(
        UserProfileExtensionObject extension,
        SpannableStringBuilder builder,
        @NonNull RoleTitleIconLoadCallback callback) {

        if (extension == null) {
            callback.onLoadCompleted(builder, false);
            return;
        }
        CardWidget.RoleTitleIcon info = ContactInterface.getInstance().getRoleTitleIcon(extension);
        if (null == info || TextUtils.isEmpty(info.mediaId)) {
            callback.onLoadCompleted(builder, false);
            return;
        }

        ImageMagician im = ((ImageMagician) Doraemon
            .getArtifact("IMAGE"));
        try {
            String url = MediaIdManager.transferToHttpUrl(info.mediaId);
            im.loadImageDrawable(url, 0, false, null, null,
                new RoleIconDrawableCallback(this, info, extension, builder, callback));
        } catch (MediaIdEncodingException e) {
            callback.onLoadCompleted(builder, false);
        }
    }

    public final void appendStarIcon(UserProfileExtensionObject extension,
        SpannableStringBuilder builder) {
        boolean visible = extension != null && StarContactManager.getInstance().isStarred(extension.uid);
        if (!visible) {
            return;
        }

        int textResId = StringRes4.icon_star_fill;
        int colorResId = ColorRes2.ui_common_orange1_color;

        Drawable drawable = ViewUtils.createIconDrawable(textResId, colorResId, DimenRes.dp15, DimenRes.dp15);
        int side = DisplayUtils2.dp2px(getContext(), 16);

        if (drawable == null) {
            return;
        }

        drawable.setBounds(0, 0, side, side);
        DrawableImageSpan span = new DrawableImageSpan(drawable, 0, 0);
        String text = getContext().getString(textResId);

        SpannableString iconSpan = new SpannableString(text);
        iconSpan.setSpan(span, 0, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(" ");
        builder.append(iconSpan);
    }

    /**
     * 添加钉钉会员标识
     * -- 添加一个占位符号
     * -- 设置这个符号的点击响应
     *
     * @param extension 员工信息
     * @param builder   会员UI
     */
    public final void appendDingMemberIcon(
        UserProfileExtensionObject extension,
        SpannableStringBuilder builder) {

        if (null == extension) return;

        DingMemberObject member = extension.dingMemberObject;
        if (null == member) return;

        // 无会员或者会员等级不足时不展示
        if (!"ok".equals(member.status) || member.level < 1) return;

        Drawable icon = ContextCompat.getDrawable(getContext(), DrawableRes3.icon_ding_member_valid);
        if (null == icon) {
            return;
        }

        icon.setBounds(0, 0, DisplayUtils2.dp2px(getContext(), 16), DisplayUtils2.dp2px(getContext(), 16));

        ClickableImageSpan span = new ClickableImageSpan(icon, 0, 0) {
            @Override public void onClick(View widget) {
                WebViewInterface.getInstance()
                    .openUrl(NameCardView.this.getContext(), DingMemberUrls.getMemberCenterUrl(), null);
            }
        };

        // 占位字符
        SpannableString iconSpan = new SpannableString('\u0007' + "");
        iconSpan.setSpan(span, 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        builder.append(iconSpan);
    }
}
