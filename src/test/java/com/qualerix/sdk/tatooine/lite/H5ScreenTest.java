/*
 * Starts H5Activity with an "H5URL" extra and checks that the web view placed in the container
 * loads that link. It then passes a permission request to the web chrome client and checks that
 * the request is held until the activity receives the camera permission result, and is then
 * granted with every resource it asked for. Finally, the back button finishes the screen.
 */
package com.qualerix.sdk.tatooine.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.R_id;

/** The WebAR page: it loads the link it was opened with and gets the camera once the user allows it. */
@RunWith(RobolectricTestRunner.class)
public class H5ScreenTest {

    @Test
    public void thePageLoadsItsLinkAndItsCameraRequestWaitsForTheUser() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, H5Activity.class).putExtra("H5URL", "https://qualerix.com/h5/1");
        H5Activity screen = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        FrameLayout container = screen.findViewById(R_id.ar_web_view_container);
        // The web view is expected as the first child of the container, not declared in the
        // layout.
        WebView web = (WebView) container.getChildAt(0);
        assertEquals("https://qualerix.com/h5/1", shadowOf(web).getLastLoadedUrl());

        String[] granted = new String[1];
        // The fake request records a grant as its comma-joined resources and a denial as "denied".
        PermissionRequest request = new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://qualerix.com"); }
            @Override public String[] getResources() {
                return new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID};
            }
            @Override public void grant(String[] resources) { granted[0] = String.join(",", resources); }
            @Override public void deny() { granted[0] = "denied"; }
        };
        shadowOf(web).getWebChromeClient().onPermissionRequest(request);
        // Still null: without the camera permission, the page's request is neither granted nor
        // denied.
        assertEquals(null, granted[0]);
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // Only the camera permission is asked for, though the page requested two resources.
        assertEquals("[" + Manifest.permission.CAMERA + "]", java.util.Arrays.toString(asked));

        // The result is delivered with request code 100 and a grant for the permissions that were
        // asked.
        screen.onRequestPermissionsResult(100, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        // The held request is granted with both resources in the order the page asked for them.
        assertEquals(PermissionRequest.RESOURCE_VIDEO_CAPTURE + "," + PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID, granted[0]);
        screen.findViewById(R_id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
