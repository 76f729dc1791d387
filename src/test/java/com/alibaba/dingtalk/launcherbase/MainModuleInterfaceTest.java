package com.alibaba.dingtalk.launcherbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.RequestStatusCallback;

/**
 * The main module ("module_main") as other parts reach it. Without a patch its services
 * answer their fallbacks, and a status request is failed at once rather than left pending.
 */
@RunWith(RobolectricTestRunner.class)
public class MainModuleInterfaceTest {

    @Test
    public void statusRequestIsFailedAtOnceAndImagesAreNotCompressed() {
        MainModuleInterface main = MainModuleInterface.getInstance();
        assertNotNull(main);
        final List<String> answers = new ArrayList<>();

        main.requestStatusUpdate(1, 2, new RequestStatusCallback<Void>() {
            @Override
            public void onLoadSuccess(Void data) {
                answers.add("success");
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                answers.add("failed:" + code + ":" + reason + ":" + throwable);
            }
        });

        assertEquals(Arrays.asList("failed:::null"), answers);
        assertNull(main.compressImages(Arrays.asList("/sdcard/a.jpg"), null));
    }
}
