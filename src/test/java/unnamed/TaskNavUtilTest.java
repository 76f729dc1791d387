/*
 * Calls TaskNavUtil's entry points and the URI navigator on plain Robolectric activities, then
 * reads each Intent the activity tried to start through its shadow. Side-panel, create-page,
 * deep-link, home and mini-app navigation are each judged by the extras or URL placed on that
 * Intent. Config values are written through the config singleton before the call that reads them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.alibaba.android.task.impl.activity.MiniAppDrawerContainerActivity;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskNavUtilTest {

    /** The side panel opens on the side asked for and closes on a tap beside it; an unknown side shows nothing. */
    @Test
    public void sideBarOpensTheMiniAppPageOnItsSide() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        TaskNavUtil.navToTaskSideBar(chat, new MiniAppNavParam("todoApp", "/pages/side", "right"));
        // getNextStartedActivity takes the oldest Intent not yet read, so each navigation call is
        // paired with exactly one read.
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(MiniAppDrawerContainerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("right", opened.getStringExtra("orientation"));

        // The panel is built from the same Intent, so it receives the orientation extra checked
        // above.
        MiniAppDrawerContainerActivity panel = Robolectric.buildActivity(MiniAppDrawerContainerActivity.class, opened).setup().get();
        ViewGroup root = (ViewGroup) panel.findViewById(android.R.id.content);
        // The dim layer is the content root's first child and holds the text view as its own first
        // child. That text is the app id and the page path on two lines.
        ViewGroup dim = (ViewGroup) root.getChildAt(0);
        assertEquals("todoApp\n/pages/side", ((TextView) dim.getChildAt(0)).getText().toString());
        // A tap on the dim area beside the panel finishes the activity.
        dim.performClick();
        assertTrue(panel.isFinishing());

        // "top" is not an accepted side, so no orientation extra is sent and the panel finishes as
        // soon as it is set up.
        TaskNavUtil.navToTaskSideBar(chat, new MiniAppNavParam("todoApp", "/pages/side", "top"));
        Intent noSide = shadowOf(chat).getNextStartedActivity();
        assertNull(noSide.getStringExtra("orientation"));
        assertTrue(Robolectric.buildActivity(MiniAppDrawerContainerActivity.class, noSide).setup().get().isFinishing());
    }

    /** A new to-do from a chat opens the create page with the chat's ids; message "0" means none. */
    @Test
    public void createPageCarriesTheChatAndDropsAnEmptyMessage() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // Message id "0" counts as absent, so no messageId is appended. cid and from follow in
        // that order, just before the #/create fragment.
        TaskNavUtil.openCreateTaskWeb(chat, new TaskNavParam("cid1", "0", "chat"));
        String url = shadowOf(chat).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.startsWith("https://n.workspace.example/"));
        assertTrue(url, url.contains("&cid=cid1&from=chat#/create"));
        assertFalse(url, url.contains("messageId"));

        // With a null chat id and a null source, only messageId is added, and it still sits
        // directly before the fragment.
        TaskNavUtil.openCreateTaskWeb(chat, new TaskNavParam(null, "m9", null));
        assertTrue(shadowOf(chat).getNextStartedActivity().getStringExtra("url").contains("&messageId=m9#/create"));
    }

    /** A chat's to-do link opens the to-do mini app's create page, told the chat and the link's source. */
    @Test
    public void chatTodoLinkOpensTheCreatePage() {
        final Conversation[] made = new Conversation[1];
        // made[0] is read right after this call without waiting, so the conversation service must
        // deliver onSuccess before createConversation returns.
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { made[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "todo team", null, Conversation.TYPE_GROUP, 60001L);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // navigateToUri returns true once it accepts the create_todo link. The page itself starts
        // only after the main looper runs its queued work.
        assertTrue(UriNavigator.navigateToUri(chat, Uri.parse("dingtalk://dingtalkclient/page/create_todo?cid=" + made[0].conversationId())));
        ShadowLooper.idleMainLooper();
        Uri page = Uri.parse(shadowOf(chat).getNextStartedActivity().getStringExtra("url"));
        // The mini app's page parameter carries the create-task path with the chat id and the
        // fixed source button_click_task.
        assertEquals("/pages/create-task/create-task?cid=" + made[0].conversationId() + "&from=button_click_task", page.getQueryParameter("page"));
    }

    /** The to-do home takes the configured address when there is one, with the entry point filled in. */
    @Test
    public void homeOpensTheConfiguredOrBuiltInAddress() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // With no config value and null parameters, the built-in address is used with
        // from=mobile_home.
        TaskNavUtil.navToHome(home, null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url").contains("from=mobile_home#/home"));

        // The configured template's {{from}} placeholder is replaced by the bundle's from value.
        GaeaConfigInterface.getInstance().putConfigValue(Module.GENERAL.getValue(), "todo_home_url", "https://todo.example/home?from={{from}}");
        Bundle params = new Bundle();
        params.putString("from", "workbench");
        TaskNavUtil.navToHome(home, params);
        assertEquals("https://todo.example/home?from=workbench", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    /** Opening a mini-app page first tells the page's channel, when the caller names channel, event and data. */
    @Test
    public void miniAppNavigationPublishesTheEventFirst() {
        List<JSONObject> got = new ArrayList<>();
        ChannelHub.channel("todoBus").subscribe("refresh", true, (channel, event, global, trace, data) -> got.add(data));
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject data = new JSONObject();
        data.put("taskId", 5);
        TaskNavUtil.navigateToMiniApp(chat, "todoApp", "/p", null, "todoBus", "refresh", data, false);
        // This call names the channel and event but passes null data, so nothing is published and
        // got keeps one entry.
        TaskNavUtil.navigateToMiniApp(chat, "todoApp", "/p", null, "todoBus", "refresh", null, false);
        assertEquals(1, got.size());
        assertEquals(5, got.get(0).getIntValue("taskId"));
    }
}
