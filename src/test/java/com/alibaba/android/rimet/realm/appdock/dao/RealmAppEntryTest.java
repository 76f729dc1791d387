package com.alibaba.android.rimet.realm.appdock.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.android.rimet.realm.model.RealmAppModel;
import com.alibaba.bee.SQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RealmAppEntryTest {

    /** The REALM_APP columns in their sort order, as the table's insert statement lists them. */
    private static final String[] COLUMNS = {
            RealmAppEntry.COLUMN_APP_ID, RealmAppEntry.COLUMN_ORG_ID, RealmAppEntry.COLUMN_NAME,
            RealmAppEntry.COLUMN_ICON_MEDIA_ID, RealmAppEntry.COLUMN_ICON_URL, RealmAppEntry.COLUMN_ACTION,
            RealmAppEntry.COLUMN_DEFAULT_SELECTED, RealmAppEntry.COLUMN_GROUP, RealmAppEntry.COLUMN_STICK_ON_TAB,
            RealmAppEntry.COLUMN_ICON_MEDIA_ID_SELECTED, RealmAppEntry.COLUMN_I18N_NAME,
            RealmAppEntry.COLUMN_PARENT_INFO_ID, RealmAppEntry.COLUMN_APPTYPE, RealmAppEntry.COLUMN_ICONFONT,
            RealmAppEntry.COLUMN_SELECTED_ICONFONT, RealmAppEntry.COLUMN_SELECTED_STYLE,
            RealmAppEntry.COLUMN_UNSELECTED_STYLE, RealmAppEntry.COLUMN_APP_MODEL_I18N_NAME,
            RealmAppEntry.COLUMN_GROUP_MODEL_I18N_NAME, RealmAppEntry.COLUMN_DARK_ICON_MEDIA_ID,
            RealmAppEntry.COLUMN_DARK_ICON_MEDIA_ID_SELECTED, RealmAppEntry.COLUMN_LONG_PRESS_ACTION_URL,
            RealmAppEntry.COLUMN_DOUBLE_CLICK_ACTION_URL,
    };

    /**
     * A dock app becomes a REALM_APP row: its flags are stored as 1 or 0 and its names as JSON, and
     * the row reads back as the same app.
     */
    @Test
    public void dockAppIsStoredAsARowAndReadBack() {
        RealmAppModel app = new RealmAppModel();
        app.appId = "mail";
        app.name = "Mail";
        app.actionUri = "app://mail";
        app.defaultSelected = true;
        app.isStickOnTab = null;
        app.i18nName = Collections.singletonMap("en", "Mail");
        app.selectedStyle = 2;

        RealmAppEntry entry = new RealmAppEntry().fillWith(app);
        entry.orgId = 42L;

        SQLiteDatabase db = SQLiteDatabase.create(null);
        StringBuilder create = new StringBuilder("CREATE TABLE ").append(RealmAppEntry.TABLE_NAME).append(" (");
        StringBuilder insert = new StringBuilder("INSERT INTO ").append(RealmAppEntry.TABLE_NAME).append(" (");
        StringBuilder args = new StringBuilder();
        for (int i = 0; i < COLUMNS.length; i++) {
            String sep = i == 0 ? "" : ",";
            create.append(sep).append(COLUMNS[i]);
            insert.append(sep).append(COLUMNS[i]);
            args.append(sep).append('?');
        }
        db.execSQL(create.append(')').toString());
        SQLiteStatement statement = new SQLiteStatement(db.compileStatement(insert.append(") VALUES (").append(args).append(')').toString()));
        entry.bindArgs(statement);
        assertTrue(statement.executeInsert() > 0L);
        statement.close();

        Cursor cursor = db.rawQuery("SELECT * FROM " + RealmAppEntry.TABLE_NAME, null);
        assertTrue(cursor.moveToFirst());
        RealmAppEntry row = new RealmAppEntry();
        row.appId = cursor.getString(cursor.getColumnIndexOrThrow(RealmAppEntry.COLUMN_APP_ID));
        row.orgId = cursor.getLong(cursor.getColumnIndexOrThrow(RealmAppEntry.COLUMN_ORG_ID));
        row.name = cursor.getString(cursor.getColumnIndexOrThrow(RealmAppEntry.COLUMN_NAME));
        row.action = cursor.getString(cursor.getColumnIndexOrThrow(RealmAppEntry.COLUMN_ACTION));
        row.defaultSelected = cursor.getInt(cursor.getColumnIndexOrThrow(RealmAppEntry.COLUMN_DEFAULT_SELECTED));
        row.isStickOnTab = cursor.getInt(cursor.getColumnIndexOrThrow(RealmAppEntry.COLUMN_STICK_ON_TAB));
        row.selectedStyle = cursor.getInt(cursor.getColumnIndexOrThrow(RealmAppEntry.COLUMN_SELECTED_STYLE));
        row.appModelI18NName = cursor.getString(cursor.getColumnIndexOrThrow(RealmAppEntry.COLUMN_APP_MODEL_I18N_NAME));
        cursor.close();
        db.close();

        assertEquals(42L, row.orgId);
        assertEquals(1, row.defaultSelected);
        assertEquals(0, row.isStickOnTab);
        RealmAppModel back = row.toRealmAppModel();
        assertEquals("mail", back.appId);
        assertEquals("Mail", back.name);
        assertEquals("app://mail", back.actionUri);
        assertTrue(back.defaultSelected);
        assertFalse(back.isStickOnTab());
        assertEquals(2, back.selectedStyle);
        assertEquals("Mail", back.i18nName.get("en"));
    }
}
