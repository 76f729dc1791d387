/*
 * Exercises the shared MakingStatusPushNotifier singleton: two observers are added, one of them a
 * second time. Then one list holding a push and a null is dispatched, and each call is recorded in
 * order. INSTANCE outlives the test, so both observers are removed at the end to keep later tests
 * from hearing pushes.
 */
package com.alibaba.android.user.vip365.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.android.user.idl.models.AiAvatarPushModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Avatar pushes reach each observer once, in the order they were added; null pushes are skipped. */
public class MakingStatusPushNotifierTest {

    @Test
    public void pushesReachObserversInOrder() {
        final List<String> heard = new ArrayList<>();
        MakingStatusPushNotifier.Observer first = push -> heard.add("first");
        MakingStatusPushNotifier.Observer second = push -> heard.add("second");
        MakingStatusPushNotifier.INSTANCE.addObserver(first);
        MakingStatusPushNotifier.INSTANCE.addObserver(second);
        // Had this second add been kept, heard would list "first" twice.
        assertFalse(MakingStatusPushNotifier.INSTANCE.addObserver(first));

        MakingStatusPushNotifier.INSTANCE.dispatchPush(Arrays.asList(new AiAvatarPushModel(), null));
        assertEquals(Arrays.asList("first", "second"), heard);
        assertNull(MakingStatusPushNotifier.INSTANCE.dispatchPush(null));

        MakingStatusPushNotifier.INSTANCE.removeObserver(first);
        MakingStatusPushNotifier.INSTANCE.removeObserver(second);
    }
}
