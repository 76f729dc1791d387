// Stand-in for the mail SDK's data sources of mail folders and mails, in the same SQLite database
// as the accounts (CMailDatasourceCenter), with parameterized SQL: a folder by id, and a sync
// batch's mails stored (by their server id, a later copy replacing an earlier one) with the
// folder's new sync key; the accounts (from CMailDatasourceCenter), and the care orders of an
// account's folders (a column of its folders) and tags.
package com.alibaba.alimei.sdk.datasource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.List;

import com.alibaba.alimei.db.datasource.impl.CMailDatasourceCenter;
import com.alibaba.alimei.eas.jni.AliEasSDK;
import com.alibaba.alimei.framework.model.UserAccountModel;
import com.alibaba.alimei.restfulapi.response.data.CareOrderResult;
import com.alibaba.alimei.restfulapi.response.data.itemssync.SyncMailResult;
import com.alibaba.alimei.sdk.db.mail.entry.Mailbox;

public final class DatasourceCenter {
    private DatasourceCenter() {
    }

    private static SQLiteDatabase db() {
        return CMailDatasourceCenter.getInstance().getWritableDatabase();
    }

    public static AccountDatasource getAccountDatasource() {
        return new AccountDatasource();
    }

    public static TagDatasource getTagDatasource() {
        return new TagDatasource();
    }

    public static MailboxDatasource getMailboxDatasource() {
        return new MailboxDatasource();
    }

    public static MessageDatasource getMessageDatasource() {
        return new MessageDatasource();
    }

    public static final class AccountDatasource {
        /** The kept account of that name; null when it is not signed in here. */
        public UserAccountModel queryAccountByAccountName(String accountName) {
            return CMailDatasourceCenter.getInstance().getAccountApi().getAccountModel(accountName);
        }
    }

    /** Care orders: the position of each followed folder or tag in the user's order, 0 first. */
    private static void saveCareOrders(String table, String idColumn, long accountId, List<String> ids, boolean replace) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            if (replace) {
                db.delete(table, "account_id = ?", new String[]{String.valueOf(accountId)});
            } else {
                ContentValues none = new ContentValues();
                none.putNull("care_order");
                db.update(table, none, "account_id = ?", new String[]{String.valueOf(accountId)});
            }
            for (int i = 0; ids != null && i < ids.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("care_order", i);
                if (replace) {
                    values.put("account_id", accountId);
                    values.put(idColumn, ids.get(i));
                    db.insert(table, null, values);
                } else {
                    db.update(table, values, "account_id = ? AND " + idColumn + " = ?",
                            new String[]{String.valueOf(accountId), ids.get(i)});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static final class TagDatasource {
        /** Keeps the account's followed tags in order, replacing the ones kept before. */
        public void handleCareOrdersResult(long accountId, String accountName, CareOrderResult result) {
            saveCareOrders("tag_care_order", "tag_id", accountId, result == null ? null : result.tags, true);
        }
    }

    public static final class MailboxDatasource {
        /** Marks the account's followed folders with their place in the order; the others follow none. */
        public void handleCareOrdersResult(long accountId, String accountName, CareOrderResult result) {
            saveCareOrders("mailbox", "server_id", accountId, result == null ? null : result.folders, false);
        }

        /** The folder with its sync key; null when there is none of that id. */
        public Mailbox queryMailboxByIdForSyncKey(long folderId) {
            try (Cursor c = db().rawQuery("SELECT account_id, display_name, server_id, sync_key FROM mailbox WHERE id = ?",
                    new String[]{String.valueOf(folderId)})) {
                if (!c.moveToFirst()) {
                    return null;
                }
                Mailbox box = new Mailbox();
                box.mId = folderId;
                box.mAccountKey = c.getLong(0);
                box.mDisplayName = c.getString(1);
                box.mServerId = c.getString(2);
                box.mSyncKey = c.getString(3);
                return box;
            }
        }
    }

    public static final class MessageDatasource {
        /** Stores the batch's mails in the folder and, when asked, the folder's new sync key. */
        public void handleMailSyncResults(long accountId, String accountName, long folderId, boolean fullSync,
                boolean updateSyncKey, SyncMailResult result, boolean checkOldestItem, boolean notify,
                boolean pushSync, int source, AliEasSDK.MailService mailApi) {
            SQLiteDatabase db = db();
            db.beginTransaction();
            try {
                for (SyncMailResult.Mail mail : result.mails) {
                    ContentValues values = new ContentValues();
                    values.put("account_id", accountId);
                    values.put("folder_id", folderId);
                    values.put("server_id", mail.serverId);
                    values.put("subject", mail.subject);
                    values.put("sender", mail.from);
                    values.put("time_stamp", mail.timeStamp);
                    db.insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                if (updateSyncKey && !TextUtils.isEmpty(result.getSyncKey())) {
                    ContentValues key = new ContentValues();
                    key.put("sync_key", result.getSyncKey());
                    db.update("mailbox", key, "id = ?", new String[]{String.valueOf(folderId)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
