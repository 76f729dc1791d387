package com.alibaba.android.dingtalk.wave.card.durbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class NativeEventHandlerTest {

    /** A card's localised text is taken for the user's locale in any case, falling back to Chinese; plain values pass as text. */
    @Test
    @Config(qualifiers = "en-rUS")
    public void localisedTextFollowsTheLocaleThenFallsBack() {
        JSONObject text = new JSONObject();
        text.put("EN_US", "Approve");
        text.put("zh_CN", "同意");
        assertEquals("Approve", NativeEventHandler.getStringValue(text));

        JSONObject chineseOnly = new JSONObject();
        chineseOnly.put("ZH_CN", "同意");
        assertEquals("同意", NativeEventHandler.getStringValue(chineseOnly));
        assertEquals("42", NativeEventHandler.getStringValue(42));
        assertNull(NativeEventHandler.getStringValue(new JSONObject()));
    }
}
