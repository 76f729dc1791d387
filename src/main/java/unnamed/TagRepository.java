/*
 * Every public method is synchronized on the one instance, so reads, writes and the lazy opening
 * of the database run one at a time. Results and failures go through CallbackUtils, failures as
 * "db_error" with the exception's message. Each successful write clears the cached list, so the
 * next getAllTags reads the table again.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The local store of global tags (table "global_tag" of the app's database "global_tag.db", in the
 * order they were saved), with an in-memory copy of what was last read.
 */
public final class TagRepository {
    private static final TagRepository INSTANCE = new TagRepository();

    /**
     * Made on first use by db(), with schema version 1 and nothing done on upgrade.
     */
    private SQLiteOpenHelper helper;
    /**
     * Null means the next getAllTags must query; otherwise it holds an unmodifiable list in seq
     * order.
     */
    private List<GlobalTag> cache;

    public static TagRepository getInstance() {
        return INSTANCE;
    }

    private synchronized SQLiteDatabase db() {
        if (helper == null) {
            Context context = AppContextHolder.getInstance().getContext();
            helper = new SQLiteOpenHelper(context, "global_tag.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // code is the primary key that updates match on; seq holds the insert order
                    // that reads sort by.
                    db.execSQL("CREATE TABLE global_tag (code TEXT PRIMARY KEY, name TEXT, valid INTEGER, seq INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public synchronized void clearCache() {
        cache = null;
    }

    /**
     * When the delete throws, the callback gets the error and the cache stays as it was.
     */
    public synchronized void deleteAllTags(Callback<Void> callback) {
        try {
            db().delete("global_tag", null, null);
        } catch (RuntimeException e) {
            CallbackUtils.onException(callback, "db_error", e.getMessage());
            return;
        }
        cache = null;
        CallbackUtils.onSuccess(callback, null);
    }

    /** Saves each tag under its code (a tag saved again keeps its place, with the new name). */
    public synchronized void saveOrUpdateTags(List<GlobalTag> tags, Callback<Void> callback) {
        SQLiteDatabase db;
        try {
            db = db();
            db.beginTransaction();
        } catch (RuntimeException e) {
            CallbackUtils.onException(callback, "db_error", e.getMessage());
            return;
        }
        try {
            // New rows are numbered from the current row count: with 3 rows stored, two new tags
            // get seq 3 and 4.
            long seq = DatabaseUtils.queryNumEntries(db, "global_tag");
            for (GlobalTag tag : tags) {
                // Tags that are null or have no code are skipped without error.
                if (tag == null || tag.code == null) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("name", tag.name);
                values.put("valid", tag.valid ? 1 : 0);
                // An update changes only name and valid, so an existing row keeps its seq; when no
                // row matched, the tag is inserted with the next seq.
                if (db.update("global_tag", values, "code = ?", new String[]{tag.code}) == 0) {
                    values.put("code", tag.code);
                    values.put("seq", seq++);
                    db.insert("global_tag", null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (RuntimeException e) {
            // Returning here skips setTransactionSuccessful, so endTransaction in finally rolls
            // back the whole batch, and the cache is kept.
            CallbackUtils.onException(callback, "db_error", e.getMessage());
            return;
        } finally {
            db.endTransaction();
        }
        cache = null;
        CallbackUtils.onSuccess(callback, null);
    }

    /** All stored tags; fromStore reads the store again, else the copy last read serves when there is one. */
    public synchronized void getAllTags(boolean fromStore, Callback<List<GlobalTag>> callback) {
        if (fromStore || cache == null) {
            List<GlobalTag> tags = new ArrayList<>();
            try (Cursor c = db().query("global_tag", new String[]{"code", "name", "valid"}, null, null, null, null, "seq")) {
                while (c.moveToNext()) {
                    GlobalTag tag = new GlobalTag();
                    tag.code = c.getString(0);
                    tag.name = c.getString(1);
                    tag.valid = c.getInt(2) != 0;
                    tags.add(tag);
                }
            } catch (RuntimeException e) {
                CallbackUtils.onException(callback, "db_error", e.getMessage());
                return;
            }
            cache = Collections.unmodifiableList(tags);
        }
        // Without fromStore and with a cached list, no database work happens, and callers share
        // the same unmodifiable list.
        CallbackUtils.onSuccess(callback, cache);
    }
}
