/*
 * Carries a group role's id and name between Android components by writing them to a Parcel and
 * reading them back. The CREATOR rebuilds a role through the constructor in the same field order.
 */
package com.alibaba.android.dingtalkim.chat.member.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A role the group defined for some of its members (such as "teachers"), which can be @-mentioned.
 */
public class CustomGroupRole implements Parcelable {
    public long id;
    public String name;

    public CustomGroupRole(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Returns 0 because a role holds only a long and a string, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the name, and createFromParcel reads a long and then a string;
        // changing one order without the other would mix up the fields.
        dest.writeLong(id);
        dest.writeString(name);
    }

    public static final Creator<CustomGroupRole> CREATOR = new Creator<CustomGroupRole>() {
        @Override
        public CustomGroupRole createFromParcel(Parcel in) {
            return new CustomGroupRole(in.readLong(), in.readString());
        }

        @Override
        public CustomGroupRole[] newArray(int size) {
            return new CustomGroupRole[size];
        }
    };
}
