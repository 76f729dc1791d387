/*
 * Carries one flag through a Parcel as a single byte, 1 for true and 0 for false. If fields are
 * added, the reading constructor and writeToParcel must keep the same order.
 */
package com.alibaba.android.dingtalk.circle.create.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Extra data a post task carries: whether the post is a submission to a topic. */
public class CreateFeedExtend implements Parcelable {
    public boolean isSubmissionType;

    public CreateFeedExtend() {
    }

    protected CreateFeedExtend(Parcel in) {
        // Any nonzero byte reads as true.
        isSubmissionType = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSubmissionType ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreateFeedExtend> CREATOR = new Creator<CreateFeedExtend>() {
        @Override
        public CreateFeedExtend createFromParcel(Parcel in) {
            return new CreateFeedExtend(in);
        }

        @Override
        public CreateFeedExtend[] newArray(int size) {
            return new CreateFeedExtend[size];
        }
    };
}
