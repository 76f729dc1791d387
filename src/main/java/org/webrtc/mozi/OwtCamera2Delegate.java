/*
 * Opens Camera2 sessions through one of two implementations, picked by the enableCamera2New flag
 * given at construction. On the new path, the caller's callback is wrapped so the created
 * Camera2SessionNew is stored and the current preview listener is attached before the caller hears
 * onDone. The listener may be set before or after the session exists.
 * updateOnCameraPreviewFrameListener runs from both setPreviewFrameListener and onDone, so
 * whichever happens second connects them. Preview frames arrive as NV21 buffers and are passed on
 * as PreviewFrame objects that carry a release action.
 */
package org.webrtc.mozi;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import owt.base.PreviewFrame;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class OwtCamera2Delegate implements OwtCameraDelegate {

    private final String defaultCameraId;
    private final boolean enableCamera2New;
    private final CameraConfig cameraConfig;
    private String mCameraId;

    public OwtCamera2Delegate(String defaultCameraId) {
        // Defaults to the legacy Camera2Session path with no CameraConfig.
        this(defaultCameraId, false, null);
    }

    public OwtCamera2Delegate(String defaultCameraId, boolean enableCamera2New, CameraConfig cameraConfig) {
        this.defaultCameraId = defaultCameraId;
        this.enableCamera2New = enableCamera2New;
        this.cameraConfig = cameraConfig;
    }

    @Override
    public CameraEnumerator createCameraEnumerator(Context applicationContext) {
        // The same enumerator is used whichever session implementation is chosen.
        return new Camera2Enumerator(applicationContext);
    }

    @Override
    public String getDefaultCameraName() {
        return defaultCameraId;
    }

    private Camera2Session cameraSession;
    private Camera2SessionNew cameraSessionNew;
    @Override
    public void createCameraSession(CameraSession.CreateSessionCallback createSessionCallback, CameraSession.Events events, Context applicationContext, SurfaceTextureHelper surfaceTextureHelper, String cameraName, int width, int height, int framerate) {
        if(enableCamera2New) {
            try {
                CameraSession.CreateSessionCallback sessionCallback = createSessionCallback;
                if (enableCamera2New) {
                    // The wrapper exists to capture the session object; its failure branch passes
                    // errors through unchanged.
                    sessionCallback = new CameraSession.CreateSessionCallback() {
                        @Override
                        public void onDone(CameraSession session) {
                            // Replaced on each new session, so the preview listener is always
                            // attached to the latest session.
                            cameraSessionNew = (Camera2SessionNew) session;
                            updateOnCameraPreviewFrameListener();
                            // The listener is attached before the caller is notified, so the
                            // caller receives a session whose frame callback is already set.
                            createSessionCallback.onDone(session);
                        }

                        @Override
                        public void onFailure(CameraSession.FailureType error, String err) {
                            createSessionCallback.onFailure(error, err);
                        }
                    };
                }
                Camera2SessionNew.create(sessionCallback, events, applicationContext, surfaceTextureHelper, cameraName, width, height, framerate, cameraConfig);
            }catch (Throwable throwable) {
                // Any Throwable, Errors included, is turned into an ERROR failure, whose message
                // ends with getMessage(), which may be null.
                throwable.printStackTrace();
                createSessionCallback.onFailure(CameraSession.FailureType.ERROR,
                        "create camera2session exception: " + throwable.getMessage());
            }
        } else {
            // Only the legacy path needs CameraManager; the new path receives cameraConfig
            // instead.
            CameraManager manager = (CameraManager) applicationContext.getSystemService(Context.CAMERA_SERVICE);
            try {
                Camera2Session.create(createSessionCallback, events, applicationContext, manager, surfaceTextureHelper, cameraName, width, height, framerate);
            }catch (Throwable throwable) {
                throwable.printStackTrace();
                createSessionCallback.onFailure(CameraSession.FailureType.ERROR,
                        "create camera2session exception: " + throwable.getMessage());
            }
        }
    }

    @Override
    public void setPreviewFrameListener(OnCameraPreviewFrameListener listener) {
        // Stored in the field so it can be applied to a session that does not exist yet.
        onCameraPreviewFrameListener = listener;
        updateOnCameraPreviewFrameListener();
    }

    private OnCameraPreviewFrameListener onCameraPreviewFrameListener;
    private void updateOnCameraPreviewFrameListener() {
        // With no session yet, the listener is only kept here and gets attached in onDone.
        if(null == cameraSessionNew) {
            return;
        }
        if(null == onCameraPreviewFrameListener) {
            // Clearing the listener also clears the session's callback, so frames are no longer
            // forwarded.
            cameraSessionNew.setPreviewCallback(null);
            return;
        }

        cameraSessionNew.setPreviewCallback(new Camera2SessionNew.FrameBufferCallback() {
            @Override
            public void onBufferCaptured(final NV21Buffer buffer) {
                // The field is read each time a frame arrives. The NV21 buffer is released only
                // when the Runnable handed to PreviewFrame is run.
                onCameraPreviewFrameListener.onPreviewFrame(new PreviewFrame(buffer.getData(), buffer.getWidth(), buffer.getHeight(), new Runnable() {
                    @Override
                    public void run() {
                        buffer.release();
                    }
                }));
            }
        });
    }
}
