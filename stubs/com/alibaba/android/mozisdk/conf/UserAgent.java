// Stand-in for the mozi RTC engine's identity of a conference member.
package com.alibaba.android.mozisdk.conf;

public class UserAgent {

    public String userId;
    public String userNick;
    public String originNick;
    public boolean pstnUser;

    public boolean isPstnUser() {
        return pstnUser;
    }
}
