/*
 * Sends interceptor error records as statistics events through a lazily created singleton. report
 * drops null and passes the record to commitStats. commitStats commits only when className,
 * message and step are all non-empty, sending the five fields as dimensions under
 * "DD_AOP"/"aop_delegate_err" with empty measures. Any exception raised while committing is
 * swallowed in release builds, and logged and rethrown otherwise.
 */
package com.alibaba.android.dingtalk.secaop.common;

import android.text.TextUtils;

import unnamed.AppEnv;

public class AopDelegateStatistic {
    /**
     * Double-checked locking in getInstance relies on this being volatile so a fully constructed
     * object is seen.
     */
    public static volatile AopDelegateStatistic instance;

    /**
     * Mutable holder; method and stack may be empty and are sent as given.
     */
    public static class ErrorStats {
        public String method;
        public String step;
        public String className;
        public String message;
        public String stack;
    }

    public static AopDelegateStatistic getInstance() {
        if (instance == null) {
            synchronized (AopDelegateStatistic.class) {
                if (instance == null) {
                    instance = new AopDelegateStatistic();
                }
            }
        }
        return instance;
    }

    private AopDelegateStatistic() {
    }

    public void report(ErrorStats err) {
        if (err != null) {
            commitStats(err);
        }
    }

    public final void commitStats(ErrorStats err) {
        if (err != null) {
            try {
                // A record with step "before" and className set but an empty message is dropped
                // without any log.
                if (!TextUtils.isEmpty(err.className) && !TextUtils.isEmpty(err.message) && !TextUtils.isEmpty(err.step)) {
                    SecAopStatistics.Dimensions params = SecAopStatistics.Dimensions.create();
                    params.put("method", err.method);
                    params.put("step", err.step);
                    params.put("clz", err.className);
                    params.put("msg", err.message);
                    params.put("st", err.stack);
                    SecAopStatistics.commit("DD_AOP", "aop_delegate_err", params, SecAopStatistics.Measures.create());
                }
            } catch (Throwable e) {
                // Outside release builds the failure is logged and rethrown; in release builds it
                // stops here and does not reach report's caller.
                if (!AppEnv.isReleaseBuild()) {
                    SecAopLog.log("SecAop", "AopDelegateStatistic", "commitErrStats err: " + e.getMessage());
                    throw e;
                }
            }
        }
    }
}
