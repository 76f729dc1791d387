/*
 * Two checks on the engine's camera capture. The first builds an OwtCamera2Delegate, sets a
 * preview listener before createCameraSession, takes the session from onDone and feeds it a 2x2
 * NV21Buffer directly; the listener gets one PreviewFrame with the buffer's bytes and width, and
 * the buffer's release callback runs only once the frame is released. The second builds providers
 * with provider and checks how MultipleCameraVideoCaptureProvider merges them: a provider added
 * twice counts once, captures are listed in add order, createVideoCapture goes to the provider
 * listing the capture, and a removed provider's captures drop out.
 */
package org.webrtc.mozi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import owt.base.OwtSessionConfig;
import owt.base.PreviewFrame;
import owt.conference.api.ICameraVideoCapture;
import unnamed.CaptureInfo;

/**
 * The engine's camera capture: the newer Camera2 session hands its preview frames to the listener
 * set before it opened, and a frame's release lets the camera's buffer go; the merged capture
 * provider offers the captures of the providers added to it, each once, follows their changes and
 * asks the provider that offers a capture to create it.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {

    @Test
    public void previewFramesReachTheListenerSetBeforeTheSessionOpened() {
        Context context = RuntimeEnvironment.getApplication();
        OwtCamera2Delegate delegate = new OwtCamera2Delegate("1", true, new CameraConfig());
        List<PreviewFrame> frames = new ArrayList<>();
        delegate.setPreviewFrameListener(frames::add);
        // A one-element array lets the anonymous callback hand the session back to the test.
        CameraSession[] opened = new CameraSession[1];
        delegate.createCameraSession(new CameraSession.CreateSessionCallback() {
            @Override
            public void onDone(CameraSession session) {
                opened[0] = session;
            }

            @Override
            public void onFailure(CameraSession.FailureType failureType, String error) {
            }
        }, null, context, null, "1", 640, 480, 30);

        boolean[] released = new boolean[1];
        // Six bytes are one 2x2 NV21 frame: four luma bytes plus two chroma bytes, width times
        // height times 3/2.
        byte[] data = new byte[6];
        ((Camera2SessionNew) opened[0]).onPreviewFrame(new NV21Buffer(data, 2, 2, () -> released[0] = true));
        assertEquals(1, frames.size());
        assertArrayEquals(data, frames.get(0).data);
        assertEquals(2, frames.get(0).width);
        // The frame holds the camera buffer until released, so the buffer's release callback has
        // not run yet.
        assertFalse(released[0]);
        frames.get(0).release();
        assertTrue(released[0]);
    }

    /** A provider of fixed captures, which creates the given capturer for any of them. */
    private static BaseCameraVideoCaptureProvider provider(ICameraVideoCapture capture, CaptureInfo... infos) {
        // Only creation and removal are overridden; the capture list and providing state come from
        // the base class.
        BaseCameraVideoCaptureProvider provider = new BaseCameraVideoCaptureProvider() {
            @Override
            public ICameraVideoCapture createVideoCapture(CaptureInfo info, Context androidContext,
                    ICameraVideoCapture.Options options, CameraVideoCapturer.CameraEventsHandler eventsHandler,
                    OwtSessionConfig sessionConfig) {
                // The same capturer for any info asked, null for the external provider.
                return capture;
            }

            @Override
            public boolean removeAbnormalCapture(CaptureInfo info, String reason) {
                return false;
            }
        };
        for (CaptureInfo info : infos) {
            provider.addCaptureInfo(info);
        }
        return provider;
    }

    @Test
    public void mergedProviderFollowsItsProviders() {
        CaptureInfo front = new CaptureInfo();
        CaptureInfo back = new CaptureInfo();
        CaptureInfo usb = new CaptureInfo();
        // The interface needs no method here; the instance serves only as an identity for
        // assertSame.
        ICameraVideoCapture phoneCapture = new ICameraVideoCapture() {
        };
        BaseCameraVideoCaptureProvider phone = provider(phoneCapture, front, back);
        // external starts with no captures; usb is added only after it joins.
        BaseCameraVideoCaptureProvider external = provider(null);
        MultipleCameraVideoCaptureProvider merged = new MultipleCameraVideoCaptureProvider();

        merged.addCameraVideoCaptureProvider(phone);
        // Adding the same provider again still lists front and back once.
        merged.addCameraVideoCaptureProvider(phone);
        assertEquals(Arrays.asList(front, back), merged.getAvailableCaptures());
        assertSame(phoneCapture, merged.createVideoCapture(back, null, null, null, null));
        // No provider lists usb yet, so creation returns null.
        assertNull(merged.createVideoCapture(usb, null, null, null, null));

        merged.startProviding();
        merged.addCameraVideoCaptureProvider(external);
        // A provider added after startProviding is started as it joins.
        assertTrue(external.isProviding());
        external.addCaptureInfo(usb);
        // A capture added to a member after it joined appears in the merged list after the earlier
        // ones.
        assertEquals(Arrays.asList(front, back, usb), merged.getAvailableCaptures());

        merged.removeCameraVideoCaptureProvider(phone);
        assertEquals(Arrays.asList(usb), merged.getAvailableCaptures());
        // Once removed, phone is no longer followed, so its new capture stays out of the list.
        phone.addCaptureInfo(new CaptureInfo());
        assertEquals(Arrays.asList(usb), merged.getAvailableCaptures());
    }
}
