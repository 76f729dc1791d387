/*
 * Carries a mail account's name and its auto sign-in flag across a Parcel: writeToParcel writes
 * the name and then the flag as an int, and CREATOR reads them back in that same order.
 */
package com.alibaba.alimei.db.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One mail account of a change set: its name. */
public class CMailAccountModel implements Parcelable {
    public String accountName;
    /** Whether the account's saved authorisation lets it sign in again without the user. */
    public boolean autoLogin;

    public CMailAccountModel(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public boolean canAutoLogin() {
        return autoLogin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These two writes must stay in step with createFromParcel's reads, name first and then
        // the flag as 1 or 0; any non-zero int read back counts as true.
        dest.writeString(accountName);
        dest.writeInt(autoLogin ? 1 : 0);
    }

    public static final Creator<CMailAccountModel> CREATOR = new Creator<CMailAccountModel>() {
        @Override
        public CMailAccountModel createFromParcel(Parcel in) {
            CMailAccountModel model = new CMailAccountModel(in.readString());
            model.autoLogin = in.readInt() != 0;
            return model;
        }

        @Override
        public CMailAccountModel[] newArray(int size) {
            return new CMailAccountModel[size];
        }
    };
}
