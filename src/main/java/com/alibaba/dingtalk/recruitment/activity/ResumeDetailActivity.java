/*
 * Shows a résumé detail screen: it reads navigation params from the launching intent and fills a
 * header with the candidate's avatar and name, or with mosaic placeholders when the name is
 * masked. It loads the résumé page into a web view created by the light-app runtime. When a video
 * URL is present, it plays the video in a draggable overlay that fades in once the player reports
 * it is ready. Network state decides whether the video starts at once or waits behind a
 * mobile-data tip dialog, and the lifecycle callbacks pass pause, resume and destroy on to both
 * the web view and the video view.
 */
package com.alibaba.dingtalk.recruitment.activity;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView;
import com.alibaba.android.dingtalkbase.widgets.views.swiperefresh.SwipeRefreshLayout;
import com.alibaba.dingtalk.recruitment.nav.NavResumeDetailParams;
import com.alibaba.dingtalk.recruitment.widget.DraggableViewRelativeLayout;
import com.alibaba.dingtalk.recruitment.widget.RecruitVideoView;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.uc.webview.export.WebView;
import com.uc.webview.export.WebViewClient;

import unnamed.MediaPlayListener;
import unnamed.ResourceUtils;
import unnamed.ColorRes;
import unnamed.IntentUtils;
import unnamed.AnimRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.DrawableRes;
import unnamed.DisplayUtils2;
import unnamed.VideoConfig;
import unnamed.VideoUtils;
import unnamed.MobileNetworkTipManager;

/**
 * 简历详情界面
 *
 */
public class ResumeDetailActivity extends BaseVideoPlayActivity {
    /**
     * Checked at the top of each method of this class: when AndroidInstantRuntime.support accepts
     * the method's key, the call goes to ipc$dispatch with this and the arguments, and the local
     * body is skipped.
     */
    private static transient /* synthetic */ IpChange $ipChange;

    /**
     * Set from the intent extra in parseIntentParams; when it is null, initData finishes the
     * activity before any view is filled or any page is loaded.
     */
    public NavResumeDetailParams params;

    public IconFontTextView backButton;
    public AvatarImageView avatarImageView;
    public TextView titleText;
    public FrameLayout titleLayout;

    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout webViewContainer;
    /**
     * Created in loadWebPage and left null when the runtime returns no wrapper; onResume, onPause
     * and onDestroy check for null before using it, and onDestroy resets it to null.
     */
    public WebViewWrapper webView;

    public DraggableViewRelativeLayout draggableLayout;
    public View draggableView;
    public RecruitVideoView videoView;

    /**
     * Kept in a field so onDestroy can remove the same instance from videoView.
     */
    public IMediaPlayLifecycleListener mediaPlayLifecycleListener;
    /**
     * Fades draggableView from alpha 0 to 1 over 300 ms; it is started from the media listener and
     * from startVideoPlayback, each time only after VideoUtils.isVideoReady succeeds.
     */
    public ObjectAnimator alphaAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1111106144")) {
            ipChange.ipc$dispatch("-1111106144", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.recruitment_activity_resume_detail);
        setImmersiveStatusBarBackgroundColor(ResourceUtils.getColor(ColorRes.pure_white));
        // The order matters: initData reads params set by parseIntentParams and the view fields
        // set by initViews, and bindListeners must run after initViews because it attaches
        // listeners to those views.
        parseIntentParams();
        initViews();
        bindListeners();
        initData();
    }

    public final void initViews() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-155690531")) {
            ipChange.ipc$dispatch("-155690531", new Object[]{this});
            return;
        }
        backButton = (IconFontTextView) findViewById(IdRes.iv_back);
        avatarImageView = (AvatarImageView) findViewById(IdRes.iv_avatar);
        titleLayout = (FrameLayout) findViewById(IdRes.fl_title);
        titleText = (TextView) findViewById(IdRes.tv_title);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(IdRes.swipe_webview);
        webViewContainer = (LinearLayout) findViewById(IdRes.ll_webview);
        draggableLayout = (DraggableViewRelativeLayout) findViewById(IdRes.fl_draggable);
        draggableView = findViewById(IdRes.view_draggable);
        videoView = (RecruitVideoView) findViewById(IdRes.v_video);
        // 配置透明度渐变效果
        alphaAnimator = ObjectAnimator.ofFloat(draggableView, "alpha", 0, 1);
        alphaAnimator.setDuration(300);
    }

    public final void bindListeners() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1065098517")) {
            ipChange.ipc$dispatch("-1065098517", new Object[]{this});
            return;
        }
        // The back button and a click on the draggable video overlay both close the screen through
        // closeActivity, which applies the push-out exit animation.
        backButton.setOnClickListener(new View.OnClickListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "-753777998")) {
                    ipChange2.ipc$dispatch("-753777998", new Object[]{this, v});
                    return;
                }
                closeActivity();
            }
        });
        draggableLayout.setListener(new DraggableViewRelativeLayout.DraggableViewLayoutListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override // com.alibaba.dingtalk.recruitment.widget.DraggableViewRelativeLayout.DraggableViewLayoutListener
            public void onDraggableViewClick() {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "-193086037")) {
                    ipChange2.ipc$dispatch("-193086037", new Object[]{this});
                    return;
                }
                closeActivity();
            }
        });
        mediaPlayLifecycleListener = new MediaPlayListener() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override // unnamed.MediaPlayListener, com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener
            public void onMediaInfo(IMediaPlayer iMediaPlayer, long event, long arg1, long arg2, Object extraData) {
                IpChange ipChange2 = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange2, "-743159466")) {
                    // Ignores events once the activity is no longer alive, then reacts only to
                    // event code 3, fading in the overlay if the video view reports ready; this
                    // lets the fade still happen when the readiness check in startVideoPlayback
                    // failed.
                    if (DisplayUtils2.isActivityAlive(ResumeDetailActivity.this)) {
                        if (event == 3) {
                            if (VideoUtils.isVideoReady(ResumeDetailActivity.this, ResumeDetailActivity.this.videoView)) {
                                alphaAnimator.start();
                            }
                        }
                    }
                } else {
                    ipChange2.ipc$dispatch("-743159466", new Object[]{this, iMediaPlayer, Long.valueOf(event), Long.valueOf(arg1), Long.valueOf(arg2), extraData});
                }
            }
        };
        // Registered here and removed again in onDestroy.
        videoView.addMediaPlayLifecycleListener(mediaPlayLifecycleListener);
    }

    public final void initData() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-124505803")) {
            ipChange.ipc$dispatch("-124505803", new Object[]{this});
        } else if (params == null) {
            finish();
        } else {
            // With a masked name the avatar shows a fixed mosaic icon instead of the student's
            // avatar, and the title text is hidden under a mosaic foreground drawn on titleLayout;
            // otherwise the foreground is cleared.
            if (params.isMosaicName()) {
                avatarImageView.setVisibility(View.VISIBLE);
                avatarImageView.setImageDrawable(ResourceUtils.getDrawable(DrawableRes.recruitment_icon_mosaic));
            } else {
                avatarImageView.setVisibility(View.VISIBLE);
                avatarImageView.showAvatar(params.getResumeStudentName(), params.getResumeStudentAvatarUrl());
            }
            // The name is set even when masked; INVISIBLE keeps its space in the layout so the
            // mosaic foreground covers the same area.
            titleText.setText(params.getResumeStudentName());
            if (params.isMosaicName()) {
                titleText.setVisibility(View.INVISIBLE);
                titleLayout.setForeground(ResourceUtils.getDrawable(DrawableRes.recruitment_title_mosaic));
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleLayout.setForeground(null);
            }
            // The page loads whether or not a video exists.
            loadWebPage();
            // A null or empty video URL hides the whole overlay and ends setup here.
            if (TextUtils.isEmpty(params.getResumeVideoUrl())) {
                draggableLayout.setVisibility(View.GONE);
                return;
            }
            draggableLayout.setVisibility(View.VISIBLE);
            VideoUtils.setCurrentVideo(null);
            // Starts transparent so alphaAnimator can fade it in once the video is ready.
            draggableView.setAlpha(0f);
            VideoConfig config = RecruitVideoView.getDefaultConfig();
            // Auto play is off so the network check below decides when playback starts.
            config.setAutoPlay(false);
            config.setVolume(1.0f);
            // The token is written only when the default config carries player options.
            if (config.getPlayerOptions() != null) {
                config.getPlayerOptions().token = params.getToken();
            }
            videoView.applyConfig(config);
            videoView.setVideoPath(params.getResumeVideoUrl());
            // Plays at once on Wi-Fi or when mobile playback is already allowed. Example: on
            // mobile data with no permission, the tip dialog is shown if none is already showing,
            // and its click listener starts playback; if a tip is already showing, nothing starts
            // here and the video waits with its path set.
            if (DisplayUtils2.isWifiConnected(this) || MobileNetworkTipManager.getInstance().isMobilePlayAllowed()) {
                startVideoPlayback();
                return;
            }
            if (!MobileNetworkTipManager.getInstance().isTipShowing()) {
                MobileNetworkTipManager.getInstance().showTipDialog(this, new DialogInterface.OnClickListener() {
                    private static transient /* synthetic */ IpChange $ipChange;

                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        IpChange ipChange2 = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange2, "748181056")) {
                            ipChange2.ipc$dispatch("748181056", new Object[]{this, dialog, Integer.valueOf(which)});
                            return;
                        }
                        startVideoPlayback();
                    }
                }, null);
            }
        }
    }

    public final void loadWebPage() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-788175117")) {
            ipChange.ipc$dispatch("-788175117", new Object[]{this});
            return;
        }
        // The wrapper comes from the light-app runtime; a null result leaves the page unloaded and
        // webView null for the lifecycle methods.
        webView = LightAppRuntimeReverseInterface.getInterfaceImpl().createWebViewWrapper(this);
        if (webView == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        webViewContainer.addView(webView, layoutParams);
        // Pull to refresh is disabled, so the layout serves only as a loading spinner driven by
        // the client below: on when a page starts, off when it finishes.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorScheme(new int[]{ColorRes.swipe_refresh_color1, ColorRes.swipe_refresh_color2, ColorRes.swipe_refresh_color1, ColorRes.swipe_refresh_color2});
        webView.setWebViewClient(new WebViewClient() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override // com.uc.webview.export.WebViewClient
            public void onPageFinished(WebView webView, String url) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "2109333991")) {
                    ipChange2.ipc$dispatch("2109333991", new Object[]{this, webView, url});
                    return;
                }
                super.onPageFinished(webView, url);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override // com.uc.webview.export.WebViewClient
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "-1235455356")) {
                    ipChange2.ipc$dispatch("-1235455356", new Object[]{this, webView, url, favicon});
                    return;
                }
                super.onPageStarted(webView, url, favicon);
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        // params is non-null here because initData returns early without it.
        webView.loadUrl(params.getResumeDetailUrl());
    }

    public final void parseIntentParams() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "795536875")) {
            ipChange.ipc$dispatch("795536875", new Object[]{this});
            return;
        }
        // If this yields null, initData finishes the activity instead of building the screen.
        params = (NavResumeDetailParams) IntentUtils.getExtra(getIntent(), "intent_key_resume_detail_params");
    }

    @Override // android.app.Activity
    public void onResume() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-442646045")) {
            ipChange.ipc$dispatch("-442646045", new Object[]{this});
            return;
        }
        super.onResume();
        if (webView != null) {
            webView.handleResume();
        }
        resumeVideo(videoView);
    }

    @Override // com.alibaba.dingtalk.recruitment.activity.BaseVideoPlayActivity
    public void pauseOnMobileNetwork() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-367199254")) {
            ipChange.ipc$dispatch("-367199254", new Object[]{this});
            return;
        }
        // Pauses only when all four hold: a mobile connection, no Wi-Fi, the video playing, and
        // mobile play not yet allowed; the dialog's click listener then restarts the video. On
        // Wi-Fi, or once mobile play has been allowed, nothing changes.
        if (DisplayUtils2.isMobileConnected(this) && !DisplayUtils2.isWifiConnected(this) && videoView.isPlaying() && !MobileNetworkTipManager.getInstance().isMobilePlayAllowed()) {
            videoView.pause();
            MobileNetworkTipManager.getInstance().showTipDialog(this, new DialogInterface.OnClickListener() {
                private static transient /* synthetic */ IpChange $ipChange;

                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialog, int which) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "1454357820")) {
                        ipChange2.ipc$dispatch("1454357820", new Object[]{this, dialog, Integer.valueOf(which)});
                        return;
                    }
                    videoView.start();
                }
            }, null);
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-67433308")) {
            ipChange.ipc$dispatch("-67433308", new Object[]{this});
            return;
        }
        if (webView != null) {
            webView.handlePause();
        }
        // The web view and the video are paused before super.onPause runs.
        pauseVideo(videoView);
        super.onPause();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1181351648")) {
            ipChange.ipc$dispatch("1181351648", new Object[]{this});
            return;
        }
        // Unregisters the listener added in bindListeners before the player is released.
        if (mediaPlayLifecycleListener != null) {
            videoView.removeMediaPlayLifecycleListener(mediaPlayLifecycleListener);
        }
        videoView.release();
        // A RuntimeException during web view teardown is swallowed so that super.onDestroy still
        // runs.
        try {
            if (webView != null) {
                webView.clearContent();
                webView.handleDestroy();
                webView = null;
            }
        } catch (RuntimeException e) {
        }
        super.onDestroy();
    }

    public final void startVideoPlayback() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1275652112")) {
            ipChange.ipc$dispatch("1275652112", new Object[]{this});
            return;
        }
        // start is called first; the fade runs now only if the video is already ready, otherwise
        // the media listener starts it later on event code 3.
        videoView.start();
        if (VideoUtils.isVideoReady(this, videoView)) {
            alphaAnimator.start();
        }
    }

    public final void closeActivity() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "765681660")) {
            ipChange.ipc$dispatch("765681660", new Object[]{this});
            return;
        }
        // Closes with no enter animation and the bottom push-out exit animation;
        // overridePendingTransition has to follow finish to apply to this transition.
        finish();
        overridePendingTransition(0, AnimRes.recruit_anim_push_bottom_out);
    }

    @Override // android.app.Activity
    public void finish() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "874319196")) {
            ipChange.ipc$dispatch("874319196", new Object[]{this});
            return;
        }
        super.finish();
        // Releases the player as soon as finishing begins, including the early finish from
        // initData when params are missing; onDestroy releases it again.
        videoView.release();
    }
}
