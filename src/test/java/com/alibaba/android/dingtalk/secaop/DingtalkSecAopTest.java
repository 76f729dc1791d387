/*
 * Tests run under Robolectric against the application object, and both singletons are reset before
 * each test so that init and the SIM monitor start empty. One test checks that init keeps its
 * first instance, and that a SIM-state broadcast empties both SIM caches once the main looper
 * runs. The other test drives the file-delete hook by hand with Invocation objects. It then counts
 * the delete-statistics lines the hook writes under the AppMonitor log tag.
 */
package com.alibaba.android.dingtalk.secaop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.dingtalk.secaop.base.IAopProxyUtil;
import com.alibaba.android.dingtalk.secaop.privacy.policy.cache.SimStateMonitor;
import com.alibaba.wireless.security.aopsdk.Invocation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AopProxyRegistry;
import unnamed.FileDeleteAop;
import unnamed.SimCardCache;
import unnamed.SimOperatorCache;

/** The security hooks' set-up, the SIM change that empties the SIM caches, and the delete reports. */
@RunWith(RobolectricTestRunner.class)
public class DingtalkSecAopTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both fields are static, so without clearing them an instance from an earlier test would
        // survive into this one and init would return it, which hides whether the first-instance
        // rule works.
        DingtalkSecAop.instance = null;
        SimStateMonitor.instance = null;
    }

    @Test
    public void initHandsOnProxiesAndSimChangeClearsCaches() {
        IAopProxyUtil proxy = new FileDeleteAop.FileDeleteProxy();
        DingtalkSecAop kept = DingtalkSecAop.init(new DingtalkSecAop.Builder(app)
                .addProxies(Collections.singletonList(proxy)).build());
        // A second instance is not taken: the first one stays.
        assertEquals(kept, DingtalkSecAop.init(new DingtalkSecAop.Builder(app).build()));
        assertEquals(kept, DingtalkSecAop.getInstance());

        // The caches are filled first so that a null afterwards can only come from the broadcast.
        SimCardCache.value = "card";
        SimOperatorCache.value = "46000";
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
        // The broadcast is delivered through the main looper, so it must be idled before the
        // caches are checked, or they would still hold their values.
        ShadowLooper.idleMainLooper();
        assertNull(SimCardCache.value);
        assertNull(SimOperatorCache.value);
    }

    @Test
    public void fileDeletesOfPicturesOutsideTheCacheAreReported() {
        DingtalkSecAop.init(new DingtalkSecAop.Builder(app).build());
        List<String> reported = new ArrayList<>();
        IAopProxyUtil proxy = new FileDeleteAop.FileDeleteProxy();
        // Three cases: a picture in the files directory with an upper-case extension, a file that
        // is not a picture, and a picture in the cache directory.
        File[] files = {new File(app.getFilesDir(), "photo.JPG"), new File(app.getFilesDir(), "notes.txt"),
                new File(app.getCacheDir(), "thumb.png")};
        for (File f : files) {
            // Each delete is described as an Invocation carrying the hooked method's signature,
            // and doBeforeInvoke is only called once isMatch accepts the call.
            Invocation call = new Invocation("file", f, "java.io.File.delete()", null);
            if (proxy.isMatch(call)) {
                proxy.doBeforeInvoke(call);
            }
        }
        // A delete through another method is not this hook's.
        assertTrue(!proxy.isMatch(new Invocation("file", files[0], "java.io.File.deleteOnExit()", null)));
        // Only log lines with the delete-statistics prefix are kept, so other AppMonitor output
        // does not change the count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppMonitor")) {
            if (item.msg.startsWith("stat|FileObserver|delete|")) {
                reported.add(item.msg);
            }
        }
        // Outside debug builds only pictures and videos are reported; the app's cache is not.
        assertEquals(1, reported.size());
        // Of the three files only photo.JPG is reported, so the extension check ignores case and
        // the cache-directory picture is skipped.
        assertTrue(reported.get(0).contains(files[0].getAbsolutePath()));
    }
}
