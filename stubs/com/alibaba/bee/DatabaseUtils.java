// Stand-in for the SQL helpers of the maker's "bee" database library: an entry class's columns in
// their sort order, and the insert statement for them.
package com.alibaba.bee;

import com.alibaba.bee.impl.table.BaseTableEntry;
import com.alibaba.bee.impl.table.DBColumn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class DatabaseUtils {
    private static final String[] CONFLICT = {"", " OR ROLLBACK", " OR ABORT", " OR FAIL", " OR IGNORE", " OR REPLACE"};

    private DatabaseUtils() {
    }

    /** The @DBColumn fields of the entry class and its superclasses, in sort order. */
    public static List<Field> columns(Class<?> entry) {
        List<Field> columns = new ArrayList<>();
        for (Class<?> type = entry; type != null && type != BaseTableEntry.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getAnnotation(DBColumn.class) != null) {
                    field.setAccessible(true);
                    columns.add(field);
                }
            }
        }
        columns.sort(Comparator.comparingInt(f -> f.getAnnotation(DBColumn.class).sort()));
        return columns;
    }

    /** INSERT of all the entry's columns as parameters, with SQLiteDatabase's conflict algorithm (5 replaces). */
    public static String getInsertWithOnConflict(Class<? extends BaseTableEntry> entry, String table, int conflictAlgorithm) {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field field : columns(entry)) {
            names.append(names.length() == 0 ? "" : ",").append(field.getAnnotation(DBColumn.class).name());
            marks.append(marks.length() == 0 ? "?" : ",?");
        }
        return "INSERT" + CONFLICT[conflictAlgorithm] + " INTO " + table + " (" + names + ") VALUES (" + marks + ")";
    }
}
