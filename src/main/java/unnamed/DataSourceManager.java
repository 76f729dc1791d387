/*
 * Keeps one lazily made manager whose only source is an SQLite store of emotion packages and their
 * emotions. The store is "emotion.db" with two tables. The package table holds one row per package
 * id, with an org flag, an installed flag and the package as Gson JSON. The emotion table holds
 * emotion JSON linked to a package id. Packages are saved in batches, later marked installed, and
 * get their emotions replaced as a whole. Reads turn the JSON back into objects, and the org flag
 * picks which class is parsed.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;
import com.alibaba.android.dingtalkim.models.EmotionPackageObject;
import com.alibaba.android.dingtalkim.models.OrgEmotionPackageObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** The IM module's local data sources. */
public final class DataSourceManager {
    private static DataSourceManager instance;
    private final EmotionDataSource emotionDataSource;

    private DataSourceManager(Context context) {
        emotionDataSource = new EmotionDataSource(context);
    }

    /**
     * Synchronized, so concurrent first calls still build a single instance from the application
     * context.
     */
    public static synchronized DataSourceManager getInstance() {
        if (instance == null) {
            instance = new DataSourceManager(AppContextHolder.getInstance().getContext());
        }
        return instance;
    }

    public EmotionDataSource getEmotionDataSource() {
        return emotionDataSource;
    }

    /** The emotion packages known on the device (from the list and the user's orgs) and the emotions of those installed. */
    public static final class EmotionDataSource extends SQLiteOpenHelper {
        private final Gson gson = new Gson();

        EmotionDataSource(Context context) {
            // The version is 1 and onUpgrade does nothing, so a version change alters no tables.
            super(context, "emotion.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE package (id INTEGER PRIMARY KEY, org INTEGER, installed INTEGER, json TEXT)");
            // The emotion table has no key, so rows for a package add up unless they are deleted
            // first, as insertEmotions does.
            db.execSQL("CREATE TABLE emotion (package_id INTEGER, json TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        /** Keeps the packages, replacing those with the same ids but keeping whether they are installed. */
        public boolean batchInsertEmotionPackageList(List<? extends EmotionPackageObject> packages) {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (EmotionPackageObject p : packages) {
                    ContentValues values = new ContentValues();
                    // The flag records the subclass; getPackage and getOrgPackages use it to parse
                    // the JSON back as OrgEmotionPackageObject.
                    values.put("org", p instanceof OrgEmotionPackageObject ? 1 : 0);
                    values.put("json", gson.toJson(p));
                    // Update first, so an existing row keeps its installed value: package 5 with
                    // installed 1 only gets new org and json. For a new id, such as 7, the update
                    // matches no row, so the row is inserted with installed 0.
                    if (db.update("package", values, "id = ?", new String[]{String.valueOf(p.packageId)}) == 0) {
                        values.put("id", p.packageId);
                        values.put("installed", 0);
                        db.insertOrThrow("package", null, values);
                    }
                }
                db.setTransactionSuccessful();
                return true;
            } catch (RuntimeException e) {
                ImLogger.logError("EmotionDataSource", "save packages failed", e);
                return false;
            } finally {
                // This also runs after return true, committing the batch.
                db.endTransaction();
            }
        }

        public EmotionPackageObject getPackage(long packageId) {
            try (Cursor c = getReadableDatabase().rawQuery("SELECT org, json FROM package WHERE id = ?", new String[]{String.valueOf(packageId)})) {
                // Returns null when no row has the id.
                return c.moveToFirst() ? gson.fromJson(c.getString(1), c.getInt(0) == 1 ? OrgEmotionPackageObject.class : EmotionPackageObject.class) : null;
            }
        }

        public List<OrgEmotionPackageObject> getOrgPackages() {
            List<OrgEmotionPackageObject> out = new ArrayList<>();
            try (Cursor c = getReadableDatabase().rawQuery("SELECT json FROM package WHERE org = 1", null)) {
                while (c.moveToNext()) {
                    out.add(gson.fromJson(c.getString(0), OrgEmotionPackageObject.class));
                }
            }
            return out;
        }

        public boolean isInstalled(long packageId) {
            try (Cursor c = getReadableDatabase().rawQuery("SELECT installed FROM package WHERE id = ?", new String[]{String.valueOf(packageId)})) {
                // False both for an unknown id and for a package not yet installed.
                return c.moveToFirst() && c.getInt(0) == 1;
            }
        }

        public void setInstalled(long packageId) {
            ContentValues values = new ContentValues();
            values.put("installed", 1);
            // Only an existing row changes; an unknown id creates nothing, so the package must be
            // saved first.
            getWritableDatabase().update("package", values, "id = ?", new String[]{String.valueOf(packageId)});
        }

        /** Replaces the package's emotions with these. */
        public void insertEmotions(long packageId, List<EmotionDetailObject> emotions) {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                // SQLiteOpenHelper hands back the same open database, so this delete is inside the
                // transaction. If an insert throws, the delete is undone too and the exception
                // reaches the caller.
                deleteEmotionByPackageId(packageId);
                for (EmotionDetailObject e : emotions) {
                    ContentValues values = new ContentValues();
                    values.put("package_id", packageId);
                    values.put("json", gson.toJson(e));
                    db.insertOrThrow("emotion", null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        public List<EmotionDetailObject> getEmotions(long packageId) {
            List<EmotionDetailObject> out = new ArrayList<>();
            try (Cursor c = getReadableDatabase().rawQuery("SELECT json FROM emotion WHERE package_id = ?", new String[]{String.valueOf(packageId)})) {
                while (c.moveToNext()) {
                    out.add(gson.fromJson(c.getString(0), EmotionDetailObject.class));
                }
            }
            return out;
        }

        public void deleteEmotionByPackageId(long packageId) {
            getWritableDatabase().delete("emotion", "package_id = ?", new String[]{String.valueOf(packageId)});
        }

        public void deletePackage(long packageId) {
            // Only the package row goes; its emotion rows stay until deleteEmotionByPackageId
            // removes them.
            getWritableDatabase().delete("package", "id = ?", new String[]{String.valueOf(packageId)});
        }
    }
}
