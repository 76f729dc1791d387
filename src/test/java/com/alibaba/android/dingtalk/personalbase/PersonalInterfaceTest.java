package com.alibaba.android.dingtalk.personalbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalInterfaceTest {

    /**
     * Other parts reach the personal module through PersonalInterface.getInstance(). With no
     * implementation in the build (module_personal_impl is not), the base answers for it: it says
     * so, is neither supported nor ready, hands out no settings, and a backup request gets no
     * answer.
     */
    @Test
    public void personalModuleWithoutItsImplementationAnswersItsDefaults() {
        PersonalInterface module = PersonalInterface.getInstance();
        assertNotNull(module);
        assertEquals(PersonalInterface.class, module.getClass());
        assertFalse(module.hasImpl());
        assertEquals("personal_wolai", module.getModuleName());
        assertFalse(module.isSupported());
        assertFalse(module.isReady());
        assertNull(module.getSettings());

        final List<String> answers = new ArrayList<>();
        module.requestBackup(new ApiEventListener<Void>() {
            @Override
            public void onDataReceived(Void data) {
                answers.add("data");
            }

            @Override
            public void onException(String code, String reason) {
                answers.add(code);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        assertEquals(0, answers.size());
    }
}
