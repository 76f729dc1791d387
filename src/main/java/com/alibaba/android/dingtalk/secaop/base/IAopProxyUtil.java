/*
 * Interceptor contract built on an Invocation: a match test, an intercept flag, and before and
 * after hooks.
 */
package com.alibaba.android.dingtalk.secaop.base;

import com.alibaba.wireless.security.aopsdk.Invocation;

public interface IAopProxyUtil {
    void doAfterInvoke(Invocation invocation);

    void doBeforeInvoke(Invocation invocation);

    boolean isMatch(Invocation invocation);

    boolean shouldIntercept();
}
