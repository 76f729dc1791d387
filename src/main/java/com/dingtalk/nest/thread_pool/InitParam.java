package com.dingtalk.nest.thread_pool;

/**
 * This is a mutable holder for thread pool limits and monitor settings. Both the fields and the
 * getters are public, so a write through a field is seen by its getter.
 */
public final class InitParam {
    /** Maximum number of threads by foreground */
    public int maxNumForegroundThreads;

    /** Maximum number of threads by worker */
    public int maxNumWorkerThreads;

    /** Maximum number of threads by background */
    public int maxNumBackgroundThreads;

    /** Sliding window size(number of tasks) it means when much task was executed,
     *  the concurrency QPS will be calculated automatically.
     */
    public int monitorSlidingWindowSize;

    /** Sliding window reporting size(number of tasks) it means every time
     *  much task was executed, monitor thread statistics will be reported
     */
    public int monitorSlidingWindowStep;

    /** Reporting interval in miliseconds, default 5 minutes */
    public int monitorReportInterval;

    /** Task execution timeout.
     *  When a task is not completed within the time limit, it will be reported
     */
    public int monitorLongTaskExecutionTime;

    /** Monitor helper thread(monitor thread) status detection interval in miliseconds.
     *  When monitor helper thread(monitor thread) has not been activated for more than
     *  monitorHungDetectorTime, an exception will be reported.
     */
    public int monitorHungDetectorTime;

    /**
     * Values are stored exactly as given, with no range checks. Zero or negative counts and
     * intervals pass through unchanged.
     */
    public InitParam(
        int maxNumForegroundThreads,
        int maxNumWorkerThreads,
        int maxNumBackgroundThreads,
        int monitorSlidingWindowSize,
        int monitorSlidingWindowStep,
        int monitorReportInterval,
        int monitorLongTaskExecutionTime,
        int monitorHungDetectorTime)
    {
        this.maxNumForegroundThreads = maxNumForegroundThreads;
        this.maxNumWorkerThreads = maxNumWorkerThreads;
        this.maxNumBackgroundThreads = maxNumBackgroundThreads;
        this.monitorSlidingWindowSize = monitorSlidingWindowSize;
        this.monitorSlidingWindowStep = monitorSlidingWindowStep;
        this.monitorReportInterval = monitorReportInterval;
        this.monitorLongTaskExecutionTime = monitorLongTaskExecutionTime;
        this.monitorHungDetectorTime = monitorHungDetectorTime;
    }

    /**
     * The defaults give 5 foreground, 20 worker and 5 background threads, 30 in all. Statistics
     * cover a window of 100 tasks and are reported every 10 tasks, so consecutive reports share 90
     * tasks.
     */
    public InitParam() {
        this.maxNumForegroundThreads = 5;
        this.maxNumWorkerThreads = 20;
        this.maxNumBackgroundThreads = 5;
        this.monitorSlidingWindowSize = 100;
        this.monitorSlidingWindowStep = 10;
        // 300000 ms = 5 * 60 * 1000, the five minutes named in the field comment.
        this.monitorReportInterval = 300000;
        this.monitorLongTaskExecutionTime = 500;
        // 1000 ms: the monitor thread counts as hung after one second without activity.
        this.monitorHungDetectorTime = 1000;
    }

    public int getMaxNumBackgroundThreads() {
        return maxNumBackgroundThreads;
    }

    public int getMaxNumForegroundThreads() {
        return maxNumForegroundThreads;
    }

    public int getMaxNumWorkerThreads() {
        return maxNumWorkerThreads;
    }

    public int getMonitorHungDetectorTime() {
        return monitorHungDetectorTime;
    }

    public int getMonitorLongTaskExecutionTime() {
        return monitorLongTaskExecutionTime;
    }

    public int getMonitorReportInterval() {
        return monitorReportInterval;
    }

    public int getMonitorSlidingWindowSize() {
        return monitorSlidingWindowSize;
    }

    public int getMonitorSlidingWindowStep() {
        return monitorSlidingWindowStep;
    }

    /**
     * Every field is printed in declaration order, for log output.
     */
    @Override
    public String toString() {
        return "InitParam{" +
                "maxNumForegroundThreads=" + maxNumForegroundThreads +
                ",maxNumWorkerThreads=" + maxNumWorkerThreads +
                ",maxNumBackgroundThreads=" + maxNumBackgroundThreads +
                ",monitorSlidingWindowSize=" + monitorSlidingWindowSize +
                ",monitorSlidingWindowStep=" + monitorSlidingWindowStep +
                ",monitorReportInterval=" + monitorReportInterval +
                ",monitorLongTaskExecutionTime=" + monitorLongTaskExecutionTime +
                ",monitorHungDetectorTime=" + monitorHungDetectorTime +
                '}';
    }
}
