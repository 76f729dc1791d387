/*
 * Holds one ANR report that the SDK assembles from a reason, the running task, history and pending
 * task lists, lost-thread summaries, a pending-task total and a user-editable header map. The
 * usual path is newBuilder(), which stamps the wall-clock time, its formatted text and the uptime
 * at that moment; chained builder setters then fill the task data, and build() copies everything
 * into a new instance through the private constructor. The public no-arg constructor and the
 * chaining setters build or edit an instance directly, so any field may then be null or zero. The
 * header helpers create the map on first use.
 */
package com.alibaba.android.dingtalk.anrcanary.data;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnrTimeFormat;
import unnamed.CollectionChecks;

/**
 * 这是一个ANR数据结构体, 用于ANRCanary SDK内部使用和组装,
 * 关注 {@link ANRInfo.Builder} 创建 {@link ANRInfo} 实例
 */
public class ANRInfo {

    //SDK版本
    public String sdkVersion;
    //ANR发生的时间戳
    public long anrTimestamp;
    //ANR发生的时间格式化文字
    public String anrTime;
    //采集当前ANR信息时, 开机时间
    public long curTime;
    /**
     * The builder starts this at ReasonInfo.UNKNOWN, so it is null only after the no-arg
     * constructor or an explicit setter call, and isSilent treats null as silent.
     */
    public ReasonInfo anrReasonInfo;
    //执行中的任务(可能没有)
    public RunningTaskInfo runningTaskInfo;
    //历史任务信息
    public List<HistoryTaskInfo> historyTaskInfoList;
    //当前剩余的
    public List<PendingTaskInfo> pendingTaskInfoList;
    //都有哪些线程遗失了
    public List<LostThreadSummaryInfo> lostThreadSummaryInfoList;
    //如果线程池有数据, 说明当前积压的task总数量(pendingTaskInfoList的List size可能小于此数值)
    public int pendingTaskCount;
    //头信息, 给用户自定义添加数据
    public HashMap<String, Object> headerInfo;

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies the builder's references, not their contents: the header map and the three lists are
     * the same objects the builder holds, so later changes through the builder or the caller's
     * lists show up here.
     */
    private ANRInfo(Builder builder) {
        // The version comes from this literal, never from the builder.
        setSdkVersion("20231123");
        setAnrTimestamp(builder.anrTimestamp);
        setAnrTime(builder.anrTime);
        setCurTime(builder.curTime);
        setAnrReasonInfo(builder.anrReasonInfo);
        setHistoryTaskInfoList(builder.historyTaskInfoList);
        setPendingTaskInfoList(builder.pendingTaskInfoList);
        setRunningTaskInfo(builder.runningTaskInfo);
        setLostThreadSummaryInfoList(builder.lostThreadSummaryInfoList);
        setPendingTaskCount(builder.pendingTaskTotalSize);
        setHeaderInfo(builder.headerInfo);
    }

    /**
     * Leaves every field at its Java default, null references and zeros, so callers must not
     * assume headerInfo, anrReasonInfo or the lists exist.
     */
    public ANRInfo() {

    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Every setter returns this so calls can be chained on one instance.
     */
    public ANRInfo setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    public long getAnrTimestamp() {
        return anrTimestamp;
    }

    public ANRInfo setAnrTimestamp(long anrTimestamp) {
        this.anrTimestamp = anrTimestamp;
        return this;
    }

    public String getAnrTime() {
        return anrTime;
    }

    public ANRInfo setAnrTime(String anrTime) {
        this.anrTime = anrTime;
        return this;
    }

    public long getCurTime() {
        return curTime;
    }

    public ANRInfo setCurTime(long curTime) {
        this.curTime = curTime;
        return this;
    }

    public ReasonInfo getAnrReasonInfo() {
        return anrReasonInfo;
    }

    public ANRInfo setAnrReasonInfo(ReasonInfo anrReasonInfo) {
        this.anrReasonInfo = anrReasonInfo;
        return this;
    }

    public RunningTaskInfo getRunningTaskInfo() {
        return runningTaskInfo;
    }

    public ANRInfo setRunningTaskInfo(RunningTaskInfo runningTaskInfo) {
        this.runningTaskInfo = runningTaskInfo;
        return this;
    }

    public List<HistoryTaskInfo> getHistoryTaskInfoList() {
        return historyTaskInfoList;
    }

    public ANRInfo setHistoryTaskInfoList(List<HistoryTaskInfo> historyTaskInfoList) {
        this.historyTaskInfoList = historyTaskInfoList;
        return this;
    }

    public List<PendingTaskInfo> getPendingTaskInfoList() {
        return pendingTaskInfoList;
    }

    public ANRInfo setPendingTaskInfoList(List<PendingTaskInfo> pendingTaskInfoList) {
        this.pendingTaskInfoList = pendingTaskInfoList;
        return this;
    }

    public List<LostThreadSummaryInfo> getLostThreadSummaryInfoList() {
        return lostThreadSummaryInfoList;
    }

    public ANRInfo setLostThreadSummaryInfoList(List<LostThreadSummaryInfo> lostThreadSummaryInfoList) {
        this.lostThreadSummaryInfoList = lostThreadSummaryInfoList;
        return this;
    }

    public int getPendingTaskCount() {
        return pendingTaskCount;
    }

    public ANRInfo setPendingTaskCount(int pendingTaskCount) {
        this.pendingTaskCount = pendingTaskCount;
        return this;
    }

    public HashMap<String, Object> getHeaderInfo() {
        return headerInfo;
    }

    public ANRInfo setHeaderInfo(HashMap<String, Object> headerInfo) {
        this.headerInfo = headerInfo;
        return this;
    }

    /**
     * A missing reason counts as silent; otherwise the answer comes from ReasonInfo.isSilent.
     */
    public boolean isSilent() {
        ReasonInfo reasonInfo = getAnrReasonInfo();
        return reasonInfo == null || reasonInfo.isSilent();
    }

    /**
     * The map is created lazily because the no-arg constructor or setHeaderInfo(null) can leave it
     * null; a duplicate key overwrites the earlier value.
     */
    public void addHeaderInfo(String key, Object value) {
        if (headerInfo == null) {
            headerInfo = new HashMap<>();
        }
        headerInfo.put(key, value);
    }

    /**
     * HashMap.putAll throws NullPointerException for a null map, and keys already present are
     * overwritten by the incoming entries.
     */
    public void addAllHeaderInfo(Map<String, Object> map) {
        if (headerInfo == null) {
            headerInfo = new HashMap<>();
        }
        headerInfo.putAll(map);
    }

    /**
     * Returns null when CollectionChecks.isNullOrEmpty accepts the map; otherwise HashMap.remove
     * returns the old value, or null when the key was absent.
     */
    public Object removeHeaderInfo(String key) {
        if (CollectionChecks.isNullOrEmpty(headerInfo)) {
            return null;
        }
        return headerInfo.remove(key);
    }


    public static final class Builder {
        private final String sdkVersion;
        /**
         * These three are fixed when the builder is created, not at build(), so time spent filling
         * the builder does not move the recorded ANR moment.
         */
        private final long anrTimestamp;
        private final String anrTime;
        private final long curTime;
        private ReasonInfo anrReasonInfo;
        private RunningTaskInfo runningTaskInfo;
        private List<HistoryTaskInfo> historyTaskInfoList;
        private List<PendingTaskInfo> pendingTaskInfoList;
        private List<LostThreadSummaryInfo> lostThreadSummaryInfoList;
        private int pendingTaskTotalSize;
        private final HashMap<String, Object> headerInfo;

        /**
         * anrTimestamp is wall-clock milliseconds and anrTime is the same instant formatted with
         * AnrTimeFormat.REPORT_TIME, so the two always agree; curTime is SystemClock.uptimeMillis,
         * milliseconds since boot without deep sleep, which is a different time base.
         */
        private Builder() {
            this.sdkVersion = "20231123";
            this.anrTimestamp = System.currentTimeMillis();
            this.anrTime = AnrTimeFormat.REPORT_TIME.format(new Date(anrTimestamp));
            this.curTime = SystemClock.uptimeMillis();
            this.anrReasonInfo = ReasonInfo.UNKNOWN;
            // The header map exists from the start, so instances made by build() never have a null
            // headerInfo unless it is set to null later.
            headerInfo = new HashMap<>();
        }

        /**
         * The annotation is not checked at run time; passing null here makes isSilent report true.
         */
        public Builder anrReasonInfo(@NonNull ReasonInfo anrReasonInfo) {
            this.anrReasonInfo = anrReasonInfo;
            return this;
        }

        public Builder runningTaskInfo(RunningTaskInfo runningTaskInfo) {
            this.runningTaskInfo = runningTaskInfo;
            return this;
        }

        public Builder historyTaskInfoList(List<HistoryTaskInfo> historyTaskInfoList) {
            this.historyTaskInfoList = historyTaskInfoList;
            return this;
        }

        public Builder pendingTaskInfoList(List<PendingTaskInfo> pendingTaskInfoList) {
            this.pendingTaskInfoList = pendingTaskInfoList;
            return this;
        }

        public Builder lostThreadSummaryInfoList(List<LostThreadSummaryInfo> lostThreadSummaryInfoList) {
            this.lostThreadSummaryInfoList = lostThreadSummaryInfoList;
            return this;
        }

        /**
         * Becomes pendingTaskCount; it stays 0 if never called and may exceed the size of the
         * pending list.
         */
        public Builder taskCount(int pendingTaskTotalSize) {
            this.pendingTaskTotalSize = pendingTaskTotalSize;
            return this;
        }

        /**
         * Each call makes a new ANRInfo that shares this builder's header map and lists, so two
         * builds from one builder share that data.
         */
        public ANRInfo build() {
            return new ANRInfo(this);
        }
    }

}
