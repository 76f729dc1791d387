package com.alibaba.android.dingtalk.live.ui.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.live.anchor.AnchorActivity;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.ui.setting.PublicTypeFormatter;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;
import com.alibaba.android.dingtalk.live.ui.presenter.CreateLivePresenter;
import com.selrovel.protocol.android.LwpServer;
import com.selrovel.protocol.android.server.LiveServer;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ApiError;
import unnamed.LiveIds;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import unnamed.UserUtils;

/** Creating a live: the start route's page sends the anchor's title to the live server. */
@RunWith(RobolectricTestRunner.class)
public class CreateLiveActivityTest {

    @Before
    public void grantCameraAndMic() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    }

    private static void run() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            Thread.sleep(15);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /** The page as openCreateLivePage's route starts it. */
    private static CreateLiveActivity openCreatePage() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LiveNavigator.openCreateLivePage(from, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CreateLiveActivity.class.getName(), intent.getComponent().getClassName());
        CreateLiveActivity page = Robolectric.buildActivity(CreateLiveActivity.class, intent).setup().get();
        run();
        return page;
    }

    /** The page in its new layout (its switch on until the test ends). */
    private static CreateLiveActivity openNewCreatePage() throws InterruptedException {
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_live_new_create_page_android", "true");
        return openCreatePage();
    }

    @After
    public void newCreatePageOff() {
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_live_new_create_page_android", "false");
    }

    /** Taps start and, on mobile data, goes on in the dialog; the live the server keeps with the title. */
    private static LiveInfoModel start(CreateLiveActivity page, String title) throws InterruptedException {
        page.findViewById(LiveIds.tv_start).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        run();
        return LiveServer.findLiveByTitle(title);
    }

    /** The typed title reaches the live server, which keeps the live the anchor page opens on. */
    @Test
    public void typedTitleCreatesTheLive() throws InterruptedException {
        CreateLiveActivity page = openCreatePage();
        ((EditText) page.findViewById(LiveIds.et_title)).setText("Quarterly review");

        LiveInfoModel live = start(page, "Quarterly review");

        assertNotNull(live);
        assertEquals(UserUtils.getSelfUserId(), live.anchorId);
    }

    /** A blank title is not sent blank: the live takes the default title made of the anchor's name. */
    @Test
    public void blankTitleFallsBackToTheDefault() throws InterruptedException {
        CreateLiveActivity page = openCreatePage();
        ((EditText) page.findViewById(LiveIds.et_title)).setText("   ");

        String defaultTitle = String.format(ResourceUtils.getString(StringResources.dt_live_launch_live_AT), UserUtils.getDisplayName());

        assertNotNull(start(page, defaultTitle));
    }

    /** Without a network the page only says so; no live is created and no anchor page opens. */
    @Test
    public void noNetworkCreatesNothing() throws InterruptedException {
        CreateLiveActivity page = openCreatePage();
        ConnectivityManager cm = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ((EditText) page.findViewById(LiveIds.et_title)).setText("Offline");

        assertNull(start(page, "Offline"));
        assertEquals(ResourceUtils.getString(StringResources.dt_lv_live_error_network), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Settings opens the live's settings on its first tab; comments turned off there and "who may
     * watch" set to the group go, with OK, to the live the anchor page opens on; watching from
     * outside without the org's right is refused.
     */
    @Test
    public void settingsDialogChangesTheLive() throws InterruptedException {
        CreateLiveActivity page = openCreatePage();
        page.findViewById(LiveIds.tv_settings).performClick();
        run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View settings = dialog.getWindow().getDecorView();
        assertTrue(((CheckBox) find(settings, page.getString(StringResources.live_setting_comments))).isChecked());
        find(settings, page.getString(StringResources.live_setting_comments)).performClick();
        find(settings, page.getString(StringResources.live_setting_tab_watch)).performClick();
        find(settings, PublicTypeFormatter.format(1)).performClick();
        assertEquals(ResourceUtils.getString(StringResources.dt_lv_live_setting_share_no_permission), ShadowToast.getTextOfLatestToast());
        find(settings, PublicTypeFormatter.format(0)).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run();
        ((EditText) page.findViewById(LiveIds.et_title)).setText("Settings check");
        start(page, "Settings check");

        LiveInfoObject live = (LiveInfoObject) shadowOf(page).getNextStartedActivity().getSerializableExtra("intent_key_live_info_object");
        assertTrue(live.liveInteractionSetting.disableComment);
        assertEquals(0, live.publicType);
    }

    /** The new create page (its switch on) opens, and its watch row opens the sheet, whose choice (its title shown, then ticked) it shows. */
    @Test
    public void newCreatePageSetsWhoMayWatch() throws InterruptedException {
        CreateLiveActivity page = openNewCreatePage();
        page.findViewById(LiveIds.layout_watch_auth).performClick();
        run();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(LiveIds.layout_group_permission).performClick();
        assertEquals(PublicTypeFormatter.format(0), ((TextView) sheet.findViewById(LiveIds.tv_group_title)).getText().toString());
        assertTrue(sheet.findViewById(LiveIds.tv_check_group_permission).isShown());
        assertFalse(sheet.findViewById(LiveIds.tv_check_private_permission).isShown());
        sheet.findViewById(LiveIds.tv_close).performClick();
        run();
        assertEquals(PublicTypeFormatter.format(0), ((TextView) page.findViewById(LiveIds.tv_watch_auth)).getText().toString());
    }

    /** The live server answers the org's commerce as unpaid: "Everyone" and the co-host row each show their upgrade dialog. */
    @Test
    public void unpaidOrgShowsUpgradeDialogs() throws InterruptedException {
        CreateLiveActivity page = openNewCreatePage();
        page.findViewById(LiveIds.layout_watch_auth).performClick();
        run();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(LiveIds.layout_public_permission).performClick();
        run();
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your plan does not include external link").isShown());
        ((View) page.findViewById(LiveIds.tv_allow_link_mic).getParent()).performClick();
        run();
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(StringResources.dt_live_pay_for_use_vas)).isShown());
    }

    /** The test switch for a degraded stream asks the anchor first, though the server sent no degrade notice; Continue starts the live. */
    @Test
    public void degradeTestSwitchAsksBeforeStarting() throws InterruptedException {
        GaeaConfigInterface.getInstance().putConfigValue("live", "test_downgrade_rtmp_1213", "true");
        try {
            CreateLiveActivity page = openCreatePage();
            ((EditText) page.findViewById(LiveIds.et_title)).setText("Degrade check");
            start(page, "Degrade check");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(page.getString(StringResources.dt_live_create_live_continue), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            run();
            assertEquals(AnchorActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        } finally {
            GaeaConfigInterface.getInstance().putConfigValue("live", "test_downgrade_rtmp_1213", "false");
        }
    }

    /** Restarting from a room whose detail comes back empty keeps the intent's defaults and answers the caller. */
    @Test
    public void emptyRoomDetailKeepsTheDefaults() throws InterruptedException {
        CreateLiveActivity page = openCreatePage();
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_live_restart_live_android", "true");
        LwpServer.get().register("LiveRoomService", (method, request, reply) -> reply.on(new Response(Constants.Status.OK, null)));
        try {
            CreateLivePresenter presenter = new CreateLivePresenter(page);
            presenter.handleIntent(new Intent().putExtra("roomId", "room-1"));
            Object[] answer = {"none"};
            presenter.fetchExistLiveOrRoomInfo(new DDCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    answer[0] = result;
                }

                @Override
                public void onFail(ApiError error) {
                    answer[0] = error;
                }
            });
            run();
            assertNull(answer[0]);
        } finally {
            LwpServer.get().servePartly(LiveRoomService.class, new LiveServer());
            GaeaConfigInterface.getInstance().putConfigValue("live", "enable_live_restart_live_android", "false");
        }
    }

    /** The owner org the page is opened with, sent as the anchor page reads it, becomes the live's owner org. */
    @Test
    public void ownerOrgFromTheIntentIsKept() throws InterruptedException {
        CreateLiveActivity page = openCreatePage();
        OwnerOrgInfoObject org = new OwnerOrgInfoObject();
        org.ownerOrgid = 7L;
        org.ownerOrgName = "Crew";
        CreateLivePresenter presenter = new CreateLivePresenter(page);
        presenter.handleIntent(new Intent().putExtra("intent_extra_live_owner_org_info", org));
        assertTrue(presenter.hasOwnerOrg());
    }

    /** The settings dialog comes back when the page is made again (the device turned), with the change made in it. */
    @Test
    public void settingsDialogSurvivesThePageMadeAgain() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LiveNavigator.openCreateLivePage(from, null);
        ActivityController<CreateLiveActivity> controller = Robolectric.buildActivity(CreateLiveActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        run();
        controller.get().findViewById(LiveIds.tv_settings).performClick();
        run();
        find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), controller.get().getString(StringResources.live_setting_comments)).performClick();

        controller.recreate();
        run();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(((CheckBox) find(dialog.getWindow().getDecorView(), controller.get().getString(StringResources.live_setting_comments))).isChecked());
    }

    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
