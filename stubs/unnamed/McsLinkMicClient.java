package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.mcslive.ILiveSession;

/**
 * Stand-in for the live engine's link-mic client: it keeps the camera, beauty and mute state the
 * calls set and shows the own preview as a plain view in the given parent; no media flows.
 */
public class McsLinkMicClient implements ILinkMicClientInterface {
    private ViewGroup previewParent;
    private View previewView;
    private boolean cameraFront = true;
    private boolean beautyEnable;
    private boolean audioMuted;
    private boolean videoMuted;

    @Override
    public boolean isCameraOpen() {
        return previewView != null && !videoMuted;
    }

    @Override
    public void muteSelf(ILiveSession.MuteType type, boolean mute) {
        if (type == ILiveSession.MuteType.VIDEO) {
            videoMuted = mute;
        } else {
            audioMuted = mute;
        }
    }

    @Override
    public void setPreviewParent(ViewGroup parent) {
        previewParent = parent;
    }

    @Override
    public void previewSelf() {
        if (previewParent != null && previewView == null) {
            previewView = new View(previewParent.getContext());
            previewParent.addView(previewView, 0, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    @Override
    public void removePreviewView() {
        if (previewView != null && previewView.getParent() instanceof ViewGroup) {
            ((ViewGroup) previewView.getParent()).removeView(previewView);
        }
        previewView = null;
    }

    @Override
    public boolean isCameraFront() {
        return cameraFront;
    }

    @Override
    public void switchCamera() {
        cameraFront = !cameraFront;
    }

    @Override
    public void setCameraDefaultFacing(boolean front) {
        cameraFront = front;
    }

    @Override
    public boolean isBeautyEnable() {
        return beautyEnable;
    }

    @Override
    public void setBeautyEnable(boolean enable) {
        beautyEnable = enable;
    }

    @Override
    public void destroy() {
        removePreviewView();
        previewParent = null;
    }
}
