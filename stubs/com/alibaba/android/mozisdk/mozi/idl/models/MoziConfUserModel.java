// Stand-in for the mozi RTC engine's model of the own user in a conference, as its server sends it (a data holder the
// conference state only keeps).
package com.alibaba.android.mozisdk.mozi.idl.models;

public class MoziConfUserModel {
}
