/*
 * Carries the parameters for joining a conference and moves them across process boundaries as a
 * Parcelable. Callers build it with one of the constructors, then fill optional fields through
 * setters. writeToParcel and the Parcel constructor must stay in step, so each value is read back
 * in the same order and type it was written. Only the fields written there survive a parcel round
 * trip: the conference info model, logic conference id, attributes and nickname are not written,
 * so a rebuilt copy has them null.
 */
package com.alibaba.android.mozisdk.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.mozisdk.EngineType;
import com.alibaba.android.mozisdk.conf.ConfPreset;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.Source;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfInfoModel;

import java.util.Map;

/**
 * 加入会议请求
 */
public class JoinConfRequest implements Parcelable {

    private String mServerUrl;
    /**
     * Public and written to the parcel right after the server URL, so its position in the order
     * matters even though it has no accessor.
     */
    public String token;
    private String mConfId, mCallerId, mConfTitle, mBizType;
    /**
     * 会议引擎类型
     */
    private EngineType mEngineType = EngineType.Mcs;

    /**
     * Null falls back to Mcs, which keeps getEngineType's non-null promise and gives writeToParcel
     * a valid ordinal to write.
     */
    public void setEngineType(@Nullable EngineType engineType) {
        mEngineType = engineType == null ? EngineType.Mcs : engineType;
    }

    private String mExtInfo;
    private ConfType mType;
    /**
     * Starts as a fresh preset, but setPreset accepts null; writeParcelable then writes a null
     * marker and the reader gets null back.
     */
    private ConfPreset mPreset = new ConfPreset();
    /** 是否推送给助手 */
    private boolean mPushToAssistant = true;

    private MoziConfInfoModel mConfInfo;

    private String mLogicConfId;
    // 入会来源
    private Source mSource;
    private String mCalendarScheduleId;

    private Map<String, String> mAttributes;

    private String mNick;

    /**
     * Leaves type, biz type, title and caller unset; type, biz type and title can be filled later
     * through setters, but caller id has no setter.
     */
    public JoinConfRequest(String confId) {
        mConfId = confId;
    }

    public JoinConfRequest(String confId, String bizType) {
        mConfId = confId;
        mBizType = bizType;
    }

    public JoinConfRequest(String confId, ConfType confType, String bizType, String title, String callerId) {
        mConfId = confId;
        mType = confType;
        mBizType = bizType;
        mConfTitle = title;
        mCallerId = callerId;
    }

    public void setConfInfo(MoziConfInfoModel confInfo) {
        mConfInfo = confInfo;
    }

    public void setLogicConfId(String logicConfId) {
        mLogicConfId = logicConfId;
    }

    public void setPreset(ConfPreset preset) {
        mPreset = preset;
    }

    public MoziConfInfoModel getConfInfo() {
        return mConfInfo;
    }

    public String getLogicConfId() {
        return mLogicConfId;
    }

    public void setType(ConfType type) {
        mType = type;
    }

    public void setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public int getEngineTypeInt() {
        return 0;
    }

    public void setConfTitle(String confTitle) {
        mConfTitle = confTitle;
    }

    public String getServerUrl() {
        return mServerUrl;
    }

    public String getConfId() {
        return mConfId;
    }

    public String getNick() {
        return mNick;
    }

    public void setNick(String nick) {
        mNick = nick;
    }

    public ConfType getConfType() {
        return mType;
    }

    public String getCallerId() {
        return mCallerId;
    }

    public String getConfTitle() {
        return mConfTitle;
    }

    public String getBizType() {
        return mBizType;
    }

    public void setBizType(String bizType) {
        mBizType = bizType;
    }

    @NonNull
    public EngineType getEngineType() {
        return mEngineType;
    }

    public String getExtInfo() {
        return mExtInfo;
    }

    public void setExtInfo(String extInfo) {
        mExtInfo = extInfo;
    }

    public ConfPreset getPreset() {
        return mPreset;
    }

    public boolean isPushToAssistant() {
        return mPushToAssistant;
    }

    public void setPushToAssistant(boolean pushToAssistant) {
        mPushToAssistant = pushToAssistant;
    }

    public void setSource(Source source) {
        mSource = source;
    }

    public Source getSource() {
        return mSource;
    }

    public String getCalendarScheduleId() {
        return mCalendarScheduleId;
    }

    public void setCalendarScheduleId(String calendarScheduleId) {
        mCalendarScheduleId = calendarScheduleId;
    }

    public void setAttributes(Map<String, String> attributes) {
        mAttributes = attributes;
    }

    public Map<String, String> getAttributes() {
        return mAttributes;
    }

    public static final Creator<JoinConfRequest> CREATOR = new Creator<JoinConfRequest>() {
        @Override
        public JoinConfRequest createFromParcel(Parcel source) {
            return new JoinConfRequest(source);
        }

        @Override
        public JoinConfRequest[] newArray(int size) {
            return new JoinConfRequest[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side without the other shifts every later read.
     */
    public JoinConfRequest(Parcel source) {
        mServerUrl = source.readString();
        token = source.readString();
        mConfId = source.readString();
        mCallerId = source.readString();
        mConfTitle = source.readString();
        // Engine type travels as its ordinal, so the enum's constant order must be the same on
        // both sides; an out-of-range value throws ArrayIndexOutOfBoundsException.
        mEngineType = EngineType.values()[source.readInt()];
        mBizType = source.readString();
        mExtInfo = source.readString();
        int type = source.readInt();
        // -1 is the writer's marker for no type; for example, a request built with the
        // one-argument constructor writes -1 and comes back with a null type.
        mType = type == -1 ? null : ConfType.values()[type];
        mPreset = source.readParcelable(ConfPreset.class.getClassLoader());
        // The array length must match the one-element array that was written, because
        // readBooleanArray checks the length and throws when it differs.
        boolean[] bools = new boolean[1];
        source.readBooleanArray(bools);
        mPushToAssistant = bools[0];

        // The writer sends an empty string for no source, so an empty value maps back to null here
        // instead of being passed to Source.fromServer.
        String sourceStr = source.readString();
        if (!TextUtils.isEmpty(sourceStr)) {
            mSource = Source.fromServer(sourceStr);
        }
        mCalendarScheduleId = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mServerUrl);
        dest.writeString(token);
        dest.writeString(mConfId);
        dest.writeString(mCallerId);
        dest.writeString(mConfTitle);
        dest.writeInt(mEngineType == null ? EngineType.Mcs.ordinal() : mEngineType.ordinal());
        dest.writeString(mBizType);
        dest.writeString(mExtInfo);
        dest.writeInt(mType == null ? -1 : mType.ordinal());
        dest.writeParcelable(mPreset, flags);
        dest.writeBooleanArray(new boolean[]{mPushToAssistant});
        // Source is sent as its server string rather than an ordinal, and the reader rebuilds it
        // with Source.fromServer.
        dest.writeString(mSource == null ? "" : mSource.getServerSource());
        dest.writeString(mCalendarScheduleId);
    }
}
