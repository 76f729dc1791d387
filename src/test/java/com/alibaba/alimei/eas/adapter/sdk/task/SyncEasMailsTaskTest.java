/*
 * Checks that the mail sync task fetches a folder's mails from the SDK's server, stores them in
 * the local database and reports its progress as events. setUp inserts a current account (id 7)
 * and a mailbox (id 3) that points at this test's server folder, then registers a listener that
 * collects every event into a list. tearDown removes that listener. deliver pushes numbered mails
 * into the server folder through the SDK, and stored reads one value for mailbox 3 back from the
 * database. Mails are delivered before a task runs, so the counts asserted afterwards include
 * them.
 */
package com.alibaba.alimei.eas.adapter.sdk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.alimei.db.datasource.impl.CMailDatasourceCenter;
import com.alibaba.alimei.eas.jni.AliEasSDK;
import com.alibaba.alimei.eas.jni.EasSyncMailResult;
import com.alibaba.alimei.framework.SDKError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.SdkServiceCenter;
import unnamed.SyncMailsEvent;

@RunWith(RobolectricTestRunner.class)
public class SyncEasMailsTaskTest {

    /**
     * Used for the account row, every delivery and the tasks, so all three name the same account.
     */
    private static final String AMY = "amy@corp.example";
    private final List<SyncMailsEvent> events = new ArrayList<>();
    /**
     * Events are appended in arrival order, so index 0 is the first one reported. The cast throws
     * ClassCastException for any other event type.
     */
    private final SdkServiceCenter.EventCenter.EventListener listener = e -> events.add((SyncMailsEvent) e);
    /** The server keeps its folders for the whole run, so each test has its own. */
    private final String folder = "inbox-" + System.nanoTime();
    private SQLiteDatabase db;
    /**
     * Running count of mails delivered in this test, used to number server ids, subjects and
     * timestamps. For example, the third mail gets id "m3" and timestamp 1003.
     */
    private int mails;

    @Before
    public void setUp() {
        db = CMailDatasourceCenter.getInstance().getWritableDatabase();
        // Account id 7 is flagged current (is_current 1), and the mailbox row below refers to it
        // through account_id.
        db.execSQL("INSERT INTO account (id, account_name, is_current) VALUES (?, ?, ?)", new Object[]{7, AMY, 1});
        // Mailbox id 3 is the local id passed to the tasks. Its server_id is this test's folder,
        // so deliveries and the sync use the same server folder.
        db.execSQL("INSERT INTO mailbox (id, account_id, display_name, server_id) VALUES (?, ?, ?, ?)",
                new Object[]{3, 7, "Inbox", folder});
        // Registered before the task runs so that the start event is captured as well as the
        // finish event.
        SdkServiceCenter.getEventCenter().registerEventListener(listener);
    }

    @After
    public void tearDown() {
        // Without this, listeners from finished tests would stay registered and keep receiving
        // events from later tests.
        SdkServiceCenter.getEventCenter().unregisterEventListener(listener);
    }

    private void deliver(int count) {
        for (int i = 0; i < count; i++) {
            EasSyncMailResult.EasMail mail = new EasSyncMailResult.EasMail();
            // The pre-increment makes ids 1-based and continues them across calls: deliver(25)
            // then deliver(2) gives m1..m25, then m26 and m27.
            mail.serverId = "m" + (++mails);
            mail.subject = "Report " + mails;
            mail.from = "lin@corp.example";
            mail.timeStamp = 1000L + mails;
            AliEasSDK.deliver(AMY, folder, mail);
        }
    }

    private String stored(String sql) {
        // Binds "3" to the single placeholder, so every query passed here must have exactly one ?
        // for the mailbox id. The cursor is closed by try-with-resources.
        try (Cursor c = db.rawQuery(sql, new String[]{"3"})) {
            // Takes the first column of the first row as a string, so COUNT(*) comes back as "25".
            // That is why the asserts compare strings.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /**
     * A full sync takes the folder's mails from the Exchange server in windows of 20, stores them
     * and the folder's sync key, and reports start and finish; the next increment takes only the
     * mails that came since.
     */
    @Test
    public void syncStoresFolderMailsInBatches() {
        // 25 is more than one window of 20, so the count can only reach 25 if a second window of 5
        // is also fetched.
        deliver(25);
        assertTrue(new SyncEasMailsTask(AMY, 3, SyncEasMailsTask.SYNC_MAIL_FULL).execute());
        assertEquals("25", stored("SELECT COUNT(*) FROM message WHERE folder_id = ?"));
        assertEquals("25", stored("SELECT sync_key FROM mailbox WHERE id = ?"));
        // Only two events in total: storing several windows adds no event per window.
        assertEquals(2, events.size());
        assertEquals(0, events.get(0).status);
        assertEquals(1, events.get(1).status);
        assertEquals("basic_SyncMail", events.get(1).messageType);

        // After two more deliveries, a count of 27 shows that the earlier 25 were kept and only
        // the two new mails were added, with no duplicates.
        deliver(2);
        assertTrue(new SyncEasMailsTask(AMY, 3, SyncEasMailsTask.SYNC_MAIL_INCREMENT).execute());
        assertEquals("27", stored("SELECT COUNT(*) FROM message WHERE folder_id = ?"));
        assertEquals("27", stored("SELECT sync_key FROM mailbox WHERE id = ?"));
    }

    /** A folder that is not on the device, or an account not signed in, fails the sync with that error. */
    @Test
    public void unknownFolderOrAccountFails() {
        // Mailbox 99 has no row, so this task fails. SYNC_NEW_MAILS is reported with messageType
        // "basic_SyncNewMail".
        assertFalse(new SyncEasMailsTask(AMY, 99, SyncEasMailsTask.SYNC_NEW_MAILS).execute());
        assertFalse(new SyncEasMailsTask("bob@corp.example", 3, SyncEasMailsTask.SYNC_MAIL_FULL).execute());
        // Each failed task still emits two events, four in all. Index 1 ends the folder case and
        // index 3 ends the account case, with status 2 marking the failure.
        assertEquals(4, events.size());
        assertEquals("basic_SyncNewMail", events.get(1).messageType);
        assertEquals(SDKError.FolderNotFound.getErrorMsg(), events.get(1).exception.getErrorMsg());
        assertEquals(2, events.get(3).status);
        assertEquals(SDKError.AccountNotLogin.getErrorMsg(), events.get(3).exception.getErrorMsg());
    }
}
