// Stand-in for the mail SDK's OAuth store: each mail account's provider endpoints and token, kept
// in the app's SQLite database "alimei_oauth.db" with parameterized SQL.
package com.alibaba.alimei.sdk.oauth;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.alimei.mail.oauth.v2.data.OAuthInfoData;

public class OAuthStore extends SQLiteOpenHelper {

    public OAuthStore(Context context) {
        super(context, "alimei_oauth.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE oauth (account TEXT PRIMARY KEY, token_endpoint TEXT, auth_endpoint TEXT,"
                + " userinfo_endpoint TEXT, access_token TEXT, authorized INTEGER, provider INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Keeps the account's data, replacing what it had; an account without a name is not kept. */
    public boolean saveOAuthData(String accountName, OAuthInfoData data) {
        if (accountName == null || data == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("account", accountName);
        values.put("token_endpoint", data.tokenEndpoint);
        values.put("auth_endpoint", data.authEndpoint);
        values.put("userinfo_endpoint", data.userInfoEndpoint);
        values.put("access_token", data.accessToken);
        values.put("authorized", data.authorized ? 1 : 0);
        values.put("provider", data.provider);
        return getWritableDatabase().insertWithOnConflict("oauth", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /** The account's data; null when it has none. */
    public OAuthInfoData getOAuthData(String accountName) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT token_endpoint, auth_endpoint, userinfo_endpoint,"
                + " access_token, authorized, provider FROM oauth WHERE account = ?", new String[]{String.valueOf(accountName)})) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new OAuthInfoData(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4) != 0, c.getInt(5));
        }
    }
}
