/*
 * Describes a request to create a blank conference of a given type and ships it through a Parcel.
 * Biz type and extra info have chaining setters that return this, while engine type and cause use
 * plain setters. The parcel layout is the type ordinal (-1 for none), biz type, extra info, engine
 * type ordinal and cause ordinal, and the Parcel constructor must read them in that same order.
 */
package com.alibaba.android.mozisdk.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.mozisdk.EngineType;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;

/**
 * 创建空白会议请求
 */
public class NewBlankConfRequest implements Parcelable {
    /**
     * 会议引擎类型
     */
    private EngineType mEngineType = EngineType.Mcs;

    /**
     * Null becomes Mcs, so getEngineType never returns null, whether the value comes from the
     * field default, this setter or the parcel constructor.
     */
    public void setEngineType(@Nullable EngineType engineType) {
        mEngineType = engineType == null ? EngineType.Mcs : engineType;
    }

    private ConfType mType;
    private String mBizType;
    private String mExtInfo;
    /**
     * Defaults to Unknown. setCause may store null, and writeToParcel then sends Unknown's ordinal
     * instead.
     */
    private IConfSession.ConfCause mCause = IConfSession.ConfCause.Unknown;

    public NewBlankConfRequest(ConfType confType) {
        mType = confType;
    }

    public NewBlankConfRequest(ConfType confType, String bizType) {
        mType = confType;
        mBizType = bizType;
    }

    @Override
    public String toString() {
        DDStringBuilder ddStringBuilder = DDStringBuilderProxy.getDDStringBuilder();
        ddStringBuilder.append("confType=").append(mType)
                .append("bizType=").append(mBizType)
                .append("; ext=").append(mExtInfo)
                .append("; cause=").append(mCause)
                .append("; engineType=").append(mEngineType);
        return ddStringBuilder.toString();
    }

    public String getBizType() {
        return mBizType;
    }

    public int getEngineTypeInt() {
        return 0;
    }

    public NewBlankConfRequest setBizType(String bizType) {
        mBizType = bizType;
        return this;
    }

    @NonNull
    public EngineType getEngineType() {
        return mEngineType;
    }

    public String getExtInfo() {
        return mExtInfo;
    }

    public NewBlankConfRequest setExtInfo(String extInfo) {
        mExtInfo = extInfo;
        return this;
    }

    public ConfType getType() {
        return mType;
    }

    public IConfSession.ConfCause getCause() {
        return mCause;
    }

    public void setCause(IConfSession.ConfCause cause) {
        this.mCause = cause;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type goes out as -1, which the reader maps back to null rather than using it to
        // index the enum array.
        dest.writeInt(mType == null ? -1 : mType.ordinal());
        dest.writeString(mBizType);
        dest.writeString(mExtInfo);
        dest.writeInt(mEngineType == null ? EngineType.Mcs.ordinal() : mEngineType.ordinal());
        // Both enums are sent by ordinal, so reordering EngineType or ConfCause constants changes
        // what a stored or in-flight parcel decodes to.
        dest.writeInt(mCause == null ? IConfSession.ConfCause.Unknown.ordinal() : mCause.ordinal());
    }

    public static final Creator<NewBlankConfRequest> CREATOR = new Creator<NewBlankConfRequest>() {
        @Override
        public NewBlankConfRequest createFromParcel(Parcel source) {
            return new NewBlankConfRequest(source);
        }

        @Override
        public NewBlankConfRequest[] newArray(int size) {
            return new NewBlankConfRequest[size];
        }
    };

    public NewBlankConfRequest(Parcel source) {
        int type = source.readInt();
        mType = type == -1 ? null : ConfType.values()[type];
        mBizType = source.readString();
        mExtInfo = source.readString();
        // An ordinal outside the current enum range, such as one from a differently ordered enum,
        // throws ArrayIndexOutOfBoundsException here.
        mEngineType = EngineType.values()[source.readInt()];
        mCause = IConfSession.ConfCause.values()[source.readInt()];
    }
}
