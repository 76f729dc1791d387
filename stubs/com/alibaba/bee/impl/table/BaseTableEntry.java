// Stand-in for the row base class of the maker's "bee" database library: an entry's @DBColumn
// fields are its columns, in the order of their sort values; bindArgs binds them to an insert
// statement written for the same columns in the same order, and fillWithCursor reads them back by name.
package com.alibaba.bee.impl.table;

import android.database.Cursor;

import com.alibaba.bee.DatabaseUtils;
import com.alibaba.bee.SQLiteStatement;

import java.lang.reflect.Field;
import java.util.List;

public class BaseTableEntry {

    /** Binds column i (in sort order) to argument i + 1; null values bind as NULL. */
    public void bindArgs(SQLiteStatement statement) {
        List<Field> columns = DatabaseUtils.columns(getClass());
        for (int i = 0; i < columns.size(); i++) {
            Field field = columns.get(i);
            Object value;
            try {
                value = field.get(this);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot read column " + field.getName(), e);
            }
            int index = i + 1;
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, (Boolean) value ? 1L : 0L);
            } else if (value instanceof Float || value instanceof Double) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof byte[]) {
                statement.bindBlob(index, (byte[]) value);
            } else {
                statement.bindString(index, String.valueOf(value));
            }
        }
    }

    /** Sets each column field the cursor has a column of the same name for. */
    public void fillWithCursor(Cursor cursor) {
        for (Field field : DatabaseUtils.columns(getClass())) {
            int index = cursor.getColumnIndex(field.getAnnotation(DBColumn.class).name());
            if (index < 0) {
                continue;
            }
            Class<?> type = field.getType();
            try {
                if (cursor.isNull(index) && !type.isPrimitive()) {
                    field.set(this, null);
                } else if (type == long.class || type == Long.class) {
                    field.set(this, cursor.getLong(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(this, cursor.getInt(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(this, cursor.getFloat(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(this, cursor.getDouble(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(this, cursor.getInt(index) != 0);
                } else if (type == byte[].class) {
                    field.set(this, cursor.getBlob(index));
                } else {
                    field.set(this, cursor.getString(index));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot set column " + field.getName(), e);
            }
        }
    }
}
