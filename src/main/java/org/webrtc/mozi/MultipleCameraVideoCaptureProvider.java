/*
 * Merges several capture providers into one: each added provider's captures are copied into the
 * base class list, and later changes reach it through the observer callbacks onCaptureAdded and
 * onCaptureRemoved. A request for a capture goes to the first provider, in the order providers
 * were added, that lists that capture. Start and stop calls go out to every provider, and a
 * provider added while providing is started at once.
 */
package org.webrtc.mozi;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import owt.base.OwtSessionConfig;
import owt.conference.api.ICameraVideoCapture;

import unnamed.CaptureInfo;

public class MultipleCameraVideoCaptureProvider extends BaseCameraVideoCaptureProvider
        implements ICameraVideoCaptureProvider.CameraVideoCaptureObserver {

    /**
     * List of providers.
     */
    private List<ICameraVideoCaptureProvider> mProviders = new CopyOnWriteArrayList<>();

    /**
     * Add a CameraVideoCaptureProvider to provide captures.
     *
     * @param provider The provider to provide captures.
     */
    public void addCameraVideoCaptureProvider(ICameraVideoCaptureProvider provider) {
        // A null provider or one already present is ignored, so its captures are never registered
        // twice.
        if (provider != null && !mProviders.contains(provider)) {
            mProviders.add(provider);
            for (CaptureInfo info : provider.getAvailableCaptures()) {
                // These are the captures the provider reports now; later changes arrive through
                // the observer attached below.
                addCaptureInfo(info);
            }
            // In case provider is added dynamically
            if (isProviding()) {
                // startProviding only loops over the providers present when it runs, so a provider
                // added later would stay idle without this call.
                provider.startProviding();
            }
            provider.addObserver(this);
        }
    }

    @Override public ICameraVideoCapture createVideoCapture(CaptureInfo info, Context androidContext, ICameraVideoCapture.Options options, CameraVideoCapturer.CameraEventsHandler eventsHandler,  OwtSessionConfig sessionConfig) {
        for (ICameraVideoCaptureProvider provider : mProviders) {
            // The first match wins: if two providers list an equal CaptureInfo, the one added
            // earlier creates the capture.
            if (provider.getAvailableCaptures().contains(info)) {
                return provider.createVideoCapture(
                        info, androidContext, options, eventsHandler, sessionConfig);
            }
        }
        // Reached when no provider lists the info, for example after its provider was removed.
        return null;
    }

    @Override public boolean removeAbnormalCapture(CaptureInfo info, String reason) {
        for (ICameraVideoCaptureProvider provider : mProviders) {
            // Providers are asked in order, and the loop stops at the first that reports a
            // removal, so later providers never see the call.
            boolean ret = provider.removeAbnormalCapture(info, reason);
            if (ret) {
                return true;
            }
        }
        return false;
    }

    /**
     * Remove a CameraVideoCaptureProvider.
     *
     * @param provider The previously added provider.
     */
    public void removeCameraVideoCaptureProvider(ICameraVideoCaptureProvider provider) {
        if (provider != null && mProviders.contains(provider)) {
            mProviders.remove(provider);
            for (CaptureInfo info : provider.getAvailableCaptures()) {
                // Drops every capture the provider reports at removal time from the merged list.
                removeCaptureInfo(info);
            }
            provider.removeObserver(this);
        }
    }

    @Override public void startProviding() {
        super.startProviding();
        for (ICameraVideoCaptureProvider provider : mProviders) {
            provider.startProviding();
        }
    }

    @Override public void stopProviding() {
        super.stopProviding();
        for (ICameraVideoCaptureProvider provider : mProviders) {
            provider.stopProviding();
        }
    }

    public boolean hasProvider() {
        return !mProviders.isEmpty();
    }

    @Override
    public void onCaptureAdded(CaptureInfo info) {
        // Keeps the merged list in step with a child provider that gains or loses a capture after
        // being added.
        addCaptureInfo(info);
    }

    @Override
    public void onCaptureRemoved(CaptureInfo info) {
        removeCaptureInfo(info);
    }

}
