// Stand-in for the mozi RTC engine's mark of when a conference service loads (PRE: with the session).
package com.alibaba.android.mozisdk.conf.service.lazy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceLoadRestrict {

    enum LoadScope {
        PRE
    }

    LoadScope value();
}
