package com.alibaba.android.dingtalk.photoui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Without the photo UI's implementation in the build, the module the framework hands out compresses nothing. */
@RunWith(RobolectricTestRunner.class)
public class PhotoUIInterfaceTest {

    @Test
    public void theModuleOffersNoCompressor() {
        PhotoUIInterface photoUi = PhotoUIInterface.getInstance();
        assertFalse(photoUi.hasImpl());
        assertNull(photoUi.compressImages(new ArrayList<String>(), 0.8f, null));
    }
}
