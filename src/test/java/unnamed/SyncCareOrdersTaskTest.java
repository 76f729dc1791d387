/*
 * Seeds the mail database with a current account and three folders, stubs the REST API's
 * care-order answer, and runs SyncCareOrdersTask synchronously. It then reads the stored orders
 * back with raw SQL. The database comes from the datasource center's singleton, so rows written
 * earlier in the test are seen by later queries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.alimei.db.datasource.impl.CMailDatasourceCenter;
import com.alibaba.alimei.restfulapi.AlimeiResfulApi;
import com.alibaba.alimei.restfulapi.response.data.CareOrderResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The care-orders sync: the server's order of followed folders and tags reaches the account's stores. */
@RunWith(RobolectricTestRunner.class)
public class SyncCareOrdersTaskTest {

    /**
     * Joins the first two columns of each row as "a=b". getString returns null for a SQL NULL,
     * which prints as the text null, so an unset order shows as "sent=null".
     */
    private static List<String> rows(String sql) {
        List<String> out = new ArrayList<>();
        try (Cursor c = CMailDatasourceCenter.getInstance().getReadableDatabase().rawQuery(sql, null)) {
            while (c.moveToNext()) {
                out.add(c.getString(0) + "=" + c.getString(1));
            }
        }
        return out;
    }

    @Test
    public void careOrdersReachTheFoldersAndTags() {
        SQLiteDatabase db = CMailDatasourceCenter.getInstance().getWritableDatabase();
        // is_current set to 1 makes this account the signed-in one that the task will find.
        db.execSQL("INSERT INTO account (id, account_name, is_current) VALUES (?, ?, ?)", new Object[]{5, "amy@corp.example", 1});
        for (String folder : new String[]{"inbox", "sent", "vip"}) {
            db.execSQL("INSERT INTO mailbox (account_id, display_name, server_id) VALUES (?, ?, ?)", new Object[]{5, folder, folder});
        }
        CareOrderResult orders = new CareOrderResult();
        // Folders are listed vip then inbox, so vip gets position 0 and inbox 1. sent is not
        // followed and keeps NULL.
        orders.folders.add("vip");
        orders.folders.add("inbox");
        orders.tags.add("urgent");
        AlimeiResfulApi.putCareOrders("amy@corp.example", orders);

        assertTrue(new SyncCareOrdersTask("amy@corp.example").execute());
        assertEquals(List.of("inbox=1", "sent=null", "vip=0"),
                rows("SELECT server_id, care_order FROM mailbox WHERE account_id = 5 ORDER BY server_id"));
        assertEquals(List.of("urgent=0"), rows("SELECT tag_id, care_order FROM tag_care_order WHERE account_id = 5"));

        // An account not signed in here asks nothing and stores nothing; the task is done with all the same.
        AlimeiResfulApi.putCareOrders("eve@corp.example", orders);
        assertTrue(new SyncCareOrdersTask("eve@corp.example").execute());
        // This query has no account filter, which shows that the second run added no tag row for
        // any account.
        assertEquals(List.of("urgent=0"), rows("SELECT tag_id, care_order FROM tag_care_order"));
    }
}
