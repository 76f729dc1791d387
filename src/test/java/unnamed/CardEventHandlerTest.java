/*
 * Drives CardEventHandler against the shared WaveCardEngine. Each test publishes a card instance
 * by id, with or without a schema, then shows it in a slot on a visible page and idles the main
 * looper so the drawing runs. Cards with a usable schema are drawn as DurboSchemaWidget, and the
 * others as MiniWidgetView. Views are found by their shown text. Taps, long taps and widget
 * callbacks are checked against started activities, the clipboard and the requests the engine
 * records. After each test the host is released and the engine cleared, because both outlive a
 * single card.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.wave.card.DurboSchemaWidget;
import com.alibaba.android.dingtalk.wave.card.WaveCardWidget;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;
import com.alibaba.lightapp.runtime.miniwidget.MiniWidgetView;
import com.dingtalk.nest.wave_card.WaveCardEngine;
import com.dingtalk.nest.wave_card.WaveCardParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CardEventHandlerTest {
    /**
     * A vertical layout whose three children each carry one kind of event. The title's long tap
     * copies text through a native handler, Open's tap opens a link, and Approve's tap sends a
     * card request with actionId approve.
     */
    private static final String SCHEMA = "{\"hierarchy\": {\"componentType\": \"container\", \"component\": \"VerticalLayout\","
            + " \"nodeId\": \"card\", \"props\": {\"layout\": {\"width\": \"match_parent\"}}, \"children\": ["
            + "{\"componentType\": \"widget\", \"component\": \"Text\", \"nodeId\": \"title\","
            + " \"props\": {\"content\": {\"text\": \"Leave request\"}, \"event\": {\"onLongTap\": {\"eventType\": \"callNativeHandler\","
            + " \"arguments\": {\"action\": \"copyText\", \"params\": {\"text\": \"Leave request 7\"}}}}}},"
            + "{\"componentType\": \"widget\", \"component\": \"Button\", \"nodeId\": \"open\", \"props\": {\"content\": {\"text\": \"Open\"},"
            + " \"event\": {\"onTap\": {\"eventType\": \"openLink\", \"arguments\": {\"url\": \"https://example.com/leave/7\"}}}}},"
            + "{\"componentType\": \"widget\", \"component\": \"Button\", \"nodeId\": \"approve\", \"props\": {\"content\": {\"text\": \"Approve\"},"
            + " \"event\": {\"onTap\": {\"eventType\": \"sendCardRequest\", \"arguments\": {\"actionId\": \"approve\"}}}}}]}}";

    private Activity activity;
    private FrameLayout slot;
    private CardEventHandler host;

    @Before
    public void open() {
        // The page is made visible and the slot becomes its content, so card views are attached
        // and isShown can return true.
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        slot = new FrameLayout(activity);
        activity.setContentView(slot);
        host = new CardEventHandler(activity);
    }

    @After
    public void forgetCards() {
        // Release comes first and ends the shown state of the host's cards. Clearing then drops
        // published cards and recorded requests from the shared engine.
        host.release();
        WaveCardEngine.getInstance().clear();
    }

    /**
     * Returns the first view whose text contains the given text, or null if there is none.
     */
    private static View find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(0);
    }

    private static HashMap<String, String> viewData(String cardData) {
        HashMap<String, String> data = new HashMap<>();
        data.put("cardData", cardData);
        return data;
    }

    /**
     * The unique id is the key under which the host keeps the rendered widget and under which
     * callbacks name the card. Idling runs the posted render before the caller asserts.
     */
    private WaveCardWidget show(long cardId, String uniqueId) {
        WaveCardParam param = new WaveCardParam();
        param.cardInstanceId = cardId;
        param.renderContext = new HashMap<>();
        WidgetInfo info = new WidgetInfo();
        info.uniqueId = uniqueId;
        info.width = 320;
        WaveCardWidget widget = host.showCard(slot, param, info);
        shadowOf(Looper.getMainLooper()).idle();
        return widget;
    }

    /**
     * A card given with a schema is drawn from it in its slot and counts as shown; taps on its
     * nodes go through the card events: a link opens in the web container, a long tap copies its
     * text, a card request reaches the card's server with the card's id.
     */
    @Test
    public void schemaCardShowsItsNodesAndOpensItsLink() {
        WaveCardEngine.getInstance().publish(7, "app1", "approval", SCHEMA, viewData("{}"));
        WaveCardWidget widget = show(7, "msg-7");

        // Because it has a schema, the card is drawn by the schema widget, and the engine marks
        // card 7 as shown.
        assertTrue(widget.getMiniWidget() instanceof DurboSchemaWidget);
        assertTrue(find(slot, "Leave request").isShown());
        assertTrue(WaveCardEngine.getInstance().isShown(7));

        find(slot, "Open").performClick();
        // The Open tap starts the web container with the link in its url extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith("https://example.com/leave/7"));
        // The long tap copies the text given in the event's params, Leave request 7, not the shown
        // title.
        find(slot, "Leave request").performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Leave request 7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        find(slot, "Approve").performClick();
        // The engine records each request for card 7. Its actionData is a JSON string carrying the
        // schema's actionId and the card's instance id.
        JSONObject request = JSON.parseObject(WaveCardEngine.getInstance().getRequests(7).get(0).get("actionData"));
        assertEquals("approve", request.getString("actionId"));
        assertEquals(7L, request.getLongValue("cardInstanceId"));

        // Release alone clears the shown mark. The after-test release then runs a second time on
        // the same host.
        host.release();
        assertFalse(WaveCardEngine.getInstance().isShown(7));
    }

    /** A card the server sends again while it shows is drawn anew from its new schema. */
    @Test
    public void republishedCardIsDrawnAnew() {
        WaveCardEngine.getInstance().publish(11, "app1", "approval", SCHEMA, viewData("{}"));
        show(11, "msg-11");
        // Card 11 is published again under the same id with changed text while it is shown. Idling
        // lets the redraw run, and the old text is gone from the slot.
        WaveCardEngine.getInstance().publish(11, "app1", "approval", SCHEMA.replace("Leave request", "Leave approved"), viewData("{}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(slot, "Leave approved").isShown());
        assertNull(find(slot, "Leave request"));
    }

    /**
     * A card without a schema shows in its mini widget; so does one whose schema has no node tree
     * (its schema render fails), and it stays with the mini widget from then on.
     */
    @Test
    public void cardWithoutUsableSchemaFallsBackToTheMiniWidget() {
        // With no schema, the card's title comes from its card data, and the mini widget draws it,
        // marked as fallback.
        WaveCardEngine.getInstance().publish(8, "app1", "approval", null, viewData("{\"title\":\"Trip request\"}"));
        WaveCardWidget plain = show(8, "msg-8");
        assertTrue(plain.getMiniWidget() instanceof MiniWidgetView);
        assertTrue(find(slot, "Trip request").isShown());
        assertTrue(plain.isFallback());

        // A schema with no hierarchy has no node tree, so its render fails and the card falls back
        // to the mini widget, still kept under msg-9.
        WaveCardEngine.getInstance().publish(9, "app1", "approval", "{\"nodes\": []}", viewData("{\"title\":\"Broken\"}"));
        WaveCardWidget broken = show(9, "msg-9");
        assertTrue(broken.getMiniWidget() instanceof MiniWidgetView);
        assertTrue(host.renderedWidgets.containsKey("msg-9"));
        assertNotNull(find(slot, "Broken"));
    }

    /**
     * What the mini widget sends out: a card request goes to the card's server; local data is kept
     * with the card and redraws it; a locked card keeps what it shows until it is unlocked.
     */
    @Test
    public void miniWidgetDataRequestsLocalDataAndLock() {
        WaveCardEngine.getInstance().publish(10, "app1", "approval", null, viewData("{\"title\":\"Expense\"}"));
        WaveCardWidget widget = show(10, "msg-10");
        // The callback is an inner class tied to this widget. Each call names the card by its
        // unique id.
        WaveCardWidget.WidgetCallback callback = widget.new WidgetCallback();

        // This payload is passed on as a request recorded for card 10, with its actionId kept.
        callback.onCallbackData("msg-10", JSON.parseObject("{\"actionId\":\"approve\",\"actionType\":1}"));
        assertEquals("approve", JSON.parseObject(WaveCardEngine.getInstance().getRequests(10).get(0).get("actionData"))
                .getString("actionId"));

        // Local data is stored in the mini widget's data under localData, and idling runs the
        // redraw.
        callback.onCallbackData("msg-10", JSON.parseObject("{\"localData\":{\"note\":\"checked\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
        MiniWidgetView view = (MiniWidgetView) widget.getMiniWidget();
        assertEquals("checked", view.data.getJSONObject("localData").getString("note"));

        // Once the card is locked, new local data is ignored, so the note stays checked.
        callback.onCallbackData("msg-10", JSON.parseObject("{\"locked\":true}"));
        callback.onCallbackData("msg-10", JSON.parseObject("{\"localData\":{\"note\":\"again\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("checked", view.data.getJSONObject("localData").getString("note"));

        // Unlocking lets the next local data through, and the ignored note never reached the slot.
        callback.onCallbackData("msg-10", JSON.parseObject("{\"locked\":false}"));
        callback.onCallbackData("msg-10", JSON.parseObject("{\"localData\":{\"note\":\"done\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("done", view.data.getJSONObject("localData").getString("note"));
        assertNull(find(slot, "again"));
    }

    /** An error its mini widget still reports after the card went over to its schema leaves the card shown. */
    @Test
    public void miniWidgetErrorAfterTheSchemaTookOverLeavesTheCardShown() {
        WaveCardEngine.getInstance().publish(12, "app1", "approval", null, viewData("{\"title\":\"Expense\"}"));
        WaveCardWidget widget = show(12, "msg-12");
        WaveCardWidget.WidgetCallback callback = widget.new WidgetCallback();
        // The callback was taken while the mini widget drew the card. Republishing with a schema
        // now moves the card over to the schema widget.
        WaveCardEngine.getInstance().publish(12, "app1", "approval", SCHEMA, viewData("{}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(widget.getMiniWidget() instanceof DurboSchemaWidget);

        // The old callback's error, code 500, does not take the card down, and the schema's title
        // stays shown.
        callback.onException("msg-12", 500, "timeout", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(slot, "Leave request").isShown());
    }
}
