/*
 * Tests the home's AI tab page, which the personal module builds. The tests cover its header
 * avatar for guests and signed-in users, its two-step guide, and the drag from the avatar onto the
 * mode switch. They also cover the quick conversation that a long press on the tab opens. Login,
 * config values and PersonalGray's cache are process-wide, so each test that changes them restores
 * them in a finally block. Tests run in name order, so any state that leaks does so in a fixed
 * order.
 */
package com.alibaba.android.rimet.tab.personnal.tabapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.personal.header.PersonalHeaderView;
import com.alibaba.android.dingtalk.personal.shorcut.ShortcutSwitchView;
import com.alibaba.android.dingtalkbase.widgets.guide.CommonGuideView;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;
import com.alibaba.android.rimet.ningjiaoyun.R;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniSubscriber;
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel;
import com.alipay.security.mobile.util.LocalBroadcastManager;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.AccountServer;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ExecutorHelper;
import unnamed.PersonalGray;

/** The AI tab of the home: the personal module makes its page. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PersonalAiTabAppTest {

    /**
     * With nobody signed in, a tap on the tab shows the header page inside the home and starts no
     * activity, and a broadcast then puts the guide over the window.
     */
    @Test
    public void aiTabOpensItsPageAndShowsItsGuide() {
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        // Runs the main looper's pending work so the home's tab buttons exist before they are
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View button = home.getWindow().getDecorView().findViewWithTag("personal_ai");
        assertEquals("AI", ((android.widget.TextView) button).getText().toString());

        // The personal module makes the tab's page: the header of the AI page, with its title;
        // nobody is signed in, so the header shows no avatar.
        button.performClick();
        // The tab's page is the first child of the home content container, and the cast fails if
        // anything else sits there.
        PersonalHeaderView header = (PersonalHeaderView) ((ViewGroup) home.findViewById(R.id.home_content)).getChildAt(0);
        assertEquals(home.getString(R.string.dt_personal_ai_conversation),
            ((TextView) header.contentContainer.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, header.avatarView.getVisibility());
        // Opening the tab swaps content in place; no activity is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        // The guide is asked for through this LocalBroadcastManager instance, and the idle that
        // follows lets the receiver run before the window is searched.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("person_ai_guide"));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        boolean guide = false;
        // The guide is added as a direct child of the decor view, so only the decor's own children
        // are scanned, not deeper levels.
        for (int i = 0; i < decor.getChildCount(); i++) {
            guide |= decor.getChildAt(i) instanceof CommonGuideView;
        }
        assertTrue(guide);
    }

    /**
     * Opens the AI tab on a built home and returns its header, which lets the signed-in tests
     * share one path. It idles, taps the tab, then advances the clock 100 ms so that work the tab
     * switch delays can run before the content container is read.
     */
    private static PersonalHeaderView openAiTab(LaunchHomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        home.getWindow().getDecorView().findViewWithTag("personal_ai").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return (PersonalHeaderView) ((ViewGroup) home.findViewById(R.id.home_content)).getChildAt(0);
    }

    /** Signed in, the header draws the user's avatar from their profile, and its tap asks for their own card. */
    @Test
    public void signedInTheHeaderShowsTheUsersAvatarWhoseTapOpensTheirCard() throws Exception {
        // The current open id is saved before a new account signs in, so the finally block can
        // sign the device user back in for later tests.
        long deviceUser = AuthService.getInstance().getOpenId();
        long uid = AccountServer.signUp("13800000041", "secret");
        AuthService.getInstance().login(uid);
        // Writes a real 8×8 PNG into the cache directory, so the profile's avatar media id points
        // at a file that can be decoded.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AccountServer.getProfile(uid).avatarMediaId = png.getAbsolutePath();
        try {
            LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
            PersonalHeaderView header = openAiTab(home);
            assertTrue(header.avatarView.isShown());
            // A size above zero shows the avatar was laid out, not merely marked visible.
            assertTrue(header.avatarView.getWidth() > 0 && header.avatarView.getHeight() > 0);
            // The 8 matches the 8×8 bitmap written above, so the drawable comes from that file and
            // not from a placeholder.
            assertEquals(8, header.avatarView.getDrawable().getIntrinsicWidth());

            // Registers a resolver for the card intent in the shadow package manager, so that
            // starting it finds an activity in this package.
            Intent card = new Intent(Intent.ACTION_VIEW, Uri.parse("https://qr.app.example/user/my_card.html")).setPackage(home.getPackageName());
            ResolveInfo page = new ResolveInfo();
            page.activityInfo = new ActivityInfo();
            page.activityInfo.packageName = home.getPackageName();
            page.activityInfo.name = "CardPage";
            shadowOf(home.getPackageManager()).addResolveInfoForIntent(card, page);
            header.avatarView.performClick();
            // Only the data URI is compared, because the started intent may carry flags or extras
            // that the built one lacks.
            assertEquals(card.getData(), shadowOf(home).getNextStartedActivity().getData());
        } finally {
            AuthService.getInstance().login(deviceUser);
        }
    }

    /** A header first bound while nobody is signed in shows the avatar once it is bound again with a profile. */
    @Test
    public void signedInAfterTheFirstBindTheHeaderShowsTheAvatarAgain() {
        long deviceUser = AuthService.getInstance().getOpenId();
        try {
            LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
            PersonalHeaderView header = openAiTab(home);
            assertEquals(View.GONE, header.avatarView.getVisibility());

            AuthService.getInstance().login(AccountServer.signUp("13800000044", "secret"));
            // Re-binds the same header after sign-in without reopening the tab; the avatar must
            // turn visible from GONE.
            header.updateHeader();
            assertEquals(View.VISIBLE, header.avatarView.getVisibility());
        } finally {
            AuthService.getInstance().login(deviceUser);
        }
    }

    /**
     * Collects the guide views that are direct children of the decor view, in child order; the
     * list is empty when none is shown.
     */
    private static List<CommonGuideView> guides(LaunchHomeActivity home) {
        List<CommonGuideView> guides = new ArrayList<>();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof CommonGuideView) {
                guides.add((CommonGuideView) decor.getChildAt(i));
            }
        }
        return guides;
    }

    /**
     * Finds views whose text contains "Next", a case-insensitive match under FIND_VIEWS_WITH_TEXT,
     * and taps the first one; it throws if the guide has no such view.
     */
    private static void tapNext(CommonGuideView guide) {
        ArrayList<View> next = new ArrayList<>();
        guide.findViewsWithText(next, "Next", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
    }

    /** Signed in, Next on the page's first guide shows its second step over the home's AI tab; Next there closes it. */
    @Test
    public void nextOnTheFirstGuideShowsTheAiStepOverTheHome() {
        long deviceUser = AuthService.getInstance().getOpenId();
        AuthService.getInstance().login(AccountServer.signUp("13800000043", "secret"));
        try {
            LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
            openAiTab(home);
            // The first guide shows up only after a delay, so the clock is advanced a full second
            // after the tab opens.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals("Welcome", guides(home).get(0).getTitleView().getText().toString());

            tapNext(guides(home).get(0));
            // Exactly one guide after Next means the second step replaces the first instead of
            // stacking over it.
            assertEquals(1, guides(home).size());
            assertEquals("AI assistant", guides(home).get(0).getTitleView().getText().toString());
            tapNext(guides(home).get(0));
            // Next on the last step removes the guide from the decor view altogether.
            assertTrue(guides(home).isEmpty());
        } finally {
            AuthService.getInstance().login(deviceUser);
        }
    }

    /**
     * With the personal edition on, a long press on the avatar opens the drop area over the home's
     * tabs: a drop on its target leaves personal mode, a drop beside it cancels; either closes it.
     */
    @Test
    public void withThePersonalEditionTheAvatarDropsOntoTheModeSwitch() {
        // Both config switches are set before any home is built, and the edition cache is cleared,
        // so this test's settings are the ones read.
        GaeaConfigInterface.getInstance().putConfigValue("general", "enable_personal_edition_v2_android", "true");
        GaeaConfigInterface.getInstance().putConfigValue("general", "personal_agreement_modify_android", "true");
        PersonalGray.personalEditionCache = null;
        long deviceUser = AuthService.getInstance().getOpenId();
        AuthService.getInstance().login(AccountServer.signUp("13800000042", "secret"));
        try {
            // the framework keeps its tab apps: a home closed drops their looks, so the next reads them afresh
            Robolectric.buildActivity(LaunchHomeActivity.class).setup().destroy();
            LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            TextView tab = home.getWindow().getDecorView().findViewWithTag("personal_ai");
            // The tab's style has no title: the button shows its picture, named by the tab's name.
            assertEquals("", tab.getText().toString());
            assertEquals("AI", tab.getContentDescription().toString());
            assertNotNull(tab.getCompoundDrawables()[1]);
            PersonalHeaderView header = openAiTab(home);
            ViewGroup tabs = home.findViewById(R.id.tab_app_container);
            // The header is handed the home's tab container as its shortcut data, and that
            // container is where the drop area is added below.
            assertEquals(tabs, header.headerInfo.shortcutData);

            // Personal mode must be active before the long press; the area offers to leave it.
            ExecutorHelper.setPersonalModeActive(true);
            // performLongClick returns true only when a long-click listener handled the press.
            assertTrue(header.avatarView.performLongClick());
            // The drop area is appended as the last child of the tab container, so it sits over
            // the tabs.
            ShortcutSwitchView area = (ShortcutSwitchView) tabs.getChildAt(tabs.getChildCount() - 1);
            TextView target = (TextView) area.getChildAt(0);
            assertEquals(View.VISIBLE, area.getVisibility());
            assertEquals(home.getString(R.string.dt_personal_shortcut_leave), target.getText().toString());
            // A drop delivered straight to the target switches the module to "personal_ai" and
            // detaches the area from the container.
            target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).build());
            assertEquals("personal_ai", ExecutorHelper.getInstance().getModuleName());
            assertNull(area.getParent());

            // The first drop left personal mode, so it is switched on again before the second long
            // press.
            ExecutorHelper.setPersonalModeActive(true);
            header.avatarView.performLongClick();
            area = (ShortcutSwitchView) tabs.getChildAt(tabs.getChildCount() - 1);
            // A full drag is simulated on the area itself: started, a drop that misses the target
            // (and returns false), then ended with a false result.
            area.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).build());
            assertFalse(area.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).build()));
            area.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).setResult(false).build());
            // After a cancelled drop the module name is "personal_wolai", which differs from the
            // name set by the successful drop above.
            assertEquals("personal_wolai", ExecutorHelper.getInstance().getModuleName());
            assertNull(area.getParent());
        } finally {
            AuthService.getInstance().login(deviceUser);
            // Undoes every process-wide change in the reverse order it was made, and clears the
            // cache again so later tests read the restored config.
            ExecutorHelper.setPersonalModeActive(false);
            GaeaConfigInterface.getInstance().putConfigValue("general", "personal_agreement_modify_android", "false");
            GaeaConfigInterface.getInstance().putConfigValue("general", "enable_personal_edition_v2_android", "false");
            PersonalGray.personalEditionCache = null;
        }
    }

    /**
     * With the quick conversation enabled, a long press on the tab shows a full-screen web dialog.
     * The page gets touch events over a channel, and Back closes the dialog after a delay.
     */
    @Test
    public void withQuickAiOnALongPressOnTheTabOpensTheQuickConversationOverTheHome() {
        GaeaConfigInterface.getInstance().putConfigValue("general", "enable_personal_edition_v2_android", "true");
        GaeaConfigInterface.getInstance().putConfigValue("general", "personal_quick_ai_conversation_android", "true");
        PersonalGray.personalEditionCache = null;
        List<String> heard = new ArrayList<>();
        // The subscriber records only event names, in arrival order, so the string compare checks
        // both which events came and their order.
        IUniSubscriber page = (channelId, eventName, global, traceId, data) -> heard.add(eventName);
        // The channel is shared by id, so these subscriptions stay until the finally block removes
        // them.
        IUniqueChannel channel = LightAppRuntimeReverseInterface.getInterfaceImpl().getUniqueChannel("channel.personal.quickai");
        channel.subscribe("touchBegin", true, page);
        channel.subscribe("onClose", true, page);
        channel.subscribe("touchChanged", true, page);
        try {
            LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View tab = home.getWindow().getDecorView().findViewWithTag("personal_ai");
            // A finger moving on the tab before the conversation shows is not the page's.
            tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 5, 0));
            // A long press returns true when it is handled; the idle afterwards lets the dialog
            // show.
            assertTrue(tab.performLongClick());
            shadowOf(Looper.getMainLooper()).idle();

            // The quick page is loaded at the start, told where the press began, and shown full-screen.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The web view is the first child of the dialog's content frame; the URL check shows
            // the quick page was the one loaded.
            WebViewWrapper web = (WebViewWrapper) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(web.getUrl().contains("/m-quick?"));
            // This move comes after the dialog shows, so unlike the earlier one it reaches the
            // page as touchChanged after touchBegin.
            tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 9, 9, 0));
            assertEquals("[touchBegin, touchChanged]", heard.toString());

            // Back tells the page it closes, and the conversation goes half a second later.
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals("[touchBegin, touchChanged, onClose]", heard.toString());
            assertTrue(dialog.isShowing());
            // The dialog still shows right after Back; only 500 ms of clock later is it gone.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            assertFalse(dialog.isShowing());
        } finally {
            // Removes this test's subscriber from the shared channel so later tests don't record
            // into a dead list.
            channel.unsubscribe("touchBegin", page);
            channel.unsubscribe("onClose", page);
            channel.unsubscribe("touchChanged", page);
            GaeaConfigInterface.getInstance().putConfigValue("general", "personal_quick_ai_conversation_android", "false");
            GaeaConfigInterface.getInstance().putConfigValue("general", "enable_personal_edition_v2_android", "false");
            PersonalGray.personalEditionCache = null;
        }
    }
}
