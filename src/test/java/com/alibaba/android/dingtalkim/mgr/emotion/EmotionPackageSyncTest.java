/*
 * Checks that the emotion package manager copies packages from the in-process emotion server into
 * local storage. One test publishes a package, calls syncPackageList with a listener that records
 * any reply, and checks the saved package and the version kept in preferences. The other syncs an
 * org package for the current user, adds an emotion to it, then syncs an empty org list and
 * expects both the package and its emotions to be gone. Each sync finishes on a worker thread, so
 * settle polls until the expected state shows.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;
import com.alibaba.android.dingtalkim.models.OrgEmotionPackageObject;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.EmotionServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DataSourceManager;
import unnamed.EmotionPackageDetail;
import unnamed.PrefUtils2;

@RunWith(RobolectricTestRunner.class)
public class EmotionPackageSyncTest {

    /** Saving runs on a worker thread, so the test waits (up to 20 s) until it shows. */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 2000 rounds of 10 ms give the 20-second limit. On timeout it returns without failing,
        // and the assertions that follow report the problem.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The package list is kept on the device with its version, and the caller gets the list. */
    @Test
    public void keepsThePackageList() throws Exception {
        EmotionPackageDetail detail = new EmotionPackageDetail();
        detail.packageId = 21;
        detail.name = "Dogs";
        EmotionServer.get().putPackage(detail);
        List<Object> answers = new ArrayList<>();

        // Both data and error codes go into answers, so the wait ends on either. The saved-package
        // check below is what tells success from failure.
        EmotionPackageMgr.getInstance().syncPackageList(new ApiEventListener<Object>() {
            @Override
            public void onDataReceived(Object data) {
                answers.add(data);
            }

            @Override
            public void onException(String code, String reason) {
                answers.add(code);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        settle(() -> !answers.isEmpty());

        assertEquals(1, answers.size());
        assertEquals("Dogs", EmotionPackageMgr.getInstance().getLocalPackage(21).name);
        // The version is read from preferences under "EMOTION_PACKAGE_VERSION" with a null first
        // argument. Default 0 means nothing was saved.
        assertEquals(EmotionServer.get().packageVersion(), PrefUtils2.getLong(null, "EMOTION_PACKAGE_VERSION", 0));
    }

    /** An org package the server stops giving is dropped with its emotions. */
    @Test
    public void dropsAnOrgPackageNoLongerGiven() throws Exception {
        long uid = AuthService.getInstance().getOpenId();
        OrgEmotionPackageObject org = new OrgEmotionPackageObject();
        org.packageId = 31;
        org.name = "Team";
        // Org packages are set for the current user's open id, which is the id syncOrgPackages is
        // expected to ask about.
        EmotionServer.get().setOrgPackages(uid, Collections.singletonList(org));
        EmotionPackageMgr.getInstance().syncOrgPackages();
        settle(() -> EmotionPackageMgr.getInstance().getLocalPackage(31) != null);
        assertNotNull(EmotionPackageMgr.getInstance().getLocalPackage(31));
        EmotionDetailObject kept = new EmotionDetailObject();
        kept.url = "x.gif";
        // An emotion is inserted into package 31 directly so the test can see that dropping the
        // package also removes its emotions.
        DataSourceManager.getInstance().getEmotionDataSource().insertEmotions(31, Collections.singletonList(kept));

        // An empty org list for the same user is what makes the next sync drop package 31.
        EmotionServer.get().setOrgPackages(uid, Collections.emptyList());
        EmotionPackageMgr.getInstance().syncOrgPackages();
        settle(() -> EmotionPackageMgr.getInstance().getLocalPackage(31) == null);

        assertNull(EmotionPackageMgr.getInstance().getLocalPackage(31));
        assertEquals(0, DataSourceManager.getInstance().getEmotionDataSource().getEmotions(31).size());
    }
}
