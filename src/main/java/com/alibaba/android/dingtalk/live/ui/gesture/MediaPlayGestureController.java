/*
 * Feeds a layout's touch events through a ScaleGestureDetector and a GestureDetector, and reports
 * the resulting player actions to optional listeners. Each drag picks one adjustment on its first
 * accepted move and keeps it until the finger lifts or the gesture is cancelled. At that point
 * onTouchEvent clears the adjustment and any held long press. Brightness and volume are applied
 * directly to the window and the music stream; seek positions are only reported. A pinch scales
 * the attached IVideoKit's render view and stays flagged as a transform until
 * resetGestureTransform.
 */
package com.alibaba.android.dingtalk.live.ui.gesture;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;

/**
 * Turns touches on a player layout into player gestures: a tap, a double tap, a long press (held
 * speed-up), a horizontal drag that moves the play position, a vertical drag on the left half for
 * the window's brightness and on the right half for the music volume, and a pinch that zooms the
 * video's render view.
 */
public class MediaPlayGestureController {
    /** What a drag adjusts. */
    public enum AdjustType {
        kNone,
        kFastBackwardOrForward,
        kBrightness,
        kVolume
    }

    public interface IAdjustListener {
        /**
         * Called only when the type really changes, including the change back to kNone when a drag
         * ends on up or cancel.
         */
        void onAdjustTypeChanged(AdjustType oldType, AdjustType newType);

        /** Brightness in percent. */
        void updateBrightness(int percentage);

        /** Volume in percent. */
        void updateVolume(int percentage);

        /** The position the drag points at, and the video's length, in ms. */
        void updateVideoProgress(long position, long duration);

        /**
         * True when a long press begins, then false from onTouchEvent on the up or cancel that
         * ends it; false never comes without an earlier true.
         */
        void longPress(boolean pressed);
    }

    public interface ITransformListener {
        /**
         * Fires once, when a pinch first moves the scale off 1, and not again until
         * resetGestureTransform clears the flag.
         */
        void onTransform();

        void onReset();
    }

    public interface IDoubleTapListener {
        boolean onDoubleTap();
    }

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final Activity activity;
    private final View view;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final AudioManager audioManager;

    private IVideoKit videoKit;
    private IAdjustListener adjustListener;
    private ITransformListener transformListener;
    private IDoubleTapListener doubleTapListener;
    private View.OnClickListener singleTapListener;
    private boolean gesturesEnabled = true;
    private boolean seekDisabled;
    /**
     * Set by a long press and cleared on up or cancel; while it is set, scrolls are ignored so a
     * held speed-up cannot turn into a drag.
     */
    private boolean longPressed;
    /**
     * Stays true even if the user pinches back to 1, until resetGestureTransform; long presses are
     * refused meanwhile.
     */
    private boolean transforming;
    private AdjustType adjustType = AdjustType.kNone;
    /**
     * Values captured when a drag starts; every later move applies relative to them, because dx
     * and dy are measured from the down event.
     */
    private long seekStartPosition;
    private float startBrightness;
    private int startVolume;

    public MediaPlayGestureController(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claims the down so onTouchEvent reports it as handled; a view touch handler that
                // returns false on ACTION_DOWN gets no later events of that gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, and runs
                // even while gestures are disabled.
                if (singleTapListener != null) {
                    singleTapListener.onClick(MediaPlayGestureController.this.view);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return doubleTapListener != null && gesturesEnabled && doubleTapListener.onDoubleTap();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (gesturesEnabled && adjustListener != null && !transforming) {
                    longPressed = true;
                    adjustListener.longPress(true);
                }
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent e, float distanceX, float distanceY) {
                // Refused while disabled, during a held long press, with a second finger down, or
                // mid-pinch, so only one-finger drags seek or adjust.
                if (down == null || !gesturesEnabled || longPressed || e.getPointerCount() > 1 || scaleDetector.isInProgress()) {
                    return false;
                }
                // Passes the original down event, so each move sees the total displacement since
                // touch start rather than this step's delta.
                onDrag(down, e);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                View render = videoKit != null ? videoKit.getMediaRenderView() : null;
                if (!gesturesEnabled || render == null) {
                    return false;
                }
                // Applies this step's factor to the current scale, then clamps it; for example 2.5
                // × 1.4 = 3.5 becomes 3.
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, render.getScaleX() * detector.getScaleFactor()));
                render.setScaleX(scale);
                render.setScaleY(scale);
                if (!transforming && scale != MIN_SCALE) {
                    transforming = true;
                    if (transformListener != null) {
                        transformListener.onTransform();
                    }
                }
                return true;
            }
        });
    }

    /** Puts a render view back to its plain size. */
    public static void resetTextureTransform(View render) {
        render.setScaleX(MIN_SCALE);
        render.setScaleY(MIN_SCALE);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector runs first so that isInProgress is already current when the gesture
        // detector's onScroll checks it.
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Ends a held long press and any drag on up or cancel; the return value still comes
            // from the gesture detector alone.
            if (longPressed && adjustListener != null) {
                adjustListener.longPress(false);
            }
            longPressed = false;
            setAdjustType(AdjustType.kNone);
        }
        return handled;
    }

    /** The drag's first move decides what it adjusts; each later move updates that. */
    private void onDrag(MotionEvent down, MotionEvent e) {
        float dx = e.getX() - down.getX();
        float dy = e.getY() - down.getY();
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        if (adjustType == AdjustType.kNone) {
            // The larger axis wins and a tie goes vertical; dx 30 with dy -10 picks a seek.
            if (Math.abs(dx) > Math.abs(dy)) {
                if (seekDisabled || videoKit == null || videoKit.getDuration() <= 0) {
                    return;
                }
                seekStartPosition = videoKit.getCurrentPosition();
                setAdjustType(AdjustType.kFastBackwardOrForward);
            } else if (down.getX() < width / 2f) {
                float brightness = activity.getWindow().getAttributes().screenBrightness;
                // A negative value means the window has no brightness override, so the drag starts
                // from the middle, 0.5.
                startBrightness = brightness < 0 ? 0.5f : brightness;
                setAdjustType(AdjustType.kBrightness);
            } else {
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                setAdjustType(AdjustType.kVolume);
            }
        }
        // The type is already set, but with no listener nothing is applied, not even brightness or
        // volume.
        if (adjustListener == null) {
            return;
        }
        if (adjustType == AdjustType.kFastBackwardOrForward) {
            long duration = videoKit.getDuration();
            // A full-width drag moves by the whole duration: width 1000, dx 250 and duration
            // 600000 ms give start + 150000 ms. The sum is passed on without bounding it to
            // 0..duration.
            adjustListener.updateVideoProgress(seekStartPosition + (long) (dx / width * duration), duration);
        } else if (adjustType == AdjustType.kBrightness) {
            // Dragging up (negative dy) brightens, and a full-height drag spans the whole range:
            // start 0.5, dy -300 and height 600 give 1.0. The floor is 0.01.
            float brightness = Math.max(0.01f, Math.min(1f, startBrightness - dy / height));
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.screenBrightness = brightness;
            activity.getWindow().setAttributes(params);
            adjustListener.updateBrightness(Math.round(brightness * 100));
        } else if (adjustType == AdjustType.kVolume) {
            int max = Math.max(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 1);
            // Uses the same scale as brightness: max 15, start 5, dy -200 and height 600 give 5 +
            // 5 = 10. That is reported as 10 * 100 / 15 = 66 percent by integer division.
            int volume = Math.max(0, Math.min(max, startVolume - Math.round(dy / height * max)));
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            adjustListener.updateVolume(volume * 100 / max);
        }
    }

    private void setAdjustType(AdjustType type) {
        AdjustType old = adjustType;
        adjustType = type;
        if (old != type && adjustListener != null) {
            adjustListener.onAdjustTypeChanged(old, type);
        }
    }

    public void resetGestureTransform() {
        // Always puts the render view back to scale 1, but calls onReset only when a transform had
        // been reported.
        View render = videoKit != null ? videoKit.getMediaRenderView() : null;
        if (render != null) {
            resetTextureTransform(render);
        }
        if (transforming) {
            transforming = false;
            if (transformListener != null) {
                transformListener.onReset();
            }
        }
    }

    public boolean isTransforming() {
        return transforming;
    }

    public void disableSeekProgress(boolean disable) {
        seekDisabled = disable;
    }

    public void setEnableGestures(boolean enable) {
        gesturesEnabled = enable;
    }

    public void setVideoKit(IVideoKit videoKit) {
        this.videoKit = videoKit;
    }

    public void setAdjustListener(IAdjustListener listener) {
        adjustListener = listener;
    }

    public void setTransformListener(ITransformListener listener) {
        transformListener = listener;
    }

    public void setDoubleTapListener(IDoubleTapListener listener) {
        doubleTapListener = listener;
    }

    public void setSingleTapConfirmed(View.OnClickListener listener) {
        singleTapListener = listener;
    }

    public void release() {
        adjustListener = null;
        transformListener = null;
        doubleTapListener = null;
        singleTapListener = null;
        videoKit = null;
    }
}
