package com.mivano.backup.local;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackupItem;
import unnamed.TaskExecutor;

/**
 * Lists the device album's photos and videos (MediaStore) in the background; the ready listener
 * runs once the list is there.
 */
public class LocalAlbumLoader {
    private final Context context;
    private volatile List<BackupItem> items = new ArrayList<>();

    public LocalAlbumLoader(Context context) {
        this.context = context;
    }

    /** Loads the album again and then runs listener on the loader's thread. */
    public void setOnReadyListener(Runnable listener) {
        TaskExecutor.of("album_loader").start(() -> {
            List<BackupItem> found = new ArrayList<>();
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, found);
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, found);
            items = found;
            if (listener != null) {
                listener.run();
            }
        });
    }

    private void query(Uri uri, boolean video, List<BackupItem> out) {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        try (Cursor c = context.getContentResolver().query(uri, columns, null, null, null)) {
            while (c != null && c.moveToNext()) {
                out.add(new BackupItem(c.getString(0), video, c.getLong(1)));
            }
        } catch (RuntimeException e) {
            // An album that cannot be read counts as empty.
        }
    }

    public List<BackupItem> getItems() {
        return new ArrayList<>(items);
    }
}
