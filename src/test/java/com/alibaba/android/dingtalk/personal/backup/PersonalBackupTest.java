/*
 * Robolectric test that starts the album backup through the personal backup manager, first without
 * and then with READ_MEDIA_IMAGES granted. The state listener appends every BackupState to a list,
 * and the test reads only the last entry. After the grant, the test polls until the album manager
 * reports the drive id built from the auth open id. tearDown clears the backup service, the task
 * manager and the held album manager, so no state carries into the next test.
 */
package com.alibaba.android.dingtalk.personal.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.wukong.auth.AuthService;
import com.mivano.backup.api.BackupService;
import com.mivano.backup.api.BackupState;
import com.mivano.backup.upload.TaskManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AlbumBackupManager;
import unnamed.PersonalBackupManager;

/** The personal module starts the album backup and its screen hears the backup's states. */
@RunWith(RobolectricTestRunner.class)
public class PersonalBackupTest {

    /**
     * Resets the three shared singletons after each test, whether it passed or failed.
     */
    @After
    public void tearDown() {
        BackupService.INSTANCE.cleanup();
        TaskManager.INSTANCE.reset();
        AlbumBackupManager.instance = null;
    }

    /**
     * The AppCompat theme is set before setup, because AppCompatActivity needs an AppCompat theme
     * when onCreate runs.
     */
    private static AppCompatActivity screen() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return c.setup().get();
    }

    @Test
    public void startWithoutAlbumPermissionPausesThenWithItGetsADrive() throws Exception {
        AppCompatActivity activity = screen();
        List<BackupState> heard = new ArrayList<>();

        // Without the permission, the last state heard after the main looper drains is PAUSE.
        PersonalBackupManager.getInstance().startBackup(activity, heard::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BackupState.PAUSE, heard.get(heard.size() - 1));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PersonalBackupManager.getInstance().startBackup(activity, heard::add);
        // The expected drive id is "drive_" followed by the current open id.
        String drive = "drive_" + AuthService.getInstance().getOpenId();
        // Up to 1000 rounds, each moving the main looper clock on by 100 ms and sleeping 20 ms for
        // other threads, which is at most about 20 s of wall time; the loop stops as soon as the
        // id matches, and the assertion below reports a timeout as a mismatch.
        for (int i = 0; i < 1000 && !drive.equals(AlbumBackupManager.getInstance().getDriveIdOrEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(drive, AlbumBackupManager.getInstance().getDriveIdOrEmpty());
        // The token came over the long link, and the switched-on backup prepares.
        assertEquals(BackupState.PREPARE, heard.get(heard.size() - 1));
    }
}
