// Stand-in for the mail SDK's data sources: mail accounts (with their password, Exchange host and
// protocol version, OAuth refresh token) and their users' organisations kept in
// the app's SQLite database "alimei.db" with parameterized SQL, with the mail folders and synced
// mails (DatasourceCenter); a store tells the content
// observers of its data type. The account sign-in that writes accounts is not in this build.
package com.alibaba.alimei.db.datasource.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.alimei.db.model.CMailUserOrgInfoGroupModel;
import com.alibaba.alimei.db.model.CMailUserOrgInfoModel;
import com.alibaba.alimei.framework.AlimeiContentObserver;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.model.UserAccountModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppContextHolder;

/**
 * Keeps a single SQLiteOpenHelper over the database "alimei.db", rebuilt whenever the application
 * context held by AppContextHolder changes, and creates five tables at version 1; onUpgrade does
 * nothing. AccountApi reads accounts by name, or by the is_current flag that setCurrentAccount
 * sets on one name and clears on every other row. UserOrgInfoApi replaces the org row keyed by
 * account and org, then notifies the observers registered for the CMailUserOrgInfoGroupModel class
 * with that class's simple name, and only then calls the listener. The org query hands null to its
 * listener when no row matches, and that listener must not be null.
 */
public class CMailDatasourceCenter extends SQLiteOpenHelper {
    private static CMailDatasourceCenter instance;
    private final Map<Class<?>, List<AlimeiContentObserver>> observers = new ConcurrentHashMap<>();

    private CMailDatasourceCenter(Context context) {
        super(context, "alimei.db", null, 1);
    }

    public static synchronized CMailDatasourceCenter getInstance() {
        Context context = AppContextHolder.getInstance().getContext();
        if (instance == null || instance.context != context) {
            instance = new CMailDatasourceCenter(context);
            instance.context = context;
        }
        return instance;
    }

    private Context context;

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE account (id INTEGER PRIMARY KEY, account_name TEXT, org_id INTEGER, is_current INTEGER,"
                + " password TEXT, host_server TEXT, protocol_version TEXT, oauth_refresh_token TEXT)");
        db.execSQL("CREATE TABLE user_org_info (account_id INTEGER, org_id INTEGER, org_name TEXT, last_sync_time INTEGER,"
                + " PRIMARY KEY (account_id, org_id))");
        db.execSQL("CREATE TABLE mailbox (id INTEGER PRIMARY KEY, account_id INTEGER, display_name TEXT, server_id TEXT, sync_key TEXT,"
                + " care_order INTEGER)");
        db.execSQL("CREATE TABLE tag_care_order (account_id INTEGER, tag_id TEXT, care_order INTEGER)");
        db.execSQL("CREATE TABLE message (account_id INTEGER, folder_id INTEGER, server_id TEXT, subject TEXT, sender TEXT,"
                + " time_stamp INTEGER, PRIMARY KEY (folder_id, server_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void registerContentObserver(Class<?> type, AlimeiContentObserver observer) {
        observers.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(observer);
    }

    public void unregisterContentObserver(Class<?> type, AlimeiContentObserver observer) {
        List<AlimeiContentObserver> list = observers.get(type);
        if (list != null) {
            list.remove(observer);
        }
    }

    private void changed(Object model) {
        List<AlimeiContentObserver> list = observers.get(model.getClass());
        for (int i = 0; list != null && i < list.size(); i++) {
            list.get(i).onChange(model.getClass().getSimpleName(), model);
        }
    }

    public AccountApi getAccountApi() {
        return new AccountApi();
    }

    public UserOrgInfoApi getUserOrgInfoApi() {
        return new UserOrgInfoApi();
    }

    /** The mail accounts on this device. */
    public class AccountApi {
        /** The stored account of that name; null when it is not signed in here. */
        public UserAccountModel getAccountModel(String accountName) {
            try (Cursor c = getReadableDatabase().rawQuery(
                    "SELECT id, org_id, password, host_server, protocol_version, oauth_refresh_token FROM account"
                            + " WHERE account_name = ?", new String[]{String.valueOf(accountName)})) {
                if (!c.moveToFirst()) {
                    return null;
                }
                UserAccountModel model = new UserAccountModel(c.getLong(0));
                model.accountName = accountName;
                model.orgId = c.isNull(1) ? null : c.getLong(1);
                model.password = c.getString(2);
                model.hostServer = c.getString(3);
                model.protocolVersion = c.getString(4);
                model.oauthRefreshToken = c.getString(5);
                return model;
            }
        }

        public boolean hasLogin(String accountName) {
            return getAccountModel(accountName) != null;
        }

        /** Makes the kept account of that name the one in use. */
        public void setCurrentAccount(String accountName) {
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL("UPDATE account SET is_current = CASE WHEN account_name = ? THEN 1 ELSE 0 END", new Object[]{accountName});
        }

        /** The account in use; null when none is signed in. */
        public UserAccountModel getCurrentAccountModel() {
            try (Cursor c = getReadableDatabase().rawQuery(
                    "SELECT id, account_name, org_id FROM account WHERE is_current = ?", new String[]{"1"})) {
                if (!c.moveToFirst()) {
                    return null;
                }
                UserAccountModel model = new UserAccountModel(c.getLong(0));
                model.accountName = c.getString(1);
                model.orgId = c.isNull(2) ? null : c.getLong(2);
                return model;
            }
        }
    }

    /** The organisations of each account's user. */
    public class UserOrgInfoApi {
        public void saveOrUpdateCMailUserOrgInfoModel(long accountId, CMailUserOrgInfoModel model, SDKListener<Void> listener) {
            ContentValues values = new ContentValues();
            values.put("account_id", accountId);
            values.put("org_id", model.orgId);
            values.put("org_name", model.orgName);
            values.put("last_sync_time", model.lastSyncTime);
            getWritableDatabase().insertWithOnConflict("user_org_info", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            changed(new CMailUserOrgInfoGroupModel(accountId));
            if (listener != null) {
                listener.onSuccess(null);
            }
        }

        /** Answers the stored org info, or null when there is none. */
        public void queryCMailUserOrgInfoByUid(long accountId, long orgId, SDKListener<CMailUserOrgInfoModel> listener) {
            CMailUserOrgInfoModel model = null;
            try (Cursor c = getReadableDatabase().rawQuery("SELECT org_name, last_sync_time FROM user_org_info"
                    + " WHERE account_id = ? AND org_id = ?", new String[]{String.valueOf(accountId), String.valueOf(orgId)})) {
                if (c.moveToFirst()) {
                    model = new CMailUserOrgInfoModel();
                    model.orgId = orgId;
                    model.orgName = c.getString(0);
                    model.lastSyncTime = c.getLong(1);
                }
            }
            listener.onSuccess(model);
        }
    }
}
