/*
 * Drives BackupService and AlbumBackupManager the way a host would, with a fake host RPC. init
 * installs the config and an RPC that either returns a token JSON for a uid or fails. start sets
 * up the token, the drive and the upload queue. The helpers write small photo files, queue them
 * for backup and list the drive through DataProvider.scan. The tests share these singletons, so
 * tearDown clears them after each test.
 */
package com.mivano.backup.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.mivano.backup.Callback;
import com.mivano.backup.model.FileObject;
import com.mivano.backup.model.ScanRequest;
import com.mivano.backup.model.ScanResponse;
import com.mivano.backup.network.DataProvider;
import com.mivano.backup.network.PanTransferRpc;
import com.mivano.backup.upload.TaskManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AlbumBackupManager;
import unnamed.BackupConfig;
import unnamed.BackupItem;
import unnamed.BackupStateMessage;
import unnamed.DataCallback;

/** The album backup, started as its host starts it: token, drive, upload queue and drive listing. */
@RunWith(RobolectricTestRunner.class)
public class AlbumBackupTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Cleanup runs in this order: the service, then the task manager, then the manager
        // instance is dropped so the next getInstance builds a fresh one.
        BackupService.INSTANCE.cleanup();
        TaskManager.INSTANCE.reset();
        AlbumBackupManager.instance = null;
    }

    /** The host's RPC: the token service answers for uid, or refuses. */
    private void init(String uid, boolean tokenGranted) {
        BackupConfig config = new BackupConfig(app);
        config.setEnabled(true);
        // The RPC ignores the method and the data and answers every call the same way. For uid u1,
        // success receives {"result":{"accessToken":"token-u1","uid":"u1"}}.
        BackupService.INSTANCE.init(config, (method, data, success, failure) -> {
            if (tokenGranted) {
                success.invoke("{\"result\":{\"accessToken\":\"token-" + uid + "\",\"uid\":\"" + uid + "\"}}");
            } else {
                failure.invoke("refused");
            }
        }, null);
    }

    /**
     * Each round advances the main looper's clock by 100 ms and sleeps 20 ms of real time so
     * background threads can progress, for at most 1000 rounds. Unlike a plain poll, it fails the
     * test if the condition is still false at the end.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each photo is a 3-byte file in the cache directory, passed to BackupItem with its path,
     * false and its length of 3.
     */
    private List<BackupItem> photos(String... names) throws Exception {
        List<BackupItem> items = new ArrayList<>();
        for (String name : names) {
            File f = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{1, 2, 3});
            }
            items.add(new BackupItem(f.getPath(), false, f.length()));
        }
        return items;
    }

    /**
     * Blocks through waitFor until onDataReceived fires. Only onDataReceived is implemented, so a
     * scan that never answers fails in waitFor instead of returning an empty list.
     */
    private static List<FileObject> driveFiles(String driveId) {
        List<FileObject> files = new ArrayList<>();
        // A one-element array lets the anonymous callback set the flag that the wait reads.
        boolean[] done = new boolean[1];
        DataProvider.getInstance().scan(new ScanRequest(driveId, null, 100), new DataCallback<ScanResponse>() {
            @Override
            public void onDataReceived(ScanResponse data) {
                files.addAll(data.getItems());
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        return files;
    }

    /**
     * Success and exception both set ended[0], so it only means the run finished; each test checks
     * the outcome separately.
     */
    private static boolean[] backup(List<BackupItem> items) {
        boolean[] ended = new boolean[1];
        AlbumBackupManager.getInstance().backupItems(items, new HashMap<>(), new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                ended[0] = true;
            }

            @Override
            public void onException(String code, String message) {
                ended[0] = true;
            }
        });
        return ended;
    }

    @Test
    public void startUploadsNewPhotosOnceAndSkipsThoseOnTheDrive() throws Exception {
        init("u1", true);
        BackupService.INSTANCE.start();
        assertTrue(BackupService.INSTANCE.getRunning());
        // With uid u1 the manager is expected to settle on drive id "drive_u1"; the queue must be
        // ready before items are queued.
        waitFor(() -> "drive_u1".equals(AlbumBackupManager.getInstance().getDriveIdOrEmpty()));
        waitFor(() -> AlbumBackupManager.getInstance().queueReady);

        List<BackupItem> items = photos("a.jpg", "b.jpg");
        boolean[] first = backup(items);
        // The run can report completion before the listing shows both files, so the wait requires
        // both.
        waitFor(() -> first[0] && driveFiles("drive_u1").size() == 2);
        List<String> paths = new ArrayList<>();
        for (FileObject f : driveFiles("drive_u1")) {
            // Each uploaded file records the local path it came from, so the listing can be
            // matched against the source photos.
            paths.add(f.getIdentifyLocalPath());
        }
        assertTrue(paths.containsAll(Arrays.asList(items.get(0).getLocalPath(), items.get(1).getLocalPath())));

        // The same photos again: the drive holds them, so nothing is uploaded and the run ends complete.
        boolean[] second = backup(items);
        // The final state is posted after the callback, from the upload's thread.
        waitFor(() -> second[0] && BackupService.INSTANCE.getStateLiveData().getValue().getState() == BackupState.STOP);
        assertEquals(BackupState.STOP, BackupService.INSTANCE.getStateLiveData().getValue().getState());
        assertEquals(2, driveFiles("drive_u1").size());

        // Pausing clears the running flag that start had set.
        BackupService.INSTANCE.pause();
        assertFalse(BackupService.INSTANCE.getRunning());
    }

    @Test
    public void aRefusedTokenPausesAndAFullDriveIsReported() throws Exception {
        init("u2", false);
        // With the RPC refusing, the token request posts a PAUSE state with UNAUTHORIZED; idling
        // delivers that post before it is read.
        BackupService.INSTANCE.requestToken(() -> kotlin.Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        BackupStateMessage state = BackupService.INSTANCE.getStateLiveData().getValue();
        assertEquals(BackupState.PAUSE, state.getState());
        assertEquals(BackupError.UNAUTHORIZED, state.getError().getError());

        // Calling init again replaces the RPC, so the service now gets a token for u3.
        init("u3", true);
        BackupService.INSTANCE.start();
        waitFor(() -> AlbumBackupManager.getInstance().queueReady);
        // With the transfer quota set to 1, the upload of c.jpg is expected to end with
        // QuotaExhausted recorded in errorHolder.
        PanTransferRpc.Companion.getInstance().setQuota(1);
        boolean[] ended = backup(photos("c.jpg"));
        waitFor(() -> ended[0] && AlbumBackupManager.getInstance().errorHolder.getError() == BackupError.QuotaExhausted);
    }
}
