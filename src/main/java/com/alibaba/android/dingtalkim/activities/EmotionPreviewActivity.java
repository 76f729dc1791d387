/*
 * Shows one emotion image at full size and lets the user send it, add it to custom emotions,
 * report it, or download the package it came from. onCreate reads every Intent extra into fields,
 * binds the views, and then picks the intro to show from the package id. An id that parses as a
 * number other than 1, -10 and -12 loads package details, first from EmotionPackageMgr's local
 * store and then from the server. The id -11 also fetches topic details, and -12 fetches
 * dynamic-emotion details. When the package is online, a listener registered with
 * EmotionPackageMgr keeps the download button, progress bar and done mark in step until onDestroy
 * removes it. When ImFeatureGate.isPluginFEnabled and isVipEmotion both hold, the package and
 * topic intros are skipped in favour of a VIP intro and purchase guide, and the menu is trimmed.
 * Reporting moves between worker threads to fetch the message, derive an image md5 and send it to
 * the server.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.IMBaseActivity;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.imtools.EmotionObjectWrapper;
import com.alibaba.android.dingtalkim.imtools.EmotionSendManager;
import com.alibaba.android.dingtalkim.imtools.EmotionShowUtils;
import com.alibaba.android.dingtalkim.mgr.emotion.CustomEmotionMgr;
import com.alibaba.android.dingtalkim.mgr.emotion.EmotionDownloader;
import com.alibaba.android.dingtalkim.mgr.emotion.EmotionPackageMgr;
import com.alibaba.android.dingtalkim.models.DynamicEmotionObject;
import com.alibaba.android.dingtalkim.models.EmotionPackageObject;
import com.alibaba.android.dingtalkim.models.TopicEmotionObject;
import com.alibaba.android.dingtalkim.models.idl.ReportEmotionRequestModel;
import com.alibaba.android.dingtalkim.vip.VipPrivilege;
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.im.Message;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;

import unnamed.ActionTracker2;
import unnamed.AppContextHolder;
import unnamed.AppLogger2;
import unnamed.AppStrings;
import unnamed.DisplayUtils2;
import unnamed.DrawableRes;
import unnamed.EmotionApi;
import unnamed.EmotionPackageApi;
import unnamed.EmotionPackageDetail;
import unnamed.IdRes2;
import unnamed.ImFeatureGate;
import unnamed.ImageMd5Utils;
import unnamed.LayoutResources;
import unnamed.ImLogger;
import unnamed.MainHandler;
import unnamed.MessageUtils;
import unnamed.NavBarColorUtils;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.UrlUtils;
import unnamed.VipManager;

/**
 * 查看Emotion大图并操作Emotion
 *
 */
public class EmotionPreviewActivity extends IMBaseActivity {
    /**
     * Hook checked at the top of each method of this class, and separately in each anonymous
     * class. When AndroidInstantRuntime.support accepts it for a method's key, the call is handed
     * to ipc$dispatch with this and the arguments, and the method's own body is skipped. For
     * non-void methods, the dispatch result is cast and returned instead.
     */
    private static transient IpChange $ipChange;

    /**
     * Item ids shared by onCreateOptionsMenu, onOptionsItemSelected and onPrepareOptionsMenu.
     * menuIdMore is the sub-menu holder and the other three are its entries, so the four values
     * must stay distinct for the findItem lookups and the click dispatch to match.
     */
    public final int menuIdMore = 0x01;
    public final int menuIdSend = 0x02;
    public final int menuIdFavorite = 0x03;
    public final int menuIdReport = 0x04;
    /**
     * Bottom margin for the image container while an intro bar sits below it. It is 68dp converted
     * to pixels with the application context's density, and it is computed once per instance when
     * the field initialisers run.
     */
    public final int bottomMarginPx = DisplayUtils2.dp2px(AppContextHolder.getInstance().getContext(), 68.0F);
    /**
     * Raw package id from the Intent. It may be null or non-numeric, and it is sent as-is by
     * sendEmotionToFriend and trackFavoriteClick.
     */
    public String packageId;
    /**
     * Numeric form of packageId, written only by parsePackageId. It stays 0 when the extra is
     * missing or not numeric. It keeps the parsed value even for 1, -10 and -12, where
     * parsePackageId returns false, and initData relies on that to detect -12.
     */
    public long packageIdNum;
    /**
     * Emotion id from the Intent, 0 when absent. loadTopicEmotion sends it together with topicId,
     * and it is also passed to the sender and the favorite tracking.
     */
    public long emotionId;
    public int emotionType;
    public String emotionUrl;
    public String mediaId;
    public String authMediaId;
    public String authCode;
    public String authEntity;
    /**
     * Topic id from the Intent, 0 when absent. It is only sent to the topic-detail request, the
     * sender and the tracking map; this screen never checks it before use.
     */
    public long topicId;
    public String dynamicEmotionId;
    public DynamicEmotionObject dynamicEmotion;
    public EmotionPackageObject emotionPackage;
    public TopicEmotionObject topicEmotion;
    /**
     * Non-null exactly while a listener is registered with EmotionPackageMgr. It holds the wrapped
     * callback, so the same instance that was added is the one removed in
     * unregisterPackageListener.
     */
    public EmotionPackageMgr.EmotionPackageListener packageListener;
    /**
     * Width and height are only forwarded to EmotionObjectWrapper when sending; the preview itself
     * does not use them for layout.
     */
    public int emotionWidth;
    public int emotionHeight;
    public String packageName;
    /**
     * The three pr fields are copied unchanged into the send request and are read nowhere else in
     * this class.
     */
    public String prUuid;
    public int prType;
    public String prUrl;
    /**
     * Conversation and message ids used only by reportEmotion. An empty conversation id or a
     * message id of 0 or less stops the report before any request is made.
     */
    public String conversationId;
    public long messageId;
    /**
     * Combined with ImFeatureGate.isPluginFEnabled, this puts the screen in VIP mode.
     * bindPackageInfo, showTopicEmotion and showDynamicEmotion return early, onResume shows the
     * VIP intro and guide, and onPrepareOptionsMenu defers to canShowMenu.
     */
    public boolean isVipEmotion;
    /**
     * Read only by canShowMenu, where it hides the whole menu for VIP emotions regardless of
     * privilege.
     */
    public boolean isFromBurnChat;

    // widgets
    public RelativeLayout emotionContainer;
    public ImageView ivEmotion;
    public RelativeLayout containerEmotionPackageIntro;
    public ImageView ivEmotionThumbnail;
    public TextView tvEmotionPackageTitle;
    public TextView tvEmotionPackageDesc;
    public RelativeLayout containerTopicIntro;
    public TextView tvTopicAddEmotion;
    public TextView tvTopicSource;
    public RelativeLayout rlRightOperation;
    public TextView tvDownloadEmotion;
    public ProgressBar pbDownloadProgress;
    public ImageView ivDownloadDone;
    public LinearLayout llVipBuyGuide;
    public TextView tvVipActivationTips;
    public IconFontTextView iftvRightArrow;
    public RelativeLayout containerVipIntro;
    public IconFontTextView iftvInfoIcon;
    public ImageView ivVipCrown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2116209702")) {
            change.ipc$dispatch("2116209702", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        // setContentView must come before initViews so the findViewById calls resolve.
        // readIntentExtras must run before initData and updateContainerMargin because both read
        // packageId and the VIP flags. initListeners needs the widget fields that initViews
        // assigns.
        this.setContentView(LayoutResources.emotion_preview);
        this.setupActionBarTitle();
        this.readIntentExtras();
        this.initViews();
        this.initData();
        this.initListeners();
    }

    @Override
    public void onDestroy() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-806771994")) {
            change.ipc$dispatch("-806771994", new Object[]{this});
            return;
        }
        super.onDestroy();
        // Removing the listener here stops EmotionPackageMgr from calling back into a destroyed
        // activity. It also releases the manager's reference to this screen. The call does nothing
        // if handlePackageState never registered a listener.
        this.unregisterPackageListener();
    }

    @Override
    public void onResume() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1892252387")) {
            change.ipc$dispatch("-1892252387", new Object[]{this});
            return;
        }
        super.onResume();
        // Runs on every resume, not just the first, so the margin is recomputed and the image is
        // reloaded after returning to the screen. The VIP branch re-queries the privilege each
        // time, so a purchase made on another page changes the guide and the crown when the user
        // comes back.
        this.showEmotionPreview();
        if (ImFeatureGate.isPluginFEnabled() && this.isVipEmotion) {
            this.bindVipGuide();
            this.showVipEmotionIntro();
        }
    }

    public final void setupActionBarTitle() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1943813621")) {
            change.ipc$dispatch("-1943813621", new Object[]{this});
            return;
        }
        // Only the title is set here; the menu is built separately by onCreateOptionsMenu.
        this.mActionBar.setTitle(AppStrings.dt_im_emotion_activity_title_preview);
    }

    public final void updateContainerMargin() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1514584509")) {
            change.ipc$dispatch("1514584509", new Object[]{this});
            return;
        }
        // Example: packageId "42" parses and is not excluded, so the margin is 68dp. "-12", "1" or
        // a missing id give 0, unless VIP mode is on, which forces the margin. parsePackageId is
        // called again here and rewrites packageIdNum as a side effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.emotionContainer.getLayoutParams();
        if (this.parsePackageId() || ImFeatureGate.isPluginFEnabled() && this.isVipEmotion) {
            layoutParams.bottomMargin = this.bottomMarginPx;
        } else {
            layoutParams.bottomMargin = 0;
        }
        this.emotionContainer.setLayoutParams(layoutParams);
    }

    public final void readIntentExtras() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "203129893")) {
            change.ipc$dispatch("203129893", new Object[]{this});
            return;
        }
        // Missing extras fall back to the defaults given: 0 for the long and int ids and sizes,
        // false for both flags, and null for every string, including packageId and mediaId.
        this.packageId = this.getIntent().getStringExtra("intent_key_emotion_package_id");
        this.emotionId = this.getIntent().getLongExtra("intent_key_emotion_id", 0L);
        this.emotionType = this.getIntent().getIntExtra("intent_key_emotion_type", 0);
        this.mediaId = this.getIntent().getStringExtra("intent_key_emotion_media_id");
        this.emotionUrl = this.getIntent().getStringExtra("intent_key_emotion_url");
        this.authMediaId = this.getIntent().getStringExtra("intent_key_emotion_auth_media_id");
        this.authCode = this.getIntent().getStringExtra("intent_key_emotion_auth_code");
        this.authEntity = this.getIntent().getStringExtra("intent_key_emotion_auth_entity");
        this.topicId = this.getIntent().getLongExtra("intent_key_emotion_topic_id", 0L);
        this.dynamicEmotionId = this.getIntent().getStringExtra("3rd_emotion_id");
        this.emotionWidth = this.getIntent().getIntExtra("3rd_emotion_width", 0);
        this.emotionHeight = this.getIntent().getIntExtra("3rd_emotion_height", 0);
        this.packageName = this.getIntent().getStringExtra("p_name");
        this.prUuid = this.getIntent().getStringExtra("pr_uuid");
        this.prType = this.getIntent().getIntExtra("pr_type", 0);
        this.prUrl = this.getIntent().getStringExtra("pr_url");
        this.conversationId = this.getIntent().getStringExtra("conversation_id");
        this.messageId = this.getIntent().getLongExtra("message_id", 0L);
        this.isVipEmotion = this.getIntent().getBooleanExtra("intent_key_is_vip_emotion", false);
        this.isFromBurnChat = this.getIntent().getBooleanExtra("intent_key_is_from_burn_chat", false);
    }

    /**
     * Returns true outside VIP mode, so the menu is always shown there. In VIP mode it is true
     * only when the preview did not come from a burn chat and the current user holds the
     * SUPER_EMOTION privilege. Example: a VIP emotion opened from a burn chat returns false even
     * for a privileged user.
     */
    public final boolean canShowMenu() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "306162041")) {
            return (Boolean) change.ipc$dispatch("306162041", new Object[]{this});
        }
        if (!ImFeatureGate.isPluginFEnabled()) {
            return true;
        }
        if (!this.isVipEmotion) {
            return true;
        }
        return !this.isFromBurnChat && VipManager.INSTANCE.hasPrivilegeForCurrentUser(VipPrivilege.SUPER_EMOTION);
    }

    /**
     * Example traces: "42" sets packageIdNum to 42 and returns true. "-11" also returns true, so
     * -11 gets a package lookup as well. "-12" sets packageIdNum to -12 but returns false. A null
     * or "abc" value throws NumberFormatException, which is caught, so the method returns false
     * and packageIdNum keeps its earlier value.
     */
    public final boolean parsePackageId() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1249759756")) {
            return (Boolean) change.ipc$dispatch("-1249759756", new Object[]{this});
        }
        try {
            this.packageIdNum = Long.parseLong(this.packageId);
            if (1L == this.packageIdNum || -12L == this.packageIdNum || -10L == this.packageIdNum) {
                return false;
            }
        }
        catch (Exception e) {
            return false;
        }
        return true;
    }

    public final void initViews() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2143814173")) {
            change.ipc$dispatch("-2143814173", new Object[]{this});
            return;
        }
        // Each view is looked up once and kept in a field; the casts assume the emotion_preview
        // layout uses these view types for these ids.
        this.emotionContainer = (RelativeLayout) this.findViewById(IdRes2.emotion_container);
        // The container takes the navigation bar colour so that the area around the image matches
        // the system bar.
        this.emotionContainer.setBackgroundColor(NavBarColorUtils.getNavBarColor(this));
        this.ivEmotion = (ImageView) this.findViewById(IdRes2.iv_emotion);
        this.containerEmotionPackageIntro = (RelativeLayout) this.findViewById(IdRes2.container_emotion_package_intro);
        this.ivEmotionThumbnail = (ImageView) this.findViewById(IdRes2.iv_emotion_thumbnail);
        this.tvEmotionPackageTitle = (TextView) this.findViewById(IdRes2.tv_emotion_package_title);
        this.tvEmotionPackageDesc = (TextView) this.findViewById(IdRes2.tv_emotion_package_desc);
        this.containerTopicIntro = (RelativeLayout) this.findViewById(IdRes2.container_topic_emotion_intro);
        this.tvTopicAddEmotion = (TextView) this.findViewById(IdRes2.tv_topic_add_emotion);
        this.tvTopicSource = (TextView) this.findViewById(IdRes2.tv_topic_source);
        this.rlRightOperation = (RelativeLayout) this.findViewById(IdRes2.rl_right_operation);
        this.tvDownloadEmotion = (TextView) this.findViewById(IdRes2.tv_download_emotion);
        this.pbDownloadProgress = (ProgressBar) this.findViewById(IdRes2.pb_download_progress);
        this.ivDownloadDone = (ImageView) this.findViewById(IdRes2.iv_download_done);
        this.llVipBuyGuide = (LinearLayout) this.findViewById(IdRes2.ll_vip_buy_guide);
        this.tvVipActivationTips = (TextView) this.findViewById(IdRes2.tv_dt_vip_activation_tips);
        this.iftvRightArrow = (IconFontTextView) this.findViewById(IdRes2.iftv_right_arrow);
        this.containerVipIntro = (RelativeLayout) this.findViewById(IdRes2.container_vip_emotion_intro);
        this.iftvInfoIcon = (IconFontTextView) this.findViewById(IdRes2.iftv_info_icon);
        this.ivVipCrown = (ImageView) this.findViewById(IdRes2.iv_vip_crown);
    }

    public final void initData() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1574112145")) {
            change.ipc$dispatch("-1574112145", new Object[]{this});
            return;
        }
        // A parsable package id triggers a package load. Any other id binds null straight away,
        // which hides the package intro and may show the generic topic intro with its add button.
        if (this.parsePackageId()) {
            this.loadPackageById(this.packageIdNum);
        } else {
            this.bindPackageInfo(null);
        }
        // This reads packageIdNum, which parsePackageId set even when it returned false. That is
        // how -12 reaches loadDynamicEmotion. -11 takes both the package load above and the topic
        // load here, and the two fill the intro area independently.
        if (-11L == this.packageIdNum) {
            this.loadTopicEmotion();
        } else if (-12L == this.packageIdNum) {
            this.loadDynamicEmotion();
        }
    }

    public final void initListeners() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "159169138")) {
            change.ipc$dispatch("159169138", new Object[]{this});
            return;
        }
        // Tapping the package intro opens the package page through the navigator artifact. The
        // IntentRewriter puts packageIdNum into the outgoing Intent as a long extra under the
        // package-id key before it is started.
        this.containerEmotionPackageIntro.setOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1226578807")) {
                    change.ipc$dispatch("-1226578807", new Object[]{this, v});
                    return;
                }
                ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(EmotionPreviewActivity.this).to("https://qr.messenger.example/page/emotion", new IntentRewriter() {
                    private static transient IpChange $ipChange;

                    @Override
                    public Intent onIntentRewrite(Intent intent) {
                        IpChange change = $ipChange;
                        if (AndroidInstantRuntime.support(change, "268382984")) {
                            return (Intent) change.ipc$dispatch("268382984", new Object[]{this, intent});
                        }
                        intent.putExtra("intent_key_emotion_package_id", EmotionPreviewActivity.this.packageIdNum);
                        return intent;
                    }
                }
                );
            }

        });
        this.tvDownloadEmotion.setOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1058284648")) {
                    change.ipc$dispatch("1058284648", new Object[]{this, v});
                    return;
                }
                // Checking the network first avoids starting a download that can only fail. In
                // that case a network-error toast is shown and nothing else happens.
                if (!DisplayUtils2.isNetworkConnected(v.getContext())) {
                    DisplayUtils2.showToastText(v.getContext().getString(AppStrings.network_error));
                    return;
                }
                // Does nothing when no package was bound, for example in VIP mode or after a
                // failed detail request. The package is added to the manager before download is
                // requested so the manager knows it, and progress then reaches the UI through
                // packageListener.
                if (null != EmotionPreviewActivity.this.emotionPackage) {
                    EmotionPackageMgr.getInstance().addPackage(EmotionPreviewActivity.this.emotionPackage);
                    EmotionPackageMgr.getInstance().download(EmotionPreviewActivity.this.emotionPackage.packageId, true);
                }
            }
        });
        // The add button in the topic intro runs the same favorite flow as the menu entry.
        this.tvTopicAddEmotion.setOnClickListener(new View.OnClickListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onClick(View v) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-951819193")) {
                    change.ipc$dispatch("-951819193", new Object[]{this, v});
                    return;
                }
                EmotionPreviewActivity.this.favoriteEmotion();
            }
        });
    }

    public final void showEmotionPreview() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1229849686")) {
            change.ipc$dispatch("1229849686", new Object[]{this});
            return;
        }
        // The margin is applied at once, but the image load is posted 100ms later on the main
        // handler. The runnable checks isActivityAlive because the activity may have finished
        // during the delay, and it passes emotionType, emotionUrl and authCode through to
        // EmotionShowUtils.
        this.updateContainerMargin();
        MainHandler.getInstance().postDelayed(new Runnable() {
            private static transient IpChange $ipChange;

            @Override
            public void run() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-185363894")) {
                    change.ipc$dispatch("-185363894", new Object[]{this});
                    return;
                }
                if (!DisplayUtils2.isActivityAlive(EmotionPreviewActivity.this)) {
                    return;
                }
                EmotionShowUtils.showEmotion(EmotionPreviewActivity.this, null, EmotionPreviewActivity.this.ivEmotion, EmotionPreviewActivity.this.emotionType, EmotionPreviewActivity.this.emotionUrl, EmotionPreviewActivity.this.authCode);
            }
        }, 100L);
    }

    public final void bindVipGuide() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "658457825")) {
            change.ipc$dispatch("658457825", new Object[]{this});
            return;
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the buy guide is shown only to users
        // without SUPER_EMOTION. Both the tip text and the arrow share one listener that opens the
        // VIP purchase page.
        boolean noPrivilege = !VipManager.INSTANCE.hasPrivilegeForCurrentUser(VipPrivilege.SUPER_EMOTION);
        if (null != this.llVipBuyGuide) {
            int visibility = noPrivilege ? 0 : 8;
            this.llVipBuyGuide.setVisibility(visibility);
        }
        // The click listeners are set only when the guide is shown. They are re-created on each
        // resume while the user still lacks the privilege.
        if (noPrivilege && null != this.tvVipActivationTips && null != this.iftvRightArrow) {
            View.OnClickListener purchaseListener = new View.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(View v) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-1776098035")) {
                        change.ipc$dispatch("-1776098035", new Object[]{this, v});
                        return;
                    }
                    VipManager.INSTANCE.openVipPurchasePage(v.getContext());
                }
            };
            this.tvVipActivationTips.setOnClickListener(purchaseListener);
            this.iftvRightArrow.setOnClickListener(purchaseListener);
        }
    }

    public final void showVipEmotionIntro() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1554652275")) {
            change.ipc$dispatch("1554652275", new Object[]{this});
            return;
        }
        // The package and topic intros are hidden first so that only the VIP intro occupies the
        // area below the image.
        if (null != this.containerEmotionPackageIntro) {
            this.containerEmotionPackageIntro.setVisibility(View.GONE);
        }
        if (null != this.containerTopicIntro) {
            this.containerTopicIntro.setVisibility(View.GONE);
        }
        if (null != this.containerVipIntro) {
            this.containerVipIntro.setVisibility(View.VISIBLE);
            // Privileged users see the crown. Others see an info icon instead, and tapping it
            // opens the emotion purchase page rather than the VIP purchase page used by the buy
            // guide.
            if (VipManager.INSTANCE.hasPrivilegeForCurrentUser(VipPrivilege.SUPER_EMOTION)) {
                this.ivVipCrown.setVisibility(View.VISIBLE);
                this.iftvInfoIcon.setVisibility(View.GONE);
            } else {
                this.ivVipCrown.setVisibility(View.GONE);
                this.iftvInfoIcon.setVisibility(View.VISIBLE);
                this.iftvInfoIcon.setOnClickListener(new View.OnClickListener() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onClick(View v) {
                        IpChange change = $ipChange;
                        if (AndroidInstantRuntime.support(change, "508765420")) {
                            change.ipc$dispatch("508765420", new Object[]{this, v});
                            return;
                        }
                        VipManager.INSTANCE.openEmotionPurchasePage(v.getContext());
                    }
                });
            }
        }
    }

    /**
     * Only packages whose state equals the ONLINE value get download controls and a listener. A
     * null package or any other state goes through updateDownloadUi(null), which hides the whole
     * right-hand operation area.
     */
    public final void handlePackageState(EmotionPackageObject emotionObject) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1463192015")) {
            change.ipc$dispatch("-1463192015", new Object[]{this, emotionObject});
            return;
        }
        if (emotionObject == null || emotionObject.state != EmotionPackageObject.EMOTION_OFFLINE_STATUS.ONLINE.getValue()) {
            this.updateDownloadUi(null);
            return;
        }
        // The current download state is read synchronously so the controls are correct before the
        // first listener callback. The listener is then registered to follow later changes.
        EmotionDownloader.DownloadInfo packageInfo = EmotionPackageMgr.getInstance().getDownloadInfo(emotionObject.packageId);
        this.updateDownloadUi(packageInfo);
        this.registerPackageListener();
    }

    /**
     * Calling this again while a listener is registered returns at once, so the manager never
     * holds two listeners from this screen.
     */
    public final void registerPackageListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-855346612")) {
            change.ipc$dispatch("-855346612", new Object[]{this});
            return;
        }
        if (this.packageListener != null) {
            return;
        }
        // Every progress callback except onChange goes through onDownloadUpdate, which ignores the
        // event payload and re-reads the manager's DownloadInfo. The UI therefore always reflects
        // the manager's stored state and not just the callback arguments.
        this.packageListener = new EmotionPackageMgr.EmotionPackageListener() {
            private static transient IpChange $ipChange;

            @Override
            public void onStart(long packageId) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "2094608121")) {
                    change.ipc$dispatch("2094608121", new Object[]{this, packageId});
                    return;
                }
                EmotionPreviewActivity.this.onDownloadUpdate(packageId);
            }

            @Override
            public void onChange() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1385483117")) {
                    change.ipc$dispatch("1385483117", new Object[]{this});
                    return;
                }
            }

            @Override
            public void onDownloading(long packageId, int process) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1840882126")) {
                    change.ipc$dispatch("-1840882126", new Object[]{this, packageId, process});
                    return;
                }
                EmotionPreviewActivity.this.onDownloadUpdate(packageId);
            }

            @Override
            public void onInstalling(long packageId) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1979109842")) {
                    change.ipc$dispatch("-1979109842", new Object[]{this, packageId});
                    return;
                }
                EmotionPreviewActivity.this.onDownloadUpdate(packageId);
            }

            @Override
            public void onFinish(long packageId, boolean isNewDownload) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1282189894")) {
                    change.ipc$dispatch("-1282189894", new Object[]{this, packageId, isNewDownload});
                    return;
                }
                EmotionPreviewActivity.this.onDownloadUpdate(packageId);
            }

            @Override
            public void onError(long packageId, String error) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1672242775")) {
                    change.ipc$dispatch("-1672242775", new Object[]{this, packageId, error});
                    return;
                }
                EmotionPreviewActivity.this.onDownloadUpdate(packageId);
            }

            @Override
            public void onUninstall(long packageId) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-100319367")) {
                    change.ipc$dispatch("-100319367", new Object[]{this, packageId});
                    return;
                }
                EmotionPreviewActivity.this.onDownloadUpdate(packageId);
            }
        };
        // The listener is wrapped by ActionTracker2 before registration, and the wrapped object
        // replaces the field. That keeps add and remove symmetric.
        this.packageListener = ActionTracker2.wrapCallback(this.packageListener, EmotionPackageMgr.EmotionPackageListener.class, this);
        EmotionPackageMgr.getInstance().addListener(this.packageListener);
    }

    public final void unregisterPackageListener() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1683144753")) {
            change.ipc$dispatch("1683144753", new Object[]{this});
            return;
        }
        if (this.packageListener != null) {
            EmotionPackageMgr.getInstance().removeListener(this.packageListener);
            this.packageListener = null;
        }
    }

    /**
     * The manager reports events for every package, so events for other ids are dropped. Example:
     * with packageIdNum 42, an onDownloading for package 7 changes nothing here.
     */
    public final void onDownloadUpdate(long packageId) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "425936361")) {
            change.ipc$dispatch("425936361", new Object[]{this, packageId});
            return;
        }
        if (this.packageIdNum == packageId) {
            EmotionDownloader.DownloadInfo packageInfo = EmotionPackageMgr.getInstance().getDownloadInfo(packageId);
            this.updateDownloadUi(packageInfo);
        }
    }

    /**
     * Null info or a null status hides the operation area entirely. Uninstall, Cancel and Error
     * show the download button so the user can retry. Downloading, Init and Installing show the
     * progress bar. Installed and Incomplete show the done mark. Any other status hides the area
     * again.
     */
    public final void updateDownloadUi(EmotionDownloader.DownloadInfo packageInfo) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "36341271")) {
            change.ipc$dispatch("36341271", new Object[]{this, packageInfo});
            return;
        }
        if (null == packageInfo || null == packageInfo.status) {
            this.rlRightOperation.setVisibility(View.GONE);
            return;
        }
        EmotionDownloader.DownloadStatus status = packageInfo.status;
        this.rlRightOperation.setVisibility(View.VISIBLE);
        if (EmotionDownloader.DownloadStatus.Uninstall == status || EmotionDownloader.DownloadStatus.Cancel == status || EmotionDownloader.DownloadStatus.Error == status) {
            this.tvDownloadEmotion.setVisibility(View.VISIBLE);
            this.pbDownloadProgress.setVisibility(View.GONE);
            this.ivDownloadDone.setVisibility(View.GONE);
        } else if (EmotionDownloader.DownloadStatus.Downloading == status || EmotionDownloader.DownloadStatus.Init == status || EmotionDownloader.DownloadStatus.Installing == status) {
            this.tvDownloadEmotion.setVisibility(View.GONE);
            int percent = 0;
            // Init maps to 0, Installing to 100, and Downloading uses the reported progress. The
            // result is then clamped to the 0..100 range of the bar. Example: a progress of 130
            // shows as 100, and -3 shows as 0.
            percent = EmotionDownloader.DownloadStatus.Downloading == status ? packageInfo.progress : (EmotionDownloader.DownloadStatus.Init == status ? 0 : (EmotionDownloader.DownloadStatus.Installing == status ? 100 : 0));
            if (percent >= 100) {
                percent = 100;
            } else if (percent < 0) {
                percent = 0;
            }
            this.pbDownloadProgress.setVisibility(View.VISIBLE);
            this.pbDownloadProgress.setMax(100);
            this.pbDownloadProgress.setProgress(percent);
            this.ivDownloadDone.setVisibility(View.GONE);
        } else if (EmotionDownloader.DownloadStatus.Installed == status || EmotionDownloader.DownloadStatus.Incomplete == status) {
            this.tvDownloadEmotion.setVisibility(View.GONE);
            this.pbDownloadProgress.setVisibility(View.GONE);
            this.ivDownloadDone.setVisibility(View.VISIBLE);
        } else {
            this.rlRightOperation.setVisibility(View.GONE);
        }
    }

    /**
     * In VIP mode the topic intro is never shown, even if the topic request succeeds later. A null
     * response also leaves the intro untouched.
     */
    public final void showTopicEmotion() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1030624212")) {
            change.ipc$dispatch("1030624212", new Object[]{this});
            return;
        }
        if (ImFeatureGate.isPluginFEnabled() && this.isVipEmotion) {
            return;
        }
        if (null == this.topicEmotion) {
            return;
        }
        this.containerTopicIntro.setVisibility(View.VISIBLE);
        this.showTopicSource(this.topicEmotion.source);
    }

    /**
     * Mirrors showTopicEmotion for dynamic emotions and shares the same topic intro container and
     * source line.
     */
    public final void showDynamicEmotion() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-265464919")) {
            change.ipc$dispatch("-265464919", new Object[]{this});
            return;
        }
        if (ImFeatureGate.isPluginFEnabled() && this.isVipEmotion) {
            return;
        }
        if (null == this.dynamicEmotion) {
            return;
        }
        this.containerTopicIntro.setVisibility(View.VISIBLE);
        this.showTopicSource(this.dynamicEmotion.source);
    }

    /**
     * A null or empty source shows the default source text. Any other value is formatted into the
     * source-tips string. bindPackageInfo passes "" to get the default.
     */
    public final void showTopicSource(String source) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1691821458")) {
            change.ipc$dispatch("-1691821458", new Object[]{this, source});
            return;
        }
        if (TextUtils.isEmpty(source)) {
            this.tvTopicSource.setText(AppStrings.dt_emotion_source_default);
        } else {
            this.tvTopicSource.setText(this.getString(AppStrings.dt_topic_emotion_source_tips, source));
        }
    }

    /**
     * A locally known package is bound at once. Otherwise package details are requested from the
     * server, and the result reaches the same two calls from the callback.
     */
    public final void loadPackageById(long packageId) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-736349418")) {
            change.ipc$dispatch("-736349418", new Object[]{this, packageId});
            return;
        }
        EmotionPackageObject emotionPackage = EmotionPackageMgr.getInstance().getLocalPackage(packageId);
        if (emotionPackage != null) {
            this.bindPackageInfo(emotionPackage);
            this.handlePackageState(emotionPackage);
        } else {
            ApiEventListener callback = new ApiEventListener<EmotionPackageDetail>() {
                private static transient IpChange $ipChange;

                @Override
                public void onProgress(Object data, int progress) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "944630335")) {
                        change.ipc$dispatch("944630335", new Object[]{this, data, progress});
                        return;
                    }
                }

                @Override
                public void onDataReceived(EmotionPackageDetail detail) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-1018981127")) {
                        change.ipc$dispatch("-1018981127", new Object[]{this, detail});
                        return;
                    }
                    // The response may arrive after the activity has finished, so it is ignored
                    // then. A null detail leaves the current UI as it is.
                    if (!DisplayUtils2.isActivityAlive(EmotionPreviewActivity.this)) {
                        return;
                    }
                    if (detail == null) {
                        return;
                    }
                    // The server detail is converted to an EmotionPackageObject so that the local
                    // and remote paths share bindPackageInfo and handlePackageState.
                    EmotionPackageObject packageObject = new EmotionPackageObject(detail);
                    EmotionPreviewActivity.this.bindPackageInfo(packageObject);
                    EmotionPreviewActivity.this.handlePackageState(packageObject);
                }

                @Override
                public void onException(String errorCode, String reason) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-1113978470")) {
                        change.ipc$dispatch("-1113978470", new Object[]{this, errorCode, reason});
                        return;
                    }
                    // On a failed request the screen falls back to the no-package layout and hides
                    // the download controls.
                    EmotionPreviewActivity.this.bindPackageInfo(null);
                    EmotionPreviewActivity.this.handlePackageState(null);
                }
            };
            // The callback is wrapped through ActionTracker2 with this activity before the request
            // starts.
            callback = ActionTracker2.getInstance().newCallback(callback, ApiEventListener.class, this);
            EmotionPackageApi.getInstance().getEmotionPackageDetail(packageId, callback);
        }
    }

    /**
     * In VIP mode this returns before assigning the field, so emotionPackage stays null and the
     * download button click does nothing. Otherwise a non-null package fills the package intro and
     * hides the topic intro.
     */
    public final void bindPackageInfo(EmotionPackageObject emotionPackage) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1110385225")) {
            change.ipc$dispatch("-1110385225", new Object[]{this, emotionPackage});
            return;
        }
        if (ImFeatureGate.isPluginFEnabled() && this.isVipEmotion) {
            return;
        }
        this.emotionPackage = emotionPackage;
        if (null != this.emotionPackage) {
            this.containerEmotionPackageIntro.setVisibility(View.VISIBLE);
            this.containerTopicIntro.setVisibility(View.GONE);
            this.tvEmotionPackageTitle.setText(emotionPackage.name);
            this.tvEmotionPackageDesc.setText(emotionPackage.shortDesc);
            // The placeholder is set before the icon request so that a blank or earlier image is
            // not shown while the package icon loads by its media id.
            this.ivEmotionThumbnail.setImageResource(DrawableRes.emotion_placeholder);
            EmotionShowUtils.showIcon(null, this.ivEmotionThumbnail, emotionPackage.iconMediaId);
        } else {
            this.containerEmotionPackageIntro.setVisibility(View.GONE);
            // Without a package, the generic topic intro with the add button is hidden for -11 and
            // -12, whose own loaders fill it, and for emotions CustomEmotionMgr already holds.
            // Example: packageId "1" with a mediaId not yet favorited shows the intro with the
            // default source line.
            if (this.packageIdNum == -11L || this.packageIdNum == -12L || CustomEmotionMgr.getInstance().containsMediaId(this.mediaId) || CustomEmotionMgr.getInstance().containsAuthMediaId(this.authMediaId)) {
                this.containerTopicIntro.setVisibility(View.GONE);
            } else {
                this.containerTopicIntro.setVisibility(View.VISIBLE);
                this.showTopicSource("");
            }
        }
    }

    public final void loadTopicEmotion() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1984069795")) {
            change.ipc$dispatch("1984069795", new Object[]{this});
            return;
        }
        // A failed topic request is only logged. The intro then stays as bindPackageInfo left it,
        // which for -11 is hidden.
        ApiEventListener<TopicEmotionObject> callback = new ApiEventListener<TopicEmotionObject>() {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String errorCode, String reason) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-76246507")) {
                    change.ipc$dispatch("-76246507", new Object[]{this, errorCode, reason});
                    return;
                }
                AppLogger2.error("im", null, StringUtils.concat("[EmotionPreviewActivity] getTopicEmotionDetail error,code:", errorCode, ",reason:", reason));
            }

            @Override
            public void onProgress(Object data, int progress) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "907160442")) {
                    change.ipc$dispatch("907160442", new Object[]{this, data, progress});
                    return;
                }
            }

            @Override
            public void onDataReceived(TopicEmotionObject emotion) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "930875982")) {
                    change.ipc$dispatch("930875982", new Object[]{this, emotion});
                    return;
                }
                // The response is stored before showTopicEmotion reads it. showTopicEmotion does
                // the VIP and null checks itself.
                EmotionPreviewActivity.this.topicEmotion = emotion;
                EmotionPreviewActivity.this.showTopicEmotion();
            }
        };
        EmotionApi.getInstance().getTopicEmotionDetail(this.topicId, this.emotionId, ActionTracker2.wrapCallback(callback, ApiEventListener.class, this));
    }

    public final void loadDynamicEmotion() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-130460475")) {
            change.ipc$dispatch("-130460475", new Object[]{this});
            return;
        }
        // Without a dynamic emotion id no request is made, and for -12 the intro stays hidden.
        if (TextUtils.isEmpty(this.dynamicEmotionId)) {
            return;
        }
        ApiEventListener<DynamicEmotionObject> callback = new ApiEventListener<DynamicEmotionObject>() {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String errorCode, String reason) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1849286804")) {
                    change.ipc$dispatch("1849286804", new Object[]{this, errorCode, reason});
                    return;
                }
                AppLogger2.error("im", null, StringUtils.concat("[EmotionPreviewActivity] getDynamicEmotionMediaId: ", EmotionPreviewActivity.this.dynamicEmotionId, " error,code:", errorCode, ",reason:", reason));
            }

            @Override
            public void onProgress(Object data, int progress) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-818320455")) {
                    change.ipc$dispatch("-818320455", new Object[]{this, data, progress});
                    return;
                }
            }

            @Override
            public void onDataReceived(DynamicEmotionObject emotion) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "531062591")) {
                    change.ipc$dispatch("531062591", new Object[]{this, emotion});
                    return;
                }
                EmotionPreviewActivity.this.dynamicEmotion = emotion;
                EmotionPreviewActivity.this.showDynamicEmotion();
            }
        };
        // The callback is wrapped through ActionTracker2 like the other requests, and only success
        // touches the UI.
        EmotionApi.getInstance().getDynamicEmotionMediaId(this.dynamicEmotionId, ActionTracker2.wrapCallback(callback, ApiEventListener.class, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1126213693")) {
            return ((Boolean) change.ipc$dispatch("1126213693", new Object[]{this, menu})).booleanValue();
        }
        // Send is always added. Favorite is added only when CustomEmotionMgr does not yet hold the
        // mediaId or the authMediaId. Report is always added. The order values 0, 1 and 2 fix
        // their order inside the sub-menu.
        SubMenu subMenu = menu.addSubMenu(0, this.menuIdMore, 0, AppStrings.more);
        subMenu.add(0, this.menuIdSend, 0, AppStrings.dt_im_emotion_send_to_friend);
        if (!(CustomEmotionMgr.getInstance().containsMediaId(this.mediaId) || CustomEmotionMgr.getInstance().containsAuthMediaId(this.authMediaId))) {
            subMenu.add(0, this.menuIdFavorite, 1, AppStrings.dt_im_emotion_favorite);
        }
        subMenu.add(0, this.menuIdReport, 2, AppStrings.report_title);
        // Keeps the "more" entry in the action bar instead of the overflow.
        subMenu.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-790425419")) {
            return ((Boolean) change.ipc$dispatch("-790425419", new Object[]{this, item})).booleanValue();
        }
        // Each of the three action ids runs its flow; any other id, including the sub-menu holder,
        // only reaches super. The return value always comes from super.
        int id = item.getItemId();
        if (id == this.menuIdSend) {
            this.sendEmotionToFriend();
        } else if (id == this.menuIdFavorite) {
            this.favoriteEmotion();
        } else if (id == this.menuIdReport) {
            this.reportEmotion();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-549344312")) {
            return ((Boolean) change.ipc$dispatch("-549344312", new Object[]{this, menu})).booleanValue();
        }
        // Only VIP mode changes the menu. Without the privilege, or from a burn chat, the whole
        // more entry is hidden. When it is shown, report and favorite are hidden, so the user sees
        // send only. The favorite lookup may return null because onCreateOptionsMenu can omit that
        // item.
        MenuItem moreItem = menu.findItem(this.menuIdMore);
        if (ImFeatureGate.isPluginFEnabled() && null != moreItem && this.isVipEmotion) {
            moreItem.setVisible(this.canShowMenu());
            if (this.canShowMenu() && moreItem.getSubMenu() != null) {
                MenuItem reportItem = menu.findItem(this.menuIdReport);
                if (reportItem != null) {
                    reportItem.setVisible(false);
                }
                MenuItem favoriteItem = menu.findItem(this.menuIdFavorite);
                if (favoriteItem != null) {
                    favoriteItem.setVisible(false);
                }
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public final void sendEmotionToFriend() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "363647566")) {
            change.ipc$dispatch("363647566", new Object[]{this});
            return;
        }
        // Every identifier read from the Intent is copied into the wrapper, and packageId is
        // passed as the raw string. EmotionSendManager then takes over with this activity as the
        // context.
        EmotionObjectWrapper.Builder builder = new EmotionObjectWrapper.Builder();
        builder.setPackageId(this.packageId).setEmotionId(this.emotionId).setEmotionType(this.emotionType).setMediaId(this.mediaId).setAuthMediaId(this.authMediaId).setTopicId(this.topicId).setDynamicEmotionId(this.dynamicEmotionId).setPackageName(this.packageName).setUrl(this.emotionUrl).setWidth(this.emotionWidth).setHeight(this.emotionHeight).setPrUuid(this.prUuid).setPrType(this.prType).setPrUrl(this.prUrl);
        EmotionSendManager.getInstance().send(this, builder.build());
    }

    public final void favoriteEmotion() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "223653218")) {
            change.ipc$dispatch("223653218", new Object[]{this});
            return;
        }
        // The click is tracked and the loading dialog is shown before the request. Both callbacks
        // dismiss the dialog, so it closes on either outcome.
        this.trackFavoriteClick();
        this.showLoadingDialog();
        ApiEventListener<Void> callback = new ApiEventListener<Void>() {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String errorCode, String reason) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1845558861")) {
                    change.ipc$dispatch("-1845558861", new Object[]{this, errorCode, reason});
                    return;
                }
                // The failure is reported to the rate tracker before any UI changes. Then, in
                // order: one code under the feature gate opens CustomEmotionMgr's add-fail dialog,
                // another shows the exceed-limit toast, and everything else shows the generic
                // error toast with code and reason.
                ActionTracker2.getTracker().commitRateFail("im", "emotion_rate", errorCode, reason);
                EmotionPreviewActivity.this.dismissLoadingDialog();
                if (ImFeatureGate.isPluginFEnabled() && "400510".equals(errorCode)) {
                    CustomEmotionMgr.showAddFailDialog(EmotionPreviewActivity.this, EmotionPreviewActivity.this.getSupportFragmentManager());
                } else if (TextUtils.equals(errorCode, "060002")) {
                    DisplayUtils2.showToast(AppStrings.dt_emotion_add_fail_exceedlimiterror);
                } else {
                    DisplayUtils2.showErrorToast(errorCode, reason);
                }
            }

            @Override
            public void onDataReceived(Void data) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "2131645325")) {
                    change.ipc$dispatch("2131645325", new Object[]{this, data});
                    return;
                }
                ActionTracker2.getTracker().commitRateSuccess("im", "emotion_rate");
                EmotionPreviewActivity.this.dismissLoadingDialog();
                DisplayUtils2.showToast(AppStrings.dt_im_emotion_favorite_success);
                // Invalidating the menu rebuilds it, so whether the favorite entry appears is
                // re-checked against CustomEmotionMgr. The topic intro, which holds the add
                // button, is hidden because the add has succeeded.
                EmotionPreviewActivity.this.supportInvalidateOptionsMenu();
                EmotionPreviewActivity.this.containerTopicIntro.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(Object data, int progress) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1107158680")) {
                    change.ipc$dispatch("1107158680", new Object[]{this, data, progress});
                    return;
                }
            }
        };
        CustomEmotionMgr.getInstance().addCustomEmotion(this.mediaId, this.authMediaId, this.authEntity, ActionTracker2.getInstance().newCallback(callback, ApiEventListener.class, this));
    }

    public final void trackFavoriteClick() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1431642621")) {
            change.ipc$dispatch("1431642621", new Object[]{this});
            return;
        }
        // The numeric ids are stringified, so absent values are tracked as "0". packageId and
        // dynamicEmotionId may be null, and HashMap stores those as null values.
        String emotionId = String.valueOf(this.emotionId);
        String packageId = this.packageId;
        String topicId = String.valueOf(this.topicId);
        String dynamicEmotionId = this.dynamicEmotionId;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("emotion_id", emotionId);
        params.put("p_id", packageId);
        params.put("topic_id", topicId);
        params.put("dynamic_emotion_id", dynamicEmotionId);
        ActionTracker2.getTracker().ctrlClicked("dt_im_gif_favorite_emotion", params);
    }

    public final void reportEmotion() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1029768698")) {
            change.ipc$dispatch("1029768698", new Object[]{this});
            return;
        }
        // Reporting needs the image url, a conversation id and a positive message id. Example: a
        // preview opened with message_id 0 only logs the values and returns without a request.
        if (TextUtils.isEmpty(this.emotionUrl) || TextUtils.isEmpty(this.conversationId) || this.messageId <= 0L) {
            ImLogger.log("EmotionPreviewActivity", "reportEmotion() param error, url:", this.emotionUrl, ", cid:", this.conversationId, ", mid:", String.valueOf(this.messageId));
            return;
        }
        // The message lookup is started from a named worker so it does not run on the caller's
        // thread.
        DisplayUtils2.createWorker("EmotionPreviewActivity").start(new Runnable() {
            private static transient IpChange $ipChange;

            @Override
            public void run() {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "931047909")) {
                    change.ipc$dispatch("931047909", new Object[]{this});
                    return;
                }
                ApiEventListener<Message> callback = new ApiEventListener<Message>() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onException(String errorCode, String reason) {
                        IpChange change = $ipChange;
                        if (AndroidInstantRuntime.support(change, "-1968314175")) {
                            change.ipc$dispatch("-1968314175", new Object[]{this, errorCode, reason});
                            return;
                        }
                        ImLogger.log("EmotionPreviewActivity", "reportEmotion() error, code, ", errorCode, ", reason, ", reason);
                        // A failed message lookup still reports, but with a null message.
                        // buildReportRequest then falls back to hashing the cached image.
                        DisplayUtils2.createWorker("EmotionPreviewActivity").start(new Runnable() {
                            @Override
                            public void run() {
                                ReportEmotionRequestModel model = EmotionPreviewActivity.this.buildReportRequest(null);
                                EmotionPreviewActivity.this.reportEmotionToServer(model);
                            }
                        });
                    }

                    @Override
                    public void onDataReceived(Message message) {
                        IpChange change = $ipChange;
                        if (AndroidInstantRuntime.support(change, "-1061351793")) {
                            change.ipc$dispatch("-1061351793", new Object[]{this, message});
                            return;
                        }
                        // the md5 lookup may read the image cache, so it runs off the callback thread
                        DisplayUtils2.createWorker("EmotionPreviewActivity").start(new Runnable() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void run() {
                                IpChange change = $ipChange;
                                if (AndroidInstantRuntime.support(change, "-1488370497")) {
                                    change.ipc$dispatch("-1488370497", new Object[]{this});
                                    return;
                                }
                                // The model is built and sent on the same worker thread, so
                                // reportEmotionToServer's request is also started from it.
                                ReportEmotionRequestModel model = EmotionPreviewActivity.this.buildReportRequest(message);
                                EmotionPreviewActivity.this.reportEmotionToServer(model);
                            }
                        });
                    }

                    @Override
                    public void onProgress(Object data, int progress) {
                        IpChange change = $ipChange;
                        if (AndroidInstantRuntime.support(change, "932844838")) {
                            change.ipc$dispatch("932844838", new Object[]{this, data, progress});
                        }
                    }
                };
                IMInterface.getInstance().getMessage(EmotionPreviewActivity.this.conversationId, EmotionPreviewActivity.this.messageId, callback);
            }
        });
    }

    /**
     * The md5 comes from the message's picture when MessageUtils finds one. Otherwise the url is
     * normalised, the cached image bytes are looked up through the image artifact, and
     * ImageMd5Utils hashes them. Any exception on that path is logged and leaves picMd5 unset,
     * which makes reportEmotionToServer skip the request.
     */
    @WorkerThread
    public final ReportEmotionRequestModel buildReportRequest(@Nullable Message message) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1787053403")) {
            return (ReportEmotionRequestModel) change.ipc$dispatch("1787053403", new Object[]{this, message});
        }
        String picMd5 = MessageUtils.getPicMd5(message);
        // messageId is always filled from the Intent value, even when the message lookup failed.
        ReportEmotionRequestModel model = new ReportEmotionRequestModel();
        model.messageId = this.messageId;
        if (TextUtils.isEmpty(picMd5)) {
            try {
                ImageMagician imageMagician = (ImageMagician) Doraemon.getArtifact("IMAGE");
                String normalUrl = UrlUtils.normalizeUrl(this.emotionUrl);
                model.picMd5 = ImageMd5Utils.md5(imageMagician.getImageCache(normalUrl));
                ImLogger.log("EmotionPreviewActivity", "reportEmotion(), mid: ", String.valueOf(model.messageId), "url: ", normalUrl, ", md5: ", model.picMd5);
            }
            catch (Exception e) {
                ImLogger.log("EmotionPreviewActivity", "reportEmotion() error, ", e.getMessage());
            }
        } else {
            model.picMd5 = picMd5;
            ImLogger.log("EmotionPreviewActivity", "reportEmotion(), mid: ", String.valueOf(model.messageId), ", md5: ", model.picMd5);
        }
        return model;
    }

    /**
     * With no md5 nothing is sent and the user gets no feedback. Success shows the report-success
     * toast, and failure shows the generic error toast with the server's code and reason.
     */
    public final void reportEmotionToServer(@NonNull ReportEmotionRequestModel model) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1127590254")) {
            change.ipc$dispatch("1127590254", new Object[]{this, model});
            return;
        }
        if (TextUtils.isEmpty(model.picMd5)) {
            return;
        }
        ApiEventListener<Void> api = new ApiEventListener<Void>() {
            private static transient IpChange $ipChange;

            @Override
            public void onDataReceived(Void data) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "1874248406")) {
                    change.ipc$dispatch("1874248406", new Object[]{this, data});
                    return;
                }
                // The model is captured by the callback, so its message id and md5 are the ones
                // logged for both outcomes.
                ImLogger.log("EmotionPreviewActivity", "reportEmotion() success, mid: ", String.valueOf(model.messageId), ", md5: ", model.picMd5);
                DtToastTool.show(EmotionPreviewActivity.this.getString(AppStrings.report_success_toast), 0);
            }

            @Override
            public void onException(String errorCode, String reason) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "-1401658187")) {
                    change.ipc$dispatch("-1401658187", new Object[]{this, errorCode, reason});
                    return;
                }
                ImLogger.log("EmotionPreviewActivity", "reportEmotion() error, code: ", errorCode, ", reason: ", reason, ", mid: ", String.valueOf(model.messageId), ", md5: ", model.picMd5);
                DisplayUtils2.showErrorToast(errorCode, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
                IpChange change = $ipChange;
                if (AndroidInstantRuntime.support(change, "263153178")) {
                    change.ipc$dispatch("263153178", new Object[]{this, data, progress});
                }
            }
        };
        // The callback is wrapped through ActionTracker2 before EmotionApi sends the report.
        api = ActionTracker2.wrapCallback(api, ApiEventListener.class, this);
        EmotionApi.getInstance().reportEmotion(model, api);
    }
}
