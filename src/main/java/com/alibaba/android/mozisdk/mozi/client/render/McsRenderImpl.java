/*
 * Binds one McsStream to one IVideoRender and manages that render's life as the stream or the
 * activation flag changes. activate() and updateStream() call bindStream() only when both
 * `activated` is true and a stream is set; StreamLoader then attaches the render. A true result
 * from the loader posts initRender() to the main thread, which sets up the render with the EGL
 * context, starts the monitor listeners and reports Prepared. unbindStream() releases the render
 * and then detaches it from the loader. Frame, resolution and region callbacks from the render go
 * to the monitor listeners, the stream's FrameMonitor and the RenderListener, and every
 * listener-facing size and state update is posted to the main thread.
 */
package com.alibaba.android.mozisdk.mozi.client.render;

import android.content.Context;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.alibaba.android.mozisdk.conf.RenderState;
import com.alibaba.android.mozisdk.mozi.client.McsClientInterface;
import com.alibaba.android.mozisdk.mozi.client.McsStream;
import com.alibaba.android.mozisdk.mozi.client.MoziLocalStream;
import com.alibaba.android.mozisdk.mozi.client.Provider;
import com.alibaba.android.mozisdk.mozi.client.RtcStream;
import com.alibaba.android.mozisdk.mozi.client.stream.StreamLoadStrategy;
import com.alibaba.android.mozisdk.mozi.client.stream.StreamLoader;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.mozisdk.utils.DDLog;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.mozi.EglBase;
import org.webrtc.mozi.RendererCommon;
import org.webrtc.mozi.ThreadUtils;
import org.webrtc.mozi.VideoFrame;

import owt.conference.api.IVideoRender;
import owt.conference.api.VideoFrameType;
import owt.conference.api.VideoRenderFactory;
import owt.conference.egl.EglPool;

import unnamed.ApiError;
import unnamed.FrameMonitor;
import unnamed.LazyVideoRender;
import unnamed.MainThreadHelper;
import unnamed.RenderLifecycleTracker;
import unnamed.StreamInfo;
import unnamed.StreamUtils;
import unnamed.VideoMonitorOverlay;

public class McsRenderImpl implements RtcRender {

    /**
     * Either built by the factory straight away or a LazyVideoRender that calls the factory later
     * (see createRender); it is never replaced after construction.
     */
    public final IVideoRender videoRender;
    /**
     * Passed to videoRender.init in initRender.
     */
    public EglBase.Context eglContext;
    public StreamLoader streamLoader;
    public EglPool eglPool;
    public StreamLoadStrategy loadStrategy;
    public RenderPolicy renderPolicy;

    public RenderListener renderListener;

    public StreamChangeListener streamChangeListener;

    public StreamInfo streamInfo;
    public McsStream stream;
    /**
     * Set by activate/inactivate; it decides whether updateStream binds at once, and the post-bind
     * initRender checks it again.
     */
    public boolean activated;
    /**
     * True from initRender until releaseRender, so repeated calls to either one do nothing.
     */
    public boolean prepared;
    /**
     * Written only inside updateRenderState's main-thread runnable; it stays null until the first
     * state update runs.
     */
    public RenderState renderState;

    // 0: not set, 1: mirrored, 2: not mirrored
    public int mirrorState = 0;

    /**
     * Holds no nulls and no duplicates, because entries are only added through
     * addVideoMonitorListener; the constructor adds the overlay helper here when it is enabled.
     */
    public final List<McsRender.VideoMonitorListener> videoMonitorListeners = new ArrayList<>();

    /**
     * Read by bindStream; the constructor installs a DefaultScaleController, so it is non-null
     * unless setScaleController(null) is called.
     */
    public ScaleController scaleController;

    /**
     * Either the render's own view or, when the monitor overlay is enabled, a wrapper around it.
     */
    @NonNull
    public View view;

    /**
     * The helper is created before the render so it is already registered as a listener when the
     * render starts firing frame events. createRender reads renderPolicy, so the policy must be
     * assigned first.
     */
    public McsRenderImpl(Context context, McsClientInterface client, EglBase.Context eglContext,
                         EglPool eglPool, StreamLoader streamLoader,
                         VideoRenderFactory renderFactory, RenderPolicy renderPolicy) {
        this.eglContext = eglContext;
        this.eglPool = eglPool;
        this.streamLoader = streamLoader;
        this.renderPolicy = renderPolicy;

        // create helper
        VideoMonitorOverlay helper = createHelper(context, client);

        // create render
        videoRender = createRender(getDescription(), context, client, renderFactory);
        view = videoRender.getView();
        // Default scaling: SCALE_ASPECT_BALANCED when the aspect ratios match, SCALE_ASPECT_FIT
        // when they don't.
        setScaleType(ScaleType.SCALE_ASPECT_BALANCED, ScaleType.SCALE_ASPECT_FIT);

        // The overlay wraps the render's view, so getView returns the wrapper rather than the raw
        // render view.
        if (helper != null) {
            view = VideoMonitorOverlay.wrapView(videoRender.getView(), helper);
        }
    }

    @Override
    public void setMirror(boolean mirror) {
        videoRender.setMirror(mirror);
        mirrorState = mirror ? 1 : 2;
    }

    @Override
    public boolean isMirror() {
        // Returns false both before any setMirror call (state 0) and after setMirror(false) (state
        // 2).
        return mirrorState == 1;
    }

    @Override
    public void setZOrderMediaOverlay(boolean isOverlay) {
        videoRender.setZOrderMediaOverlay(isOverlay);
    }

    @Override
    public void clearImage() {
        videoRender.clearImage();
    }

    @Override
    public RenderState getRenderState() {
        return renderState;
    }

    @Override
    public void setScaleController(ScaleController controller) {
        scaleController = controller;
    }

    @Override
    public void setStream(RtcStream stream, StreamInfo streamInfo) {
        // A non-null stream that is not an McsStream is ignored without notice; null is let
        // through so the stream can be cleared, and the cast is valid for null.
        if (stream instanceof McsStream || stream == null) {
            updateStream((McsStream) stream, streamInfo);
        }
    }

    @Override
    public McsStream getStream() {
        return stream;
    }

    public String getStreamId() {
        return StreamUtils.getStreamId(stream);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public boolean isSurfaceRender() {
        return renderPolicy == RenderPolicy.SurfaceView;
    }

    @Override
    public void activate() {
        // Makes repeated activate calls do nothing; without a stream, binding waits until
        // updateStream supplies one.
        if (activated) {
            return;
        }
        activated = true;

        if (stream != null) {
            bindStream();
        }
    }

    @Override
    public void inactivate() {
        // Makes repeated inactivate calls do nothing. unbindStream must run on the main thread
        // because releaseRender checks for it.
        if (!activated) {
            return;
        }
        activated = false;

        unbindStream();
    }

    public RenderType getRenderType() {
        return RenderType.MCS_RENDER;
    }

    public VideoFrameType getVideoFrameType(VideoFrame frame) {
        // The texture check comes first; any buffer that is neither a texture nor I420 is reported
        // as OTHER.
        if (frame.getBuffer() instanceof VideoFrame.TextureBuffer) {
            return VideoFrameType.TEXTURE;
        }
        if (frame.getBuffer() instanceof VideoFrame.I420Buffer) {
            return VideoFrameType.I420;
        }
        return VideoFrameType.OTHER;
    }

    @Override
    public void setRenderListener(RenderListener listener) {
        this.renderListener = listener;
    }

    @Override
    public void setRenderPolicy(RenderPolicy policy) {
        this.renderPolicy = policy;
    }

    @Override
    public void setStreamChangeListener(StreamChangeListener listener) {
        streamChangeListener = listener;
    }

    @Override
    public void setStreamLoadStrategy(StreamLoadStrategy strategy) {
        loadStrategy = strategy;
    }

    @Override
    public void setScaleType(ScaleType matchScaleType, ScaleType misMatchedScaleType) {
        setScaleController(new DefaultScaleController(matchScaleType, misMatchedScaleType));
    }


    public IVideoRender createRender(final String name, final Context context, McsClientInterface client, @NonNull final VideoRenderFactory renderFactory) {
        // If true, the render is created now. Otherwise LazyVideoRender holds a provider and calls
        // the factory only when the render is first needed, so renderPolicy is read at that later
        // time. Both branches wire up identical callbacks.
        boolean useSoftHelper = client.getOptions().useSoftHelper;

        if (useSoftHelper) {
            // The boolean tells the factory whether to use a SurfaceView-based render.
            return renderFactory.create(name, context, eglPool, renderPolicy == RenderPolicy.SurfaceView, new IVideoRender.RendererEvents() {
                @Override
                public void onInit() {
                    logDebug("init, streamId: " + getStreamId());
                }

                @Override
                public void onRelease() {
                    logDebug("release, streamId: " + getStreamId());
                }

                @Override
                public void onRenderRegionChange(int width, int height) {
                    // Region changes are posted to the main thread before they reach the
                    // RenderListener.
                    updateRenderRegionSize(width, height);
                }

                @Override
                public void onReceiveFrame(VideoFrameType frameType) {
                    notifyOnFrameEvent(frameType);
                }

                @Override
                public void onRenderFrame(VideoFrameType frameType) {
                    notifyOnFrameRenderedEvent(frameType);
                }
            });
        } else {
            // the actual render is created later through the provider
            return new LazyVideoRender(new Provider<IVideoRender>() {
                @Override
                public IVideoRender provide() {
                    return renderFactory.create(
                            name, context, eglPool, renderPolicy == RenderPolicy.SurfaceView,
                            new IVideoRender.RendererEvents() {
                        @Override
                        public void onInit() {
                            logDebug("init, streamId: " + getStreamId());
                        }

                        @Override
                        public void onRelease() {
                            logDebug("release, streamId: " + getStreamId());
                        }

                        @Override
                        public void onRenderRegionChange(int width, int height) {
                            updateRenderRegionSize(width, height);
                        }

                        @Override
                        public void onReceiveFrame(VideoFrameType frameType) {
                            notifyOnFrameEvent(frameType);
                        }

                        @Override
                        public void onRenderFrame(VideoFrameType frameType) {
                            notifyOnFrameRenderedEvent(frameType);
                        }
                    });
                }
            }, context);
        }
    }

    // helper
    public final VideoMonitorOverlay createHelper(Context context, McsClientInterface client) {
        VideoMonitorOverlay helper = null;
        // Marks the overlay as in use for this client before creating it; when the overlay is
        // disabled this returns null and the constructor keeps the plain view.
        if (VideoMonitorOverlay.isEnabled(client)) {
            VideoMonitorOverlay.setInUse(client, true);
            helper = VideoMonitorOverlay.create(context, client);
            addVideoMonitorListener(helper);
        }
        return helper;
    }

    public void addVideoMonitorListener(McsRender.VideoMonitorListener listener) {
        // Ignores null and any listener already present, so a listener is notified once per event.
        if (listener != null && !videoMonitorListeners.contains(listener)) {
            videoMonitorListeners.add(listener);
        }
    }

    public void notifyOnFrameEvent(VideoFrameType frameType) {
        for (McsRender.VideoMonitorListener listener : videoMonitorListeners) {
            listener.onNewFrame(stream, getRenderType(), frameType);
        }
        // Frames that arrive while no stream is set still reach the listeners, which get a null
        // stream, but no FrameMonitor is touched.
        FrameMonitor monitor = stream != null ? stream.getFrameMonitor() : null;
        if (monitor != null) {
            monitor.onFrameReceived();
        }
    }

    public void notifyOnFrameRenderedEvent(VideoFrameType frameType) {
        for (McsRender.VideoMonitorListener listener : videoMonitorListeners) {
            listener.onNewFrameRendered(stream, getRenderType(), frameType);
        }
        FrameMonitor monitor = stream != null ? stream.getFrameMonitor() : null;
        if (monitor != null) {
            monitor.onFrameRendered();
        }
    }

    public void notifyOnFrameSizeChangeEvent(int frameWidth, int frameHeight) {
        // notify video monitor listeners
        for (McsRender.VideoMonitorListener listener : videoMonitorListeners) {
            listener.onFrameSizeChange(stream, getRenderType(), frameWidth, frameHeight);
        }
    }

    public final boolean shouldLoadImmediately() {
        // With no strategy the start policy defaults to 1, which means load immediately; any other
        // value from a strategy defers loading.
        int policy = loadStrategy != null ? loadStrategy.getStreamStartLoadPolicy() : 1;
        // 返回是不是立即加載
        return policy == 1;
    }

    public final boolean shouldStopLoadImmediately() {
        // With no strategy the stop policy defaults to 0, so loading is not stopped immediately;
        // only a value of 1 stops it at once.
        int policy = loadStrategy != null ? loadStrategy.getStreamStopLoadPolicy() : 0;
        return policy == 1;
    }

    public final void updateStream(McsStream stream, StreamInfo streamInfo) {
        // Returns early only when both the instance and the StreamInfo are unchanged. For example,
        // the same stream with new StreamInfo still goes through and is rebound.
        if(this.stream == stream && StreamInfo.isSame(streamInfo, this.streamInfo)) {
            return;
        }

        if (streamChangeListener != null) {
            // Fires before the fields change, so getStream() inside the listener still returns the
            // old stream.
            streamChangeListener.onStreamChange(this.stream, stream);
        }

        McsStream oldStream = this.stream;
        this.stream = stream;
        this.streamInfo = streamInfo;
        logDebug("set stream, pre: " + StreamUtils.getStreamId(oldStream) + ", new: " + StreamUtils.getStreamId(this.stream));

        // When inactive, the stream is only stored and gets bound on the next activate(). When
        // active, switching from one stream to another calls bindStream with the new stream.
        if (activated) {
            if (this.stream != null) {
                bindStream();
            } else {
                unbindStream();
            }
        }
    }

    // stream
    public final void bindStream() {
        boolean isLoadImmediately = shouldLoadImmediately();

        logDebug("bindStream: " + getStreamId() + ", isLoadImmediately=" + isLoadImmediately);

        StreamLoader.BindOptions bindOptions = new StreamLoader.BindOptions();
        // Four scale types are sent: match and mismatch, each for the stream's active and inactive
        // states, converted to the loader's type.
        bindOptions.activeMatchScaleType = ScaleTypeConverter.convert(scaleController.getMatchScaleType(stream, true));
        bindOptions.activeMisMatchScaleType = ScaleTypeConverter.convert(scaleController.getMisMatchScaleType(stream, true));
        bindOptions.inactiveMatchScaleType = ScaleTypeConverter.convert(scaleController.getMatchScaleType(stream, false));
        bindOptions.inactiveMisMatchScaleType = ScaleTypeConverter.convert(scaleController.getMisMatchScaleType(stream, false));
        bindOptions.streamInfo = streamInfo;
        // The loader is told whether the stream is a MoziLocalStream.
        bindOptions.isLocalStream = stream instanceof MoziLocalStream;

        streamLoader.bind(getDescription(), stream, videoRender, bindOptions, isLoadImmediately,
                new DDCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean param) {
                        // Only a true result initialises the render. The work is posted to the
                        // main thread, and activated/stream are checked again there because
                        // inactivate or a stream clear may have run before the runnable executes.
                        if (param) {
                            MainThreadHelper.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (activated && stream != null) {
                                        initRender();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(ApiError error) {
                        // A failure is only logged; the render stays unprepared and its state does
                        // not change.
                        logDebug("bindStream failed: " + StreamUtils.getStreamId(stream) + ", error: " + error);
                    }
                });
    }

    public final void unbindStream() {
        final boolean isStopLoadImmediately = shouldStopLoadImmediately();

        logDebug("unbindStream: " + getStreamId() + ", isStopLoadImmediately=" + isStopLoadImmediately);

        // The render is released before the loader unbinds it; releaseRender checks that it is on
        // the main thread, so this method must be called from there.
        releaseRender();
        streamLoader.unbind(getDescription(), videoRender, isStopLoadImmediately);
    }

    @MainThread
    public void initRender() {
        // initRender is reached from bindStream's posted runnable, which runs on the main thread.
        ThreadUtils.checkIsOnMainThread();
        if (!prepared) {
            // The render is set up only once while prepared is false; a second bind success with
            // no release in between changes nothing.
            videoRender.init(eglContext, new RendererCommon.RendererEvents() {
                @Override
                public void onFirstFrameRendered() {
                    // Moves the state to Rendering when the first frame is drawn, which comes
                    // after Prepared.
                    updateRenderState(RenderState.Rendering);
                }

                @Override
                public void onFrameResolutionChanged(int width, int height, int rotation) {
                    int frameWidth;
                    int frameHeight;
                    // Rotations of 90 or 270 swap the sides, so a 640x480 frame rotated 90 is
                    // reported as 480x640; 0 and 180 keep it as 640x480.
                    if (rotation == 0 || rotation == 180) {
                        frameWidth = width;
                        frameHeight = height;
                    } else {
                        frameWidth = height;
                        frameHeight = width;
                    }

                    // update stream frame size
                    if (stream != null) {
                        // Updates the stream's own frame size before the RenderListener and
                        // monitor listeners are told.
                        stream.updateFrameSize(frameWidth, frameHeight);
                    }
                    // update render frame size
                    updateRenderFrameSize(frameWidth, frameHeight);
                    // notify frame size change
                    notifyOnFrameSizeChangeEvent(frameWidth, frameHeight);
                }
            });

            // start stats monitoring
            for (McsRender.VideoMonitorListener listener : videoMonitorListeners) {
                // Monitoring starts only after init and stops in releaseRender, so each listener
                // sees balanced start/stop pairs.
                listener.startMonitoring(stream, getRenderType());
            }

            // Paired with onRenderRelease in releaseRender, and reached only while the render
            // moves from unprepared to prepared.
            RenderLifecycleTracker.getInstance().onRenderInit();

            // prepared is set synchronously, while the Prepared state itself is delivered through
            // a posted runnable.
            prepared = true;
            updateRenderState(RenderState.Prepared);
        }
    }

    @MainThread
    public void releaseRender() {
        ThreadUtils.checkIsOnMainThread();
        // Releasing when not prepared does nothing, so unbindStream is harmless after a bind whose
        // loader never reported success.
        if (prepared) {

            // stop stats monitoring
            for (McsRender.VideoMonitorListener listener : videoMonitorListeners) {
                listener.stopMonitoring(stream, getRenderType());
            }

            // The render is released before the lifecycle tracker and the Released state are
            // updated.
            videoRender.release();

            RenderLifecycleTracker.getInstance().onRenderRelease();

            prepared = false;
            updateRenderState(RenderState.Released);
        }
    }

    private String getDescription() {
        // The identity string built by toString names this render in the factory and in the
        // loader's bind and unbind calls, so the same instance gives the same name in each.
        return toString();
    }

    public void updateRenderRegionSize(final int width, final int height) {
        // Posted so that the RenderListener always hears about region changes on the main thread,
        // whatever thread the render's callback ran on.
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                logDebug("updateRenderRegionSize: " + width + " x " + height + ", " + getStreamId());

                if (renderListener != null) {
                    renderListener.onRenderRegionChange(width, height);
                }
            }
        });
    }

    public void updateRenderFrameSize(final int width, final int height) {
        // Receives the rotation-corrected size from onFrameResolutionChanged and forwards it to
        // the RenderListener on the main thread.
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                logDebug("updateRenderFrameSize: " + width + " x " + height + ", " + getStreamId());

                if (renderListener != null) {
                    renderListener.onRenderSizeChange(width, height);
                }
            }
        });
    }

    public void updateRenderState(final RenderState newRenderState) {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The check runs on the main thread against the current value, so posting the same
                // state twice reports it only once.
                if (renderState != newRenderState) {
                    logDebug("updateRenderState: " + newRenderState + ", " + getStreamId());

                    renderState = newRenderState;

                    if (renderListener != null) {
                        renderListener.onRenderStateChange(newRenderState);
                    }
                }
            }
        });
    }

    private void logDebug(String message) {
        // Every debug message is logged at error level under a fixed tag, with this render's
        // identity string appended.
        DDLog.e("McsRenderImpl", "[McsRenderImpl] " + message + ", " + this);
    }

    @Override
    public String toString() {
        // Built from the identity hash, so two renders are told apart in logs and in loader
        // descriptions.
        return "McsRenderImpl@" + Integer.toHexString(hashCode());
    }
}
