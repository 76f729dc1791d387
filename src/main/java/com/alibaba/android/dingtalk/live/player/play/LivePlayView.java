/*
 * The room's player area as a FrameLayout: the two labels are added first and centered, the
 * projection panel over them at full size, and a kit's view is inserted at index 0 beneath all of
 * them. attachVideoKit moves the kit's view in and listens for media start to hide the play
 * button; detachVideoKit undoes both. Casting shows the note, reset brings back the play button,
 * and four methods are plain aliases for these. The cover fields are only stored here.
 */
package com.alibaba.android.dingtalk.live.player.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

import unnamed.DisplayUtils2;
import unnamed.LiveLog;
import unnamed.MediaPlayListener;
import unnamed.ProjectionService;
import unnamed.StringResources;

/**
 * The room's player area: the session's video kit laid in it, the live's cover until it plays, a
 * play button while nothing plays, and the casting note while the live plays on a TV; a tap on
 * cast opens the cast panel when the cast service runs.
 */
public class LivePlayView extends FrameLayout {
    private final TextView playButton;
    private final TextView projectionView;
    private final FrameLayout projectionPanel;
    private IVideoKit videoKit;
    private ProjectionViewController.ProjectionCallback projectionCallback;
    private ProjectionViewController projectionController;
    public String coverUrl;
    public boolean hideCoverAfterFirstFrame;
    private View.OnClickListener playClickListener;
    // the kit's video starting hides the play button
    private final IMediaPlayLifecycleListener playListener = new MediaPlayListener() {
        @Override
        public void onMediaStart(IMediaPlayer mediaPlayer) {
            setPlayingStatus(true);
        }
    };

    public LivePlayView(Context context) {
        this(context, null);
    }

    public LivePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = label(context, StringResources.dt_live_play);
        // The button hides itself before handing on the click, and hides even when no listener is
        // set.
        playButton.setOnClickListener(v -> {
            playButton.setVisibility(GONE);
            if (playClickListener != null) {
                playClickListener.onClick(v);
            }
        });
        projectionView = label(context, StringResources.dt_live_projecting);
        projectionView.setVisibility(GONE);
        // The container ProjectionViewController draws into; added after the labels, so it lies
        // above them when shown.
        projectionPanel = new FrameLayout(context);
        projectionPanel.setVisibility(GONE);
        addView(projectionPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private TextView label(Context context, int textRes) {
        TextView view = new TextView(context);
        view.setText(textRes);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        // Each label is added to this layout as it is made, centered at its own size.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    public void setProjectionCallback(ProjectionViewController.ProjectionCallback callback) {
        this.projectionCallback = callback;
    }

    public void setHideCoverAfterFirstFrame(boolean hide) {
        this.hideCoverAfterFirstFrame = hide;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPlayClickListener(View.OnClickListener listener) {
        this.playClickListener = listener;
    }

    /** Lays the kit's view under the buttons; a kit shown elsewhere is taken from there. */
    public void attachVideoKit(IVideoKit kit) {
        // A null kit, or the kit already attached, changes nothing, so attaching twice never
        // registers the listener twice.
        if (kit == null || kit == videoKit) {
            return;
        }
        // Any earlier kit's view and listener go first.
        detachVideoKit();
        videoKit = kit;
        View view = kit.getView();
        // A view can have only one parent; adding it while it still has one throws
        // IllegalStateException.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Index 0 keeps the video under the labels and the panel.
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        kit.registerMediaLifecycleListener(playListener);
        projectionView.setVisibility(GONE);
        // The button shows the kit's state at attach time; afterwards only onMediaStart or
        // setPlayingStatus changes it.
        playButton.setVisibility(kit.isPlaying() ? GONE : VISIBLE);
    }

    public void detachVideoKit() {
        if (videoKit != null) {
            removeView(videoKit.getView());
            videoKit.unregisterMediaLifecycleListener(playListener);
            videoKit = null;
        }
    }

    /** The live plays on a TV: the note replaces the play button. */
    public void showProjectionView() {
        projectionView.setVisibility(VISIBLE);
        playButton.setVisibility(GONE);
    }

    /** Back to the idle cover: the play button shows. */
    public void reset() {
        projectionView.setVisibility(GONE);
        playButton.setVisibility(VISIBLE);
    }

    /**
     * Alias of attachVideoKit; the next three methods are likewise aliases of detachVideoKit,
     * reset and showProjectionView.
     */
    public void bindVideoKit(IVideoKit kit) {
        attachVideoKit(kit);
    }

    public void unbindVideoKit() {
        detachVideoKit();
    }

    public void resetStatus() {
        reset();
    }

    public void showProjectionStatusView() {
        showProjectionView();
    }

    /** Playing hides the play button; stopped shows it. */
    public void setPlayingStatus(boolean playing) {
        playButton.setVisibility(playing ? GONE : VISIBLE);
    }

    public void onProjectionClick() {
        // Without a started cast service the click only logs.
        if (!ProjectionService.getInstance().hasInit()) {
            LiveLog.log("[LivePlayView] ", "onProjectionClick, cast service not started");
            return;
        }
        // The controller is made on the first click with the orientation and callback of that
        // moment; later changes of either are not passed to it.
        if (projectionController == null) {
            projectionController = new ProjectionViewController();
            projectionController.init("live", DisplayUtils2.getActivity(getContext()), projectionPanel,
                    DisplayUtils2.isLandscape(getContext()), projectionCallback, null, null);
        }
        projectionController.show();
    }
}
