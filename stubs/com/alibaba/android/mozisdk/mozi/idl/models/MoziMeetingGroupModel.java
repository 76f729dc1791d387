// Stand-in for the mozi RTC engine's model of a meeting group (rooms joined into one meeting): who
// shares the screen and since when.
package com.alibaba.android.mozisdk.mozi.idl.models;

public class MoziMeetingGroupModel {

    public String screenSharingUid;
    public long screenSharingTime;
}
