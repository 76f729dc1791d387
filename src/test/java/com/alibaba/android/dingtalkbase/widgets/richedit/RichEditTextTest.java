/*
 * Robolectric tests that RichEditText turns a rich text model into spans and back. A model is
 * serialised with toString and set with setRichText, then the editor's text and spans are checked.
 * getRichTextString in the FULL format is parsed again with RichTextModel.from and compared item
 * by item. Other tests cover empty and blank input against the toolbar's send state, a remote
 * image fetched from a local HTTP server into the app's files, and a local image sized by its own
 * ratio.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spanned;

import com.alibaba.android.dingtalkbase.widgets.richedit.model.AtItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.BaseRichTextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageStyle;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.LinkItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.NewLineItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.BoldSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.LinkSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbar;
import com.selrovel.protocol.media.MediaIdManager;
import com.selrovel.protocol.media.MediaType;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;

import unnamed.AtUserSpan;
import unnamed.BulletLeadingSpan;
import unnamed.ImageSpan;
import unnamed.RichTextFormat;

/**
 * The rich edit text shows a rich text model as styled text (spans) and writes its styled text
 * back as the same model.
 */
@RunWith(RobolectricTestRunner.class)
public class RichEditTextTest {

    private RichEditText editor;

    @Before
    public void setUp() {
        // A fresh activity per test hosts the editor as its content view, giving it a window and a
        // context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new RichEditText(activity);
        activity.setContentView(editor);
    }

    @Test
    public void modelBecomesSpansAndSpansTheSameModel() {
        RichTextModel model = new RichTextModel();
        TextItem hello = TextItem.buildTextItemNoStyle("Hello");
        hello.setTextStyleBold(true);
        model.addItem(hello);
        model.addItem(new NewLineItem());
        // A text item of one code point and a space. Neither character appears in the editor's
        // text; a BulletLeadingSpan marks that line instead, and the description keeps the code
        // point.
        model.addItem(TextItem.buildTextItemNoStyle(new StringBuilder().appendCodePoint(0xA537).append(' ').toString()));
        model.addItem(TextItem.buildTextItemNoStyle("milk "));
        model.addItem(AtItem.buildAtItemNoStyle(10001L, "Ann"));
        model.addItem(LinkItem.buildLinkItem("site", "https://example.com"));

        editor.setRichText(model.toString());

        Editable text = editor.getText();
        // Offsets: "Hello\n" takes 0 to 6, "milk " 6 to 11, "@Ann " 11 to 16 and "site" 16 to 20.
        assertEquals("Hello\nmilk @Ann site", text.toString());
        assertSpan(text, BoldSpan.class, 0, 5);
        // The bullet runs from the second line's start to the end of the text.
        assertSpan(text, BulletLeadingSpan.class, 6, text.length());
        // The mention span covers "@Ann " with its trailing space, so the link starts at 16.
        assertSpan(text, AtUserSpan.class, 11, 16);
        assertSpan(text, LinkSpan.class, 16, 20);
        assertEquals("https://example.com", text.getSpans(0, text.length(), LinkSpan.class)[0].getValue());

        // The FULL string parsed back must give the same six items in order, with the bold flag
        // returned as the int 1.
        List<BaseRichTextItem<?, ?>> items = RichTextModel.from(editor.getRichTextString(RichTextFormat.FULL)).items();
        assertEquals(6, items.size());
        assertEquals(1, ((TextItem) items.get(0)).getStyle().getBold());
        assertTrue(items.get(1).newLineItem());
        assertEquals("milk ", ((TextItem) items.get(3)).getData().getText());
        assertEquals("10001", ((AtItem) items.get(4)).getData().getUid());
        assertEquals("Ann", ((AtItem) items.get(4)).getData().getNick());
        assertEquals("https://example.com", ((LinkItem) items.get(5)).getData().getUrl());
        // The description is the plain text with the bullet item's code point and space restored.
        assertEquals("Hello\n\uA537 milk @Ann site", editor.getRichText().getDescription());
    }

    @Test
    public void emptyRichTextChangesNothingAndBlankTextCannotBeSent() {
        RichEditToolbar toolbar = new RichEditToolbar(editor.getContext());
        editor.setToolbar(toolbar);
        editor.setText("kept");
        // An empty rich text leaves the current text as it is.
        editor.setRichText("");
        assertEquals("kept", editor.getText().toString());
        assertTrue(toolbar.isSendEnable());

        editor.setText("   ");
        assertFalse("whitespace alone is no text to send", toolbar.isSendEnable());
    }

    /** A remote image shows as a blank of its size, is downloaded into the app's files and then shown from there. */
    @Test
    public void remoteImageIsSavedAndThenShown() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick any free port, and the server answers /pic.png with the
        // PNG's bytes.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/pic.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/pic.png";
            ImageData data = new ImageData();
            // The image item names the picture by a media id registered with its URL, PNG type and
            // 8x6 size, not by the URL itself.
            data.setUrl(MediaIdManager.register(url, MediaType.IMAGE_PNG, 8, 6).getId());
            RichTextModel model = new RichTextModel();
            model.addItem(ImageItem.buildImageItem(data, new ImageStyle()));
            editor.setRichText(model.toString());
            ImageSpan blank = editor.getText().getSpans(0, editor.length(), ImageSpan.class)[0];
            // Before the download, the span is a blank with no file path.
            assertEquals(null, blank.getImage().getFilePath());

            // Where the download must land: a richEdit folder in the files dir, the file named by
            // the URL's hashCode.
            File saved = new File(editor.getContext().getFilesDir(), "richEdit/" + url.hashCode());
            long end = SystemClock.uptimeMillis() + 10_000;
            ImageSpan shown = blank;
            // Polls every 20 ms of real time, idling the looper and reading the span again, until
            // the image has a file path or ten seconds of uptime pass.
            while (shown.getImage().getFilePath() == null && SystemClock.uptimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                shown = editor.getText().getSpans(0, editor.length(), ImageSpan.class)[0];
            }
            assertEquals(saved.getPath(), shown.getImage().getFilePath());
            // The same length as the served bytes means the whole file was written.
            assertEquals(png.size(), saved.length());
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0);
        }
    }

    /** A picture on the device shows at the editor's width, its height in the picture's own ratio. */
    @Test
    public void localImageKeepsItsAspectRatio() throws Exception {
        File file = new File(editor.getContext().getFilesDir(), "pic.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageData data = new ImageData();
        data.setUrl(file.getPath());
        RichTextModel model = new RichTextModel();
        model.addItem(ImageItem.buildImageItem(data, new ImageStyle()));
        editor.setRichText(model.toString());
        ImageSpan span = editor.getText().getSpans(0, editor.length(), ImageSpan.class)[0];
        // Height is width times 6 over 8 in integer arithmetic, so a width of 400 must give 300.
        assertEquals(span.getImage().getWidth() * 6 / 8, span.getImage().getHeight());
    }

    /**
     * Asserts there is exactly one span of the type and that it covers start to end. The type's
     * simple name labels any failure.
     */
    private static void assertSpan(Spanned text, Class<?> type, int start, int end) {
        Object[] spans = text.getSpans(0, text.length(), type);
        assertEquals(type.getSimpleName(), 1, spans.length);
        assertEquals(type.getSimpleName(), start, text.getSpanStart(spans[0]));
        assertEquals(type.getSimpleName(), end, text.getSpanEnd(spans[0]));
    }
}
