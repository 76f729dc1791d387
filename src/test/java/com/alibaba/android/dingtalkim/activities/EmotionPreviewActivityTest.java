/*
 * Tests the emotion package preview screen against in-process servers. publish builds a zip,
 * stores it on the media server and registers a package detail with the emotion server, and open
 * starts the screen on that package id. A download is started by clicking the download view and
 * followed by polling the package manager's status until it reaches Installed or Error. Further
 * tests cover an unknown package id, the membership bar shown for a members' sticker while a
 * config switch is on, and sending an emotion to a contact picked in the chooser while logged in
 * as a new account.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkim.mgr.emotion.EmotionDownloader;
import com.alibaba.android.dingtalkim.mgr.emotion.EmotionPackageMgr;
import com.alibaba.android.user.contact.activities.ContactChooser;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.selrovel.protocol.android.server.AccountServer;
import com.selrovel.protocol.android.server.EmotionServer;
import com.selrovel.protocol.media.MediaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.DataSourceManager;
import unnamed.EmotionPackageDetail;

@RunWith(RobolectricTestRunner.class)
public class EmotionPreviewActivityTest {

    /** Publishes a package whose zip holds the given entries (name, text) pairs. */
    static void publish(long id, String... entries) throws Exception {
        // One zip per package id in the cache directory, so packages published by different tests
        // do not overwrite each other.
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pkg" + id + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // entries is read in pairs: an entry name, then the text written for it as UTF-8. For
            // example, ("config.json", json, "a.gif", "GIF89a") gives two entries. An odd count
            // throws ArrayIndexOutOfBoundsException on the last name.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        EmotionPackageDetail detail = new EmotionPackageDetail();
        detail.packageId = id;
        detail.name = "Cats " + id;
        detail.shortDesc = "cats doing things";
        detail.state = 1;
        // The zip is stored in a "media-server" folder beside it, and the returned id becomes the
        // package's media id, which links the detail to its file.
        detail.packageMediaId = MediaServer.store(zip, new File(zip.getParentFile(), "media-server")).getId();
        EmotionServer.get().putPackage(detail);
    }

    private static EmotionPreviewActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmotionPreviewActivity.class)
                .putExtra("intent_key_emotion_package_id", String.valueOf(id));
        return Robolectric.buildActivity(EmotionPreviewActivity.class, intent).setup().get();
    }

    /**
     * Clicks download, then polls up to 1000 times at 20 ms, about 20 seconds, and stops once the
     * status is Installed or Error. A timeout is not reported here; the caller's assertions catch
     * it.
     */
    private static void downloadAndWait(EmotionPreviewActivity screen, long id) throws InterruptedException {
        screen.tvDownloadEmotion.performClick();
        for (int i = 0; i < 1000; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // getDownloadInfo must return non-null once the download has been clicked; a null
            // would throw on .status.
            EmotionDownloader.DownloadStatus s = EmotionPackageMgr.getInstance().getDownloadInfo(id).status;
            if (s == EmotionDownloader.DownloadStatus.Installed || s == EmotionDownloader.DownloadStatus.Error) {
                break;
            }
        }
        // One more idle so that UI updates posted after the status change are applied before the
        // caller checks the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A published package shows its intro; downloading it installs its emotions and shows the done mark. */
    @Test
    public void downloadsAndInstallsThePackage() throws Exception {
        // config.json lists one emotion whose url is a.gif, and a.gif is present in the zip, so
        // the package passes its check; one stored emotion follows from that one entry.
        publish(7, "config.json", "{\"emotions\":[{\"emotionId\":1,\"url\":\"a.gif\"}]}", "a.gif", "GIF89a");
        EmotionPreviewActivity screen = open(7);
        assertEquals("Cats 7", screen.tvEmotionPackageTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.tvDownloadEmotion.getVisibility());

        downloadAndWait(screen, 7);

        assertEquals(View.VISIBLE, screen.ivDownloadDone.getVisibility());
        assertEquals(View.GONE, screen.tvDownloadEmotion.getVisibility());
        assertEquals(1, DataSourceManager.getInstance().getEmotionDataSource().getEmotions(7).size());
        assertEquals("Cats 7", EmotionPackageMgr.getInstance().getLocalPackage(7).name);
    }

    /** A package whose config names a file it lacks fails the check: the download button comes back to try again. */
    @Test
    public void aBrokenPackageOffersTheDownloadAgain() throws Exception {
        // Only config.json is written, so the missing.gif it names is absent and installing the
        // package ends in Error.
        publish(8, "config.json", "{\"emotions\":[{\"emotionId\":1,\"url\":\"missing.gif\"}]}");
        EmotionPreviewActivity screen = open(8);

        downloadAndWait(screen, 8);

        assertEquals(EmotionDownloader.DownloadStatus.Error, EmotionPackageMgr.getInstance().getDownloadInfo(8).status);
        assertEquals(View.VISIBLE, screen.tvDownloadEmotion.getVisibility());
        assertEquals(View.GONE, screen.ivDownloadDone.getVisibility());
    }

    /** An id the emotion server does not know leaves no package intro to download from. */
    @Test
    public void anUnknownPackageShowsNoIntro() {
        // No package is published under 404 in these tests, so the intro container stays hidden.
        EmotionPreviewActivity screen = open(404);
        assertEquals(View.GONE, screen.containerEmotionPackageIntro.getVisibility());
    }

    /** A members' sticker shows a non-member the membership bar: its tip, info icon and arrow; a tap opens the purchase page. */
    @Test
    public void aMembersStickerShowsANonMemberTheMembershipBar() {
        // Turns the im/plugin_f_android switch on for this test only. The finally block turns it
        // off again so later tests see it off.
        GaeaConfigInterface.getInstance().putConfigValue("im", "plugin_f_android", "true");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmotionPreviewActivity.class)
                    .putExtra("intent_key_emotion_package_id", "404").putExtra("intent_key_is_vip_emotion", true);
            EmotionPreviewActivity screen = Robolectric.buildActivity(EmotionPreviewActivity.class, intent).setup().get();
            assertEquals("Get more with a membership", screen.tvVipActivationTips.getText().toString());
            assertTrue(screen.tvVipActivationTips.isShown() && screen.iftvInfoIcon.isShown());
            // Joins the info icon and arrow texts with a space so that one assertion checks both.
            assertEquals("ⓘ ›", screen.iftvInfoIcon.getText() + " " + screen.iftvRightArrow.getText());
            screen.tvVipActivationTips.performClick();
            // The purchase page is recognised only by "/purchase?" appearing in the text of the
            // started intent's extras.
            assertTrue(String.valueOf(shadowOf(screen).getNextStartedActivity().getExtras()).contains("/purchase?"));
        } finally {
            GaeaConfigInterface.getInstance().putConfigValue("im", "plugin_f_android", "false");
        }
    }

    /** "Send to a friend" opens the contact chooser; the friend picked gets the emotion's picture in the single chat with him. */
    @Test
    public void sendsTheEmotionToThePickedFriend() {
        // Remembers the current user so that the finally block can log that user back in.
        long deviceUser = com.alibaba.wukong.auth.AuthService.getInstance().getOpenId();
        // Ann signs up and logs in so the emotion is sent from her account. Finn, signed up next,
        // is the friend picked in the chooser.
        long ann = AccountServer.signUp("Ann", "pw");
        com.alibaba.wukong.auth.AuthService.getInstance().login(ann);
        try {
            long finn = AccountServer.signUp("Finn", "pw");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmotionPreviewActivity.class).putExtra("intent_key_emotion_media_id", "@lADPemo1");
            EmotionPreviewActivity screen = Robolectric.buildActivity(EmotionPreviewActivity.class, intent).setup().get();
            // The send menu item opens the contact chooser, and ContactChooser.pick chooses Finn
            // by name.
            shadowOf(screen).clickMenuItem(screen.menuIdSend);
            ContactChooser.pick(screen, "Finn");

            // The single chat id is the two user ids joined by a colon, smaller first. For
            // example, ids 5 and 3 give "3:5", so the id is the same whichever side sends.
            List<Message> chat = IMStore.get().previous(Math.min(ann, finn) + ":" + Math.max(ann, finn), null, false, 10);
            assertEquals(1, chat.size());
            // The sent message carries the emotion's media id inside its rich-text payload.
            assertTrue(((MessageContent.RichTextMessageContent) chat.get(0).messageContent()).getPayloadV2().contains("@lADPemo1"));
        } finally {
            com.alibaba.wukong.auth.AuthService.getInstance().login(deviceUser);
        }
    }
}
