/*
 * Tests LastAnchorTracker.getCameraPose and PoseFilter. Each test starts with no ArSessionGuard
 * instance. A guard built from a deferred completed with true stands for a ready session, and one
 * completed with false for a session that did not start. poseFor runs the suspend call to
 * completion from Java with runBlocking.
 */
package com.qualerix.sdk.tatooine.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose;
import com.qualerix.sdk.tatooine.lite.arsupport.core.RkPose;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CameraNode;
import unnamed.Quaternion;
import unnamed.Vector3;

/** The scene is anchored below and in front of where the user stands once the AR session is ready; located poses are filtered. */
@RunWith(RobolectricTestRunner.class)
public class AnchorPoseTest {

    @Before
    public void noSession() {
        // Clears the static guard so no session left by another test makes a pose appear.
        ArSessionGuard.setInstance(null);
    }

    private IRkPose poseFor(CameraNode camera) throws InterruptedException {
        // The lambda hands runBlocking's continuation to the suspend function, so the call can
        // finish on the test thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new LastAnchorTracker().getCameraPose(camera, cont));
    }

    @Test
    public void theAnchorFollowsTheCamerasPlaceAndHeading() throws Exception {
        ArSessionGuard.setInstance(new ArSessionGuard(CompletableDeferredKt.CompletableDeferred(true)));
        CameraNode camera = new CameraNode();
        camera.setLocalPosition(new Vector3(0f, 1.6f, 0f));
        // Turned 180 degrees about the vertical axis: "in front" is now +z.
        camera.setLocalRotation(new Quaternion(0f, 1f, 0f, 0f));
        IRkPose pose = poseFor(camera);
        // The camera stands at height 1.6 facing +z; the anchor sits 1 m ahead at height 0.25,
        // which is 1.35 below the camera.
        assertArrayEquals(new float[] {0f, 0.25f, 1f}, pose.getTranslation(), 1e-5f);
        // The anchor takes the camera's rotation unchanged; a tolerance of 0 demands exact values.
        assertArrayEquals(new float[] {0f, 1f, 0f, 0f}, pose.getRotationQuaternion(), 0f);
    }

    @Test
    public void theLocatedPoseMovesOnlyWhenThePhoneMovedHalfAMetreOrTurned() {
        float[] still = {0f, 0f, 0f, 1f};
        // PoseFilter is a singleton, so its history is cleared before the first pose is added.
        PoseFilter.INSTANCE.getPoseHistory().clear();
        RkPose first = new RkPose(new float[] {0f, 0f, 0f}, still);
        PoseFilter.INSTANCE.addPose(first);
        // A 0.1 m move with the same rotation is under half a metre, so first stays current and
        // this pose is not recorded.
        PoseFilter.INSTANCE.addPose(new RkPose(new float[] {0.1f, 0f, 0f}, still));
        assertSame(first, PoseFilter.INSTANCE.getCurrentPose());
        RkPose moved = new RkPose(new float[] {1f, 0f, 0f}, still);
        // A 1 m move replaces the current pose; history holds first and moved, not the ignored 0.1
        // m pose.
        PoseFilter.INSTANCE.addPose(moved);
        assertSame(moved, PoseFilter.INSTANCE.getCurrentPose());
        assertEquals(2, PoseFilter.INSTANCE.getPoseHistory().size());
    }

    @Test
    public void withoutAReadySessionThereIsNoAnchorAndTheCallerIsNotKeptWaiting() throws Exception {
        // With no guard at all the call returns null at once; with a guard whose session failed it
        // also returns null instead of suspending.
        assertNull(poseFor(new CameraNode()));
        ArSessionGuard.setInstance(new ArSessionGuard(CompletableDeferredKt.CompletableDeferred(false)));
        assertNull(poseFor(new CameraNode()));
    }
}
