/*
 * Holds the identifiers and options for joining a scheduled conference and passes them through a
 * Parcel. The conference id, calendar id, overuse flag and booking attributes map are written in
 * that order and read back the same way.
 */
package com.alibaba.android.mozisdk.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;

import java.util.Map;

import unnamed.ImLogger;

public class JoinScheduleConfRequest implements Parcelable {
    private static final String TAG = "JoinScheduleConfRequest";

    /**
     * 预约会议id
     */
    public String confId;
    /**
     * 会议日历id
     */
    public String calendarId;
    /**
     * 本次预约是否为超限情况下的强行预约
     */
    public boolean forceCreateWhenOveruse;
    /**
     * 自定义预订会议属性
     */
    public Map<String, String> bookAttributes;


    @NonNull
    @Override
    public String toString() {
        // Logs only the ids and the flag; the booking attributes map is left out of the text.
        DDStringBuilder ddStringBuilder = DDStringBuilderProxy.getDDStringBuilder();
        ddStringBuilder.append("confId=").append(confId)
                .append("; calendarId=").append(calendarId)
                .append("; forceCreateWhenOveruse=").append(forceCreateWhenOveruse);
        return ddStringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(confId);
        dest.writeString(calendarId);
        // The boolean is sent as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (forceCreateWhenOveruse ? 1 : 0));
        // A failure while writing the map is logged instead of thrown, so serializing the request
        // still completes.
        try {
            dest.writeMap(bookAttributes);
        } catch (Throwable e) {
            ImLogger.log(TAG, "write bookAttributes failed: " + e.getMessage());
        }
    }

    public JoinScheduleConfRequest() {
    }

    public static final Creator<JoinScheduleConfRequest> CREATOR = new Creator<JoinScheduleConfRequest>() {
        @Override
        public JoinScheduleConfRequest createFromParcel(Parcel in) {
            return new JoinScheduleConfRequest(in);
        }

        @Override
        public JoinScheduleConfRequest[] newArray(int size) {
            return new JoinScheduleConfRequest[size];
        }
    };

    public JoinScheduleConfRequest(Parcel in) {
        confId = in.readString();
        calendarId = in.readString();
        forceCreateWhenOveruse = in.readByte() != 0;
        try {
            // Uses this class's loader to resolve map values; on any failure the error is logged
            // and bookAttributes stays null.
            bookAttributes = in.readHashMap(getClass().getClassLoader());
        } catch (Throwable e) {
            ImLogger.log(TAG, "read bookAttributes failed: " + e.getMessage());
        }
    }
}
