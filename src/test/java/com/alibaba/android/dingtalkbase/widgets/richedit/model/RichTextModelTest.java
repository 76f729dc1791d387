/*
 * Parses rich text models from JSON and checks how their item list is classified:
 * RichTextModel.from builds typed items, oneImageOnly and isPureText judge the whole list, and
 * toString gives JSON that from reads back.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RichTextModelTest {

    /**
     * Wraps an items array in the envelope that from expects: one markdown content whose text
     * holds version fields, a fallback text and the items.
     */
    private static String model(String items) {
        return "{\"contents\":[{\"type\":\"markdown\",\"text\":{\"version\":\"1.2\",\"minSupportVersion\":\"1.2\","
                + "\"fallbackText\":\"old\",\"items\":[" + items + "]}}]}";
    }

    @Test
    public void readsItemsByTypeAndTellsOneImageFromText() {
        RichTextModel m = RichTextModel.from(model(
                "{\"type\":\"image\",\"data\":{\"url\":\"https://x/a.png\",\"authMediaId\":\"@m1\"},\"style\":{\"width\":300,\"height\":200}},"
                        + "{\"type\":\"newLine\"},"
                        + "{\"type\":\"text\",\"data\":{\"text\":\"  \"}}"));
        assertEquals(3, m.items().size());
        ImageItem image = (ImageItem) m.items().get(0);
        assertEquals("@m1", image.getData().getAuthMediaId());
        assertEquals(Integer.valueOf(300), image.getStyle().getWidth());
        // The new line and the whitespace-only text do not count against a single image.
        assertTrue(RichTextModel.oneImageOnly(m));
        assertFalse(RichTextModel.isPureText(m));

        // A round trip through toString keeps the first item an ImageItem.
        RichTextModel again = RichTextModel.from(m.toString());
        assertTrue(again.items().get(0) instanceof ImageItem);
        assertTrue(RichTextModel.oneImageOnly(again));
    }

    @Test
    public void plainTextAndUnknownTypesArePureText() {
        RichTextModel m = RichTextModel.from(model(
                "{\"type\":\"text\",\"data\":{\"text\":\"hello\"}},{\"type\":\"sticker\",\"data\":{\"id\":1}}"));
        assertEquals(2, m.items().size());
        // An unknown type still yields an item that keeps its type string, and it does not stop
        // the model counting as pure text.
        assertEquals("sticker", m.items().get(1).getType());
        assertTrue(RichTextModel.isPureText(m));
        assertFalse(RichTextModel.oneImageOnly(m));
    }
}
