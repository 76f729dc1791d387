/*
 * Keeps the drive's file list, filled by scanning the drive 100 items a page and following each
 * answer's next marker until none is left. Pages collect in a fresh list, and the shared list is
 * replaced under its lock only after the last page. Readers therefore never see a half-finished
 * scan, and getRemoteFiles hands out copies. setOnReadyListener starts a scan and runs the
 * listener when it ends, whether it succeeded or failed. release clears the listener, so a scan
 * ending later runs nothing.
 */
package unnamed;

import com.mivano.backup.Callback;
import com.mivano.backup.model.FileObject;
import com.mivano.backup.model.ScanRequest;
import com.mivano.backup.model.ScanResponse;
import com.mivano.backup.network.DataProvider;

import java.util.ArrayList;
import java.util.List;

/** The files the drive already holds, read page by page; backup skips their local paths. */
public class RemoteAlbumSource {
    private final List<FileObject> remoteFiles = new ArrayList<>();
    private Runnable readyListener;

    /** Reads the drive and then runs listener. */
    public void setOnReadyListener(Runnable listener) {
        readyListener = listener;
        fetchFromRemote(new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The field is read once into a local, so a release between the null check and the
                // call cannot leave it null.
                Runnable ready = readyListener;
                if (ready != null) {
                    ready.run();
                }
            }

            @Override
            public void onException(String code, String message) {
                // A failed scan still runs the listener; remoteFiles then keeps what it held
                // before.
                Runnable ready = readyListener;
                if (ready != null) {
                    ready.run();
                }
            }
        });
    }

    /** Reads every page of the drive again, from the first. */
    public void fetchFromRemote(Callback<Void> callback) {
        List<FileObject> found = new ArrayList<>();
        // Each call starts with a new list and no marker, so a rescan never mixes with an earlier
        // one.
        scanPage(null, found, callback);
    }

    private void scanPage(String marker, List<FileObject> found, Callback<Void> callback) {
        ScanRequest request = new ScanRequest(AlbumBackupManager.getInstance().getDriveIdOrEmpty(), marker, 100);
        DataProvider.getInstance().scan(request, new DataCallback<ScanResponse>() {
            @Override
            public void onDataReceived(ScanResponse data) {
                found.addAll(data.getItems());
                if (data.getNextMarker() != null) {
                    // Recurses with the same list, so pages pile up in order. A failed page
                    // reports the error, drops everything gathered so far and leaves remoteFiles
                    // as it was.
                    scanPage(data.getNextMarker(), found, callback);
                    return;
                }
                synchronized (remoteFiles) {
                    remoteFiles.clear();
                    remoteFiles.addAll(found);
                }
                CallbackNotifier.notifySuccess(callback, null);
            }

            @Override
            public void onException(String code, String message) {
                CallbackNotifier.notifyError(callback, code, message);
            }
        });
    }

    public List<FileObject> getRemoteFiles() {
        synchronized (remoteFiles) {
            // A copy is taken under the lock, so callers may iterate it while a scan replaces the
            // list.
            return new ArrayList<>(remoteFiles);
        }
    }

    /** Forgets the files read, as when the account's drive changed. */
    public void resetRemoteDataSource(Callback<Void> callback) {
        // Clearing happens under the same lock as the scan's replace, and the callback is told at
        // once.
        synchronized (remoteFiles) {
            remoteFiles.clear();
        }
        CallbackNotifier.notifySuccess(callback, null);
    }

    public void release() {
        readyListener = null;
    }
}
