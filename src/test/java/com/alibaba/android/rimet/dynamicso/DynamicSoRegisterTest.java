/*
 * Tests that entries registered with DynamicSoRegister reach DynamicSoManager's loader. Each entry
 * is built with a type gated on the arm64 switch and with its dependencies. load asks the manager
 * for a library and collects its callbacks as strings after idling the main looper: "loaded" on
 * success or "code:message" on failure.
 */
package com.alibaba.android.rimet.dynamicso;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.dso.DynamicSoManager;
import com.alibaba.android.dingtalkbase.dso.DynamicSoType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A registered library's type and dependencies reach the loader; a gated variant's type applies
 * only while its ABI switch is on.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicSoRegisterTest {

    /**
     * Returns an empty list if neither callback runs while the main looper is idled.
     */
    private static List<String> load(String so) {
        final List<String> outcome = new ArrayList<>();
        DynamicSoManager.getInstance().loadSo(so, new DynamicSoManager.OnDynamicSoLoadCallback() {
            @Override
            public void onSuccess(Void result) {
                outcome.add("loaded");
            }

            @Override
            public void onException(String code, String message) {
                outcome.add(code + ":" + message);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return outcome;
    }

    @Test
    public void gatedTypeAndDependenciesReachTheLoader() {
        // The switch is not on yet, so the gated type is not applied and the entry stays
        // AVAILABLE.
        DynamicSoRegister.DynamicSoEntryBuilder pdf = new DynamicSoRegister.DynamicSoEntryBuilder(
                DynamicSoRegister.DynamicSoName.istylepdfengine).addArm64GatedType(DynamicSoType.UNAVAILABLE);
        assertEquals(DynamicSoType.AVAILABLE, pdf.getSoType());

        GaeaConfigInterface.getInstance().putConfigValue("general", "is_gated_arm64_enabled", "true");
        // With the switch now on, adding the gated type again makes it apply.
        pdf.addArm64GatedType(DynamicSoType.UNAVAILABLE);
        DynamicSoRegister.register(pdf);
        // pwp_client depends on the PDF engine, whose entry is now UNAVAILABLE.
        DynamicSoRegister.register(new DynamicSoRegister.DynamicSoEntryBuilder(DynamicSoRegister.DynamicSoName.pwp_client)
                .addDependency(DynamicSoRegister.DynamicSoName.istylepdfengine));

        // The library it needs first is unavailable, so it is not loaded.
        assertEquals("[so_unavailable:istylepdfengine]", load("pwp_client").toString());
    }
}
