/*
 * Holds the outcome of one media upload: server media ids, the post uuid, the local url and the
 * photo's index. It travels as a Parcel or through Java serialization, and index is used to sort
 * responses back into photo order.
 */
package com.alibaba.android.dingtalk.feedscore.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.UploadMediaResult;

public class TaskResponse implements Parcelable, Serializable {
    private static final long serialVersionUID = 2506114359197039021L;
    public final String mediaId;
    public final String authMediaId;
    public final String uuid;
    public final String url;

    /**
     * The photo's position in the post. It is the only mutable field, and the four-string
     * constructor leaves it at 0.
     */
    public int index;

    public static final Creator<TaskResponse> CREATOR = new Creator<TaskResponse>() {
        @Override
        public TaskResponse createFromParcel(Parcel in) {
            return new TaskResponse(in);
        }

        @Override
        public TaskResponse[] newArray(int size) {
            return new TaskResponse[size];
        }
    };

    /**
     * A null upload result leaves both media ids null.
     */
    public TaskResponse(UploadMediaResult result, String uuid, String url) {
        this.mediaId = result == null ? null : result.getMediaId();
        this.authMediaId = result == null ? null : result.getAuthMediaId();
        this.uuid = uuid;
        this.url = url;
    }

    public TaskResponse(UploadMediaResult result, String uuid, String url, int index) {
        this(result, uuid, url);
        this.index = index;
    }

    public TaskResponse(String mediaId, String authMediaId, String uuid, String url) {
        this.mediaId = mediaId;
        this.authMediaId = authMediaId;
        this.uuid = uuid;
        this.url = url;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so the two methods must change
     * together.
     */
    public TaskResponse(Parcel in) {
        mediaId = in.readString();
        authMediaId = in.readString();
        uuid = in.readString();
        url = in.readString();
        index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(authMediaId);
        dest.writeString(uuid);
        dest.writeString(url);
        dest.writeInt(index);
    }

    public int getIndex() {
        return index;
    }
}
