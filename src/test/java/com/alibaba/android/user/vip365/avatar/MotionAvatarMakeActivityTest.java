/*
 * Drives the motion-avatar screen through its pages under Robolectric. A test opens it through
 * ProfileNavigator, picks a picture by sending the picker's local broadcast, types a prompt and
 * taps make. It then drains the main looper until the fragment in android.R.id.content moves
 * between edit, making and product. Membership comes from putting PaidVip into the plugin
 * framework's private cache under module_ding_vip, and the @After hook removes it so a test that
 * does not add it runs as a non-member. Making, finishing and the quota go through AiAvatarServer,
 * whose count of makings carries across tests in one run.
 */
package com.alibaba.android.user.vip365.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalk.userbase.vip365.DingtalkVipBenefit;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.selrovel.protocol.android.server.AiAvatarServer;
import com.selrovel.protocol.media.MediaServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.AvatarViewUtils;
import unnamed.ProfileNavigator;
import unnamed.R;

/** The motion-avatar screen: a picked picture and a prompt start a making on the server, which can be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MotionAvatarMakeActivityTest {

    /** A member: the membership's benefits are granted (set by the tests only). */
    public static class PaidVip extends DingVipInterface {
        @Override
        public boolean hasBenefit(DingtalkVipBenefit benefit) {
            // Every benefit asked about is granted.
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> pluginCache() throws Exception {
        // The cache field is private, so reflection reaches into the singleton's map. The tests
        // rely on the framework handing back whatever they put there under a module id.
        Field f = PluginFramework.class.getDeclaredField("cache");
        f.setAccessible(true);
        return (Map<String, Object>) f.get(PluginFramework.getInstance());
    }

    @After
    public void unpaid() throws Exception {
        // Without this removal, PaidVip would stay in the singleton's cache and
        // withoutTheMembershipNothingIsMade could run as a member.
        pluginCache().remove("module_ding_vip");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart (about five seconds), idling the main looper each
        // turn so work posted from other threads gets run. On timeout it returns quietly, and the
        // caller's next assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever was posted as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionAvatarMakeActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // Going through the navigator gives the screen the intent and extras the app itself
        // builds. The shadow application records that start instead of performing it.
        ProfileNavigator.openAiMotionAvatar(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        MotionAvatarMakeActivity activity = Robolectric.buildActivity(MotionAvatarMakeActivity.class, started).setup().get();
        // Idle so fragment transactions posted during setup are committed before the caller
        // inspects the page.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The photo module's picker hands back a picture, as its broadcast does. */
    private static void pickPicture(MotionAvatarMakeActivity activity) throws Exception {
        // The picture is saved as face.png in the cache dir; aFinishedMakingShowsOnTheProductPage
        // later stores this same file as the made image.
        File file = new File(activity.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path travels in choose_picture_ids, and the identify extra is read from
        // AvatarViewUtils when the broadcast is sent rather than being fixed.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.workapp.choose.pictire.from.crop")
                .putExtra("activity_identify", AvatarViewUtils.INSTANCE.getActivityIdentify())
                .putExtra("choose_picture_ids", file.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment page(MotionAvatarMakeActivity activity) {
        // One page fragment at a time fills the content view, so its class tells which step the
        // screen is on.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Picks a picture, types a prompt and taps make, agreeing to the privacy notice. */
    private static void make(MotionAvatarMakeActivity activity, String prompt) throws Exception {
        pickPicture(activity);
        ((EditText) activity.findViewById(R.id.prompt_edit)).setText(prompt);
        activity.findViewById(R.id.action_btn).performClick();
        // The first wait ends on either a showing dialog or a MakingFragment already in place, as
        // the make may go ahead without any dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                || page(activity) instanceof MakingFragment);
        if (!(page(activity) instanceof MakingFragment) && ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Only a dialog with a visible negative button (0 is View.VISIBLE) is taken for the
            // privacy notice and agreed to. A one-button dialog such as the quota limit is left
            // open, so the next wait times out with the page still on EditFragment, which the
            // quota test's loop detects.
            if (dialog.getButton(AlertDialog.BUTTON_NEGATIVE) != null && dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == 0) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
        }
        await(() -> page(activity) instanceof MakingFragment);
    }

    @Test
    public void theEditPageShowsItsPhotoAreaAndPromptField() {
        MotionAvatarMakeActivity activity = open();
        TextView pick = activity.findViewById(R.id.select_pic_inner_views);
        assertEquals(activity.getString(R.string.dt_ai_motion_avatar_select_photo), pick.getText().toString());
        assertTrue(pick.isShown() && pick.getHeight() > 0);
        assertEquals(activity.getString(R.string.dt_ai_motion_avatar_prompt_hint),
                ((EditText) activity.findViewById(R.id.prompt_edit)).getHint().toString());
    }

    @Test
    public void aMemberMakesAMotionAvatarAndCancelsIt() throws Exception {
        pluginCache().put("module_ding_vip", new PaidVip());
        MotionAvatarMakeActivity activity = open();
        assertTrue(page(activity) instanceof EditFragment);

        make(activity, "waves and smiles");
        assertTrue(page(activity) instanceof MakingFragment);
        // The task id appears on the model once the server has started the making. It is kept to
        // check the server after cancelling.
        String batch = activity.getModel().getTaskId();
        assertNotNull(batch);
        assertEquals("waves and smiles", activity.getModel().getPrompt());

        // Cancelling, once confirmed, ends the making on the server and goes back to editing.
        activity.findViewById(R.id.action_btn).performClick();
        // Idle so the cancel confirmation is showing before its positive button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> page(activity) instanceof EditFragment);
        assertTrue(page(activity) instanceof EditFragment);
        // The ids passed are arbitrary: what matters is that the server refuses to finish the
        // cancelled batch.
        assertFalse(AiAvatarServer.finishTask(batch, "v", "c", "i"));
    }

    @Test
    public void withoutTheMembershipNothingIsMade() throws Exception {
        // No PaidVip is put, so after the @After cleanup the screen sees no membership.
        MotionAvatarMakeActivity activity = open();
        pickPicture(activity);
        ((EditText) activity.findViewById(R.id.prompt_edit)).setText("waves");
        activity.findViewById(R.id.action_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap leaves the edit page in place, and the model's task id stays null.
        assertTrue(page(activity) instanceof EditFragment);
        assertNull(activity.getModel().getTaskId());
    }

    @Test
    public void pastTheQuotaTheLimitDialogShowsAndNothingIsMade() throws Exception {
        pluginCache().put("module_ding_vip", new PaidVip());
        // Use up the user's makings (earlier tests may have used some).
        for (int i = 0; i < AiAvatarServer.MAX_COUNT; i++) {
            MotionAvatarMakeActivity used = open();
            // Each round opens a new screen and makes once, for MAX_COUNT rounds at most. A round
            // that does not reach MakingFragment means the quota is already spent, so the loop
            // stops there.
            make(used, "take " + i);
            if (!(page(used) instanceof MakingFragment)) {
                break;
            }
        }
        MotionAvatarMakeActivity activity = open();
        pickPicture(activity);
        ((EditText) activity.findViewById(R.id.prompt_edit)).setText("one more");
        activity.findViewById(R.id.action_btn).performClick();
        // Only a showing dialog is awaited here, since no making page is expected.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(page(activity) instanceof EditFragment);
        // The dialog text is the no-chance tip formatted with MAX_COUNT as a string.
        assertEquals(activity.getString(R.string.dt_ai_motion_avatar_have_no_chance_tip, String.valueOf(AiAvatarServer.MAX_COUNT)),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(activity.getModel().getTaskId());
    }

    @Test
    public void aFinishedMakingShowsOnTheProductPage() throws Exception {
        pluginCache().put("module_ding_vip", new PaidVip());
        MotionAvatarMakeActivity activity = open();
        make(activity, "nods");
        // A few bytes are written so the video file exists with content before MediaServer stores
        // it.
        File video = new File(activity.getCacheDir(), "made.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        File folder = new File(activity.getCacheDir(), "made");
        // Storing a file under the made folder yields an id. The video's id and the id of the
        // earlier face.png are what the finish call carries.
        String videoId = MediaServer.store(video, folder).getId();
        String imageId = MediaServer.store(new File(activity.getCacheDir(), "face.png"), folder).getId();

        // The engine finishes the making; its push moves the screen to the product, which plays the video.
        assertTrue(AiAvatarServer.finishTask(activity.getModel().getTaskId(), videoId, imageId, imageId));
        await(() -> page(activity) instanceof ProductFragment);
        assertTrue(page(activity) instanceof ProductFragment);
        assertEquals("nods", ((TextView) activity.findViewById(R.id.prompt)).getText().toString());
        // One child in the player container means a player was attached for the video.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.player_container)).getChildCount());

        // Making again goes back to editing.
        activity.findViewById(R.id.regenerate_btn).performClick();
        // Idle so the page switch posted by the regenerate click is committed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity) instanceof EditFragment);
    }

    @Test
    public void aFinishedMakingWithNoImageOpensTheProductPageWithoutAPlayer() throws Exception {
        pluginCache().put("module_ding_vip", new PaidVip());
        MotionAvatarMakeActivity activity = open();
        make(activity, "blinks");
        File video = new File(activity.getCacheDir(), "made.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        // Only the video is stored here; its id fills both of the first two id arguments of the
        // finish call below.
        String videoId = MediaServer.store(video, new File(activity.getCacheDir(), "made")).getId();

        // The push carries no result image: the product page opens without its player.
        assertTrue(AiAvatarServer.finishTask(activity.getModel().getTaskId(), videoId, videoId, null));
        await(() -> page(activity) instanceof ProductFragment);
        assertTrue(page(activity) instanceof ProductFragment);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.player_container)).getChildCount());
    }
}
