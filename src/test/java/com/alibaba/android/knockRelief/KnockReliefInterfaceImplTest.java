/*
 * Checks that the module handed out by its static accessor is the implementing class, and that a
 * permission request answers through the listener: false with no activity, true once the shadowed
 * settings allow drawing over other apps.
 */
package com.alibaba.android.knockRelief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

/** The knock-relief module, as the framework hands it out, asks for the overlay permission its ball needs. */
@RunWith(RobolectricTestRunner.class)
public class KnockReliefInterfaceImplTest {

    @Test
    public void overlayPermissionIsGrantedOnlyWithAScreenThatMayDrawOverApps() {
        KnockReliefInterface module = KnockReliefInterface.getInstance();
        assertTrue(module instanceof KnockReliefInterfaceImpl);
        // Final so the anonymous listener can append to it; both answers must be recorded by the
        // time the size is checked, in the order the two requests were made.
        final List<Boolean> answers = new ArrayList<>();
        ApiEventListener<Boolean> listener = new ApiEventListener<Boolean>() {
            @Override
            public void onDataReceived(Boolean granted) {
                answers.add(granted);
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        };
        // No screen to ask from: refused.
        module.requestPermission(null, listener);
        // Set only after the null request, so the first answer cannot depend on it.
        ShadowSettings.setCanDrawOverlays(true);
        module.requestPermission(Robolectric.buildActivity(FragmentActivity.class).setup().get(), listener);
        assertEquals(2, answers.size());
        assertEquals(Boolean.FALSE, answers.get(0));
        assertEquals(Boolean.TRUE, answers.get(1));
    }
}
