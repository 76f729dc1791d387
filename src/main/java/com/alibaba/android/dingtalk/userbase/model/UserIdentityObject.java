package com.alibaba.android.dingtalk.userbase.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The few facts that identify a user in pickers and mentions: uid, nick, the name to show (the
 * alias the user gave, else the nick), avatar and mobile, and where the pick came from.
 */
public class UserIdentityObject implements Serializable, Parcelable {
    public long uid;
    public String nick;
    public String displayName;
    public String mediaId;
    public String mobile;
    public String itemId;
    public int source;

    /** The identity of a profile, or null for no profile. */
    public static UserIdentityObject getUserIdentityObject(UserProfileObject profile) {
        if (profile == null) {
            return null;
        }
        UserIdentityObject o = new UserIdentityObject();
        o.uid = profile.uid;
        o.nick = profile.nick;
        o.displayName = profile.alias != null && !profile.alias.isEmpty() ? profile.alias : profile.nick;
        o.mediaId = profile.avatarMediaId;
        o.mobile = profile.mobile;
        return o;
    }

    /** The identities of the profiles, skipping null entries; empty for a null list. */
    public static List<UserIdentityObject> getUserIdentityObjectList(List<? extends UserProfileObject> profiles) {
        List<UserIdentityObject> out = new ArrayList<>();
        if (profiles != null) {
            for (UserProfileObject p : profiles) {
                UserIdentityObject o = getUserIdentityObject(p);
                if (o != null) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    public UserIdentityObject() {
    }

    /** One person is one identity: identities with the same uid are equal. */
    @Override
    public boolean equals(Object o) {
        return o instanceof UserIdentityObject && ((UserIdentityObject) o).uid == uid;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(uid);
    }

    protected UserIdentityObject(Parcel in) {
        uid = in.readLong();
        nick = in.readString();
        displayName = in.readString();
        mediaId = in.readString();
        mobile = in.readString();
        itemId = in.readString();
        source = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nick);
        dest.writeString(displayName);
        dest.writeString(mediaId);
        dest.writeString(mobile);
        dest.writeString(itemId);
        dest.writeInt(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserIdentityObject> CREATOR = new Creator<UserIdentityObject>() {
        @Override
        public UserIdentityObject createFromParcel(Parcel in) {
            return new UserIdentityObject(in);
        }

        @Override
        public UserIdentityObject[] newArray(int size) {
            return new UserIdentityObject[size];
        }
    };
}
