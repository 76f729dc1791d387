// Stand-in for the mozi RTC engine's mark of the engines a conference service runs with.
package com.alibaba.android.mozisdk.conf.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceEngineRestrict {

    enum Scope {
        ALL
    }

    Scope value();
}
