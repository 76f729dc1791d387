package com.alibaba.alimei.db.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One mail account of a change set: its name. */
public class CMailAccountModel implements Parcelable {
    public String accountName;

    public CMailAccountModel(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
    }

    public static final Creator<CMailAccountModel> CREATOR = new Creator<CMailAccountModel>() {
        @Override
        public CMailAccountModel createFromParcel(Parcel in) {
            return new CMailAccountModel(in.readString());
        }

        @Override
        public CMailAccountModel[] newArray(int size) {
            return new CMailAccountModel[size];
        }
    };
}
