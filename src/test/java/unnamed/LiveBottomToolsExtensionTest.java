/*
 * Tests the live room's bottom tools plugin. Added to a scene's plugin manager, it puts a
 * BottomToolsExtensionWidget into the given container at the given index. It fills the widget with
 * one child per tool from the live detail's bottom tools extension and rebuilds it on each anchor
 * toolbar change event. A payload that is not a tools object leaves the widget as it was, and an
 * empty tools list hides it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension.BottomToolsExtensionWidget;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionItemObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LiveBottomToolsExtensionTest {

    /**
     * Builds a tools object with one extension item per title, in order; no titles gives an empty
     * list.
     */
    private static LiveRoomBottomToolsExtensionObject tools(String... titles) {
        LiveRoomBottomToolsExtensionObject tools = new LiveRoomBottomToolsExtensionObject();
        tools.extensions = new ArrayList<>();
        for (String title : titles) {
            LiveRoomCustomExtensionItemObject item = new LiveRoomCustomExtensionItemObject();
            item.title = title;
            tools.extensions.add(item);
        }
        return tools;
    }

    /**
     * Added to a room's plugins, the bottom tools show the room's app tools at the given slot, and
     * follow the anchor's toolbar changes; an event without tools changes nothing.
     */
    @Test
    public void bottomToolsFollowTheRoomsToolbar() {
        Context context = RuntimeEnvironment.getApplication();
        PlayerData data = new PlayerData();
        LiveDetailObject detail = new LiveDetailObject();
        detail.liveInfo = new LiveInfoObject();
        detail.liveInfo.liveUuid = "live-1";
        detail.liveInfo.roomCustomExtension = new LiveRoomCustomExtensionObject();
        // The live detail starts with one tool, "Cart".
        detail.liveInfo.roomCustomExtension.bottomToolsExtension = tools("Cart");
        data.setLiveDetail(detail);
        PublicLiveScene scene = new PublicLiveScene();
        scene.init(data);
        LinearLayout container = new LinearLayout(context);
        // A placeholder view sits at index 0, so the widget inserted at index 0 must land ahead of
        // it.
        container.addView(new View(context));

        scene.getPluginManager().addPlugin(LiveBottomToolsExtension.class, new LiveBottomToolsExtension(container, 0,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        BottomToolsExtensionWidget widget = (BottomToolsExtensionWidget) container.getChildAt(0);
        assertEquals(View.VISIBLE, widget.getVisibility());
        // Each tool's title becomes its view's content description.
        assertEquals("Cart", widget.getChildAt(0).getContentDescription());

        scene.publishEvent(Event.EXT_ANCHOR_BOTTOM_TOOLBAR_CHANGE, tools("Cart", "Coupon"));
        assertEquals(2, widget.getChildCount());

        // A String payload is not a tools object, so the two tools stay.
        scene.publishEvent(Event.EXT_ANCHOR_BOTTOM_TOOLBAR_CHANGE, "no tools");
        assertEquals(2, widget.getChildCount());
        scene.publishEvent(Event.EXT_ANCHOR_BOTTOM_TOOLBAR_CHANGE, tools());
        // An empty list hides the widget with GONE.
        assertEquals(View.GONE, widget.getVisibility());
    }
}
