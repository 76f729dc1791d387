// Stand-in for the database manager of the maker's "bee" database library: each database name is
// an SQLite file of the app (Android's own SQLite), and the table of an entry class is created
// from its @DBColumn fields the first time the class is used on a database.
package com.alibaba.bee;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.bee.impl.table.BaseTableEntry;
import com.alibaba.bee.impl.table.DBColumn;
import com.alibaba.bee.impl.table.DBTable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DBManager {
    private static final DBManager INSTANCE = new DBManager();

    private final Map<String, SQLiteDatabase> databases = new HashMap<>();
    private final Set<String> tables = new HashSet<>();

    public static DBManager getInstance() {
        return INSTANCE;
    }

    private synchronized SQLiteDatabase db(String dbName, Class<? extends BaseTableEntry> entry) {
        SQLiteDatabase db = databases.get(dbName);
        if (db == null || !db.isOpen()) {
            db = com.alibaba.doraemon.Doraemon.getContext().openOrCreateDatabase(dbName, 0, null);
            databases.put(dbName, db);
        }
        DBTable table = entry == null ? null : entry.getAnnotation(DBTable.class);
        if (table != null && tables.add(db.getPath() + "/" + table.name())) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.name()).append(" (");
            for (java.lang.reflect.Field field : DatabaseUtils.columns(entry)) {
                DBColumn column = field.getAnnotation(DBColumn.class);
                sql.append(column.name()).append(' ').append(type(field.getType()));
                sql.append(column.nullable() ? "," : " NOT NULL,");
            }
            sql.setLength(sql.length() - 1);
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String type(Class<?> type) {
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        return type == byte[].class ? "BLOB" : "INTEGER";
    }

    public Cursor query(String dbName, Class<? extends BaseTableEntry> entry, boolean distinct, String table, String[] columns,
                        String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return db(dbName, entry).query(distinct, table, columns, selection == null || selection.isEmpty() ? null : selection,
                selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor queryRaw(String dbName, String table, String sql, String[] selectionArgs) {
        return db(dbName, null).rawQuery(sql, selectionArgs);
    }

    public int delete(String dbName, Class<? extends BaseTableEntry> entry, String table, String where, String[] whereArgs) {
        return db(dbName, entry).delete(table, where, whereArgs);
    }

    public int update(String dbName, Class<? extends BaseTableEntry> entry, String table, ContentValues values, String where, String[] whereArgs) {
        return db(dbName, entry).update(table, values, where, whereArgs);
    }

    public SQLiteStatement compileStatement(String dbName, Class<? extends BaseTableEntry> entry, String sql) {
        return new SQLiteStatement(db(dbName, entry).compileStatement(sql));
    }

    public void beginTransaction(String dbName) {
        db(dbName, null).beginTransaction();
    }

    public void setTransactionSuccessful(String dbName) {
        db(dbName, null).setTransactionSuccessful();
    }

    public void endTransaction(String dbName) {
        db(dbName, null).endTransaction();
    }
}
