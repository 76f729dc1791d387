/*
 * Source-only int constants that name two limit kinds: publishing and time.
 */
package com.alibaba.android.dingtalk.live.commerce;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LiveLimitType {

    int LIMIT_PUBLISH = 0;
    int LIMIT_TIME = 1;
}
