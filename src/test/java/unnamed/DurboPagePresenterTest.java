/*
 * Drives DurboPagePresenter with a fake page listener that records each schema shown and each
 * error URL. Pages open from a link whose durboId becomes the page id. Pushed WaveDurboChangeModel
 * updates are built by the change and node helpers. The presenter shows a full schema, patches it
 * with node changes only when the version is newer, drops changes for other pages, and reports a
 * login URL when the page is not visible to the user. Results reach the listener through the main
 * looper, so each check idles it first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.dingtalk.wave.card.page.IDurboPageListener;
import com.alibaba.fastjson.JSONObject;
import com.dingtalk.nest.wave_card.WaveDurboChangeModel;
import com.dingtalk.nest.wave_card.WaveDurboNodeChangeModel;
import com.dingtalk.nest.wave_card.WaveDurboNodeChangeType;
import com.dingtalk.nest.wave_card.WaveDurboPageEventCallBack;
import com.dingtalk.nest.wave_card.WaveDurboPageEventInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DurboPagePresenterTest {

    /**
     * A root with two children: a title whose props hold text and size 16, and a list.
     */
    private static final String SCHEMA = "{\"hierarchy\":{\"nodeId\":\"root\",\"children\":["
            + "{\"nodeId\":\"title\",\"props\":{\"text\":\"Orders\",\"size\":16}},"
            + "{\"nodeId\":\"list\"}]}}";

    /**
     * Each shown schema is kept as text; errors are kept as "error:" followed by the URL.
     */
    private final List<String> shown = new ArrayList<>();
    private final IDurboPageListener page = new IDurboPageListener() {
        @Override
        public void onChanged(String schema) {
            shown.add(schema);
        }

        @Override
        public void onError(String url) {
            shown.add("error:" + url);
        }

        @Override
        public void onTriggerEvent(WaveDurboPageEventInfo eventInfo, WaveDurboPageEventCallBack callBack) {
        }
    };

    /**
     * The presenter reads the page link from the "uri" parcelable in its arguments.
     */
    private DurboPagePresenter open(String uri) {
        Bundle args = new Bundle();
        args.putParcelable("uri", Uri.parse(uri));
        return new DurboPagePresenter(args, page);
    }

    /**
     * Puts together a change with a page id, an optional full schema, node changes, a version and
     * an auth flag; the model also carries a login URL, which the presenter reports as an error
     * when auth is false.
     */
    private static WaveDurboChangeModel change(String pageId, String schema, long version, boolean auth,
            WaveDurboNodeChangeModel... nodes) {
        return new WaveDurboChangeModel(pageId, schema, new ArrayList<>(Arrays.asList(nodes)), version, false, auth,
                "https://auth.example/login", null);
    }

    private static WaveDurboNodeChangeModel node(String nodeId, WaveDurboNodeChangeType type, String schema) {
        return new WaveDurboNodeChangeModel(nodeId, type, new ArrayList<>(Arrays.asList(schema)));
    }

    /**
     * Parses the last schema the page showed and returns its hierarchy.
     */
    private JSONObject lastHierarchy() {
        return JSONObject.parseObject(shown.get(shown.size() - 1)).getJSONObject("hierarchy");
    }

    /** A page opened by its link asks for its schema; a page the server does not have is an error. */
    @Test
    public void unpublishedPageShowsError() {
        DurboPagePresenter presenter = open("dingtalk://dingtalkclient/page/durbo?durboId=unpublished");
        // The durboId query parameter becomes the page id.
        assertEquals("unpublished", presenter.getDurboParam().pageId);
        presenter.enterPage();
        presenter.requestData();
        shadowOf(Looper.getMainLooper()).idle();
        // The unpublished page fails with a null URL because no login page is involved.
        assertEquals(Arrays.asList("error:null"), shown);
        presenter.leavePage();
        // Leaving the page clears the page-event handler key.
        assertNull(presenter.getPageEventHandlerKey());
    }

    /**
     * A pushed schema shows; node changes patch it only when newer (props merged, nodes added and
     * removed); another page's change and an older one are dropped; a page the user may not see
     * shows its login page.
     */
    @Test
    public void pushedChangesPatchSchemaByVersion() {
        DurboPagePresenter presenter = open("dingtalk://dingtalkclient/page/durbo?durboId=orders");
        // The first full schema at version 5 is shown.
        presenter.durboDataChanged(change("orders", SCHEMA, 5, true));
        // A second change at the same version 5 is not newer, so it is dropped.
        presenter.durboDataChanged(change("orders", "{}", 5, true));
        // A change for another page id is ignored even though its version is higher.
        presenter.durboDataChanged(change("invoices", "{}", 9, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());

        // Version 6 patches the shown schema: the title's props are merged so text changes and
        // size stays 16, footer is added after list, then list is removed.
        presenter.durboDataChanged(change("orders", null, 6, true,
                node("title", WaveDurboNodeChangeType.UPDATE_PROPS, "{\"props\":{\"text\":\"My orders\"}}"),
                node("list", WaveDurboNodeChangeType.ADDAFTER, "{\"nodeId\":\"footer\"}"),
                node("list", WaveDurboNodeChangeType.REMOVE, "{}")));
        // This second change also has version 6, so it is not newer and the title stays.
        presenter.durboDataChanged(change("orders", null, 6, true,
                node("title", WaveDurboNodeChangeType.REMOVE, "{}")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shown.size());
        JSONObject hierarchy = lastHierarchy();
        // After the patch the root holds title and footer.
        assertEquals(2, hierarchy.getJSONArray("children").size());
        JSONObject title = hierarchy.getJSONArray("children").getJSONObject(0);
        assertEquals("My orders", title.getJSONObject("props").getString("text"));
        assertEquals(16, title.getJSONObject("props").getIntValue("size"));
        assertEquals("footer", hierarchy.getJSONArray("children").getJSONObject(1).getString("nodeId"));

        // A change with auth false shows the login URL as an error instead of the schema.
        presenter.durboDataChanged(change("orders", SCHEMA, 7, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error:https://auth.example/login", shown.get(2));
    }
}
