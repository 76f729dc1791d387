package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A cursor's rows as maps of column name to value text; a null cursor gives no rows. */
public final class CursorMapper {
    private CursorMapper() {
    }

    public static List<Map<String, String>> mapCursor(Cursor cursor) {
        List<Map<String, String>> rows = new ArrayList<>();
        if (cursor == null) {
            return rows;
        }
        String[] names = cursor.getColumnNames();
        while (cursor.moveToNext()) {
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < names.length; i++) {
                row.put(names[i].trim(), cursor.getString(i));
            }
            rows.add(row);
        }
        return rows;
    }
}
