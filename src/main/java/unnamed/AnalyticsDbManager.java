/*
 * Keeps string key/value pairs in one SQLite table, "kv", in analytics.db. insert writes or
 * overwrites rows by key, query reads them back as KeyValueEntity objects, and clear empties the
 * table. Each method opens the database on demand through SQLiteOpenHelper, and only
 * KeyValueEntity is served; any other class gets an empty result or no effect.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The analytics' own SQLite store: the key/value pairs (KeyValueEntity) kept across starts. */
public class AnalyticsDbManager extends SQLiteOpenHelper {
    private static final String TABLE = "kv";

    public AnalyticsDbManager(Context context) {
        // Schema version 1; SQLiteOpenHelper calls onCreate the first time the file is opened and
        // onUpgrade only when this number rises above the stored one.
        super(context, "analytics.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // k is the primary key, so a key appears at most once; insert relies on this to replace a
        // key's value.
        db.execSQL("CREATE TABLE kv (k TEXT PRIMARY KEY, v TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The rows of type, selected by where (with no arguments) in order, at most limit (-1: all). */
    @SuppressWarnings("unchecked")
    public <T> List<T> query(Class<T> type, String where, String orderBy, int limit) {
        List<T> result = new ArrayList<>();
        // Any other class returns the empty list without touching the database.
        if (type != KeyValueEntity.class) {
            return result;
        }
        // The where text is used as given, with no bound arguments. A negative limit passes null,
        // meaning no LIMIT clause; limit 5 becomes "5". The cursor is closed by try-with-resources
        // even if reading fails.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"k", "v"}, where, null, null, null, orderBy, limit < 0 ? null : String.valueOf(limit))) {
            while (c.moveToNext()) {
                // The unchecked cast holds because type was checked to be KeyValueEntity above.
                result.add((T) new KeyValueEntity(c.getString(0), c.getString(1)));
            }
        }
        return result;
    }

    public void clear(Class<?> type) {
        if (type == KeyValueEntity.class) {
            // A null where clause deletes every row of the table.
            getWritableDatabase().delete(TABLE, null, null);
        }
    }

    public void insert(List<KeyValueEntity> entities) {
        SQLiteDatabase db = getWritableDatabase();
        for (KeyValueEntity e : entities) {
            ContentValues values = new ContentValues();
            values.put("k", e.key);
            values.put("v", e.value);
            // CONFLICT_REPLACE turns a repeated key into an overwrite: inserting ("a","1") and
            // later ("a","2") leaves one row, a=2. An empty list writes nothing.
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
