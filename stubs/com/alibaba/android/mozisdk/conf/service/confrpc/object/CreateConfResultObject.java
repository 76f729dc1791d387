// Stand-in for the mozi RTC engine's answer to creating a conference (a data holder): the id the
// conference got.
package com.alibaba.android.mozisdk.conf.service.confrpc.object;

public class CreateConfResultObject {

    public String confId;
}
