// Stand-in for the row base class of the maker's "bee" database library: an entry's @DBColumn
// fields are its columns, in the order of their sort values; bindArgs binds them to an insert
// statement written for the same columns in the same order.
package com.alibaba.bee.impl.table;

import com.alibaba.bee.SQLiteStatement;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaseTableEntry {

    /** Binds column i (in sort order) to argument i + 1; null values bind as NULL. */
    public void bindArgs(SQLiteStatement statement) {
        List<Field> columns = new ArrayList<>();
        for (Class<?> type = getClass(); type != null && type != BaseTableEntry.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getAnnotation(DBColumn.class) != null) {
                    columns.add(field);
                }
            }
        }
        Collections.sort(columns, new Comparator<Field>() {
            @Override
            public int compare(Field a, Field b) {
                return Integer.compare(a.getAnnotation(DBColumn.class).sort(), b.getAnnotation(DBColumn.class).sort());
            }
        });
        for (int i = 0; i < columns.size(); i++) {
            Field field = columns.get(i);
            Object value;
            try {
                field.setAccessible(true);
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
}
