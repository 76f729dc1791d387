/*
 * Checks the rich text item types on their own: how text, new line and link items append their
 * description to one shared builder, which text items count as rich, and when a text item has
 * content. The description test feeds items into the builder in sequence, so the expected string
 * is each item's part joined end to end.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.doraemon.performance.DDStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rich text model: items' description text and the rules for rich (styled) text. */
@RunWith(RobolectricTestRunner.class)
public class RichTextItemsTest {

    @Test
    public void itemsDescribeThemselvesInOrder() {
        // One builder is shared by every call below, so each innerAppendDesc adds to the end of
        // what the earlier items wrote.
        DDStringBuilder builder = new DDStringBuilder();
        TextItem.buildTextItemNoStyle("see").innerAppendDesc(builder);
        new NewLineItem().innerAppendDesc(builder);
        // A link with empty text describes itself by its url.
        LinkItem.buildLinkItem("", "https://a.example/doc").innerAppendDesc(builder);
        new NewLineItem().innerAppendDesc(builder);
        LinkItem.buildLinkItem("the doc", "https://a.example/doc").innerAppendDesc(builder);
        // A link without a url says nothing, even with text.
        LinkItem.buildLinkItem("dead link", "").innerAppendDesc(builder);
        // Traced: "see", a space from the new line item, the url, another space, "the doc", then
        // nothing from the dead link; a new line item adds a space, not a line break.
        assertEquals("see https://a.example/doc the doc", builder.toString());
    }

    @Test
    public void styledTextAndListMarkersAreRichPlainTextIsNot() {
        TextItem plain = TextItem.buildTextItemNoStyle("hello");
        assertFalse(TextItem.isRichTextItem(plain));
        assertEquals("text", plain.getType());
        assertFalse(plain.newLineItem());
        assertTrue(new NewLineItem().newLineItem());

        TextItem bold = TextItem.buildTextItemNoStyle("hello");
        bold.setTextStyleBold(true);
        assertTrue(TextItem.isRichTextItem(bold));
        // Cleared flags count as plain.
        bold.setTextStyleBold(false);
        assertFalse(TextItem.isRichTextItem(bold));

        // The list markers RichTextModelConverter writes make a paragraph, styled or not.
        assertTrue(TextItem.isRichTextItem(TextItem.buildTextItemNoStyle("3. ")));
        assertTrue(TextItem.isRichTextItem(TextItem.buildTextItemNoStyle(
                new StringBuilder().appendCodePoint(0xA537).append(' ').toString())));
        assertTrue(TextItem.isRichTextItem(TextItem.buildTextItemNoStyle("[Smile]")));
        // Marker text followed by more words is not a bare marker, so it stays plain.
        assertFalse(TextItem.isRichTextItem(TextItem.buildTextItemNoStyle("3. apples")));
    }

    @Test
    public void whitespaceOnlyTextHasNoContent() {
        assertFalse(TextItem.hasContent(TextItem.buildTextItemNoStyle("  \n")));
        // A null item is accepted and reports no content.
        assertFalse(TextItem.hasContent(null));
        assertTrue(TextItem.hasContent(TextItem.buildTextItemNoStyle(" a ")));
    }
}
